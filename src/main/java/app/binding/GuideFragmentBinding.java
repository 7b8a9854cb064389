/*
 * Binds the guide_fragment layout, a ConstraintLayout root holding one ImageView and two
 * TextViews, into an immutable object. bind checks the three IDs in turn and stops with a
 * NullPointerException naming the first one not found; the inflate overloads inflate the layout
 * and pass the new root to bind, so every instance carries all three views.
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

public final class GuideFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so bind is the only way in; ivContent, tvContent and tvTitle land in contentImage,
     * contentText and titleText.
     */
    private GuideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
        @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentImage = ivContent;
        this.contentText = tvContent;
        this.titleText = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as iv_content, tv_content, tv_title; id always holds the ID being tried, so
        // a break carries the missing one to the throw below.
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // type throws ClassCastException rather than the missing-view exception.
            return new GuideFragmentBinding((ConstraintLayout) rootView, ivContent, tvContent, tvTitle);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than the inflater, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.guide_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
