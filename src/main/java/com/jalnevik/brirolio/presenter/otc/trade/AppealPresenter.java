package com.jalnevik.brirolio.presenter.otc.trade;

import javax.inject.Inject;

/**
 * The appeal form's presenter (AppealFragment): the fragment sends the appeal itself through
 * TradeApi, so nothing is asked of it yet.
 */
public class AppealPresenter {

    @Inject
    public AppealPresenter() {
    }
}
