/*
 * Reads and writes whole text files in the app's private files directory. writeFile overwrites the
 * named file and reports success as a boolean. readFile checks fileExists first and returns the
 * full content as a String, or null when the file is missing or reading fails.
 */
package com.nortazo.building.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    public static boolean fileExists(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        return file.exists();
    }

    public static boolean writeFile(Context context, String fileName, String content) {
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, and readFile decodes with the same
            // default, so the two match on one device.
            fos.write(content.getBytes());
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public static String readFile(Context context, String fileName) {
        if (fileExists(context, fileName)) {
            FileInputStream fis = null;
            try {
                fis = context.openFileInput(fileName);
                if (null != fis) {
                    byte[] buffer = new byte[1024];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Copies 1024 bytes at a time until read returns -1, so files of any length
                    // are read whole.
                    for (int len = -1; (len = fis.read(buffer)) != -1;) {
                        baos.write(buffer, 0, len);
                    }
                    fis.close();
                    baos.close();
                    return new String(baos.toByteArray());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != fis) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }
}
