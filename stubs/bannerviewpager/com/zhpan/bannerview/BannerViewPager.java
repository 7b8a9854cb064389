// Stands in for zhpan's BannerViewPager (io.github.zhpanvip:bannerviewpager), which the registry doesn't serve:
// pages its items in a ViewPager, each drawn by a ViewHolder from the holder creator; plays them in turn while
// started with auto-play on, and reports page clicks. (No page indicator is drawn, and pages
// switch at the ViewPager's own speed, so the indicator and scroll-duration settings change nothing.)
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> list = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private boolean canLoop;
    private boolean looping;
    private int interval = 3000;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = list.size();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // When next passes the last page, this stub jumps back to page 0 without
                // animation, and only with canLoop on; the library loops through a large virtual
                // page count, so it keeps scrolling forward smoothly.
                if (next < count || canLoop) viewPager.setCurrentItem(next % count, next < count);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<T> getList() {
        return list;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** 3.x: pages drawn by this adapter (its item layout and bindData) instead of the holder creator. */
    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int radius) {
        return this;
    }

    /** Shows the items, first page first, and starts playing them when auto-play is on. */
    public void create(List<T> data) {
        list.clear();
        if (data != null) list.addAll(data);
        viewPager.setAdapter(new Pages());
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && list.size() > 1) {
            looping = true;
            handler.postDelayed(nextPage, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            looping = false;
            handler.removeCallbacks(nextPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            if (adapter != null) {
                BaseViewHolder<T> holder = adapter.onCreateViewHolder(container, 0);
                adapter.bindData(holder, list.get(position), position, list.size());
                page = holder.itemView;
            } else {
                VH holder = holderCreator.createViewHolder();
                page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(page, list.get(position), position, list.size());
            }
            page.setOnClickListener(v -> {
                if (onPageClickListener != null) onPageClickListener.onPageClick(position);
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
