package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.fm.LoginFragment;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = LoginFragmentModule.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentModule {
    private LoginFragmentModule() {}

    /**
     * Binds the builder as LoginFragment's injector factory. The class in the annotation must
     * match the type argument.
     */
    @a5.a_2
    @d5.a_2(LoginFragment.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    @a5.k_2
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<LoginFragment> {}
    }
}
