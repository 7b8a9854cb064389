/*
 * Binds the views of layout dialog_otc_ad_price_updated_tips to typed final fields so callers read
 * them directly instead of searching the view tree each time. Both inflate overloads end in bind.
 * It looks up the four child views once, in a fixed order, and either returns a fully populated
 * binding or throws an exception naming the first id it could not find. An instance holds only
 * these references and never reassigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class DialogOtcAdPriceUpdatedTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView btnExplore;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private DialogOtcAdPriceUpdatedTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnContinue, @NonNull TextView btnExplore, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnExplore = btnExplore;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtcAdPriceUpdatedTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not resolved against any
        // container. Prefer the three-argument overload when the target ViewGroup is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtcAdPriceUpdatedTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout parameters and
        // bind receives the inflated root itself. Attachment is done by hand below; passing true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_otc_ad_price_updated_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtcAdPriceUpdatedTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_explore;
            TextView btnExplore = ViewBindings.findChildViewById(rootView, id);
            if (btnExplore == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all four lookups succeeded.
            return new DialogOtcAdPriceUpdatedTipsBinding((ConstraintLayout) rootView, btnContinue,
                    btnExplore, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
