/*
 * Binds a wallet detail text row: a ConstraintLayout root with a LinearLayout kept as valueLayout
 * plus name and value texts. Either inflate the row layout and pass it to bind, or call bind on a
 * view already inflated. bind checks the three children in order and passes them to the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * 文字
 */
public final class WalletDetailTextItem implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout valueLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    /**
     * Called only from bind, which has already rejected null for all three views.
     */
    private WalletDetailTextItem(@NonNull ConstraintLayout rootView,
                                 @NonNull LinearLayout laValue, @NonNull TextView tvName,
                                 @NonNull TextView tvValue) {
        this.root = rootView;
        this.valueLayout = laValue;
        this.name = tvName;
        this.value = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WalletDetailTextItem inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the root to a hierarchy and supply its layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletDetailTextItem inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the addView below decide attachment. That path
        // dereferences parent, so it must not be null when attaching.
        View root = inflater.inflate(R.layout.item_wallet_detail_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletDetailTextItem bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the missing view. With la_value
        // missing, the message names la_value even if tv_name is missing too.
        missingId:
        {
            id = R.id.la_value;
            LinearLayout laValue = ViewBindings.findChildViewById(rootView, id);
            if (laValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
            return new WalletDetailTextItem((ConstraintLayout) rootView, laValue, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
