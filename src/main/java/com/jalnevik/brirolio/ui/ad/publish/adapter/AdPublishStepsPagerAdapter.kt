/*
 * Serves a list of prebuilt step fragments to a ViewPager2 that can grow, shrink to its last entry
 * or be replaced. It returns the held instances instead of creating new ones, and it reports each
 * list change so the pager keeps or drops fragments by id.
 */
package com.jalnevik.brirolio.ui.ad.publish.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter for the ad publishing steps; item ids are the fragments' hash codes.
 */
class AdPublishStepsPagerAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()


    override fun containsItem(itemId: Long): Boolean {
        // The pager checks stored ids against this after changes to decide which fragment states
        // to discard.
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragments(fragments: List<Fragment>) {
        // Notifies from the old size, e.g. two held plus three added inserts positions 2 to 4.
        val position = this.fragments.size
        this.fragments.addAll(fragments)
        notifyItemRangeInserted(position, fragments.size)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        if (itemCount == 0 || itemCount <= position) return 0
        return fragments[position].hashCode().toLong()
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }


    fun keepLastFragment() {
        // last() throws on an empty list; with three steps, removed is 2 and the old third step
        // becomes position 0.
        val lastFragment = fragments.last()
        // Every fragment before the last goes; the last moves to position 0.
        val removed = fragments.size - 1
        fragments.clear()
        fragments.add(lastFragment)
        notifyItemRangeRemoved(0, removed)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

}
