/*
 * Lets the user fund a red packet from an OTC wallet coin and send it after entering the asset
 * password. The assets that CreateRedPacketViewModel loads fill the coin picker. select switches
 * the coin, its fiat, the limits text and a fresh fiat price request. showInput recomputes the
 * counters, the fiat worth and the button state after every text change, coin switch or price
 * arrival. On success the OTC cache is cleared and ShareRedPacketActivity takes over.
 */
package com.jalnevik.brirolio.ui.redpacket;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.exchange.CurrencyPriceBean;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.redpacket.SendRedPacketResponse;
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository;
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.dialog.DialogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.Unbinder;

/**
 * 发红包：pick a coin of the OTC wallet, the total, how many packets, a name and wishes; the asset
 * password sends it, then ShareRedPacketActivity shares it. Opened from RedPacketActivity.
 */
public class CreateRedPacketActivity extends BaseActivity implements Injectable {

    @Inject
    @Named("market")
    MarketRepository marketRepository;
    @Inject
    OtcAssetListDataStore otcRepository;

    TitleView titleView;
    TextView tvAccountBalance;
    TextView tvAccountBalanceEquivalent;
    ConstraintLayout laSelectCryptoCurrency;
    TextView tvSelectedCryptoCurrency;
    ImageView ivSelectCryptoCurrency;
    TextView tvAmount;
    EditText etAmount;
    TextView tvAmountUnit;
    TextView tvAmountLimit;
    TextView tvQuantityMaxLimit;
    TextView tvSwitch;
    EditText etRedPackQuantity;
    EditText etName;
    TextView tvNameLength;
    EditText etWishes;
    TextView tvWishesLength;
    TextView tvWorthCryptoCurrency;
    TextView tvWorthCurrency;
    Button btnCreateRedPacket;

