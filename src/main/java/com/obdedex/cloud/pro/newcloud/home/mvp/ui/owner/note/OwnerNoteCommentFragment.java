/*
 * Shows one note and its comments. newInstance stores the note as JSON in the arguments, and
 * initData decodes it to fill the header and asks the presenter for the comments. The presenter
 * returns them through showNoteComments, and noteComment posts a new comment for the same note id.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obdedex.cloud.pro.newcloud.app.bean.note.Note;
import com.obdedex.cloud.pro.newcloud.app.bean.note.NoteComment;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

import java.util.ArrayList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteCommentRecyclerAdapter;

import javax.inject.Inject;

/**
 * 笔记详情: a note with its comments and a box to post a comment.
 */
public class OwnerNoteCommentFragment extends MvpBackFragment<UserNoteListPresenter> implements UserContract.View {
    EditText mEdit;
    TextView name;
    TextView time;
    TextView title;
    TextView contents;
    ImageView photo;
    TextView zan_count;
    TextView comment_count;
    RecyclerView recyclerView;
    Button send_btn;
    @Inject
    NoteCommentRecyclerAdapter adapter;

    /**
     * Decoded from the arguments in initData; both the comment load and posting use its id.
     */
    private Note note;

    public static OwnerNoteCommentFragment newInstance(Note note) {
        Bundle args = new Bundle();
        // Stored as JSON text, since the Bundle keeps only plain values.
        args.putString("note", new Gson().toJson(note));
        OwnerNoteCommentFragment fragment = new OwnerNoteCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_note_comment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("笔记详情");
        // The fragment must be made with newInstance; without the "note" argument there is nothing
        // to decode, and the first getter call fails.
        note = new Gson().fromJson(getArguments().getString("note"), Note.class);
        name.setText(note.getUsername());
        time.setText(TimeUtils.stampToDate(note.getCtime(), TimeUtils.Format_TIME9));
        title.setText(note.getNote_title());
        contents.setText(note.getNote_description());
        zan_count.setText(String.valueOf(note.getNote_help_count()));
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        mPresenter.getNoteComments(note.getId());
    }

    /**
     * Clicks on R.id.send_btn (the checked-in binding sends them here).
     */
    public void noteComment(View view) {
        // Trimmed text is checked, so a comment made only of spaces counts as empty.
        String content = mEdit.getText().toString().trim();
        if (content.isEmpty()) {
            showMessage("请输入评论内容");
            return;
        }
        // The box is cleared before the presenter's request is made.
        mEdit.setText("");
        mPresenter.addNoteComment(note.getId(), content);
    }

    @Override
    public void showNoteComments(ArrayList<NoteComment> comments) {
        adapter.setNewData(comments);
        // The count comes from the list that was loaded, not from a count stored on the note.
        comment_count.setText(String.valueOf(comments.size()));
    }
}
