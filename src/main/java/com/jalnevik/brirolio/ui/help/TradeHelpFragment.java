/*
 * Help tab of TradeHelpActivity: a web view that loads the buying or selling FAQ according to the
 * role extra on the host activity's intent. The host is stored in onAttach and used in
 * onViewCreated both to init the web view and to read the intent; the web view is destroyed
 * whenever the fragment's view goes away.
 */
package com.jalnevik.brirolio.ui.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;

import app.constants.AppConstants;

/**
 * 帮助
 */

public class TradeHelpFragment extends BaseFragment {

    @BindView(R.id.web_view)
    ColaWebViewLayout webViewLayout;

    /**
     * Set in onAttach, which runs before onViewCreated reads it.
     */
    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onDestroyView() {
        // Destroyed with each view; a view created again gets its own web view set up in
        // onViewCreated.
        webViewLayout.destroy();
        super.onDestroyView();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.otc_trade_help;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TradeHelpFragment_ViewBinding(this, view);
        webViewLayout.init(activity);

        String role = activity.getIntent().getStringExtra(TradeHelpActivity.EXTRA_ROLE);
        String url;
        // Only the exact value "buy" picks the buy FAQ; "sell", null or any other value shows the
        // sell FAQ.
        if (TradeHelpActivity.BUY_ROLE.equals(role)) {  //买单
            url = AppConstants.FAQ_BUY_URL;
        } else {
            url = AppConstants.FAQ_SELL_URL;
        }

        webViewLayout.getWebView().loadUrl(url);
    }
}
