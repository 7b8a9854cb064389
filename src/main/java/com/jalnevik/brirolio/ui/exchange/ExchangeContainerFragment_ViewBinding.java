/*
 * Binds ExchangeContainerFragment's title symbol text, tab layout and view pager from a supplied
 * root view. The title is connected to onTitleClick and the btn_kline view to onTickerClick. Only
 * the two clickable views are kept in this object. unbind sets the fragment's three fields to
 * null, detaches both listeners, and clears target so a second unbind throws
 * IllegalStateException. There is no one-argument constructor, so the caller must pass the
 * inflated root view.
 */
package com.jalnevik.brirolio.ui.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

public class ExchangeContainerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind to mark the bindings as released.
     */
    private ExchangeContainerFragment target;

    private View titleSymbolView;
    private View kLineView;

    @UiThread
    public ExchangeContainerFragment_ViewBinding(final ExchangeContainerFragment target, View source) {
        this.target = target;

        // The title view is both a field and a click target, so it is looked up once, cast for the
        // field and kept for its listener.
        View view = Utils.findRequiredView(source, R.id.tv_title_symbol, "field 'tvTitleSymbol' and method 'onTitleClick'");
        target.tvTitleSymbol = Utils.castView(view, R.id.tv_title_symbol, "field 'tvTitleSymbol'", TextView.class);
        this.titleSymbolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleClick();
            }
        });

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // btn_kline has no field in the fragment; its reference lives only here so its listener
        // can be removed in unbind.
        this.kLineView = Utils.findRequiredView(source, R.id.btn_kline, "method 'onTickerClick'");
        this.kLineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTickerClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable while its fields are cleared after target is
        // set to null.
        ExchangeContainerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitleSymbol = null;
        target.tabLayout = null;
        target.viewPager = null;

        // The listener captures the fragment, so it is detached before the reference is dropped.
        titleSymbolView.setOnClickListener(null);
        titleSymbolView = null;

        kLineView.setOnClickListener(null);
        kLineView = null;
    }
}
