/*
 * Drives a RecyclerView of the user's own ads, picking one of two row layouts per item from its
 * advertisement_type and binding each row with its type label, limits, price, status and action
 * controls. The adapter keeps the rows in the base class's dataList, plus a select-mode flag and a
 * selectedItems list; both row holders read these while binding and write selectedItems from their
 * checkboxes. Row, icon, edit and state taps go to itemListener with the row's current adapter
 * position. Switch toggles ask statusListener inside a coroutine on the supplied scope and flip
 * back when it answers false. Mutation methods find ads by id and then issue either a targeted or
 * a full change notification.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.ItemMyAdvertiseGeneralBinding
import app.binding.MyAdvertiseGiftCardBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.utils.PriceFormatter
import kotlinx.coroutines.launch

/**
 * 我的广告列表适配器
 *
 * 特点：
 * - 支持普通广告和礼品卡广告两种视图类型
 * - 支持选择模式（多选）
 * - 支持广告状态验证（上架/下架前检查）
 *
 * 使用方式：
 * ```kotlin
 * val adapter = MyAdListAdapter(lifecycleScope).apply {
 *     itemListener = object : ItemActionListener { ... }
 *     statusListener = object : StatusValidator { ... }
 * }
 * recyclerView.adapter = adapter
 * ```
 */
