/*
 * Gives typed access to an inflated version_low_tip_dialog layout, whose LinearLayout root holds
 * the message text and the upgrade button. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind finds both children by id before the private
 * constructor runs, and throws NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Binds version_low_tip_dialog: the "version too low" message and the upgrade button.
 */
public final class VersionLowTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final Button upgradeButton;

  private VersionLowTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textContent,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionLowTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionLowTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false builds layout params for that parent. Attaching is
    // done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.version_low_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionLowTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // text_content is looked up first, so if both views are missing only text_content is reported.
    missingId: {
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }
      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new VersionLowTipDialogBinding((LinearLayout) rootView, textContent, upgradeButton);
    }
    // For a missing upgrade_button the message ends in <package>:id/upgrade_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
