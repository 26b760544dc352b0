/*
 * Dagger members injector that fills OwnerNoteCommentFragment with a UserNoteListPresenter and a
 * NoteCommentRecyclerAdapter taken from the providers it was created with.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteCommentRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerNoteCommentFragment_MembersInjector implements MembersInjector<OwnerNoteCommentFragment> {
  private final Provider<UserNoteListPresenter> mPresenterProvider;

  private final Provider<NoteCommentRecyclerAdapter> adapterProvider;

  public OwnerNoteCommentFragment_MembersInjector(
      Provider<UserNoteListPresenter> mPresenterProvider,
      Provider<NoteCommentRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerNoteCommentFragment> create(
      Provider<UserNoteListPresenter> mPresenterProvider,
      Provider<NoteCommentRecyclerAdapter> adapterProvider) {
    return new OwnerNoteCommentFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  /**
   * Each call takes one value from each provider. Whether that value is new or shared depends on
   * how the provider is scoped.
   */
  @Override
  public void injectMembers(OwnerNoteCommentFragment instance) {
    // The presenter is assigned through the base fragment's injector, because that field is
    // declared on BaseBackFragment.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so callers can set the adapter directly without an injector instance. The fragment's
   * adapter field must therefore not be private.
   */
  public static void injectAdapter(
      OwnerNoteCommentFragment instance, NoteCommentRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
