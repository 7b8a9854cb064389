/*
 * Holds the price and amount step of an ad form. Its views are found either in a layout it
 * inflates itself (createView) or in a section of an existing screen (bind), and one of the two
 * must run before any other method: every method uses those views, and validate also uses the
 * stored activity. setPaymentType, setTradeType and the exact amount checkbox switch which inputs
 * and labels are visible, and setPaymentType also leaves exact mode. bindData fills the inputs
 * from an ad, and the getters parse them back. validate checks the visible price field and then
 * either the exact amounts or the range, shows the reason as a toast, and returns 0 or an error
 * code.
 */
package com.jalnevik.brirolio.ui.ad.publish.form;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse;
import com.jalnevik.brirolio.ui.ad.publish.AdBaseActivity;
import com.jalnevik.brirolio.ui.ad.publish.component.PriceView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Second publish step: the price (a margin over the market price; gift card ads: a discount
 * rate), the amount limits (gift card ads: or exact amounts), the price limit and, for BUY ads,
 * the payment window. Shows the market price and the best competing prices.
 */
public class AdAmountForm implements PriceView {
    /** Error codes of validate. */
    public static final int ERROR_NO_PRICE = 400201;
    public static final int ERROR_AMOUNT = 400202;
    public static final int ERROR_EXACT_AMOUNT = 400203;

    /**
     * Taken from the bound view's context and used in validate for toasts and strings.
     */
    private AdBaseActivity<?> activity;
    private TextView tvMarketPrice;
    private TextView tvPriceRank;
    private TextView tvAmountCurrency;
    private TextView tvMarginLabel;
    private EditText etMargin;
    private TextView tvDiscountRateLabel;
    private EditText etDiscountRate;
    private TextView tvMinAmountLabel;
    private EditText etMinAmount;
    private TextView tvMaxAmountLabel;
    private EditText etMaxAmount;
    private CheckBox cbExactAmount;
    private EditText etExactAmounts;
    private TextView tvMinPriceLabel;
    private EditText etMinPrice;
    private TextView tvMaxPriceLabel;
    private EditText etMaxPrice;
    private TextView tvPaymentWindowLabel;
    private EditText etPaymentWindow;

    private String countryCode;

