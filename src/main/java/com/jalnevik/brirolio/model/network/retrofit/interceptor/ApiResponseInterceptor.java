package com.jalnevik.brirolio.model.network.retrofit.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import account.AccountManager;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.NetworkErrorMapper;
import com.jalnevik.brirolio.model.network.VerificationHelper;
import com.jalnevik.brirolio.support.LanguageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseInterceptor implements Interceptor {

    private final AccountManager accountManager;
    private final String userAgent;

    public ApiResponseInterceptor(AccountManager accountManager, String userAgent) {
        this.accountManager = accountManager;
        this.userAgent = userAgent;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.z();
        Request.Builder requestBuilder = request.n();
        requestBuilder.t("User-Agent");
        if (TextUtils.isEmpty(request.i("webview"))) {
            requestBuilder.a("User-Agent", userAgent);
        } else {
            requestBuilder.a("User-Agent", userAgent + " Source/WebView");
            requestBuilder.t("webview");
        }

        if (request.i("Accept-Language") == null) {
            requestBuilder.a("Accept-Language", LanguageUtils.getAcceptLanguage());
        }
        if (request.i("Authorization") == null && accountManager.isLoggedIn()) {
            requestBuilder.a("Authorization", "Bearer " + accountManager.getToken());
        }

        // These values come from the original request and are kept for the code 1050 and 1005
        // handling below.
        String codeInputDesc = request.i("X-CodeInputDesc");
        if (codeInputDesc != null) {
            requestBuilder.t("X-CodeInputDesc");
        }

        String codeSendAuto = request.i("X-CodeSendAuto");
        if (codeSendAuto != null) {
            requestBuilder.t("X-CodeSendAuto");
        }

        String faceChallengeDesc = request.i("X-FaceChallengeDesc");
        if (faceChallengeDesc != null) {
            requestBuilder.t("X-FaceChallengeDesc");
        }

        String notGoLogin = request.i("NotGoLogin");
        if (notGoLogin != null) {
            requestBuilder.t("NotGoLogin");
        }

        String notGo2Fa = request.i("NotGo2FA");
        if (notGo2Fa != null) {
            requestBuilder.t("NotGo2FA");
        }

        Request newRequest = requestBuilder.b();
        Response host;
        try {
            host = chain.proceed(newRequest);
        } catch (IOException e) {
            // The exception is replaced by NetworkErrorMapper's result, so callers never see the
            // raw IOException from here.
            throw NetworkErrorMapper.mapIOException(e);
        }

        ResponseBody responseBody = host.M();
        if (responseBody != null) {
            // The body is consumed here. That is why a new body is always rebuilt from
            // responseBytes below, even when nothing changed.
            byte[] responseBytes = responseBody.bytes();
            try {
                // A body that is not JSON, or that has no int "code", throws JSONException and
                // passes through with its bytes unchanged.
                JSONObject jsonObject = new JSONObject(new String(responseBytes));
                int code = jsonObject.getInt("code");
                String message = "";
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                if (code == 1005) {
                    Logger.i("okhttp", "response CODE_USER_AUTHENTICATE_FAIL:" + host.r1().q().toString());
                    // Code 1005 logs out and opens login, passing the NotGoLogin value read above,
                    // which may be null.
                    VerificationHelper.logoutAndOpenLogin(notGoLogin);
                } else if (code == 1035) {
                    boolean kycGuideActive = VerificationHelper.showKycGuideIfActive();
                    if (kycGuideActive) {
                        // The guide is already shown, so the message is blanked to keep callers
                        // from showing it again.
                        jsonObject.put("message", "");
                        responseBytes = jsonObject.toString().getBytes();
                    }
                } else if (code == 1050) {
                    // Verification is skipped only when NotGo2FA is exactly "false"; null or any
                    // other value runs it.
                    if (!String.valueOf(false).equals(notGo2Fa)) {
                        Response response = VerificationHelper.handleVerification(host.r1(), jsonObject, codeInputDesc, codeSendAuto, faceChallengeDesc);
                        // A non-null result replaces the server response entirely and is returned
                        // as is.
                        if (response != null) {
                            return response;
                        }

                        jsonObject.put("message", "");
                        responseBytes = jsonObject.toString().getBytes();
                    }
                } else if (code == 8) {
                    // For code 8 the message is blanked only when the dialog was actually shown.
                    if (VerificationHelper.showErrorDialogIfActive(message)) {
                        jsonObject.put("message", "");
                        responseBytes = jsonObject.toString().getBytes();
                    }
                }
            } catch (JSONException e) {
                // Not a JSON body; it is passed on unchanged.
            }
            ResponseBody newBody = ResponseBody.create(responseBody.contentType(), responseBytes);
            host = host.l1().body(newBody).c();
        }
        return host;
    }
}
