/*
 * Wraps the inflated chat_agent_offline layout so callers reach its single button without their
 * own lookups. Either inflate builds the view tree and hands it to bind, or a caller passes an
 * existing tree straight to bind. bind checks that the required child exists and throws if it is
 * absent, so every instance holds a non-null button and root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * A view binding for {@link R.layout#chat_agent_offline}
 */
public final class ChatAgentOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateTicket;

  private ChatAgentOfflineBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateTicket) {
    this.rootView = rootView;
    this.btnCreateTicket = btnCreateTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAgentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAgentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.chat_agent_offline, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAgentOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create_ticket;
      Button btnCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTicket == null) {
        break missingId;
      }

      return new ChatAgentOfflineBinding((LinearLayout) rootView, btnCreateTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
