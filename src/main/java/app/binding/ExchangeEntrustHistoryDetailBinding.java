package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.TitleView;

/**
 * A view binding implementation for layout resource R.layout.exchange_entrust_history_detail
 */
public final class ExchangeEntrustHistoryDetailBinding implements ViewBinding {

    /** The root view for this binding. */
    @NonNull
    private final LinearLayout rootView;

    /** A view binding field that references View ID R.id.appBarLayout. */
    @NonNull
    public final AppBarLayout appBarLayout;

    /** A view binding field that references View ID R.id.collapsingToolbar. */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /** A view binding field that references View ID R.id.guideline_left. */
    @NonNull
    public final Guideline guidelineLeft;

    /** A view binding field that references View ID R.id.guideline_right. */
    @NonNull
    public final Guideline guidelineRight;

    /** A view binding field that references View ID R.id.line0. */
    @NonNull
    public final View line0;

    /** A view binding field that references View ID R.id.line1. */
    @NonNull
    public final View line1;

    /** A view binding field that references View ID R.id.rcTransaction. */
    @NonNull
    public final RecyclerView rcTransaction;

    /** A view binding field that references View ID R.id.space. */
    @NonNull
    public final View space;

    /** A view binding field that references View ID R.id.statefulLayout. */
    @NonNull
    public final StatefulLayout statefulLayout;

    /** A view binding field that references View ID R.id.title_view. */
    @NonNull
    public final TitleView titleView;

    /** A view binding field that references View ID R.id.tvAveragePrice. */
    @NonNull
    public final TextView tvAveragePrice;

    /** A view binding field that references View ID R.id.tvExecutedQty. */
    @NonNull
    public final TextView tvExecutedQty;

    /** A view binding field that references View ID R.id.tvExecutedTotal. */
    @NonNull
    public final TextView tvExecutedTotal;

    /** A view binding field that references View ID R.id.tvFee. */
    @NonNull
    public final TextView tvFee;

    /** A view binding field that references View ID R.id.tvHeadAveragePrice. */
    @NonNull
    public final TextView tvHeadAveragePrice;

    /** A view binding field that references View ID R.id.tvHeadExecutedDetails. */
    @NonNull
    public final TextView tvHeadExecutedDetails;

    /** A view binding field that references View ID R.id.tvHeadExecutedQty. */
    @NonNull
    public final TextView tvHeadExecutedQty;

    /** A view binding field that references View ID R.id.tvHeadExecutedTotal. */
    @NonNull
    public final TextView tvHeadExecutedTotal;

    /** A view binding field that references View ID R.id.tvHeadFee. */
    @NonNull
    public final TextView tvHeadFee;

    /** A view binding field that references View ID R.id.tvHeadPrice. */
    @NonNull
    public final TextView tvHeadPrice;

    /** A view binding field that references View ID R.id.tvHeadQty. */
    @NonNull
    public final TextView tvHeadQty;

    /** A view binding field that references View ID R.id.tvOrderDate. */
    @NonNull
    public final TextView tvOrderDate;

    /** A view binding field that references View ID R.id.tvOrderStatus. */
    @NonNull
    public final TextView tvOrderStatus;

    /** A view binding field that references View ID R.id.tvOrderType. */
    @NonNull
    public final TextView tvOrderType;

    /** A view binding field that references View ID R.id.tvPrice. */
    @NonNull
    public final TextView tvPrice;

    /** A view binding field that references View ID R.id.tvQty. */
    @NonNull
    public final TextView tvQty;

    /** A view binding field that references View ID R.id.tvSymbol. */
    @NonNull
    public final TextView tvSymbol;

