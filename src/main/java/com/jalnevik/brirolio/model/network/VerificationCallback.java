/*
 * Observes one re-sent verified request. On success it closes the auth dialog and wakes the thread
 * blocked in VerificationHelper.handleVerification, which then reads the response stored on the
 * shared PendingRequest. On error it only shows a toast and leaves the dialog open, so the waiting
 * thread stays blocked.
 */
package com.jalnevik.brirolio.model.network;

import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.auth.AuthDialog;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.Response;

class VerificationCallback implements SingleObserver<Response> {
    final AuthDialog dialog;
    final VerificationHelper.PendingRequest pending;
    final BaseActivity activity;

    VerificationCallback(AuthDialog dialog, VerificationHelper.PendingRequest request, BaseActivity activity) {
        this.dialog = dialog;
        this.pending = request;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Response value) {
        dialog.stopLoading();
        dialog.dismiss();
        // notify must hold the monitor of the same object that handleVerification waits on.
        synchronized (pending) {
            pending.notify();
        }
    }

    @Override
    public void onError(Throwable e) {
        dialog.stopLoading();
        activity.showToast(e.getMessage());
    }
}
