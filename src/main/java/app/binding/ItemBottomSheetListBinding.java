/*
 * Binds the item_bottom_sheet_list layout. bind finds an action-name TextView and an icon
 * ImageView under a ConstraintLayout root and builds the binding, or throws a NullPointerException
 * naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for {@code R.layout.item_bottom_sheet_list}
 * <p>
 */
public final class ItemBottomSheetListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionName;

    @NonNull
    public final ImageView icon;

    private ItemBottomSheetListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionName, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.actionName = actionName;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters only; attaching is done by addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bottom_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomSheetListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // action_name is tried before icon, so if both are missing the reported name is
        // action_name's.
        missingId: {
            id = R.id.action_name;
            TextView actionName = ViewBindings.findChildViewById(rootView, id);
            if (actionName == null) {
                break missingId;
            }

            // The icon id is read from the coil.gif R class rather than the app's own, so this
            // lookup succeeds only if the layout's icon view carries that same id value.
            id = coil.gif.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Both views are non-null here; the cast throws ClassCastException if the top view is
            // not a ConstraintLayout.
            return new ItemBottomSheetListBinding((ConstraintLayout) rootView, actionName, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
