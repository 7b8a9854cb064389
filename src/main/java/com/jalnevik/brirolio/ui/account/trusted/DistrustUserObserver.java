/*
 * Handles a successful distrust request. It clears the activity's trusted flag, restyles the trust
 * button in blue with the to-trust text, and lowers the shown trusted count through
 * updateTrustedCount(false). On error, only the exception's message is shown as a toast.
 */
package com.jalnevik.brirolio.ui.account.trusted;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

/**
 * The distrust request's answer: the button offers to trust again and the trusted count goes down
 * by one.
 */
class DistrustUserObserver extends ResponseCallback<Void, Response<Void>> {
    private final TrustedDetailActivity activity;

    DistrustUserObserver(TrustedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        activity.trusted = false;
        activity.tvTrust.setText(R.string.to_trust);
        activity.tvTrust.setTextColor(activity.getResources().getColor(R.color.blue_primary));
        activity.tvTrust.setBackgroundResource(R.drawable.shape_small_round_hollow_blue);
        // Called after the flag changes; false makes the activity lower the count by one.
        activity.updateTrustedCount(false);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(e.getMessage());
    }
}
