/*
 * Adds WithdrawFragment to dagger.android's class-keyed injector map, so the fragment is injected
 * through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WithdrawFragmentModule.WithdrawFragmentSubcomponent.class})
public abstract class WithdrawFragmentModule {

    // The module has only abstract bindings, so it is never instantiated.
    private WithdrawFragmentModule() { }

    // Keyed by WithdrawFragment.class; a duplicate key in the same map fails the graph build.
    @Binds
    @IntoMap
    @ClassKey(WithdrawFragment.class)
    abstract AndroidInjector.Factory<?> bindWithdrawFragmentInjector(
            WithdrawFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WithdrawFragmentSubcomponent extends AndroidInjector<WithdrawFragment> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<WithdrawFragment> { }
    }
}
