/*
 * Adds HomeFragment to dagger.android's class-keyed injector map, so the fragment is injected
 * through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.home.HomeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeFragmentModule.HomeFragmentSubcomponent.class})
public abstract class HomeFragmentModule {

    // Never instantiated; the module holds only abstract bindings.
    private HomeFragmentModule() { }

    // Keyed by HomeFragment.class; a duplicate key in the same map fails the graph build.
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindHomeFragmentInjector(
            HomeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<HomeFragment> { }
    }
}
