/*
 * Stand-in for com.zhouwei.mzbanner.MZBannerView, written from the app's callers: a page carousel
 * over the support ViewPager. Pages are built by the MZHolderCreator's holders; a tap on a page calls
 * the BannerPageClickListener; start() runs autoplay (every 3 s, wrapping round when it can loop),
 * pause() stops it.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {
    private static final long DELAY_MILLIS = 3000;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    private BannerPageClickListener pageClickListener;
    private boolean canLoop = true;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next >= datas.size()) {
                if (!canLoop) {
                    return;
                }
                // This jumps back to page 0 by scrolling across every page, while MZBannerView
                // loops without that jump by giving its adapter far more pages than items.
                next = 0;
            }
            pager.setCurrentItem(next, true);
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A bare ViewPager with no page transformer or indicator, so one page fills the view,
        // while MZBannerView can show neighbouring pages in its Meizu-style layout and draws an
        // indicator.
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setPages(List<T> pages, MZHolderCreator mzHolderCreator) {
        datas.clear();
        if (pages != null) {
            datas.addAll(pages);
        }
        pager.setAdapter(new HolderPagerAdapter(new ArrayList<>(datas), mzHolderCreator));
    }

    public void start() {
        handler.removeCallbacks(nextPage);
        if (datas.size() > 1) {
            handler.postDelayed(nextPage, DELAY_MILLIS);
        }
    }

    public void pause() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private class HolderPagerAdapter extends PagerAdapter {
        private final List<T> pages;
        private final MZHolderCreator creator;

        HolderPagerAdapter(List<T> pages, MZHolderCreator creator) {
            this.pages = pages;
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            container.addView(view);
            holder.onBind(container.getContext(), position, pages.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(v, position);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
