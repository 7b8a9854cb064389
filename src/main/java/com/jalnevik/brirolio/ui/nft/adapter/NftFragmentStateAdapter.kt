/*
 * Feeds a fixed list of fragments to a ViewPager2: page n is fragments[n], and the page count is
 * the list size.
 */
package com.jalnevik.brirolio.ui.nft.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NftFragmentStateAdapter(val activity: FragmentActivity, val fragments: List<Fragment>) :
        FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
