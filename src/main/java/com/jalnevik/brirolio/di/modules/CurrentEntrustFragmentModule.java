package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.CurrentEntrustFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent.class)
public abstract class CurrentEntrustFragmentModule {
    private CurrentEntrustFragmentModule() {}

    /**
     * Serves the subcomponent builder as CurrentEntrustFragment's injector factory. Keep the
     * annotated class equal to the subcomponent's type argument.
     */
    @a5.a_2
    @d5.a_2(CurrentEntrustFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CurrentEntrustFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface CurrentEntrustFragmentSubcomponent extends AndroidInjector<CurrentEntrustFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<CurrentEntrustFragment> {}
    }
}
