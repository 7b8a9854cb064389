/*
 * Rewrites each outgoing request's headers, then inspects the JSON "code" in the response body to
 * trigger app-level actions. Requests get a User-Agent, with a suffix for those carrying a
 * "webview" header. They also get a default Accept-Language and, when the user is logged in, a
 * Bearer token. Five control headers are read and stripped before sending, and their values steer
 * the response handling. The body is read fully into memory, possibly rewritten with an empty
 * message, and rebuilt, because a consumed body cannot be returned as it is.
 */
package com.jalnevik.brirolio.model.network.retrofit.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import account.CoinAccountManager;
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

    private final CoinAccountManager accountManager;
    private final String userAgent;

    public ApiResponseInterceptor(CoinAccountManager accountManager, String userAgent) {
        this.accountManager = accountManager;
        this.userAgent = userAgent;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Removing first leaves exactly one User-Agent, since addHeader appends rather than
        // replaces.
        requestBuilder.removeHeader("User-Agent");
        // The "webview" header is only a marker: any non-empty value selects the WebView suffix,
        // and the header is removed before sending.
        if (TextUtils.isEmpty(request.header("webview"))) {
            requestBuilder.addHeader("User-Agent", userAgent);
        } else {
            requestBuilder.addHeader("User-Agent", userAgent + " Source/WebView");
            requestBuilder.removeHeader("webview");
        }

        // A caller-supplied Accept-Language or Authorization header is kept as it is.
        if (request.header("Accept-Language") == null) {
            requestBuilder.addHeader("Accept-Language", LanguageUtils.getAcceptLanguage());
        }
        if (request.header("Authorization") == null && accountManager.isLoggedIn()) {
            requestBuilder.addHeader("Authorization", "Bearer " + accountManager.getAccessToken());
        }

        // Each control header is captured before removal, so its value is still available to the
        // code handlers below.
        String codeInputDesc = request.header("X-CodeInputDesc");
        if (codeInputDesc != null) {
            requestBuilder.removeHeader("X-CodeInputDesc");
        }

        String codeSendAuto = request.header("X-CodeSendAuto");
        if (codeSendAuto != null) {
            requestBuilder.removeHeader("X-CodeSendAuto");
        }

        String faceChallengeDesc = request.header("X-FaceChallengeDesc");
        if (faceChallengeDesc != null) {
            requestBuilder.removeHeader("X-FaceChallengeDesc");
        }

        String notGoLogin = request.header("NotGoLogin");
        if (notGoLogin != null) {
            requestBuilder.removeHeader("NotGoLogin");
        }

        String notGo2Fa = request.header("NotGo2FA");
        if (notGo2Fa != null) {
            requestBuilder.removeHeader("NotGo2FA");
        }

        Request newRequest = requestBuilder.build();
        Response host;
        try {
            host = chain.proceed(newRequest);
        } catch (IOException e) {
            // IO failures pass through NetworkErrorMapper before being rethrown.
            throw NetworkErrorMapper.mapIOException(e);
        }

        ResponseBody responseBody = host.body();
        if (responseBody != null) {
            // bytes() consumes the body, so a fresh body is built afterwards on every path,
            // including non-JSON ones.
            byte[] responseBytes = responseBody.bytes();
            try {
                // A missing "code" makes getInt throw JSONException, which leaves responseBytes
                // unchanged.
                JSONObject jsonObject = new JSONObject(new String(responseBytes));
                int code = jsonObject.getInt("code");
                String message = "";
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                // Code 1005 logs the URL and logs out, passing the NotGoLogin header value; the
                // body is left unchanged.
                if (code == 1005) {
                    Logger.i("okhttp", "response CODE_USER_AUTHENTICATE_FAIL:" + host.request().url().toString());
                    VerificationHelper.logoutAndOpenLogin(notGoLogin);
                } else if (code == 1035) {
                    boolean kycGuideActive = VerificationHelper.showKycGuideIfActive();
                    if (kycGuideActive) {
                        jsonObject.put("message", "");
                        responseBytes = jsonObject.toString().getBytes();
                    }
                } else if (code == 1050) {
                    // Code 1050 is skipped only when NotGo2FA is exactly "false"; an absent header
                    // still goes through verification. A non-null result replaces the original
                    // response, otherwise the message is emptied.
                    if (!String.valueOf(false).equals(notGo2Fa)) {
                        Response response = VerificationHelper.handleVerification(host.request(), jsonObject, codeInputDesc, codeSendAuto, faceChallengeDesc);
                        if (response != null) {
                            return response;
                        }

                        jsonObject.put("message", "");
                        responseBytes = jsonObject.toString().getBytes();
                    }
                } else if (code == 8) {
                    if (VerificationHelper.showErrorDialogIfActive(message)) {
                        jsonObject.put("message", "");
                        responseBytes = jsonObject.toString().getBytes();
                    }
                }
            } catch (JSONException e) {
                // Not a JSON body; it is passed on unchanged.
            }
            // The original content type is carried over to the rebuilt body.
            ResponseBody newBody = ResponseBody.create(responseBody.contentType(), responseBytes);
            host = host.newBuilder().body(newBody).build();
        }
        return host;
    }
}
