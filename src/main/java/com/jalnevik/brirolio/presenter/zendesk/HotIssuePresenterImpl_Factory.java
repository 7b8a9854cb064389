/*
 * Builds HotIssuePresenterImpl for dependency injection. get() asks both providers for their
 * current instances and constructs a new presenter each time, so any scoping comes from the
 * providers and not from this factory. The static create and newInstance build the factory or a
 * presenter directly.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class HotIssuePresenterImpl_Factory implements Factory<HotIssuePresenterImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public HotIssuePresenterImpl_Factory(
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public HotIssuePresenterImpl get() {
    // Provider order follows the constructor: the retrofit client first, then the request cache.
    return newInstance(retrofitClientProvider.get(), requestCacheProvider.get());
  }

  public static HotIssuePresenterImpl_Factory create(
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new HotIssuePresenterImpl_Factory(retrofitClientProvider, requestCacheProvider);
  }

  public static HotIssuePresenterImpl newInstance(
      RetrofitClient retrofitClient, RequestCache requestCache) {
    return new HotIssuePresenterImpl(retrofitClient, requestCache);
  }
}
