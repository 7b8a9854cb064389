/*
 * Binds the transfer_history_layout tree to typed fields, including a nested binding for an
 * included sub-layout. inflate creates the views and calls bind. bind finds thirteen child views
 * by id in declared order, wraps the one under la_wallet_detail_switch with
 * DialogWalletDetailSwitchBinding.bind, and passes everything to the private constructor. Any
 * lookup that returns null stops the process with an exception naming the id, so a returned
 * binding only exists when every looked-up view was present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TransferHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ConstraintLayout laFilter;

  @NonNull
  public final ConstraintLayout laTitle;

  /**
   * Unlike the other fields, this holds a binding object rather than a view, and the views of the
   * included sub-layout are reached through it.
   */
  @NonNull
  public final DialogWalletDetailSwitchBinding laWalletDetailSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * Private and reached only from bind after all thirteen lookups passed; it stores the references
   * without configuring anything.
   */
  private TransferHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull ImageView ivBack, @NonNull ImageView ivQuestion,
      @NonNull ConstraintLayout laFilter, @NonNull ConstraintLayout laTitle,
      @NonNull DialogWalletDetailSwitchBinding laWalletDetailSwitch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout statefulLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvFilters, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.laFilter = laFilter;
    this.laTitle = laTitle;
    this.laWalletDetailSwitch = laWalletDetailSwitch;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
    this.tvEndTime = tvEndTime;
    this.tvFilters = tvFilters;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root that parent's layout params;
    // attachToParent decides whether the explicit addView then runs.
    View root = inflater.inflate(R.layout.transfer_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids one after another and quits at the first absent view. For example, with la_title
   * found but la_wallet_detail_switch missing, id holds R.id.la_wallet_detail_switch when the
   * block exits, and that name reaches the message.
   */
  @NonNull
  public static TransferHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.la_filter;
      ConstraintLayout laFilter = ViewBindings.findChildViewById(rootView, id);
      if (laFilter == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.la_wallet_detail_switch;
      // Looked up as a plain View because its children are bound by another binding class, not
      // here.
      View laWalletDetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (laWalletDetailSwitch == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before refresh_layout is searched, so
      // its result is ready for the constructor. id is not reassigned for it and still reads
      // R.id.la_wallet_detail_switch.
      DialogWalletDetailSwitchBinding binding_laWalletDetailSwitch = DialogWalletDetailSwitchBinding.bind(laWalletDetailSwitch);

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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and the constructor receives the nested
      // binding, not the raw included view.
      return new TransferHistoryLayoutBinding((ConstraintLayout) rootView, historyList, ivBack,
          ivQuestion, laFilter, laTitle, binding_laWalletDetailSwitch, refreshLayout, statefulLayout,
          tvEndTime, tvFilters, tvStartTime, tvTitle, tvTo);
    }
    // Converts the recorded id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
