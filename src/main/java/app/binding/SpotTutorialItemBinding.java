/*
 * Wraps an inflated tutorial page layout whose ConstraintLayout root holds next and previous
 * buttons, a RoundRectIndicator, an icon, a description and a title, each exposed as a final
 * field. Both inflate overloads feed bind, which resolves all six children by ID before the
 * private constructor runs. A binding is created only when every view is found; otherwise bind
 * throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.exchange.view.RoundRectIndicator;

/**
 * A view binding implementation for layout resource R.layout.exchange_spot_tutorial_item_3
 */
public final class SpotTutorialItemBinding implements ViewBinding {

    /** The root view for this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    /** A view binding field that references View ID R.id.btn_next. */
    @NonNull
    public final Button btnNext;

    /** A view binding field that references View ID R.id.btn_previous. */
    @NonNull
    public final Button btnPrevious;

    /** A view binding field that references View ID R.id.indicator. */
    @NonNull
    public final RoundRectIndicator indicator;

    /** A view binding field that references View ID R.id.iv_icon. */
    @NonNull
    public final ImageView ivIcon;

    /** A view binding field that references View ID R.id.tv_desc. */
    @NonNull
    public final AppCompatTextView tvDesc;

    /** A view binding field that references View ID R.id.tv_title. */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup returned non-null, so callers can use all fields
     * without null checks.
     */
    private SpotTutorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
                                    @NonNull Button btnPrevious,
                                    @NonNull RoundRectIndicator indicator, @NonNull ImageView ivIcon,
                                    @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.indicator = indicator;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same view bind received, typed as ConstraintLayout because bind cast it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root gets no layout parameters from a parent. A caller that
     * later adds it to a container must supply them or take that container's defaults.
     */
    @NonNull
    public static SpotTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpotTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only provides layout parameters.
        // Attachment happens below, so the inflated view, not the parent, is the root that reaches
        // bind.
        View root = inflater.inflate(R.layout.exchange_spot_tutorial_item_3, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss. Only after all six are found is
     * rootView cast, so it must be a ConstraintLayout or the return throws ClassCastException.
     */
    @NonNull
    public static SpotTutorialItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.indicator;
            RoundRectIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SpotTutorialItemBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
                    indicator, ivIcon, tvDesc, tvTitle);
        }
        // Example: when btn_next is present but R.id.btn_previous is not, the second lookup breaks
        // out with id set to R.id.btn_previous. The message then names btn_previous, and the later
        // views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
