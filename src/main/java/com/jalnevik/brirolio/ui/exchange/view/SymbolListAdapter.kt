/*
 * Binds trading-pair tickers to list rows. Each row shows the pair split into base and quote, a
 * price and percent change when the item is a TickerBean, margin, HOT and NEW tags from remote
 * config, and a favorite toggle. Toggling the favorite launches a coroutine in the given lifecycle
 * scope that calls the view model and shows a toast through the activity. If that call fails, the
 * button is set back. isDark is fixed when the adapter is built and picks the text colors on every
 * bind.
 */
package com.jalnevik.brirolio.ui.exchange.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.ExchangeItemTagHotBinding
import app.binding.ExchangeItemTagMarginBinding
import app.binding.ExchangeItemTagNewBinding
import app.binding.ItemSymbolTickerBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.exchange.adapter.TickerRecyclerAdapter
import com.jalnevik.brirolio.ui.home.vm.ExchangeCategoriesViewModel
import com.jalnevik.brirolio.view.FavoriteButton
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 交易对列表适配的 RecyclerView.Adapter
 */
class SymbolListAdapter(
    private val baseActivity: BaseActivity,
    private val favoritesViewModel: ExchangeCategoriesViewModel,
    private val isDark: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope,
) : TickerRecyclerAdapter<SimpleTicker>() {

    /**
     * Every view type uses the same row layout, inflated without attaching to parent, because
     * RecyclerView attaches the row itself.
     */
    override fun createItemViewHolder(
        viewType: Int, inflater: LayoutInflater, parent: ViewGroup
    ): BaseRecyclerAdapter.BaseViewHolder<SimpleTicker, *> {
        return ItemSymbolViewHolder(ItemSymbolTickerBinding.inflate(inflater, parent, false))
    }

    inner class ItemSymbolViewHolder(binding: ItemSymbolTickerBinding)
        : BaseRecyclerAdapter.BaseViewHolder<SimpleTicker, ItemSymbolTickerBinding>(binding) {

        /**
         * Clears laTag first, because a recycled row still holds the tags of its previous symbol.
         * The margin tag shows the leverage followed by X, so 10 shows as 10X, and it comes before
         * the config tags. Config tags keep their order, and any tag other than HOT or NEW adds
         * nothing.
         */
        @SuppressLint("SetTextI18n")
        private fun updateTags(symbol: String) {
            binding.laTag.removeAllViews()

            if (ConfigManager.instance.remoteConfigs.isMarginSupported(symbol)) {
                val view =
                    ExchangeItemTagMarginBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.root,
                        false
                    )
                view.root.text = ConfigManager.instance.remoteConfigs.getLeverage(symbol).toString() + "X"
                binding.laTag.addView(view.root)
            }
            val tags = ConfigManager.instance.remoteConfigs.getSymbolTags(symbol)
            tags.forEach {
                when (it) {
                    "HOT" -> {
                        val view =
                            ExchangeItemTagHotBinding.inflate(
                                LayoutInflater.from(binding.root.context),
                                binding.root,
                                false
                            )
                        binding.laTag.addView(view.root)
                    }

                    "NEW" -> {
                        val view =
                            ExchangeItemTagNewBinding.inflate(
                                LayoutInflater.from(binding.root.context),
                                binding.root,
                                false
                            )
                        binding.laTag.addView(view.root)
                    }
                }
            }
        }

        /*
        * 根据当前主题模式设置默认文本颜色
        * @param isDark 是否为暗黑模式
        * */
        private fun applyTextColors(isDark: Boolean) {
            // Both branches set both text views, so a recycled row never keeps colors from the
            // other mode.
            if (isDark) {
                // 夜间模式
                // 设置深色主题下的交易对颜色
                binding.tvSymbolPair.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.tvWeightedAveragePrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_14
                    )
                )
            } else {
                // 白天模式
                // 设置浅色主题下的交易对颜色
                binding.tvSymbolPair.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_new
                    )
                )

                binding.tvWeightedAveragePrice.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_new
                    )
                )
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(data: SimpleTicker, position: Int) {

            val symbol = data.symbol
            // The symbol must contain an underscore, because splitParts[1] needs a second part:
            // BTC_USDT shows BTC and /USDT.
            val splitParts = symbol.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            binding.tvSymbolPair.text = splitParts[0]
            binding.tvSymbolArea.text = "/" + splitParts[1]

            binding.btnFavorite.apply {
                setFavorite(favoritesViewModel.isFavorite(data.symbol))
                // The listener is set on every bind so that the captured data.symbol matches the
                // item the row now shows.
                setOnFavoriteChangeListener {
                    // The coroutine runs in the lifecycle scope passed in, so it ends with that
                    // lifecycle and not when the row is recycled.
                    lifecycleScope.launch {
                        try {
                            if (it) {
                                favoritesViewModel.addFavorite(data.symbol)
                                baseActivity.showToast(binding.root.context.getString(R.string.exchange_favorites_added))
                            } else {
                                favoritesViewModel.deleteFavorite(data.symbol)

                                baseActivity.showToast(binding.root.context.getString(R.string.exchange_favorites_delete))
                            }
                        } catch (t: Throwable) {
                            // Cancellation is rethrown so that a cancelled scope does not show an
                            // error toast.
                            if (t is CancellationException) throw t
                            // Sets the button back to its state before the toggle, because the
                            // requested change did not succeed.
                            binding?.btnFavorite?.setFavorite(!it)
                            //弹出交易对收藏失败的错误
                            val errorMsg = t.message ?: t.localizedMessage
                            // The failure text matches the attempted action, adding when the new
                            // state is true and deleting otherwise, and the exception message
                            // follows it.
                            val failText =
                                if (it) binding.root.context.getString(R.string.exchange_favorites_add_fail)
                                else binding.root.context.getString(R.string.exchange_favorites_delete_fail)

                            baseActivity.showToast(failText + " " + errorMsg)
                        }
                    }
                }
            }
            // Only TickerBean carries price data; any other SimpleTicker shows placeholders.
            if (data is TickerBean) {
                binding.tvWeightedAveragePrice.text = data.price

                // The color follows priceChange: exactly zero is gray, positive is green and
                // negative is red. The plus sign follows the separate priceChangePercent.
                val color = when {
                    data.priceChange == 0.0 -> {
                        R.color.dark_9
                    }

                    data.priceChange > 0 -> {
                        R.color.exchange_green_primary
                    }

                    else -> R.color.exchange_red_primary // 负数
                }
                // 保留两位小数（自动四舍五入）
                val percent = String.format(Locale.US, "%.2f", 100 * data.priceChangePercent) + "%"

                // 格式化百分比并添加+号（如果需要）
                val formattedPercent = if (data.priceChangePercent > 0) "+" + percent else percent
                // The percent text above treats priceChangePercent as a fraction: 0.01234 formats
                // as 1.23% and, being positive, becomes +1.23%. Negative values keep the minus
                // sign from formatting.
                binding.tvPriceChangePercent.setTextColor(
                    binding.root.context.getColor(
                        color
                    )
                )
                binding.tvPriceChangePercent.text = formattedPercent
            } else {
                // Every price field is reset here, so a recycled row shows no stale price or
                // color.
                binding.tvWeightedAveragePrice.text = "--"
                binding.tvPriceChangePercent.text = "--"
                binding.tvPriceChangePercent.setTextColor(
                    binding.root.context.getColor(
                        R.color.dark_primary
                    )
                )
            }

            // Tags are rebuilt from remote config on every bind, so a config change shows the next
            // time the row is bound.
            updateTags(data.symbol)

            // 直接使用传入的参数设置默认文字颜色
            applyTextColors(isDark)
        }
    }
}
