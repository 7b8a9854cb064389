/*
 * Declares an injector subcomponent for ExchangeFragment and enters its factory into the
 * class-keyed map that fragment injection looks up.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.ExchangeFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExchangeFragmentModule.ExchangeFragmentSubcomponent.class)
public abstract class ExchangeFragmentModule {
    private ExchangeFragmentModule() {}

    /**
     * FragmentModule maps the same key, so installing both modules in one component is rejected as
     * a duplicate.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(ExchangeFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ExchangeFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface ExchangeFragmentSubcomponent extends AndroidInjector<ExchangeFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ExchangeFragment> {}
    }
}
