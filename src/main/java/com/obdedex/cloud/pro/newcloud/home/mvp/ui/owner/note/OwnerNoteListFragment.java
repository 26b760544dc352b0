/*
 * Lists the user's notes and opens a note's comment screen when it is tapped. The list is fetched
 * each time the screen becomes visible, and the presenter delivers it through showNotes, which
 * also toggles the empty view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.note.Note;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteRecyclerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/** 我的笔记: my course notes; a note opens its comments (OwnerNoteCommentFragment). */
public class OwnerNoteListFragment extends MvpBackFragment<UserNoteListPresenter> implements UserContract.View {
    @Inject
    NoteRecyclerAdapter adapter;

    public static OwnerNoteListFragment newInstance() {
        return new OwnerNoteListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_owner_note, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的笔记");
        verticalList(R.id.recycle_view, adapter);
        // The tapped note is passed on whole, and newInstance turns it into JSON.
        adapter.setOnItemClickListener((a, v, position) -> start(OwnerNoteCommentFragment.newInstance(adapter.getItem(position))));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetches the list again every time the screen becomes visible, including on return from a
        // note's comments.
        mPresenter.getNoteList();
    }

    @Override
    public void showNotes(ArrayList<Note> notes) {
        adapter.setNewData(notes);
        // The no_success view is shown only when the list is empty.
        showEmpty(R.id.no_success, notes.isEmpty());
    }

    @Override
    public void showMessage(String message) {
        // Shows messages as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