class MyAdListAdapter(
    private val lifecycle: LifecycleCoroutineScope
) : BaseRecyclerAdapter<MyAdvertiserItemBean>() {

    /**
     * View-type codes returned by getItemViewType and read back in createItemViewHolder; any code
     * other than VIEW_TYPE_GIFT builds a general row.
     */
    companion object {
        private const val VIEW_TYPE_GENERAL = 0
        private const val VIEW_TYPE_GIFT = 1
    }

    // 列表项事件监听器
    var itemListener: ItemActionListener? = null
    // 状态验证器（如检查广告能否上架/下架）
    var statusListener: StatusValidator? = null

    // 是否处于选择模式（多选模式）
    private var selectMode = false
    /**
     * Read-only view of selectMode; both holders check it during bind and again inside click
     * listeners, so a click follows the mode at click time.
     */
    val isSelectMode: Boolean get() = selectMode

    // 已选中的广告列表
    val selectedItems = mutableListOf<MyAdvertiserItemBean>()

    // ============ ViewHolder 工厂方法 ============
    /**
     * 创建对应类型的 ViewHolder
     * - 礼品卡广告：使用 MyAdvertiseGiftCardBinding
     * - 普通广告：使用 ItemMyAdvertiseGeneralBinding
     */
    override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<MyAdvertiserItemBean, *> {
        // The viewType passed here comes from getItemViewType, so gift-card ads get the gift
        // layout and every other value falls through to the general layout.
        return if (viewType == VIEW_TYPE_GIFT) {
            val binding = MyAdvertiseGiftCardBinding.inflate(inflater, parent, false)
            GiftAdItemViewHolder(binding)
        } else {
            val binding = ItemMyAdvertiseGeneralBinding.inflate(inflater, parent, false)
            GeneralAdItemViewHolder(binding)
        }
    }

    /**
     * 根据 advertisement_type 字段判断视图类型
     * - "GIFT_CARD": 礼品卡类型
     * - 其他: 普通广告类型
     */
    override fun getItemViewType(position: Int): Int {
        // If getItem yields null for this position, the safe call makes the comparison false and
        // the row is treated as general.
        val item = getItem(position)
        return if (item?.advertisement_type == "GIFT_CARD") VIEW_TYPE_GIFT else VIEW_TYPE_GENERAL
    }

    // ============ 选择模式管理 ============
    /**
     * 进入选择模式
     * - 显示多选复选框
     * - 隐藏状态开关和操作按钮
     * - 清空已选列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun enterSelectMode() {
        // The flag must be set before notifyDataSetChanged so the rebind pass shows checkboxes and
        // hides the action area and switch.
        selectMode = true
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * 退出选择模式
     * - 恢复正常显示（状态开关、操作按钮）
     * - 清空已选列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun exitSelectMode() {
        // Clearing the selection here means a later enterSelectMode or selectAll starts from an
        // empty list.
        selectMode = false
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /** 全选 */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Also turns on select mode, so it can be called without enterSelectMode; every current
        // dataList entry is copied in and each row then restores its checked state by id.
        selectMode = true
        selectedItems.clear()
        selectedItems.addAll(dataList)
        notifyDataSetChanged()
    }

    /** 取消全选 */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Skips the full rebind when nothing is selected, so calling it on an empty selection
        // costs nothing.
        if (selectedItems.isNotEmpty()) {
            selectedItems.clear()
            notifyDataSetChanged()
        }
    }

    // ============ 数据操作方法 ============
    /**
     * 更新单个广告
     * 通过广告 ID 查找并替换对应项
     */
    fun updateItem(item: MyAdvertiserItemBean) {
        // Lookup is by id, so the incoming bean replaces the old one in place; an id not in the
        // list is ignored with no notification.
        val position = dataList.indexOfFirst { it.id == item.id }
        if (position >= 0) {
            dataList[position] = item
            notifyItemChanged(position)
        }
    }

    /**
     * 批量更新广告
     * 遍历传入列表，批量更新本地数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<MyAdvertiserItemBean>) {
        // Counts replacements only to decide whether to notify; ids absent from dataList are
        // skipped, and a single full refresh covers all matches, e.g. three inputs with two known
        // ids cause one notifyDataSetChanged.
        var count = 0
        items.forEach { newItem ->
            val index = dataList.indexOfFirst { it.id == newItem.id }
            if (index >= 0) {
                dataList[index] = newItem
                count++
            }
        }
        if (count > 0) {
            notifyDataSetChanged()
        }
    }

    /**
     * 头插数据
     */
    fun prependItem(item: MyAdvertiserItemBean) {
        // Inserting at 0 shifts every existing row down by one, which notifyItemInserted(0)
        // reports so the shown positions stay in step.
        dataList.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * 头插多条数据
     */
    fun prependItems(items: List<MyAdvertiserItemBean>) {
        // The whole batch keeps its order at the top; for an empty list the range notification has
        // a count of 0.
        dataList.addAll(0, items)
        notifyItemRangeInserted(0, items.size)
    }

    /**
     * 替换全部数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newList: List<MyAdvertiserItemBean>) {
        // Clearing first means no old rows survive; selectedItems is left as it is.
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * 尾部追加数据
     */
    fun appendItems(newList: List<MyAdvertiserItemBean>) {
        // Size is taken before addAll so the range starts at the first new row, e.g. 5 existing
        // and 3 new gives notifyItemRangeInserted(5, 3).
        val oldSize = dataList.size
        dataList.addAll(newList)
        notifyItemRangeInserted(oldSize, newList.size)
    }

    /**
     * 移除单个广告
     */
    private fun removeItemAt(position: Int) {
        // Removes from the list and then notifies the same index, so the caller must pass a
        // position that is valid in dataList.
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Matches by id rather than by instance, so a fresh bean with the same id removes the row;
     * unknown ids do nothing.
     */
    fun removeItem(item: MyAdvertiserItemBean) {
        val index = dataList.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            removeItemAt(index)
        }
    }

    /**
     * 批量移除广告
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeItems(items: List<MyAdvertiserItemBean>) {
        // count rises at most once per entry in items; any non-zero count triggers one full
        // refresh, because the removed positions are not tracked.
        var count = 0
        items.forEach { select ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val index = dataList.indexOfFirst { it.id == select.id }
                if (index >= 0) {
                    dataList.removeAt(index)
                    count++
                }
            } else {
                // removeIf drops every entry whose id matches and reports whether any were
                // removed.
                if (dataList.removeIf { it.id == select.id })
                    count++
            }
        }
        if (count > 0) {
            notifyDataSetChanged()
        }
    }

    // ============ 礼品卡广告 ViewHolder ============
    /**
     * 礼品卡广告专用 ViewHolder
     * 特点：
     * - 支持状态开关（上架/下架）
     * - 支持选择模式
     * - 显示广告类型标签
     */
    inner class GiftAdItemViewHolder(binding: MyAdvertiseGiftCardBinding) :
        BaseViewHolder<MyAdvertiserItemBean, MyAdvertiseGiftCardBinding>(binding) {

        /**
         * Binds a gift-card row: type label, id, coin, limits (a min-max range or a fixed list of
         * amounts), payment name, the checkbox or action area depending on select mode, status
         * styling, discount rate, price and currency. Listeners are set on every bind, so a
         * recycled view always reports the ad it currently shows.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(data: MyAdvertiserItemBean, position: Int) {
            // 设置广告类型标签（买入/卖出）
            if (data.type == "SELL") {
                // Any type other than "SELL" is shown as a buy ad.
                binding.tvAdType.setText(R.string.otc_manage_ad_type_sell)
                binding.tvAdType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_12))
            } else {
                binding.tvAdType.setText(R.string.otc_manage_ad_type_buy)
                binding.tvAdType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_green))
            }

            binding.tvAdId.text = data.id
            binding.tvCryptoCurrency.text = data.crypto_currency
            binding.tvPrice.text = data.price.toPlainString()

            // 设置交易限额显示（固定金额或范围）
            if (data.exact_amounts.isEmpty()) {
                // With no fixed amounts, the limit reads as label, colon, min-max with two
                // decimals, then the currency.
                binding.tvLimit.text = binding.root.context.getString(R.string.advertiser_manage_limit) + ": " +
                        PriceFormatter.formatPriceTwoDecimals(data.min_amount.toDouble(), false) +
                        "-" + PriceFormatter.formatPriceTwoDecimals(data.max_amount.toDouble(), false) + " " + data.currency
            } else {
                // Fixed amounts are formatted as whole numbers and joined with "/", with no slash
                // after the last one; e.g. three amounts give "a/b/c" followed by a space and the
                // currency.
                val limitBuilder = StringBuilder(binding.root.context.getString(R.string.advertiser_manage_limit) + ": ")
                data.exact_amounts.forEachIndexed { index, decimal ->
                    limitBuilder.append(PriceFormatter.formatPriceWhole(decimal, false))
                    if (index < data.exact_amounts.size - 1) {
                        limitBuilder.append("/")
                    }
                }
                limitBuilder.append(" " + data.currency)
                binding.tvLimit.text = limitBuilder.toString()
            }

            // 设置支付方式名称
            val paymentName = data.payment_providers.firstOrNull()?.name
            // Only the first payment provider is shown; the safe calls give null when the list is
            // empty.
            binding.tvPaymentName.setText(paymentName)

            // 操作图标点击（分享/删除）
            binding.ivAction.setOnClickListener { view ->
                if (data.status == "ACTIVE") {
                    // Active ads show a share icon, and its tap goes to onItemLongClick; every
                    // other status shows a delete icon whose tap goes to onItemRemoved.
                    itemListener?.onItemLongClick(view, bindingAdapterPosition)
                } else {
                    itemListener?.onItemRemoved(view, bindingAdapterPosition)
                }
            }

            // 编辑按钮：禁用状态为 "FORBIDDEN" 的广告
            binding.tvEdit.isEnabled = data.status != "FORBIDDEN"
            // The listener is attached whatever the status; the click is only blocked by isEnabled
            // being false for "FORBIDDEN" ads.
            binding.tvEdit.setOnClickListener { view ->
                itemListener?.onItemSelected(view, bindingAdapterPosition)
            }

            // 列表项点击：选择模式下切换复选框，否则进入详情
            binding.root.setOnClickListener { view ->
                if (isSelectMode) {
                    // performClick toggles the checkbox, which fires its change listener, so a row
                    // tap and a checkbox tap update selectedItems the same way.
                    binding.cbSelect.performClick()
                } else {
                    itemListener?.onItemClick(view, bindingAdapterPosition)
                }
            }

            // 根据是否在选择模式，显示对应的控制区域
            if (isSelectMode) {
                // In select mode the checkbox replaces the action area, and its state is restored
                // by id from selectedItems because views are recycled.
                binding.cbSelect.visibility = View.VISIBLE
                binding.clAction.visibility = View.GONE
                // 恢复复选框状态
                val isSelected = selectedItems.any { it.id == data.id }
                // This line runs before the checkbox listener is replaced below, so on a recycled
                // view the previous bind's listener is the one still attached when the checked
                // state is set.
                binding.cbSelect.isChecked = isSelected
            } else {
                binding.cbSelect.visibility = View.GONE
                binding.clAction.visibility = View.VISIBLE
            }

            // 复选框选择变化
            binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                val item = getItem(bindingAdapterPosition) ?: return@setOnCheckedChangeListener
                if (isChecked) {
                    // Add uses bean equality, but the restore above and remove match by id. An
                    // entry still shows as selected after updateItem swaps in a new instance with
                    // the same id.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item)
                    }
                } else {
                    // Unchecking removes every selected entry with this id, whichever instance was
                    // stored.
                    selectedItems.removeAll { it.id == item.id }
                }
            }

            // 根据广告状态设置 UI 样式
            binding.tvState.setOnClickListener(null)
            // The listener is cleared first so only a "DISABLED" row keeps a clickable state
            // label; any status outside the three cases leaves the previous styling of a recycled
            // view in place.
            when (data.status) {
                "ACTIVE" -> {
                    binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_ad_oline, 0, 0, 0)
                    binding.tvState.setText(R.string.otc_ad_filter_state_online)
                    binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_green2))
                    // The switch is hidden in select mode and checked to mirror the online state.
                    binding.swAction.visibility = if (isSelectMode) View.GONE else View.VISIBLE
                    binding.swAction.isChecked = true
                    binding.ivAction.setImageResource(R.drawable.ad_share_icon)
                }
                "DISABLED" -> {
                    binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ad_disabled_question, 0, 0, 0)
                    binding.tvState.setText(R.string.otc_ad_filter_state_offline)
                    binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_18))
                    // 点击状态标签触发操作
                    binding.tvState.setOnClickListener { view ->
                        itemListener?.onChildClick(view, bindingAdapterPosition)
                    }
                    binding.swAction.visibility = if (isSelectMode) View.GONE else View.VISIBLE
                    binding.swAction.isChecked = false
                    binding.ivAction.setImageResource(R.drawable.ad_delete_icon)
                }
                "FORBIDDEN" -> {
                    binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_ad_forbidden, 0, 0, 0)
                    binding.tvState.setText(R.string.ad_state_forbidden)
                    binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_12))
                    // Forbidden ads never show the switch, and their isChecked state is not set
                    // here.
                    binding.swAction.visibility = View.GONE
                    binding.ivAction.setImageResource(R.drawable.ad_delete_icon)
                }
            }
            // discount_rate is shown as given, with no formatting.
            binding.tvRate.text = data.discount_rate

            // 状态开关切换（上架/下架）
            binding.swAction.setOnClickListener { view ->
                statusListener?.let {
                    // A CompoundButton flips isChecked before its click listener runs, so
                    // unchecked here means the user asked to take the ad offline and checked means
                    // bring it online; the position is read when the call is made.
                    lifecycle.launch {
                        val result = if (!binding.swAction.isChecked) {
                            it.checkStatus("DISABLED", bindingAdapterPosition)
                        } else {
                            it.checkStatus("ACTIVE", bindingAdapterPosition)
                        }
                        // 检查失败则恢复开关原状态
                        if (!result) {
                            // When the check answers false the switch is flipped back, undoing the
                            // user's toggle; on true it stays as toggled and the row is not
                            // rebound here.
                            binding.swAction.isChecked = !binding.swAction.isChecked
                        }
                    }
                }
            }

            // 设置交易价格
            binding.tvPrice.text = PriceFormatter.formatPriceTwoDecimals(data.price.toDouble(), false)
            // 设置货币
            binding.tvCurrency.text = data.currency
        }
    }

    // ============ 普通广告 ViewHolder ============
    /**
     * 普通广告 ViewHolder
     * 特点：
     * - 支持状态开关（上架/下架）
     * - 支持选择模式
     * - 显示广告类型标签
     * - 支持 NGN 货币价格显示
     */
    inner class GeneralAdItemViewHolder(binding: ItemMyAdvertiseGeneralBinding) :
        BaseViewHolder<MyAdvertiserItemBean, ItemMyAdvertiseGeneralBinding>(binding) {

        /**
         * Binds a general ad row like the gift-card holder, but always as a min-max limit, with a
         * margin percentage in place of the discount rate and payment name, and a second price
         * layout when a rate against USD is present.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(data: MyAdvertiserItemBean, position: Int) {
            // 设置广告类型标签（买入/卖出）
            if (data.type == "SELL") {
                // Any type other than "SELL" is labelled as buy.
                binding.adType.setText(R.string.otc_manage_ad_type_sell)
                binding.adType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_12))
            } else {
                binding.adType.setText(R.string.otc_manage_ad_type_buy)
                binding.adType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_green))
            }

            // Id and coin are shown as given by the bean, without formatting.
            binding.adId.text = data.id
            binding.cryptoCurrency.text = data.crypto_currency
            // Min and max are each formatted with two decimals, and the currency code follows
            // after a space.
            binding.limit.text = binding.root.context.getString(R.string.advertiser_manage_limit) + ": " +
                    PriceFormatter.formatPriceTwoDecimals(data.min_amount.toDouble(), false) +
                    "-" + PriceFormatter.formatPriceTwoDecimals(data.max_amount.toDouble(), false) + " " + data.currency

            // 操作图标点击（分享/删除）
            binding.actionIcon.setOnClickListener { view ->
                if (data.status == "ACTIVE") {
                    // Active ads carry the share icon and route to onItemLongClick; other statuses
                    // carry the delete icon and route to onItemRemoved.
                    itemListener?.onItemLongClick(view, bindingAdapterPosition)
                } else {
                    itemListener?.onItemRemoved(view, bindingAdapterPosition)
                }
            }

            // 编辑按钮：禁用状态为 "FORBIDDEN" 的广告
            binding.editButton.isEnabled = data.status != "FORBIDDEN"
            // Always wired; for "FORBIDDEN" ads the disabled button does not deliver the click.
            binding.editButton.setOnClickListener { view ->
                itemListener?.onItemSelected(view, bindingAdapterPosition)
            }

            // 列表项点击：选择模式下切换复选框，否则进入详情
            binding.root.setOnClickListener { view ->
                if (isSelectMode) {
                    // Routing through performClick fires the checkbox's change listener, so
                    // selectedItems is updated once, in one place.
                    binding.selectCheckBox.performClick()
                } else {
                    itemListener?.onItemClick(view, bindingAdapterPosition)
                }
            }

            // 根据是否在选择模式，显示对应的控制区域
            val showSelectMode = isSelectMode
            // The snapshot picks the visible controls; the checked state is rebuilt from
            // selectedItems by id, since the view may have shown another ad before.
            if (showSelectMode) {
                binding.selectCheckBox.visibility = View.VISIBLE
                binding.actionLayout.visibility = View.GONE
                // 恢复复选框状态
                val isSelected = selectedItems.any { it.id == data.id }
                binding.selectCheckBox.isChecked = isSelected
            } else {
                binding.selectCheckBox.visibility = View.GONE
                binding.actionLayout.visibility = View.VISIBLE
            }

            // 复选框选择变化
            binding.selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
                val item = getItem(bindingAdapterPosition)
                // A null item, e.g. no row at the current position, leaves the selection
                // untouched.
                if (item != null) {
                    if (isChecked) {
                        // Adding uses bean equality while removing matches by id, as noted in the
                        // gift-card holder.
                        if (!selectedItems.contains(item)) {
                            selectedItems.add(item)
                        }
                    } else {
                        selectedItems.removeAll { it.id == item.id }
                    }
                }
            }

            // 根据广告状态设置 UI 样式
            binding.state.setOnClickListener(null)
            // Clearing the label listener first keeps a recycled view from carrying a tap handler
            // from a "DISABLED" bind into another status.
            when (data.status) {
                "ACTIVE" -> {
                    binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_ad_oline, 0, 0, 0)
                    binding.state.setText(R.string.otc_ad_filter_state_online)
                    binding.state.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_green2))
                    // The switch mirrors the online state and is hidden in select mode.
                    binding.actionSwitch.visibility = if (isSelectMode) View.GONE else View.VISIBLE
                    binding.actionSwitch.isChecked = true
                    binding.actionIcon.setImageResource(R.drawable.ad_share_icon)
                }
                "DISABLED" -> {
                    binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ad_disabled_question, 0, 0, 0)
                    binding.state.setText(R.string.otc_ad_filter_state_offline)
                    binding.state.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_18))
                    // Shown outside select mode and unchecked; the state label then becomes
                    // tappable and reports onChildClick.
                    binding.actionSwitch.visibility = if (isSelectMode) View.GONE else View.VISIBLE
                    // 点击状态标签触发操作
                    binding.state.setOnClickListener { view ->
                        itemListener?.onChildClick(view, bindingAdapterPosition)
                    }
                    binding.actionSwitch.isChecked = false
                    binding.actionIcon.setImageResource(R.drawable.ad_delete_icon)
                }
                "FORBIDDEN" -> {
                    binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_ad_forbidden, 0, 0, 0)
                    binding.state.setText(R.string.ad_state_forbidden)
                    binding.state.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_12))
                    // No switch for forbidden ads, so they cannot be toggled from the row.
                    binding.actionSwitch.visibility = View.GONE
                    binding.actionIcon.setImageResource(R.drawable.ad_delete_icon)
                }
            }

            // 设置 margin 百分比（去除小数点后多余的零）
            binding.margin.text = "${
                data.margin?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString()
            }%"

            // 状态开关切换（上架/下架）
            binding.actionSwitch.setOnClickListener { view ->
                statusListener?.let {
                    // The switch has already flipped when this runs, so unchecked asks for
                    // "DISABLED" and checked asks for "ACTIVE", in a coroutine on the adapter's
                    // scope.
                    lifecycle.launch {
                        val result = if (!binding.actionSwitch.isChecked) {
                            it.checkStatus("DISABLED", bindingAdapterPosition)
                        } else {
                            it.checkStatus("ACTIVE", bindingAdapterPosition)
                        }
                        // 检查失败则恢复开关原状态
                        if (!result) {
                            // A false result inverts the switch again, which restores the state it
                            // had before the tap.
                            binding.actionSwitch.isChecked = !binding.actionSwitch.isChecked
                        }
                    }
                }
            }

            // 根据是否有对 USD 的换算价格，显示不同的 UI
            val newPrice = data.currency_to_usd_margin_price
            // A non-null rate switches to the layout that shows the local price with its currency
            // plus the rate labelled as currency per USD; otherwise the plain price and currency
            // layout is shown.
            if (newPrice != null) {
                // 显示 NGN 价格布局（带 USD 换算）
                binding.ngnCurrencyLayout.visibility = View.VISIBLE
                binding.currencyLayout.visibility = View.GONE
                // Here the price and currency share one text view, e.g. "1,500.00 NGN" when the
                // currency is NGN, while the rate goes in its own view.
                binding.priceCurrency.text = "${PriceFormatter.formatPriceTwoDecimals(data.price.toDouble(), false)} ${data.currency}"
                binding.ngnPrice.text = PriceFormatter.formatPriceTwoDecimals(newPrice.toDouble(), false)
                binding.ngnCurrency.text = "${data.currency}/USD"
            } else {
                // 显示普通价格布局
                binding.ngnCurrencyLayout.visibility = View.GONE
                binding.currencyLayout.visibility = View.VISIBLE
                // The other layout shows the price and the currency in separate views.
                binding.price.text = PriceFormatter.formatPriceTwoDecimals(data.price.toDouble(), false)
                binding.currency.text = data.currency
            }
        }
    }
}
