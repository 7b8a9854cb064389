/*
 * Wraps the item_transfer_status layout, whose only view is an AppCompatRadioButton, so there are
 * no children to look up and the binding exists only to give a typed root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class TransferStatusBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private TransferStatusBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferStatusBinding bind(@NonNull View rootView) {
    // Checks for a null root before the cast, so a null is reported as a NullPointerException
    // naming rootView, while a root of the wrong type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransferStatusBinding((AppCompatRadioButton) rootView);
  }
}
