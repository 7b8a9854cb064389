package com.jalnevik.brirolio.ui.ad.publish.component;

/**
 * Presenter of a publish screen's ad list (AdBaseActivity holds one; no member is called on it).
 */
public interface AdListPresenter {
}
