/*
 * Wires BiometricLoginActivity into dagger-android by declaring its subcomponent and mapping that
 * subcomponent's factory under the activity's class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BiometricLoginActivityModule.BiometricLoginActivitySubcomponent.class)
public abstract class BiometricLoginActivityModule {
    private BiometricLoginActivityModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(BiometricLoginActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BiometricLoginActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface BiometricLoginActivitySubcomponent extends AndroidInjector<BiometricLoginActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<BiometricLoginActivity> {}
    }
}
