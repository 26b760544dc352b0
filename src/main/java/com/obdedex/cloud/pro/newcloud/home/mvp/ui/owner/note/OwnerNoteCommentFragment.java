package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteCommentRecyclerAdapter;

import javax.inject.Inject;

/**
 * 笔记详情: a note with its comments and a box to post a comment.
 */
public class OwnerNoteCommentFragment extends BaseBackFragment<UserNoteListPresenter> implements UserContract.View {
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
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.send_btn (the checked-in binding sends them here).
     */
    public void noteComment(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void showStateViewState(int state) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showCoupon(OwnerCouponBean ownerCouponBean) {
        throw new UnsupportedOperationException("not yet");
    }
}
