/*
 * Dagger member injection for LoginFragment: an injector holds an ImRepository provider, and each
 * injectMembers call fetches an instance from it and stores it in the fragment's field through the
 * static injectImRepository.
 */
package com.jalnevik.brirolio.ui.account.login.fm;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Sets LoginFragment's imRepository field from its provider.
 */
@DaggerGenerated
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Asked once per injectMembers call, so whether fragments share one repository depends on the
   * provider's binding scope.
   */
  private final Provider<ImRepository> imRepositoryProvider;

  public LoginFragmentMembersInjector(Provider<ImRepository> imRepositoryProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ImRepository> imRepositoryProvider) {
    return new LoginFragmentMembersInjector(imRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The repository is fetched when the fragment is injected, not when the injector is built.
    injectImRepository(instance, imRepositoryProvider.get());
  }

  /**
   * The annotation records which field this method writes, by its fully qualified name.
   */
  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.account.login.fm.LoginFragment.imRepository")
  public static void injectImRepository(LoginFragment instance,
      ImRepository imRepository) {
    // Direct field write, so imRepository must be visible from this package.
    instance.imRepository = imRepository;
  }
}
