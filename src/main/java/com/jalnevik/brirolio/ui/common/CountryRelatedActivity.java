/*
 * Shows a searchable, letter-indexed list of countries or currencies and returns the tapped entry
 * to the caller as an activity result. onCreate reads the select type from the launching intent,
 * which picks the sort order, the title and the list of hot codes. loadCountries then turns the
 * result of CountryRepository.load into one list and fills countryList with it. Search, the side
 * bar and item clicks all read countryList, so they only show data after that load has delivered;
 * until then the adapter holds the empty list.
 */
package com.jalnevik.brirolio.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.config.ConfigManager;
import com.jalnevik.brirolio.model.config.RemoteConfigManager;
import com.jalnevik.brirolio.data.country.CountryRepository;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.country.CountryAdapter;
import com.jalnevik.brirolio.support.country.CountryBean;
import com.jalnevik.brirolio.support.country.CountryNameComparator;
import com.jalnevik.brirolio.support.country.CountryRegisterComparator;
import com.jalnevik.brirolio.support.country.CountrySearch;
import com.jalnevik.brirolio.view.SideBar;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Select types 0 and 1 show country rows, while 2 and 3 show one row per currency code; the type
 * also decides which filter loadCountries applies and which search afterTextChanged runs.
 */
public class CountryRelatedActivity extends BaseActivity {

    /**
     * Result key for the chosen CountryBean; it is public so the caller can read the bean from the
     * returned intent.
     */
    public static final String EXTRA_COUNTRY_BEAN = "CountryBean";
    private static final String EXTRA_SELECT_TYPE = "CountrySelectType";
    private static final String EXTRA_TITLE = "CountryTitle";

    private EditText searchEdit;
    private ListView countryListView;
    private ImageView clearSearchButton;
    private SideBar sideBar;
    private TextView sectionHintView;
    private CountryAdapter countryAdapter;
    /**
     * Full loaded list with the hot entries first; search results are passed to the adapter
     * separately and never replace this list.
     */
    private List<CountryBean> countryList;
    /**
     * Read only for select types 0 and 1; the order of the codes sets the order of the hot
     * section.
     */
    private List<String> hotCountryCodes;
    /**
     * Set only for types 2 and 3, from local config; like hotCountryCodes, its order sets the
     * order of the hot section.
     */
    private List<String> coinTypeCodes;//币种code list
    /**
     * 0 or 1 for countries, 2 for hot currencies, 3 for hot coins; 0 when the intent lacks the
     * extra.
     */
    private int selectType;
    private String titleText;
    private Comparator<CountryBean> countryComparator;

    /**
     * The title is chosen from selectType in initArguments; the picked bean comes back only if the
     * caller started this for a result.
     */
    public static Intent createIntent(Context context, int selectType) {
        Intent intent = new Intent(context, CountryRelatedActivity.class);
        intent.putExtra(EXTRA_SELECT_TYPE, selectType);
        return intent;
    }

    /**
     * Same as createIntent, but the title extra overrides the title chosen from the select type.
     */
    public static Intent createIntentWithTitle(
        Context context, int selectType, @NonNull String title) {
        Intent intent = new Intent(context, CountryRelatedActivity.class);
        intent.putExtra(EXTRA_SELECT_TYPE, selectType);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_code);

        // Order matters: initViews reads titleText and selectType, and bindListeners uses the
        // views that initViews looks up.
        initArguments();
        initViews();
        bindListeners();

