/*
 * Adds CreateTicketActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {CreateTicketActivityModule.CreateTicketActivitySubcomponent.class})
public abstract class CreateTicketActivityModule {

    // The module holds only abstract bindings, so it is never instantiated.
    private CreateTicketActivityModule() { }

    // Maps CreateTicketActivity.class to the subcomponent factory; a second entry with the same
    // key in the same map fails the graph build.
    @Binds
    @IntoMap
    @ClassKey(CreateTicketActivity.class)
    abstract AndroidInjector.Factory<?> bindCreateTicketActivityInjector(
            CreateTicketActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CreateTicketActivitySubcomponent extends AndroidInjector<CreateTicketActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<CreateTicketActivity> { }
    }
}
