/*
 * Supplies LoginFragment's dagger-android injector through a nested subcomponent whose factory is
 * keyed by LoginFragment.class.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.fm.LoginFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LoginFragmentModule.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentModule {
    /**
     * The private constructor keeps this annotation-only module from being instantiated.
     */
    private LoginFragmentModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(LoginFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LoginFragment> {}
    }
}