        loadCountries();
    }

    private void initArguments() {
        if (getIntent() != null) {
            selectType = getIntent().getIntExtra(EXTRA_SELECT_TYPE, 0);
        } else {
            selectType = 0;
        }

        countryList = new ArrayList<>();
        // Each type sets the comparator, the title and one hot-code list; types 0 and 1 share the
        // same settings.
        switch (selectType) {
            case 0:
            case 1:
                countryComparator = new CountryRegisterComparator();
                titleText = getString(R.string.account_register_country);
                hotCountryCodes = RemoteConfigManager.INSTANCE.getIpHotCountry();
                break;
            case 2:
                countryComparator = new CountryNameComparator();
                titleText = getString(R.string.account_publish_coin_type);
                coinTypeCodes = ConfigManager.Companion.getInstance().getLocalConfigs().getHotCurrencyCodes();
                break;
            case 3:
                countryComparator = new CountryNameComparator();
                titleText = getString(R.string.account_publish_coin_type);
                coinTypeCodes = ConfigManager.Companion.getInstance().getLocalConfigs().getHotCoinCodes();
                break;
        }
        // Runs after the switch so that a caller-supplied title wins over the type's default.
        if (getIntent().hasExtra(EXTRA_TITLE)) {
            titleText = getIntent().getStringExtra(EXTRA_TITLE);
        }
    }

    private void initViews() {
        TitleView vTitle = findViewById(R.id.view_title);
        vTitle.setTextCenter(titleText);
        searchEdit = findViewById(R.id.country_et_search);
        countryListView = findViewById(R.id.country_lv_list);
        clearSearchButton = findViewById(R.id.country_iv_cleartext);
        sectionHintView = findViewById(R.id.country_dialog);
        sideBar = findViewById(R.id.country_sidebar);
        sideBar.setTextView(sectionHintView);
        // The adapter starts on the still-empty countryList; loadCountries fills it later.
        countryAdapter = new CountryAdapter(this, countryList, selectType);
        countryListView.setAdapter(countryAdapter);
    }

    /**
     * Example for types 0 and 1: hot codes [X, Y] give X index 0 and Y index 1. If the map yields
     * Y, Z, X, the hot copies are sorted to [X', Y'] and the full list to [X, Y, Z] in comparator
     * order. The result is [X', Y', X, Y, Z], so a hot entry appears twice.
     */
    private void loadCountries() {
        CountryRepository.load(AppContextHelper.getLanguage(this)).map(Map::values).flatMap(
            collection -> {
                List<CountryBean> topList = new ArrayList<>();
                String topTitle = getString(R.string.country_hot);
                // Maps each hot code to its position in the configured list, so the hot section
                // follows config order, not map order.
                Map<String, Integer> topCodeIndex = new HashMap<>();
                List<CountryBean> allList = new ArrayList<>();
                switch (selectType) {
                    // Type 1 keeps only entries that have both a dial code and a country code.
                    case 1:
                        for (int i = 0; i < hotCountryCodes.size(); i++) {
                            topCodeIndex.put(hotCountryCodes.get(i), i);
                        }
                        for (CountryBean src : collection) {
                            if (!TextUtils.isEmpty(src.dialCode) && !TextUtils.isEmpty(
                                src.code)) {
                                allList.add(src);
                                if (topCodeIndex.containsKey(src.code)) {
                                    // The hot-section label goes on the copy shown at the top,
                                    // while the entry in the full list keeps its own section.
                                    CountryBean newBean = src.clone();
                                    newBean.countrySection = topTitle;
                                    topList.add(newBean);
                                }
                            }
                        }
                        // Both lookups succeed here, because only codes found in topCodeIndex were
                        // added to topList.
                        Collections.sort(topList, (o1, o2) -> {
                            Integer index1 = topCodeIndex.get(o1.code);
                            Integer index2 = topCodeIndex.get(o2.code);
                            if (index1 != null && index2 != null) {
                                return index1 - index2;
                            }
                            return 0;
                        });
                        break;
                    case 2:
                    case 3: {
                        for (int i = 0; i < coinTypeCodes.size(); i++) {
                            topCodeIndex.put(coinTypeCodes.get(i), i);
                        }
                        // Keeps the first entry seen for each currency code, so countries sharing
                        // a currency give one row; which country wins depends on the map's
                        // iteration order.
                        Set<String> cache = new HashSet<>();
                        for (CountryBean src : collection) {
                            if (!cache.contains(src.currencyCode)) {
                                cache.add(src.currencyCode);
                                allList.add(src);
                                if (topCodeIndex.containsKey(src.currencyCode)) {
                                    CountryBean newBean = src.clone();
                                    newBean.currencySection = topTitle;
                                    topList.add(newBean);
                                }
                            }
                        }
                        Collections.sort(topList, (o1, o2) -> {
                            Integer index1 = topCodeIndex.get(o1.currencyCode);
                            Integer index2 = topCodeIndex.get(o2.currencyCode);
                            if (index1 != null && index2 != null) {
                                return index1 - index2;
                            }
                            return 0;
                        });
                    }
                    break;
                    // Type 0 and any other value: an entry needs only a country code, and its dial
                    // code may be empty.
                    default:
                        for (int i = 0; i < hotCountryCodes.size(); i++) {
                            topCodeIndex.put(hotCountryCodes.get(i), i);
                        }
                        for (CountryBean src : collection) {
                            if (!TextUtils.isEmpty(src.code)) {
                                allList.add(src);
                                if (topCodeIndex.containsKey(src.code)) {
                                    CountryBean newBean = src.clone();
                                    newBean.countrySection = topTitle;
                                    topList.add(newBean);
                                }
                            }
                        }
                        Collections.sort(topList, (o1, o2) -> {
                            Integer index1 = topCodeIndex.get(o1.code);
                            Integer index2 = topCodeIndex.get(o2.code);
                            if (index1 != null && index2 != null) {
                                return index1 - index2;
                            }
                            return 0;
                        });
                        break;
                }
                // The full list is sorted before the hot copies are put in front, so the
                // comparator never mixes them in.
                Collections.sort(allList, countryComparator);
                allList.addAll(0, topList);
                return io.reactivex.Observable.just(allList);
            }).compose(RxSchedulers.applyObservableAsync()).compose(bindToLifecycle()).subscribe(
                new Observer<List<CountryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // do nothing
                    }

                    @Override
                    public void onNext(List<CountryBean> value) {
                        // Appends rather than replaces; loadCountries runs once from onCreate, so
                        // countryList gets a single copy.
                        countryList.addAll(value);
                        countryAdapter.setData(countryList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays empty and the error is only printed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });
    }

    private void bindListeners() {
        // setText("") also fires afterTextChanged, which hides this button and resets the adapter
        // in the same way.
        clearSearchButton.setOnClickListener(v -> {
            searchEdit.setText("");
            countryAdapter.setData(countryList);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 根据输入框输入值的改变来过滤搜索
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void beforeTextChanged(
                CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = searchEdit.getText().toString();
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                if (keyword.equals("")) {
                    clearSearchButton.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchButton.setVisibility(View.VISIBLE);
                }
                List<CountryBean> showList;
                if (keyword.length() > 0) {
                    // Only type 2 searches by currency; type 3 uses the country search even though
                    // its rows are one per currency.
                    if (selectType == 2) {
                        showList = CountrySearch.searchCurrency(keyword, countryList);
                    } else {
                        // 搜索国家
                        showList = CountrySearch.search(keyword, countryList);
                    }
                    countryAdapter.setData(showList);
                } else {
                    countryAdapter.setData(countryList);
                }

                // Jumps to the top after every change, including a cleared search.
                countryListView.setSelection(0);
            }
        });

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            // Uses the first character of the touched letter; -1 means no row starts that section,
            // so the list stays where it is.
            int position = countryAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                countryListView.setSelection(position);
            }
        });

        // 选择条目的监听
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(
                AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter, so during a search the position refers to the filtered
                // list.
                CountryBean countryBean =
                    (CountryBean) countryAdapter.getItem(position);
                Intent data = new Intent();
                data.putExtra(EXTRA_COUNTRY_BEAN, countryBean);
                setResult(RESULT_OK, data);
                // finish only schedules closing, so the tracking call after it still runs.
                CountryRelatedActivity.this.finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }
}
