/*
 * Does by hand what a @ContributesAndroidInjector entry does for AdContainerFragment: it declares
 * a subcomponent and maps that subcomponent's factory under the fragment's class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.AdContainerFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AdContainerFragmentModule.AdContainerFragmentSubcomponent.class)
public abstract class AdContainerFragmentModule {
    private AdContainerFragmentModule() {}

    /**
     * FragmentModule binds the same class key, so only one of these two modules may be installed
     * in a given component.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(AdContainerFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AdContainerFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface AdContainerFragmentSubcomponent extends AndroidInjector<AdContainerFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AdContainerFragment> {}
    }
}
