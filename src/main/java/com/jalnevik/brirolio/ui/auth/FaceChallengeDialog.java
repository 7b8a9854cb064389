/*
 * Runs a face liveness check as a dialog that must pass before a guarded action can go ahead. A
 * caller builds it with newInstance, whose argument bundle onCreateView reads back into fields
 * before initViews wires the buttons. Pressing OK asks for camera permission, builds a random
 * action sequence and opens the liveness screen. onActivityResult sends that screen's output to
 * the server and, on success, gives the caller a header map through ResultListener. Failures
 * rewrite the dialog's text and buttons in place rather than closing it, and the host must be a
 * BaseActivity, captured in onAttach.
 */
package com.jalnevik.brirolio.ui.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.lib.utils.rxjava.permission.RxPermissions;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import retrofit2.HttpException;
import com.jalnevik.brirolio.model.network.retrofit.request.FaceChallengeRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.FaceChallengeResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.ui.account.kyc.KycTextUtils;
import com.jalnevik.brirolio.ui.account.kyc.LivenessActivity;
import com.jalnevik.brirolio.view.dialog.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Back presses and outside touches do not close the dialog, since onCreateView turns both off; the
 * buttons are the only way out.
 */
public class FaceChallengeDialog extends AuthDialog {

    private static final String ARG_ACTION_TYPE = "action_type";
    private static final String ARG_REQUEST_ID = "request_id";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_REMAINING_TIMES = "remaining_times";
    private static final String ARG_VERIFIED_ACTION_NUMBER = "verified_action_number";
    /**
     * Lets onActivityResult tell the liveness screen's result apart from any other result
     * delivered to this fragment.
     */
    private static final int REQUEST_CODE_LIVENESS = 100;

    /**
     * Set in onAttach and used for permissions, the loading overlay, lifecycle binding and
     * routing, so every handler here assumes the dialog is attached.
     */
    private BaseActivity activity;
    private View rootView;
    private TextView contentText;
    private Button okButton;
    private Button cancelButton;

    private String actionType;
    private String requestId;
    /**
     * Read from the arguments in onCreateView; it sets the length of the action array handed to
     * the liveness screen.
     */
    private int verifiedActionNumber;
    /**
     * Called on success with no null check, so it must be set before a submission can succeed.
     */
    private ResultListener resultListener;
    /**
     * Only the cancel button checks this for null; the customer-service and acknowledge buttons
     * call it directly, so set it before showing the dialog.
     */
    private DismissListener dismissListener;

