package com.jalnevik.brirolio.ui.coupons

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.CouponsContainerBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter

/**
 * My coupons, one tab per stage: not used (ACTIVE), used (USED) and invalid (INACTIVE), each a
 * CouponsFragment. Opened by the coupons deep link (UrlRouter).
 */
class CouponsContainerActivity : BaseBindingActivity<CouponsContainerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stages = listOf("ACTIVE", "USED", "INACTIVE")
        val titles = listOf(
            getString(R.string.coupon_not_use),
            getString(R.string.coupon_state_used),
            getString(R.string.coupon_state_invalid)
        )
        val fragments: List<Fragment> = stages.map { CouponsFragment.newInstance(it) }
        binding.viewPager.adapter = FragmentTitleAdapter(supportFragmentManager, fragments, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
