/*
 * Dagger module that supplies the message view given to its constructor, the MessageModel behind
 * MessageContract.Model and a chat adapter, all scoped to the installing component.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.MessageModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.adapter.MessageChatAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将MessageContract.View的实现类传进来,这样就可以提供给presenter
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    MessageChatAdapter provideMessageChatAdapter() {
        return new MessageChatAdapter();
    }
}
