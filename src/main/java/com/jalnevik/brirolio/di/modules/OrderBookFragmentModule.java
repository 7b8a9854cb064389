/*
 * Registers OrderBookFragment with dagger-android by declaring its subcomponent and binding that
 * subcomponent's factory under the fragment's class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.kline.OrderBookFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = OrderBookFragmentModule.OrderBookFragmentSubcomponent.class)
public abstract class OrderBookFragmentModule {
    private OrderBookFragmentModule() {}

    /**
     * The key must match the exact runtime class of the fragment being injected, because the map
     * is looked up by that class.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(OrderBookFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderBookFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface OrderBookFragmentSubcomponent extends AndroidInjector<OrderBookFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderBookFragment> {}
    }
}
