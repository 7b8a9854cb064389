/*
 * Binds a front-camera preview and a video recorder once the camera provider is ready, then turns
 * one button into a toggle. The first tap writes an MP4 into the cache directory, and the second
 * tap stops it. The recorder's Finalize event then hands the finished file to the liveness upload.
 * The request read from the intent builds the upload body and supplies the country code copied
 * into each result bean. Taps before the camera is bound do nothing, because videoCapture stays
 * null until the provider's listener has run on the main thread.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.kyc.KycVerificationBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifySilentLivenessRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.KycVerifyResponse;
import com.jalnevik.brirolio.support.base.BaseActivity;

import java.io.File;

import butterknife.Unbinder;

/**
 * Records a short video of the user's face for a review by hand (KycResultActivity's silent
 * liveness, and its "record a video" after failed face checks): the front camera's preview; the
 * record button starts, a second tap stops and sends the video with the request to
 * FaceApi.verifySilentLiveness. The outcome goes back as "kyc_verification" with RESULT_OK, or with
 * "kyc_verification_code" when the server refused it; backing out cancels.
 */
public class KycVideoRecordActivity extends BaseActivity {

    /**
     * Intent extra key that newIntent writes and onCreate reads; if they differ, request is null
     * when submit and verification use it.
     */
    private static final String EXTRA_REQUEST = "silent_liveness_request";

    private VerifySilentLivenessRequest request;
    /**
     * Null until the camera provider's listener builds it, so onStartRecordClicked returns early
     * until then.
     */
    private VideoCapture<Recorder> videoCapture;
    /**
     * Non-null only between the start tap and the stop tap; it is cleared both on stop and in the
     * Finalize event, so the next tap always starts a new recording.
     */
    private Recording recording;
    private TextView btnStartRecord;
    private Unbinder unbinder;

    public static Intent newIntent(Context context, VerifySilentLivenessRequest request) {
        return new Intent(context, KycVideoRecordActivity.class).putExtra(EXTRA_REQUEST, request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_video_record);
        // Kept so onDestroy can release it.
        unbinder = new KycVideoRecordActivity_ViewBinding(this);
        // Read once and reused for every upload attempt and for the country code in each result.
        request = getIntent().getParcelableExtra(EXTRA_REQUEST);
        btnStartRecord = findViewById(R.id.btn_start_record);
        PreviewView previewView = findViewById(R.id.preview_view);
        // The provider arrives asynchronously; its listener runs on the main executor, so the
        // views and the lifecycle binding are used on the main thread.
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        providerFuture.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
                // Preview and video capture are bound together to the activity's lifecycle, so the
                // camera follows the activity's start and stop and the user sees the face being
                // recorded.
                providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, videoCapture);
            } catch (Exception e) {
                // Any failure here is only shown as a toast.
                showToast(e.getMessage());
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the view binding before the base class tears the activity down.
        unbinder.unbind();
        super.onDestroy();
    }

    /** Starts the recording, or stops it and sends the video. */
    void onStartRecordClicked() {
        if (videoCapture == null) return;
        if (recording != null) {
            // Stopping only asks the recorder to finish; the file is submitted later from the
            // Finalize event, not here.
            recording.stop();
            recording = null;
            return;
        }
        // The millisecond timestamp gives each attempt its own file in the cache directory.
        File file = new File(getCacheDir(), "kyc_video_" + System.currentTimeMillis() + ".mp4");
        recording = videoCapture.getOutput()
                .prepareRecording(this, new FileOutputOptions.Builder(file).build())
                .start(ContextCompat.getMainExecutor(this), event -> {
                    // Only Finalize is handled: it follows a stop and also ends a recording that
                    // failed, so the label and the recording field are reset here whatever the
                    // outcome.
                    if (event instanceof VideoRecordEvent.Finalize) {
                        recording = null;
                        btnStartRecord.setText(R.string.common_record_video);
                        // A failed recording shows a toast and uploads nothing; another tap starts
                        // over.
                        if (((VideoRecordEvent.Finalize) event).hasError()) {
                            showToast(getString(R.string.kyc_video_record_failed));
                        } else {
                            // With FileOutputOptions the output URI is a file URI, so its path
                            // leads back to the cache file.
                            submit(new File(((VideoRecordEvent.Finalize) event).getOutputResults().getOutputUri().getPath()));
                        }
                    }
                });
        // The label switches to stop as soon as start is requested; Finalize switches it back.
        btnStartRecord.setText(R.string.kyc_video_record_stop);
    }

    private void submit(File video) {
        showLoading();
        // The request bean builds the body from the video file; the single runs asynchronously and
        // is tied to the activity through bindToLifecycle.
        RetrofitClient.getInstance().getFaceApi().verifySilentLiveness(request.buildRequestBody(video))
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<KycVerifyResponse, Response<KycVerifyResponse>>() {
                    @Override
                    public void onSuccess(KycVerifyResponse data) {
                        dismissLoadingDialog();
                        // Success returns the bean with no failure reason.
                        setResult(RESULT_OK, new Intent().putExtra("kyc_verification", verification(data, null)));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // A refusal that still carries verification data ends the screen with the
                        // server's code and message; any other error, such as a network failure or
                        // a refusal without data, only shows a toast and keeps the screen open for
                        // another recording.
                        if (e instanceof ResponseException && ((ResponseException) e).getResponse().data != null) {
                            KycVerifyResponse data = (KycVerifyResponse) ((ResponseException) e).getResponse().data;
                            // RESULT_FIRST_USER lets the caller tell a server refusal apart from
                            // success (RESULT_OK) and backing out (RESULT_CANCELED).
                            setResult(RESULT_FIRST_USER, new Intent()
                                    .putExtra("kyc_verification", verification(data, e.getMessage()))
                                    .putExtra("kyc_verification_code", ((ResponseException) e).getCode()));
                            finish();
                        } else {
                            showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Combines the request's country code with the server's document and face data; failReason is
     * null on success and the server's message on a refusal.
     */
    private KycVerificationBean verification(KycVerifyResponse data, String failReason) {
        KycVerificationBean verification = new KycVerificationBean();
        verification.country_code = request.country_code;
        verification.verification_fail_reason = failReason;
        verification.document = data.document;
        verification.face = data.face;
        return verification;
    }
}
