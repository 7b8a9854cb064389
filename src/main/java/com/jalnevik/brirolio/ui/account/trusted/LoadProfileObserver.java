package com.jalnevik.brirolio.ui.account.trusted;

import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.OtherUserProfileResponse;

/**
 * The profile TrustedDetailActivity asked for (getProfileByUserId): shown with its trust and block
 * state; a failure is shown as a toast.
 */
class LoadProfileObserver extends ResponseCallback<OtherUserProfileResponse, Response<OtherUserProfileResponse>> {
    private final TrustedDetailActivity activity;

    /** userId is the user the profile was asked for; the answer names it again. */
    LoadProfileObserver(TrustedDetailActivity activity, String userId) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OtherUserProfileResponse profile) {
        activity.bindProfile(profile);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(e.getMessage());
    }
}
