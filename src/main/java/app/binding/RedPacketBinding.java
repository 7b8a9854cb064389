/*
 * Binds the red packet screen layout. inflate builds it, and bind looks up four required children:
 * a send button, a LinearLayout, the app's TitleView and a text view. It wraps them with the
 * LinearLayout root. The lookups follow the constructor's order, and the first one missing ends
 * bind with a NullPointerException naming that id.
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
import com.jalnevik.brirolio.view.TitleView;

public final class RedPacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sendRedPacketButton;

    /**
     * Its id differs from the field name, so search the layout for the id used in bind, not for
     * this name.
     */
    @NonNull
    public final LinearLayout sendRedPacketLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView textContent;

    /**
     * The arguments are positional. Only the two layouts share a type, and they are told apart
     * only by position.
     */
    private RedPacketBinding(@NonNull LinearLayout rootView,
            @NonNull Button sendRedPacketButton, @NonNull LinearLayout sendRedPacketLayout,
            @NonNull TitleView titleView, @NonNull TextView textContent) {
        this.rootView = rootView;
        this.sendRedPacketButton = sendRedPacketButton;
        this.sendRedPacketLayout = sendRedPacketLayout;
        this.titleView = titleView;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated LinearLayout for bind, while
        // the parent, when given, still sets its layout params.
        View root = inflater.inflate(R.layout.red_packet, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup jumps past the return, leaving id set to the view that
        // was absent.
        missingId: {
            id = R.id.btn_send_red_packet;
            Button sendRedPacketButton = ViewBindings.findChildViewById(rootView, id);
            if (sendRedPacketButton == null) {
                break missingId;
            }

            id = R.id.ll_send_cc_red_packet;
            LinearLayout sendRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendRedPacketLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new RedPacketBinding((LinearLayout) rootView, sendRedPacketButton,
                    sendRedPacketLayout, titleView, textContent);
        }
        // getResourceName converts the id into package:type/entry text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
