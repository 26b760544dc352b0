package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamRankUser;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamRankRecyclerAdapter;

/**
 * 考试排名: a paper's ranking, opened from ExamResultFragment's toolbar_right_text2. One header row sits above the
 * ExamRankRecyclerAdapter rows, so a row's adapter position is its rank.
 */
public class ExamRankFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View {
    private final ExamRankRecyclerAdapter adapter = new ExamRankRecyclerAdapter();
    private TextView header;

    public static ExamRankFragment newInstance(int paperId, String title) {
        Bundle args = new Bundle();
        args.putInt("paper_id", paperId);
        args.putString("title", title);
        ExamRankFragment fragment = new ExamRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAlbumComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_rank, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("考试排名");
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        header = new TextView(_mActivity);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        header.setText(getArguments().getString("title"));
        adapter.addHeaderView(header);
        mPresenter.getExamRank(getArguments().getInt("paper_id"));
    }

    @Override
    public void showExamRank(ExamRankUser rank) {
        header.setText(getArguments().getString("title") + "：共" + rank.getData().size() + "人参加，按分数排名");
        adapter.setNewData(rank.getData());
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
        showMultiViewState(state);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {

    }
}
