/*
 * Binds the kyc_doc_upload_summary layout, whose root is a ScrollView, to a holder of a continue
 * Button, a NoScrollRecyclerView and two TextViews. Inflation and direct binding both end in bind.
 * bind checks the four IDs in order and throws on the first one the tree lacks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class KycDocUploadSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Declared as the app's NoScrollRecyclerView, so the view with rv_matters must be of that class
   * for the lookup result to be assigned.
   */
  @NonNull
  public final NoScrollRecyclerView rvMatters;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvSubtitle;

  private KycDocUploadSummaryBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull NoScrollRecyclerView rvMatters, @NonNull TextView tvAgain,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvMatters = rvMatters;
    this.tvAgain = tvAgain;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocUploadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocUploadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_doc_upload_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocUploadSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the ID that failed.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_matters;
      NoScrollRecyclerView rvMatters = ViewBindings.findChildViewById(rootView, id);
      if (rvMatters == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, the same type that getRoot returns.
      return new KycDocUploadSummaryBinding((ScrollView) rootView, btnContinue, rvMatters, tvAgain,
          tvSubtitle);
    }
    // getResourceName turns the failing int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
