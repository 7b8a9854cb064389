/*
 * Shows the user's own advertisements in a RecyclerView, using a general row layout or a gift card
 * row layout depending on each item's advertisement_type. Rows come in through setItems, addItems
 * and removeItems, each of which refreshes the whole list. onBindViewHolder fills in the type, id,
 * status, limits, fee and the layout-specific fields. It also wires the edit and on/offline
 * buttons to the OnAdActionListener and the share button to AdShareActivity. setSelectionMode
 * shows checkboxes on ACTIVE and DISABLED rows, and checked ads are kept in selectedItems by id,
 * which selectAll fills or empties and getSelectedItems copies out.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.AdItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.base.RecyclerViewBaseHolder;
import com.jalnevik.brirolio.util.AdStatusFormatter;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.util.NumberFormatter;
import com.jalnevik.brirolio.ui.ad.manage.AdShareActivity;
import com.jalnevik.brirolio.view.ItemClickListener;
import com.jalnevik.brirolio.view.popup.ReasonTipPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的广告列表
 */
public class PublishListAdapter extends RecyclerView.Adapter {
    /**
     * View type constants; getItemViewType maps any advertisement_type other than GENERAL,
     * including null, to TYPE_GIFT_CARD.
     */
    private static final int TYPE_GENERAL = 0;
    private static final int TYPE_GIFT_CARD = 1;

    /**
     * Backing list, changed in place and never replaced; callers' lists are copied into it rather
     * than kept.
     */
    private List<MyAdvertiserItemBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private BaseActivity activity;
    private OnAdActionListener adActionListener;
    private ItemClickListener itemClickListener;
    private boolean selectionMode = false; // 是否处于编辑模式
    /**
     * Keyed by ad id so a recycled row can restore its checkbox with containsKey, and two beans
     * with the same id count as one selection.
     */
    private Map<String, MyAdvertiserItemBean> selectedItems = new HashMap<>();

