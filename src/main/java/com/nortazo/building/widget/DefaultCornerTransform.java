/*
 * Glide bitmap transformation that rounds the corners of an image and keeps its size. The
 * constructor converts the radius from dp to pixels once, using the system display density.
 * transform paints the source through a bitmap shader as a rounded rectangle onto an ARGB_8888
 * bitmap of the same size, reusing a pooled bitmap when one is available. getId adds the rounded
 * pixel radius to the cache key, so each radius is cached separately.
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

public class DefaultCornerTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private float radius = 0f;

    public DefaultCornerTransform(Context context) {
        // The default corner radius is 4 dp.
        this(context, 4);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param dp      圆角弧度
     */
    public DefaultCornerTransform(Context context, int dp) {
        super(context);
        // Uses the system density rather than the context's. For example, 10 dp at density 3.0
        // gives 30 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output always has the dimensions of the input
        // bitmap.
        return drawRounded(pool, toTransform);
    }

    private Bitmap drawRounded(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Takes a bitmap of exactly this size and config from the pool, and allocates a new one
        // only when the pool has none.
        Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // The rectangle drawn has the bitmap's own size, so the CLAMP edges never come into play
        // and each pixel inside the rounded shape comes straight from the source.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return output;
    }


    @Override
    public String getId() {
        // For example, a radius of 30.0 px gives the class name followed by "30". Two radii that
        // round to the same integer share one cache key.
        return getClass().getName() + Math.round(radius);
    }
}
