package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = BiometricLoginActivityModule.BiometricLoginActivitySubcomponent.class)
public abstract class BiometricLoginActivityModule {
    private BiometricLoginActivityModule() {}

    /**
     * Provides the subcomponent builder as the injector factory for BiometricLoginActivity. The
     * annotated class and the type argument must agree.
     */
    @a5.a_2
    @d5.a_2(BiometricLoginActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BiometricLoginActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface BiometricLoginActivitySubcomponent extends AndroidInjector<BiometricLoginActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<BiometricLoginActivity> {}
    }
}
