/*
 * Connects the camera screen's layout to its activity. Four containers and the record timer are
 * bound as plain fields, while five controls (camera action button, cancel, camera switch, again
 * and complete) are bound both as fields and as click sources that call the matching activity
 * methods. Each clickable view is also kept in a private field of this binding, so unbind can
 * remove its listener. Construction must happen after the layout is set, and unbind may run only
 * once.
 */
package com.jalnevik.brirolio.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolio.camera.widget.RecordTimeView;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.CameraActionButton;

public class CameraActivity_ViewBinding implements Unbinder {
    private CameraActivity target;
    /**
     * These views are kept only so that unbind can detach the click listeners set on them; the
     * activity's own fields are nulled separately.
     */
    private View viewCameraAction;
    private View viewCancel;
    private View viewCameraSwitch;
    private View viewAgain;
    private View viewComplete;

    @UiThread
    public CameraActivity_ViewBinding(CameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraActivity_ViewBinding(final CameraActivity target, View source) {
        this.target = target;
        target.previewContainer = Utils.findRequiredViewAsType(source, R.id.preview_container, "field 'previewContainer'", LinearLayout.class);
        target.clCameraControl = Utils.findRequiredViewAsType(source, R.id.cl_camera_control, "field 'clCameraControl'", ConstraintLayout.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timerView'", RecordTimeView.class);
        target.clActionControl = Utils.findRequiredViewAsType(source, R.id.cl_action_control, "field 'clActionControl'", ConstraintLayout.class);
        // For clickable views the lookup and the cast are split: the plain View is needed to
        // attach the listener, and the cast copy goes to the activity field.
        View view = Utils.findRequiredView(source, R.id.iv_camera_action, "field 'cameraActionButton' and method 'onCameraActionButtonClicked'");
        target.cameraActionButton = Utils.castView(view, R.id.iv_camera_action, "field 'cameraActionButton'", CameraActionButton.class);
        this.viewCameraAction = view;
        // ButterKnife's debouncing listener ignores further taps until the main thread has
        // finished handling the last one, so a quick double tap does not run
        // onCameraActionButtonClicked twice back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraActionButtonClicked();
            }
        });
        // Because the local view variable is reused, each control's private field must be set
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancelClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_switch, "field 'ivCameraSwitch' and method 'onCameraSwitchClicked'");
        target.ivCameraSwitch = Utils.castView(view, R.id.iv_camera_switch, "field 'ivCameraSwitch'", ImageView.class);
        this.viewCameraSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraSwitchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onAgainClicked'");
        target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
        this.viewAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgainClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onCompleteClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        this.viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompleteClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraActivity target = this.target;
        if (target == null) {
            // A null target means unbind already ran; the view fields below are then null too, so
            // going on would fail at setOnClickListener.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.previewContainer = null;
            target.clCameraControl = null;
            target.timerView = null;
            target.clActionControl = null;
            target.cameraActionButton = null;
            target.tvCancel = null;
            target.ivCameraSwitch = null;
            target.tvAgain = null;
            target.tvComplete = null;
            // Removing each listener lets go of the anonymous listeners, which capture the
            // activity, and stops later taps from reaching an activity whose fields are null.
            this.viewCameraAction.setOnClickListener(null);
            this.viewCameraAction = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            this.viewCameraSwitch.setOnClickListener(null);
            this.viewCameraSwitch = null;
            this.viewAgain.setOnClickListener(null);
            this.viewAgain = null;
            this.viewComplete.setOnClickListener(null);
            this.viewComplete = null;
        }
    }
}
