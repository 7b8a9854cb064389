/*
 * Drives the order form. onViewCreated wires the inputs to the view model, observe() draws the
 * view model's flows into the views, and switchSymbol resets precisions, fields and labels for a
 * symbol. Every edit of price or quantity recomputes the deal amount. Steppers, percent buttons,
 * depth rows and the ticker all write into those two fields. placeOrder reads side and type from
 * the view model when tapped and refreshes the open orders on success. Subclasses replace the view
 * model, the business type and the balance rule through the open members.
 */
package com.jalnevik.brirolio.ui.exchange

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.ExchangeTradeBinding
import app.binding.ExchangeTradePositionBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.model.config.SymbolScaleLookup
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.model.repository.wallet.IAsset
import com.jalnevik.brirolio.support.base.Resource
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity
import com.jalnevik.brirolio.ui.exchange.vm.ExchangeTradeViewModel
import com.jalnevik.brirolio.ui.exchange.vm.ExchangeViewModel
import com.jalnevik.brirolio.ui.home.vm.ExchangeCategoriesViewModel
import dagger.android.support.AndroidSupportInjection
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The spot trade page: buy or sell the current symbol with a limit or market order. Price and
 * quantity have steppers of one unit of the symbol's last decimal; 25–100 % fill the quantity from
 * the available balance (quote currency for a buy, base currency for a sell). The five best asks
 * and bids come from the market depth stream, the price line from the ticker stream, and the
 * symbol's open orders are listed below.
 */
open class ExchangeFragment : Fragment() {

    @Inject
    lateinit var assetDataStore: AssetTotalSource<AssetFiatTotal>

    protected lateinit var binding: ExchangeTradeBinding
    /**
     * Set in onViewCreated from createViewModel, so it is not usable before the view exists.
     */
    protected lateinit var viewModel: ExchangeTradeViewModel<out IAsset>
    /**
     * Kept in BASE_QUOTE form. The code splits it at "_" into base (substringBefore) and quote
     * (substringAfter).
     */
    lateinit var symbol: String
        private set
    private lateinit var favorites: ExchangeCategoriesViewModel
    /**
     * Decimal places of price and quantity. switchSymbol replaces them from SymbolScaleLookup, so
     * these defaults only hold until the first switch.
     */
    private var pricePrecision = 2
    private var qtyPrecision = 4

    /** The view model of this page; the margin page gives its own. */
    protected open fun createViewModel(): ExchangeTradeViewModel<out IAsset> =
        ViewModelProvider(this).get(ExchangeViewModel::class.java)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so assetDataStore is filled before the rest of
        // the lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExchangeTradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the arguments are read, because a SELL argument is
        // passed to it right away.
        viewModel = createViewModel()
        // If there is no symbol argument, BTC_USDT is used.
        symbol = requireArguments().getString(ARG_SYMBOL) ?: "BTC_USDT"
        // Only the exact string SELL changes the side. A null or other value keeps the view
        // model's current side.
        if (requireArguments().getString(ARG_SIDE) == "SELL") viewModel.setSide("SELL")

