/*
 * Shows saved withdrawal addresses for one cryptocurrency in a RecyclerView and switches all rows
 * between a read-only and an editing look. The holder's own bind stays empty; onBindViewHolder
 * calls bindData with the adapter's current editing flag and listener instead, and setEditing
 * rebinds every row so the delete and copy buttons appear or disappear together. Row buttons and
 * the row itself pass their clicks to the OnAddressActionListener, which gets either the bound
 * entry or the text to copy.
 */
package com.jalnevik.brirolio.ui.wallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.AddressBookBean;
import com.jalnevik.brirolio.model.config.ConfigManager;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;

import app.binding.WalletWithdrawAddressManagerItemBinding;

public class AddressBookAdapter extends BaseRecyclerAdapter<AddressBookBean> {
    private boolean editing = false;
    private OnAddressActionListener listener;
    private final String cryptoCurrency;

    /**
     * Row callbacks: onDelete and onItemClick get the bound entry, and onCopyText gets either the
     * address or the tag string.
     */
    public interface OnAddressActionListener {
        void onDelete(AddressBookBean addr);
        void onCopyText(String text);
        void onItemClick(AddressBookBean bean);
    }

    public AddressBookAdapter(String cryptoCurrency) {
        this.cryptoCurrency = cryptoCurrency;
    }

    @Override
    public BaseViewHolder<AddressBookBean, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AddressViewHolder(WalletWithdrawAddressManagerItemBinding.inflate(inflater, parent, false));
    }

    /**
     * The cast holds because createItemViewHolder builds no other holder type; a row whose item is
     * null is skipped and keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AddressBookBean, ? extends ViewBinding> holder, int position) {
        AddressBookBean item = getItem(position);
        if (item == null) return;
        ((AddressViewHolder)holder).bindData(item, editing, listener);
    }

    public boolean isEditing() {
        return editing;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditing(boolean editing) {
        this.editing = editing;
        // All rows rebind because bindData works out each row's button visibility from this flag.
        notifyDataSetChanged();
    }

    /**
     * Each row's click lambdas capture the listener at bind time, so a listener set after rows are
     * bound reaches them only once they rebind, for example through setEditing.
     */
    public void setOnAddressActionListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    class AddressViewHolder extends BaseRecyclerAdapter.BaseViewHolder<AddressBookBean, WalletWithdrawAddressManagerItemBinding> {

        public AddressViewHolder(@NonNull WalletWithdrawAddressManagerItemBinding binding) {
            super(binding);
        }

        // Binding is done in bindData, which also needs the editing state and listener
        @Override
        public void bind(@NonNull AddressBookBean address, int position) {

        }

        public void bindData(@NonNull AddressBookBean address, boolean isEditing, OnAddressActionListener listener) {
            final Context context = binding.getRoot().getContext();
            // An empty token type or "NONE" hides both token views; otherwise the value joins
            // currency and token with a dash, e.g. "USDT" and "TRC20" give "USDT-TRC20".
            if (TextUtils.isEmpty(address.token_type) || address.token_type.equals("NONE")) {
                binding.tvTokenType.setVisibility(View.GONE);
                binding.tvTokenTypeValue.setVisibility(View.GONE);
            } else {
                binding.tvTokenType.setVisibility(View.VISIBLE);
                binding.tvTokenTypeValue.setVisibility(View.VISIBLE);
                final String tokenText = cryptoCurrency + "-" + address.token_type;
                binding.tvTokenTypeValue.setText(tokenText);
            }
            binding.tvAddressValue.setText(address.address);
            if (TextUtils.isEmpty(address.remark)) {
                binding.tvAddressRemarkValues.setVisibility(View.GONE);
            } else {
                binding.tvAddressRemarkValues.setVisibility(View.VISIBLE);
                binding.tvAddressRemarkValues.setText(address.remark);
            }

            // The tag views appear only when the entry has a tag, and the copy-tag button only
            // while editing; each branch sets every visibility because a recycled holder may still
            // carry the previous entry's state.
            if (!TextUtils.isEmpty(address.tag)) {
                binding.tvAddressTag.setVisibility(View.VISIBLE);
                binding.tvAddressTagValue.setVisibility(View.VISIBLE);
                binding.tvAddressTagValue.setText(address.tag);
                if (isEditing) {
                    binding.btnCopyTag.setVisibility(View.VISIBLE);
                } else {
                    binding.btnCopyTag.setVisibility(View.GONE);
                }
                // The tag label comes from remote config for this currency and token type, and the
                // same text fills the copy button's string resource.
                final String tagText = ConfigManager.getInstance().getRemoteConfigs().getTagName(cryptoCurrency, address.token_type);
                binding.tvAddressTag.setText(tagText);
                binding.btnCopyTag.setText(context.getString(R.string.wallet_copy_tag, tagText));
            }
            else {
                binding.tvAddressTag.setVisibility(View.GONE);
                binding.tvAddressTagValue.setVisibility(View.GONE);
                binding.btnCopyTag.setVisibility(View.GONE);
            }

            if (isEditing) {
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnCopyAddress.setVisibility(View.VISIBLE);
            } else {
                binding.btnDelete.setVisibility(View.GONE);
                binding.btnCopyAddress.setVisibility(View.GONE);
            }
            binding.btnDelete.setOnClickListener(v -> {
                if (null != listener) listener.onDelete(address);
            });
            binding.btnCopyAddress.setOnClickListener(v -> {
                if (null != listener) listener.onCopyText(address.address);
            });
            binding.btnCopyTag.setOnClickListener(v -> {
                if (null != listener) listener.onCopyText(address.tag);
            });
            itemView.setOnClickListener(v -> {
                if (null != listener) listener.onItemClick(address);
            });
        }
    }
}
