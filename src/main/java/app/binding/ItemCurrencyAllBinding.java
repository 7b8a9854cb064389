/*
 * Binds the item_currency_all layout, which is a single TextView with no children, so getRoot is
 * the only view reference and bind does nothing beyond a null check and a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class ItemCurrencyAllBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    private ItemCurrencyAllBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemCurrencyAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurrencyAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the TextView itself, which bind then casts;
        // attaching happens on the next lines when requested.
        View root = inflater.inflate(R.layout.item_currency_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurrencyAllBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a TextView.
        return new ItemCurrencyAllBinding((TextView) rootView);
    }
}
