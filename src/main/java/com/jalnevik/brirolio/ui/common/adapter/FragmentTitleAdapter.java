/*
 * Serves a pager from two caller-owned lists matched by index: the fragment at each position and
 * its tab title.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitleAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, since the count comes from fragments alone
     * and getPageTitle indexes this list directly.
     */
    private final List<String> titles;

    public FragmentTitleAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Returns the same list the constructor received, not a copy.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
