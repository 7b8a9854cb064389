/*
 * Hosts one tab of open orders for the business type in the intent, "EXCHANGE" when it is missing.
 * The pager creates a CurrentEntrustFragment with no symbol, so its list covers all symbols.
 */
package com.jalnevik.brirolio.ui.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.ExchangeEntrustBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseActivity

/**
 * The order list of the spot or margin account (deep link /exchange/entrust/list): open orders,
 * which can be cancelled.
 */
class EntrustActivity : BaseActivity() {
    private lateinit var binding: ExchangeEntrustBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExchangeEntrustBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val businessType = intent.getStringExtra(EXTRA_BUSINESS_TYPE) ?: "EXCHANGE"
        binding.tvTitleText.setText(R.string.exchange_tab_open_orders)
        binding.ivBack.setOnClickListener { finish() }
        val titles = arrayOf(getString(R.string.exchange_tab_open_orders))
        // Only the page on screen reaches onResume, where CurrentEntrustFragment reloads its list.
        binding.entrustView.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The pager calls getItem only when it holds no fragment for the position; a restored
            // fragment keeps its own arguments.
            override fun getItem(position: Int): Fragment = CurrentEntrustFragment.newInstance(businessType, null)
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.entrustView)
    }

    companion object {
        private const val EXTRA_BUSINESS_TYPE = "business_type"

        @JvmStatic
        fun newIntent(context: Context, businessType: String): Intent =
            Intent(context, EntrustActivity::class.java).putExtra(EXTRA_BUSINESS_TYPE, businessType)
    }
}
