/*
 * Builds a typed holder for an NFT transaction history row. inflate creates the view tree from its
 * layout, and bind looks up six required children in turn, an image view and five text views,
 * keeping them with the ConstraintLayout root. The first child that is not found ends the lookups
 * and is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class NftTransactionHistoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addressTypeIcon;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tokenId;

    /**
     * Arguments are positional and five share the TextView type, so a swapped pair still compiles
     * and silently binds the wrong views. Keep this order matched to the call at the end of bind.
     */
    private NftTransactionHistoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addressTypeIcon, @NonNull TextView address, @NonNull TextView name,
            @NonNull TextView state, @NonNull TextView time, @NonNull TextView tokenId) {
        this.rootView = rootView;
        this.addressTypeIcon = addressTypeIcon;
        this.address = address;
        this.name = name;
        this.state = state;
        this.time = time;
        this.tokenId = tokenId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NftTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NftTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply the row's layout params while inflate still
        // returns the row itself, which is what bind needs.
        View root = inflater.inflate(R.layout.my_nft_transaction_history_item, parent, false);
        // A true flag with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NftTransactionHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so after a break the value left here names the first
        // absent view. Later missing views go unreported until that one is present.
        missingId: {
            id = R.id.iv_address_type;
            ImageView addressTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_token_id;
            TextView tokenId = ViewBindings.findChildViewById(rootView, id);
            if (tokenId == null) {
                break missingId;
            }

            // Casting throws ClassCastException when bind receives a root that is not a
            // ConstraintLayout.
            return new NftTransactionHistoryItemBinding((ConstraintLayout) rootView, addressTypeIcon, address, name, state, time, tokenId);
        }
        // getResourceName gives the id in package:type/entry form, and itself throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
