/*
 * Fills the imDataSource field of an OrderDetailActivity with an ImRepository. Each injectMembers
 * call fetches one repository from the provider and writes it through injectImDataSource. create
 * only wraps the constructor.
 */
package com.jalnevik.brirolio.ui.message;

import dagger.MembersInjector;

import com.jalnevik.brirolio.model.repository.im.ImRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<ImRepository> imDataSourceProvider;

    public OrderDetailActivityMembersInjector(Provider<ImRepository> imDataSourceProvider) {
        this.imDataSourceProvider = imDataSourceProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(
            Provider<ImRepository> imDataSourceProvider) {
        return new OrderDetailActivityMembersInjector(imDataSourceProvider);
    }

    @InjectedFieldSignature("com.jalnevik.brirolio.ui.message.OrderDetailActivity.imDataSource")
    public static void injectImDataSource(OrderDetailActivity instance,
                                          ImRepository imDataSource) {
        // Writes the field directly with no check, so a provider that returns null leaves the
        // field null; the field must be visible from this package.
        instance.imDataSource = imDataSource;
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        injectImDataSource(instance, imDataSourceProvider.get());
    }
}
