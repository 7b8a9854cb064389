/*
 * The user's profile, the country code the server evaluated, and the notification switches.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.user;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

import java.util.List;

/**
 * Reply of v1/user/profile.
 */
public class UserProfileResponse {
    public UserProfileBean user;
    public String evaluated_country_code;
    public List<NotificationSwitch> notification_switches;

    /**
     * One switch: a type string and whether it is on.
     */
    public static class NotificationSwitch {
        public String type;
        public boolean status;
    }
}