    /**
     * Everything goes into the argument bundle, so the values survive when the framework
     * re-creates the fragment; without arguments onCreateView throws.
     */
    public static FaceChallengeDialog newInstance(String description, String actionType, String requestId,
                                                  int remainingTimes, int verifiedActionNumber) {
        FaceChallengeDialog dialog = new FaceChallengeDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_DESCRIPTION, description);
        arguments.putString(ARG_ACTION_TYPE, actionType);
        arguments.putString(ARG_REQUEST_ID, requestId);
        arguments.putInt(ARG_REMAINING_TIMES, remainingTimes);
        arguments.putInt(ARG_VERIFIED_ACTION_NUMBER, verifiedActionNumber);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Terminal state, reached from initViews when no attempts remain or from error 1024 when the
     * server reports none left. The new listener replaces whatever OK did before, so OK can no
     * longer start a liveness check.
     */
    private void showTimesOverState() {
        contentText.setText(getString(R.string.auth_face_challenge_times_over));
        okButton.setText(R.string.auth_face_challenge_customer_service);
        okButton.setOnClickListener(view -> {
            // The AllowingStateLoss form dismisses even after the host has saved its state, where
            // a plain dismiss would throw.
            dismissAllowingStateLoss();
            dismissListener.onDismiss(this);
            UrlRouter.openUrl(activity, "cc://exchange.example/customerService");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initViews(View rootView) {
        contentText = rootView.findViewById(R.id.tv_content);
        String description = getArguments().getString(ARG_DESCRIPTION);
        // An empty or missing description keeps the text the layout defines.
        if (!TextUtils.isEmpty(description)) {
            contentText.setText(description);
        }

        cancelButton = rootView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(view -> {
            this.dismissAllowingStateLoss();
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        okButton = rootView.findViewById(R.id.btn_ok);
        // getInt returns 0 for a missing key, so a bundle without a count goes straight to the
        // times-over state.
        int remainingTimes = getArguments().getInt(ARG_REMAINING_TIMES);
        if (remainingTimes > 0) {
            okButton.setOnClickListener(view -> {
                // Each click makes a new permission request, and the answer arrives asynchronously
                // in the subscriber below.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(activity, LivenessActivity.class);
                                int[] verifiedActionSequences = {1, 2, 3};
                                // The array length comes from verifiedActionNumber; with 3, slot 0
                                // is fixed and the loop fills slots 1 and 2.
                                int[] userVerifiedActionSequences = new int[verifiedActionNumber];
                                userVerifiedActionSequences[0] = 0;
                                Random random = new Random();
                                // The first action is fixed; the others are drawn from 1..3 without repetition
                                for (int i = 0; i < verifiedActionNumber - 1; i++) {
                                    // n counts the unused values still kept below index n. nextInt
                                    // throws for a bound of zero or less, hence the fallback to
                                    // index 0. With verifiedActionNumber 3, suppose the first draw
                                    // hits index 1 (value 2). The array becomes {1,3,3}, then n is
                                    // 2 and index 0 gives 1, so the result is {0,2,1}.
                                    int n = 3 - i;
                                    int randomIndex = n > 0 ? random.nextInt(n) : 0;
                                    userVerifiedActionSequences[i + 1] = verifiedActionSequences[randomIndex];
                                    // Moving the value at n - 1 into the taken slot keeps the
                                    // picked value out of later draws.
                                    verifiedActionSequences[randomIndex] = verifiedActionSequences[Math.max(n - 1, 0)];
                                }
                                intent.putExtra("extra_sequences", userVerifiedActionSequences);
                                // Starting from the fragment, not the activity, sends the result
                                // back to this fragment's onActivityResult under
                                // REQUEST_CODE_LIVENESS.
                                startActivityForResult(intent, REQUEST_CODE_LIVENESS);
                            } else {
                                // On denial the dialog stays as it was, so the user can press OK
                                // again and be asked again.
                                DialogUtils.showMessageOnlyDialog(activity, getString(R.string.need_permission_camera));
                            }
                        }, throwable -> Logger.e("cc-main", throwable.toString()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            showTimesOverState();
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Both loading methods hand off to the host activity's own loading dialog.
     */
    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_LIVENESS) {
                // Each extra is read under its own key and passed to FaceChallengeRequest in
                // constructor order; any missing extra arrives as null.
                String resultCodeStr = data.getStringExtra("result_code");
                String bizToken = data.getStringExtra("data_file");
                String bizSign = data.getStringExtra("data_sign");
                String certificate = data.getStringExtra("request_id");
                String deltaBase64 = data.getStringExtra("self_file");
                String deltaSign = data.getStringExtra("self_sign");
                activity.showLoading();
                // The dialog's content is hidden while the request runs. onError shows it again;
                // onSuccess leaves it hidden and does not dismiss, so closing is up to the result
                // listener.
                rootView.setVisibility(View.INVISIBLE);
                FaceChallengeRequest request = new FaceChallengeRequest(
                        actionType, requestId, bizToken, bizSign, certificate,
                        resultCodeStr, deltaBase64, deltaSign
                );
                // Start of the timing sent to analytics; dividing the nanosecond gap by 1,000,000
                // gives milliseconds, so 1,500,000,000 ns is reported as 1500.
                long nsStart = System.nanoTime();
                RetrofitClient.getInstance()
                        .getApiService()
                        .faceChallenge(request.buildRequestBody())
                        .compose(RxSchedulers.applySingleAsync())
                        .compose(activity.bindToLifecycle())
                        .subscribe(new ResponseCallback<FaceChallengeResponse, Response<FaceChallengeResponse>>() {
                            @Override
                            public void onSuccess(@NonNull FaceChallengeResponse data) {
                                // The header map holds the challenge's requestId for the caller.
                                // The loading overlay is not hidden here.
                                Map<String, String> headers = new HashMap<>();
                                headers.put("X-FACE-CHALLENGE-REQUEST-ID", requestId);
                                resultListener.onResult(FaceChallengeDialog.this, headers);
                                long duration = (System.nanoTime() - nsStart) / 1000000;
                                // A success is tracked with code 0, so it never clashes with the
                                // server or HTTP codes tracked in onError.
                                AnalyticsTracker.trackFaceChallenge(actionType, duration, 0);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Undoes what the submit step did: the overlay goes away, the
                                // content shows again and any drawable on the text is cleared.
                                activity.dismissLoadingDialog();
                                rootView.setVisibility(View.VISIBLE);
                                contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                long duration = (System.nanoTime() - nsStart) / 1000000;
                                // ResponseException carries a server error code; any other
                                // throwable goes to the generic branch further down.
                                if (e instanceof ResponseException) {
                                    ResponseException exception = (ResponseException) e;
                                    int errorCode = exception.getCode();
                                    switch (errorCode) {
                                        case 1024:
                                            // The error body holds a FaceChallengeResponse. While
                                            // remaining_times is above zero the OK listener is
                                            // left alone, so pressing Retry runs the liveness
                                            // check again.
                                            FaceChallengeResponse response = (FaceChallengeResponse) exception.getResponse().data;
                                            if (response.remaining_times > 0) {
                                                contentText.setText(getString(R.string.auth_face_challenge_not_match));
                                                okButton.setText(R.string.kyc_retry);
                                            } else {
                                                showTimesOverState();
                                            }
                                            break;
                                        case 1055:
                                            // This case and the next switch OK to customer
                                            // service, replacing the retry listener; this one
                                            // shows a fixed string and the next shows the server's
                                            // message.
                                            contentText.setText(getString(R.string.auth_face_challenge_missing_doc));
                                            okButton.setText(getString(R.string.auth_face_challenge_customer_service));
                                            okButton.setOnClickListener(view -> {
                                                dismissAllowingStateLoss();
                                                dismissListener.onDismiss(FaceChallengeDialog.this);
                                                UrlRouter.openUrl(activity, "cc://exchange.example/customerService");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            });
                                            break;
                                        case 1057:
                                            contentText.setText(e.getMessage());
                                            okButton.setText(getString(R.string.auth_face_challenge_customer_service));
                                            okButton.setOnClickListener(view -> {
                                                dismissAllowingStateLoss();
                                                dismissListener.onDismiss(FaceChallengeDialog.this);
                                                UrlRouter.openUrl(activity, "cc://exchange.example/customerService");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            });
                                            break;
                                        case 6022:
                                            // OK now only closes the dialog, and cancel is hidden,
                                            // so this acknowledge button is the single way out.
                                            contentText.setText(getString(R.string.face_challenge_error_msg));
                                            okButton.setText(getString(R.string.i_know));
                                            okButton.setOnClickListener(view -> {
                                                dismissAllowingStateLoss();
                                                dismissListener.onDismiss(FaceChallengeDialog.this);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            });
                                            cancelButton.setVisibility(View.GONE);
                                            break;
                                        default:
                                            // Unlisted codes show the server message; OK keeps its
                                            // current listener, so Retry runs the check again.
                                            contentText.setText(e.getMessage());
                                            okButton.setText(R.string.kyc_retry);
                                            break;
                                    }
                                    // The server code is tracked for every ResponseException,
                                    // whichever case handled it.
                                    AnalyticsTracker.trackFaceChallenge(actionType, duration, errorCode);
                                } else {
                                    // Not a server error: the message is shown and OK keeps its
                                    // listener, so the user can retry.
                                    contentText.setText(e.getMessage());
                                    okButton.setText(R.string.kyc_retry);
                                    if (e instanceof HttpException) {
                                        // The HTTP status is tracked, for example 502; any other
                                        // throwable is tracked with the fixed value 400000.
                                        AnalyticsTracker.trackFaceChallenge(actionType, duration, ((HttpException) e).code());
                                    } else {
                                        AnalyticsTracker.trackFaceChallenge(actionType, duration, 400000);
                                    }
                                }
                            }
                        });
            }
        } else {
            if (requestCode == REQUEST_CODE_LIVENESS) {
                // The tip depends on the liveness screen's result code; if it is empty the dialog
                // stays unchanged.
                String tips = KycTextUtils.getResultTips(activity, resultCode);
                if (!TextUtils.isEmpty(tips)) {
                    contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    contentText.setText(tips);
                    okButton.setText(R.string.kyc_retry);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are null only when the dialog was not built through newInstance.
        if (getArguments() == null) {
            throw new IllegalArgumentException("Missing request id");
        }
        actionType = getArguments().getString(ARG_ACTION_TYPE);
        requestId = getArguments().getString(ARG_REQUEST_ID);
        verifiedActionNumber = getArguments().getInt(ARG_VERIFIED_ACTION_NUMBER);
        // The title feature is requested in onCreateView, before the inflated view becomes the
        // dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Together with the outside-touch setting, this stops the back button from closing the
        // dialog too.
        setCancelable(false);
        rootView = inflater.inflate(R.layout.dialog_face_challenge, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
