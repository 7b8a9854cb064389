/*
 * Adds LinkAccountActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.account.login.LinkAccountActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LinkAccountActivityModule.LinkAccountActivitySubcomponent.class})
public abstract class LinkAccountActivityModule {

    // The module has only abstract bindings, so it is never instantiated.
    private LinkAccountActivityModule() { }

    // Keyed by LinkAccountActivity.class; a second entry with that key in the same map fails the
    // graph build.
    @Binds
    @IntoMap
    @ClassKey(LinkAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindLinkAccountActivityInjector(
            LinkAccountActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LinkAccountActivitySubcomponent extends AndroidInjector<LinkAccountActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<LinkAccountActivity> { }
    }
}
