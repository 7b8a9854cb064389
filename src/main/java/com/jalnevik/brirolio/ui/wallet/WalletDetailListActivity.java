/*
 * Lists one account's transactions in pages of 20. Filters for coin, type and a date range are
 * kept in fields. Every filter dialog sets its field, redraws the labels through showFilters and
 * reloads from offset 0. request() picks the OTC, exchange or margin endpoint and reads the filter
 * fields and offset at call time. load() applies pages and uses requestGeneration to drop replies
 * from superseded requests. The coin dialog offers the coins found in rows loaded so far.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.wallet.TransactionsBean;
import com.jalnevik.brirolio.bean.wallet.WalletDetailType;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionListResponse;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.view.LoadingStateView;
import com.jalnevik.brirolio.ui.wallet.adapter.TransactionDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.Single;

/**
 * The wallet's transactions (deposits, withdrawals, trades, transfers, red packets, ...) of one
 * account, newest first, a page at a time; filtered by account (title), coin, type and dates.
 * A row opens WalletDetailActivity.
 */
public class WalletDetailListActivity extends BaseActivity {
    private static final String KEY_CRYPTO_CURRENCY = "crypto_currency";
    private static final String KEY_TYPE = "type";
    /**
     * Optional yyyy-MM-dd strings read in onCreate. A missing or unparseable value falls back to
     * open-ended.
     */
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_END_DATE = "end_date";
    private static final String KEY_TRANSACTION_TYPE = "transaction_type";
    /**
     * Rows per request, and the threshold below which a page counts as the last one.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Order of the account dialog, and the index mapping its choice back to a type.
     */
    private static final String[] ACCOUNTS = {"OTC", "EXCHANGE", "MARGIN"};
    /**
     * ALL must stay at index 0, because limitViewClick labels index 0 as "all types" and names the
     * rest through typeName.
     */
    private static final String[] TYPES = {WalletDetailType.ALL, WalletDetailType.EXTERNAL_DEPOSIT,
            WalletDetailType.EXTERNAL_WITHDRAW, WalletDetailType.INTERNAL_DEPOSIT, WalletDetailType.INTERNAL_WITHDRAW,
            WalletDetailType.BUY, WalletDetailType.SELL, WalletDetailType.FEE, WalletDetailType.USER_RED_PACKET};

    ImageView ivCurrencyDrop;
    ImageView ivFilterDrop;
    ImageView ivTitleDrop;
    ConstraintLayout laDate;
    ConstraintLayout laTitle;
    LoadingStateView loadingStateView;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView tradedDetailRecyclerView;
    TextView tvCurrencyFilter;
    TextView tvDate;
    TextView tvFilter;
    TextView tvTitleText;

    private WalletDetailListActivity_ViewBinding unbinder;
    private TransactionDetailAdapter adapter;
    /**
     * Parses in the device's default time zone, so a day string becomes local midnight.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /** OTC, EXCHANGE or MARGIN. */
    private String account;
    /** Null for every coin. */
    @Nullable
    private String cryptoCurrency;
    /**
     * ALL is sent to the API as a null type.
     */
    private String transactionType = WalletDetailType.ALL;
    /**
     * Start of the range in epoch milliseconds. 0 means no lower bound and is shown as "…".
     */
    private long from;
    /**
     * Inclusive end of the range, normally the last millisecond of a day.
     */
    private long to;
    /**
     * Rows loaded in the current list. request() sends it as the page start.
     */
    private int offset;
    /**
     * Raised by every refresh. A reply whose captured value differs is ignored.
     */
    private int requestGeneration;
    /**
     * Keeps first-seen order and drops duplicates. It only grows, so coins from earlier filters
     * and accounts stay offered.
     */
    private final Set<String> seenCurrencies = new LinkedHashSet<>();

