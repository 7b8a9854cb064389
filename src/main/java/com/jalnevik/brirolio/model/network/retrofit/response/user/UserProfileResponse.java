package com.jalnevik.brirolio.model.network.retrofit.response.user;

import com.jalnevik.brirolio.bean.user.UserProfileBean;

public class UserProfileResponse {
    public UserProfileBean user;
    public Object notification_switches;
    public String evaluated_country_code;
}
