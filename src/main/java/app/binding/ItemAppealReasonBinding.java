/*
 * Wraps item_appeal_reason, whose root is a single RadioButton with no child lookups. inflate
 * builds the view, and bind checks it for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

/**
 * Wraps R.layout.item_appeal_reason: one appeal reason row, a RadioButton as root.
 */
public final class ItemAppealReasonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemAppealReasonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_appeal_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealReasonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check bind would return a binding whose getRoot
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a RadioButton.
    return new ItemAppealReasonBinding((RadioButton) rootView);
  }
}
