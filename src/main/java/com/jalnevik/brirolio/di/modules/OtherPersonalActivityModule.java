/*
 * Adds OtherPersonalActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.personal.OtherPersonalActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {OtherPersonalActivityModule.OtherPersonalActivitySubcomponent.class})
public abstract class OtherPersonalActivityModule {

    // The module has only abstract bindings, so it is never instantiated.
    private OtherPersonalActivityModule() { }

    // Keyed by OtherPersonalActivity.class; a second entry with that key in the same map fails the
    // graph build.
    @Binds
    @IntoMap
    @ClassKey(OtherPersonalActivity.class)
    abstract AndroidInjector.Factory<?> bindOtherPersonalActivityInjector(
            OtherPersonalActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface OtherPersonalActivitySubcomponent extends AndroidInjector<OtherPersonalActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<OtherPersonalActivity> { }
    }
}
