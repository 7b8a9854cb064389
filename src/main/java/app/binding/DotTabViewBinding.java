/*
 * Binds the dot_tab_view layout. inflate builds the tree, and bind finds a dot ImageView and a
 * title TextView under a ConstraintLayout root, throwing with the first missing id's resource name
 * if either is absent.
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
 * ViewBinding for {@code R.layout.dot_tab_view}
 * <p>
 */
public final class DotTabViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final TextView tvTitle;

    private DotTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DotTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here; attaching happens through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dot_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DotTabViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // The dot is looked up before the title, so if both are missing the message names iv_dot.
        missingId: {
            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; otherwise this
            // throws ClassCastException rather than the missing-view error.
            return new DotTabViewBinding((ConstraintLayout) rootView, ivDot, tvTitle);
        }
        // getResourceName gives the failing id's full name, for example one ending in id/tv_title
        // when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
