package com.jalnevik.brirolio.model.network.retrofit.adapter;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * An HTTP error reply; its body, read once, is kept as JSON (null when it is not JSON).
 */
public class CCHttpException extends HttpException {
    private JSONObject json;
    private boolean bodyRead;

    public CCHttpException(Response<?> response) {
        super(response);
    }

    public synchronized JSONObject getJson() {
        if (!bodyRead) {
            bodyRead = true;
            Response<?> response = response();
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                try {
                    json = new JSONObject(body.string());
                } catch (Exception ignored) {
                }
            }
        }
        return json;
    }

    public JSONObject errorJson() {
        return getJson();
    }
}
