/*
 * Adds WalletOperatorActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WalletOperatorActivityModule.WalletOperatorActivitySubcomponent.class})
public abstract class WalletOperatorActivityModule {

    // The module holds only abstract bindings, so it is never instantiated.
    private WalletOperatorActivityModule() { }

    // Keyed by WalletOperatorActivity.class; a second entry with that key in the same map fails
    // the graph build.
    @Binds
    @IntoMap
    @ClassKey(WalletOperatorActivity.class)
    abstract AndroidInjector.Factory<?> bindWalletOperatorActivityInjector(
            WalletOperatorActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WalletOperatorActivitySubcomponent extends AndroidInjector<WalletOperatorActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<WalletOperatorActivity> { }
    }
}
