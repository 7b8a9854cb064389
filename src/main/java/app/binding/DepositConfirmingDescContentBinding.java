/*
 * Wraps an inflated deposit_confirming_desc_content layout and holds typed references to its
 * button and description text view. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an existing root view straight to bind. bind looks up each child by id and
 * throws if either is absent, so a constructed binding never holds a null view.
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

public final class DepositConfirmingDescContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlocChain;

  @NonNull
  public final TextView tvDesc;

  private DepositConfirmingDescContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlocChain, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnBlocChain = btnBlocChain;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositConfirmingDescContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositConfirmingDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching happens explicitly below, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.deposit_confirming_desc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositConfirmingDescContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_bloc_chain;
      Button btnBlocChain = ViewBindings.findChildViewById(rootView, id);
      if (btnBlocChain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DepositConfirmingDescContentBinding((ConstraintLayout) rootView, btnBlocChain,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
