/*
 * Runs an interactive security check in the middle of an HTTP call. handleVerification, called on
 * a worker thread with the server's verification payload, posts an auth dialog to the current
 * activity and blocks on a PendingRequest. Confirming the dialog re-sends the original request
 * through an Rx pipeline, with the ticket id and the user's inputs attached. A successful reply is
 * stored on the PendingRequest before the waiter is woken, while cancelling wakes it with no new
 * reply. The class also shows a KYC guide or a blocking upgrade dialog, and can force a sign-out.
 */
package com.jalnevik.brirolio.model.network;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.security.VerificationBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException;
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdResponse;
import com.jalnevik.brirolio.sdk.CrashReporter;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.JsonUtils;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.auth.AuthDialog;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.view.dialog.KycGuideDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import account.CoinAccountManager;
import app.binding.VersionLowTipDialogBinding;

public class VerificationHelper {
    /**
     * Server result codes kept as constants; within this class only 1028, 1051 and 1052 are
     * checked, in sendRequestWithTicket.
     */
    public static final int ERROR_CODE_3018 = 3018;
    public static final int ERROR_CODE_1206 = 1206;
    public static final int ERROR_CODE_1210 = 1210;
    public static final int ERROR_CODE_1209 = 1209;
    public static final int ERROR_CODE_1207 = 1207;
    public static final int ERROR_CODE_1208 = 1208;
    public static final int ERROR_CODE_3015 = 3015;
    public static final int ERROR_CODE_3003 = 3003;
    public static final int ERROR_CODE_3010 = 3010;
    public static final int ERROR_CODE_3005 = 3005;
    public static final int ERROR_CODE_8 = 8;
    public static final int ERROR_CODE_1002 = 1002;
    public static final int ERROR_CODE_1005 = 1005;
    public static final int ERROR_CODE_1013 = 1013;
    public static final int ERROR_CODE_1035 = 1035;
    public static final int ERROR_CODE_1024 = 1024;
    public static final int ERROR_CODE_1056 = 1056;
    public static final int ERROR_CODE_1057 = 1057;
    public static final int ERROR_CODE_1045 = 1045;
    public static final int ERROR_CODE_1050 = 1050;
    public static final int ERROR_CODE_1055 = 1055;
    public static final int ERROR_CODE_10 = 10;
    public static final int ERROR_CODE_3006 = 3006;
    public static final int ERROR_CODE_3012 = 3012;
    public static final int ERROR_CODE_3013 = 3013;
    public static final int ERROR_CODE_5001 = 5001;
    public static final int ERROR_CODE_4001 = 4001;
    public static final int ERROR_CODE_4 = 4;
    public static final int ERROR_CODE_1009 = 1009;
    public static final int ERROR_CODE_6022 = 6022;
    public static final int ERROR_CODE_1028 = 1028;
    public static final int ERROR_CODE_1051 = 1051;
    public static final int ERROR_CODE_1052 = 1052;
    public static final int ERROR_CODE_20001 = 20001;
    public static final int ERROR_CODE_4050 = 4050;
    public static final int ERROR_CODE_4051 = 4051;

    /**
     * Returns false when no activity is current. Otherwise the dialog is posted to the UI thread
     * and true is returned before it appears. The current activity is cast to AppCompatActivity,
     * because the dialog needs its support fragment manager.
     */
    public static boolean showKycGuideIfActive() {
        AppCompatActivity activity = (AppCompatActivity) ColaApplication.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(() -> showKycGuideDialog(activity));
        return true;
    }

    public static boolean showErrorDialogIfActive(final String strError) {
        Activity activeActivity = ColaApplication.getInstance().getCurrentActivity();
        if (activeActivity == null) {
            return false;
        } else {
            activeActivity.runOnUiThread(() -> showErrorDialog(activeActivity, strError));
            return true;
        }
    }

