/*
 * Maps MarginFragment.class to the factory of a nested injector subcomponent, so the fragment can
 * have its @Inject members filled.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.MarginFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MarginFragmentModule.MarginFragmentSubcomponent.class)
public abstract class MarginFragmentModule {
    private MarginFragmentModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(MarginFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MarginFragmentSubcomponent.Builder builder);

    /**
     * It lists no modules, so only the parent graph's bindings and the fragment itself are
     * available.
     */
    @dagger.Subcomponent
    public interface MarginFragmentSubcomponent extends AndroidInjector<MarginFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MarginFragment> {}
    }
}
