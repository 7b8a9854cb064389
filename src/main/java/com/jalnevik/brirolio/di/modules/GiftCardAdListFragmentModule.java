/*
 * Declares the subcomponent that injects GiftCardAdListFragment and binds its factory into
 * dagger-android's class-keyed map.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent.class)
public abstract class GiftCardAdListFragmentModule {
    private GiftCardAdListFragmentModule() {}

    /**
     * The binding only takes effect in a component that installs this module, and FragmentModule
     * must not bind the same key in that component.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(GiftCardAdListFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GiftCardAdListFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface GiftCardAdListFragmentSubcomponent extends AndroidInjector<GiftCardAdListFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GiftCardAdListFragment> {}
    }
}
