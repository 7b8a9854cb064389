/*
 * Binds RedPacketActivity's title view, a send row and a text view, and routes clicks on the send
 * row and the send button to onClickSendCCRedPacket and onClickSendRedPacket. The clicked views
 * are also kept in this binding's own fields, because the button has no activity field, and unbind
 * needs both views to remove their listeners.
 */
package com.jalnevik.brirolio.ui.redpacket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class RedPacketActivity_ViewBinding implements Unbinder {
    private RedPacketActivity activity;
    private View llSendCCRedPacketView;
    private View sendRedPacketView;

    @UiThread
    public RedPacketActivity_ViewBinding(RedPacketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketActivity_ViewBinding(final RedPacketActivity activity, View source) {
        this.activity = activity;

        activity.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        // The row is found untyped first so the same View can be cast into the activity field and
        // also receive the listener; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.ll_send_cc_red_packet, "field 'llSendCCRedPacket' and method 'onClickSendCCRedPacket'");
        activity.llSendCCRedPacket = Utils.castView(view, R.id.ll_send_cc_red_packet, "field 'llSendCCRedPacket'", LinearLayout.class);
        llSendCCRedPacketView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickSendCCRedPacket();
            }
        });
        activity.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
        sendRedPacketView = Utils.findRequiredView(source, R.id.btn_send_red_packet, "method 'onClickSendRedPacket'");
        sendRedPacketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClickSendRedPacket();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.titleView = null;
        activity.llSendCCRedPacket = null;
        activity.tvTextContent = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity captured in
        // the constructor.
        llSendCCRedPacketView.setOnClickListener(null);
        llSendCCRedPacketView = null;
        sendRedPacketView.setOnClickListener(null);
        sendRedPacketView = null;
    }
}
