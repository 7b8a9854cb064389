/*
 * Shows the balance of one coin or margin symbol above a tabbed pager of action pages, with the
 * account type and first page taken from intent extras. The extras are read lazily, and onCreate
 * builds the pages from a list of action numbers. onCreate then asks the view model for the
 * balance, and the observer of baseAsset fills the balance views. Pull-to-refresh, returning to
 * the screen and pages calling refreshAsset all request the balance again. onDestroy unbinds the
 * views and removes the view model's listeners.
 */
package com.jalnevik.brirolio.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.wallet.adapter.WalletPagerAdapter
import com.jalnevik.brirolio.ui.wallet.fragment.DepositFragment
import com.jalnevik.brirolio.ui.wallet.fragment.MarginBorrowFragment
import com.jalnevik.brirolio.ui.wallet.fragment.MarginRepayFragment
import com.jalnevik.brirolio.ui.wallet.fragment.TransformFragment
import com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragment
import com.jalnevik.brirolio.ui.wallet.margin.LoanHistoryActivity
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModelFactory
import com.jalnevik.brirolio.ui.wallet.vm.WalletOperatorViewModel
import com.jalnevik.brirolio.view.TitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * One coin (or margin symbol) of one account: its balance on top and a page per action below.
 * OTC and EXCHANGE coins get deposit, withdraw and transfer; a MARGIN symbol gets transfer, borrow
 * and repay. The action extra (1 deposit, 2 withdraw, 3 transfer, 4 borrow, 5 repay; 0 the first)
 * picks the page shown first.
 */
class WalletOperatorActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Set by AndroidInjection.inject in onCreate, which must run before the view model is created
     * from it.
     */
    @Inject
    lateinit var walletViewModelFactory: WalletContainerViewModelFactory

    /**
     * Returned by androidInjector(), so injection requested through this activity is served from
     * this dispatcher.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * These views are read with !! in onCreate after the view binding is created, so they must be
     * set by that binding.
     */
    @JvmField var titleView: TitleView? = null
    @JvmField var refreshLayout: SmartRefreshLayout? = null
    @JvmField var tvTotalAssets: TextView? = null
    @JvmField var tvAvailableName: TextView? = null
    @JvmField var tvAvailableQty: TextView? = null
    @JvmField var tvLockedName: TextView? = null
    @JvmField var tvLockedQty: TextView? = null
    @JvmField var tabLayout: TabLayout? = null
    @JvmField var viewPager: ViewPager? = null

    /**
     * Kept so that onDestroy can unbind the views exactly once.
     */
    private var unbinder: WalletOperatorActivity_ViewBinding? = null
    /**
     * Assigned once in onCreate and readable by the hosted pages. Reading it before onCreate
     * throws.
     */
    lateinit var viewModel: WalletOperatorViewModel
        private set

    /**
     * A missing extra gives an empty string. For example, "BTC_USDT" is titled "BTC/USDT" in
     * onCreate.
     */
    val cryptoCurrency: String by lazy { intent.getStringExtra(KEY_CRYPTO_CURRENCY) ?: "" }
    /** Borrow and repay exist only on a margin account, whatever type the link named. */
    val assetType: String by lazy {
        // For example, action 4 with type "OTC" gives "MARGIN", and action 2 with no type extra
        // gives "OTC".
        if (intent.getIntExtra(KEY_ACTION, 0) >= 4) "MARGIN" else intent.getStringExtra(KEY_TYPE) ?: "OTC"
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that the injected fields are set before
        // anything in the base class or the view model uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_operator)
        unbinder = WalletOperatorActivity_ViewBinding(this)
        viewModel = ViewModelProvider(this, walletViewModelFactory)[WalletOperatorViewModel::class.java]

        titleView!!.setTextCenter(cryptoCurrency.replace("_", "/"))
        titleView!!.setOnBackClickListener { finish() }
        // History: deposits and withdrawals of the coin, or the loans of a margin symbol.
        titleView!!.titleRightText.setText(if (assetType == "MARGIN") R.string.wallet_loan_history else R.string.wallet_transfer_history)
        titleView!!.titleRightText.setOnClickListener {
            startActivity(if (assetType == "MARGIN") LoanHistoryActivity.createIntent(this, "LENDING")
            else TransferHistoryActivity.newIntent(this, cryptoCurrency, assetType))
        }

        // The action numbers double as 1-based indexes into TITLES and as the keys for page().
        val actions = if (assetType == "MARGIN") intArrayOf(3, 4, 5) else intArrayOf(1, 2, 3)
        val pages = actions.map { page(it) }
        // For a margin symbol, [3, 4, 5] reads TITLES[2..4], which are transfer, borrow and repay.
        val titles = actions.map { getString(TITLES[it - 1]) }
        viewPager!!.adapter = WalletPagerAdapter(supportFragmentManager, pages, titles)
        // Keeps every page alive, so switching tabs never recreates a page or loses what was typed
        // in it.
        viewPager!!.offscreenPageLimit = pages.size
        tabLayout!!.setupWithViewPager(viewPager)
        // An action not in the list gives -1 and falls back to the first tab. For example, action
        // 5 on margin gives index 2, while action 0, or action 1 on margin, gives tab 0.
        viewPager!!.currentItem = actions.indexOf(intent.getIntExtra(KEY_ACTION, 0)).coerceAtLeast(0)

        // The spinner stops at once, and the new balance arrives later through baseAsset.
        refreshLayout!!.setOnRefreshListener {
            viewModel.refreshBaseAssetItem(assetType, cryptoCurrency)
            it.finishRefresh()
        }
        // A margin bean shows only its base part, and a null base leaves the previous text. Beans
        // of any other type are ignored.
        viewModel.baseAsset.observe(this) { asset ->
            when (asset) {
                is AssetItemBean -> showBalance(asset.total, asset.available, asset.holds, asset.cryptoCurrency)
                is MarginSymbolAssetBean -> asset.base?.let { showBalance(it.total, it.available, it.holds, it.cryptoCurrency) }
            }
        }
        viewModel.getBaseAssetItem(assetType, cryptoCurrency)
    }

    /**
     * The else branch covers 5 and any other number.
     */
    private fun page(action: Int): Fragment = when (action) {
        1 -> DepositFragment.newInstance(cryptoCurrency, assetType)
        2 -> WithdrawFragment.newInstance(cryptoCurrency, assetType)
        3 -> TransformFragment.newInstance(cryptoCurrency, assetType)
        4 -> MarginBorrowFragment.newInstance(cryptoCurrency)
        else -> MarginRepayFragment.newInstance(cryptoCurrency)
    }

    /**
     * A null amount shows "--", and a null coin leaves the unit empty.
     */
    private fun showBalance(total: String?, available: String?, holds: String?, coin: String?) {
        tvTotalAssets!!.text = getString(R.string.wallet_balance_total, total ?: "--", coin ?: "")
        tvAvailableName!!.setText(R.string.wallet_available)
        tvAvailableQty!!.text = available ?: "--"
        tvLockedName!!.setText(R.string.wallet_locked)
        tvLockedQty!!.text = holds ?: "--"
    }

    /** Pages ask for a fresh balance after they moved funds. */
    fun refreshAsset() {
        viewModel.refreshBaseAssetItem(assetType, cryptoCurrency)
    }

    /** Back from another screen (the history may have cancelled a withdrawal), the balance is asked again. */
    override fun onRestart() {
        super.onRestart()
        refreshAsset()
    }

    override fun onDestroy() {
        // Unbinding happens before super.onDestroy, and the field is cleared so it cannot be
        // unbound twice.
        unbinder?.unbind()
        unbinder = null
        viewModel.removeListeners()
        super.onDestroy()
    }

    companion object {
        const val KEY_CRYPTO_CURRENCY = "crypto_currency"
        const val KEY_TYPE = "type"
        const val KEY_ACTION = "action"
        /**
         * The order must follow action numbers 1 to 5, because onCreate reads TITLES[action - 1].
         */
        private val TITLES = intArrayOf(
            R.string.wallet_deposit, R.string.wallet_withdraw, R.string.wallet_transfer,
            R.string.wallet_borrow, R.string.wallet_repay
        )

        /** [type] is the account: OTC, EXCHANGE or MARGIN. */
        @JvmStatic
        fun newIntent(context: Context, cryptoCurrency: String?, type: String, action: Int): Intent =
            Intent(context, WalletOperatorActivity::class.java)
                .putExtra(KEY_CRYPTO_CURRENCY, cryptoCurrency)
                .putExtra(KEY_TYPE, type)
                .putExtra(KEY_ACTION, action)

        /** Older links name the account by number: 0 exchange, otherwise OTC. */
        @JvmStatic
        fun newIntent(context: Context, cryptoCurrency: String?, walletType: Int, action: Int): Intent =
            newIntent(context, cryptoCurrency, if (walletType == 0) "EXCHANGE" else "OTC", action)

        /**
         * Puts the same three extras as newIntent with a type string.
         */
        @JvmStatic
        fun createIntent(context: Context, cryptoCurrency: String?, type: String, action: Int): Intent =
            newIntent(context, cryptoCurrency, type, action)
    }
}
