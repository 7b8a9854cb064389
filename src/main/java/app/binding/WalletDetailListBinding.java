/*
 * Binds the wallet_detail_list layout, a ConstraintLayout root holding thirteen required children.
 * They include plain views such as a RecyclerView, a SmartRefreshLayout and a StatefulLayout, plus
 * two included layouts. bind looks each child up by id in a fixed order. For the two included
 * layouts it wraps the found view in that layout's own binding class, so laDate and
 * laWalletDetailSwitch hold bindings rather than views. The first id that cannot be found ends
 * bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WalletDetailListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds the binding made from the included la_date view, not the view itself.
     */
    @NonNull
    public final ItemWalletDetailDateBinding laDate;

    @NonNull
    public final LinearLayout laHead;

    @NonNull
    public final ConstraintLayout laTitle;

    /**
     * Like laDate, a binding wrapping the included la_wallet_detail_switch view.
     */
    @NonNull
    public final DialogWalletDetailSwitchBinding laWalletDetailSwitch;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rlTime;

    @NonNull
    public final StatefulLayout statefulLayout;

    @NonNull
    public final RecyclerView tradedDetailList;

    @NonNull
    public final TextView tvCurrencyFilter;

    @NonNull
    public final TextView tvTitleText;

    @NonNull
    public final TextView tvTransactionFilter;

    /**
     * Takes the nested bindings already built by bind, so it never handles the la_date or
     * la_wallet_detail_switch views directly.
     */
    private WalletDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ItemWalletDetailDateBinding laDate, @NonNull LinearLayout laHead,
            @NonNull ConstraintLayout laTitle, @NonNull DialogWalletDetailSwitchBinding laWalletDetailSwitch,
            @NonNull View line, @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlTime,
            @NonNull StatefulLayout statefulLayout, @NonNull RecyclerView tradedDetailList,
            @NonNull TextView tvCurrencyFilter, @NonNull TextView tvTitleText,
            @NonNull TextView tvTransactionFilter) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.laDate = laDate;
        this.laHead = laHead;
        this.laTitle = laTitle;
        this.laWalletDetailSwitch = laWalletDetailSwitch;
        this.line = line;
        this.refreshLayout = refreshLayout;
        this.rlTime = rlTime;
        this.statefulLayout = statefulLayout;
        this.tradedDetailList = tradedDetailList;
        this.tvCurrencyFilter = tvCurrencyFilter;
        this.tvTitleText = tvTitleText;
        this.tvTransactionFilter = tvTransactionFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Creates the screen detached and without parent layout params; attach it later or use the
     * three-argument form.
     */
    @NonNull
    public static WalletDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attach is false; a non-null parent only
        // contributes layout params here.
        View root = inflater.inflate(R.layout.wallet_detail_list, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a ConstraintLayout root from wallet_detail_list; it follows the same found-or-break
     * pattern as the other bindings, with an extra wrapping step for each included layout.
     */
    @NonNull
    public static WalletDetailListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.la_date;
            // Looked up as a plain View because only its id matters here; the result goes straight
            // to ItemWalletDetailDateBinding.bind.
            View laDate = ViewBindings.findChildViewById(rootView, id);
            if (laDate == null) {
                break missingId;
            }
            // Called only after the null check above, so the nested bind always receives a
            // non-null view; it runs before any later id is looked up.
            ItemWalletDetailDateBinding binding_laDate = ItemWalletDetailDateBinding.bind(laDate);

            id = R.id.la_head;
            LinearLayout laHead = ViewBindings.findChildViewById(rootView, id);
            if (laHead == null) {
                break missingId;
            }

            id = R.id.la_title;
            ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
            if (laTitle == null) {
                break missingId;
            }

            id = R.id.la_wallet_detail_switch;
            View laWalletDetailSwitch = ViewBindings.findChildViewById(rootView, id);
            if (laWalletDetailSwitch == null) {
                break missingId;
            }
            // Same step for the second included layout; laWalletDetailSwitch keeps the
            // DialogWalletDetailSwitchBinding, not the raw view.
            DialogWalletDetailSwitchBinding binding_laWalletDetailSwitch = DialogWalletDetailSwitchBinding.bind(laWalletDetailSwitch);

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_time;
            ConstraintLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.stateful_layout;
            StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (statefulLayout == null) {
                break missingId;
            }

            id = R.id.traded_detail_list;
            RecyclerView tradedDetailList = ViewBindings.findChildViewById(rootView, id);
            if (tradedDetailList == null) {
                break missingId;
            }

            id = R.id.tv_currency_filter;
            TextView tvCurrencyFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyFilter == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            id = R.id.tv_transaction_filter;
            TextView tvTransactionFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionFilter == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the two nested bindings take the
            // place of the included views in the argument list.
            return new WalletDetailListBinding((ConstraintLayout) rootView, ivBack, binding_laDate,
                    laHead, laTitle, binding_laWalletDetailSwitch, line, refreshLayout, rlTime,
                    statefulLayout, tradedDetailList, tvCurrencyFilter, tvTitleText,
                    tvTransactionFilter);
        }
        // id holds the last id tried, which is the one that was absent; for example, if both
        // iv_back and tv_title_text are absent, only iv_back is reported because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
