/*
 * Turns low-level network exceptions into IOExceptions whose messages are localised strings from
 * app resources. Both methods check whether the device has a network, to tell an offline failure
 * from a server or connection failure. Any exception that matches no rule is returned unchanged. A
 * replacement keeps the original's cause, but not the original exception itself.
 */
package com.jalnevik.brirolio.model.network;

import android.content.Context;

import com.fasterxml.jackson.core.JsonParseException;
import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.Utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * 网络层异常转换
 */
public class NetworkErrorMapper {

    public static IOException mapIOException(IOException ex) {
        Context context = Utils.getContext();
        // A failed host lookup while offline becomes NoConnectionException, a distinct type. The
        // same failure with a network present is reported as the server being unavailable.
        if (ex instanceof UnknownHostException) {
            if (!ColaApplication.getInstance().isNetworkAvailable()) {
                return new NoConnectionException(context.getString(R.string.network_not_available), ex.getCause());
            } else {
                return new IOException(context.getString(R.string.server_not_available), ex.getCause());
            }
        } else if (ex instanceof SSLHandshakeException ||
                ex instanceof SSLPeerUnverifiedException) {
            return new IOException(context.getString(R.string.ssl_verify_failed), ex.getCause());
        } else if (ex instanceof SocketTimeoutException || ex instanceof SocketException) {
            return new IOException(context.getString(R.string.socket_time_out), ex.getCause());
        } else if (ex instanceof JsonParseException) {
            return new IOException(context.getString(R.string.server_response_error), ex.getCause());
        }
        return ex;
    }

    public static Throwable mapThrowable(Throwable ex) {
        Context context = Utils.getContext();
        // Unlike mapIOException, this matches any SSLException, and the offline case gives a plain
        // IOException rather than NoConnectionException.
        if (ex instanceof ConnectException || ex instanceof SSLException || ex instanceof SocketTimeoutException || ex instanceof SocketException) {
            if (!ColaApplication.getInstance().isNetworkAvailable()) {
                return new IOException(context.getString(R.string.network_not_available), ex.getCause());
            } else {
                return new IOException(context.getString(R.string.socket_time_out), ex.getCause());
            }
        } else {
            return ex;
        }
    }
}