    private Unbinder unbinder;
    private CreateRedPacketViewModel viewModel;
    private final List<AssetItemBean> assets = new ArrayList<>();
    /**
     * The chosen coin is null until the asset list arrives with at least one entry, and while it
     * is null the create button stays disabled.
     */
    private AssetItemBean selected;
    /** The user's fiat, as the wallet totals give it with the selected coin. */
    private String fiat = "";
    /** Fiat price of one coin of the selected currency, once known. */
    private BigDecimal price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_red_packet);
        // The view fields are read from here on, so the binding has to exist before any listener
        // or text is set.
        unbinder = new CreateRedPacketActivity_ViewBinding(this);
        viewModel = new ViewModelProvider(this).get(CreateRedPacketViewModel.class);
        titleView.getTitleText().setText(R.string.red_packet_create_title);
        laSelectCryptoCurrency.setOnClickListener(v -> selectCurrency());
        btnCreateRedPacket.setOnClickListener(v -> onCreateClicked());
        // One watcher serves all four fields, because showInput reads all of them each time.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showInput();
            }
        };
        etAmount.addTextChangedListener(watcher);
        etRedPackQuantity.addTextChangedListener(watcher);
        etName.addTextChangedListener(watcher);
        etWishes.addTextChangedListener(watcher);
        // No coin is chosen yet at this point, and select repeats both calls once one is.
        showLimits();
        showInput();
        viewModel.loadAssets(otcRepository).observe(this, list -> {
            assets.clear();
            assets.addAll(list);
            // The first asset is preselected; an empty or failed load leaves nothing selected.
            if (!assets.isEmpty()) {
                select(assets.get(0));
            }
        });
    }

    private void showLimits() {
        BigDecimal min = viewModel.minLimit(fiat);
        BigDecimal max = viewModel.maxLimit(fiat);
        BigDecimal single = viewModel.singleMaxLimit(fiat);
        // The range shows only when both bounds exist, for example "10-5000" followed by the fiat;
        // a missing bound empties the text.
        tvAmountLimit.setText(min != null && max != null ? min.toPlainString() + "-" + max.toPlainString() + " " + fiat : "");
        tvQuantityMaxLimit.setText(single != null ? "≤ " + single.toPlainString() + " " + fiat : "");
    }

    private void selectCurrency() {
        if (assets.isEmpty()) return;
        String[] names = new String[assets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = assets.get(i).crypto_currency;
        }
        // The names are built in the same order as assets, so the tapped index maps straight back
        // to its asset.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> select(assets.get(which))).show();
    }

    private void select(AssetItemBean asset) {
        selected = asset;
        // Clears the old coin's price so the worth is not computed with it while the new price
        // loads.
        price = null;
        fiat = asset.fiat == null ? "" : asset.fiat;
        showLimits();
        tvSelectedCryptoCurrency.setText(asset.crypto_currency);
        tvAmountUnit.setText(asset.crypto_currency);
        tvAccountBalance.setText(asset.available + " " + asset.crypto_currency);
        tvAccountBalanceEquivalent.setText(asset.fiatBalance != null ? "≈ " + asset.fiatBalance + " " + asset.fiat : "");
        viewModel.currencyPrice(marketRepository, fiat, asset.crypto_currency).observe(this, bean -> {
            // Each selection adds its own observer, and this identity check drops a price that
            // arrives for a coin that is no longer selected.
            if (selected == asset) {
                onPrice(bean);
            }
        });
        showInput();
    }

    private void onPrice(CurrencyPriceBean bean) {
        // A missing or empty price leaves the worth line blank.
        price = bean == null || TextUtils.isEmpty(bean.price) ? null : new BigDecimal(bean.price);
        showInput();
    }

    /**
     * Empty or non-numeric text counts as zero; for example "abc" gives 0, which keeps the button
     * disabled.
     */
    private static BigDecimal number(EditText editText) {
        try {
            return new BigDecimal(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Lengths of name and wishes, what the total is worth, and whether it can be sent. */
    private void showInput() {
        tvNameLength.setText(String.valueOf(etName.length()));
        tvWishesLength.setText(String.valueOf(etWishes.length()));
        BigDecimal amount = number(etAmount);
        // intValue drops any fraction, so "2.7" packets count as 2.
        int quantity = number(etRedPackQuantity).intValue();
        tvWorthCryptoCurrency.setText(amount.stripTrailingZeros().toPlainString() + " " + (selected == null ? "" : selected.crypto_currency));
        // Example: 1.5 coins at a price of 6.789 give 10.1835, which is floored to 10.18.
        tvWorthCurrency.setText(price == null ? "" : "≈ " + amount.multiply(price).setScale(2, RoundingMode.FLOOR).toPlainString() + " " + fiat);
        // Sending is enabled only with a chosen coin, a positive total and at least one packet;
        // the limits are only displayed.
        btnCreateRedPacket.setEnabled(selected != null && amount.signum() > 0 && quantity > 0);
    }

    private void onCreateClicked() {
        DialogUtils.showAssetPasswordInputDialog(this, getString(R.string.red_packet_create_title),
                getString(R.string.order_detail_asset_password), (dialog, password) -> {
                    dialog.dismiss();
                    send(password);
                }, (dialog, which) -> dialog.dismiss());
    }

    private void send(String password) {
        showLoading();
        // selected is non-null here, because the button that leads here is enabled only when a
        // coin is chosen.
        String crypto = selected.crypto_currency;
        // The same plain amount string is sent to the server and passed on to the share screen.
        String number = number(etAmount).toPlainString();
        String quantity = String.valueOf(number(etRedPackQuantity).intValue());
        String name = etName.getText().toString().trim();
        String wishes = etWishes.getText().toString().trim();
        // A name or wishes that is blank after trimming is sent as null.
        viewModel.send(crypto, number, password, quantity, TextUtils.isEmpty(name) ? null : name,
                TextUtils.isEmpty(wishes) ? null : wishes).observe(this, response -> {
            dismissLoadingDialog();
            // A response without a code is tracked as -1.
            AnalyticsTracker.trackRedpacketCreate(response.getCode() == null ? -1 : response.getCode());
            if (response instanceof ApiSuccessResponse) {
                SendRedPacketResponse data = response.getData();
                // The packet was paid from the OTC balance: the next screen asks the server again.
                otcRepository.clear();
                startActivity(ShareRedPacketActivity.createIntent(this, data.id, crypto, number, wishes));
                finish();
            } else if (response instanceof ApiErrorResponse) {
                // An error response carries a throwable whose message is shown; any other
                // non-success response shows its own message.
                showToast(((ApiErrorResponse<?>) response).getError().getMessage());
            } else {
                showToast(response.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The unbinder exists only if onCreate got past setting it up.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
