/*
 * Creates the injector entry for GeneralAdListFragment: a subcomponent declared here, whose
 * factory is mapped under the fragment's class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.GeneralAdListFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = GeneralAdListFragmentModule.GeneralAdListFragmentSubcomponent.class)
public abstract class GeneralAdListFragmentModule {
    private GeneralAdListFragmentModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(GeneralAdListFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GeneralAdListFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface GeneralAdListFragmentSubcomponent extends AndroidInjector<GeneralAdListFragment> {

        /**
         * Annotated as a Factory, so it provides create(fragment), which binds that fragment
         * instance into a new subcomponent on each injection.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GeneralAdListFragment> {}
    }
}
