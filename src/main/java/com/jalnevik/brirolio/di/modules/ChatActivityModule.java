/*
 * Maps ChatActivity.class to the factory of a nested injector subcomponent, so dagger-android can
 * fill ChatActivity's @Inject fields.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ChatActivityModule.ChatActivitySubcomponent.class)
public abstract class ChatActivityModule {
    private ChatActivityModule() {}

    @dagger.Binds
    @dagger.multibindings.ClassKey(ChatActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ChatActivitySubcomponent.Builder builder);

    /**
     * Each injection request creates a new subcomponent for the given ChatActivity instance and
     * injects through it.
     */
    @dagger.Subcomponent
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ChatActivity> {}
    }
}
