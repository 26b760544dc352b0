/*
 * Shows the user's collected exam items in a list with pull-to-refresh and load-more. initData and
 * the SpringView listener call the presenter's getExamCollect, passing true for a fresh first page
 * and false for the next page. The presenter answers through showCollect and stops the spinner
 * through hideLoading. The hasMore flag of each answer decides whether load-more is offered
 * afterwards.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerExamComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.ExamModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.ExamCollectPresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 考试收藏: my collected exam questions with pull-to-refresh and load-more; opened from my exam records.
 */
public class ExamCollectFragment extends BaseFragment<ExamCollectPresenter> implements ExamContract.ExamCollectView {
    SpringView springView;
    SwipeRecyclerView recyclerView;
    private final ExamCollectRecyclerAdapter adapter = new ExamCollectRecyclerAdapter();

    public static ExamCollectFragment newInstance() {
        ExamCollectFragment fragment = new ExamCollectFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExamComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .examModule(new ExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_collect, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.toolbar_title)).setText("我的收藏");
        getView().findViewById(R.id.toolbar_back).setOnClickListener(v -> pop());
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // The footer starts disabled so load-more cannot fire before the first page arrives;
        // showCollect turns it on only when hasMore is true.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // true asks for the first page again, and showCollect then replaces the rows
                // instead of appending.
                mPresenter.getExamCollect(true);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getExamCollect(false);
            }
        });
        // The first load takes the refresh path, so its result replaces the adapter's initially
        // empty data.
        mPresenter.getExamCollect(true);
    }

    @Override
    public void showCollect(List<Exam> data, boolean refresh, boolean hasMore) {
        if (refresh) {
            // A refresh replaces all rows, while a next page is appended after the existing ones.
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        springView.setEnableFooter(hasMore);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the header and the footer animation, whichever gesture started the request.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
        // Closing pops this fragment off the fragment stack instead of finishing the host
        // activity.
        pop();
    }
}
