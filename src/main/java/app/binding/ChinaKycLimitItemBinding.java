/*
 * Wraps the item_china_kyc_limit layout so callers reach its GridLayout root and two TextViews
 * through fields instead of repeated lookups. Both inflate overloads funnel into bind, which
 * resolves each child once and fails at the first absent one; the object then holds only these
 * references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ChinaKycLimitItemBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final TextView tvFaceLimit;

    @NonNull
    public final TextView tvNoneLimit;

    /**
     * Private, so every instance comes from bind, and only after both children have been found.
     */
    private ChinaKycLimitItemBinding(@NonNull GridLayout rootView, @NonNull TextView tvFaceLimit,
            @NonNull TextView tvNoneLimit) {
        this.rootView = rootView;
        this.tvFaceLimit = tvFaceLimit;
        this.tvNoneLimit = tvNoneLimit;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChinaKycLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChinaKycLimitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root, which
        // bind needs, while a non-null parent still supplies layout params; attaching is done by
        // hand afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_china_kyc_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChinaKycLimitItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tv_face_limit;
            TextView tvFaceLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceLimit == null) {
                break missingId;
            }

            id = R.id.tv_none_limit;
            TextView tvNoneLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvNoneLimit == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a GridLayout; any other root type fails
            // here with a ClassCastException.
            return new ChinaKycLimitItemBinding((GridLayout) rootView, tvFaceLimit, tvNoneLimit);
        }
        // id still holds the lookup that failed: if tv_face_limit resolves but tv_none_limit does
        // not, the message ends with tv_none_limit's full resource name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
