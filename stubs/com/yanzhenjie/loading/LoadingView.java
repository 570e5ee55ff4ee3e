package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for com.yanzhenjie:loading's LoadingView at the version recyclerview-swipe 1.1.4 calls
 * (setCircleColors), which is not served here: the load-more footer's progress mark, drawn as a
 * plain circle in the first colour.
 */
public class LoadingView extends ImageView {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * color3 is ignored and nothing moves, while the library's view animates in all three colours.
     */
    public void setCircleColors(int color1, int color2, int color3) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color1);
        circle.setStroke(4, color2);
        setImageDrawable(circle);
    }
}
