/*
 * Feeds a ViewPager2 with fragment instances that callers replace as a whole list through
 * setFragments. Item ids come from each fragment's hash code, so after a replacement the pager can
 * tell which pages still exist and which to drop.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class KycStepsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments = mutableListOf<Fragment>()

    @SuppressLint("NotifyDataSetChanged")
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance rather than building a new one, so each page is backed by the
     * exact fragment passed to setFragments.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    // 以下两个方法用于处理动态数据更新
    override fun getItemId(position: Int): Long {
        // 使用 Fragment 的 hashCode 作为 ID
        return if (itemCount != 0 && itemCount > position) {
            val fm = fragments[position]
            fm.hashCode().toLong()
        } else {
            // Positions outside the list map to id 0.
            0L
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id counts as present only if some current fragment hashes to it, so fragments from a
        // replaced list are treated as removed.
        val fragmentId =
            fragments.find { it.hashCode().toLong() == itemId }
        return fragmentId != null
    }
}
