package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.AdContainerFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = AdContainerFragmentModule.AdContainerFragmentSubcomponent.class)
public abstract class AdContainerFragmentModule {
    private AdContainerFragmentModule() {}

    /**
     * Binds the subcomponent builder as the injector factory for AdContainerFragment. The
     * annotated class and the type argument must agree.
     */
    @a5.a_2
    @d5.a_2(AdContainerFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdContainerFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface AdContainerFragmentSubcomponent extends AndroidInjector<AdContainerFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<AdContainerFragment> {}
    }
}
