/*
 * Binds the my_nft_grid_item layout, whose root must be a ConstraintLayout, to five typed child
 * views: an image, a nested status layout and three text views. Callers either inflate, which
 * builds the tree and optionally adds it to a parent, or pass an existing view to bind. bind looks
 * each child up in a fixed order and stops at the first absent one by throwing, so a returned
 * instance has every field set.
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

public final class NftGridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivNft;
    @NonNull
    public final ConstraintLayout laNftStatus;
    @NonNull
    public final TextView tvNftId;
    @NonNull
    public final TextView tvNftName;
    @NonNull
    public final TextView tvStatus;

    private NftGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNft, @NonNull ConstraintLayout laNftStatus, @NonNull TextView tvNftId, @NonNull TextView tvNftName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivNft = ivNft;
        this.laNftStatus = laNftStatus;
        this.tvNftId = tvNftId;
        this.tvNftName = tvNftName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NftGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NftGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can produce layout params for the root; attachment
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.my_nft_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NftGridItemBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id in i, and the checks nest. For example, if iv_nft and
        // la_nft_status are found but tv_nft_id is not, the chain exits with i holding tv_nft_id,
        // and the message names that id.
        int i = R.id.iv_nft;
        ImageView ivNft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_nft);
        if (ivNft != null) {
            i = R.id.la_nft_status;
            ConstraintLayout laNftStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.la_nft_status);
            if (laNftStatus != null) {
                i = R.id.tv_nft_id;
                TextView tvNftId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_nft_id);
                if (tvNftId != null) {
                    i = R.id.tv_nft_name;
                    TextView tvNftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_nft_name);
                    if (tvNftName != null) {
                        i = R.id.tv_status;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
                        if (tvStatus != null) {
                            // Casting rootView throws ClassCastException if the layout root is not
                            // a ConstraintLayout, even when all five children were found.
                            return new NftGridItemBinding((ConstraintLayout) rootView, ivNft, laNftStatus, tvNftId, tvNftName, tvStatus);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
