/*
 * Fills the presenter field of a ChatActivity from a provider. The constructor or create stores
 * the provider, and each injectMembers call asks it for an instance and hands that to the static
 * setter.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import com.jalnevik.brirolio.presenter.zendesk.HotIssuePresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets ChatActivity's hotIssueRequestPresenter field by direct assignment, so that field
 * must stay non-private and keep this name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
  // Read once per injectMembers call, so whether activities share one presenter or get new ones
  // depends on this provider.
  private final Provider<HotIssuePresenterImpl> presenterProvider;

  public ChatActivityMembersInjector(
      Provider<HotIssuePresenterImpl> hotIssueRequestPresenterProvider) {
    this.presenterProvider = hotIssueRequestPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<HotIssuePresenterImpl> hotIssueRequestPresenterProvider) {
    return new ChatActivityMembersInjector(hotIssueRequestPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectHotIssueRequestPresenter(instance, presenterProvider.get());
  }

  // Static, so callers can set the field with a presenter they already hold, without the provider.
  @InjectedFieldSignature("com.jalnevik.brirolio.ui.zendesk.ChatActivity.hotIssueRequestPresenter")
  public static void injectHotIssueRequestPresenter(ChatActivity instance,
      HotIssuePresenterImpl hotIssueRequestPresenter) {
    instance.hotIssueRequestPresenter = hotIssueRequestPresenter;
  }
}
