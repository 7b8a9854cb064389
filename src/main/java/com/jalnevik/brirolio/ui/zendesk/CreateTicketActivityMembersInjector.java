/*
 * Dagger-generated injector that fills the presenter field of a CreateTicketActivity. A Provider
 * is captured at construction, and each injectMembers call takes one presenter from it and passes
 * it to the static setter. That setter writes the field directly, so the field has to stay
 * non-private and keep the name given in the signature annotation.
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
public final class CreateTicketActivityMembersInjector implements MembersInjector<CreateTicketActivity> {
  // This is queried once per injectMembers call, so whether two activities share one presenter
  // depends on the provider's scope.
  private final Provider<ZendeskTicketPresenter> presenterProvider;

  public CreateTicketActivityMembersInjector(
      Provider<ZendeskTicketPresenter> zendeskRequestPresenterProvider) {
    this.presenterProvider = zendeskRequestPresenterProvider;
  }

  public static MembersInjector<CreateTicketActivity> create(
      Provider<ZendeskTicketPresenter> zendeskRequestPresenterProvider) {
    return new CreateTicketActivityMembersInjector(zendeskRequestPresenterProvider);
  }

  @Override
  public void injectMembers(CreateTicketActivity instance) {
    injectZendeskRequestPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity.zendeskRequestPresenter")
  public static void injectZendeskRequestPresenter(CreateTicketActivity instance,
      ZendeskTicketPresenter zendeskRequestPresenter) {
    instance.zendeskRequestPresenter = zendeskRequestPresenter;
  }
}
