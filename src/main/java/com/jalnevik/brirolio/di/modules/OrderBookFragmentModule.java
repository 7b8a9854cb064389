package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.kline.OrderBookFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = OrderBookFragmentModule.OrderBookFragmentSubcomponent.class)
public abstract class OrderBookFragmentModule {
    private OrderBookFragmentModule() {}

    /**
     * Hands out the builder as OrderBookFragment's injector factory. The annotated class must stay
     * equal to the type argument.
     */
    @a5.a_2
    @d5.a_2(OrderBookFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderBookFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface OrderBookFragmentSubcomponent extends AndroidInjector<OrderBookFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<OrderBookFragment> {}
    }
}
