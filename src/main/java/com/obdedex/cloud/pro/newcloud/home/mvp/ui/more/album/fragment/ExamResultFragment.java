/*
 * Shows the outcome of one finished exam paper and offers follow-up actions. newInstance packs the
 * paper, attempt and display values into arguments. initData reads them back, sets the title and
 * asks the presenter for the result. showExamResult then fills in the score, time and counts and
 * picks the pass or retry artwork by comparing the score with the pass mark. The status argument
 * decides whether the bottom bar is hidden and whether the certificate button may appear. Of the
 * AlbumContract.View callbacks, only the result, submit message, state, message, launch and close
 * ones do anything here.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.album.ExamResultBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SubmitExamsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.AfterClassSubmitBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyCertificateFragment;

import java.util.ArrayList;

/**
 * 考试结果
 */

public class ExamResultFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View {
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_text2)
    ImageView toolbarRightText2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.exam_result_photo)
    ImageView examResultPhoto;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.answer_time)
    TextView answerTime;
    @BindView(R.id.wrong_question)
    TextView wrongQuestion;
    @BindView(R.id.no_answer)
    TextView noAnswer;
    @BindView(R.id.see_wrong_question)
    RelativeLayout seeWrongQuestion;
    @BindView(R.id.again_exam)
    RelativeLayout againExam;
    @BindView(R.id.main_linear)
    RelativeLayout mainLinear;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.result_bg)
    ImageView result_bg;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.title)
    TextView title;
    /**
     * Last result handed to showExamResult. It stays null until that method runs, and it is what
     * the wrong-question screen receives.
     */
    private ExamResultBean examResult;
    private int paper_id;
    /**
     * Attempt status taken from the arguments. The value 2 hides the bottom bar and lets a passing
     * score reveal the certificate button.
     */
    private int status;
    private int pass;//考试通过的分数
    /**
     * Taken from the arguments rather than from the result bean, so the shown count is whatever
     * the caller passed in.
     */
    private int no_answer;//未作答
    private String paperTitle;
    private String subjectTitle;

    /**
     * The argument keys written here must match those read in initData. exams_users_id is not kept
     * as a field and is only used once to request the result. title becomes the page title, and
     * title_2 is passed on when the exam is retaken.
     */
    public static ExamResultFragment newInstance(int paper_id, int exams_users_id, int no_answer, int status, String title
            , String title_2, int pass) {
        Bundle args = new Bundle();
        args.putInt("paper_id", paper_id);
        args.putInt("status", status);
        args.putInt("pass", pass);
        args.putInt("exams_users_id", exams_users_id);
        args.putInt("no_answer", no_answer);
        args.putString("title", title);
        args.putString("title_2", title_2);
        ExamResultFragment fragment = new ExamResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAlbumComponent
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_exam_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F6FB));
        // Bundle.getInt returns 0 for a missing key, so an absent pass mark makes every
        // non-negative score count as passed.
        paper_id = getArguments().getInt("paper_id");
        status = getArguments().getInt("status");
        pass = getArguments().getInt("pass");
        no_answer = getArguments().getInt("no_answer");
        paperTitle = getArguments().getString("title");
        subjectTitle = getArguments().getString("title_2");
        int exams_users_id = getArguments().getInt("exams_users_id");
        setTitle(paperTitle);
        // The result is displayed by showExamResult, not here.
        mPresenter.getHomeExamResult(paper_id, exams_users_id);

        if (status == 2) {
            bottom.setVisibility(View.GONE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
        // Opens the user's certificate list. The button is made visible only in showExamResult.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBrotherFragment(MyCertificateFragment.newInstance());
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Both the visible and invisible callbacks request a light status bar, so leaving this
        // screen does not switch the bar back.
        setAndroidNativeLightStatusBar(_mActivity, true);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setAndroidNativeLightStatusBar(_mActivity, true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPostExamHome(SubmitExamsBean submitExamsBean) {
        ArmsUtils.snackbarText(submitExamsBean.getMsg());
    }


    @Override
    public void showExamHome(GetExamHomeBean getExamHomeBean) {

    }

    @Override
    public void showExamResult(final ExamResultBean examResultBean) {
        examResult = examResultBean;
        ExamResultBean.DataBean data = examResultBean.getData();
        // Without paper options the method stops before touching any view. examResult is already
        // stored by then, so the wrong-question screen still gets this bean.
        if (data.getPaper_options() == null) {
            return;
        }
        ExamResultBean.DataBean.ExamsUserInfoBean exams_user_info = data.getExams_user_info();//用户答题情况
        int score = exams_user_info.getScore();
        int wrong_count = exams_user_info.getWrong_count();
        int anser_time = exams_user_info.getAnser_time();
        // For example, 125 seconds of answering is shown as 02:05.
        String answerTime = initAnswerTime(anser_time);
        this.answerTime.setText(answerTime);
        this.score.setText(score + "分");
        wrongQuestion.setText(wrong_count + "");
        noAnswer.setText(no_answer + "");
        // A score equal to the pass mark counts as passed: with a pass mark of 60, a score of 60
        // shows the winner title and the first background.
        if (score >= pass) {
            title.setText("答题王者");
            Glide.with(_mActivity).load(R.mipmap.exam_resu_bg1).into(result_bg);
        } else {
            title.setText("继续努力");
            Glide.with(_mActivity).load(R.mipmap.exam_resu_bg2).into(result_bg);
        }
        // The button is only ever turned visible here and never hidden, so a status 2 attempt
        // below the pass mark keeps its layout visibility.
        if(status==2){
            if (score >= pass) {
                commit.setVisibility(View.VISIBLE);
            }
        }
    }

    // Formats seconds as mm:ss
    private String initAnswerTime(int anser_time) {
        // Works on whole seconds: 125 gives 2 minutes and 5 seconds, padded to 02:05. Minutes are
        // not capped at 59, so 6000 seconds becomes 100:00, with three minute digits.
        int seconds = anser_time % 60;
        int minutes = anser_time / 60;
        String secondText = seconds < 10 ? "0" + seconds : "" + seconds;
        String minuteText = minutes < 10 ? "0" + minutes : "" + minutes;
        return minuteText + ":" + secondText;
    }

    @Override
    public void showAddOrderPracticeTopic(SuccessBean successBean) {

    }

    @Override
    public void showOrderPracticeId(OrderPracticeIdBean orderPracticeIdBean) {

    }

    @Override
    public void showOrderPracticeTopic(OrderPracticeTopicBean orderPracticeTopicBean) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean isEnable) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> data) {

    }

    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showStateViewState(int state) {
        // Passes the state code unchanged to the base fragment's multi-state view.
        showMultiViewState(state);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing this view pops the fragment rather than finishing the activity.
        pop();
    }


    /**
     * One handler serves all three clickable views wired up by the view binding, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.toolbar_right_text2, R.id.see_wrong_question, R.id.again_exam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_text2:
                // 考试排名 (ExamRankFragment) of this paper.
                startBrotherFragment(ExamRankFragment.newInstance(paper_id, paperTitle));
                break;
            case R.id.see_wrong_question:
                // Any exception while opening the wrong-question screen is caught, logged and
                // told; extraTransaction() is called instead.
                try {
                    startBrotherFragment(ExamWrongFragment.newInstance(examResult));
                } catch (Exception e) {
                    e.printStackTrace();
                    ArmsUtils.snackbarText("错题打开失败");
                    extraTransaction();
                }
                break;
            case R.id.again_exam:
                // Retakes the same paper: the subject title, the value 1, the paper id and the
                // pass mark go to a new exam screen. That screen is started before the back stack
                // pop is requested.
                startBrotherFragment(ExamFragment.newInstance(subjectTitle, 1, paper_id, pass));
                getFragmentManager().popBackStack();
                break;
        }
    }
}
