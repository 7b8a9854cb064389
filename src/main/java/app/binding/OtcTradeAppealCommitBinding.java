/*
 * Gives typed access to a layout rooted in a ScrollView that holds a button, an EditText, a
 * NoScrollRecyclerView and two text views. inflate loads the layout and passes the root to bind.
 * bind resolves each child in declaration order and throws on the first id it cannot find, naming
 * that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class OtcTradeAppealCommitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final NoScrollRecyclerView rvReason;

  @NonNull
  public final TextView tvSelectReason;

  @NonNull
  public final TextView tvXing;

  /**
   * Called only from bind, once every view has been confirmed present.
   */
  private OtcTradeAppealCommitBinding(@NonNull ScrollView rootView, @NonNull Button btnCommit,
      @NonNull EditText etComment, @NonNull NoScrollRecyclerView rvReason,
      @NonNull TextView tvSelectReason, @NonNull TextView tvXing) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etComment = etComment;
    this.rvReason = rvReason;
    this.tvSelectReason = tvSelectReason;
    this.tvXing = tvXing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeAppealCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeAppealCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. Attaching afterwards keeps
    // bind's input the ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.otc_trade_appeal_commit, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeAppealCommitBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the failure path below can report it.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The result is cast to NoScrollRecyclerView on assignment. A view of another class with
      // this id throws ClassCastException here rather than taking the missing-view path.
      id = R.id.rv_reason;
      NoScrollRecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_select_reason;
      TextView tvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new OtcTradeAppealCommitBinding((ScrollView) rootView, btnCommit, etComment, rvReason,
          tvSelectReason, tvXing);
    }
    // Reached only through a break. For example, if btn_commit and et_comment resolve but
    // rv_reason does not, id still holds R.id.rv_reason, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
