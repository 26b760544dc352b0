/*
 * Shows a paper's ranking below a TextView header. initData builds the header from the title and
 * requests the ranking by paper_id; showExamRank rewrites the header with the number of
 * participants and replaces the rows.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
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
public class ExamRankFragment extends MvpBackFragment<AlbumPresenter> implements AlbumContract.View {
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
        verticalList(R.id.recycle_view, adapter);
        header = new TextView(_mActivity);
        // Turns 12 dp into pixels: on a screen with density 2.0 the padding is 24 px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        header.setText(getArguments().getString("title"));
        // The header is added before the data arrives, so only the title shows until the ranking
        // loads.
        adapter.addHeaderView(header);
        mPresenter.getExamRank(getArguments().getInt("paper_id"));
    }

    @Override
    public void showExamRank(ExamRankUser rank) {
        // With title "期中" and 30 users, the header reads "期中：共30人参加，按分数排名".
        header.setText(getArguments().getString("title") + "：共" + rank.getData().size() + "人参加，按分数排名");
        adapter.setNewData(rank.getData());
    }
}
