/*
 * Binds a small layout with a LinearLayout root and one required TextView child. Because only one
 * view must be found, bind checks it directly instead of using a labelled block, and throws with
 * the resource name if it is absent.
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

public final class ViewItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatDeleteMenu;

  private ViewItemMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView chatDeleteMenu) {
    this.rootView = rootView;
    this.chatDeleteMenu = chatDeleteMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; it is added to the parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.view_item_menu, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuBinding bind(@NonNull View rootView) {
    // The search looks only below the root, so the TextView must be a descendant and cannot be the
    // root itself.
    TextView chatDeleteMenu = ViewBindings.findChildViewById(rootView, R.id.chat_delete_menu);
    if (chatDeleteMenu == null) {
      String missingId = rootView.getResources().getResourceName(R.id.chat_delete_menu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ViewItemMenuBinding((LinearLayout) rootView, chatDeleteMenu);
  }
}
