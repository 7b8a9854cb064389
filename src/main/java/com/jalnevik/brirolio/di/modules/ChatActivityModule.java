package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity;

import dagger.android.AndroidInjector;

@a5.h_2(subcomponents = ChatActivityModule.ChatActivitySubcomponent.class)
public abstract class ChatActivityModule {
    private ChatActivityModule() {}

    /**
     * Binds the builder as ChatActivity's injector factory. The class in the annotation must match
     * the type argument.
     */
    @a5.a_2
    @d5.a_2(ChatActivity.class)
    @d5.d_2
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ChatActivitySubcomponent.Builder builder);

    @a5.k_2
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

        @a5.k_2.b
        interface Builder extends AndroidInjector.Factory<ChatActivity> {}
    }
}
