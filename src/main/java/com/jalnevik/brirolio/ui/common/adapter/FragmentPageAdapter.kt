/*
 * Feeds ViewPager2 a list of already-built Fragment instances, one page per entry, with a
 * constructor for each host kind FragmentStateAdapter accepts; every constructor sets the list,
 * which getItemCount and createFragment both read.
 */
package com.jalnevik.brirolio.ui.common.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter : FragmentStateAdapter {

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<Fragment>
    ) : super(fragmentManager, lifecycle) {
        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(
        fragmentActivity
    ) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    private lateinit var fragments: List<Fragment>

    /**
     * Hands back the stored instance itself, so position must lie in 0 until fragments.size.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    @SuppressLint("NotifyDataSetChanged")
    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        // Swapping the whole list gives no per-item diff, so every page is reported as possibly
        // changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

}
