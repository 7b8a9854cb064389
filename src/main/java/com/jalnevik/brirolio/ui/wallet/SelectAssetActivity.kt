/*
 * Lets the user pick one asset name, then opens WalletOperatorActivity with that name, the account
 * type and the action code, and closes itself. The names come from the intent when the caller
 * passes a list. Otherwise they come from one network call, chosen by the account type. MARGIN
 * lists account symbols, and every other type lists crypto currencies. The type and action are
 * read lazily from the intent, so they are only available once the activity exists.
 */
package com.jalnevik.brirolio.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalletSelectAssetBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.wallet.adapter.SelectCryptoCurrencyAdapter
import com.jalnevik.brirolio.view.OnItemClickListener
import kotlinx.coroutines.launch

/**
 * Picks the coin (or, for MARGIN, the symbol) of an account before a wallet action; the choice
 * opens WalletOperatorActivity on that action and this screen closes.
 */
class SelectAssetActivity : BaseActivity() {

    private lateinit var binding: WalletSelectAssetBinding
    /**
     * A missing extra means "OTC". Any string other than "MARGIN" or "EXCHANGE" takes the else
     * branch and loads the OTC asset list.
     */
    private val type by lazy { intent.getStringExtra(KEY_TYPE) ?: "OTC" }
    /**
     * Passed on unchanged to WalletOperatorActivity. WalletContainerFragment's deposit, withdraw
     * and transfer handlers pass 1, 2 and 3.
     */
    private val action by lazy { intent.getIntExtra(KEY_ACTION, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletSelectAssetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTextCenter(getString(R.string.wallet_select_asset))
        binding.titleView.setOnBackClickListener { finish() }
        val adapter = SelectCryptoCurrencyAdapter(type == "MARGIN")
        binding.rcCryptoCurrency.layoutManager = LinearLayoutManager(this)
        binding.rcCryptoCurrency.adapter = adapter
        // A click reported with a negative position, such as a row no longer bound, is dropped
        // before getItem could be called with it.
        adapter.setItemClickListener(OnItemClickListener { _, position ->
            if (position < 0) return@OnItemClickListener
            startActivity(WalletOperatorActivity.newIntent(this, adapter.getItem(position), type, action))
            // Finishing after starting the operator screen means Back from there returns to the
            // caller, not to this picker.
            finish()
        })
        // Any non-null list, even an empty one, skips the network fetch. An empty list simply
        // shows no rows.
        val given = intent.getStringArrayListExtra(KEY_ASSETS)
        if (given != null) {
            adapter.setItems(given)
        } else {
            // lifecycleScope cancels the fetch when the activity is destroyed, so the adapter is
            // not filled afterwards.
            lifecycleScope.launch {
                // runCatching turns any exception from the API call into onFailure. A null data or
                // accounts yields null, which onSuccess shows as an empty list.
                runCatching {
                    val api = RetrofitClient.instance.walletKTApi
                    when (type) {
                        "MARGIN" -> api.getMarginAccountList(null).data?.accounts?.map { it.symbol }
                        "EXCHANGE" -> api.getExchangeAssetList().data?.accounts?.map { it.cryptoCurrency }
                        else -> api.getOtcAssetList().data?.accounts?.map { it.cryptoCurrency }
                    }
                }.onSuccess { adapter.setItems(it ?: emptyList()) }
                    .onFailure { showToast(it.message) }
            }
        }
    }

    companion object {
        private const val KEY_ASSETS = "assets"
        private const val KEY_TYPE = "type"
        private const val KEY_ACTION = "action"

        /** [assets] limits the choice (null: every coin of the account); [type] OTC, EXCHANGE or MARGIN. */
        @JvmStatic
        fun newIntent(context: Context, assets: ArrayList<String>?, type: String, action: Int): Intent =
            Intent(context, SelectAssetActivity::class.java)
                .putStringArrayListExtra(KEY_ASSETS, assets)
                .putExtra(KEY_TYPE, type)
                .putExtra(KEY_ACTION, action)
    }
}
