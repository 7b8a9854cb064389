package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.TickerContainerActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = TickerContainerActivityModule.TickerContainerActivitySubcomponent.class)
public abstract class TickerContainerActivityModule {
    private TickerContainerActivityModule() {}

    /**
     * Hands out the subcomponent builder as the injector factory for TickerContainerActivity. The
     * class named above must match the type argument.
     */
    @a5.a_2
    @d5.a_2(TickerContainerActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(TickerContainerActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface TickerContainerActivitySubcomponent extends AndroidInjector<TickerContainerActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<TickerContainerActivity> {}
    }
}
