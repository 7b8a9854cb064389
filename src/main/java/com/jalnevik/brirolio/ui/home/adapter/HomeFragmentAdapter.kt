/*
 * Feeds a ViewPager2 from a fragment list that is replaced as a whole. Item ids come from each
 * fragment's hashCode, so containsItem lets FragmentStateAdapter tell which fragments survive a
 * replacement.
 */
package com.jalnevik.brirolio.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.annotation.SuppressLint

/**
 * TAG
 * HomeFragmentAdapter
 *
 * @describe 用于viewPager2的首页适配器
 */
class HomeFragmentAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

    private val fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // The stored instance is returned as it is, not created here, so callers own fragment
        // construction.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // Must agree with containsItem. The same instance keeps its id across replacements, while
        // a new instance gets a new id.
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceFragments(newItems: List<Fragment>) {
        fragments.clear()
        fragments.addAll(newItems)
        notifyDataSetChanged()
    }
}
