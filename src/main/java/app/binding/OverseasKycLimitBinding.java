/*
 * Binds the item_overseas_kyc_limit layout, whose GridLayout root holds three required text views.
 * inflate builds the tree, and bind resolves tv_document_limit, tv_face_limit and tv_none_limit in
 * that order before constructing the binding. If any is missing, bind throws with that id's name
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Use the {@link OverseasKycLimitBinding#inflate} static method to create
 * a new instance of this class.
 */
public final class OverseasKycLimitBinding implements ViewBinding {
  /**
   * Typed as the androidx GridLayout, not android.widget.GridLayout, so the layout root must be
   * that class for the cast in bind.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView documentLimit;

  @NonNull
  public final TextView faceLimit;

  @NonNull
  public final TextView noneLimit;

  private OverseasKycLimitBinding(@NonNull GridLayout rootView, @NonNull TextView documentLimit,
      @NonNull TextView faceLimit, @NonNull TextView noneLimit) {
    this.rootView = rootView;
    this.documentLimit = documentLimit;
    this.faceLimit = faceLimit;
    this.noneLimit = noneLimit;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasKycLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasKycLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the grid itself. When attachToParent is true,
    // the grid is then added as the last child of a parent that must not be null.
    View root = inflater.inflate(R.layout.item_overseas_kyc_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasKycLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.tv_document_limit;
      TextView documentLimit = ViewBindings.findChildViewById(rootView, id);
      if (documentLimit == null) {
        break missingId;
      }

      id = R.id.tv_face_limit;
      TextView faceLimit = ViewBindings.findChildViewById(rootView, id);
      if (faceLimit == null) {
        break missingId;
      }

      // If only tv_none_limit is missing, the first two lookups succeed, id ends as tv_none_limit,
      // and the break leads to the exception naming it.
      id = R.id.tv_none_limit;
      TextView noneLimit = ViewBindings.findChildViewById(rootView, id);
      if (noneLimit == null) {
        break missingId;
      }

      return new OverseasKycLimitBinding((GridLayout) rootView, documentLimit, faceLimit,
          noneLimit);
    }
    // The name comes from the resources of rootView itself, so it is resolved in whatever context
    // inflated the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
