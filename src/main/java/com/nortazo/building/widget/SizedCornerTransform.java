/*
 * Glide transformation that rounds an image's corners by a radius given in dp and keeps the source
 * size. The constructor converts dp to pixels with the system display density. transform paints
 * the source through a clamped bitmap shader as a rounded rectangle into an ARGB_8888 bitmap of
 * the same size, reusing one from the pool when possible. The cache id combines the class name
 * with the rounded pixel radius.
 */
package com.nortazo.building.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class SizedCornerTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private float radius = 0f;

    public SizedCornerTransform(Context context, int dp) {
        super(context);
        // For example, 8 dp at density 2.0 gives a radius of 16 px. The density comes from the
        // system resources, not from the context.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return drawRounded(pool, toTransform);
    }

    private Bitmap drawRounded(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) {
        // A null input produces a null result, and no bitmap is taken from the pool.
        if (bitmap == null) {
            return null;
        }
        Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The same pixel radius is used for x and y, so each corner is a quarter circle.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);

        return output;
    }

    @Override
    public String getId() {
        // For example, a radius of 16.0 px gives the class name followed by "16". Radii that round
        // to the same integer share one cache key.
        return getClass().getName() + Math.round(radius);
    }
}
