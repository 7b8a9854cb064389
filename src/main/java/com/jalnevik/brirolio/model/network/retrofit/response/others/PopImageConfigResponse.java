package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.other.PopImageConfigBean;

/**
 * Reply of w/wrapper/splash_and_popup_config: the popup images and the splash images, each with the
 * time the server last changed them.
 */
public class PopImageConfigResponse {
    public PopImageConfigBean popups;
    public PopImageConfigBean splashs;
}
