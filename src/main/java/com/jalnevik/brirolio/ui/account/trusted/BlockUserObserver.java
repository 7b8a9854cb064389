/*
 * Handles a successful block request. It sets the activity's blocked flag and restyles the block
 * button with the block text, a dark colour and a dark hollow background. An error shows the
 * exception's message as a toast and leaves the flag and button unchanged.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

/**
 * The block request's answer: the user is blocked and the button shows it as bindProfile does.
 */
class BlockUserObserver extends ResponseCallback<Void, Response<Void>> {
    private final TrustedDetailActivity activity;

    BlockUserObserver(TrustedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        // The flag is set only on success, so a failed request leaves the earlier state in place.
        activity.blocked = true;
        activity.tvBlock.setText(R.string.block);
        activity.tvBlock.setTextColor(activity.getResources().getColor(R.color.dark_9));
        activity.tvBlock.setBackgroundResource(R.drawable.shape_small_round_hollow_dark);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(e.getMessage());
    }
}
