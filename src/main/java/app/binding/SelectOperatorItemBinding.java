/*
 * Binds the item_select_operator layout: a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the hierarchy and bind checks both ids, throwing with the first missing one's
 * resource name rather than returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class SelectOperatorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOperator;

    @NonNull
    public final TextView tvOperator;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private SelectOperatorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperator,
            @NonNull TextView tvOperator) {
        this.rootView = rootView;
        this.ivOperator = ivOperator;
        this.tvOperator = tvOperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root for bind, while a non-null
        // parent still supplies layout params; attachToParent true needs a non-null parent for the
        // manual addView.
        View root = inflater.inflate(R.layout.item_select_operator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectOperatorItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_operator;
            ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
            if (ivOperator == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new SelectOperatorItemBinding((LinearLayout) rootView, ivOperator, tvOperator);
        }
        // Example: if iv_operator is absent, tv_operator is never looked up and the message names
        // iv_operator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
