/*
 * Runs a timed exam on a paper handed in through the fragment arguments, paging its questions
 * horizontally and keeping a grid of every question in a bottom popup. initData reads the paper,
 * then initView starts the countdown and question list, initPopWindow builds the grid, and
 * initClick wires both adapters; later steps use adapters and views that earlier ones create.
 * Three question lists are handled as one flat sequence bounded by count1, end2 and total. Answers
 * gather in the answers map, and each submit route stops the timer, posts them and covers the
 * screen with page2 until showPostExamHome opens the result screen.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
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
import butterknife.OnClick;

import com.google.gson.Gson;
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
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrderExamChildAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrderExamIdsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Of the presenter view callbacks here, only showPostExamHome, showMessage, launchActivity,
 * killMyself and showStateViewState act; the others are empty.
 */
public class ExamingFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View {

    @BindView(R.id.all_question_text)
    TextView all_question_text;
    @BindView(R.id.no_answer_num)
    TextView no_answer_num;
    @BindView(R.id.yes_answer_num)
    TextView yes_answer_num;
    @BindView(R.id.hand_papers_img)
    LinearLayout hand_papers_img;
    @BindView(R.id.all_question_img)
    LinearLayout all_question_img;
    /**
     * Overlay shown once a submission is posted; showPostExamHome hides it only on success, and
     * while it is visible the back key is swallowed.
     */
    @BindView(R.id.page2)
    RelativeLayout page2;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    @BindView(R.id.toolbar_back2)
    RelativeLayout toolbarBack2;
    @BindView(R.id.toolbar_back_image2)
    ImageView toolbarBackImage2;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;


    @BindView(R.id.main_linear)
    RelativeLayout main_linear;

    @BindView(R.id.status_view)
    StatusView statusView;

    /**
     * Built once in initPopWindow; onViewClicked shows it and onDestroy dismisses it, so it must
     * exist before either runs.
     */
    private PopupWindow mPopupWindow;

    /**
     * Popup twins of the toolbar counters and page text, filled in initPopView and written
     * alongside the toolbar views.
     */
    private TextView yes_answer_num_pop;
    private TextView no_answer_num_pop;
    private TextView allQuestionTextPop;
    private RecyclerView popRecyclerView;

    /**
     * Grid of question numbers in the popup; it is handed the question data again after each
     * answer so answered cells redraw.
     */
    private OrderExamIdsAdapter orderExamIdsAdapter;

    /**
     * Pages the questions in recycler_view and reports each committed answer through the callback
     * set in initClick.
     */
    private OrderExamChildAdapter orderExamChildAdapter;

    /**
     * Flat-sequence bounds: end2 is count1 + count2 and total adds count3; both stay 0 if initView
     * fails before setting them.
     */
    int end2 = 0;
    int total = 0;

    private GetExamHomeBean examHomeBean;

    /**
     * Both ids are sent with every submit, the paper id turned into text.
     */
    private int exams_paper_id;

    private String exams_paper_options_id;

    private  int  questions_count;

    /**
     * Holds the three question lists; their items' is_do flags are set as answers come in, and the
     * grid adapter reads them from here.
     */
    private GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean options_questions_data;

    private List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$1Bean> dataList1;
    private List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$2Bean> dataList2;
    private List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$3Bean> dataList3;
    List<String> answered;
    private int count1;
    private int count2;
    private int count3;
    private Gson gson;
    private LinearLayoutManager linearLayoutManager;

    /**
     * yes_answer counts distinct answered positions; no_answer starts at total and drops by one
     * for each new position.
     */
    private int yes_answer = 0;
    private int no_answer = 0;


