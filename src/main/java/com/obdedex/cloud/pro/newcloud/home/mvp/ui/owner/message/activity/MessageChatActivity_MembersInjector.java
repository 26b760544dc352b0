/*
 * Injects a MessageChatActivity's presenter and its chat adapter. On each injectMembers call, a
 * fresh get is made from each provider. The presenter is set first, through the base activity's
 * injector, and then the adapter is assigned directly.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MessagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.adapter.MessageChatAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageChatActivity_MembersInjector implements MembersInjector<MessageChatActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<MessageChatAdapter> adapterProvider;

  public MessageChatActivity_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<MessageChatAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageChatActivity> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<MessageChatAdapter> adapterProvider) {
    return new MessageChatActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the adapter field directly, so that field must stay visible to this package for the
   * class to compile.
   */
  public static void injectAdapter(
      MessageChatActivity instance, MessageChatAdapter adapter) {
    instance.adapter = adapter;
  }
}