    public static Intent newIntent(Context context, @Nullable String cryptoCurrency, String type) {
        Intent intent = new Intent(context, WalletDetailListActivity.class);
        intent.putExtra(KEY_CRYPTO_CURRENCY, cryptoCurrency);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    /** Older links name the account by number: 0 exchange, otherwise OTC. */
    public static Intent newIntent(Context context, @Nullable String cryptoCurrency, int walletType) {
        // For example, 0 gives "EXCHANGE", while 1 and 2 both give "OTC".
        return newIntent(context, cryptoCurrency, walletType == 0 ? "EXCHANGE" : "OTC");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail_list);
        unbinder = new WalletDetailListActivity_ViewBinding(this);

        Intent intent = getIntent();
        account = intent.getStringExtra(KEY_TYPE) == null ? "OTC" : intent.getStringExtra(KEY_TYPE);
        cryptoCurrency = intent.getStringExtra(KEY_CRYPTO_CURRENCY);
        // An absent or empty extra keeps ALL.
        if (!TextUtils.isEmpty(intent.getStringExtra(KEY_TRANSACTION_TYPE))) {
            transactionType = intent.getStringExtra(KEY_TRANSACTION_TYPE);
        }
        // The end defaults to now. A given end date is stretched to the last millisecond of that
        // day.
        to = parseDate(intent.getStringExtra(KEY_END_DATE), System.currentTimeMillis(), true);
        from = parseDate(intent.getStringExtra(KEY_START_DATE), 0, false);

        adapter = new TransactionDetailAdapter(this);
        tradedDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tradedDetailRecyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(layout -> load(true));
        smartRefreshLayout.setOnLoadMoreListener(layout -> load(false));
        // Labels are drawn before the first load, so they show the filters the request uses.
        showFilters();
        load(true);
    }

    private long parseDate(@Nullable String date, long fallback, boolean endOfDay) {
        if (TextUtils.isEmpty(date)) return fallback;
        try {
            long start = dateFormat.parse(date).getTime();
            // Adds one day minus 1 ms. For example, midnight plus 86,399,999 ms is 23:59:59.999 of
            // the same day.
            return endOfDay ? start + 24L * 3600 * 1000 - 1 : start;
        } catch (ParseException e) {
            // A malformed date silently uses the fallback instead of failing.
            return fallback;
        }
    }

    private void showFilters() {
        tvTitleText.setText(accountName(account));
        tvCurrencyFilter.setText(cryptoCurrency == null ? getString(R.string.wallet_filter_all_currency) : cryptoCurrency);
        tvFilter.setText(WalletDetailType.ALL.equals(transactionType) ? getString(R.string.wallet_filter_all_type)
                : TransactionDetailAdapter.typeName(this, transactionType));
        // DateFormat.format accepts a Long as epoch milliseconds, so from and to format directly.
        tvDate.setText(getString(R.string.wallet_filter_dates, from == 0 ? "…" : dateFormat.format(from), dateFormat.format(to)));
    }

    private String accountName(String type) {
        switch (type) {
            case "EXCHANGE":
                return getString(R.string.wallet_account_exchange);
            case "MARGIN":
                return getString(R.string.wallet_account_margin);
            default:
                return getString(R.string.wallet_account_otc);
        }
    }

    private Single<Response<TransactionListResponse>> request() {
        // Converts ALL to null, so no type parameter narrows the request.
        String type = WalletDetailType.ALL.equals(transactionType) ? null : transactionType;
        // Any account other than EXCHANGE or MARGIN uses the OTC endpoint.
        switch (account) {
            case "EXCHANGE":
                return RetrofitClient.getInstance().getApiService().getExchangeTransactionList(cryptoCurrency, from, to, PAGE_SIZE, offset, type);
            case "MARGIN":
                return RetrofitClient.getInstance().getApiService().getMarginTransactionList(cryptoCurrency, from, to, PAGE_SIZE, offset, type);
            default:
                return RetrofitClient.getInstance().getApiService().getOtcTransactionList(cryptoCurrency, from, to, PAGE_SIZE, offset, type);
        }
    }

