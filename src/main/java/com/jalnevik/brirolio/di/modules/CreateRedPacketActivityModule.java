/*
 * Registers the injector for CreateRedPacketActivity: a subcomponent declared in this module plus
 * a @Binds entry that puts its factory into the class-keyed map.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent.class)
public abstract class CreateRedPacketActivityModule {
    private CreateRedPacketActivityModule() {}

    /**
     * The ClassKey must name the same class as the subcomponent's type argument, because the
     * dispatcher looks factories up by the runtime class of the object it injects.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CreateRedPacketActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CreateRedPacketActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface CreateRedPacketActivitySubcomponent extends AndroidInjector<CreateRedPacketActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CreateRedPacketActivity> {}
    }
}
