/*
 * Shows loan history as two swipeable pages, lending and repaid loans, each a LoanListFragment,
 * with tabs bound to the pager. Callers build the launch intent with createIntent. onCreate reads
 * the intent's state extra to pick which page opens first.
 */
package com.jalnevik.brirolio.ui.wallet.margin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.binding.LoanHistoryContainerBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseBindingActivityKT
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter
import com.jalnevik.brirolio.ui.wallet.fragment.LoanListFragment

class LoanHistoryActivity : BaseBindingActivityKT<LoanHistoryContainerBinding>() {



    companion object {

        private const val STATE_KEY = "state"



        /**
         * The state string is stored as given. Only "REPAID" means anything to onCreate; any other
         * value opens the lending page.
         */
        fun createIntent(context: Context, state: String) : Intent {
            val intent = Intent(context, LoanHistoryActivity::class.java)
            intent.putExtra(STATE_KEY, state)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = intent.getStringExtra(STATE_KEY)
        // Fragments and titles are paired by index, so both lists must keep the same order: index
        // 0 is lending, index 1 is repaid.
        val fragments = arrayListOf<Fragment>().apply {
            add(LoanListFragment.newInstance("LENDING"))
            add(LoanListFragment.newInstance("REPAID"))
        }
        val title = arrayListOf<String>().apply {
            add(getString(R.string.wallet_loan_lending))
            add(getString(R.string.wallet_repaid))
        }
        val adapter = FragmentTitleAdapter(supportFragmentManager, fragments, title)
        binding!!.historyView.adapter = adapter
        // With two pages, a limit equal to the page count keeps both fragments alive while
        // swiping.
        binding!!.historyView.offscreenPageLimit = adapter.count
        // TextUtils.equals returns false for a missing (null) extra, so a null state also lands on
        // page 0.
        if (TextUtils.equals(state, "REPAID")) {
            binding!!.historyView.currentItem = 1
        } else {
            binding!!.historyView.currentItem = 0
        }
        binding!!.tabLayout.setupWithViewPager(binding!!.historyView)
    }





}
