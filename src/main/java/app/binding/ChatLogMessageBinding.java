/*
 * Inflates the chat log message layout and binds its single link text view. Both inflate overloads
 * end in bind, which finds that child by id and pairs it with the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;

public final class ChatLogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinkTextView chatLogMessage;

    private ChatLogMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LinkTextView chatLogMessage) {
        this.rootView = rootView;
        this.chatLogMessage = chatLogMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated root instead of the
        // parent, while a non-null parent still shapes its layout params. Attaching is then done
        // by hand.
        View root = inflater.inflate(R.layout.chat_log_message, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLogMessageBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return, so reaching the lines after this block means the lookup failed
        // and id holds the absent view's id.
        missingId: {
            id = R.id.tv_chat_log_message;
            LinkTextView chatLogMessage = ViewBindings.findChildViewById(rootView, id);
            if (chatLogMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new ChatLogMessageBinding((LinearLayout) rootView, chatLogMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
