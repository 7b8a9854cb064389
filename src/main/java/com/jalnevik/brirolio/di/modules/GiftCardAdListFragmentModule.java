package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = GiftCardAdListFragmentModule.GiftCardAdListFragmentSubcomponent.class)
public abstract class GiftCardAdListFragmentModule {
    private GiftCardAdListFragmentModule() {}

    /**
     * Supplies the subcomponent builder as GiftCardAdListFragment's injector factory. The
     * annotated class must match the type argument below.
     */
    @a5.a_2
    @d5.a_2(GiftCardAdListFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GiftCardAdListFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface GiftCardAdListFragmentSubcomponent extends AndroidInjector<GiftCardAdListFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<GiftCardAdListFragment> {}
    }
}
