/*
 * A form that takes one line of text as the visitor's name or email. On Next it stores that text
 * through SupportManager and hands control back to ChatActivity, which removes this fragment and
 * starts the chat.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.sdk.SupportManager;
import com.jalnevik.brirolio.support.base.BaseFragment;

import butterknife.Unbinder;

/**
 * Asks a visitor who isn't signed in for the name or email the agent sees, before the chat starts.
 */
public class SetVisitorInfoFragment extends BaseFragment {

    EditText etVisitorInfo;
    Button btnNext;

    private Unbinder unbinder;

    @Override
    public int getFragmentLayout() {
        return R.layout.chat_init_visitor_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is kept so that onDestroyView can release it.
        unbinder = new SetVisitorInfoFragment_ViewBinding(this, view);
    }

    void onNextClicked() {
        String visitor = etVisitorInfo.getText().toString().trim();
        // Blank or spaces-only input is ignored, and the form stays.
        if (TextUtils.isEmpty(visitor)) {
            return;
        }
        // The same text is passed both as visitor info and as the email.
        SupportManager.setVisitorInfo(visitor);
        SupportManager.getInstance().setEmail(visitor);
        // When the host is not ChatActivity, or the fragment is detached and getActivity is null,
        // the text is stored but no chat is started.
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).onVisitorInfoSet();
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
