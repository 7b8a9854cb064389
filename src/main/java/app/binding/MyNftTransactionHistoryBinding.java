/*
 * Binds the my_nft_transaction_history layout, whose root is itself a SmartRefreshLayout, to typed
 * fields. inflate builds the views and hands the root to bind, which casts the root, then finds
 * the RecyclerView and StatefulLayout by id in that order. The result exposes the same root object
 * twice, through getRoot() and through refreshLayout, so both references point at one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyNftTransactionHistoryBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvNftList;

    @NonNull
    public final StatefulLayout statefulLayout;

    private MyNftTransactionHistoryBinding(@NonNull SmartRefreshLayout rootView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNftList,
        @NonNull StatefulLayout statefulLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvNftList = rvNftList;
        this.statefulLayout = statefulLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyNftTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyNftTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from parent while attachment follows
        // attachToParent; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.my_nft_transaction_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyNftTransactionHistoryBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child could be reported.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        // id holds the view being looked up, so a missing one can be reported.
        int id;
        // On a failed lookup the break leaves id naming that view; with rv_nft_list present but
        // stateful_layout absent, the exception names stateful_layout.
        missingId: {
            id = R.id.rv_nft_list;
            RecyclerView rvNftList = ViewBindings.findChildViewById(rootView, id);
            if (rvNftList == null) {
                break missingId;
            }

            id = R.id.stateful_layout;
            StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (statefulLayout == null) {
                break missingId;
            }

            return new MyNftTransactionHistoryBinding((SmartRefreshLayout) rootView, refreshLayout,
                rvNftList, statefulLayout);
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // layout child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
