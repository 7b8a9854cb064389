/*
 * Registers an injector for AdDetailActivity by declaring a subcomponent and putting its factory
 * into the class-keyed injector map.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.AdDetailActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AdDetailActivityModule.AdDetailActivitySubcomponent.class)
public abstract class AdDetailActivityModule {
    private AdDetailActivityModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(AdDetailActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdDetailActivitySubcomponent.Builder builder);

    /**
     * It lists no modules, so injection draws only on the parent graph and on the activity
     * instance bound by the factory.
     */
    @dagger.Subcomponent
    public interface AdDetailActivitySubcomponent extends AndroidInjector<AdDetailActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AdDetailActivity> {}
    }
}