    public PublishListAdapter(BaseActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Returns null instead of throwing when pos is at or past the end of the list.
     */
    public MyAdvertiserItemBean getItem(int pos) {
        if(items.size() > pos){
            return items.get(pos);
        }
        return null;
    }

    /**
     * Returns a fresh list so callers can change it freely; its order follows the HashMap, not the
     * on-screen order.
     */
    public ArrayList<MyAdvertiserItemBean> getSelectedItems() {
        return new ArrayList<>(selectedItems.values());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MyAdvertiserItemBean bean = items.get(position);
        // TextUtils.equals treats a null advertisement_type as unequal, so such rows get the gift
        // card layout.
        if(TextUtils.equals(bean.advertisement_type, "GENERAL")){
            return TYPE_GENERAL;
        }
        return TYPE_GIFT_CARD;
    }

    public class MyAdViewHolder extends RecyclerViewBaseHolder {
        TextView typeText;
        TextView idText;
        TextView statusText;
        ImageView reasonIcon;
        TextView limitText;
        TextView feeRateText;
        TextView shareButton;
        TextView editButton;
        TextView actionButton;
        CheckBox selectCheckBox;
        /**
         * Colors from the inflated layout, captured in the constructor before any bind runs, so a
         * recycled row can drop the FORBIDDEN red and go back to the original color.
         */
        ColorStateList defaultStatusColors;

        public MyAdViewHolder(View itemView) {
            super(itemView);
            selectCheckBox = itemView.findViewById(R.id.cb_select);
            limitText = itemView.findViewById(R.id.tv_limit_value);
            feeRateText = itemView.findViewById(R.id.tv_ad_fee_rate_value);
            editButton = itemView.findViewById(R.id.tv_edit);
            actionButton = itemView.findViewById(R.id.tv_action);
            typeText = itemView.findViewById(R.id.tv_ad_type);
            idText = itemView.findViewById(R.id.tv_ad_id);
            statusText = itemView.findViewById(R.id.tv_ad_status);
            defaultStatusColors = statusText.getTextColors();
            reasonIcon = itemView.findViewById(R.id.iv_reason);
            shareButton = itemView.findViewById(R.id.tv_share);
        }
    }

    public class GeneralAdViewHolder extends MyAdViewHolder {

        TextView priceText;
        public GeneralAdViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_ad_price_value);
        }
    }

    public class GiftCardAdViewHolder extends MyAdViewHolder {

        TextView discountText;
        PaymentTypeView paymentTypeView;
        TextView paymentNameText;
        FlexboxLayout tagsLayout;

        public GiftCardAdViewHolder(View itemView) {
            super(itemView);
            tagsLayout = itemView.findViewById(R.id.ll_gift_card_tags);
            paymentNameText = itemView.findViewById(R.id.tv_payment_name);
            paymentTypeView = itemView.findViewById(R.id.layout_payment_type);
            discountText = itemView.findViewById(R.id.tv_ad_discount_value);
        }
    }


    public void setItems(List<MyAdvertiserItemBean> itemsList) {
        // A null list is ignored and the current rows stay; otherwise the rows are replaced and
        // every selection is dropped, since the old ids may no longer be listed.
        if (itemsList == null) {
            return;
        }
        items.clear();
        items.addAll(itemsList);
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加item数据源
     */
    public void addItems(List<MyAdvertiserItemBean> itemsList) {
        if (itemsList == null) {
            return;
        }
        // Appends without touching selectedItems, so ads checked on earlier pages stay selected.
        items.addAll(itemsList);
        notifyDataSetChanged();
    }


    /**
     * 删除item
     */
    public void removeItems(List<MyAdvertiserItemBean> itemsList) {
        // Removes list entries equal to the given beans, then drops their ids from the selection
        // so getSelectedItems cannot return a removed ad.
        items.removeAll(itemsList);
        for (AdItemBean bean : itemsList) {
            selectedItems.remove(bean.id);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyAdvertiserItemBean bean = items.get(position);

        // 设置点击事件
        MyAdViewHolder holder = (MyAdViewHolder) viewHolder;
        holder.setItemClickListener(itemClickListener);

        // 处理选择框
        if (selectionMode && ("ACTIVE".equals(bean.status) || "DISABLED".equals(bean.status))) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            // The listener is detached before setChecked so that restoring the state on a recycled
            // row does not fire the previous bean's listener and change the selection.
            holder.selectCheckBox.setOnCheckedChangeListener(null);
            holder.selectCheckBox.setChecked(selectedItems.containsKey(bean.id));
            // The lambda captures this row's bean, so checking adds or removes exactly this ad by
            // id.
            holder.selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedItems.put(bean.id, bean);
                } else {
                    selectedItems.remove(bean.id);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
        } else {
            holder.selectCheckBox.setVisibility(View.GONE);
            // Also detached on hidden checkboxes so no earlier bean's listener stays attached to a
            // reused row.
            holder.selectCheckBox.setOnCheckedChangeListener(null);
        }

        // 配置基础信息
        if(bean.type.equals("SELL")){
            holder.typeText.setText(R.string.advertiser_manage_sell);
            holder.typeText.setTextColor(ContextCompat.getColor(activity, R.color.exchange_red_primary));
        } else {
            holder.typeText.setText(R.string.advertiser_manage_buy);
            holder.typeText.setTextColor(ContextCompat.getColor(activity, R.color.exchange_green_primary));
        }
        holder.idText.setText(bean.id);

        // 配置状态
        if(TextUtils.equals(bean.status, "ACTIVE")) {
            holder.reasonIcon.setVisibility(View.GONE);
            holder.reasonIcon.setOnClickListener(null);
        } else {
            if (!TextUtils.isEmpty(bean.disabled_reason)) {
                holder.reasonIcon.setVisibility(View.VISIBLE);
                holder.reasonIcon.setOnClickListener(v -> {
                    AnalyticsTracker.trackElementClick("deactive_reason");
                    ReasonTipPopup.show(activity, v, bean.disabled_reason, -10);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                holder.reasonIcon.setVisibility(View.GONE);
                holder.reasonIcon.setOnClickListener(null);
            }
        }
        
        String statusValue = AdStatusFormatter.getStatusText(activity, bean.status);
        // Only FORBIDDEN is shown in red; every other status restores the saved default colors.
        if(TextUtils.equals(bean.status, "FORBIDDEN")){
            holder.statusText.setTextColor(ContextCompat.getColor(activity, R.color.red_5));
        } else {
            holder.statusText.setTextColor(holder.defaultStatusColors);
        }
        holder.statusText.setText(statusValue);

        // 根据广告类型配置UI
        if (holder instanceof GeneralAdViewHolder) {
            GeneralAdViewHolder generalHolder = (GeneralAdViewHolder) holder;
            generalHolder.priceText.setText(NumberFormatter.formatPrice(bean.price.doubleValue(), true) + " " + bean.currency);
        } else if (holder instanceof GiftCardAdViewHolder) {
            GiftCardAdViewHolder giftCardHolder = (GiftCardAdViewHolder) holder;
            giftCardHolder.discountText.setText(bean.discount_rate);
            // Only the first payment provider's key is used to look up the displayed name.
            giftCardHolder.paymentNameText.setText(GiftCardTagManager.getInstance().getPaymentName(bean.payment_providers.get(0).key));

            // 清除之前的tag View（保留第一个子View）
            giftCardHolder.tagsLayout.removeViews(1, giftCardHolder.tagsLayout.getChildCount() - 1);
            
            // 配置动态tags
            GiftCardTagManager.addTagViews(giftCardHolder.tagsLayout, bean.tags);
        }

        // 配置限额
        List<Double> exactAmounts = bean.exact_amounts;
        // Exact amounts are joined as truncated integers with slashes, so [100.0, 250.7] with USD
        // becomes "100/250 USD"; without them a min-max range is shown instead.
        if (exactAmounts != null && !exactAmounts.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bean.exact_amounts.size(); i++) {
                stringBuilder.append(bean.exact_amounts.get(i).intValue());
                if(i < bean.exact_amounts.size() - 1) {
                    stringBuilder.append("/");
                }
            }
            holder.limitText.setText(stringBuilder.toString() + " " + bean.currency);
        } else {
            holder.limitText.setText(
                    NumberFormatter.formatAmount(bean.min_amount.doubleValue(), true) + "-"
                    + NumberFormatter.formatAmount(bean.max_amount.doubleValue(), true) + " "
                    + bean.currency
            );
        }

        // 配置按钮
        holder.editButton.setOnClickListener(v -> {
            // The position is captured when the row is bound and handed to the listener unchanged.
            if(adActionListener != null) {
                adActionListener.onEditClick(v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.actionButton.setVisibility(View.VISIBLE);
        
        // 配置操作按钮状态
        int actionType = -1;
        switch (bean.status) {
            case "ACTIVE":
                actionType = 0; break;
            case "HIDDEN":
                actionType = 1; break;
            case "DISABLED":
                actionType = 2; break;
            case "FORBIDDEN":
                actionType = 3; break;
        }
        switch (actionType) {
            case 0:
                // 可交易状态的显示下线按钮
                holder.shareButton.setVisibility(View.VISIBLE);
                // Opens the share screen for this bean with a fade transition.
                holder.shareButton.setOnClickListener(v -> {
                    activity.startActivity(AdShareActivity.Companion.newIntent(activity, bean));
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // ACTIVE ads offer going offline and can be shared.
                holder.actionButton.setText(R.string.advertiser_manage_down);
                break;
            case 1:
                // 隐藏状态不显示分享，仍显示下线按钮
                holder.shareButton.setVisibility(View.GONE);
                holder.actionButton.setText(R.string.advertiser_manage_down);
                break;
            // DISABLED and FORBIDDEN both offer going online.
            case 2:
            case 3:
                // 未开放状态的显示上线按钮
                holder.shareButton.setVisibility(View.GONE);
                holder.actionButton.setText(R.string.advertiser_manage_up);
                break;
        }
        holder.actionButton.setOnClickListener(v -> {
            if(adActionListener != null) {
                adActionListener.onActionClick(v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 配置手续费
        String feeRate = bean.fee_rate.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
        holder.feeRateText.setText(feeRate + "%");
        holder.feeRateText.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        MyAdViewHolder holder;
        
        // viewType comes from getItemViewType, so GENERAL ads get the general layout and all
        // others get the gift card layout.
        if (viewType == TYPE_GENERAL) {
            view = inflater.inflate(R.layout.item_my_advertise_general, parent, false);
            holder = new GeneralAdViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_my_advertise_giftcard, parent, false);
            holder = new GiftCardAdViewHolder(view);
        }
        
        return holder;
    }

    /**
     * Both callbacks receive the adapter position captured at bind time, not the bean.
     */
    public interface OnAdActionListener {
        void onActionClick(View view, int position); // 上下线广告
        void onEditClick(View view, int position); // 编辑广告
    }

    public void setOnAdActionListener(OnAdActionListener listener) {
        this.adActionListener = listener;
    }

    // 设置选中状态
    public void selectAll(boolean select) {
        // Selecting adds only ACTIVE and DISABLED ads, the same rule that shows checkboxes, and
        // keeps earlier selections; deselecting clears all of them. The refresh updates the
        // checkboxes.
        if(select) {
            for (MyAdvertiserItemBean item : items) {
                if ("ACTIVE".equals(item.status) || "DISABLED".equals(item.status)) {
                    selectedItems.put(item.id, item);
                }
            }
        } else {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    // 设置编辑模式
    public void setSelectionMode(boolean enabled) {
        // Leaves selectedItems untouched, so choices survive leaving and re-entering selection
        // mode; the refresh shows or hides every checkbox.
        this.selectionMode = enabled;
        notifyDataSetChanged();
    }
}
