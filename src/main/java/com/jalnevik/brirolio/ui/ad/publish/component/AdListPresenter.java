package com.jalnevik.brirolio.ui.ad.publish.component;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.bean.otc.advertise.TimeRangeBean;

import java.util.List;

/**
 * The terms step of a publish screen as the edit screen (EditAdvertiseActivity) binds, fills with
 * the ad, checks and reads it.
 */
public interface AdListPresenter {
    void bind(ViewBinding section);

    void bindData(AdvertiserDetailBean advertisement);

    void setTradeType(String tradeType);

    int validate();

    String getMessage();

    boolean getRequireIdentification();

    List<TimeRangeBean> getOpeningHours();
}
