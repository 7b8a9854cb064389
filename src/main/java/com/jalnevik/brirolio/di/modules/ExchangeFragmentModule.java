package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.ExchangeFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = ExchangeFragmentModule.ExchangeFragmentSubcomponent.class)
public abstract class ExchangeFragmentModule {
    private ExchangeFragmentModule() {}

    /**
     * Binds this builder as ExchangeFragment's injector factory. The class in the annotation must
     * equal the subcomponent's type argument.
     */
    @a5.a_2
    @d5.a_2(ExchangeFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ExchangeFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface ExchangeFragmentSubcomponent extends AndroidInjector<ExchangeFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<ExchangeFragment> {}
    }
}
