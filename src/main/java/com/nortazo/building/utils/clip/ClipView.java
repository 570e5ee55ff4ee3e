/*
 * Draws a translucent dark overlay with a transparent circular hole and a white ring at the
 * centre, and reports the square around that hole as the crop area. The hole is cut by painting
 * with DST_OUT onto an offscreen layer. getClipRect relies on the viewWidth and viewHeight
 * recorded during onDraw, so it returns a rect of all zeros until the view has drawn once.
 */
package com.nortazo.building.utils.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带圆形遮罩的自定义view
 */
public class ClipView extends View {

    /** 圆形区域边框的宽度 */
    private int borderWidth = 2;

    private Paint clearPaint = new Paint();
    private Paint borderPaint = new Paint();

    int viewWidth;
    int viewHeight;
    /**
     * Radius as a fraction of the view width; at 1080 px wide the radius is about 240 px.
     */
    private float clipRatio = 0.22222222f;// 切图区域半径占view宽度的比率

    private Xfermode clearMode;

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //去锯齿
        clearPaint.setAntiAlias(true);

        // 透明区域的边框的paint
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderWidth);
        // 去锯齿
        borderPaint.setAntiAlias(true);

        // DST_OUT removes destination pixels wherever the source is opaque, which is what turns
        // the filled circle into a hole.
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are cached on every draw because getClipRect reads them. The following offscreen
        // layer confines the DST_OUT erase to the overlay just painted rather than what lies
        // beneath, and restore composites the result back.
        viewWidth = getWidth();
        viewHeight = getHeight();
        // 离屏缓冲
        canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // 设置背景
        canvas.drawColor(Color.parseColor("#a8000000"));
        // 设置混合模式
        clearPaint.setXfermode(clearMode);

        //在view的中心畫一个透明的圆
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth * clipRatio, clearPaint);
        //在透明区域的周围绘制一个白色圆圈
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth * clipRatio + borderWidth, borderPaint);

        // 还原画布
        canvas.restore();
    }

    /**
     * 获取截取的图片区域
     */
    public Rect getClipRect() {
        // Square bounding the hole; both axes use viewWidth for the half-size so the square
        // matches the circle. For example, 1080x1920 gives left 300, right 780, top 720 and bottom
        // 1200.
        Rect clipRect = new Rect();
        // 截取目标区域中心为圆的直径距离左右上下边的距离
        clipRect.left = (int) (viewWidth / 2 - viewWidth * clipRatio);
        clipRect.right = (int) (viewWidth / 2 + viewWidth * clipRatio);
        clipRect.top = (int) (viewHeight / 2 - viewWidth * clipRatio);
        clipRect.bottom = (int) (viewHeight / 2 + viewWidth * clipRatio);
        return clipRect;
    }
}
