package com.jalnevik.brirolio.ui.ad.publish.form;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.TimeRangeBean;
import com.jalnevik.brirolio.ui.ad.publish.AdBaseActivity;

import java.util.List;

/**
 * Last publish step: the ad's terms of trade and whether the counterparty must be verified.
 */
public class AdPublishTermsStep {
    private EditText etMessage;
    private CheckBox cbRequireIdentification;
    private String tradeType;

    public View createView(AdBaseActivity<?> activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_publish_form_terms, null);
        etMessage = view.findViewById(R.id.et_terms_message);
        cbRequireIdentification = view.findViewById(R.id.cb_require_identification);
        return view;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /** The terms are optional: always 0. */
    public int validate() {
        return 0;
    }

    public String getMessage() {
        return etMessage.getText().toString().trim();
    }

    public boolean getRequireIdentification() {
        return cbRequireIdentification.isChecked();
    }

    /** No opening hours are set on this screen: the ad is open at all times. */
    public List<TimeRangeBean> getOpeningHours() {
        return null;
    }
}
