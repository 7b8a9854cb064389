package com.jalnevik.brirolio.ui.ad.publish.form;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.bean.otc.advertise.TimeRangeBean;
import com.jalnevik.brirolio.ui.ad.publish.AdBaseActivity;
import com.jalnevik.brirolio.ui.ad.publish.component.AdListPresenter;

import java.util.List;

/**
 * Last publish step: the ad's terms of trade and whether the counterparty must be verified.
 */
public class AdPublishTermsStep implements AdListPresenter {
    private EditText etMessage;
    private CheckBox cbRequireIdentification;
    private String tradeType;
    /** The edited ad's opening hours, sent back unchanged; none when publishing. */
    private List<TimeRangeBean> openingHours;

    public View createView(AdBaseActivity<?> activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_publish_form_terms, null);
        bind(() -> view);
        return view;
    }

    /** Binds the step to its views (its own layout, or its section of the edit screen's). */
    @Override
    public void bind(ViewBinding section) {
        etMessage = section.getRoot().findViewById(R.id.et_terms_message);
        cbRequireIdentification = section.getRoot().findViewById(R.id.cb_require_identification);
    }

    /** Fills the step with the edited ad's terms. */
    @Override
    public void bindData(AdvertiserDetailBean advertisement) {
        etMessage.setText(advertisement.message);
        cbRequireIdentification.setChecked(advertisement.require_identification);
        openingHours = advertisement.opening_hours;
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

    /** No opening hours are set on these screens: a new ad is open at all times, an edited one keeps its hours. */
    public List<TimeRangeBean> getOpeningHours() {
        return openingHours;
    }
}
