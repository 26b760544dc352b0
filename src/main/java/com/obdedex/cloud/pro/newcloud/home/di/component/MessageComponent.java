/*
 * Dagger component that field-injects the three message activities, drawing bindings from
 * MessageModule and from whatever AppComponent exposes. Bindings marked @ActivityScope are created
 * once per built component and shared by everything that instance injects.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.MessageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity.MessageActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity.MessageChatActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity.MessageCommentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    void inject(MessageChatActivity activity);

    void inject(MessageCommentActivity activity);
}
