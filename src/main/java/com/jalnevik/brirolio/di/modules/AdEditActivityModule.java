/*
 * Declares the injector subcomponent for AdEditActivity and binds its factory into the multibound
 * map, keyed by the activity class, that dagger-android reads when injecting.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.publish.AdEditActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AdEditActivityModule.AdEditActivitySubcomponent.class)
public abstract class AdEditActivityModule {
    /**
     * The private constructor stops instantiation; Dagger only reads the module's annotations.
     */
    private AdEditActivityModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(AdEditActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdEditActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface AdEditActivitySubcomponent extends AndroidInjector<AdEditActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AdEditActivity> {}
    }
}
