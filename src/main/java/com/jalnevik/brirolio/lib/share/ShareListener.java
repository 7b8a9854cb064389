package com.jalnevik.brirolio.lib.share;

import java.util.HashMap;

/** Result of a share started through {@link ShareAction}, with the params that were shared. */
public interface ShareListener {
    void onComplete(ShareParams shareParams, int type, HashMap<String, Object> extra);

    void onError(ShareParams shareParams, int type, Throwable e);

    void onCancel(ShareParams shareParams, int type);
}
