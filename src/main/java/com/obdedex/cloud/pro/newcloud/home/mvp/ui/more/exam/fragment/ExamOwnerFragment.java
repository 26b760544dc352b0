/*
 * Shows the user's exam records or, when type is 1, practice records in a list, driven by an
 * ExamOwnerPresenter that answers through the ExamOwnerView methods below. The type argument from
 * newInstance selects the whole setup. For other types, getMnExam2 first fills a horizontal
 * category bar, the first category's eid, pid and zpid become the filter, and records then load
 * page by page with pull-to-refresh and load-more. For type 1, practice notes load in one request
 * into a separate adapter. The fields eid, pid and zpid are shared by the bar callback,
 * getMexamsInfo2 and loadData. A deletion posts DeleteExamRecordEvent, and onEvent answers that
 * event with a page-one reload.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.bean.event.Event;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.event.DeleteExamRecordEvent;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerExamComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.ExamModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.ExamOwnerPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerBarAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.PracticeNotesAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 模考，模拟练习
 */
public class ExamOwnerFragment extends BaseBackFragment<ExamOwnerPresenter> implements ExamContract.ExamOwnerView {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycle_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.no_data)
    LinearLayout no_data;
    @BindView(R.id.recycleBar)
    RecyclerView recycleBar;
    ExamRecyclerAdapter adapter;
    private PracticeNotesAdapter notesAdapter;
    private OwnerBarAdapter ownerBarAdapter;
    /**
     * 1 means practice records; any other value is an exam-record type passed to the presenter and
     * to ExamRecyclerAdapter. It stays 0 until initData reads the argument.
     */
    private int type = 0;
    /**
     * Used only by delete when the presenter reports type 4; this class never sets it on a list.
     */
    @Inject
    ExamCollectRecyclerAdapter collectAdapter;
    /**
     * Kept so hideLoading can dismiss the dialog that showLoading opened.
     */
    MaterialDialog materialDialog;

    /**
     * Registered in both modes, but it returns at once in practice mode, because the exam adapter
     * it reads from is not on screen there. The tapped position is used twice: to find the record
     * id and to tell the presenter which row to remove.
     */
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int adapterPosition) {
            // 考试记录: 点一行可删除(确认后)
            if (type == 1) return;
            // The item is read before the dialog opens, so the confirm lambda deletes the row that
            // was tapped.
            final ExamsLog2Bean.DataBean.YyBean item = adapter.getItem(adapterPosition);
            new AlertDialog.Builder(_mActivity).setTitle("提示").setMessage("删除这条考试记录？")
                    .setPositiveButton("删除", (dialog, which) -> mPresenter.deleteExamRecord(type, item.getId(), adapterPosition))
                    .setNegativeButton("取消", null).show();
        }
    };

    /**
     * initData reads type back from these arguments, so the fragment needs to be created through
     * this factory.
     */
    public static ExamOwnerFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ExamOwnerFragment fragment = new ExamOwnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the exam component with this fragment as the view in ExamModule, and injects
        // mPresenter and collectAdapter, which initData and the callbacks then use.
        DaggerExamComponent
            .builder()
            .appComponent(appComponent)
            .examModule(new ExamModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_owner, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // type must be set before initSwipRecylerView, which branches on it throughout.
        type = getArguments().getInt("type");
        setTitle(type == 1 ? "练习记录" : "我的考试");
        if (type != 1) {
            // Exam mode only: the toolbar's right text becomes a link that opens the collection
            // screen.
            TextView collect = getView().findViewById(R.id.toolbar_right_text);
            collect.setText("我的收藏");
            collect.setOnClickListener(v -> start(ExamCollectFragment.newInstance()));
        }
        initSwipRecylerView();
    }

    private void initSwipRecylerView() {
        // Both adapters are always created, so the click listener, setType and the exam callbacks
        // never find adapter null, even in practice mode.
        adapter = new ExamRecyclerAdapter();
        notesAdapter = new PracticeNotesAdapter(_mActivity);
        //设置菜单查找布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnItemClickListener(mItemClickListener);
        if (type != 1)
            recyclerView.setAdapter(adapter);
        else
            recyclerView.setAdapter(notesAdapter);
        adapter.setType(type);
        if (type != 1) {
            recyclerView.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.default_background_color),
                    ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(1)));
            // Only exam mode gets row dividers and a load-more footer; the practice log loads in a
            // single request.
            recyclerView.useDefaultLoadMore();
        } else recyclerView.setItemViewSwipeEnabled(false);
        if (type != 1) {
            recyclerView.setItemViewSwipeEnabled(false);
            recycleBar.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleBar.setLayoutManager(linearLayoutManager);
            ownerBarAdapter = new OwnerBarAdapter(getActivity());
            recycleBar.setAdapter(ownerBarAdapter);
            // Tapping a category stores its ids as the new filter, reloads page one with them, and
            // then marks that position as selected in the bar.
            ownerBarAdapter.setCallBackPeixun(new OwnerBarAdapter.CallBackPeixun() {
                @Override
                public void start(int position, String eid, String pid, String zpid) {
                    ExamOwnerFragment.this.eid = eid;
                    ExamOwnerFragment.this.pid = pid;
                    ExamOwnerFragment.this.zpid = zpid;
                    loadData(true);
                    ownerBarAdapter.selectPosition(position);
                    ownerBarAdapter.notifyDataSetChanged();
                }
            });
            // Exam records are not loaded here. getMexamsInfo2 receives the categories, picks a
            // default filter and makes the first loadData call.
            mPresenter.getMnExam2();

        }
        //下拉加载
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        //上拉加载
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });




        // Practice mode has no category step, so it loads straight away.
        if (type == 1) {
            loadData(true);
        }

        // Tells the list it is neither empty nor finished, which arms load-more before any data
        // arrives. The refresh spinner then shows until hideLoading turns it off.
        recyclerView.loadMoreFinish(false, true);
        refreshLayout.setRefreshing(true);
    }

    /**
     * Category filter for getExamOwner. These stay empty strings until getMexamsInfo2 applies the
     * first category or the user taps one in the bar.
     */
    private String eid = "";
    private String pid = "";
    private String zpid = "";
    //加载数据
    private void loadData(boolean isReflash) {
        // isReflash true asks the presenter for page one and false for the next page. Practice
        // mode ignores it and fetches the whole log again.
        Log.e("MyMsg", "loadData: "+eid+pid+zpid );
        Log.e("MyMsg", "loadData: "+eid+pid+zpid );
        if (type == 1)
            mPresenter.getPracticeOwner();
        else
            mPresenter.getExamOwner(type, isReflash, false, eid, pid, zpid);
    }

    @Override
    public void showLoading() {
        // Modal, indeterminate progress dialog that tapping outside does not close.
        materialDialog = new MaterialDialog.Builder(_mActivity)
                .title("正在请求数据")
                .content("......")
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading call that comes before any showLoading; the
        // pull-to-refresh spinner is stopped in every case.
        if (materialDialog != null) materialDialog.dismiss();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void hasMore(boolean dataEmpty, boolean hasMore) {
        // Passed straight to the list, so its footer can show the empty or no-more state.
        recyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void getMexamsInfo2(MnExam2Bean mexamsInfoBean) {
        // Only a response with code 1 is used; any other code leaves the bar unfilled and loads no
        // records.
        if (mexamsInfoBean.getCode() == 1) {
            ownerBarAdapter.setNewData(mexamsInfoBean.getData());
            // With no category, eid, pid and zpid stay empty and the records load without one.
            if (!mexamsInfoBean.getData().isEmpty()) {
                // The first category becomes the default filter: for data [A, B], eid, pid and
                // zpid all come from A.
                MnExam2Bean.DataBean dataBean = mexamsInfoBean.getData().get(0);
                eid = dataBean.getId();
                pid = dataBean.getPid();
                zpid = dataBean.getZpid();
            }
            loadData(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showStateViewState(int state) {
        showMultiViewState(state);
    }

    @Override
    public void delete(int type, int position) {
        // Type 4 removes the row from collectAdapter; any other type removes it from the exam
        // list. The event posted afterwards makes onEvent reload page one, so the local removal is
        // followed by a fresh fetch.
        if (type == 4) collectAdapter.remove(position);
        else adapter.remove(position);
        EventBus.getDefault().post(new DeleteExamRecordEvent());
    }

    @Subscriber
    public void onEvent(Event event) {
        // Other event types that reach this subscriber are ignored.
        if (event instanceof DeleteExamRecordEvent) {
            loadData(true);
        }
    }

    @Override
    public void emptyData(boolean empty) {
        if (empty) {
            recyclerView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void emptyData(List<ExamsLog2Bean.DataBean.YyBean> data, boolean refresh) {
        // A refresh replaces the list and sets the empty view: 0 items hides the list and shows
        // no_data, while 5 items shows the list. A load-more page is only appended, and the empty
        // view is left unchanged.
        if (refresh) {
            adapter.setNewData(data);
            emptyData(false);
            if (data.size() <= 0) emptyData(true);
        } else
            adapter.addData(data);
    }

    @Override
    public void showPracticeLog(PracticeNotesBean bean) {
        // Only groups with a non-empty child list are kept. For groups with 3, 0 and null
        // children, one group is kept. If none qualify, no_data is shown and notesAdapter keeps
        // what it had before.
        if (bean.getData() == null) return;
        List<PracticeNotesBean.DataBean> beans = bean.getData();
        List<PracticeNotesBean.DataBean> withChildren = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getChild() != null && beans.get(i).getChild().size() > 0)
                withChildren.add(beans.get(i));
        }
        if (withChildren.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
        } else notesAdapter.setList(withChildren);
    }

    /**
     * This and the empty methods below meet the view contract but do nothing on this screen.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showSreach(SreachNewBean bean, boolean loadMore) {

    }

    @Override
    public void showTeacherSreach(SreachTeacherBean data, boolean loadMore) {

    }


    @Override
    public void showSpingViewFooterEnable(boolean visiable) {
    }


}
