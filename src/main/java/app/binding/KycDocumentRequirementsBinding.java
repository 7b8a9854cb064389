/*
 * Binds the kyc_document_requirements layout, giving callers typed access to its two buttons, the
 * image and the two description text views under a ConstraintLayout root. Either inflate overload
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind checks
 * the five ids in a fixed order and returns a binding only when all exist, so every public field
 * is non-null. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycDocumentRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Private constructor; bind is the sole caller and passes only views it has already found.
   */
  private KycDocumentRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLast, @NonNull Button btnNext, @NonNull ImageView ivCase,
      @NonNull TextView tvDesc, @NonNull TextView tvDescTitle) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.ivCase = ivCase;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocumentRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not the parent;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.kyc_document_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocumentRequirementsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups run btn_last, btn_next, iv_case, tv_desc, tv_desc_title; with btn_next and tv_desc
    // both missing, the error names btn_next and the last three ids are never searched.
    missingId: {
      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_case;
      ImageView ivCase = ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      return new KycDocumentRequirementsBinding((ConstraintLayout) rootView, btnLast, btnNext,
          ivCase, tvDesc, tvDescTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
