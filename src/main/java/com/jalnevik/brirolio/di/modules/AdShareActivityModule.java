package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.manage.AdShareActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = AdShareActivityModule.AdShareActivitySubcomponent.class)
public abstract class AdShareActivityModule {
    private AdShareActivityModule() {}

    /**
     * Serves the builder as AdShareActivity's injector factory. The annotated class must equal the
     * type argument.
     */
    @a5.a_2
    @d5.a_2(AdShareActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdShareActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface AdShareActivitySubcomponent extends AndroidInjector<AdShareActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<AdShareActivity> {}
    }
}
