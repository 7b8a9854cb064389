/*
 * Base for a share target: a subclass names itself, says whether it can run (false unless
 * overridden), and carries out doShare with the given params, reporting through the public
 * listener. tryStartActivity launches an intent; when no app can handle it, it reports onError
 * with SHARE_ERROR and returns false instead of throwing.
 */
package com.jalnevik.brirolio.lib.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 分享平台SDK的统一入口抽象类
 */
public abstract class SharePlatform implements Serializable {

    private static final long serialVersionUID = 8623859529822370052L;

    public static final int SHARE_SUCCESS = 1;
    public static final int SHARE_CANCEL = 2;
    public static final int SHARE_ERROR = 3;

    public ShareCallback listener;

    /**
     * 平台名称
     */
    abstract public String getPlatformName();

    /**
     * 是否可用
     */
    public boolean isAvailable() {
        return false;
    }

    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    /**
     * 分享参数封装类
     */
    public static class DefaultShareParams extends ShareParams {
        public DefaultShareParams() {
        }

        public DefaultShareParams(HashMap<String, Object> params) {
            super(params);
        }
    }

    public abstract void doShare(DefaultShareParams params);

    public boolean tryStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            // listener must be set before this runs, or this call throws NullPointerException.
            listener.onError(this, SHARE_ERROR, ex);
        }
        return false;
    }
}