    /**
     * minute and second drive the toolbar clock, while duration counts elapsed seconds and is sent
     * as the time spent on each submit.
     */
    int second = 0;
    int minute = 0;
    int duration = 0;
    private int status;
    private int pass;
    private String title;
    private String title_2;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (minute == 0) {
                final String answerJson = gson.toJson(answers);
                if (second == 0) {
                    // Time's up: pending ticks are removed before posting so no later tick can
                    // submit a second time.
                    ArmsUtils.snackbarText("时间到了,自动交卷！");
                    mHandler.removeCallbacksAndMessages(null);
                    mPresenter.postHomeExam(exams_paper_id + "", answerJson,
                            duration + "", "2", exams_paper_options_id);
                    // Setting a listener, even null, makes page2 clickable, so it takes the
                    // touches meant for the question views beneath it.
                    page2.setVisibility(View.VISIBLE);
                    page2.setOnClickListener(null);
                } else {

                    second--;
                    initCountDown(minute, second);
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    duration++;
                }
            } else {
                if (second == 0) {
                    minute--;
                    second = 59;
                    initCountDown(minute, second);
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    duration++;
                } else {
                    second--;
                    initCountDown(minute, second);
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    duration++;
                }
            }
        }
    };
    /**
     * Answers merged from the question adapter with putAll, keyed as that adapter supplies;
     * answering the same key again replaces the earlier value.
     */
    private HashMap<String, String> answers = new HashMap<>();

    /**
     * This short form leaves pass and title_2 out, so initData reads them as the Bundle defaults 0
     * and null and passes those on to the result screen.
     */
    public static ExamingFragment newInstance(GetExamHomeBean getExamHomeBean, int status, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("title", title);
        bundle.putSerializable("getExamHomeBean", getExamHomeBean);
        ExamingFragment fragment = new ExamingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ExamingFragment newInstance(GetExamHomeBean getExamHomeBean, int status, String title,String title_2,int pass) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("pass", pass);
        bundle.putString("title", title);
        bundle.putString("title_2", title_2);
        bundle.putSerializable("getExamHomeBean", getExamHomeBean);
        ExamingFragment fragment = new ExamingFragment();
        fragment.setArguments(bundle);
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
        return inflater.inflate(R.layout.fragment_examing, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads arguments, then builds the screen in a fixed order: initView creates the question
        // adapter and layout manager, initPopWindow the grid adapter and popup counters, and
        // initClick and setAnswerText need both. A failure while reading the paper is only
        // printed, leaving the lists it would fill null.
        title = getArguments().getString("title");
        title_2 = getArguments().getString("title_2");
        status = getArguments().getInt("status");
        pass = getArguments().getInt("pass");
        try {
            statusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            examHomeBean = (GetExamHomeBean) getArguments().getSerializable("getExamHomeBean");
            questions_count = examHomeBean.getData().getQuestions_count();
            options_questions_data = examHomeBean.getData().getPaper_options().getOptions_questions_data();
            exams_paper_id = examHomeBean.getData().getExams_paper_id();
            exams_paper_options_id = examHomeBean.getData().getPaper_options().getExams_paper_options_id();
            dataList1 = options_questions_data.get_$1();
            dataList2 = options_questions_data.get_$2();
            dataList3 = options_questions_data.get_$3();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        initPopWindow();
        initClick();
        getFocus();
        setAnswerText(yes_answer, no_answer);
    }

    /**
     * Makes the root view focusable and focused so it gets key events, then turns the back key
     * into the submit prompt. Only ACTION_DOWN is handled, so one press opens one dialog; while
     * page2 is up the key is consumed and does nothing, keeping the user here until the result
     * arrives.
     */
    public void getFocus(){
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("WrongConstant")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction()== KeyEvent.ACTION_DOWN){
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        if (page2.getVisibility() == View.VISIBLE) {

                            return true;
                        }

                        final String answerJson = gson.toJson(answers);
                        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
                        builder.setTitle("提示");
                        // The prompt shows the answered and unanswered counts; 交卷 submits, and
                        // 继续作答 just closes the dialog because its listener is null.
                        builder.setMessage("您已回答了" + yes_answer + "题，未答" + no_answer + "题，确定要交卷？");
                        builder.setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mHandler.removeCallbacksAndMessages(null);
                                mPresenter.postHomeExam(exams_paper_id + "", answerJson,
                                        duration + "", "2", exams_paper_options_id);
                                page2.setVisibility(View.VISIBLE);
                                page2.setOnClickListener(null);
                            }
                        });
                        builder.setNeutralButton("继续作答", null);
                        builder.create().show();
                        return true;
                    }else{
                        return false;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The grid button dims the window to 0.7 alpha and shows the popup at the bottom of
     * main_linear; the dismiss listener restores full alpha. The back arrow, its image and the
     * hand-in button all open the same submit prompt as the back key.
     */
    @OnClick({R.id.all_question_img,  R.id.hand_papers_img,R.id.toolbar_back2,R.id.toolbar_back_image2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_question_img:
                if (mPopupWindow != null) {
                    WindowManager.LayoutParams wl = _mActivity.getWindow().getAttributes();
                    wl.alpha = 0.7f;
                    _mActivity.getWindow().setAttributes(wl);
                    mPopupWindow.showAtLocation(main_linear, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.toolbar_back2:
            case R.id.toolbar_back_image2:
            case R.id.hand_papers_img:
                final String answerJson = gson.toJson(answers);
                AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
                builder.setTitle("提示");
                builder.setMessage("您已回答了" + yes_answer + "题，未答" + no_answer + "题，确定要交卷？");
                builder.setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.removeCallbacksAndMessages(null);
                        mPresenter.postHomeExam(exams_paper_id + "", answerJson,
                                duration + "", "2", exams_paper_options_id);
                        page2.setVisibility(View.VISIBLE);
                        page2.setOnClickListener(null);
                    }
                });
                builder.setNeutralButton("继续作答", null);
                builder.create().show();
                break;
        }
    }

    /**
     * answered records each position once, as position + "1" (position 3 is "31"), so
     * answering the same question again doesn't move the counters.
     */
    private void initClick() {
        // Must run after initView and initPopWindow, which create linearLayoutManager and the two
        // adapters used below.
        answered = new ArrayList<>();
        // Each committed answer merges into answers, moves the counters only the first time its
        // position is answered, then opens the submit prompt on the last question or pages to the
        // next one, and finally marks the question done in the grid.
        orderExamChildAdapter.setmCallBackCommitClick(new OrderExamChildAdapter.CallBackCommitClick() {
            @Override
            public void onCommitClick(HashMap<String, String> answer, final int position) {
                answers.putAll(answer);
                if (!answered.contains(position + "1")) {
                    yes_answer++;
                    no_answer--;
                    setAnswerText(yes_answer, no_answer);
                    answered.add(position + "1");
                }
                // The last flat position is total - 1; with 10 questions, committing at position 9
                // prompts instead of scrolling.
                if (position == total - 1) {
                    // Serialized when the prompt opens; 交卷 sends this snapshot.
                    final String answerJson = gson.toJson(answers);
                    AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
                    builder.setTitle("提示");
                    builder.setMessage("您已回答了" + yes_answer + "题，未答" + no_answer + "题，确定要交卷？");
                    builder.setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mHandler.removeCallbacksAndMessages(null);
                            mPresenter.postHomeExam(exams_paper_id + "", answerJson,
                                    duration + "", "2", exams_paper_options_id);
                            page2.setVisibility(View.VISIBLE);
                            page2.setOnClickListener(null);
                        }
                    });
                    builder.setNeutralButton("继续作答", null);
                    builder.create().show();
                } else {
                    linearLayoutManager.scrollToPositionWithOffset(position + 1, 0);
                }

                // Maps the flat position onto the three lists: [0, count1) is list 1, [count1, end2)
                // is list 2, and the rest is list 3. Example with 5, 3 and 2 questions: position 6
                // is list 2 index 1, and position 8 is list 3 index 0.
                if (position < count1) {
                    List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$1Bean> idsList_1 = options_questions_data.get_$1();
                    idsList_1.get(position).setIs_do(1);

                } else if (count1 <= position && position < end2) {
                    int position_2 = position - count1;
                    List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$2Bean> idsList_2 = options_questions_data.get_$2();
                    idsList_2.get(position_2).setIs_do(1);
                } else {
                    int position_3 = position - end2;
                    List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$3Bean> idsList_3 = options_questions_data.get_$3();
                    idsList_3.get(position_3).setIs_do(1);
                }
                // The same data is handed over again so the grid cell for this question shows its
                // new is_do flag.
                orderExamIdsAdapter.setList(options_questions_data);
                orderExamIdsAdapter.notifyDataSetChanged();
            }
        });

        // Tapping a grid cell jumps the pager straight to that flat position and closes the popup.
        orderExamIdsAdapter.setmCallBackCommitClick(new OrderExamIdsAdapter.CallBackIdsClick() {
            @Override
            public void onIdsClick(int position) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Writes both the toolbar and popup counters, so the popup views must exist first; a negative
     * unanswered count shows as 0.
     */
    private void setAnswerText(int yes_answer, int no_answer) {
        yes_answer_num.setText(yes_answer + "");
        yes_answer_num_pop.setText(yes_answer + "");
        no_answer_num.setText(no_answer < 0 ? 0 + "" : no_answer + "");
        no_answer_num_pop.setText(no_answer < 0 ? 0 + "" : no_answer + "");
    }

    private void initView() {

        // Any failure here is printed and the rest of the setup skipped, which can leave the timer
        // or the question list unstarted.
        try {

            // end2 and total are the end bounds of lists 2 and 3 in the flat order. total is
            // the total question count, so every question starts unanswered.
            count1 = dataList1.size();
            count2 = dataList2.size();
            count3 = dataList3.size();
            end2 = count1 + count2;
            total = end2 + count3;
            gson = new Gson();

            no_answer = total;
            /**
             * 加粗字体
             * */
            toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            /**
             * 设置倒计时提示
             * */
            minute = examHomeBean.getData().getReply_time();
            second = 0;
            initCountDown(minute, second);
            /**
             * 1秒后开始第一次倒数
             * */
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    duration++;
                    minute--;
                    second = 59;
                    initCountDown(minute, second);
                }
            }, 1000);
            /**
             * 2秒后由mHandler每秒继续倒计时
             * */
            mHandler.sendEmptyMessageDelayed(0, 2000);
            /**
             * recycler_view
             * */
            linearLayoutManager = new LinearLayoutManager(_mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_view.setLayoutManager(linearLayoutManager);
            orderExamChildAdapter = new OrderExamChildAdapter(_mActivity);
            recycler_view.setAdapter(orderExamChildAdapter);
            orderExamChildAdapter.setDataBeans(examHomeBean.getData().getPaper_options().getOptions_questions_data());
            //按页吸附滑动
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recycler_view);
            recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    all_question_text.setText(1 + position + "/" + questions_count);
                    allQuestionTextPop.setText(1 + position + "/" + questions_count);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始PopupWindow
     */
    private void initPopWindow() {

        // The null check keeps the popup from being built twice. Being focusable with a
        // transparent background lets a tap outside or the back key dismiss it, and each dismissal
        // restores the window alpha dimmed in onViewClicked.
        View popView = getLayoutInflater().inflate(R.layout.popwindow_exam_list, null);

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);//设置PopupWindow的长宽
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            initPopView(popView);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams wl = _mActivity.getWindow().getAttributes();
                    wl.alpha = 1.0f;
                    _mActivity.getWindow().setAttributes(wl);
                }
            });
        }
    }


    private void initPopView(View popView) {
        allQuestionTextPop = popView.findViewById(R.id.all_question_text_pop);
        popRecyclerView = popView.findViewById(R.id.pop_recycler_view);
        yes_answer_num_pop = popView.findViewById(R.id.yes_answer_num_pop);
        no_answer_num_pop = popView.findViewById(R.id.no_answer_num_pop);
        // Six columns of question numbers, filled from the same question data the pager uses.
        popRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 6));
        orderExamIdsAdapter = new OrderExamIdsAdapter(_mActivity);
        popRecyclerView.setAdapter(orderExamIdsAdapter);
        orderExamIdsAdapter.setList(examHomeBean.getData().getPaper_options().getOptions_questions_data());
    }


    @Override
    public void showPostExamHome(SubmitExamsBean submitExamsBean) {
        // A code other than 1 returns early, leaving page2 up and the timer stopped; on success
        // the overlay is hidden, the result screen starts with the paper id, examsUsersId, the
        // final unanswered count and the passed-through arguments, and this fragment is popped.
        if (submitExamsBean.getCode() != 1) return;
        int paper_id = submitExamsBean.getData().getPaper_id();
        int examsUsersId = submitExamsBean.getData().getData();
        page2.setVisibility(View.GONE);
        startBrotherFragment(ExamResultFragment.newInstance(paper_id,examsUsersId,no_answer,status,title,title_2,pass));
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        // Clears pending ticks and the first runnable so no clock step or auto-submit runs after
        // destruction, and dismisses the popup so its window does not outlive the fragment.
        mHandler.removeCallbacksAndMessages(null);
        mPopupWindow.dismiss();
        super.onDestroy();
    }

    @Override
    public void showExamHome(GetExamHomeBean getExamHomeBean) {

    }

    /**
     * Pads each part under 10 with a leading zero: minute 5 and second 7 give 05:07, minute 12 and
     * second 30 give 12:30.
     */
    public void initCountDown(int minute, int second) {
        if (minute < 10) {
            if (second < 10) {
                toolbarTitle.setText("倒计时：0" + minute + ":0" + second);
            } else {
                toolbarTitle.setText("倒计时：0" + minute + ":" + second);
            }
        } else {
            if (second < 10) {
                toolbarTitle.setText("倒计时：" + minute + ":0" + second);
            } else {
                toolbarTitle.setText("倒计时：" + minute + ":" + second);
            }
        }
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
    public void showCategoryWindows(ArrayList<CommonCategory> arrayList) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showExamResult(ExamResultBean examResultBean) {

    }


    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean afterClassSubmitBean) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing means popping this fragment from the back stack.
        pop();
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {

    }

    @Override
    public void showStateViewState(int multiViewState) {
        // Hands the state to the base fragment's multi-state view.
        showMultiViewState(multiViewState);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied each time this screen returns, matching the white status view set in
        // initData.
        setAndroidNativeLightStatusBar(_mActivity, true);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setAndroidNativeLightStatusBar(_mActivity, true);
    }
}
