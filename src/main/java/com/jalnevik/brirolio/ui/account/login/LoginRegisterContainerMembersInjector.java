/*
 * Sets two fields of LoginRegisterContainer: its DispatchingAndroidInjector and its ImRepository
 * data source. The constructor or create stores one provider per field. injectMembers reads one
 * value from each provider per call and passes it to the matching static setter, first the
 * dispatching injector and then the repository. Either setter can be called alone to set one
 * field.
 */
package com.jalnevik.brirolio.ui.account.login;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginRegisterContainerMembersInjector implements MembersInjector<LoginRegisterContainer> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<ImRepository> imDataSourceProvider;

  public LoginRegisterContainerMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ImRepository> imDataSourceProvider) {
    this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
    this.imDataSourceProvider = imDataSourceProvider;
  }

  public static MembersInjector<LoginRegisterContainer> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ImRepository> imDataSourceProvider) {
    return new LoginRegisterContainerMembersInjector(dispatchingAndroidInjectorProvider, imDataSourceProvider);
  }

  @Override
  public void injectMembers(LoginRegisterContainer instance) {
    // Values are fetched at injection time, not when the injector is built, so the providers are
    // not consulted until injectMembers runs.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectImDataSource(instance, imDataSourceProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer.dispatchingAndroidInjector")
  public static void injectDispatchingInjector(LoginRegisterContainer instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Both setters write fields directly, so the target fields must be non-private and accessible
    // from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature(
      "com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer.imDataSource")
  public static void injectImDataSource(LoginRegisterContainer instance, ImRepository imDataSource) {
    instance.imDataSource = imDataSource;
  }
}
