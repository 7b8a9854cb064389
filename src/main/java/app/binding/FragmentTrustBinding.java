/*
 * Binds the fragment_trust layout, whose top view is a SmartRefreshLayout and which also contains
 * a StatefulLayout and a RecyclerView. bind finds the list and the stateful layout by id and
 * reuses the root as the refresh layout, so getRoot and refreshLayout return the same object. A
 * missing id ends in a NullPointerException carrying its resource name.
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

/**
 * ViewBinding for {@code R.layout.fragment_trust}
 * <p>
 */
public final class FragmentTrustBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView; it has no lookup of its own.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatefulLayout statefulLayout;

    private FragmentTrustBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull StatefulLayout statefulLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statefulLayout = statefulLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters without attaching; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_trust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrustBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // The recycler view is checked before the stateful layout, so if both are absent the
        // message names recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view is the refresh layout itself.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.stateful_layout;
            StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (statefulLayout == null) {
                break missingId;
            }

            // A root that is not a SmartRefreshLayout has already failed at the earlier cast,
            // before stateful_layout was looked up, so this second cast cannot fail.
            return new FragmentTrustBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout, statefulLayout);
        }
        // Gives the resource name of the first failing id, for example the stateful_layout entry
        // when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
