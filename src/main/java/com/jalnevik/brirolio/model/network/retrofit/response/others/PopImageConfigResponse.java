package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.other.PopImageBean;
import java.util.List;

/**
 * Popups and splash images (w/wrapper/splash_and_popup_config).
 */
public class PopImageConfigResponse {
    public List<PopImageBean> popups;
    public List<PopImageBean> splashs;
}
