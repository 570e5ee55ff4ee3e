/*
 * Shrinks an image file by decoding it at reduced resolution and re-encoding it as a JPEG in the
 * cache directory's img folder. compressImageFile first calls decodeSampledBitmap, which reads the
 * bounds and picks a sample size. It then calls saveBitmapToCache, which names the file after the
 * current time in milliseconds.
 */
package com.nortazo.building.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nortazo.building.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    private static final String TAG = "g";

    public static File compressImageFile(String imageFilePath) {
        Bitmap bitmap = decodeSampledBitmap(imageFilePath);
        return saveBitmapToCache(bitmap);
    }

    private static Bitmap decodeSampledBitmap(String imageFile) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        // The first decode reads only the dimensions and loads no pixels; the flag is then reset
        // so the second decode loads the image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile, options);
        options.inJustDecodeBounds = false;

        int width = options.outWidth;
        int height = options.outHeight;

        // Examples: 1920x1080 gives 1920/480 = 4. A 1000x1000 image is square, matches neither
        // branch and keeps the default of 2. A 300x200 image also keeps 2.
        int sampleSize = 2;
        if (width > height && width > 480) {
            sampleSize = (int) (options.outWidth / 480f);
        } else if (width < height && height > 800) {
            sampleSize = (int) (options.outHeight / 800f);
        }

        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;

        bitmap = BitmapFactory.decodeFile(imageFile, options);
        return bitmap;
    }

    public static File saveBitmapToCache(Bitmap bitmap) {
        String cacheDir = App.getAppContext().getCacheDir() + "/img";
        String fileName = System.currentTimeMillis() + ".jpg";
        return saveBitmap(bitmap, cacheDir, fileName);
    }

    public static File saveBitmap(Bitmap bitmap, String dirPath, String imageName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();//创建目录
        }

        File imageFile = new File(dirPath, imageName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);

            if (bitmap != null) {
                // Quality 100 encodes the JPEG at full quality; with a null bitmap an empty file
                // is still created and returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }

        return imageFile;
    }

}
