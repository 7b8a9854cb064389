/*
 * Binds the ticket_list_fragment layout, whose root is a SmartRefreshLayout, to a RecyclerView and
 * a StatefulLayout found among its children. The root is held twice, privately for getRoot and
 * publicly as refreshLayout, since the refresh layout is the root itself and is not looked up by
 * ID. bind, reached directly or through either inflate overload, checks recycler_view and then
 * stateful_layout, and throws a NullPointerException naming the first one missing.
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
 * The type Ticket list fragment binding.
 */
public final class TicketListFragmentBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as rootView; bind fills both from the one root reference.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatefulLayout statefulLayout;

    private TicketListFragmentBinding(@NonNull SmartRefreshLayout rootView,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull StatefulLayout statefulLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statefulLayout = statefulLayout;
    }

    @NonNull
    public static TicketListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // findChildViewById only searches children, so the root is taken by a cast instead;
            // this cast sits between the two lookups, so a root of another type throws
            // ClassCastException after recycler_view is found but before stateful_layout is
            // checked.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView;

            // If this lookup fails, id already holds stateful_layout, so the message names it
            // rather than recycler_view.
            id = R.id.stateful_layout;
            StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (statefulLayout == null) {
                break missingId;
            }

            // rootView is cast again here, so the first two arguments are one object.
            return new TicketListFragmentBinding((SmartRefreshLayout)rootView, recyclerView,
                    refreshLayout, statefulLayout);
        }
        // Reached only through a break; getResourceName turns the ID into its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TicketListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a given parent supply layout parameters; addView
        // below then attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
