/*
 * Shows a centered, untitled dialog for an outdated app version that offers an upgrade button, and
 * tapping outside the dialog does not close it. The registered AuthCancelListener hears about the
 * dialog closing whether the user taps upgrade or closes it another way. The two paths coordinate
 * through the cancelNotified flag so the listener is not called twice for one showing. The loading
 * hooks required by AuthDialog are left empty here.
 */
package com.jalnevik.brirolio.ui.auth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.VersionLowTipDialogBinding;

import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertUpgradeDialog extends AuthDialog {
    private VersionLowTipDialogBinding binding;

    private AuthCancelListener authCancelListener;

    /**
     * True only between an upgrade tap and the onDismiss that follows it.
     */
    private boolean cancelNotified;

    private void initView() {
        // The dismiss call leads to onDismiss, which skips the cancel listener already called here.
        binding.upgradeButton.setOnClickListener(v -> {
            cancelNotified = true;
            dismiss();
            if (authCancelListener != null) {
                authCancelListener.onAuthCancel(this);
            }
            ActivityNavigator.startUpgradePage(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before content is attached, so it is done here,
        // ahead of inflating the binding.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        binding = VersionLowTipDialogBinding.inflate(LayoutInflater.from(getContext()), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (authCancelListener != null && !cancelNotified) {
            authCancelListener.onAuthCancel(this);
        }
        // Cleared after every dismissal so that, if this instance is shown again, closing it
        // without the button still notifies the listener.
        cancelNotified = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is applied in onStart, once the dialog has a window. It makes the dialog full
        // width and only as tall as its content.
        final Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With no listener set, both the upgrade tap and other closes simply dismiss.
     */
    public void setAuthCancelListener(AuthCancelListener authCancelListener) {
        this.authCancelListener = authCancelListener;
    }
}
