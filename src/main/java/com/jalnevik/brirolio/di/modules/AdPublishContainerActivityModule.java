package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent.class)
public abstract class AdPublishContainerActivityModule {
    private AdPublishContainerActivityModule() {}

    /**
     * Returns the subcomponent builder as the injector factory for AdPublishContainerActivity. The
     * annotated class must be the same as the type argument.
     */
    @a5.a_2
    @d5.a_2(AdPublishContainerActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdPublishContainerActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface AdPublishContainerActivitySubcomponent extends AndroidInjector<AdPublishContainerActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<AdPublishContainerActivity> {}
    }
}
