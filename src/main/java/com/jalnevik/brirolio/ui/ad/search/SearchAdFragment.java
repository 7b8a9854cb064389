/*
 * Builds the advertisement search form and opens the result list with the user's choices. The user
 * picks a coin from a bottom popup, a country and a currency on a separate screen (the answer
 * comes back through onActivityResult), one payment provider from a dialog, and optional minimum
 * and maximum prices. onViewCreated takes the binding first, then initData loads the saved
 * country, its currency and its provider list off the main thread, then bindListeners wires the
 * views. The fields coinType, countryCode, currency and selectedProviders hold the current
 * choices; startSearch reads them into a SearchBean and navigates.
 */
package com.jalnevik.brirolio.ui.ad.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.search.SearchBean;
import com.jalnevik.brirolio.binding.SearchAdBinding;
import com.jalnevik.brirolio.data.country.CountryRepository;
import app.prefs.CountryPrefs;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.support.LogErrorSingleObserver;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.base.BaseBindingFragment;
import com.jalnevik.brirolio.support.country.CountryBean;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.common.CountryRelatedActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.util.CoinTypes;
import com.jalnevik.brirolio.util.GiftCardTagManager;
import com.jalnevik.brirolio.view.dialog.PayTypeSelectDialog;
import com.jalnevik.brirolio.view.pickers.PickerItem;
import com.jalnevik.brirolio.view.pickers.PickerScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchAdFragment extends BaseBindingFragment<SearchAdBinding> {

    private SearchAdBinding binding;
    private BaseActivity activity;

    /**
     * Two request codes let onActivityResult tell a country pick (213) from a currency pick (212),
     * since both open CountryRelatedActivity.
     */
    private final int countryRequestCode = 213;
    private final int currencyRequestCode = 212;
    private PopupWindow coinTypePopup;
    /**
     * Default coin, shown by bindListeners and sent if the user never confirms a different one in
     * the picker.
     */
    private String coinType = "BTC";
    private String countryCode;
    private String currency;
    private PayTypeSelectDialog payTypeDialog;
    /**
     * Every provider known for the current countryCode; loadPaymentProviders replaces the
     * contents, and the dialog reads them on each showPayTypeDialog.
     */
    private final ArrayList<PaymentProviderItemBean> providerList = new ArrayList<>();
    /**
     * The dialog's current choice; the dialog gets this list when it is created, and startSearch
     * sends it as payment_providers.
     */
    private final ArrayList<PaymentProviderItemBean> selectedProviders = new ArrayList<>();

    public static final String AD_TYPE = "AdType";
    /**
     * Stays null when the fragment has no arguments, because initData only reads it from a
     * non-null bundle.
     */
    private String adType;

    public SearchAdFragment() {
    }

    /**
     * The ad type travels in the arguments bundle, which initData reads back.
     */
    public static SearchAdFragment newInstance(String adType) {
        Bundle args = new Bundle();
        args.putString(AD_TYPE, adType);
        SearchAdFragment fragment = new SearchAdFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only the first provider's name is shown, which covers the dialog's limit of one selection;
     * null or empty clears the label.
     */
    private void showProviderNames(ArrayList<PaymentProviderItemBean> providers) {
        if (providers == null || providers.isEmpty()) {
            binding.tvPayType.setText("");
            return;
        }
        binding.tvPayType.setText(providers.get(0).name);
    }

    private void showCoinTypePicker() {
        // The popup and its wheel are built on the first call only and then reused, so
        // setSelected(0) runs once; later calls just show it again.
        if (coinTypePopup == null) {
            View contentView = LayoutInflater.from(activity)
                    .inflate(R.layout.picker_layout_coin_type, null);
            coinTypePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            coinTypePopup.setOutsideTouchable(true);
            coinTypePopup.setBackgroundDrawable(new ColorDrawable());

            PickerScrollView pickerScrollView = contentView.findViewById(R.id.pickerCoinTypeScrollView);
            ArrayList<PickerItem> items = new ArrayList<>();
            for (String coin : CoinTypes.getCoinTypes()) {
                items.add(new PickerItem(coin, coin));
            }
            pickerScrollView.setData(items);
            pickerScrollView.setSelected(0);

            contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                coinTypePopup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // OK changes coinType and closes the popup only when the wheel reports a selected
            // item; otherwise the popup stays open.
            contentView.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                PickerItem item = pickerScrollView.getSelectPickers();
                if (item != null) {
                    binding.tvCoinType.setText(item.getValue());
                    coinType = item.getValue();
                    coinTypePopup.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        coinTypePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The dialog is created once, with selectedProviders and a limit of one. Each call refreshes
     * its items from providerList and sets the listener again. The isAdded check keeps a quick
     * second tap from adding the same dialog fragment twice.
     */
    private void showPayTypeDialog() {
        if (payTypeDialog == null) {
            payTypeDialog = PayTypeSelectDialog.newInstance(selectedProviders);
            payTypeDialog.setMaxSelectable(1);
        }
        payTypeDialog.setItems(providerList);
        payTypeDialog.setListener(
                new PayTypeSelectDialog.PayTypeActionListener<List<PaymentProviderItemBean>>() {

                    @Override
                    public void onSelected(View v, List<PaymentProviderItemBean> payTypeList) {
                        // A null result keeps the current choice; otherwise the choice is replaced
                        // and the label is redrawn.
                        if (payTypeList != null) {
                            selectedProviders.clear();
                            selectedProviders.addAll(payTypeList);
                            showProviderNames(selectedProviders);
                        }
                    }

                    @Override
                    public void onCancel(View v) {

                    }
                });
        if (!payTypeDialog.isAdded()) {
            payTypeDialog.show(activity.getSupportFragmentManager(), "PayTypeSelectDialog");
        }
    }

    /**
     * Prices are used only when both fields are filled; if one is filled alone, neither is sent.
     * Example: min "10", max "5" gives compareTo 1, so a toast shows and nothing opens. "5" and
     * "5" give 0 and are also refused. Text that BigDecimal cannot parse shows the same toast.
     */
    private void startSearch() {
        SearchBean searchBean = new SearchBean();
        searchBean.crypto_currency = this.coinType;

        String minValueStr = binding.etMinPrice.getText().toString();
        String maxValueStr = binding.etMaxPrice.getText().toString();
        if (!minValueStr.isEmpty() && !maxValueStr.isEmpty()) {
            BigDecimal min;
            BigDecimal max;
            try {
                min = new BigDecimal(minValueStr);
                max = new BigDecimal(maxValueStr);
            } catch (NumberFormatException e) {
                activity.showToast(getString(R.string.ad_search_price_limit_illegal));
                return;
            }
            if (min.compareTo(max) >= 0) {
                activity.showToast(getString(R.string.ad_search_price_limit_illegal));
                return;
            }
            // Range checked in BigDecimal, then sent as double.
            searchBean.min_price = min.doubleValue();
            searchBean.max_price = max.doubleValue();
        }

        // Copied as they stand; country code and currency can still be null if the country load
        // has not finished or failed.
        searchBean.country_code = this.countryCode;
        searchBean.payment_providers = this.selectedProviders;
        searchBean.currency = this.currency;
        searchBean.type = this.adType;

        // "ad" marks this search mode; SearchUserFragment passes "user" to the same list activity.
        Intent searchIntent = AdSearchListActivity.createSearchIntent(activity, this.adType, "ad", searchBean);
        ActivityNavigator.startIntent(activity, searchIntent);
    }

    private void loadPaymentProviders() {
        // Fetches providers for the current countryCode asynchronously, with the subscription tied
        // to the fragment lifecycle via bindToLifecycle.
        GiftCardTagManager.getInstance().getPaymentProviders(
                        getContext(),
                        this.countryCode)
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new LogErrorSingleObserver<List<PaymentProviderItemBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<PaymentProviderItemBean> providerBeans) {
                        providerList.clear();
                        providerList.addAll(providerBeans);
                        // Only a dialog on screen is refreshed here; a closed one gets
                        // providerList the next time showPayTypeDialog runs.
                        if (payTypeDialog != null && payTypeDialog.isVisible()) {
                            payTypeDialog.setItems(providerList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // "SELL" is the fallback when the bundle lacks the key.
            adType = bundle.getString(AD_TYPE, "SELL");
        }

        this.countryCode = CountryPrefs.getCountryCode();

        // The country's currency code, currency label and name fill the labels. onError does
        // nothing, so after a failure currency stays null and both labels keep their layout text.
        CountryRepository.loadCountry(getContext(), countryCode)
                .compose(RxSchedulers.applyObservableAsync())
                .compose(bindToLifecycle())
                .subscribe(new Observer<CountryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountryBean countryBean) {
                        SearchAdFragment.this.currency = countryBean.currency;
                        // Label format: currency label, two spaces, currency code, as in
                        // onActivityResult.
                        SearchAdFragment.this.binding.tvCurrency.setText(countryBean.currencyLabel + "  " +
                                SearchAdFragment.this.currency);
                        SearchAdFragment.this.binding.tvCountry.setText(countryBean.countryName);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Started at the same time as the country load, since it needs only countryCode.
        loadPaymentProviders();
    }

    private void bindListeners() {
        binding.llCoinType.setOnClickListener(view -> {
            showCoinTypePicker();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Shows the default coin before any pick.
        binding.tvCoinType.setText(this.coinType);

        binding.llCountry.setOnClickListener(view -> {
            ActivityNavigator.startForResult(
                    SearchAdFragment.this,
                    CountryRelatedActivity.createIntent(getContext(), 0),
                    countryRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.llPayType.setOnClickListener(view -> {
            showPayTypeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.llCurrency.setOnClickListener(view -> {
            ActivityNavigator.startForResult(
                    SearchAdFragment.this,
                    CountryRelatedActivity.createIntentWithTitle(getContext(),
                            2,
                            getString(R.string.ad_search_currency)),
                    currencyRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Runs after every edit, including the ones its own setText calls make, so each rewrite
        // below runs this method again with the new text.
        binding.etMinPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While logged out, every keystroke opens the login screen and skips all
                // formatting.
                if (!CoinAccountManager.getInstance().isLoggedIn()) {
                    ActivityNavigator.startActivity(SearchAdFragment.this.activity, LoginRegisterContainer.newIntent(SearchAdFragment.this.activity, "LOGIN", null, null));
                    return;
                }
                String text = s.toString();
                String price = "";
                if (!"".equals(text) && text != null) {
                    price = text;
                }
                // Input that starts with a dot keeps one fraction digit plus the newest one:
                // ".123" becomes ".1" + "3" = ".13". The return matters because setText has
                // already re-run the watcher on the new text.
                if (price.startsWith(".")) {
                    if (price.length() > 3) {

                        String shortened = price.substring(0, 2) + price.substring(3, 4);
                        binding.etMinPrice.setText(shortened);
                        binding.etMinPrice.setSelection(binding.etMinPrice.getText().length());
                        return;
                    }
                }
                // Needs a digit before the dot and at least three after it. Example "1.234":
                // dotIndex 1 is less than 5 - 3, so the text becomes "1.2" + "4" = "1.24". There
                // is no return, so the zero check below still sees the old text.
                if (price.indexOf(".") != -1) {

                    int dotIndex = price.indexOf(".");
                    if (dotIndex < price.length() - 3 && (dotIndex > 0 && dotIndex < price.length() - 2)) {
                        // Keep two fraction digits, the last one being the newest typed
                        String trimmed = price.substring(0, dotIndex + 2) + price.substring(dotIndex + 3, dotIndex + 4);

                        binding.etMinPrice.setText(trimmed);
                        binding.etMinPrice.setSelection(binding.etMinPrice.getText().length());
                    }
                }

                // Drops one leading zero from a number that is not "0.x": "05" becomes "5", while
                // "0" and "0.5" stay. "007" becomes "07", and the re-run then gives "7".
                if (price.startsWith("0")) {
                    if (price.length() >= 2 && !price.startsWith("0.")) {
                        text = price.substring(1, price.length());
                        binding.etMinPrice.setText(text);
                        binding.etMinPrice.setSelection(binding.etMinPrice.getText().length());
                    }
                }
            }
        });

        // Same login check and formatting rules as the minimum field, applied to etMaxPrice.
        binding.etMaxPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!CoinAccountManager.getInstance().isLoggedIn()) {
                    ActivityNavigator.startActivity(SearchAdFragment.this.activity, LoginRegisterContainer.newIntent(SearchAdFragment.this.activity, "LOGIN", null, null));
                    return;
                }
                String text = s.toString();
                String price = "";
                if (!"".equals(text) && text != null) {
                    price = text;
                }
                if (price.startsWith(".")) {
                    if (price.length() > 3) {

                        String shortened = price.substring(0, 2) + price.substring(3, 4);
                        binding.etMaxPrice.setText(shortened);
                        binding.etMaxPrice.setSelection(binding.etMaxPrice.getText().length());
                        return;
                    }
                }
                if (price.indexOf(".") != -1) {

                    int dotIndex = price.indexOf(".");
                    if (dotIndex < price.length() - 3 && (dotIndex > 0 && dotIndex < price.length() - 2)) {
                        // Keep two fraction digits, the last one being the newest typed
                        String trimmed = price.substring(0, dotIndex + 2) + price.substring(dotIndex + 3, dotIndex + 4);

                        binding.etMaxPrice.setText(trimmed);
                        binding.etMaxPrice.setSelection(binding.etMaxPrice.getText().length());
                    }
                }

                if (price.startsWith("0")) {
                    if (price.length() >= 2 && !price.startsWith("0.")) {
                        text = price.substring(1, price.length());
                        binding.etMaxPrice.setText(text);
                        binding.etMaxPrice.setSelection(binding.etMaxPrice.getText().length());
                    }
                }
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            startSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.countryRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the code relies on data carrying a "CountryBean" parcelable.
                Bundle b = data.getExtras();
                CountryBean countryBean = b.getParcelable("CountryBean");
                String countryCode = countryBean.countryCode;
                // Picking the same country again changes nothing. A different country also resets
                // the currency to that country's currency and reloads the providers for it.
                if (!TextUtils.equals(this.countryCode, countryCode)) {
                    this.countryCode = countryCode;
                    this.binding.tvCountry.setText(countryBean.countryName);

                    this.currency = countryBean.currency;
                    this.binding.tvCurrency.setText(countryBean.currencyLabel + "  " +
                            this.currency);
                    loadPaymentProviders();
                }
            }
        } else if (requestCode == this.currencyRequestCode) {
            // A currency pick changes only the currency; country and providers stay as they were.
            if (resultCode == Activity.RESULT_OK) {
                Bundle b = data.getExtras();
                CountryBean countryBean = b.getParcelable("CountryBean");
                this.currency = countryBean.currency;
                this.binding.tvCurrency.setText(countryBean.currencyLabel + "  " +
                        this.currency);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity, or this cast throws; showToast and
        // getSupportFragmentManager come from it.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be set before initData and bindListeners, because both write to views
        // through it.
        this.binding = getBinding();
        initData();
        bindListeners();
    }
}
