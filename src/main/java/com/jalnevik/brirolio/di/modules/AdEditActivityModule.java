package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.publish.AdEditActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = AdEditActivityModule.AdEditActivitySubcomponent.class)
public abstract class AdEditActivityModule {
    private AdEditActivityModule() {}

    /**
     * Exposes the builder as AdEditActivity's injector factory. The annotated class and the type
     * argument must stay identical.
     */
    @a5.a_2
    @d5.a_2(AdEditActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdEditActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface AdEditActivitySubcomponent extends AndroidInjector<AdEditActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<AdEditActivity> {}
    }
}
