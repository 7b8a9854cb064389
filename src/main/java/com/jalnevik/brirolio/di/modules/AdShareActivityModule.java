/*
 * Provides the dagger-android injector for AdShareActivity through a nested subcomponent whose
 * factory is mapped under AdShareActivity.class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.manage.AdShareActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AdShareActivityModule.AdShareActivitySubcomponent.class)
public abstract class AdShareActivityModule {
    private AdShareActivityModule() {}

    /**
     * ActivityModule contributes the same class key, so installing both modules in one component
     * is a duplicate-key error.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(AdShareActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdShareActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface AdShareActivitySubcomponent extends AndroidInjector<AdShareActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AdShareActivity> {}
    }
}
