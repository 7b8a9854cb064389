/*
 * Connects the home_exchange_market layout to code: inflate builds the view tree, and bind finds
 * its five TextViews by ID under a ConstraintLayout root and keeps them in final fields. Both
 * inflate overloads end in bind, so every instance passes through the same lookups. A layout
 * lacking any of those IDs fails with an exception before an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class HomeExchangeMarketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field stays
     * non-null for the object's life.
     */
    private HomeExchangeMarketBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView changes, @NonNull TextView cryptocurrency,
                                      @NonNull TextView pairs, @NonNull TextView price,
                                      @NonNull TextView priceCurrency) {
        this.rootView = rootView;
        this.changes = changes;
        this.cryptocurrency = cryptocurrency;
        this.pairs = pairs;
        this.price = price;
        this.priceCurrency = priceCurrency;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {  return rootView;  }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is returned
     * unattached.
     */
    @NonNull
    public static HomeExchangeMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExchangeMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape layout params. Attach is false so the inflater
        // returns the layout's own root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.home_exchange_market, parent, false);
        // Because attaching is done by hand here, attachToParent true needs a non-null parent.
        if (attachToParent) {       parent.addView(root);    }
        return bind(root);
    }

    @NonNull
    public static HomeExchangeMarketBinding bind(@NonNull View rootView) {
      // Each ID is stored before its lookup, so after a break it names the first missing view in
      // this order. If tv_pairs and tv_price were both absent, the message names tv_pairs.
      int id;
      missingId: {
        id = R.id.tv_changes;
        TextView changes = ViewBindings.findChildViewById(rootView, id);
        if (changes == null) {          break missingId;        }

        id = R.id.tv_cryptocurrency;
        TextView cryptocurrency = ViewBindings.findChildViewById(rootView, id);
        if (cryptocurrency == null) { break missingId;         }

        id = R.id.tv_pairs;
        TextView pairs = ViewBindings.findChildViewById(rootView, id);
        if (pairs == null) { break missingId; }

        id = R.id.tv_price;
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) { break missingId;        }

        id = R.id.tv_price_currency;
        TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
        if (priceCurrency == null) { break missingId;         }

        // This cast needs the root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new HomeExchangeMarketBinding((ConstraintLayout) rootView, changes, cryptocurrency,
            pairs, price, priceCurrency);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TextView changes;

    @NonNull
    public final TextView cryptocurrency;

    @NonNull
    public final TextView pairs;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceCurrency;

}
