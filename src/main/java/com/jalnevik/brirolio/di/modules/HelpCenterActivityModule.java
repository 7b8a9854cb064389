/*
 * Adds HelpCenterActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HelpCenterActivityModule.HelpCenterActivitySubcomponent.class})
public abstract class HelpCenterActivityModule {

    // The module has only abstract bindings, so it is never instantiated.
    private HelpCenterActivityModule() { }

    // Keyed by HelpCenterActivity.class; a second entry with that key in the same map fails the
    // graph build.
    @Binds
    @IntoMap
    @ClassKey(HelpCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindHelpCenterActivityInjector(
            HelpCenterActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface HelpCenterActivitySubcomponent extends AndroidInjector<HelpCenterActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<HelpCenterActivity> { }
    }
}
