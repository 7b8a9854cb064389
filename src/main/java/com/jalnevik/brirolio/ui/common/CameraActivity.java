/*
 * Full-screen camera that takes a picture or records a video and gives the saved file's path back
 * to its caller. Intent extras carry a CameraConfig and an optional business type; initCamera
 * builds a CameraControllerImpl from them and picks picture or video controls from the config's
 * mode. The activity receives the controller's view, capture and state callbacks: onRecordClick
 * drives capture, the saved-file callbacks store mediaFilePath, and the use button returns it with
 * RESULT_OK. The show*State methods set the record button state and which controls are visible,
 * and onResume and onPause both go back to idle.
 */
package com.jalnevik.brirolio.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirolio.camera.config.CameraConfig;
import com.brirolio.camera.controller.CameraController;
import com.brirolio.camera.controller.callback.CameraViewCallback;
import com.brirolio.camera.controller.impl.CameraControllerImpl;
import com.brirolio.camera.listener.CameraStateListener;
import com.brirolio.camera.listener.CaptureListener;
import com.brirolio.camera.model.CameraInfo;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.binding.ActivityCameraBinding;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.timer.TimeViewController;
import com.jalnevik.brirolio.sdk.ErrorReporter;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.view.dialog.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

/**
 * The activity is passed to the controller as its listener for capture and camera state; several
 * callbacks are left empty.
 */
