/*
 * Inflates or wraps the dialog_pops_tutorial layout and exposes its LinearLayout root together
 * with a button, a checkbox and an image view as fields. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order. It then either builds the instance through the private
 * constructor or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for the {@code dialog_pops_tutorial} layout.
 */
public final class DialogPopsTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbNotPrompt;

  @NonNull
  public final ImageView ivImage;

  private DialogPopsTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbNotPrompt, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbNotPrompt = cbNotPrompt;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // parent while still returning root itself instead of parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_pops_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopsTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbNotPrompt;
      CheckBox cbNotPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cbNotPrompt == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new DialogPopsTutorialBinding((LinearLayout) rootView, btnOk, cbNotPrompt, ivImage);
    }
    // Only a break reaches this line, so id still holds the lookup that returned null; if btnOk is
    // found but cbNotPrompt is not, the message ends with a name of the form
    // package:id/cbNotPrompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
