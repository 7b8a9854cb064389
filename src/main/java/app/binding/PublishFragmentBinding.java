/*
 * Binds a layout with a ConstraintLayout root to twelve views: a checkbox, two ConstraintLayouts,
 * a RecyclerView, a SmartRefreshLayout, a StatefulLayout and six TextViews. inflate inflates the
 * layout and always hands it to bind. bind resolves the twelve children one by one and builds the
 * holder only after the last lookup succeeds. A holder therefore exists only when every listed id
 * is present under the root; otherwise the caller gets a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PublishFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout laBatch;

  @NonNull
  public final RecyclerView listMyAd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatchBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PublishFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout laBatch, @NonNull RecyclerView listMyAd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout statefulLayout,
      @NonNull TextView tvBatch, @NonNull TextView tvBatchBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvCurrency, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.clFilter = clFilter;
    this.laBatch = laBatch;
    this.listMyAd = listMyAd;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
    this.tvBatch = tvBatch;
    this.tvBatchBottom = tvBatchBottom;
    this.tvCancel = tvCancel;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCurrency = tvCurrency;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand, so with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookup order matches field order, and it decides which id is reported. If both la_batch and
    // tv_type are absent, the break at la_batch happens first, so the message reads Missing
    // required view with ID: <package>:id/la_batch.
    missingId: {
      id = R.id.cb_all;
      AppCompatCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.la_batch;
      ConstraintLayout laBatch = ViewBindings.findChildViewById(rootView, id);
      if (laBatch == null) {
        break missingId;
      }

      id = R.id.list_my_ad;
      RecyclerView listMyAd = ViewBindings.findChildViewById(rootView, id);
      if (listMyAd == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_batch_bottom;
      TextView tvBatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout root is another type.
      return new PublishFragmentBinding((ConstraintLayout) rootView, cbAll, clFilter, laBatch,
          listMyAd, refreshLayout, statefulLayout, tvBatch, tvBatchBottom, tvCancel,
          tvCryptoCurrency, tvCurrency, tvType);
    }
    // Runs only after a break, when id holds the failing lookup's id; getResourceName resolves it
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
