/*
 * Binds the item_popular_currency layout: an image, a RecyclerView and two title TextViews under a
 * ConstraintLayout root. The inflate overloads produce the tree and hand it to bind. bind resolves
 * the four ids in a fixed order and constructs the binding only when every one is found. Otherwise
 * it throws a NullPointerException carrying the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for {@code R.layout.item_popular_currency}
 * <p>
 */
public final class PopularCurrencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPopular;

    /**
     * This class only finds the nested list; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView popularCurrencyList;

    @NonNull
    public final TextView tvAllCurrencyTitle;

    @NonNull
    public final TextView tvPopularTitle;

    private PopularCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopular,
            @NonNull RecyclerView popularCurrencyList, @NonNull TextView tvAllCurrencyTitle,
            @NonNull TextView tvPopularTitle) {
        this.rootView = rootView;
        this.ivPopular = ivPopular;
        this.popularCurrencyList = popularCurrencyList;
        this.tvAllCurrencyTitle = tvAllCurrencyTitle;
        this.tvPopularTitle = tvPopularTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopularCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopularCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout parameters; when
        // attachToParent is true, the addView call needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_popular_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopularCurrencyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // The order is iv_popular, popular_currency_list, tv_all_currency_title, tv_popular_title.
        // For example, with only the last two missing, the break happens at tv_all_currency_title
        // and that is the name reported.
        missingId: {
            id = R.id.iv_popular;
            ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
            if (ivPopular == null) {
                break missingId;
            }

            id = R.id.popular_currency_list;
            RecyclerView popularCurrencyList = ViewBindings.findChildViewById(rootView, id);
            if (popularCurrencyList == null) {
                break missingId;
            }

            id = R.id.tv_all_currency_title;
            TextView tvAllCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCurrencyTitle == null) {
                break missingId;
            }

            id = R.id.tv_popular_title;
            TextView tvPopularTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularTitle == null) {
                break missingId;
            }

            // The cast requires the top view to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new PopularCurrencyBinding((ConstraintLayout) rootView, ivPopular,
                    popularCurrencyList, tvAllCurrencyTitle, tvPopularTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
