/*
 * Adds TransactionHistoryFragment to dagger.android's class-keyed injector map, so when the
 * fragment is injected, its own subcomponent creates it and fills in its fields.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.personal.TransactionHistoryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {TransactionHistoryFragmentModule.TransactionHistoryFragmentSubcomponent.class}

)
public abstract class TransactionHistoryFragmentModule {

    // The module has only abstract bindings, so it is never instantiated.
    private TransactionHistoryFragmentModule() { }

    // Keyed by TransactionHistoryFragment.class; a duplicate key in the same map fails the graph
    // build.
    @Binds
    @IntoMap
    @ClassKey(TransactionHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindTransactionHistoryFragmentInjector(
            TransactionHistoryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TransactionHistoryFragmentSubcomponent extends AndroidInjector<TransactionHistoryFragment> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<TransactionHistoryFragment> { }
    }
}
