/*
 * Shows loan history rows in a RecyclerView, with one layout for loans still open and another for
 * repaid ones. The status string passed to the constructor fixes which view holder every row gets,
 * so one adapter instance never mixes both kinds. setLoans replaces the list, while appendLoans
 * adds a page at the end and notifies only the new range.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.LoanBean;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;

import java.util.List;

import app.binding.ItemLoanHistoryRepayBinding;
import app.binding.LoanHistoryBorrowItemBinding;

public class LoanAdapter extends BaseRecyclerAdapter<LoanBean> {
    /**
     * Compared with "LENDING" and "REPAID" in createItemViewHolder; any other value, null
     * included, throws when the first row is created rather than at construction.
     */
    private final String loanStatus;

    public LoanAdapter(String status) {
        this.loanStatus = status;
    }

    @Override
    public BaseViewHolder<LoanBean, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (TextUtils.equals(loanStatus, "LENDING")) {
            return new LendingViewHolder(LoanHistoryBorrowItemBinding.inflate(inflater, parent, false));
        } else if (TextUtils.equals(loanStatus, "REPAID")) {
            return new RepaidViewHolder(ItemLoanHistoryRepayBinding.inflate(inflater, parent, false));
        }
        throw new IllegalArgumentException("Unsupported loan status");
    }

    public void appendLoans(List<LoanBean> data) {
        // A null or empty page changes nothing and sends no notification.
        if (null == data || data.isEmpty()) return;
        // The size is read before adding, so it marks where the new rows start: with 20 rows and
        // 10 new ones, positions 20 to 29 are reported as inserted.
        final int oldSize = getItemCount();
        items.addAll(data);
        notifyItemRangeInserted(oldSize, data.size());
    }

    public void setLoans(List<LoanBean> data) {
        setItems(data);
    }

    static class LendingViewHolder extends BaseViewHolder<LoanBean, LoanHistoryBorrowItemBinding> {
        public LendingViewHolder(@NonNull LoanHistoryBorrowItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull LoanBean loanBean, int position) {
            binding.tvCryptoCurrency.setText(loanBean.crypto_currency);
            binding.tvInterestValue.setText(loanBean.interest);
            binding.tvLoanQuantityValue.setText(loanBean.borrowed);
            binding.tvBorrowDate.setText(TimeUtil.format(loanBean.created, "yyyy-MM-dd HH:mm"));
            // Underscores in the symbol are shown as slashes, e.g. "BTC_USDT" becomes "BTC/USDT".
            binding.tvSymbol.setText(loanBean.symbol.replace("_", "/"));
            binding.tvResidueValue.setText(loanBean.remaining);
        }
    }

    static class RepaidViewHolder extends BaseViewHolder<LoanBean, ItemLoanHistoryRepayBinding> {
        public RepaidViewHolder(@NonNull ItemLoanHistoryRepayBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull LoanBean loanBean, int position) {
            binding.tvCryptoCurrency.setText(loanBean.crypto_currency);
            binding.tvInterestValue.setText(loanBean.interest);
            binding.tvLoanQuantityValue.setText(loanBean.borrowed);
            binding.tvBorrowDate.setText(TimeUtil.format(loanBean.created, "yyyy-MM-dd HH:mm"));
            binding.tvSymbol.setText(loanBean.symbol.replace("_", "/"));

            // interest_time is in hours: split into days and remaining hours
            final int day = loanBean.interest_time / 24;
            final int hour = loanBean.interest_time % 24;
            // With 50 hours, day is 2 and hour is 2, so the day-and-hour format is used; with 23
            // hours, day is 0 and only the hour format shows 23.
            if (day > 0) {
                binding.tvInterestTimeValue.setText(binding.getRoot().getContext().getString(R.string.common_date_format, String.valueOf(day), String.valueOf(hour)));
            } else {
                binding.tvInterestTimeValue.setText(binding.getRoot().getContext().getString(R.string.common_time_format, String.valueOf(hour)));
            }
        }
    }
}
