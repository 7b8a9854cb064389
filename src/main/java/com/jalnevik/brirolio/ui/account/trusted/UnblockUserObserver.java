/*
 * Handles a successful unblock request. It clears the activity's blocked flag and restyles the
 * block button in blue with the to-block text, so the user can block again. On error, the
 * exception's message is shown as a toast and nothing else changes.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

/**
 * The unblock request's answer: the button offers to block again, as bindProfile shows it.
 */
class UnblockUserObserver extends ResponseCallback<Void, Response<Void>> {
    private final TrustedDetailActivity activity;

    UnblockUserObserver(TrustedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        // The flag is cleared only here, after the server accepted the unblock.
        activity.blocked = false;
        activity.tvBlock.setText(R.string.to_block);
        activity.tvBlock.setTextColor(activity.getResources().getColor(R.color.blue_primary));
        activity.tvBlock.setBackgroundResource(R.drawable.shape_small_round_hollow_blue);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(e.getMessage());
    }
}
