package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.AdDetailActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = AdDetailActivityModule.AdDetailActivitySubcomponent.class)
public abstract class AdDetailActivityModule {
    private AdDetailActivityModule() {}

    /**
     * Provides the builder as the injector factory for AdDetailActivity. The annotated class must
     * match the type argument.
     */
    @a5.a_2
    @d5.a_2(AdDetailActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdDetailActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface AdDetailActivitySubcomponent extends AndroidInjector<AdDetailActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<AdDetailActivity> {}
    }
}
