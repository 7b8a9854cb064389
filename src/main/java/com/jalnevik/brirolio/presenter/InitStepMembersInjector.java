/*
 * Fills InitStep's lazyImDataSource field from a provider of ImRepository. The injector keeps the
 * provider. Each injectMembers call wraps it in a new Lazy and writes that Lazy directly into the
 * instance's field, so no repository is created until InitStep first calls get().
 */
package com.jalnevik.brirolio.presenter;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InitStepMembersInjector implements MembersInjector<InitStep> {
    private final Provider<ImRepository> imDataSourceProvider;

    public InitStepMembersInjector(Provider<ImRepository> imDataSourceProvider) {
        this.imDataSourceProvider = imDataSourceProvider;
    }

    public static MembersInjector<InitStep> create(
            Provider<ImRepository> imDataSourceProvider) {
        return new InitStepMembersInjector(imDataSourceProvider);
    }

    @Override
    public void injectMembers(InitStep instance) {
        // DoubleCheck.lazy runs the provider at most once per Lazy and returns the cached result
        // on later get() calls.
        injectLazyImDataSource(instance, DoubleCheck.lazy(imDataSourceProvider));
    }

    @InjectedFieldSignature("com.jalnevik.brirolio.presenter.InitStep.lazyImDataSource")
    public static void injectLazyImDataSource(
            InitStep instance,
            Lazy<ImRepository> lazyImDataSource) {
        instance.lazyImDataSource = lazyImDataSource;
    }
}
