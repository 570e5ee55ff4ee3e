/*
 * Stand-in for cn.bingoogolapple.photopicker.imageloader.BGAImage (BGAPhotoPicker), written from the
 * app's callers: holds the app's BGAImageLoader and loads photos for the stand-in picker views. With
 * no loader set, a local file is decoded, downsampled to about the asked size.
 */
package cn.bingoogolapple.photopicker.imageloader;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class BGAImage {
    private static BGAImageLoader sImageLoader;

    public static void setImageLoader(BGAImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    public static void display(ImageView imageView, int loadingResId, String path, int size) {
        if (sImageLoader != null) {
            sImageLoader.display(imageView, path, loadingResId, loadingResId, size, size);
            return;
        }
        if (loadingResId != 0) {
            imageView.setImageResource(loadingResId);
        }
        if (path == null || path.startsWith("http")) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (size > 0 && Math.min(options.outWidth, options.outHeight) / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
