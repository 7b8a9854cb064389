/*
 * Dagger-generated injector for TicketDetailsActivity that works the same way as the one for
 * ticket creation. The stored Provider yields one ZendeskTicketPresenter per injectMembers call,
 * and the static setter assigns it straight to the activity's zendeskRequestPresenter field, so
 * that field cannot be private or renamed apart from the annotation.
 */
package com.jalnevik.brirolio.ui.zendesk;

import com.jalnevik.brirolio.presenter.zendesk.ZendeskTicketPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDetailsActivityMembersInjector implements MembersInjector<TicketDetailsActivity> {
  // Called once per injection, and the provider's scope decides whether instances are reused.
  private final Provider<ZendeskTicketPresenter> presenterProvider;

  public TicketDetailsActivityMembersInjector(
      Provider<ZendeskTicketPresenter> zendeskRequestPresenterProvider) {
    this.presenterProvider = zendeskRequestPresenterProvider;
  }

  public static MembersInjector<TicketDetailsActivity> create(
      Provider<ZendeskTicketPresenter> zendeskRequestPresenterProvider) {
    return new TicketDetailsActivityMembersInjector(zendeskRequestPresenterProvider);
  }

  @Override
  public void injectMembers(TicketDetailsActivity instance) {
    injectZendeskRequestPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivity.zendeskRequestPresenter")
  public static void injectZendeskRequestPresenter(TicketDetailsActivity instance,
      ZendeskTicketPresenter zendeskRequestPresenter) {
    instance.zendeskRequestPresenter = zendeskRequestPresenter;
  }
}
