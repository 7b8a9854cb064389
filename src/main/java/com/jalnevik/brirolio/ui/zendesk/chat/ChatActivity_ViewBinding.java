/*
 * Looks up ChatActivity's title, input area, message field, chat list and tip text and assigns
 * them to its fields. Taps on the send-image and send-text views go to onSendImageClicked and
 * onSendClicked. Those two clickable views are also kept here, so unbind can clear their listeners
 * after nulling the activity's fields. Unbind may run only once per binding.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    private View sendImageView;
    private View sendTextView;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        // For an activity, the search root is the window's decor view, so every id below is found
        // within the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
        // This view both fills ivSendImage and gets a listener, so it is found once and then cast;
        // castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_send_image, "field 'ivSendImage' and method 'onSendImageClicked'");
        target.ivSendImage = Utils.castView(view, R.id.iv_send_image, "field 'ivSendImage'", ImageView.class);
        sendImageView = view;
        // DebouncingOnClickListener drops a click that follows another before the main thread
        // re-enables it, so a rapid double tap sends one image request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'tvSend' and method 'onSendClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send_text, "field 'tvSend'", TextView.class);
        sendTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendClicked();
            }
        });
        target.etTextMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etTextMsg'", EditText.class);
        target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.rc_chat, "field 'chatRecycler'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // The local copy is used for the nulling below because this.target is cleared first, which
        // makes any later unbind fail at the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.clInput = null;
        target.ivSendImage = null;
        target.tvSend = null;
        target.etTextMsg = null;
        target.chatRecycler = null;
        target.tvTip = null;

        // Clearing each listener drops the anonymous class's reference to the activity captured as
        // target.
        sendImageView.setOnClickListener(null);
        sendImageView = null;
        sendTextView.setOnClickListener(null);
        sendTextView = null;
    }
}
