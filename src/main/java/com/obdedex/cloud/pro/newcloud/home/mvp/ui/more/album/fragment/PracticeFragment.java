package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;

/**
 * 练习: a practice set before answering; leads to PracticeAnswerFragment(sid, eid).
 * Opened from the "more" tab with a set id, and from the practice list with the set id and the exam category id.
 */
public class PracticeFragment extends MvpBackFragment<AlbumPresenter> implements AlbumContract.View {
    /**
     * Argument "sid": the practice set id.
     */
    public static PracticeFragment newInstance(int sid) {
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        PracticeFragment fragment = new PracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments "sid" (the practice set id) and "eid" (the exam category id, sent as eid).
     */
    public static PracticeFragment newInstance(int sid, int eid) {
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        args.putInt("eid", eid);
        PracticeFragment fragment = new PracticeFragment();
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
        return inflater.inflate(R.layout.fragment_practice, container, false);
    }

    private TextView title, count, progress, start;
    private int sid, eid;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("顺序练习");
        sid = getArguments().getInt("sid");
        // Without a category the set's own id is sent as eid (the backend numbers a category's set like the category).
        eid = getArguments().getInt("eid", sid);
        View view = getView();
        title = view.findViewById(R.id.practice_title);
        count = view.findViewById(R.id.practice_count);
        progress = view.findViewById(R.id.practice_progress);
        start = view.findViewById(R.id.practice_start);
        start.setOnClickListener(v -> start(PracticeAnswerFragment.newInstance(sid, eid)));
    }

    /** Progress is read again each time the page shows, so a return from answering updates it. */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.getOrderPracticeIds(eid);
    }

    @Override
    public void showOrderPracticeId(OrderPracticeIdBean orderPracticeIdBean) {
        OrderPracticeIdBean.DataBean data = orderPracticeIdBean.getData();
        if (data == null || data.getIdList() == null) {
            return;
        }
        int done = data.getRight() + data.getWrong();
        title.setText(data.getTitle());
        count.setText("共" + data.getIdList().size() + "题");
        progress.setText("已答" + done + "题，答对" + data.getRight() + "题，答错" + data.getWrong() + "题");
        start.setText(done > 0 ? "继续练习" : "开始练习");
        start.setEnabled(true);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        ArmsUtils.snackbarText("网络异常，请重试");
    }
}