        // The symbol's open orders of this page's account (spot or margin), below the form.
        binding.exchangeEntrustVp.visibility = View.VISIBLE
        // The pager has one page: the open orders of businessType() for the symbol. That symbol is
        // the one current when the page is created.
        binding.exchangeEntrustVp.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = CurrentEntrustFragment.newInstance(businessType(), symbol)
        })
        // The sell button maps to SELL and any other checked id maps to BUY. The sideFlow
        // collector then redraws the form.
        binding.rgTradeType.setOnCheckedChangeListener { _, id ->
            viewModel.setSide(if (id == R.id.rbtn_sell) "SELL" else "BUY")
        }
        binding.llSelectPriceType.setOnClickListener {
            // Any type other than LIMIT toggles back to LIMIT.
            viewModel.setOrderType(if (viewModel.orderTypeFlow.value == "LIMIT") "MARKET" else "LIMIT")
        }
        binding.btnPriceSub.setOnClickListener { stepPrice(-1) }
        binding.btnPricePlush.setOnClickListener { stepPrice(1) }
        binding.btnQtySub.setOnClickListener { stepQty(-1) }
        binding.btnQtyAdd.setOnClickListener { stepQty(1) }
        // Only the four percent ids fill the quantity. The -1 that clearCheck reports after an
        // order is ignored, so clearing does not refill the field.
        binding.rgPercent.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_percent_25 -> fillPercent(25)
                R.id.rb_percent_50 -> fillPercent(50)
                R.id.rb_percent_75 -> fillPercent(75)
                R.id.rb_percent_100 -> fillPercent(100)
            }
        }
        binding.llSelectPrecision.setOnClickListener { selectDepthPrecision() }
        binding.ivMarketEntrance.setOnClickListener {
            startActivity(KLineActivity.createIntent(requireContext(), symbol, businessType()))
        }
        binding.btnTrade.setOnClickListener { placeOrder() }
        // The star adds the symbol to the user's favourites or removes it; a failed call turns it back.
        favorites = ViewModelProvider(this).get(ExchangeCategoriesViewModel::class.java)
        // Each new favourites list re-reads whether the current symbol is among them.
        favorites.favoritesLive.observe(viewLifecycleOwner) { binding.btnFavorite.setFavorite(favorites.isFavorite(symbol)) }
        binding.btnFavorite.setOnFavoriteChangeListener { favorite ->
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching { if (favorite) favorites.addFavorite(symbol) else favorites.deleteFavorite(symbol) }
                    .onFailure { binding.btnFavorite.setFavorite(!favorite) }
            }
        }
        favorites.init()
        // One watcher serves both fields, so setText from the steppers, percent buttons, depth
        // taps and ticker also updates the deal amount.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showDealAmount()
        }
        binding.etPrice.addTextChangedListener(watcher)
        binding.etQty.addTextChangedListener(watcher)
        // A tap copies the row's shown price. An empty row copies "--", which does not parse, so
        // the deal amount then shows "--".
        depthRows(true).forEach { row -> row.root.setOnClickListener { binding.etPrice.setText(row.tvPrice.text) } }
        depthRows(false).forEach { row -> row.root.setOnClickListener { binding.etPrice.setText(row.tvPrice.text) } }

        // The collectors start before switchSymbol, so the first values the view model produces
        // for the symbol are drawn.
        observe()
        switchSymbol(symbol)
    }

    /** E.g. "EXCHANGE"; the k-line screen and order calls use it. */
    protected open fun businessType() = "EXCHANGE"

    fun switchSymbol(symbol: String) {
        this.symbol = symbol
        // For example, a quote scale of 2 makes price steps of 0.01, and a base scale of 4 makes
        // quantity steps of 0.0001.
        val scale = SymbolScaleLookup.getScale(symbol)
        pricePrecision = scale.quote_currency
        qtyPrecision = scale.base_currency
        binding.tvSymbol.text = symbol.replace("_", "/")
        // favorites is only set in onViewCreated. Before that, the star is left alone.
        if (::favorites.isInitialized) binding.btnFavorite.setFavorite(favorites.isFavorite(symbol))
        // Clearing the price lets the next ticker fill in the new symbol's price, because
        // showTicker only writes into an empty field.
        binding.etPrice.setText("")
        binding.etQty.setText("")
        viewModel.switchSymbol(symbol)
        // These are redrawn directly because the button label and price hint contain the new base
        // and quote, even when side and type do not change.
        showSide(viewModel.sideFlow.value)
        showOrderType(viewModel.orderTypeFlow.value)
    }

    private fun observe() {
        // Every collector runs in the view's lifecycle scope and stops when the view is destroyed.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { viewModel.tickerFlow.collect { it?.let(::showTicker) } }
        scope.launch { viewModel.depthFlow.collect { it?.let(::showDepth) } }
        // An unset precision is shown as precisionLabel(0), which is "1".
        scope.launch { viewModel.depthPrecisionFlow.collect { binding.tvDepthPrecision.text = precisionLabel(it ?: 0) } }
        scope.launch { viewModel.sideFlow.collect { showSide(it) } }
        scope.launch { viewModel.orderTypeFlow.collect { showOrderType(it) } }
        // Only a redraw is triggered. The balance itself is read through availableBalance, which
        // subclasses override.
        scope.launch { viewModel.assetMapFlow.collect { showAvailable() } }
    }

    private fun showTicker(ticker: TickerBean) {
        binding.tvMarketAvgPrice.text = ticker.price
        // priceChangePercent is a fraction: 0.0123 shows "+1.23%". Zero shows "0.00%" with no
        // sign, in green. A negative value keeps its own minus sign and is red.
        binding.tvChangeRatio.text = (if (ticker.priceChangePercent > 0) "+" else "") + String.format(Locale.US, "%.2f", ticker.priceChangePercent * 100) + "%"
        binding.tvChangeRatio.setTextColor(requireContext().getColor(if (ticker.priceChangePercent >= 0) R.color.exchange_green_primary else R.color.exchange_red_primary))
        // The price is only prefilled while the field is empty, so a typed price is not
        // overwritten by later ticks.
        if (binding.etPrice.text.isNullOrEmpty()) binding.etPrice.setText(ticker.price)
    }

    private fun showDepth(depth: DepthBean) {
        // Asks are drawn from the fifth-best at the top down to the best just above the price.
        val asks = depth.asks ?: emptyList()
        val sells = depthRows(true)
        for (i in sells.indices) {
            // With five rows, i = 0 (sell 5) takes asks[4] and i = 4 (sell 1) takes asks[0]. Each
            // level is read as [price, quantity], and a missing level or entry shows "--".
            val level = asks.getOrNull(sells.size - 1 - i)
            sells[i].tvPrice.text = level?.getOrNull(0) ?: "--"
            sells[i].tvQty.text = level?.getOrNull(1) ?: "--"
        }
        val bids = depth.bids ?: emptyList()
        val buys = depthRows(false)
        for (i in buys.indices) {
            // Bids run best first from the top: buy 1 takes bids[0].
            val level = bids.getOrNull(i)
            buys[i].tvPrice.text = level?.getOrNull(0) ?: "--"
            buys[i].tvQty.text = level?.getOrNull(1) ?: "--"
        }
    }

    /**
     * Each list is in on-screen order, top to bottom. showDepth's index arithmetic depends on this
     * order.
     */
    private fun depthRows(sell: Boolean): List<ExchangeTradePositionBinding> = if (sell) {
        listOf(binding.layoutSell5, binding.layoutSell4, binding.layoutSell3, binding.layoutSell2, binding.layoutSell1)
    } else {
        listOf(binding.layoutBuy1, binding.layoutBuy2, binding.layoutBuy3, binding.layoutBuy4, binding.layoutBuy5)
    }

    private fun showSide(side: String) {
        // Any side other than BUY is drawn as a sell.
        val buy = side == "BUY"
        binding.rbtnBuy.isChecked = buy
        binding.rbtnSell.isChecked = !buy
        val base = symbol.substringBefore("_")
        // For BTC_USDT the label is the buy or sell string followed by " BTC".
        binding.btnTrade.text = getString(if (buy) R.string.buy else R.string.sell) + " " + base
        // Switching side switches the spent currency, so the balance line is redrawn.
        showAvailable()
    }

    private fun showOrderType(type: String) {
        val limit = type == "LIMIT"
        binding.tvSelectPriceType.text = if (limit) getString(R.string.exchange_price_entrust, symbol.substringAfter("_")) else getString(R.string.exchange_price_select_market)
        // A market order hides the price input and shows the market-price text instead.
        binding.llLimitPrice.visibility = if (limit) View.VISIBLE else View.GONE
        binding.tvMarketPrice.visibility = if (limit) View.GONE else View.VISIBLE
        showDealAmount()
    }

    /** The balance a new order spends: quote currency for a buy, base currency for a sell. */
    protected open fun availableBalance(): BigDecimal {
        // For BTC_USDT, a buy spends USDT and a sell spends BTC.
        val currency = if (viewModel.isBuy) symbol.substringAfter("_") else symbol.substringBefore("_")
        // Zero is returned when there is no entry for the currency, the entry has another type, or
        // its available text does not parse.
        val asset = viewModel.assetMapFlow.value[currency] as? AssetItemBean ?: return BigDecimal.ZERO
        return asset.available?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    private fun showAvailable() {
        // The label's currency follows the same rule as availableBalance, for example "12.5 USDT"
        // on a buy.
        val currency = if (viewModel.isBuy) symbol.substringAfter("_") else symbol.substringBefore("_")
        binding.tvAvailableCurrency.text = availableBalance().toPlainString() + " " + currency
    }

    private fun showDealAmount() {
        val price = binding.etPrice.text.toString().toBigDecimalOrNull()
        val qty = binding.etQty.text.toString().toBigDecimalOrNull()
        binding.tvDealAmount.text = if (price != null && qty != null && viewModel.orderTypeFlow.value == "LIMIT") {
            // The result is truncated to the price precision. For example, 2.5 × 0.333 = 0.8325
            // shows "0.83" at 2 places. Blank or unparsable input, or a market order, shows "--".
            price.multiply(qty).setScale(pricePrecision, RoundingMode.DOWN).toPlainString()
        } else "--"
    }

    private fun stepPrice(direction: Int) {
        // The step is 10^-precision. At precision 2, "10.005" stepped up becomes 10.015, which is
        // truncated to "10.01".
        val step = BigDecimal.ONE.movePointLeft(pricePrecision)
        val current = binding.etPrice.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        // An empty field counts as 0. The result is clamped at 0, so stepping down from 0 writes
        // "0.00".
        val next = current.add(step.multiply(BigDecimal(direction))).max(BigDecimal.ZERO)
        binding.etPrice.setText(next.setScale(pricePrecision, RoundingMode.DOWN).toPlainString())
    }

    private fun stepQty(direction: Int) {
        // This works the same as stepPrice on quantity precision. At precision 4, stepping down
        // from an empty field writes "0.0000".
        val step = BigDecimal.ONE.movePointLeft(qtyPrecision)
        val current = binding.etQty.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val next = current.add(step.multiply(BigDecimal(direction))).max(BigDecimal.ZERO)
        binding.etQty.setText(next.setScale(qtyPrecision, RoundingMode.DOWN).toPlainString())
    }

    /**
     * A sell puts that share of the base balance in the quantity; a buy divides that share of the
     * quote balance by the price (a market buy spends the quote amount itself). Rounded down.
     */
    private fun fillPercent(percent: Int) {
        // Dividing by 100 always gives an exact decimal, so divide needs no scale here. For
        // example, 200 at 25 % gives 50.
        val share = availableBalance().multiply(BigDecimal(percent)).divide(BigDecimal(100))
        val qty = if (viewModel.isBuy) {
            if (viewModel.orderTypeFlow.value == "MARKET") {
                share.setScale(pricePrecision, RoundingMode.DOWN)
            } else {
                val price = binding.etPrice.text.toString().toBigDecimalOrNull()
                // Without a usable price the quantity is left unchanged, since dividing by zero
                // would throw ArithmeticException.
                if (price == null || price.signum() == 0) return
                // For example, 50 USDT at a price of 30000 with 4 places: 50 / 30000 = 0.001666…,
                // which becomes 0.0016. On a sell, 0.5 BTC at 50 % gives 0.2500.
                share.divide(price, qtyPrecision, RoundingMode.DOWN)
            }
        } else share.setScale(qtyPrecision, RoundingMode.DOWN)
        // Writing the field also recomputes the deal amount through the watcher.
        binding.etQty.setText(qty.toPlainString())
    }

    private fun placeOrder() {
        val limit = viewModel.orderTypeFlow.value == "LIMIT"
        // The trimmed texts are sent as typed. The price is only sent for a limit order.
        val price = binding.etPrice.text.toString().trim()
        val qty = binding.etQty.text.toString().trim()
        // A market buy gives the quote amount to spend; other orders give the quantity.
        val marketBuy = !limit && viewModel.isBuy
        // Side and type are captured at tap time, before the coroutine starts.
        val side = viewModel.sideFlow.value
        val type = viewModel.orderTypeFlow.value
        viewLifecycleOwner.lifecycleScope.launch {
            // On a market buy, the quantity field is sent as the quote amount and the quantity is
            // null. Every tap gets a new random client order id.
            viewModel.createOrder(
                symbol, side, type,
                if (limit) price else null,
                if (marketBuy) null else qty,
                if (marketBuy) qty else null,
                UUID.randomUUID().toString(),
            ).collect {
                // Resource states other than Success and Failure produce no feedback.
                when (it) {
                    is Resource.Success -> {
                        toast(getString(R.string.exchange_order_placed))
                        binding.etQty.setText("")
                        // The percent selection is cleared without refilling the quantity, because
                        // the -1 id is ignored.
                        binding.rgPercent.clearCheck()
                        viewModel.refreshActiveOrderList()
                        // The open-orders page is a child of this fragment's manager, since
                        // FragmentStateAdapter(this) adds its pages there.
                        childFragmentManager.fragments.filterIsInstance<CurrentEntrustFragment>().forEach { it.refresh() }
                    }
                    is Resource.Failure -> toast(it.throwable.message ?: getString(R.string.exchange_order_failed))
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each level is shown as its step, so 2 shows "0.01". The depthPrecisionFlow collector then
     * updates the label. An empty list opens no dialog.
     */
    private fun selectDepthPrecision() {
        val levels = viewModel.levelsFlow.value
        if (levels.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setItems(levels.map { precisionLabel(it) }.toTypedArray()) { _, which ->
                viewModel.setDepthPrecision(levels[which])
            }.show()
    }

    /** The open orders page sets the pager's height (WrapContentViewPager2Container is sized from outside). */
    fun remeasureOrders() = binding.exchangeEntrustVp.remeasureItem(0)

    /** The open orders page changed (an order placed or cancelled holds or frees funds): the account is asked again. */
    fun refreshAvailable() = viewModel.refreshAccountData(symbol)

    /**
     * Gives 10^-precision as plain text: 0 gives "1", 3 gives "0.001", and -1 gives "10".
     */
    private fun precisionLabel(precision: Int) = BigDecimal.ONE.movePointLeft(precision).toPlainString()

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    override fun onResume() {
        super.onResume()
        // Streams are re-subscribed on every resume with the view model's default level and the
        // current precision, or 0 if that is unset.
        viewModel.resubscribe(symbol, viewModel.defaultLevel, viewModel.depthPrecisionFlow.value ?: 0)
        // The account subscription is paired with unsubscribeAccount in onPause, so it only runs
        // while this page is resumed.
        viewModel.subscribeAccount(symbol)
        viewModel.refreshActiveOrderList()
    }

    override fun onPause() {
        super.onPause()
        viewModel.unsubscribeAccount(symbol)
    }

    /** The exchange tab's pager keeps this page resumed behind the order pages: shown again, its open orders are asked again (one may have been cancelled there). */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A page that is not resumed is skipped, because onResume already reloads the orders.
        if (isVisibleToUser && isResumed) childFragmentManager.fragments.filterIsInstance<CurrentEntrustFragment>().forEach { it.refresh() }
    }

    /**
     * The keys are shared with subclasses through args, as MarginFragment.newInstance does.
     */
    companion object {
        const val ARG_SYMBOL = "symbol"
        const val ARG_SIDE = "side"

        @JvmStatic
        fun newInstance(symbol: String, side: String?): ExchangeFragment =
            ExchangeFragment().apply { arguments = args(symbol, side) }

        @JvmStatic
        fun args(symbol: String, side: String?) = Bundle().apply {
            putString(ARG_SYMBOL, symbol)
            putString(ARG_SIDE, side)
        }
    }
}
