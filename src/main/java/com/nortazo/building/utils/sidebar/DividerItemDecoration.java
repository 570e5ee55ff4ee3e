/*
 * Draws the support library's divider between rows; orientation takes the same values as
 * LinearLayoutManager's HORIZONTAL and VERTICAL.
 */
package com.nortazo.building.utils.sidebar;

import android.content.Context;

/**
 * 列表行之间的分割线，即 support 库的 DividerItemDecoration（选择楼栋页按此包名引用）。
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
