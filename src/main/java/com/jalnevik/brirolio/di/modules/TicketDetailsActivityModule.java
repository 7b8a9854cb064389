/*
 * Adds TicketDetailsActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {TicketDetailsActivityModule.TicketDetailsActivitySubcomponent.class})
public abstract class TicketDetailsActivityModule {

    // The module holds only abstract bindings, so it is never instantiated.
    private TicketDetailsActivityModule() { }

    // Keyed by TicketDetailsActivity.class; a second entry with that key in the same map fails the
    // graph build.
    @Binds
    @IntoMap
    @ClassKey(TicketDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindTicketDetailsActivityInjector(
            TicketDetailsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TicketDetailsActivitySubcomponent extends AndroidInjector<TicketDetailsActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<TicketDetailsActivity> { }
    }
}
