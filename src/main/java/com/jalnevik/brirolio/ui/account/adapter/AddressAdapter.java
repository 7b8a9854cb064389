/*
 * Shows address entries in a RecyclerView, each with its address, an optional remark and an
 * optional tag, and passes row taps and button taps to an OnAddressActionListener. The adapter
 * holds its own list of the beans it is given. setAddresses, addAddress and removeAddress change
 * that list and redraw every row through notifyDataSetChanged. The editMode flag is read at bind
 * time, so setEditMode redraws all rows to show or hide the delete and copy buttons.
 */
package com.jalnevik.brirolio.ui.account.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.AddressBean;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.base.RecyclerViewBaseHolder;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Filled with addAll, so later changes to a caller's list only show after setAddresses; the
     * beans themselves are the caller's objects.
     */
    private List<AddressBean> addresses = new ArrayList<>();
    private BaseActivity activity;
    /**
     * Off by default; onBindViewHolder reads it for every row.
     */
    private boolean editMode = false;
    /**
     * May be null; each click handler checks it before calling.
     */
    private OnAddressActionListener listener;

    public AddressAdapter(BaseActivity activity,
                          List<AddressBean> addresses) {
        super();
        this.activity = activity;
        // A null list leaves the adapter empty rather than failing.
        if (addresses != null) {
            this.addresses.addAll(addresses);
        }
    }

    public void setListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    public void removeAddress(AddressBean address) {
        if (address != null) {
            // Removes the first element equal to the argument; if none matches, the list is
            // unchanged, but all rows are still redrawn.
            addresses.remove(address);
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Rows are recycled, so each branch below sets visibility both ways; otherwise a row reused
     * from an entry with a tag or remark would still show the old views.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final AddressBean addressBean = addresses.get(position);
        viewHolder.addressValue.setText(addressBean.address);
        if (TextUtils.isEmpty(addressBean.remark)) {
            viewHolder.remarkValue.setVisibility(View.GONE);
        } else {
            viewHolder.remarkValue.setVisibility(View.VISIBLE);
            viewHolder.remarkValue.setText(addressBean.remark);
        }
        // With no tag, the label, value and copy-tag button are all hidden; with a tag, the copy
        // button appears only in edit mode. For example, tag "x" with edit mode off shows the
        // label and value but not the button.
        if (TextUtils.isEmpty(addressBean.tag)) {
            viewHolder.tagLabel.setVisibility(View.GONE);
            viewHolder.tagValue.setVisibility(View.GONE);
            viewHolder.copyTagButton.setVisibility(View.GONE);
        } else {
            viewHolder.tagLabel.setVisibility(View.VISIBLE);
            viewHolder.tagValue.setVisibility(View.VISIBLE);
            viewHolder.tagValue.setText(addressBean.tag);
            if (editMode) {
                viewHolder.copyTagButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.copyTagButton.setVisibility(View.GONE);
            }
        }
        if (editMode) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.copyAddressButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.copyAddressButton.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so each one captures the bean now at this
        // position, not the one the recycled row last showed.
        viewHolder.deleteButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDelete(addressBean);
            }
        });
        viewHolder.copyAddressButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCopy(addressBean.address);
            }
        });
        viewHolder.copyTagButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCopy(addressBean.tag);
            }
        });
        viewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(addressBean);
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fragment_address_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A null argument keeps the current rows; an empty list clears them.
     */
    public void setAddresses(List<AddressBean> addresses) {
        if (addresses != null) {
            this.addresses.clear();
            this.addresses.addAll(addresses);
            notifyDataSetChanged();
        }
    }

    public void addAddress(AddressBean address) {
        if (address != null) {
            // New entries go to the top of the list.
            addresses.add(0, address);
            notifyDataSetChanged();
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerViewBaseHolder {
        public TextView addressValue;
        public TextView remarkValue;
        public Button copyTagButton;
        public TextView tagValue;
        public TextView tagLabel;
        public Button deleteButton;
        public Button copyAddressButton;

        public ViewHolder(View itemView) {
            super(itemView);
            addressValue = (TextView) itemView.findViewById(R.id.tv_address_value);
            remarkValue = (TextView) itemView.findViewById(R.id.tv_address_remark_values);
            tagLabel = (TextView) itemView.findViewById(R.id.tv_address_tag);
            tagValue = (TextView) itemView.findViewById(R.id.tv_address_tag_value);
            deleteButton = (Button) itemView.findViewById(R.id.btn_delete);
            copyAddressButton = (Button) itemView.findViewById(R.id.btn_copy_address);
            copyTagButton = (Button) itemView.findViewById(R.id.btn_copy_tag);
        }
    }

    public interface OnAddressActionListener {
        void onItemClick(AddressBean address);

        void onDelete(AddressBean address);

        /**
         * Receives the raw text to copy: the address from one button, the tag from the other.
         */
        void onCopy(String text);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an entry's id changes when rows before it are added or
        // removed.
        return position;
    }
}
