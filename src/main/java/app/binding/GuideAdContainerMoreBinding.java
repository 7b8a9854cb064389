/*
 * Gives typed access to the guide_ad_container_more layout: a LinearLayout root and one TextView,
 * btnNext. inflate creates the view, optionally adds it to a parent and passes it to bind, which
 * requires btnNext to be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class GuideAdContainerMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView btnNext;

    /**
     * Called only from bind, after btnNext was found.
     */
    private GuideAdContainerMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext) {
        this.root = rootView;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuideAdContainerMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideAdContainerMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_ad_container_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideAdContainerMoreBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: the lookup and its failure path are
        // inline, and the message names btn_next by its full resource name.
        int id = R.id.btn_next;
        TextView btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout or this cast throws.
        return new GuideAdContainerMoreBinding((LinearLayout) rootView, btnNext);
    }
}
