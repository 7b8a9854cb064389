/*
 * Binds item_message_unsupported, a LinearLayout root with one required TextView,
 * tv_unsupported_text. Data goes one way: inflate creates the views, optionally attaches the root
 * to parent, then bind finds the text view and wraps both in a new instance. If the text view is
 * absent, bind throws NullPointerException naming the id.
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

public final class MessageUnsupportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvUnsupportedText;

  private MessageUnsupportedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnsupportedText) {
    this.root = rootView;
    this.tvUnsupportedText = tvUnsupportedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_unsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUnsupportedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is stored before the lookup so that, on failure, the code after the labelled block
      // can still name it.
      id = R.id.tv_unsupported_text;
      TextView tvUnsupportedText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsupportedText == null) {
        break missingId;
      }

      return new MessageUnsupportedBinding((LinearLayout) rootView, tvUnsupportedText);
    }
    // The return inside the block is the only other exit, so this line runs just after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
