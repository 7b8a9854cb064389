/*
 * Adds TransactionFragment to dagger.android's class-keyed injector map, so the fragment is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.kline.TransactionFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {TransactionFragmentModule.TransactionFragmentSubcomponent.class})
public abstract class TransactionFragmentModule {

    // The module has only abstract bindings, so it is never instantiated.
    private TransactionFragmentModule() { }

    // Keyed by TransactionFragment.class; a duplicate key in the same map fails the graph build.
    @Binds
    @IntoMap
    @ClassKey(TransactionFragment.class)
    abstract AndroidInjector.Factory<?> bindTransactionFragmentInjector(
            TransactionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TransactionFragmentSubcomponent extends AndroidInjector<TransactionFragment> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<TransactionFragment> { }
    }
}
