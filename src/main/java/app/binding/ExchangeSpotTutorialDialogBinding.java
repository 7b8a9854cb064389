/*
 * Binds the exchange_spot_tutorial_dialog layout, giving callers its ConstraintLayout root, a
 * plain View and a ViewPager2. inflate builds the hierarchy and delegates to bind, which requires
 * both children to exist before any instance is created and otherwise throws with the absent
 * child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnevik.brirolio.R;

public final class ExchangeSpotTutorialDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class under view_top satisfies the lookup.
     */
    @NonNull
    public final View viewTop;

    @NonNull
    public final ViewPager2 vpContent;

    private ExchangeSpotTutorialDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull View viewTop, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.viewTop = viewTop;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeSpotTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeSpotTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root for bind, while a non-null
        // parent still supplies layout params; attaching by hand means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.exchange_spot_tutorial_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeSpotTutorialDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        // view_top is checked before vp_content; the first null lookup jumps past the constructor
        // call to the throw, with id still set to that child's resource id.
        missingId: {
            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root fails with
            // a ClassCastException.
            return new ExchangeSpotTutorialDialogBinding((ConstraintLayout) rootView, viewTop,
                    vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
