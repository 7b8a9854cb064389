/*
 * Binds an injector factory for AdPublishContainerActivity into the class-keyed map, using a
 * subcomponent declared inside this module.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AdPublishContainerActivityModule.AdPublishContainerActivitySubcomponent.class)
public abstract class AdPublishContainerActivityModule {
    private AdPublishContainerActivityModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(AdPublishContainerActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdPublishContainerActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface AdPublishContainerActivitySubcomponent extends AndroidInjector<AdPublishContainerActivity> {

        /**
         * Although it is named Builder, it is annotated as a Factory, so it exposes the create
         * method of AndroidInjector.Factory. create binds the activity instance into a new
         * subcomponent.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AdPublishContainerActivity> {}
    }
}
