/*
 * Wraps the chat_log_menber_event layout: inflate builds the view tree from that resource and
 * hands the root to bind, which looks up its one required TextView and fails fast if it is absent.
 * The resulting object exposes the root LinearLayout and that text view.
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

public final class ChatLogMenberEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chatLogEvent;

    private ChatLogMenberEventBinding(@NonNull LinearLayout rootView,
        @NonNull TextView chatLogEvent) {
        this.rootView = rootView;
        this.chatLogEvent = chatLogEvent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLogMenberEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLogMenberEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and adding is
        // left to attachToParent, so parent must be non-null whenever that flag is true.
        View root = inflater.inflate(R.layout.chat_log_menber_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLogMenberEventBinding bind(@NonNull View rootView) {
        TextView chatLogEvent = ViewBindings.findChildViewById(rootView, R.id.iv_chat_log_event);
        if (chatLogEvent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_chat_log_event);
            // A missing child ends binding with a NullPointerException naming the id's resource,
            // never a half-filled binding.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ChatLogMenberEventBinding((LinearLayout) rootView, chatLogEvent);
    }
}
