/*
 * Another user's profile, trade count with them, and trust and block flags.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.user;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

public class OtherUserProfileResponse {
    public UserProfileBean user;
    public int trade_count;
    public boolean trust;
    public boolean block;
}
