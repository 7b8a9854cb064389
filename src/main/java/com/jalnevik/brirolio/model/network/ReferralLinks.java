package com.jalnevik.brirolio.model.network;

import android.net.Uri;
import android.text.TextUtils;

import com.jalnevik.brirolio.bean.user.ReferralInfoBean;

/**
 * The user's referral link (ReferralInfoBean.url, e.g. ".../register?invite_code=R12"): the code
 * it carries, and the link tagged with where it is shared. The referral info is cached for the
 * process once loaded.
 */
public class ReferralLinks {
    private static final String PARAM_INVITE_CODE = "invite_code";
    private static final String PARAM_SHARE_TYPE = "share_type";

    public static ReferralInfoBean cachedReferralInfo;

    /** The invite code of the link: its invite_code parameter, else its last path segment. */
    public static String getReferralCode(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter(PARAM_INVITE_CODE);
        if (TextUtils.isEmpty(code)) {
            code = uri.getLastPathSegment();
        }
        return code == null ? "" : code;
    }

    /** The link with the way it is shared ("text", "link", a poster name) added as share_type. */
    public static String buildShareUrl(String url, String shareType) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(PARAM_SHARE_TYPE, shareType).build().toString();
    }
}