public class CameraActivity extends BaseBindingActivity<ActivityCameraBinding>
        implements CameraViewCallback, CaptureListener, CameraStateListener {

    private static final String EXTRA_CAMERA_CONFIG = "CameraConfig";
    private static final String EXTRA_BUSINESS_TYPE = "BusinessType";
    /**
     * Public so callers can read the returned file path from the result intent.
     */
    public static final String EXTRA_MEDIA_FILE_PATH = "MediaFilePath";

    /**
     * Values given to the record button's setMode; onRecordClick compares against MODE_VIDEO to
     * choose recording over a photo.
     */
    public static final int MODE_PICTURE = 0;
    public static final int MODE_VIDEO = 1;

    private ActivityCameraBinding binding;

    /**
     * Defaults to 0 when the extra is missing, as with createIntent; only the value 1 shows the
     * guide views in the idle and recording states.
     */
    private int businessType;
    /**
     * Set only by onPhotoSaved and onVideoSaved, and returned by the use button.
     */
    private String mediaFilePath;
    private TimeViewController timeController;

    private CameraController<Integer> cameraController;

    private void initCamera(@Nullable Bundle savedInstanceState) {
        businessType = getIntent().getIntExtra(EXTRA_BUSINESS_TYPE, 0);
        CameraConfig cameraConfig = (CameraConfig) getIntent().getSerializableExtra(EXTRA_CAMERA_CONFIG);
        // Without a config extra, a fixed default config is built; its mode is not 100, so it gets
        // picture controls.
        if (cameraConfig == null) {
            cameraConfig = new CameraConfig.Builder()
                    .setType(6)
                    .setMode(101)
                    .setMaxDuration(12)
                    .build();
        }

        cameraController = new CameraControllerImpl(this, this, cameraConfig);
        // The controller is initialised with the saved state before its capture and state
        // listeners are attached.
        cameraController.init(savedInstanceState);
        cameraController.setCaptureListener(this);
        cameraController.setStateListener(this);

        // Only mode 100 gets video controls and the max-duration display; any other mode,
        // including the default's 101, gets picture controls.
        if (cameraConfig.getMode() == 100) {
            binding.recordButton.setMode(MODE_VIDEO);
            binding.recordTimeView.setTime(cameraConfig.getMaxDuration());
            binding.useButton.setText(R.string.common_use_video);
        } else {
            binding.recordButton.setMode(MODE_PICTURE);
            binding.useButton.setText(R.string.common_use_picture);
        }
    }

    /**
     * Compares the second screen dimension to the first against 16/9. For {1080, 2340} the ratio
     * is about 2.17, at least 1.78, so the preview container gets "9:16"; for {1200, 1920} it is
     * 1.6, so it gets "3:4".
     */
    private void adjustPreviewRatio() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.previewContainer.getLayoutParams();
        int[] screenDisplay = SystemUtils.getScreenDisplay(this);
        double screenRatio = (double) screenDisplay[1] / screenDisplay[0];
        if (screenRatio >= 16d / 9) {
            params.dimensionRatio = "9:16";
        } else {
            params.dimensionRatio = "3:4";
        }
        binding.previewContainer.setLayoutParams(params);
    }

    public static Intent createIntent(Context context, CameraConfig config) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_CONFIG, config);
        return intent;
    }

    /**
     * Only this factory sets the business type, which decides whether the guide views appear.
     */
    public static Intent createIntentWithType(Context context, CameraConfig config, int businessType) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_CONFIG, config);
        intent.putExtra(EXTRA_BUSINESS_TYPE, businessType);
        return intent;
    }

    /**
     * State 1 starts a recording or takes a photo, depending on the mode. State 3, set by
     * onRecordStarted, stops the recording. States 2 and 4 make the click do nothing.
     */
    private void onRecordClick() {
        switch (binding.recordButton.getState()) {
            case 1:
                if (binding.recordButton.getMode() == MODE_VIDEO) {
                    showRecordControls();
                    cameraController.startRecord();
                } else {
                    cameraController.takePicture();
                }
                break;
            case 3:
                showPausedState();
                cameraController.stopRecord();
                break;
        }
    }

    /**
     * Used once a photo or video is saved; the button goes to 3, so another record click would
     * call stopRecord, and retake and use become the next steps.
     */
    private void showRecordingState() {
        binding.recordButton.setState(3);
        binding.recordTimeView.hide();
        binding.retakeButton.setVisibility(View.VISIBLE);
        binding.useButton.setVisibility(View.VISIBLE);
        binding.closeButton.setVisibility(View.GONE);
        binding.switchCameraButton.setVisibility(View.GONE);
        binding.authGuideView.setVisibility(View.GONE);
        binding.authGuideTitle.setVisibility(View.GONE);
        binding.authGuideContent.setVisibility(View.GONE);
    }

    /**
     * Called on resume, pause, retake and record errors; state 1 means the next record click
     * captures again.
     */
    private void showIdleState() {
        binding.recordButton.setState(1);
        binding.recordTimeView.hide();
        binding.retakeButton.setVisibility(View.GONE);
        binding.useButton.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.switchCameraButton.setVisibility(View.VISIBLE);
        if (businessType == 1) {
            binding.authGuideView.setVisibility(View.VISIBLE);
            binding.authGuideTitle.setVisibility(View.VISIBLE);
            binding.authGuideContent.setVisibility(View.VISIBLE);
        } else {
            binding.authGuideView.setVisibility(View.GONE);
            binding.authGuideTitle.setVisibility(View.GONE);
            binding.authGuideContent.setVisibility(View.GONE);
        }
    }

    /**
     * State 4 is ignored by onRecordClick, so after stopping, only retake, use or close do
     * anything.
     */
    private void showPausedState() {
        binding.recordButton.setState(4);
        binding.recordTimeView.hide();
        binding.retakeButton.setVisibility(View.VISIBLE);
        binding.useButton.setVisibility(View.VISIBLE);
        binding.closeButton.setVisibility(View.GONE);
        binding.switchCameraButton.setVisibility(View.GONE);
        binding.authGuideView.setVisibility(View.GONE);
        binding.authGuideTitle.setVisibility(View.GONE);
        binding.authGuideContent.setVisibility(View.GONE);
    }

    /**
     * State 2 holds the button while the controller starts recording; onRecordStarted then moves
     * it to 3.
     */
    private void showRecordControls() {
        binding.recordButton.setState(2);
        binding.recordTimeView.show();
        binding.retakeButton.setVisibility(View.GONE);
        binding.useButton.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.switchCameraButton.setVisibility(View.GONE);
        if (businessType == 1) {
            binding.authGuideView.setVisibility(View.VISIBLE);
            binding.authGuideTitle.setVisibility(View.VISIBLE);
            binding.authGuideContent.setVisibility(View.VISIBLE);
        } else {
            binding.authGuideView.setVisibility(View.GONE);
            binding.authGuideTitle.setVisibility(View.GONE);
            binding.authGuideContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPhotoSaved(byte[] data, File file) {
        mediaFilePath = file.getAbsolutePath();
        showRecordingState();
    }

    @Override
    public void onPhotoError(Exception exception) {
        ErrorReporter.report(exception);
    }

    @Override
    public void onPreviewError(Exception exception) {
        ErrorReporter.report(exception);
    }

    @Override
    public void onVideoSaved(File videoFile) {
        // The save callback can arrive after the activity is gone, and a dialog must not be shown
        // on a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        mediaFilePath = videoFile.getAbsolutePath();
        // The timer is stopped here as well as on errors, so it never keeps counting after a
        // recording ends.
        timeController.stop();
        timeController.hide();
        showRecordingState();
        DialogUtils.showMessageDialog(this,
                getString(R.string.silent_video_record_finished),
                getString(R.string.silent_video_record_finished_tips));
    }

    @Override
    public void addCameraPreview(View cameraView) {
        // removeAllViews makes repeated calls replace the earlier preview rather than stack
        // previews in the container.
        if (binding.previewContainer == null || cameraView == null) {
            return;
        }
        binding.previewContainer.removeAllViews();
        binding.previewContainer.addView(cameraView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onCameraReady(CameraInfo cameraSource) {
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onCameraError(Exception exception) {
        ErrorReporter.report(exception);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flags are set before super.onCreate.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = getBinding();

        // Both steps read the binding, so they run after getBinding; the preview ratio is set
        // before the camera starts.
        adjustPreviewRatio();
        initCamera(savedInstanceState);

        timeController = new TimeViewController(binding.recordTimeView);
        // When the timer runs out, this callback only stops the timer; it does not stop the
        // recording.
        timeController.setCallBack(() -> {
            timeController.stop();
        });

        binding.recordButton.setOnClickListener(view -> {
            onRecordClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.switchCameraButton.setOnClickListener(view -> {
            cameraController.switchCamera();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.retakeButton.setOnClickListener(view -> {
            // Resuming the controller brings the live preview back for a new capture.
            cameraController.onResume();
            showIdleState();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.useButton.setOnClickListener(view -> {
            Intent result = new Intent();
            result.putExtra(EXTRA_MEDIA_FILE_PATH, mediaFilePath);
            // The result is set before finish so the caller gets the path with RESULT_OK.
            setResult(RESULT_OK, result);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.closeButton.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is released after the base class finishes its own teardown.
        cameraController.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing resets the controls to idle, so the review controls are lost.
        cameraController.onPause();
        showIdleState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraController.onResume();
        showIdleState();
    }

    @Override
    public void onRecordError(Exception e) {
        // A failed recording resets the timer and controls, so the user can try again straight
        // away.
        timeController.stop();
        timeController.hide();
        showIdleState();
        ErrorReporter.report(e);
    }

    @Override
    public void onRecordStarted() {
        // State 3 makes the next record click stop the recording; the timer starts here, once
        // recording has really begun.
        binding.recordButton.setState(3);
        timeController.start();
    }

    @Override
    public void onPreviewStarted(CameraInfo cameraSource) {
        // The record timer starts with recording, not with the preview.
    }

    @Override
    public void onPreviewStopped() {
    }
}
