package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = CreateRedPacketActivityModule.CreateRedPacketActivitySubcomponent.class)
public abstract class CreateRedPacketActivityModule {
    private CreateRedPacketActivityModule() {}

    /**
     * Supplies the subcomponent builder as the injector factory for CreateRedPacketActivity. The
     * annotated class must be identical to the type argument.
     */
    @a5.a_2
    @d5.a_2(CreateRedPacketActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CreateRedPacketActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface CreateRedPacketActivitySubcomponent extends AndroidInjector<CreateRedPacketActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<CreateRedPacketActivity> {}
    }
}
