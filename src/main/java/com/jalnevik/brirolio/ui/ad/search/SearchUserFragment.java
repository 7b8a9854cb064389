/*
 * Searches ads by advertiser nickname. onCreateView inflates the layout, takes the host as a
 * SearchActivity, reads the ad type and calls initViews. initViews sends both the keyboard's
 * search action and the OK button to startSearch. startSearch opens AdSearchListActivity in "user"
 * mode with the typed name.
 */
package com.jalnevik.brirolio.ui.ad.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchUserFragment extends BaseFragment {

    private View rootView;

    private EditText nameInput;
    private SearchActivity searchActivity;

    public static final String AD_TYPE = "AdType";
    private String adType;

    public static SearchUserFragment newInstance(String adType) {
        Bundle args = new Bundle();
        args.putString(AD_TYPE, adType);
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void startSearch() {
        // Only a zero-length name is refused: the field gets focus back and a toast asks for a
        // nickname. Any other text, even spaces only, is sent as typed.
        String searchName = nameInput.getText().toString();
        if (searchName.isEmpty()) {
            nameInput.requestFocus();
            searchActivity.showToast(getString(R.string.ad_search_input_nick_name));
            return;
        }

        Intent searchIntent = AdSearchListActivity.createAdvertiserIntent(searchActivity, this.adType,
                "user", searchName);
        ActivityNavigator.startIntent(searchActivity, searchIntent);
    }

    private void initViews() {
        this.nameInput = rootView.findViewById(R.id.etName);
        this.nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. The keyboard is hidden first, and the action
                // is consumed even if startSearch throws, because the exception is printed and
                // true is still returned.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    try {
                        startSearch();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Other editor actions fall back to the default handling.
                return false;
            }
        });
        this.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootView.findViewById(R.id.tvOk).setOnClickListener(view -> {
            startSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_ad_user, container, false);
        // The host must be a SearchActivity, or this cast throws; startSearch uses it for the
        // toast and for navigation.
        this.searchActivity = (SearchActivity) this.getHostActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // "SELL" is used only when a bundle exists but lacks the key; without arguments adType
            // stays null.
            this.adType = bundle.getString(AD_TYPE, "SELL");
        }

        initViews();
        return this.rootView;
    }
}
