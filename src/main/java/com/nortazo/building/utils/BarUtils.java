/*
 * Holds StatusBarView, a View subclass that adds nothing beyond the two standard constructors, one
 * for use from code and one for XML inflation.
 */
package com.nortazo.building.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarUtils {
    public static class StatusBarView extends View {

        public StatusBarView(Context ctx, AttributeSet attrs) {
            super(ctx, attrs);
        }

        public StatusBarView(Context ctx) {
            super(ctx);
        }
    }
}
