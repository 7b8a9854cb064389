/*
 * Reply listing the popups the server marks as available now.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.other.AvailablePopupBean;
import java.util.List;

public class AvailablePopupsResponse {
    public List<AvailablePopupBean> available_popups;
}
