package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.other.PopImageBean;
import java.util.List;

public class PopImageConfigResponse {
    public List<com.jalnevik.brirolio.bean.other.PopImageBean> popups;
    public List<com.jalnevik.brirolio.bean.other.PopImageBean> splashs;
}
