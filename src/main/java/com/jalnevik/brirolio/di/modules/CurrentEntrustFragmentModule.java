/*
 * Gives CurrentEntrustFragment a dagger-android injector: a nested subcomponent whose factory is
 * stored in the injector map under the fragment's class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.CurrentEntrustFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CurrentEntrustFragmentModule.CurrentEntrustFragmentSubcomponent.class)
public abstract class CurrentEntrustFragmentModule {
    private CurrentEntrustFragmentModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(CurrentEntrustFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CurrentEntrustFragmentSubcomponent.Builder builder);

    /**
     * It lists no modules, so the fragment sees only the bindings of the parent graph plus the
     * fragment instance itself.
     */
    @dagger.Subcomponent
    public interface CurrentEntrustFragmentSubcomponent extends AndroidInjector<CurrentEntrustFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CurrentEntrustFragment> {}
    }
}
