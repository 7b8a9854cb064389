/*
 * Adds ExchangeContainerFragment to dagger.android's class-keyed injector map, so when the
 * fragment is injected, its own subcomponent creates it and fills in its fields.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.ExchangeContainerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {ExchangeContainerFragmentModule.ExchangeContainerFragmentSubcomponent.class}

)
public abstract class ExchangeContainerFragmentModule {

    // The module has only abstract bindings and is never instantiated.
    private ExchangeContainerFragmentModule() { }

    // Keyed by ExchangeContainerFragment.class; a duplicate key in the same map fails the graph
    // build.
    @Binds
    @IntoMap
    @ClassKey(ExchangeContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindExchangeContainerFragmentInjector(
            ExchangeContainerFragmentSubcomponent.
                    Builder builder);

    @Subcomponent
    public interface ExchangeContainerFragmentSubcomponent
            extends AndroidInjector<ExchangeContainerFragment> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<ExchangeContainerFragment> { }
    }
}
