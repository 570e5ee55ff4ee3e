/*
 * Streams a response body to a file in 4096-byte chunks, creating parent directories as needed.
 */
package com.nortazo.building.net.progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileUtils {

    /**
     * Returns the file only if the whole body was copied and flushed; a read or write failure
     * deletes the partial file and returns null.
     */
    public static File writeToFile(ResponseBody value, String saveFileName) {
        InputStream is = null;
        byte[] buffer = new byte[4096];
        File file = null;
        boolean written = false;
        try {
            file = new File(saveFileName);
            ensureParentDir(file);
            OutputStream os = null;
            try {
                is = value.byteStream();
                os = new FileOutputStream(file);
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                written = true;
            } catch (IOException e) {
                // 写入失败时删除不完整的文件并返回 null
            } finally {
                // The input is closed before the output. An IOException from either close is
                // caught by the outer catch, and the written flag still decides the result.
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            // 关闭流失败时仍返回文件对象
        }
        if (!written) {
            file.delete();
            return null;
        }
        return file;
    }

    public static void ensureParentDir(File file) {
        if (file != null) {
            ensureDir(file.getParent());
        }
    }

    /**
     * Does nothing if the path already exists, even as a plain file; a mkdirs failure is not
     * reported.
     */
    public static void ensureDir(String dir) {
        File targetFile = new File(dir);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
    }
}
