package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.MarginFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = MarginFragmentModule.MarginFragmentSubcomponent.class)
public abstract class MarginFragmentModule {
    private MarginFragmentModule() {}

    /**
     * Exposes the builder as MarginFragment's injector factory. The annotated class must equal the
     * type argument.
     */
    @a5.a_2
    @d5.a_2(MarginFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MarginFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface MarginFragmentSubcomponent extends AndroidInjector<MarginFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<MarginFragment> {}
    }
}
