/*
 * Groups a RecyclerView's rows under letter headers. getItemOffsets opens a titleHeight gap above
 * each row whose tag differs from the row before, and onDraw paints the header into that gap.
 * onDrawOver then paints the first visible row's letter over the top of the list. mDatas must be
 * in the adapter's order and sorted by tag, as IndexBar leaves it, or one letter can head several
 * groups.
 */
package com.nortazo.building.utils.sidebar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.utils.sidebar.CityBean;

import java.util.List;

/**
 * 按索引字母分组的标题：每组第一行上方画出字母，列表顶部悬停当前组的字母。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<CityBean> mDatas;
    private final int titleHeight;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionDecoration(Context context, List<CityBean> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp; at density 2 the header is 60 px tall with 28 px text.
        titleHeight = (int) (30 * density);
        bgPaint.setColor(0xFFF2F2F2);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(14 * density);
    }

    public SuspensionDecoration setmDatas(List<CityBean> datas) {
        this.mDatas = datas;
        return this;
    }

    private boolean isGroupStart(int position) {
        return position == 0 || !mDatas.get(position).getIndexTag().equals(mDatas.get(position - 1).getIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows being removed or not yet bound report a negative position and get no gap.
        if (mDatas != null && position >= 0 && position < mDatas.size() && isGroupStart(position)) {
            outRect.set(0, titleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (mDatas != null && position >= 0 && position < mDatas.size() && isGroupStart(position)) {
                // The header sits in the gap that getItemOffsets reserved, directly above the
                // child's top edge.
                drawTitle(c, parent, child.getTop() - titleHeight, mDatas.get(position).getIndexTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0 || mDatas == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position >= 0 && position < mDatas.size()) {
            // Drawn at a fixed place after the rows, so it covers the first row's own header. The
            // next group's header does not push it up.
            drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(position).getIndexTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        c.drawText(tag, parent.getPaddingLeft() + titleHeight / 2f, top + titleHeight * 0.7f, textPaint);
    }
}
