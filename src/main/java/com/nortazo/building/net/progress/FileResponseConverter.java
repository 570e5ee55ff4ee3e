/*
 * Saves a Retrofit response body to disk and returns the File. The target path comes from a
 * ProgressResponseBody found behind the body, with fallbacks when the directory or name is
 * missing. FileUtils does the actual writing.
 */
package com.nortazo.building.net.progress;

import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public class FileResponseConverter implements retrofit2.Converter<ResponseBody, File> {
    static final FileResponseConverter INSTANCE = new FileResponseConverter();

    @Override
    public File convert(ResponseBody value) {
        String saveFileName = resolveFileName(value);
        return FileUtils.writeToFile(value, saveFileName);
    }

    @Nullable
    private String resolveFileName(ResponseBody value) {
        String filePath = null;
        String fileName = null;
        try {
            // Reads the private field named delegate on the body's runtime class by reflection. If
            // the field is absent or holds anything other than a ProgressResponseBody, no
            // directory or name is taken and the fallbacks apply.
            Field response_body_field = value.getClass().getDeclaredField("delegate");
            response_body_field.setAccessible(true);
            ResponseBody real_value = (ResponseBody) response_body_field.get(value);
            if (real_value instanceof ProgressResponseBody) {
                ProgressResponseBody progressResponseBody = (ProgressResponseBody) real_value;
                filePath = progressResponseBody.getFileDir();
                fileName = progressResponseBody.getFileName();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // With no name, the current time in milliseconds followed by .tmp is used.
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".tmp";
        }
        // A directory path that is not an existing file is created and has the name appended. A
        // path naming an existing file is kept as-is and used as the save path.
        if (!TextUtils.isEmpty(filePath) && !new File(filePath).isFile()) {
            new File(filePath).mkdirs();
            filePath += File.separator + fileName;
        }
        // With no directory, the file goes in the root of external storage.
        if (TextUtils.isEmpty(filePath)) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName;
        }
        return filePath;
    }
}