    /**
     * Private, so that bind() is the only caller. Most parameters share the type TextView, so the
     * compiler cannot catch two of them passed in swapped order.
     */
    private ExchangeEntrustHistoryDetailBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppBarLayout appBarLayout,
                                                @NonNull CollapsingToolbarLayout collapsingToolbar,
                                                @NonNull Guideline guidelineLeft,
                                                @NonNull Guideline guidelineRight, @NonNull View line0,
                                                @NonNull View line1, @NonNull RecyclerView rcTransaction,
                                                @NonNull View space, @NonNull StatefulLayout statefulLayout,
                                                @NonNull TitleView titleView,
                                                @NonNull TextView tvAveragePrice,
                                                @NonNull TextView tvExecutedQty,
                                                @NonNull TextView tvExecutedTotal, @NonNull TextView tvFee,
                                                @NonNull TextView tvHeadAveragePrice,
                                                @NonNull TextView tvHeadExecutedDetails,
                                                @NonNull TextView tvHeadExecutedQty,
                                                @NonNull TextView tvHeadExecutedTotal,
                                                @NonNull TextView tvHeadFee, @NonNull TextView tvHeadPrice,
                                                @NonNull TextView tvHeadQty, @NonNull TextView tvOrderDate,
                                                @NonNull TextView tvOrderStatus,
                                                @NonNull TextView tvOrderType, @NonNull TextView tvPrice,
                                                @NonNull TextView tvQty, @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.line0 = line0;
        this.line1 = line1;
        this.rcTransaction = rcTransaction;
        this.space = space;
        this.statefulLayout = statefulLayout;
        this.titleView = titleView;
        this.tvAveragePrice = tvAveragePrice;
        this.tvExecutedQty = tvExecutedQty;
        this.tvExecutedTotal = tvExecutedTotal;
        this.tvFee = tvFee;
        this.tvHeadAveragePrice = tvHeadAveragePrice;
        this.tvHeadExecutedDetails = tvHeadExecutedDetails;
        this.tvHeadExecutedQty = tvHeadExecutedQty;
        this.tvHeadExecutedTotal = tvHeadExecutedTotal;
        this.tvHeadFee = tvHeadFee;
        this.tvHeadPrice = tvHeadPrice;
        this.tvHeadQty = tvHeadQty;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderType = tvOrderType;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeEntrustHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeEntrustHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout parameters. Attaching is a separate step so
        // both attach choices share this path.
        View root = inflater.inflate(R.layout.exchange_entrust_history_detail, parent, false);
        // A null parent combined with attachToParent true throws on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child still throws even though the root
        // may already sit in the parent.
        return bind(root);
    }

    /**
     * Checks every required child of an inflated exchange_entrust_history_detail root in field
     * order and throws on the first one absent. Only the first missing ID is reported, even when
     * several are absent.
     */
    @NonNull
    public static ExchangeEntrustHistoryDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            // Guidelines are looked up by ID like any other child, so removing one from the layout
            // makes binding fail.
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.line0;
            // Held as a plain View, so any widget type carrying this ID satisfies the lookup.
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = coil.gif.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.rcTransaction;
            RecyclerView rcTransaction = ViewBindings.findChildViewById(rootView, id);
            if (rcTransaction == null) {
                break missingId;
            }

            id = R.id.space;
            // Also a plain View, so only the ID has to exist in the layout, not any particular
            // widget type.
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.statefulLayout;
            // StatefulLayout must be the declared class or a subclass of it. A view of another
            // type under this ID fails with ClassCastException rather than returning null.
            StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (statefulLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvAveragePrice;
            TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAveragePrice == null) {
                break missingId;
            }

            id = R.id.tvExecutedQty;
            TextView tvExecutedQty = ViewBindings.findChildViewById(rootView, id);
            if (tvExecutedQty == null) {
                break missingId;
            }

            id = R.id.tvExecutedTotal;
            TextView tvExecutedTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvExecutedTotal == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvHeadAveragePrice;
            TextView tvHeadAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadAveragePrice == null) {
                break missingId;
            }

            id = R.id.tvHeadExecutedDetails;
            TextView tvHeadExecutedDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadExecutedDetails == null) {
                break missingId;
            }

            id = R.id.tvHeadExecutedQty;
            TextView tvHeadExecutedQty = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadExecutedQty == null) {
                break missingId;
            }

            id = R.id.tvHeadExecutedTotal;
            TextView tvHeadExecutedTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadExecutedTotal == null) {
                break missingId;
            }

            id = R.id.tvHeadFee;
            TextView tvHeadFee = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadFee == null) {
                break missingId;
            }

            id = R.id.tvHeadPrice;
            TextView tvHeadPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadPrice == null) {
                break missingId;
            }

            id = R.id.tvHeadQty;
            TextView tvHeadQty = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadQty == null) {
                break missingId;
            }

            id = R.id.tvOrderDate;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException. Arguments
            // must follow the constructor's parameter order exactly, since neighbouring TextViews
            // would silently swap if reordered.
            return new ExchangeEntrustHistoryDetailBinding((LinearLayout) rootView, appBarLayout,
                    collapsingToolbar, guidelineLeft, guidelineRight, line0, line1, rcTransaction,
                    space, statefulLayout, titleView, tvAveragePrice, tvExecutedQty,
                    tvExecutedTotal, tvFee, tvHeadAveragePrice, tvHeadExecutedDetails,
                    tvHeadExecutedQty, tvHeadExecutedTotal, tvHeadFee, tvHeadPrice, tvHeadQty,
                    tvOrderDate, tvOrderStatus, tvOrderType, tvPrice, tvQty, tvSymbol);
        }
        // Resolves the numeric ID to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
