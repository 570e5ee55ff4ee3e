/*
 * Decodes an image file at a reduced sample size in two passes, first reading only its bounds and
 * then the pixels. It also rescales an existing Bitmap to exact dimensions through a scaling
 * Matrix. calculateInSampleSize turns the bounds from the first pass into the divisor used by the
 * second pass.
 */
package com.nortazo.building.utils.clip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapUtils {

    /**
     * 大图片的时候使用该方法简单的压缩从而避免一次性加载导致OOM
     *
     * @param path      图片的路径
     * @param reqWidth  预期的宽度
     * @param reqHeight 预期的长度
     * @return 返回一张低分辨率的图片
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, so the full
        // image is never allocated just to measure it.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // inSampleSize表示缩略图大小为原始图片大小的几分之一
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // This must be reset before the second pass, otherwise that call again returns only bounds
        // and no Bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 计算采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int heightRatio;
        int widthRatio;

        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth){
            heightRatio = Math.round( (float) height/ (float) reqHeight);
            widthRatio = Math.round( (float) width/ (float) reqWidth);
            // Takes the smaller of the two rounded ratios. For example, 4000x3000 down to 800x600
            // gives ratios 5 and 5, and 5 falls in [3, 6.5) so it becomes 4. A ratio of 7 becomes
            // 8, and 2 stays 2.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            if (inSampleSize >= 3 && inSampleSize < 6.5){
                inSampleSize = 4;
            }else if (inSampleSize >= 6.5 && inSampleSize < 8){
                inSampleSize = 8;
            }
        }
        return inSampleSize;
    }

    /**
     * 将Bitmap缩放到指定尺寸
     *
     * @param src       原图
     * @param newWidth  新的宽
     * @param newHeight 新的高
     * @return 处理后的图片
     */
    public static Bitmap scaleBitmap(Bitmap src, int newWidth, int newHeight) {
        int width = src.getWidth();
        int height = src.getHeight();

        // 计算缩放率，新尺寸除原始尺寸
        float scaleW = ((float) newWidth) / width;
        float scaleH = ((float) newHeight) / height;

        // 创建操作图片用的矩阵对象
        Matrix matrix = new Matrix();
        // 缩放图片操作
        matrix.postScale(scaleW, scaleH);

        // Filtering is off, so pixels are sampled without smoothing. For example, 200x100 to
        // 100x100 gives scaleW 0.5 and scaleH 1.0, which stretches unevenly when the aspect ratios
        // differ.
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, false);
    }
}
