/*
 * Binds the kyc_container layout, pairing its ConstraintLayout root with a TitleView and a
 * ViewPager2. The inflate overloads build the hierarchy and pass its root to bind, which creates
 * an instance only when both children exist and otherwise throws with the absent child's resource
 * name.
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
import com.jalnevik.brirolio.view.TitleView;

public final class KycContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view under title_view must be a TitleView; any other class fails the assignment in bind
     * with a ClassCastException.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    private KycContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView titleView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KycContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root for bind, while a non-null
        // parent still supplies layout params; attaching by hand means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.kyc_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycContainerBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new KycContainerBinding((ConstraintLayout) rootView, titleView, viewPager);
        }
        // Example: if title_view resolves but view_pager does not, id holds R.id.view_pager and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
