/*
 * Sends no request: it reads the serialized exam result from its arguments, takes the wrong
 * questions, and ticks the user's own choices on each one with markMine. It then hands the list to
 * OrderPracticeBackTopicChildAdapter and tells the no_data view whether the list is empty.
 * markMine changes the question beans in place before the adapter receives them.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.ExamResultBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrderPracticeBackTopicChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题查看: the wrong answers of a finished exam, read only, with my choice ticked, the key and the analysis.
 * Opened from ExamResultFragment with the whole result.
 */
public class ExamWrongFragment extends MvpBackFragment<AlbumPresenter> implements AlbumContract.View {
    /**
     * Argument "examResultBean": the result the exam screen received (Serializable).
     */
    public static ExamWrongFragment newInstance(ExamResultBean examResultBean) {
        Bundle args = new Bundle();
        args.putSerializable("examResultBean", examResultBean);
        ExamWrongFragment fragment = new ExamWrongFragment();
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
        return inflater.inflate(R.layout.fragment_exam_wrong, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("错题");
        // A missing argument gives null here, which the next statement handles.
        ExamResultBean result = (ExamResultBean) getArguments().getSerializable("examResultBean");
        // A null result, null data or a null wrong-question list all become an empty list, so the
        // screen shows its empty state rather than throwing.
        List<OrderPracticeTopicBean.DataBean.QuestionBean> wrong = result == null || result.getData() == null
                || result.getData().getWrong_questions() == null ? new ArrayList<>() : result.getData().getWrong_questions();
        // Marking happens before setDataBeans so the adapter sees the checked flags on its first
        // bind.
        for (OrderPracticeTopicBean.DataBean.QuestionBean q : wrong) {
            markMine(q);
        }
        OrderPracticeBackTopicChildAdapter adapter = new OrderPracticeBackTopicChildAdapter(_mActivity);
        adapter.setDataBeans(wrong);
        verticalList(R.id.recycler_view, adapter);
        showEmpty(R.id.no_data, wrong.isEmpty());
    }

    /** My answer ("A,C") shown as the ticked options: boxes for multiple choice, radios otherwise. */
    private static void markMine(OrderPracticeTopicBean.DataBean.QuestionBean q) {
        // Type id "2" sets the checkbox flags; every other type id sets the radio flags.
        boolean multi = "2".equals(q.getExams_question_type_id());
        String mine = q.getAnswer_user() == null ? "" : q.getAnswer_user();
        // "A, C" splits into "A" and " C", and trim turns the second into "C", so both are ticked.
        // A null answer becomes "", which splits into one empty piece and ticks nothing, and any
        // letter outside A to E is ignored.
        for (String letter : mine.split(",")) {
            switch (letter.trim()) {
                case "A": if (multi) q.setCheckedA(true); else q.setCheckedRadioA(true); break;
                case "B": if (multi) q.setCheckedB(true); else q.setCheckedRadioB(true); break;
                case "C": if (multi) q.setCheckedC(true); else q.setCheckedRadioC(true); break;
                case "D": if (multi) q.setCheckedD(true); else q.setCheckedRadioD(true); break;
                case "E": if (multi) q.setCheckedE(true); else q.setCheckedRadioE(true); break;
                default: break;
            }
        }
    }
}
