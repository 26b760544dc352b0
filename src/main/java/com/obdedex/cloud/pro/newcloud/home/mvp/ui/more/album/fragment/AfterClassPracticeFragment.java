/*
 * Shows a lesson's after-class questions as cards, with a six-column grid of question numbers
 * above them. initData wires both lists, records the start time and requests the questions;
 * showOrderPracticeTopic fills the cards and adds one number entry per question. Each committed
 * card merges its answers into one map, marks its number done, reveals its analysis and updates
 * the progress line. The hand-in button posts the map as JSON together with the elapsed seconds,
 * and showAfterClassExamSubmit shows the score and blocks further hand-ins. Card positions and
 * entries in ids share the same index.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.AfterClassSubmitBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AfterClassPraccticeAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.bean.AfterClassIdsBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.AfterClassIdsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课后练习: a lesson's questions as AfterClassPraccticeAdapter cards under the AfterClassIdsAdapter number grid.
 * Each committed card shows its answer and analysis and marks its number done; toolbar_right_text ("交卷") hands
 * the answers in (AlbumModel.postAfterClassExam) and shows the score. Opened from a course's after_class_practice.
 */
public class AfterClassPracticeFragment extends MvpBackFragment<AlbumPresenter> implements AlbumContract.View {
    private AfterClassPraccticeAdapter cardAdapter;
    private AfterClassIdsAdapter idsAdapter;
    /**
     * One entry per question, at the same index as its card, so a card's position also addresses
     * its number in the grid.
     */
    private final List<AfterClassIdsBean> ids = new ArrayList<>();
    /**
     * Answers from every committed card, merged into one map that is sent as JSON on hand-in.
     */
    private final HashMap<String, String> answers = new HashMap<>();
    private RecyclerView cards;
    private long startTime;
    /**
     * Set only once a hand-in succeeds; after that the hand-in button does nothing.
     */
    private boolean handedIn;

    /** courseHourId: 课时(课程) id; title: 课程名 */
    public static AfterClassPracticeFragment newInstance(String courseHourId, String title) {
        Bundle args = new Bundle();
        args.putString("course_hour_id", courseHourId);
        args.putString("title", title);
        AfterClassPracticeFragment fragment = new AfterClassPracticeFragment();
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
        return inflater.inflate(R.layout.fragment_after_class_practice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("课后练习");
        View root = getView();
        cardAdapter = new AfterClassPraccticeAdapter(_mActivity);
        cards = verticalList(R.id.recycle_view, cardAdapter);
        RecyclerView grid = root.findViewById(R.id.ids_recycler);
        // Six question numbers per row.
        grid.setLayoutManager(new GridLayoutManager(_mActivity, 6));
        idsAdapter = new AfterClassIdsAdapter(_mActivity);
        grid.setAdapter(idsAdapter);
        // Tapping a number scrolls the card at the same index to the top (offset 0); the cast
        // requires the card list to use a LinearLayoutManager.
        idsAdapter.setmCallBackCommitClick(position -> ((LinearLayoutManager) cards.getLayoutManager()).scrollToPositionWithOffset(position, 0));
        cardAdapter.setmCallBackCommitClick((answer, position) -> {
            // putAll overwrites existing keys, so committing the same question again replaces its
            // earlier answer rather than adding another.
            answers.putAll(answer);
            // This needs showOrderPracticeTopic to have run first, because ids is empty until then
            // and get(position) would fail.
            ids.get(position).setIs_do(1);
            idsAdapter.setList(ids.get(position), position);
            cardAdapter.setIshow(true, position);
            showProgress();
        });
        TextView handIn = root.findViewById(R.id.toolbar_right_text);
        handIn.setText("交卷");
        handIn.setOnClickListener(v -> {
            if (handedIn) {
                return;
            }
            if (answers.isEmpty()) {
                showMessage("请先作答再交卷");
                return;
            }
            // The elapsed time is sent in whole seconds: 95,400 ms since startTime is sent as
            // "95".
            mPresenter.postAfterClassExam(getArguments().getString("course_hour_id"), new Gson().toJson(answers),
                    String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        });
        // The timer starts before the questions are requested, so the time sent includes loading.
        startTime = System.currentTimeMillis();
        mPresenter.getAfterClassTopic(getArguments().getString("course_hour_id"));
    }

    /**
     * With title "第一课", 3 answers and 5 questions, the text reads "第一课：已答 3/5 题"; with no
     * questions it reads "第一课：暂无课后练习".
     */
    private void showProgress() {
        ((TextView) getView().findViewById(R.id.tv_progress)).setText(ids.isEmpty() ? getArguments().getString("title") + "：暂无课后练习"
                : getArguments().getString("title") + "：已答 " + answers.size() + "/" + ids.size() + " 题");
    }

    @Override
    public void showOrderPracticeTopic(OrderPracticeTopicBean bean) {
        List<OrderPracticeTopicBean.DataBean.QuestionBean> questions = bean.getData().getQuestion();
        cardAdapter.setDataBeans(questions);
        // One number entry per question keeps the grid the same length as the card list.
        for (int i = 0; i < questions.size(); i++) {
            ids.add(new AfterClassIdsBean());
        }
        idsAdapter.setList(ids);
        showProgress();
    }

    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean bean) {
        // Set only here, so a hand-in that gets no success response can be tried again.
        handedIn = true;
        TextView result = getView().findViewById(R.id.tv_result);
        result.setText("答对 " + bean.getData().getRight_count() + "/" + bean.getData().getQuestion_count() + " 题，得分 " + bean.getData().getScore());
        result.setVisibility(View.VISIBLE);
        showMessage("交卷成功");
    }
}
