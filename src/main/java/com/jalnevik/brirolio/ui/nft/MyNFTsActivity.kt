package com.jalnevik.brirolio.ui.nft

import android.os.Bundle
import android.view.View
import app.binding.MyNftContainerBinding
import account.CoinAccountManager
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.nft.adapter.NftFragmentStateAdapter

/**
 * My NFTs (deep link /nft/my): my name over the collected NFTs. Linking an outside wallet waits
 * for the wallet-connect stand-ins.
 */
class MyNFTsActivity : BaseBindingActivity<MyNftContainerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvName.text = CoinAccountManager.getInstance().getName()
        binding.laWalletConnected.visibility = View.GONE
        binding.btnWalletConnect.visibility = View.GONE
        binding.vpList.adapter = NftFragmentStateAdapter(this, listOf(MyNftListFragment()))
        TabLayoutMediator(binding.viewTb, binding.vpList) { tab, _ -> tab.setText(R.string.nft_tab_collected) }.attach()
    }
}
