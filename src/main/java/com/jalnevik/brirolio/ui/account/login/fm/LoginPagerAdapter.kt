/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, in list order.
 */
package com.jalnevik.brirolio.ui.account.login.fm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LoginPagerAdapter(val activity: FragmentActivity, val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so position must be below fragments.size.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
