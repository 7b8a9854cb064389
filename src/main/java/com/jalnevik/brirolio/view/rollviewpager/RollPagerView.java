/*
 * Wraps a ViewPager it creates itself and an optional indicator laid along its bottom edge. The
 * indicator is only updated through the OnHintChangeListener delegate, which gets the page count
 * and gravity in initHint and then each selected position. initHint runs after setAdapter, or
 * after setHintView with a View, and does nothing until both a delegate and an adapter exist. The
 * delegate must therefore be set before the later of those calls.
 */
package com.jalnevik.brirolio.view.rollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager with an optional page indicator ({@link HintView}); the adapter's hint delegate
 * sizes the indicator and moves it with the pages.
 */
public class RollPagerView extends RelativeLayout {
    public interface OnHintChangeListener {
        void initHint(int size, int gravity, HintView hintView);

        void onPageChanged(int position, HintView hintView);
    }

    /** Indicator centred under the pages. */
    private static final int HINT_GRAVITY_CENTER = 1;

    private final ViewPager viewPager;
    private HintView hintView;
    private OnHintChangeListener hintViewDelegate;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Views without an id do not save their state, so the pager gets a generated one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // hintView may still be null here; the delegate receives it as it is.
                if (hintViewDelegate != null) hintViewDelegate.onPageChanged(position, hintView);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setHintViewDelegate(OnHintChangeListener delegate) {
        hintViewDelegate = delegate;
    }

    /** Shows the indicator at the bottom of the pager. */
    public void setHintView(HintView hint) {
        // A HintView that is not a View is stored but never added to the layout, and initHint is
        // not run for it.
        if (hintView instanceof View) removeView((View) hintView);
        hintView = hint;
        if (hint instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hint, lp);
            initHint();
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        initHint();
    }

    private void initHint() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (hintViewDelegate == null || adapter == null) return;
        hintViewDelegate.initHint(adapter.getCount(), HINT_GRAVITY_CENTER, hintView);
        // Sends the current page right after sizing, so the indicator matches a pager that is not
        // on page 0, for example one already on page 2.
        hintViewDelegate.onPageChanged(viewPager.getCurrentItem(), hintView);
    }
}
