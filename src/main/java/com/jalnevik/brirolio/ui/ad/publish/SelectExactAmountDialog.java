/*
 * Full-screen dialog for choosing up to five exact amounts from a three-column grid. The grid
 * starts with preset values, and amounts typed by the user are inserted in ascending order. The
 * caller passes the initial selection as fragment arguments; `onCreateView` re-applies them on
 * every call, so the adapter's selection is reset to them each time. Confirming hands the
 * adapter's selected list to the optional listener and dismisses, and the root view is cached so a
 * recreated view reuses the same widgets and adapter.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.GridSpacesItemDecoration;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectExactAmountDialog extends DialogFragment {
    /**
     * Caps the selection in three places: grid taps, `addAmount` and the hint text.
     */
    private static final int MAX_SELECTED_COUNT = 5;
    private static final String EXTRA_SELECTED_EXACT_AMOUNT = "selected_exact_amount";
    private TitleView titleView;
    private TextView maxSelectedCountView;
    private RecyclerView amountList;
    private TextView selectedAmountView;
    private TextView inputView;
    private EditText amountInput;
    private AmountAdapter amountAdapter;
    /**
     * May stay null, in which case confirming only dismisses.
     */
    private OnAmountSelectedListener selectListener;
    /**
     * Kept across `onCreateView` calls so the widgets and adapter state survive.
     */
    private View rootView;

    /**
     * `amounts` stays in ascending order, because the presets are sorted and `addAmount` inserts
     * in place. `selectedAmounts` keeps the order in which amounts were selected.
     */
    private class AmountAdapter extends RecyclerView.Adapter<AmountViewHolder> {
        private Context context;
        private List<Integer> amounts = new ArrayList<>();
        private List<Integer> selectedAmounts = new ArrayList<>();

        AmountAdapter(Context context) {
            this.context = context;

            Integer[] exactAmounts = {10, 25, 50, 100, 150, 200, 500, 1000, 2000};
            amounts.addAll(Arrays.asList(exactAmounts));
        }

        @Override
        public int getItemCount() {
            return amounts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
            final Integer amount = amounts.get(position);
            holder.amountText.setText(String.valueOf(amount));
            // Recycled item views take their selected state from `selectedAmounts`, not from
            // whatever they showed before.
            holder.amountText.setSelected(selectedAmounts.contains(amount));
            // A tap on a selected item deselects it and resets the hint colour. A tap on an
            // unselected item selects it while fewer than five are chosen; otherwise the hint
            // turns red and nothing changes. For example, with five chosen, tapping a sixth only
            // turns the hint red.
            holder.amountText.setOnClickListener(v -> {
                if (v.isSelected()) {
                    maxSelectedCountView.setTextColor(getResources().getColor(R.color.dark_9));
                    v.setSelected(false);
                    // `amount` is an `Integer`, so this is `remove(Object)`, which removes by
                    // value rather than by index.
                    selectedAmounts.remove(amount);
                    updateSelectedText();
                } else if (selectedAmounts.size() < MAX_SELECTED_COUNT) {
                    v.setSelected(true);
                    selectedAmounts.add(amount);
                    updateSelectedText();
                } else {
                    maxSelectedCountView.setTextColor(getResources().getColor(R.color.red_primary));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @NonNull
        @Override
        public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AmountViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.otc_ad_publish_dialog_select_exact_amount_item, parent, false));
        }

        /**
         * Joins the selection with "、" in selection order. For example, [10, 50] becomes "10、50".
         */
        private void updateSelectedText() {
            StringBuilder amountsText = new StringBuilder();
            for (int i = 0; i < selectedAmounts.size(); i++) {
                amountsText.append(selectedAmounts.get(i));
                if (i < selectedAmounts.size() - 1) {
                    amountsText.append("、");
                }
            }
            selectedAmountView.setText(amountsText.toString());
        }

        // Selects an existing amount, or inserts a new one in ascending order and selects it
        void addAmount(Integer amount) {
            // Walks the sorted list: a match is selected if there is room and it is not already
            // selected, and a larger element marks the insertion point. For example, adding 30 to
            // [10, 25, 50] stops at 50 and inserts at index 2. A new amount is inserted even when
            // the cap is reached, but stays unselected.
            int i;
            for (i = 0; i < amounts.size(); i++) {
                if (amount.equals(amounts.get(i))) {
                    if (selectedAmounts.size() < MAX_SELECTED_COUNT && !selectedAmounts.contains(amount)) {
                        selectedAmounts.add(amount);
                        notifyItemChanged(i);
                        updateSelectedText();
                    }
                    return;
                }
                if (amount < amounts.get(i)) {
                    amounts.add(i, amount);
                    if (selectedAmounts.size() < MAX_SELECTED_COUNT) {
                        selectedAmounts.add(amount);
                        updateSelectedText();
                    }
                    notifyItemInserted(i);
                    return;
                }
            }
            // Reached only when the amount exceeds every listed value, so it is appended, as with
            // 3000.
            if (i == amounts.size()) {
                amounts.add(amount);
                if (selectedAmounts.size() < MAX_SELECTED_COUNT) {
                    selectedAmounts.add(amount);
                    updateSelectedText();
                }
                notifyItemInserted(i);
            }
        }

        List<Integer> getSelectedAmounts() {
            // Returns the live list, so the listener receives the same object the adapter keeps
            // changing.
            return selectedAmounts;
        }

        /**
         * Rebuilds the selection through `addAmount`, so custom amounts missing from the grid are
         * inserted and the cap of five still applies. A null list throws in the loop.
         */
        void setSelectedAmounts(List<Integer> amounts) {
            selectedAmounts.clear();
            for (Integer amount : amounts) {
                addAmount(amount);
            }
        }
    }

    private static class AmountViewHolder extends RecyclerView.ViewHolder {
        private TextView amountText;

        public AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.text_view);
        }
    }

    private void bindViews(View v) {
        titleView = v.findViewById(R.id.title_view);
        maxSelectedCountView = v.findViewById(R.id.tv_max_selected_count);
        amountList = v.findViewById(R.id.recycler_view_amount);
        selectedAmountView = v.findViewById(R.id.tv_selected_amount);
        inputView = v.findViewById(R.id.tv_input);
        amountInput = v.findViewById(R.id.et_amount_input);

        maxSelectedCountView.setText(getString(R.string.otc_ad_publish_exact_amount_max_count, MAX_SELECTED_COUNT));
        amountAdapter = new AmountAdapter(getContext());
        amountList.setAdapter(amountAdapter);
        // Three amounts per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        amountList.setLayoutManager(layoutManager);
        amountList.addItemDecoration(new GridSpacesItemDecoration(SystemUtils.dip2px(5.0F)));

        // Swaps the label for the input field and opens the soft keyboard.
        inputView.setOnClickListener(v1 -> {
            if (getContext() != null) {
                inputView.setVisibility(View.GONE);
                amountInput.setVisibility(View.VISIBLE);
                SystemUtils.showSoftKeyBoard(getContext(), amountInput);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        InputFilter[] filters = new InputFilter[1];
        // Nine characters at most, so any digit string fits in an int (999,999,999 is below
        // 2,147,483,647).
        filters[0] = new InputFilter.LengthFilter(9);
        amountInput.setFilters(filters);

        // On Done, empty or non-numeric text is silently ignored, values below 10 produce a toast,
        // and valid values are added and the field is cleared. Returning true consumes every
        // editor action. The toast casts the host to `BaseActivity`, so the host must be one.
        amountInput.setOnEditorActionListener((v12, actionId, event) -> {
            if (getActivity() != null) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        try {
                            Integer amount = Integer.valueOf(amountInput.getText().toString());
                            if (amount >= 10) {
                                amountAdapter.addAmount(amount);
                                amountInput.setText("");
                            } else {
                                ((BaseActivity) getActivity())
                                    .showToast(getString(R.string.otc_ad_publish_error_amount_min, 10));
                            }
                        } catch (NumberFormatException ignored) {}
                        break;
                }
            }
            return true;
        });

        titleView.setOnBackClickListener(v1 -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        // Confirming requires at least one selected amount; otherwise a toast is shown and the
        // dialog stays open.
        titleView.getTitleRightText().setOnClickListener(v12 -> {
            if (getActivity() != null) {
                if (amountAdapter.getSelectedAmounts().size() > 0) {
                    if (selectListener != null) {
                        selectListener.onAmountsSelected(amountAdapter.getSelectedAmounts());
                    }
                    dismiss();
                } else {
                    ((BaseActivity) getActivity())
                        .showToast(getString(R.string.otc_ad_publish_exact_amount_least_one));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v12);
        });
    }

    public static SelectExactAmountDialog newInstance(ArrayList<Integer> exactAmount) {
        SelectExactAmountDialog dialog = new SelectExactAmountDialog();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(EXTRA_SELECTED_EXACT_AMOUNT, exactAmount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which happens before onCreateView
        // runs.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_Input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v;
        // A view can have only one parent, so a reused root is detached from its old container
        // before being returned. A visible input field gets focus back.
        if (rootView == null) {
            v = inflater.inflate(R.layout.otc_ad_publish_dialog_select_exact_amount, container, false);
            bindViews(rootView = v);
        } else {
            v = rootView;
            ViewGroup rootViewParent = (ViewGroup) rootView.getParent();
            if (rootViewParent != null) {
                rootViewParent.removeView(rootView);
            }
            if (amountInput.getVisibility() == View.VISIBLE) {
                amountInput.requestFocus();
            }
        }
        // Runs on every view creation, replacing the current selection with the original
        // arguments. Custom amounts already inserted into the grid remain in it.
        ArrayList<Integer> exactAmount = getArguments().getIntegerArrayList(EXTRA_SELECTED_EXACT_AMOUNT);
        amountAdapter.setSelectedAmounts(exactAmount);
        return v;
    }

    /**
     * Stretches the window to full screen. Colour 0 is fully transparent, so only the layout's own
     * background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnAmountSelectedListener {
        void onAmountsSelected(List<Integer> selectedAmounts);
    }

    public void setSelectListener(OnAmountSelectedListener listener) {
        this.selectListener = listener;
    }

    /**
     * These overrides call the superclass and then report fragment visibility and lifecycle
     * changes to the analytics SDK.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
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
}
