/*
 * Adds WalletContainerFragment to dagger.android's class-keyed injector map, so the fragment is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.wallet.WalletContainerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WalletContainerFragmentModule.WalletContainerFragmentSubcomponent.class})
public abstract class WalletContainerFragmentModule {

    // The module has only abstract bindings, so it is never instantiated.
    private WalletContainerFragmentModule() { }

    // Keyed by WalletContainerFragment.class; a second entry with that key in the same map fails
    // the graph build.
    @Binds
    @IntoMap
    @ClassKey(WalletContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindWalletContainerFragmentInjector(
            WalletContainerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WalletContainerFragmentSubcomponent extends AndroidInjector<WalletContainerFragment> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<WalletContainerFragment> { }
    }
}
