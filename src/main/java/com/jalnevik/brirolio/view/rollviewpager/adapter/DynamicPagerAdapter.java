/*
 * ViewPager adapter whose pages are plain views from getView. Each view is added to the container
 * when instantiated, serves as its own page key, and is removed when destroyed.
 */
package com.jalnevik.brirolio.view.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 自定义PagerAdapter,复写几个关键方法,使手动添加可行
 */
public abstract class DynamicPagerAdapter extends PagerAdapter {
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the PagerAdapter default, which keeps existing pages at their positions on
        // notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    public abstract View getView(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