    public View createView(AdBaseActivity<?> activity) {
        // Inflated with no parent, so the caller attaches the returned view.
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_publish_form_amount, null);
        bindViews(activity, view);
        return view;
    }

    /** Binds the step to its section of the edit screen (EditAdvertiseActivity's layout). */
    @Override
    public void bind(ViewBinding section) {
        // The section's context must be an AdBaseActivity, or the cast throws ClassCastException.
        bindViews((AdBaseActivity<?>) section.getRoot().getContext(), section.getRoot());
    }

    private void bindViews(AdBaseActivity<?> activity, View view) {
        this.activity = activity;
        tvMarketPrice = view.findViewById(R.id.tv_market_price);
        tvPriceRank = view.findViewById(R.id.tv_price_rank);
        tvAmountCurrency = view.findViewById(R.id.tv_amount_currency);
        tvMarginLabel = view.findViewById(R.id.tv_margin_label);
        etMargin = view.findViewById(R.id.et_margin);
        tvDiscountRateLabel = view.findViewById(R.id.tv_discount_rate_label);
        etDiscountRate = view.findViewById(R.id.et_discount_rate);
        tvMinAmountLabel = view.findViewById(R.id.tv_min_amount_label);
        etMinAmount = view.findViewById(R.id.et_min_amount);
        tvMaxAmountLabel = view.findViewById(R.id.tv_max_amount_label);
        etMaxAmount = view.findViewById(R.id.et_max_amount);
        cbExactAmount = view.findViewById(R.id.cb_exact_amount);
        etExactAmounts = view.findViewById(R.id.et_exact_amounts);
        tvMinPriceLabel = view.findViewById(R.id.tv_min_price_label);
        etMinPrice = view.findViewById(R.id.et_min_price);
        tvMaxPriceLabel = view.findViewById(R.id.tv_max_price_label);
        etMaxPrice = view.findViewById(R.id.et_max_price);
        tvPaymentWindowLabel = view.findViewById(R.id.tv_payment_window_label);
        etPaymentWindow = view.findViewById(R.id.et_payment_window);
        cbExactAmount.setOnCheckedChangeListener((button, exact) -> showAmounts(exact));
        // Starts in range mode whatever the checkbox state is. From then on, the listener set just
        // above does the switching.
        showAmounts(false);
    }

    private void showAmounts(boolean exact) {
        etExactAmounts.setVisibility(exact ? View.VISIBLE : View.GONE);
        etMinAmount.setVisibility(exact ? View.GONE : View.VISIBLE);
        etMaxAmount.setVisibility(exact ? View.GONE : View.VISIBLE);
        // Labels copy their inputs' visibility, so each label appears and disappears with its
        // input.
        tvMinAmountLabel.setVisibility(etMinAmount.getVisibility());
        tvMaxAmountLabel.setVisibility(etMaxAmount.getVisibility());
    }

    /** BUY ads limit the highest price and set a payment window; SELL ads limit the lowest price. */
    public void setTradeType(String tradeType) {
        // Only the exact value "BUY" counts. Any other value, null included, shows the SELL
        // layout, with the lowest price and no payment window.
        boolean buy = "BUY".equals(tradeType);
        etMaxPrice.setVisibility(buy ? View.VISIBLE : View.GONE);
        etPaymentWindow.setVisibility(buy ? View.VISIBLE : View.GONE);
        etMinPrice.setVisibility(buy ? View.GONE : View.VISIBLE);
        tvMinPriceLabel.setVisibility(etMinPrice.getVisibility());
        tvMaxPriceLabel.setVisibility(etMaxPrice.getVisibility());
        tvPaymentWindowLabel.setVisibility(etPaymentWindow.getVisibility());
    }

    public void setCurrency(String currency) {
        tvAmountCurrency.setText(currency);
    }

    /** GENERAL ads are priced by a margin; GIFT_CARD ads by a discount rate, and may take exact amounts. */
    public void setPaymentType(String paymentType) {
        boolean giftCard = "GIFT_CARD".equals(paymentType);
        etMargin.setVisibility(giftCard ? View.GONE : View.VISIBLE);
        etDiscountRate.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        tvMarginLabel.setVisibility(etMargin.getVisibility());
        tvDiscountRateLabel.setVisibility(etDiscountRate.getVisibility());
        cbExactAmount.setVisibility(giftCard ? View.VISIBLE : View.GONE);
        // Unchecking fires the listener and returns to range mode, so switching to a general ad
        // leaves exact amount mode. setChecked on a box that is already unchecked does nothing.
        if (!giftCard) cbExactAmount.setChecked(false);
    }

    /** Binds the step to the ad's type, country and currency before it is shown. */
    public void bind(String paymentType, String countryCode, String currency) {
        this.countryCode = countryCode;
        setPaymentType(paymentType);
        setCurrency(currency);
    }

    /** Fills the step with the edited ad's price, amounts, price limits and payment window. */
    @Override
    public void bindData(AdvertiserDetailBean advertisement) {
        etMargin.setText(advertisement.margin == null ? "" : advertisement.margin.toString());
        etDiscountRate.setText(advertisement.discount_rate);
        etMinAmount.setText(plain(advertisement.min_amount));
        etMaxAmount.setText(plain(advertisement.max_amount));
        List<String> exact = new ArrayList<>();
        if (advertisement.exact_amounts != null) {
            // Each Double goes through its string so the decimal keeps the digits it shows. 50.0
            // becomes "50" and 12.5 stays "12.5", so the field reads "50,12.5".
            for (Double amount : advertisement.exact_amounts) exact.add(new BigDecimal(amount.toString()).stripTrailingZeros().toPlainString());
        }
        etExactAmounts.setText(TextUtils.join(",", exact));
        // Checking the box when any amounts were loaded switches the step to exact mode through
        // its listener.
        cbExactAmount.setChecked(!exact.isEmpty());
        etMinPrice.setText(plain(advertisement.min_price));
        etMaxPrice.setText(plain(advertisement.max_price));
        etPaymentWindow.setText(advertisement.payment_window_minutes == null ? "" : advertisement.payment_window_minutes.toString());
    }

    private static String plain(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /** 0 when the step is complete; otherwise an error code, and the reason is shown. */
    public int validate(String paymentType, String tradeType) {
        boolean giftCard = "GIFT_CARD".equals(paymentType);
        // Only the price input of the given type is required. When it is empty, its hint is shown
        // as the reason.
        if (TextUtils.isEmpty((giftCard ? etDiscountRate : etMargin).getText())) {
            activity.showToast((giftCard ? etDiscountRate : etMargin).getHint());
            return ERROR_NO_PRICE;
        }
        // In exact mode the range is not checked at all. The amounts only have to be present, not
        // numeric.
        if (isExactAmount()) {
            if (getExactAmounts().isEmpty()) {
                activity.showToast(activity.getString(R.string.otc_ad_publish_exact_amount_least_one));
                return ERROR_EXACT_AMOUNT;
            }
            return 0;
        }
        BigDecimal min = getMinAmount();
        BigDecimal max = getMaxAmount();
        // The range needs both ends, a positive minimum, and min no greater than max: 100 and 50
        // fail, while 50 and 50 pass. A missing minimum is shown as an empty value in the message.
        if (min == null || max == null || min.signum() <= 0 || min.compareTo(max) > 0) {
            activity.showToast(activity.getString(R.string.otc_ad_publish_error_amount_min, min == null ? "" : min.toPlainString()));
            return ERROR_AMOUNT;
        }
        return 0;
    }

    private static BigDecimal decimal(EditText input) {
        String text = input.getText().toString().trim();
        // Blank text means no value. Text that BigDecimal cannot parse throws
        // NumberFormatException.
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    public Float getMargin() {
        // Float.valueOf throws on blank or non-numeric text, so this relies on a margin having
        // been entered. validate checks only that the field is not empty.
        return Float.valueOf(etMargin.getText().toString().trim());
    }

    public String getDiscountRate() {
        return etDiscountRate.getText().toString().trim();
    }

    public boolean isExactAmount() {
        return cbExactAmount.isChecked();
    }

    public List<String> getExactAmounts() {
        List<String> amounts = new ArrayList<>();
        // The text is split on commas, each piece is trimmed, and empty pieces are dropped: " 50,
        // ,100," gives "50" and "100".
        for (String amount : etExactAmounts.getText().toString().split(",")) {
            if (!amount.trim().isEmpty()) amounts.add(amount.trim());
        }
        return amounts;
    }

    public BigDecimal getMinAmount() {
        return decimal(etMinAmount);
    }

    public BigDecimal getMaxAmount() {
        return decimal(etMaxAmount);
    }

    public BigDecimal getMinPrice() {
        return decimal(etMinPrice);
    }

    public BigDecimal getMaxPrice() {
        return decimal(etMaxPrice);
    }

    public Integer getPaymentWindowMinutes() {
        String text = etPaymentWindow.getText().toString().trim();
        // Blank means no window. Anything but a whole number makes Integer.valueOf throw.
        return text.isEmpty() ? null : Integer.valueOf(text);
    }

    @Override
    public void setPrice(String price) {
        tvMarketPrice.setText(price);
    }

    @Override
    public void setPriceWithUsd(String price, CryptoCurrencyPriceResponse usdPrice) {
        // Shown as the price followed by the USD price in brackets, for example "1500 (3.2 USD)".
        tvMarketPrice.setText(price + " (" + usdPrice.price + " USD)");
    }

    @Override
    public void setRankList(List<String> rankList) {
        // A null list clears the ranks; otherwise they are joined with ", ".
        tvPriceRank.setText(rankList == null ? "" : TextUtils.join(", ", rankList));
    }
}
