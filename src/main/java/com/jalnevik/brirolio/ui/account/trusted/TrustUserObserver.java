package com.jalnevik.brirolio.ui.account.trusted;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

/**
 * The trust request's answer: the user is trusted, the button shows it as bindProfile does and the
 * trusted count goes up by one.
 */
class TrustUserObserver extends ResponseCallback<Void, Response<Void>> {
    private final TrustedDetailActivity activity;

    TrustUserObserver(TrustedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        activity.trusted = true;
        activity.tvTrust.setText(R.string.trust);
        activity.tvTrust.setTextColor(activity.getResources().getColor(R.color.dark_9));
        activity.tvTrust.setBackgroundResource(R.drawable.shape_small_round_hollow_dark);
        activity.updateTrustedCount(true);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(e.getMessage());
    }
}
