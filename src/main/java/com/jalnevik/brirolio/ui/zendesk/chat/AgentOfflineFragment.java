/*
 * A fragment that fills the chat's fragment container when no agent is online. Its create-ticket
 * action opens the ticket screen and closes the hosting screen, and it releases its view binding
 * when its view is destroyed.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;

import butterknife.Unbinder;

/**
 * Shown in the chat when no agent is online: the visitor leaves a ticket instead.
 */
public class AgentOfflineFragment extends BaseFragment {

    private Unbinder unbinder;

    @Override
    public int getFragmentLayout() {
        return R.layout.chat_agent_offline;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding object is kept so that onDestroyView can release the views it bound.
        unbinder = new AgentOfflineFragment_ViewBinding(this, view);
    }

    void onCreateTicketClicked() {
        ActivityNavigator.startActivity(requireContext(), CreateTicketActivity.class);
        // The host is finished, so backing out of the ticket screen skips the offline chat. When
        // the host is ChatActivity, its finish() also stops the chat presenter.
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // The field is set to null after unbinding, so a second onDestroyView does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
