/*
 * Shows the information screen that comes before an exam paper: the title, subject, exam type,
 * question count, time limit and pass mark. Each time the fragment resumes, it asks the presenter
 * for the paper's home data while a centred loading popup dims the activity window. showExamHome
 * closes the popup and fills in the texts. showSpingViewFooterEnable closes it and reports a
 * network error. The start button passes the loaded bean and the arguments on to ExamingFragment,
 * then pops this screen from the back stack.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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

import java.util.ArrayList;

public class ExamFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View {

    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.standard_exam)
    TextView standard_exam;
    @BindView(R.id.standard_qualified)
    TextView standard_qualified;
    @BindView(R.id.exam_start)
    TextView exam_start;
    @BindView(R.id.main_linear)
    LinearLayout main_linear;
    @BindView(R.id.status_view)
    StatusView statusView;
    /**
     * Read from the arguments. With the two-argument newInstance, title stays null (the subject
     * then shows the paper's title) and pass is 0.
     */
    private int status;
    private String title;
    private int paper_id;
    private int pass;
    /**
     * The last response from showExamHome. It is kept even when its data is null and is handed
     * unchanged to ExamingFragment.
     */
    private GetExamHomeBean getExamHomeBean;
    private PopupWindow mPopupWindow;
    /**
     * The paper title from the last response. It is passed to ExamingFragment together with the
     * caller's title argument.
     */
    private String exams_paper_title;

    /**
     * 创建Fragment
     */
    public static ExamFragment newInstance(int status, int paper_id) {
        Bundle args = new Bundle();
        args.putInt("status",status);
        args.putInt("paper_id",paper_id);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Carries a display title and a pass mark in addition to the two-argument form.
     */
    public static ExamFragment newInstance(String title, int status, int paper_id, int pass) {
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putInt("status",status);
        args.putInt("paper_id",paper_id);
        args.putInt("pass",pass);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setAndroidNativeLightStatusBar(_mActivity, true);
        // Arguments that were never put come back as null or 0.
        status = getArguments().getInt("status");
        title = getArguments().getString("title");
        paper_id = getArguments().getInt("paper_id");
        pass = getArguments().getInt("pass");
        // On the first call, initPop always creates the popup, so the check below passes and the
        // loading popup appears at once.
        initPop();
        if (mPopupWindow!=null){
            WindowManager.LayoutParams params = _mActivity.getWindow().getAttributes();
            // Dims the whole activity window while the loading popup shows. The dismiss listener
            // in initPop restores alpha to 1.
            params.alpha = 0.7f;
            _mActivity.getWindow().setAttributes(params);
            mPopupWindow.showAtLocation(main_linear, Gravity.CENTER, 0, 0);
        }
        initView();
    }

    private void initPop() {
        View popView = getLayoutInflater().inflate(R.layout.item_loading_pop, null);
        // The view is inflated on every call, but the window is built only once, so later calls
        // leave the first popup unchanged.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(false);
            // The popup takes no touches.
            mPopupWindow.setTouchable(false);
            LinearLayout linearLayout = popView.findViewById(R.id.linear);
            linearLayout.setAlpha(1.0f);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = _mActivity.getWindow().getAttributes();
                    params.alpha = 1f;
                    _mActivity.getWindow().setAttributes(params);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the paper again.
        mPresenter.getHomeExam(paper_id, 2);
    }

    private void initView() {
        exam_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // On any exception, extraTransaction is called instead, and this screen is
                    // still popped below.
                    startBrotherFragment(ExamingFragment.newInstance(getExamHomeBean,status,
                            exams_paper_title,title,pass));
                } catch (Exception e) {
                    extraTransaction();
                }
                // Removes this screen, whether or not ExamingFragment was started.
                getFragmentManager().popBackStack();

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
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
    public void showStateViewState(int state) {
        showMultiViewState(state);
    }

    @Override
    public void showSpingViewFooterEnable(boolean isFooterEnabled) {
        // This fragment uses the footer callback to mean that the request failed. It closes the
        // loading popup and shows a retry message.
        mPopupWindow.dismiss();
        ArmsUtils.snackbarText("网络异常，请重试");

    }

    @Override
    public void showExamHome(GetExamHomeBean getExamHomeBean) {
        // Dismissing first clears the dim, even when the response carries no data.
        mPopupWindow.dismiss();
        this.getExamHomeBean = getExamHomeBean;
        // With no data, the bean is kept but the texts are left unfilled and the start button is
        // not enabled here.
        if(getExamHomeBean.getData()==null){
            return;
        }
        final GetExamHomeBean.DataBean dataBean = getExamHomeBean.getData();
        exams_paper_title = dataBean.getExams_paper_title();
        setTitle(dataBean.getExams_paper_title());//标题
        toolbarTitle.setText(dataBean.getExams_paper_title());//标题
        // A status of 1 selects the mock-exam reminder and type. Any other value selects the
        // formal-exam texts.
        if (status == 1) {
            details.setText(_mActivity.getResources().getString(R.string.reminder_content));
        } else {
            details.setText(_mActivity.getResources().getString(R.string.reminder2_content));
        }
        // The title argument overrides the paper title when it is given.
        subject.setText("考试科目：" + (title == null ? dataBean.getExams_paper_title() : title));//考试科目
        if (status == 1) {
            type.setText("考试类型：模拟考试");//考试类型
        } else {
            type.setText("考试类型：正式考试");//考试类型
        }
        // For example, 50 questions and a 60-minute reply time produce the text "50题，60分钟".
        standard_exam.setText("考试标准：" + dataBean.getQuestions_count() + "题，" + dataBean.getReply_time() + "分钟");//考试标准
        // Uses the pass argument as the pass mark. For example, pass 60 produces
        // "满分100分，60分及以上合格".
        standard_qualified.setText("合格标准：满分100分，" + pass + "分及以上合格");//合格标准
        exam_start.setEnabled(true);
    }

    @Override
    public void showPostExamHome( SubmitExamsBean submitExamsBean) {

    }

    @Override
    public void showOrderPracticeId( OrderPracticeIdBean orderPracticeIdBean) {

    }

    @Override
    public void showOrderPracticeTopic( OrderPracticeTopicBean orderPracticeTopicBean) {

    }

    @Override
    public void showAddOrderPracticeTopic( SuccessBean successBean) {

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
    public void killMyself() {
        pop();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar icons while this screen is visible. They are switched back when it is
        // hidden.
        setAndroidNativeLightStatusBar(_mActivity, true);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setAndroidNativeLightStatusBar(_mActivity, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here also runs the dismiss listener, so the window's alpha is back to 1
        // before another screen covers this one.
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean bean) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> commonCategories) {

    }

    @Override
    public void showExamResult(ExamResultBean examResultBean) {

    }
}
