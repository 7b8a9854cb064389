/*
 * Connects the create-ticket button in an AgentOfflineFragment's view to its onCreateTicketClicked
 * handler through ButterKnife, and undoes that link in unbind. The button reference is kept here
 * only so unbind can detach the listener, and unbind may run just once.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class AgentOfflineFragment_ViewBinding implements Unbinder {
    private AgentOfflineFragment target;

    private View createTicketButton;

    @UiThread
    public AgentOfflineFragment_ViewBinding(AgentOfflineFragment target, View source) {
        this.target = target;

        View view;
        // If the id is absent from source, findRequiredView throws, and the quoted text names the
        // failed binding in that error.
        view = Utils.findRequiredView(source, R.id.btn_create_ticket, "method 'onCreateTicketClicked'");
        createTicketButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCreateTicketClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        createTicketButton.setOnClickListener(null);
        createTicketButton = null;
    }
}
