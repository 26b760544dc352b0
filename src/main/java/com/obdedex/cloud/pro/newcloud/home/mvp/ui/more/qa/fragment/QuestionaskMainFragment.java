/*
 * Lists questions and lets the user post one. initData binds the input, the list and the ask
 * button, then calls getQuestionList(1, 50). The presenter answers with showQuestions, which
 * replaces the list. After a post it calls questionAdded, which clears the input and repeats the
 * same request so the new question appears.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.qa.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMoreComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MoreModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MorePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseQuestionAdapter;

import java.util.ArrayList;

/**
 * 问答: the questions, newest first (CourseQuestionAdapter rows), and asking one (logged in). Opened from the "more" tab.
 */
public class QuestionaskMainFragment extends MvpBackFragment<MorePresenter> implements MoreContract.View {
    /**
     * Exists from construction so showQuestions can fill it whenever the presenter answers.
     */
    private final CourseQuestionAdapter adapter = new CourseQuestionAdapter();
    /**
     * Bound in initData; read when asking and cleared in questionAdded.
     */
    private EditText input;

    /**
     * Attaches an empty argument bundle; this screen takes no parameters.
     */
    public static QuestionaskMainFragment newInstance() {
        Bundle args = new Bundle();
        QuestionaskMainFragment fragment = new QuestionaskMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moreModule(new MoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questionask_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("问答");
        View root = getView();
        input = root.findViewById(R.id.et_question);
        RecyclerView list = root.findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        root.findViewById(R.id.ask).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty and shows a message
            // instead of sending a request.
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage("请输入问题内容");
            } else {
                mPresenter.addQuestion(content);
            }
        });
        // Same arguments as the reload in questionAdded, so both show the same list.
        mPresenter.getQuestionList(1, 50);
    }

    @Override
    public void showQuestions(ArrayList<CommentBean> list) {
        // Replaces rather than appends, so the reload after a post does not duplicate rows.
        adapter.setNewData(list);
    }

    @Override
    public void questionAdded() {
        input.setText("");
        showMessage("提问成功");
        // Reloads so the posted question shows in the list.
        mPresenter.getQuestionList(1, 50);
    }
}
