/*
 * Dagger-generated injector that sets the hotIssueRequestPresenter field of a HelpCenterActivity
 * to a concrete HotIssuePresenterImpl. injectMembers takes one instance from the captured Provider
 * on each call and hands it to the static setter, which other generated code may also call with an
 * instance of its own. The field must stay non-private and keep the name recorded in the
 * annotation.
 */
package com.jalnevik.brirolio.ui.zendesk;

import com.jalnevik.brirolio.presenter.zendesk.HotIssuePresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterActivityMembersInjector implements MembersInjector<HelpCenterActivity> {
  // This is asked for a fresh value on every injection, and its scope decides whether that value
  // is shared.
  private final Provider<HotIssuePresenterImpl> presenterProvider;

  public HelpCenterActivityMembersInjector(
      Provider<HotIssuePresenterImpl> hotIssueRequestPresenterProvider) {
    this.presenterProvider = hotIssueRequestPresenterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<HotIssuePresenterImpl> hotIssueRequestPresenterProvider) {
    return new HelpCenterActivityMembersInjector(hotIssueRequestPresenterProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    injectHotIssueRequestPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity.hotIssueRequestPresenter")
  public static void injectHotIssueRequestPresenter(HelpCenterActivity instance,
      HotIssuePresenterImpl hotIssueRequestPresenter) {
    instance.hotIssueRequestPresenter = hotIssueRequestPresenter;
  }
}
