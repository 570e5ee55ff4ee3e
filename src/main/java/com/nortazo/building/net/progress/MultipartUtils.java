/*
 * Builds multipart parts for uploads: a file part under a given form field name, and plain text
 * parts.
 */
package com.nortazo.building.net.progress;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {
    /**
     * type is the form field name, and the file name sent is the last segment of path. The file is
     * read only when the body is written.
     */
    public static MultipartBody.Part createFilePart(String type, String path) {
        File file = new File(path);
        RequestBody requestFile
                = RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), file);
        return MultipartBody.Part.createFormData(type, file.getName(), requestFile);
    }

    public static RequestBody createTextBody(String text) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }
}
