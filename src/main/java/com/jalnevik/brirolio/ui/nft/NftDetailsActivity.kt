/*
 * Shows one NFT passed in the intent as JSON, together with its trading history. onCreate decodes
 * the NFT, fills the header and wires share, transfer and retry. loadEvents fetches the token's
 * first PAGE_SIZE events and switches the history area between loading, error, empty and content.
 * A transfer started here reports back through onActivityResult, which then ends this screen as
 * well.
 */
package com.jalnevik.brirolio.ui.nft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NftDetailsBinding
import coil.load
import com.google.gson.Gson
import com.jalnevik.brirolio.bean.nft.NftEntity
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.nft.adapter.NftEventAdapter
import kotlinx.coroutines.launch

/**
 * One NFT of mine (from the NFT list): its image, name, owner and time, and its trading history
 * (nft/asset-event for the token). Share opens NftShareActivity; transfer out opens NftTransferActivity.
 */
class NftDetailsActivity : BaseBindingActivity<NftDetailsBinding>() {
    private val eventAdapter = NftEventAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The NFT arrives as JSON that createIntent wrote under the same key, so both sides must
        // keep EXTRA_NFT and the Gson field names in step.
        val nft = Gson().fromJson(intent.getStringExtra(EXTRA_NFT), NftEntity::class.java)
        binding.backIcon.setOnClickListener { finish() }
        binding.nftImage.load(nft.image)
        binding.nameIdText.text = nft.name
        binding.descText.text = nft.collection_name
        binding.ownersValueText.text = nft.owner
        binding.timeValueText.text = TimeUtil.format(nft.created, "yyyy/MM/dd HH:mm:ss")
        binding.shareIcon.setOnClickListener { startActivity(NftShareActivity.createIntent(this, nft)) }
        binding.shareButton.setOnClickListener { startActivity(NftShareActivity.createIntent(this, nft)) }
        // Started for a result so that a finished transfer comes back to onActivityResult tagged
        // with REQUEST_TRANSFER.
        binding.transferOutButton.setOnClickListener { startActivityForResult(NftTransferActivity.createIntent(this, nft), REQUEST_TRANSFER) }
        binding.tradingHistoryList.layoutManager = LinearLayoutManager(this)
        binding.tradingHistoryList.adapter = eventAdapter
        binding.tradingHistoryState.setOnRetryClickListener { loadEvents(nft) }
        loadEvents(nft)
    }

    /** Transferred out: the NFT is no longer mine, so its details close too. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled transfer, or any other request, leaves the details open.
        if (requestCode != REQUEST_TRANSFER || resultCode != RESULT_OK) return
        // RESULT_OK is handed on to whoever started this screen.
        setResult(RESULT_OK)
        finish()
    }

    private fun loadEvents(nft: NftEntity) {
        binding.tradingHistoryState.showLoading()
        lifecycleScope.launch {
            // Only the first page is fetched (offset 0, 20 events), and there is no load-more
            // here. A thrown error and a failed call both end as null.
            val response = runCatching { RetrofitClient.instance.nftApi.getNftEvent(nft.token_id, 0, PAGE_SIZE) }.getOrNull()
            if (response == null || !response.success) {
                binding.tradingHistoryState.showError()
                return@launch
            }
            val events = response.data.orEmpty()
            eventAdapter.setItems(events)
            // An empty event list shows the empty state rather than an empty list.
            if (events.isEmpty()) binding.tradingHistoryState.showEmpty() else binding.tradingHistoryState.showContent()
        }
    }

    companion object {
        private const val EXTRA_NFT = "nft"
        private const val PAGE_SIZE = 20
        private const val REQUEST_TRANSFER = 1

        fun createIntent(context: Context, nft: NftEntity): Intent =
            Intent(context, NftDetailsActivity::class.java).putExtra(EXTRA_NFT, Gson().toJson(nft))
    }
}