    private void load(boolean refresh) {
        if (refresh) {
            // Reset before request() runs, because request reads offset when it is built.
            offset = 0;
            loadingStateView.showState(LoadingStateView.ViewStateType.STATE_LOADING, null);
        }
        // Load-more reuses the current generation. For example, at generation 3 a load-more is in
        // flight, then a coin change makes it 4, and the late page is discarded.
        final int generation = refresh ? ++requestGeneration : requestGeneration;
        // bindToLifecycle ties the subscription to the activity lifecycle, so callbacks are not
        // delivered after it ends.
        request().compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new ResponseCallback<TransactionListResponse, Response<TransactionListResponse>>() {
                    @Override
                    public void onSuccess(TransactionListResponse data) {
                        // Drops pages from a superseded filter, so they are not mixed into the new
                        // list.
                        if (generation != requestGeneration) return;
                        // A null list is treated as an empty page.
                        List<? extends TransactionsBean> list = data.transactions == null ? new ArrayList<>() : data.transactions;
                        if (refresh) adapter.setData(list);
                        else adapter.addData(list);
                        // For example, two full pages give 40, and the next load-more starts
                        // there.
                        offset += list.size();
                        // Feeds the coin dialog with every coin of every accepted page.
                        for (TransactionsBean bean : list) seenCurrencies.add(bean.getCrypto_currency());
                        smartRefreshLayout.finishRefresh();
                        // A page shorter than 20 ends paging. An exact multiple needs one more
                        // empty page.
                        if (list.size() < PAGE_SIZE) smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        else smartRefreshLayout.finishLoadMore();
                        // Empty is judged on the adapter's total, so an empty last page keeps
                        // earlier rows shown.
                        loadingStateView.showState(adapter.getItemCount() == 0
                                ? LoadingStateView.ViewStateType.STATE_EMPTY : LoadingStateView.ViewStateType.STATE_HIDDEN, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stale failures are ignored too, so they cannot cover a newer list with
                        // an error.
                        if (generation != requestGeneration) return;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        loadingStateView.showState(LoadingStateView.ViewStateType.STATE_ERROR, e.getMessage());
                    }
                });
    }

    void backClick() {
        finish();
    }

    /** Title: the account whose transactions are listed. */
    void titleSwitchClick() {
        // Names follow ACCOUNTS order, so the dialog's index selects the account directly.
        String[] names = new String[ACCOUNTS.length];
        for (int i = 0; i < ACCOUNTS.length; i++) names[i] = accountName(ACCOUNTS[i]);
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            account = ACCOUNTS[which];
            showFilters();
            load(true);
        }).show();
    }

    /** Coin filter: every coin, or one of the coins seen in the list. */
    void currencyLimitViewClick() {
        // Index 0 is the "all coins" label, so indexes 1 and up match the seen coins.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.wallet_filter_all_currency));
        items.addAll(seenCurrencies);
        new AlertDialog.Builder(this).setItems(items.toArray(new String[0]), (dialog, which) -> {
            // which 0 clears the coin filter. Otherwise the label itself is the coin name.
            cryptoCurrency = which == 0 ? null : items.get(which);
            showFilters();
            load(true);
        }).show();
    }

    /** Type filter: each type by the name its rows show. */
    void limitViewClick() {
        // Index 0 gets the "all types" label rather than a typeName of ALL.
        String[] items = new String[TYPES.length];
        items[0] = getString(R.string.wallet_filter_all_type);
        for (int i = 1; i < TYPES.length; i++) items[i] = TransactionDetailAdapter.typeName(this, TYPES[i]);
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            transactionType = TYPES[which];
            showFilters();
            load(true);
        }).show();
    }

    /** Dates: the first day, then the last day. */
    void dateSelectClick() {
        // With no lower bound set, the first picker opens on today.
        Calendar start = Calendar.getInstance();
        if (from > 0) start.setTimeInMillis(from);
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar first = Calendar.getInstance();
            // clear() zeroes the time fields, so first is local midnight of the picked day.
            first.clear();
            first.set(year, month, day);
            Calendar end = Calendar.getInstance();
            // The second picker opens on the current end day.
            end.setTimeInMillis(to);
            new DatePickerDialog(this, (view2, year2, month2, day2) -> {
                Calendar last = Calendar.getInstance();
                last.clear();
                last.set(year2, month2, day2);
                // Nothing changes until the second date is picked, so cancelling either picker
                // keeps the old range.
                from = first.getTimeInMillis();
                // An end before the start is clamped. For example, start on the 10th and end on
                // the 5th gives a range ending at 23:59:59.999 on the 10th.
                to = Math.max(from, last.getTimeInMillis()) + 24L * 3600 * 1000 - 1;
                showFilters();
                load(true);
            }, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        // Releases the views bound in onCreate. Nulling makes a repeated call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
