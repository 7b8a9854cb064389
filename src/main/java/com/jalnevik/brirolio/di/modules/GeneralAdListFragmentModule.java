package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.GeneralAdListFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent.class)
public abstract class GeneralAdListFragmentModule {
    private GeneralAdListFragmentModule() {}

    /**
     * Binds the builder as the injector factory for GeneralAdListFragment. Keep the annotated
     * class equal to the subcomponent's type argument.
     */
    @a5.a_2
    @d5.a_2(GeneralAdListFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GeneralAdListFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface GeneralAdListFragmentSubcomponent extends AndroidInjector<GeneralAdListFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<GeneralAdListFragment> {}
    }
}