    /**
     * Signs out in every case. The login screen opens unless the argument is exactly the string
     * true, so null, TRUE or any other value still opens it.
     */
    public static void logoutAndOpenLogin(String notOpenLoginPage) {
        CoinAccountManager.getInstance().forceSignOut();
        if (!Boolean.TRUE.toString().equals(notOpenLoginPage)) {
            Intent intent = LoginRegisterContainer.createIntent(ColaApplication.getAppContext(), "LOGIN", null, null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ColaApplication.getAppContext().startActivity(intent);
        }
    }

    private static void showKycGuideDialog(AppCompatActivity activity) {
        KycGuideDialog dialog = new KycGuideDialog();
        dialog.show(activity.getSupportFragmentManager(), "KycGuideDialog");
    }

    @SensorsDataInstrumented
    private static void onErrorDialogConfirm(@NonNull AlertDialog dialog,
                                             @NonNull Activity activity,
                                             View v) {
        dialog.dismiss();
        ActivityNavigator.openUpgrade(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void showErrorDialog(@NonNull Activity activity, String strError) {
        final VersionLowTipDialogBinding binding = VersionLowTipDialogBinding.inflate(LayoutInflater.from(activity));
        binding.textContent.setText(strError);

        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog_Alert)
                .setView(binding.getRoot())
                .create();
        // With both cancel options off, neither back nor a tap outside closes the dialog, so the
        // upgrade button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOwnerActivity(activity);
        binding.upgradeButton.setOnClickListener(v -> onErrorDialogConfirm(dialog, activity, v));
        dialog.show();
    }

    /**
     * Shared between the thread blocked in handleVerification and the UI and network threads, and
     * its monitor carries the wait and notify. ticketId holds the ticket for the next attempt,
     * request is the original call, and response is the last reply stored by
     * sendRequestWithTicket.
     */
    static class PendingRequest {
        String ticketId;
        Response response;
        Request request;
    }

    /**
     * Re-sends the pending request once and reports the result through the emitter. The outcome is
     * success with a rebuilt response, ResponseException for a ticket-renewal code, or an HTTP or
     * IO error. It also updates pending.ticketId and pending.response, which later attempts and
     * the blocked waiter read.
     */
    private static void sendRequestWithTicket(PendingRequest pending,
                                              Map inputResult,
                                              String codeNeedInputDesc,
                                              String codeAutoSend,
                                              String faceChallengedDesc,
                                              SingleEmitter emitter) throws Exception {
        try {
            Request.Builder newRequestBuilder = pending.request.newBuilder();
            // Only a form body is rewritten, and only its ticket_id field gets the pending value;
            // other bodies, and a null ticket, leave the body as it was. handleVerification reads
            // the ticket with optString, so it arrives here as an empty string rather than null
            // when the payload lacks one.
            if (pending.ticketId != null) {
                RequestBody body = pending.request.body();
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    FormBody.Builder builder = new FormBody.Builder();
                    for (int i = 0; i < formBody.size(); i++) {
                        String name = formBody.name(i);
                        if ("ticket_id".equals(name)) {
                            // add encodes the new value. The other fields are copied with
                            // addEncoded so their already-encoded text is not encoded twice.
                            builder.add(name, pending.ticketId);
                        } else {
                            builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                        // The body is rebuilt and set after each field, so the last pass, holding
                        // every field, is what the request carries; post also makes the method
                        // POST.
                        FormBody newBody = builder.build();
                        newRequestBuilder.post(newBody);
                    }
                }
            }
            // Each dialog input becomes a header, with its value cast to String. addHeader
            // appends, so a header of the same name from the original request stays beside it.
            Iterator<String> it = inputResult.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                newRequestBuilder.addHeader(key, (String) inputResult.get(key));
            }
            // These headers carry the raw strings passed to handleVerification, not the
            // descriptions that showTwoFactorDialog resolves from resources.
            if (!TextUtils.isEmpty(codeNeedInputDesc)) {
                newRequestBuilder.addHeader("X-CodeInputDesc", codeNeedInputDesc);
            }
            if (!TextUtils.isEmpty(codeAutoSend)) {
                newRequestBuilder.addHeader("X-CodeSendAuto", codeAutoSend);
            }
            if (!TextUtils.isEmpty(faceChallengedDesc)) {
                newRequestBuilder.addHeader("X-FaceChallengeDesc", faceChallengedDesc);
            }
            OkHttpClient httpClient = RetrofitClient.getInstance().getOkHttpClient();
            Request request = newRequestBuilder.build();
            // Runs synchronously on the shared Retrofit OkHttpClient through the Firebase
            // Performance wrapper, blocking the current thread until the reply arrives.
            Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            // A failed status with a body is wrapped as a Retrofit error response inside
            // CCHttpException; without a body, only the status message is reported.
            if (!response.isSuccessful() || response.body() == null) {
                if (response.body() != null) {
                    emitter.onError(new CCHttpException(retrofit2.Response.error(response.body(), response)));
                    return;
                } else {
                    emitter.onError(new IOException(response.message()));
                    return;
                }
            }
            try {
                //注意ResponseBody只能读一次，如果转成json来判断，后面得重新new ResponseBody 出来
                byte[] bodyBytes = response.body().bytes();
                String bodyStr = new String(bodyBytes);
                TicketIdResponse tIR = JsonUtils.parseObject(bodyStr, TicketIdResponse.class);
                if (tIR != null) {
                    // For these codes the reply's ticket_id replaces the pending ticket for the
                    // next attempt. The error then reaches VerificationCallback.onError, which
                    // leaves the dialog open so the user can retry.
                    if (tIR.code == ERROR_CODE_1028 || tIR.code == ERROR_CODE_1051 || tIR.code == ERROR_CODE_1052) {
                        pending.ticketId = tIR.ticket_id;
                        String message = tIR.message;
                        // The message is blanked only while the copy stored as pending.response is
                        // serialised, then restored, so the TicketIdResponse given to
                        // ResponseException has it again. If the user cancels after this,
                        // handleVerification returns this stored copy instead of null.
                        tIR.message = "";
                        pending.response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), JsonUtils.toJson(tIR).getBytes())).build();
                        tIR.message = message;
                        emitter.onError(new ResponseException(tIR));
                        return;
                    }
                    // bytes() consumed the original body, so a new body is built from the buffered
                    // bytes before the response is passed on.
                    Response newResponse = response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyBytes)).build();
                    pending.response = newResponse;
                    emitter.onSuccess(newResponse);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only when the body did not parse to a TicketIdResponse or could not be read.
            // The status was successful at that point, so the result is an IOException with the
            // status message, for example for a 200 reply whose body is not JSON.
            if (response.body() != null && !response.isSuccessful()) {
                emitter.onError(new CCHttpException(retrofit2.Response.error(response.body(), response)));
            } else {
                emitter.onError(new IOException(response.message()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    private static void showVerificationDialog(final PendingRequest pending, final String stringResIdString, final String autoSend, final String faceChallenged, BaseActivity activity, AuthDialog authDialog, Map map) {
        // Shows the dialog's spinner, then runs sendRequestWithTicket inside Single.create. The
        // chain goes through the project's async transformer and is bound to the activity
        // lifecycle, with VerificationCallback handling the outcome.
        authDialog.startLoading();
        Single.<Response>create(emitter -> sendRequestWithTicket(pending, map, stringResIdString, autoSend, faceChallenged, emitter))
                .compose(RxSchedulers.applySingleAsync()).compose(activity.bindToLifecycle()).subscribe(new VerificationCallback(authDialog, pending, activity));
    }

    /**
     * Used on cancel. It wakes the blocked thread without touching pending.response, so that
     * thread returns whatever reply an earlier attempt stored, or null if none did.
     */
    private static void notifyWaiter(PendingRequest pending, AuthDialog authDialog) {
        synchronized (pending) {
            pending.notify();
        }
    }

    private static void showTwoFactorDialog(Request okReq, String stringResIdString, BaseActivity activity, String faceChallengedStringResIdString, VerificationBean bean, String autoSend, PendingRequest pending) {
        String countryCode;
        String mobile;
        String email;
        CoinAccountManager accountManager = CoinAccountManager.getInstance();
        // A signed-in account supplies the contact details. Otherwise they come from the request's
        // form fields: account and email both fill email, and a repeated key keeps its last value.
        if (accountManager.isLoggedIn()) {
            countryCode = accountManager.getCountryCode();
            mobile = accountManager.getMobile();
            email = accountManager.getEmail();
        } else {
            if (okReq.body() instanceof FormBody) {
                FormBody formBody = (FormBody) okReq.body();
                int i = 0;
                String mobileFromReq = null;
                String countryCodeFromReq = null;
                email = null;
                while (i < formBody.size()) {
                    String key = formBody.name(i);
                    if (TextUtils.equals("mobile", key)) {
                        mobileFromReq = formBody.value(i);
                    } else if (TextUtils.equals("account", key) || TextUtils.equals("email", key)) {
                        email = formBody.value(i);
                    } else if (TextUtils.equals("country_code", key)) {
                        countryCodeFromReq = formBody.value(i);
                    }
                    i++;
                }
                mobile = mobileFromReq;
                countryCode = countryCodeFromReq;
            } else {
                mobile = null;
                email = null;
                countryCode = null;
            }
        }
        String codeNeedInputDesc = null;
        // The description argument is parsed as a string resource id. A non-numeric value such as
        // abc, a null, or an id with no matching resource throws, and the generic description is
        // used instead.
        try {
            int resId = Integer.parseInt(stringResIdString);
            codeNeedInputDesc = activity.getResources().getString(resId);
        } catch (Exception e) {
            codeNeedInputDesc = activity.getResources().getString(R.string.security_verification_description);
        }

        String faceChallengedDesc = null;
        try {
            int faceChallengedResId = Integer.parseInt(faceChallengedStringResIdString);
            faceChallengedDesc = activity.getResources().getString(faceChallengedResId);
        } catch (Exception e) {
            faceChallengedDesc = activity.getResources().getString(R.string.auth_face_challenge_before_operator);
        }

        // Auto-send is on only when the argument equals true. Confirming runs one send attempt,
        // and cancelling wakes the waiting thread.
        AuthDialog authDialog = new AuthDialog.Builder().setValidations(bean.action_type, bean.validations).setCodeInputDesc(codeNeedInputDesc).setFaceChallengeDesc(faceChallengedDesc).setMobile(countryCode, mobile, bean.mobile).setEmail(email, bean.email).setAutoSend(TextUtils.equals(Boolean.TRUE.toString(), autoSend)).setFaceChallengeRequestId(bean.face_challenge_request_id).setRemainingTimes(bean.remaining_times).setVerifiedActionNumber(bean.verified_action_number).setOnConfirmListener((dialog, map) -> {
            showVerificationDialog(pending, stringResIdString, autoSend, faceChallengedStringResIdString, activity, dialog, map);
        }).setOnCancelListener(dialog -> {
            notifyWaiter(pending, dialog);
        }).build();
        authDialog.show(activity.getSupportFragmentManager(), "2faCodeInput");
        activity.dismissLoadingDialog();
    }

    private static boolean isCreateTradeUrl(String url) {
        // A plain substring test, so any URL containing that path matches, query string included.
        return url.contains("v1/trade/create");
    }

    /**
     * Must be called off the main thread. On the main thread runOnUiThread runs the dialog code at
     * once, and the wait below would then block the very thread that has to handle the dialog.
     * Returns null when the payload has no parsable data or no activity is current; otherwise it
     * returns the response left on the PendingRequest once woken.
     */
    public static Response handleVerification(Request okReq, JSONObject res, String stringResIdString, String autoSend, String faceChallengedStringResIdString) {
        VerificationBean bean = JsonUtils.parseObject(res.optString("data"), VerificationBean.class);
        String ticketId = res.optString("ticket_id");
        final BaseActivity activity = (BaseActivity) ColaApplication.getInstance().getCurrentActivity();
        if (bean == null || activity == null) {
            return null;
        }
        PendingRequest pendingRequestTask = new PendingRequest();
        pendingRequestTask.ticketId = ticketId;
        pendingRequestTask.request = okReq;

        activity.runOnUiThread(() -> {
            showTwoFactorDialog(okReq, stringResIdString, activity, faceChallengedStringResIdString, bean, autoSend, pendingRequestTask);
        });

        // Blocks the calling thread until the dialog confirms or is dismissed
        synchronized (pendingRequestTask) {
            try {
                // VerificationCallback releases this after a successful attempt, and notifyWaiter
                // releases it on cancel. An interrupt is logged, and the stored response, possibly
                // null, is still returned.
                pendingRequestTask.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                CrashReporter.logException(e);
            }
            Response response = pendingRequestTask.response;
            if (response == null) {
                return null;
            } else {
                return response;
            }
        }
    }
}
