/*
 * Wraps the exchange_symbol_list layout, whose root is itself a RecyclerView with no named
 * children, so bind only checks and casts the root and the binding is just that RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class ExchangeSymbolListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    private ExchangeSymbolListBinding(@NonNull RecyclerView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static ExchangeSymbolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeSymbolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exchange_symbol_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeSymbolListBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException naming the parameter, because no child
        // lookup runs here that would fail on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new ExchangeSymbolListBinding((RecyclerView) rootView);
    }
}
