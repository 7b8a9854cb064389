/*
 * Adds LoginRegisterContainer to dagger.android's class-keyed injector map, so that class is
 * injected through its own subcomponent, which creates it and fills in its fields.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LoginRegisterContainerModule.LoginRegisterContainerSubcomponent.class})
public abstract class LoginRegisterContainerModule {

    // The module has only abstract bindings, so it is never instantiated.
    private LoginRegisterContainerModule() { }

    // Keyed by LoginRegisterContainer.class; a duplicate key in the same map fails the graph
    // build.
    @Binds
    @IntoMap
    @ClassKey(LoginRegisterContainer.class)
    abstract AndroidInjector.Factory<?> bindLoginRegisterContainerInjector(
            LoginRegisterContainerSubcomponent.Builder builder);

    @Subcomponent
    public interface LoginRegisterContainerSubcomponent extends AndroidInjector<LoginRegisterContainer> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<LoginRegisterContainer> { }
    }
}
