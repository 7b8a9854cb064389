/*
 * Declares the injector subcomponent for TickerContainerActivity and places its factory in the
 * class-keyed map that activity injection reads.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.TickerContainerActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TickerContainerActivityModule.TickerContainerActivitySubcomponent.class)
public abstract class TickerContainerActivityModule {
    private TickerContainerActivityModule() {}

    /**
     * ActivityModule also contributes this class key, so at most one of the two modules may be
     * installed in a component.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(TickerContainerActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(TickerContainerActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface TickerContainerActivitySubcomponent extends AndroidInjector<TickerContainerActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TickerContainerActivity> {}
    }
}
