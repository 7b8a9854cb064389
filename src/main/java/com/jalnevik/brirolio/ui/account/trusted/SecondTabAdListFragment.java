package com.jalnevik.brirolio.ui.account.trusted;

/**
 * TrustedDetailActivity's second tab ("Sell ads"): the user's active SELL ads.
 */
public class SecondTabAdListFragment extends FirstTabAdListFragment {

    public static SecondTabAdListFragment newInstance(String userId) {
        return withUser(new SecondTabAdListFragment(), userId);
    }

    @Override
    String getTradeType() {
        return "SELL";
    }
}
