/*
 * Fills an OwnerNoteFragment's injected fields from two providers. The presenter is set through
 * the base fragment's injector into mPresenter, and adapter is assigned directly. get() is called
 * once on each provider per injectMembers call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerNoteFragment_MembersInjector implements MembersInjector<OwnerNoteFragment> {
  private final Provider<UserNoteListPresenter> mPresenterProvider;

  private final Provider<NoteRecyclerAdapter> adapterProvider;

  public OwnerNoteFragment_MembersInjector(
      Provider<UserNoteListPresenter> mPresenterProvider,
      Provider<NoteRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerNoteFragment> create(
      Provider<UserNoteListPresenter> mPresenterProvider,
      Provider<NoteRecyclerAdapter> adapterProvider) {
    return new OwnerNoteFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OwnerNoteFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writes the package-visible adapter field directly, which works because the injector sits in
    // the fragment's package.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(OwnerNoteFragment instance, NoteRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
