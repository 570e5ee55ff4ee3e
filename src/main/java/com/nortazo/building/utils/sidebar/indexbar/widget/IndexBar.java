/*
 * Draws a column of index letters and maps a touch's height to one of them. It shows that letter
 * in an optional TextView and scrolls a LinearLayoutManager to the first row with the same tag.
 * setmSourceDatas sorts the caller's list in place, so an adapter and a SuspensionDecoration
 * sharing that list see the same order. setNeedRealIndex must be called before setmSourceDatas,
 * since the flag is read only there. Rows are matched by CityBean.getIndexTag, which is recomputed
 * on every call.
 */
package com.nortazo.building.utils.sidebar.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.utils.sidebar.CityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 竖排的索引字母条：setmSourceDatas 把数据按索引字母排序，按住某个字母时在 pressed 文本里显示它，
 * 并把列表滚到该字母的第一行。needRealIndex 时只列出数据里有的字母，否则列出 A-Z 和 #。
 */
public class IndexBar extends View {
    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Holds the full A-Z plus "#" list until data arrives; its size sets each letter's cell
     * height.
     */
    private final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<CityBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        Collections.addAll(indexes, ALL);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<CityBean> datas) {
        this.mSourceDatas = datas;
        // Example: tags B, #, A sort to A, B, #. Equal tags keep their relative order, since
        // Collections.sort is stable.
        Collections.sort(datas, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean a, CityBean b) {
                String ta = a.getIndexTag(), tb = b.getIndexTag();
                // "#" 排在最后
                if (!ta.equals(tb) && ("#".equals(ta) || "#".equals(tb))) {
                    return "#".equals(ta) ? 1 : -1;
                }
                return ta.compareTo(tb);
            }
        });
        indexes.clear();
        if (needRealIndex) {
            for (CityBean bean : datas) {
                // The list is already sorted here, so letters are added in index order, each only
                // once.
                if (!indexes.contains(bean.getIndexTag())) {
                    indexes.add(bean.getIndexTag());
                }
            }
        } else {
            Collections.addAll(indexes, ALL);
        }
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the padded height; a baseline at 0.7 of a cell puts
        // the glyph roughly mid-cell.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, getPaddingTop() + cell * i + cell * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        // Example: 270 px of padded height with 27 letters gives 10 px cells, so a touch at y = 35
        // picks index 3, "D". A drag past either end is clamped to the first or last letter.
        int index = (int) ((event.getY() - getPaddingTop()) / ((float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size()));
        index = Math.max(0, Math.min(indexes.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String tag = indexes.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollTo(tag);
                break;
            // Up, cancel and any other action hide the pressed letter; true is still returned so
            // the rest of the gesture keeps arriving here.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    }

    private void scrollTo(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // A linear search for the first row with the tag; with the full A-Z list, a letter absent
        // from the data scrolls nothing. Offset 0 places the found row at the top of the list.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
