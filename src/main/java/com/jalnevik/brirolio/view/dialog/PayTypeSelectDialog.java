/*
 * Shows a bottom-anchored sheet with a two-column grid of payment providers, where the user picks
 * one provider or several up to a limit. The caller builds it with newInstance, passing the
 * preselected list, and supplies the full list and the limit through setItems and
 * setMaxSelectable. The full list and the limit are kept across recreation in the saved state, and
 * the preselection in the arguments. On each resume the preselection is copied into a working list
 * that the adapter edits in place, so confirm reports the edited copy and cancel leaves the
 * preselection untouched. With a limit of one or less, tapping an item reports it and dismisses at
 * once, and the cancel and confirm buttons are hidden.
 */
package com.jalnevik.brirolio.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.support.ViewAdjuster;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.view.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PayTypeSelectDialog extends DialogFragment {

    /**
     * Receives the final result; it may stay null, in which case cancel and confirm only dismiss
     * the dialog.
     */
    private PayTypeActionListener<List<PaymentProviderItemBean>> listener;
    private PayTypeAdapter adapter;
    /**
     * Preselection taken from the arguments. It is only read, never handed to the adapter, so its
     * contents survive a cancel.
     */
    private final ArrayList<PaymentProviderItemBean> selectedItems = new ArrayList<>();
    /**
     * Working selection shared by reference with the adapter, which adds and removes items in it;
     * this same list object is what onSelected hands to the listener.
     */
    private final ArrayList<PaymentProviderItemBean> pendingItems = new ArrayList<>();

    //选取数量
    private int maxSelectable = 3;
    private TextView selectedCountText;
    /**
     * Must be non-null by the time the view is created, because the adapter constructor copies it
     * with addAll; it comes from setItems or from the saved state.
     */
    private List<PaymentProviderItemBean> allItems;
    private static final String SELECTED_LIST_KEY = "SelectedPaymentList";
    private static final String ALL_ITEMS_KEY = "AllPaymentList";
    private static final String MAX_SELECTABLE_KEY = "MaxSelectable";


    /**
     * A missing bundle or list leaves selectedItems as it was, which is empty on first creation.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        ArrayList<PaymentProviderItemBean> selected = null;
        if (bundle != null) {
            selected = bundle.getParcelableArrayList(SELECTED_LIST_KEY);
        }
        if (selected != null) {
            selectedItems.clear();
            selectedItems.addAll(selected);
        }
    }

    private void initViews(View view) {
        selectedCountText = view.findViewById(R.id.tv_max_selected_count);
        // The limit is the format argument of the tip, so a limit of 3 shows the tip filled in
        // with 3.
        selectedCountText.setText(getString(R.string.select_pay_tip, maxSelectable));

        RecyclerView recyclerView = view.findViewById(R.id.rv_pay_type);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(30, 20));

        adapter = new PayTypeAdapter(getContext(), allItems);
        adapter.setMaxSelectable(maxSelectable);
        // Turns the tip red when a tap is refused because the selection is full, and back to grey
        // after any accepted add or removal.
        adapter.setSelectionListener(limitReached -> {
            if (limitReached) {
                selectedCountText.setTextColor(getResources().getColor(R.color.red_primary));
            } else {
                selectedCountText.setTextColor(getResources().getColor(R.color.dark_9));
            }
        });

        // Reached only in single-select mode, after the adapter has replaced the working selection
        // with the tapped item. The data argument is the same object as pendingItems, so
        // forwarding pendingItems reports that one item.
        adapter.setItemClickListener(new PayTypeActionListener<List<PaymentProviderItemBean>>() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onSelected(View view, List<PaymentProviderItemBean> data) {
                if (listener != null) {
                    listener.onSelected(view, pendingItems);
                }
                PayTypeSelectDialog.this.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        // The buttons appear only for multi-select; in single-select the tap itself confirms.
        if ( maxSelectable > 1) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancel(v);
                }
                PayTypeSelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            confirm.setVisibility(View.VISIBLE);
            // Reports pendingItems as the adapter has edited it since the last resume, anywhere
            // from zero items up to maxSelectable.
            confirm.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(v, pendingItems);
                }
                PayTypeSelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            cancel.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }

    }

    /**
     * Only the preselection goes into the arguments. The item list is set separately with
     * setItems, and the limit stays 3 unless setMaxSelectable is called.
     */
    public static PayTypeSelectDialog newInstance(ArrayList<PaymentProviderItemBean> selectedPaymentList) {
        PayTypeSelectDialog selectDialog = new PayTypeSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SELECTED_LIST_KEY, selectedPaymentList);
        selectDialog.setArguments(bundle);
        return selectDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // A recreated instance has not had its setters called, so the limit and the full list come
        // back from the saved state; readArguments above has already restored the preselection.
        if (savedInstanceState != null) {
            maxSelectable = savedInstanceState.getInt(MAX_SELECTABLE_KEY, maxSelectable);
            ArrayList<PaymentProviderItemBean> saved = savedInstanceState.getParcelableArrayList(ALL_ITEMS_KEY);
            if (saved != null) {
                allItems = saved;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MAX_SELECTABLE_KEY, maxSelectable);
        if (allItems != null) {
            // A new ArrayList is stored because the bundle call takes an ArrayList, while allItems
            // may be any List.
            outState.putParcelableArrayList(ALL_ITEMS_KEY, new ArrayList<PaymentProviderItemBean>(allItems));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Requested before inflation, because window features have to be set before the dialog
        // gets its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_layout_select_pay, container, false);
        ViewAdjuster.adjust(view);
        initViews(view);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Rebuilds the working selection from the preselection on every resume, so edits left
        // unconfirmed from an earlier showing are dropped. The adapter is then bound to this list
        // and every cell is redrawn.
        pendingItems.clear();
        pendingItems.addAll(selectedItems);
        adapter.setSelectedItems(pendingItems);
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Pins the dialog to the bottom edge across the full width; the transparent background
        // lets the layout's own background show instead of the default dialog frame.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * onCancel comes from the cancel button; onSelected carries the chosen list, either from
     * confirm or from a single-select tap.
     */
    public interface PayTypeActionListener<T> {
        void onCancel(View view);
        void onSelected(View view, T data);
    }

    public void setListener(PayTypeActionListener<List<PaymentProviderItemBean>> listener) {
        this.listener = listener;
    }


    public void setMaxSelectable(int maxSelectable){
        this.maxSelectable = maxSelectable;
    }

    /**
     * Also pushes the list into the adapter once the view exists. The adapter ignores null or
     * empty lists and keeps what it had.
     */
    public void setItems(List<PaymentProviderItemBean> allItems) {
         this.allItems = allItems;
        if (adapter != null) {
            adapter.setItems(allItems);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Draws each provider and toggles it in the selection list it was given. Membership uses the
     * bean's equals, and each cell's style follows it: pressed background and white text when
     * selected, plain background and grey text otherwise.
     */
    public static class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.PayTypeViewHolder> {

        /**
         * The adapter's own copy of the items, so changes to the caller's list do not show until
         * setItems is called.
         */
        private final List<PaymentProviderItemBean> items = new ArrayList<>();
        private final Context context;
        private final LayoutInflater inflater;
        private int maxSelectable;

        public static class PayTypeViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView name;

            public PayTypeViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_pay_icon);
                name = itemView.findViewById(R.id.tv_pay_name);
            }
        }

        /**
         * Not owned by the adapter: it is the dialog's pendingItems, set in onResume, and it stays
         * null until then.
         */
        private ArrayList<PaymentProviderItemBean> selectedItems;
        private PayTypeActionListener<List<PaymentProviderItemBean>> itemClickListener;
        private SelectionLimitListener selectionListener;

        public PayTypeAdapter(Context context, List<PaymentProviderItemBean> items) {
            this.context = context;
            this.items.addAll(items);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(@NonNull PayTypeViewHolder holder, int position) {
            PaymentProviderItemBean bean = items.get(position);
            // Only providers of type GENERAL show an icon, loaded from the bean's URL with a
            // placeholder resource looked up by the bean key.
            if (TextUtils.equals(bean.payment_type, "GENERAL")) {
                int defIconId = GiftCardTagManager.getInstance().getIconRes(bean.key);
                holder.icon.setVisibility(View.VISIBLE);
                ImageLoader.with(this.context).load(bean.icon_url).placeholder(defIconId).into(holder.icon);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            holder.name.setText(bean.name);
            // The bean is stored as the tag and read back in the click handler, so a recycled
            // holder acts on the bean it currently shows.
            holder.itemView.setTag(bean);
            holder.itemView.setOnClickListener(v -> {
                PaymentProviderItemBean data = (PaymentProviderItemBean) v.getTag();
                // Multi-select toggle, with a limit of 3 as an example. Tapping a selected item
                // removes it, and tapping an unselected one adds it while fewer than 3 are
                // selected. Once 3 are selected, tapping an unselected item changes nothing and
                // reports the limit as reached. The cell style is changed directly here, without
                // rebinding.
                if(maxSelectable > 1){
                    if (selectedItems != null) {
                        if (selectedItems.contains(data)) {
                            selectedItems.remove(data);
                            v.setBackgroundResource(R.drawable.payment_item_bg);
                            holder.name.setTextColor(context.getResources().getColor(R.color.dark_9));
                            if (selectionListener != null) {
                                selectionListener.onLimitStateChanged(false);
                            }
                        } else {
                            if (selectedItems.size() < maxSelectable) {
                                selectedItems.add(data);
                                v.setBackgroundResource(R.drawable.payment_item_bg_press);
                                holder.name.setTextColor(context.getResources().getColor(R.color.white));
                                if (selectionListener != null) {
                                    selectionListener.onLimitStateChanged(false);
                                }
                            } else {
                                if (selectionListener != null) {
                                    selectionListener.onLimitStateChanged(true);
                                }
                            }
                        }
                    }
                }else {
                    // Single-select: the list is replaced by the tapped item and the dialog's
                    // click listener is told at once, which dismisses the dialog.
                    selectedItems.clear();
                    selectedItems.add(data);
                    itemClickListener.onSelected(v,selectedItems);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Style is set on every bind, because a recycled holder may still carry the look of an
            // earlier item.
            if (selectedItems != null){
                if (selectedItems.contains(bean)){
                    holder.itemView.setBackgroundResource(R.drawable.payment_item_bg_press);
                    holder.name.setTextColor(context.getResources().getColor(R.color.white));

                }else {
                    holder.itemView.setBackgroundResource(R.drawable.payment_item_bg);
                    holder.name.setTextColor(context.getResources().getColor(R.color.dark_9));
                }

            }else{
                holder.itemView.setBackgroundResource(R.drawable.payment_item_bg);
                holder.name.setTextColor(context.getResources().getColor(R.color.dark_9));
            }
        }

        @NonNull
        @Override
        public PayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.layout_pay_type_item, parent, false);
            return new PayTypeViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<PaymentProviderItemBean> payTypeItems) {
            // Null or empty input is ignored and the current items are kept.
            if (payTypeItems != null && !payTypeItems.isEmpty()) {
                items.clear();
                items.addAll(payTypeItems);
                notifyDataSetChanged();
            }
        }

        public void setMaxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
        }

        public void setItemClickListener(PayTypeActionListener<List<PaymentProviderItemBean>> listener) {
            this.itemClickListener = listener;
        }

        public void setSelectionListener(SelectionLimitListener listener) {
            this.selectionListener = listener;
        }

        /**
         * Stores the reference, not a copy; onResume follows it with notifyDataSetChanged so the
         * cells restyle.
         */
        public void setSelectedItems(ArrayList<PaymentProviderItemBean> selectedItems) {
            this.selectedItems = selectedItems;
        }
    }

    /**
     * Reports whether the last tap was refused because the selection was already full.
     */
    public interface SelectionLimitListener {
        void onLimitStateChanged(boolean limitReached);
    }

}
