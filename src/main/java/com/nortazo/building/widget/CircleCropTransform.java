/*
 * A Glide transformation that cuts the largest centred circle from a bitmap into a square
 * ARGB_8888 bitmap, reusing one from the BitmapPool when the pool has one. outWidth and outHeight
 * do not affect the result's size.
 */
package com.nortazo.building.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops a bitmap to the circle centred in it (the avatar on the home page).
 */
public class CircleCropTransform extends BitmapTransformation {

    public CircleCropTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 200x100 source gives size 100 and a shader shift of -50, 0, so the circle
        // covers source columns 50 to 150.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap output = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // the square's offset inside the source, so the circle is the source's centre
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache keys, so the class name makes every instance count as
        // the same transformation.
        return getClass().getName();
    }
}
