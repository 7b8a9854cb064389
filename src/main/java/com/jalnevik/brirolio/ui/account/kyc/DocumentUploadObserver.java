package com.jalnevik.brirolio.ui.account.kyc;

import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

/**
 * The document upload of KycCardPicActivity: ends its loading dialog, then goes on to the liveness
 * check once the document is taken, or shows why it was not.
 */
class DocumentUploadObserver extends ResponseCallback<Void, Response<Void>> {
    private final KycCardPicActivity activity;

    DocumentUploadObserver(KycCardPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        activity.dismissLoadingDialog();
        activity.startLiveness();
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoadingDialog();
        activity.showToast(e.getMessage());
    }
}
