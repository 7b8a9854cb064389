// Stands in for RongCloud IM's RongIMClient (cn.rongcloud.sdk:im_lib), which the registry doesn't serve: keeps the
// connection state; messages reach the app through deliver(), which the backend stand-in (or a test) calls, and
// a token is checked by the pluggable Transport (without one, any non-empty token connects as its own user id).
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Message;

public class RongIMClient {

    /** The IM server side: the backend stand-in plugs in here. */
    public interface Transport {
        /** The user id the token belongs to, or null when the server refuses the token. */
        String connect(String token);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_APP_BLOCKED_OR_DELETED(31008);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), RC_NET_UNAVAILABLE(30002, "network unavailable"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static volatile Transport transport;
    private static volatile OnReceiveMessageListener receiveListener;
    private static volatile String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setTransport(Transport serverSide) {
        transport = serverSide;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        Transport server = transport;
        String userId = TextUtils.isEmpty(token) ? null : server != null ? server.connect(token) : token;
        currentUserId = userId;
        if (callback == null) return;
        if (userId == null) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
        } else {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
    }

    /** Hands a message from the IM server to the app, as the SDK does; false while no user is connected. */
    public static boolean deliver(Message message) {
        OnReceiveMessageListener listener = receiveListener;
        if (currentUserId == null || listener == null) return false;
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        message.setReceivedTime(System.currentTimeMillis());
        return listener.onReceived(message, 0);
    }

    public void logout() {
        currentUserId = null;
    }
}
