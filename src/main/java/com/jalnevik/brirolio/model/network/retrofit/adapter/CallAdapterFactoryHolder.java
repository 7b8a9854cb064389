package com.jalnevik.brirolio.model.network.retrofit.adapter;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The call adapter shared by the Retrofit instances: RxJava 2 Single/Observable returns.
 */
public final class CallAdapterFactoryHolder {
    private CallAdapterFactoryHolder() {
    }

    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
