/*
 * Draws a FrameLayout and its children in grayscale. One zero-saturation color filter is built in
 * the constructor. Each drawing pass renders into an offscreen layer, which is then composited
 * back through that filter.
 */
package com.nortazo.building.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GrayFrameLayout extends FrameLayout {

	private Paint grayPaint = new Paint();

	public GrayFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
 
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The restore below composites this layer through grayPaint's filter, so saveLayer and
		// restore must stay paired in both methods.
		canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
		super.dispatchDraw(canvas);
		canvas.restore();
	}
	@Override    
	public void draw(Canvas canvas) {
		canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
		super.draw(canvas);
		canvas.restore();
	}
}
