/*
 * Serves a fixed list of ready-made fragments to a ViewPager, with page titles taken from a
 * parallel list, so titles needs an entry for every fragment position.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class WalletPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public WalletPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Fragment state is not saved
    @Override
    public Parcelable saveState() {
        // Returning null hands the pager no saved bundle, so no fragment states are restored from
        // it later.
        return null;
    }
}
