/*
 * Binds the item_message_system_alert layout, whose LinearLayout root must contain a TextView with
 * id tv_system_message. inflate creates the view tree and bind resolves that single child,
 * throwing a NullPointerException named after the id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemMessageSystemAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystemMessage;

  /**
   * Only reached from bind after the text view was found, so tvSystemMessage is never null.
   */
  private ItemMessageSystemAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSystemMessage) {
    this.rootView = rootView;
    this.tvSystemMessage = tvSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind sees the inflated root itself; passing true
    // through attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_system_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemAlertBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.tv_system_message;
      TextView tvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessage == null) {
        break missingId;
      }

      return new ItemMessageSystemAlertBinding((LinearLayout) rootView, tvSystemMessage);
    }
    // Reached only by the break above, so id still holds tv_system_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
