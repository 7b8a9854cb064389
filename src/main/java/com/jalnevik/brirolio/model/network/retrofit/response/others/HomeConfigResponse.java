package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.common.QuickEntrancesData;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.jalnevik.brirolio.bean.other.ContactBean;
import com.jalnevik.brirolio.bean.other.NoticeBean;
import com.jalnevik.brirolio.bean.other.OperationBean;
import java.util.List;

/**
 * Home screen configuration (w/v1/wrapper/mobile_config).
 */
public class HomeConfigResponse {
    public List<BannerBean> banners;
    public List<BannerBean> giftCardBanners;
    public List<OperationBean> hotGiftCard;
    public List<NoticeBean> notices;
    public List<OperationBean> operations;
    public List<QuickEntrancesData> quickEntrances;
    public String homeEntranceImage;
    public School school;
    public String report;
    public ContactBean contact;
    public Translations translations;

    /** The tutorials block: its title and list page, and two pictures each opening its tutorial. */
    public static class School {
        public String title;
        public String url;
        public String leftImageUrl;
        public String leftLinkUrl;
        public String rightImageUrl;
        public String rightLinkUrl;
    }

    /**
     * Server texts that replace built-in labels: the red packet invite entry and the register button.
     */
    public static class Translations {
        public String redPacket;
        public String register;
    }
}
