/*
 * Binds a quick-entrance item on the home screen, whose ConstraintLayout root has a single
 * required ImageView, either freshly inflated or taken from an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class HomeQuickEntrancesItem implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    private HomeQuickEntrancesItem(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.root = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeQuickEntrancesItem inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root and provides its layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeQuickEntrancesItem inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.jalnevik.brirolio.R.layout.item_home_quick_entrances_merge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeQuickEntrancesItem bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail here, and breaking out leaves id at R.id.image so the exception
        // names that resource.
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or the cast throws ClassCastException.
            return new HomeQuickEntrancesItem((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
