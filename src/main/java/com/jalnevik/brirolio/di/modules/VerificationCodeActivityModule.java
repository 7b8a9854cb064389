/*
 * Adds VerificationCodeActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.VerificationCodeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.class})
public abstract class VerificationCodeActivityModule {

    // The module holds only abstract bindings, so it is never instantiated.
    private VerificationCodeActivityModule() { }

    // Keyed by VerificationCodeActivity.class; a second entry with that key in the same map fails
    // the graph build.
    @Binds
    @IntoMap
    @ClassKey(VerificationCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindVerificationCodeActivityInjector(
            VerificationCodeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VerificationCodeActivitySubcomponent extends AndroidInjector<VerificationCodeActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<VerificationCodeActivity> { }
    }
}
