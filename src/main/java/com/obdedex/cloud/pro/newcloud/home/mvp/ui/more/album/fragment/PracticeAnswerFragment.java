/*
 * Runs a paged practice quiz. showOrderPracticeId receives the question ids, the right and wrong
 * tallies and each question's answered state. The question bodies are then fetched in comma-joined
 * batches of at most 100 ids and fed to a horizontal RecyclerView that shows one question per
 * page. onCommitClick sends each answer to the presenter, adjusts the tallies locally and marks
 * the id in a six-column grid shown in a bottom popup; a correct answer plays an animation that
 * then scrolls to the next question. A loading popup dims the screen from initData until the first
 * batch, an empty id list or an error arrives. idList, size and the counters are shared by all
 * these callbacks.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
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
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrderPracticeIdsAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrderPracticeTopicAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrderPracticeTopicChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习答题fragment
 */
public class PracticeAnswerFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Mark image animated by startBingo and hidden again 700 ms later.
     */
    @BindView(R.id.bingo)
    ImageView bingo;
    @BindView(R.id.wrong_num)
    TextView wrongNum;
    @BindView(R.id.correct_num)
    TextView correctNum;
    @BindView(R.id.all_question_text)
    TextView allQuestionText;
    @BindView(R.id.all_question_img)
    ImageView allQuestionImg;

    private LinearLayoutManager linearLayoutManager;
    private OrderPracticeTopicAdapter orderPracticeTopicAdapter;
    private OrderPracticeTopicChildAdapter orderPracticeTopicChildAdapter;
    /**
     * popupWindow is the loading overlay built in initPop; mPopupWindow is the question grid built
     * in initPopWindow. Both are dismissed without checks in onPause and onDestroy, so they must
     * exist by then.
     */
    private PopupWindow popupWindow, mPopupWindow;


    private TextView allQuestionTextPop;
    private RecyclerView popRecyclerView;
    private TextView wrongNumPop;
    private TextView correctNumPop;
    private OrderPracticeIdsAdapter orderPracticeIdsAdapter;
    /**
     * Ids from the last showOrderPracticeId response, in question order; an index into it matches
     * the adapter position in both the pager and the grid.
     */
    private List<OrderPracticeIdBean.DataBean.IdListBean> idList;

    /**
     * Collects "id," pieces for a batch request; the trailing comma is cut off before sending.
     */
    private String ids = "";
    /**
     * One-based number of the question in view: the scroll listener stores the first visible index
     * plus one, so it also equals the zero-based index of the next page, which startBingo scrolls
     * to. It starts at 1 so the label reads "1/size" before any scroll.
     */
    private int firstVisibleItemPosition = 1;
    /**
     * size / 100 with integer division; zero means a single request covers every id and no further
     * batches follow.
     */
    private int chunkCount;
    /**
     * Index of the question last submitted, read again by showAddOrderPracticeTopic to reveal that
     * item's result.
     */
    private int postion;
    private OrderPracticeTopicBean.DataBean topicData;
    /**
     * Number of ids in idList, used as the denominator of the "n/size" labels.
     */
    private int size;
    private int wrong;
    private int right;
    /**
     * sid and type are read from the arguments bundle in initView; sid goes with each submitted
     * answer, and type selects the id list.
     */
    private int sid = 0; //id
    private int type = 0;
    @BindView(R.id.main_linear)
    RelativeLayout main_linear;

    /**
     * Packs sid and type into the arguments bundle that initView reads back; build the fragment
     * through this method so getArguments() is not null.
     */
    public static PracticeAnswerFragment newInstance(int sid, int type) {
        Bundle bundle = new Bundle();

        bundle.putInt("sid", sid);

        bundle.putInt("type", type);

        PracticeAnswerFragment fragment = new PracticeAnswerFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAlbumComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_practice_answer, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading popup must exist before it is shown. initClick must run last because it
        // attaches listeners to the grid adapter made in initPopWindow and the pager adapter made
        // in initView.
        initPop();
        if (popupWindow != null) {
            // Dims the activity window to 70% while the loading popup is up; the popup's dismiss
            // listener restores it to 1.
            WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            _mActivity.getWindow().setAttributes(lp);
            popupWindow.showAtLocation(main_linear
                    , Gravity.CENTER, 0, 0);
        }
        initPopWindow();
        initView();
        initClick();

    }

    /**
     * Builds the loading popup only once; later calls inflate a view but keep the existing window.
     */
    private void initPop() {
        View pop_view = getLayoutInflater().inflate(R.layout.item_loading_pop, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(pop_view, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The later call wins, so outside touches are off; with touchable false, the popup
            // itself takes no touches either.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(false);
            LinearLayout linear = pop_view.findViewById(R.id.linear);
            linear.setAlpha(1f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    _mActivity.getWindow().setAttributes(lp);
                }
            });
        }
    }

    private void initClick() {
        orderPracticeIdsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid and the pager share indexes, so tapping grid cell n jumps the pager to
                // question n and closes the grid.
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                mPopupWindow.dismiss();
            }
        });
        orderPracticeTopicChildAdapter.setmCallBackCommitClick(new OrderPracticeTopicChildAdapter.CallBackCommitClick() {

            @Override
            public void onCommitClick(String sub_answer, String option, String ids, int historyClickPostion) {
                // The answer is sent first, and the tallies below are adjusted locally without
                // waiting for the reply. The ids parameter is the callback's value, not the batch
                // field.
                mPresenter.addOrderPracticeTopic(sid + "", sub_answer, option, ids, type + "");
                postion = historyClickPostion;
                OrderPracticeIdBean.DataBean.IdListBean dataBean = idList.get(postion);
                // Option 1 counts as correct and any other number as wrong; a non-numeric option
                // throws NumberFormatException.
                int optionValue = Integer.parseInt(option);
                // esid 0 marks a question never answered, so the answer only adds to one tally.
                if (dataBean.getEsid() == 0) {
                    if (optionValue == 1) {
                        right++;
                        correctNum.setText("" + right);
                        wrongNum.setText("" + wrong);
                        correctNumPop.setText("" + right);
                        wrongNumPop.setText("" + wrong);
                        startBingo();
                    } else {
                        wrong++;
                        correctNum.setText("" + right);
                        wrongNum.setText("" + wrong);
                        correctNumPop.setText("" + right);
                        wrongNumPop.setText("" + wrong);
                    }
                } else {
                    // A re-answer moves one point between the tallies only when the outcome flips.
                    // Example: with right 3 and wrong 1, a question that was right and is now
                    // wrong gives right 2 and wrong 2. The same outcome as before leaves the
                    // counts unchanged, and only a repeated correct answer plays the animation.
                    if (dataBean.getIs_right() == 1) {
                        if (optionValue != 1) {
                            wrong++;
                            // Floors right at zero instead of letting it go below.
                            if (right == 0) {
                                right = 0;
                            } else {
                                right--;
                            }
                            correctNum.setText("" + right);
                            wrongNum.setText("" + wrong);
                            correctNumPop.setText("" + right);
                            wrongNumPop.setText("" + wrong);
                        } else {
                            startBingo();
                        }
                    } else {
                        // Earlier wrong and now right: right rises and wrong drops by one, floored
                        // at zero. A second wrong answer changes nothing.
                        if (optionValue == 1) {
                            right++;
                            if (wrong == 0) {
                                wrong = 0;
                            } else {
                                wrong--;
                            }
                            correctNum.setText("" + right);
                            wrongNum.setText("" + wrong);
                            correctNumPop.setText("" + right);
                            wrongNumPop.setText("" + wrong);
                            startBingo();
                        }
                    }
                }
                // Records the outcome so the next answer to this question is judged as a
                // re-answer, then redraws its grid cell.
                dataBean.setIs_right(optionValue);
                dataBean.setEsid(1);
                orderPracticeIdsAdapter.setData(postion, dataBean);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both popups are dismissed without null checks, so initData must have run before
        // destruction.
        mPopupWindow.dismiss();
        popupWindow.dismiss();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the loading popup is closed when the fragment is hidden; the grid popup is left as
        // it is.
        if (hidden) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the ids and tallies on every resume; topicRequests keeps later responses from
        // downloading the question bodies again.
        mPresenter.getOrderPracticeIds(type);

    }

    private void initView() {
        // Arguments are set only by newInstance; a fragment built another way has null arguments
        // here.
        sid = getArguments().getInt("sid");
        type = getArguments().getInt("type");
        linearLayoutManager = new LinearLayoutManager(_mActivity);
        // A horizontal list plus the PagerSnapHelper below makes each question a full page that
        // snaps into place.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        orderPracticeTopicAdapter = new OrderPracticeTopicAdapter();
        orderPracticeTopicChildAdapter = new OrderPracticeTopicChildAdapter(_mActivity);
        recyclerView.setAdapter(orderPracticeTopicChildAdapter);
        orderPracticeTopicAdapter.setContext(_mActivity);

        // 第一步，新建静止对象
        // 第二步，设置滚动监听
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Converts the zero-based first visible index into the one-based number shown; for
                // example, index 4 displays "5/size".
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                firstVisibleItemPosition = firstVisibleItemPosition + 1;
                allQuestionText.setText(firstVisibleItemPosition + "/" + size);
                allQuestionTextPop.setText(firstVisibleItemPosition + "/" + size);
            }
        });
    }

    /**
     * Plays a 500 ms fade-in, a full turn and a zoom from 20% to 120% on the bingo image. After
     * 700 ms it hides the image and advances to the next question.
     */
    public void startBingo() {
        AnimationSet animationSet = new AnimationSet(false);
        //渐变动画--初始化一个alpha动画(0代表完全透明，1代表完全不透明)，完全透明到完全不透明

        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);

        //旋转动画--初始化一个rotate动画(第1个参数代表动画起始的角度，第2个参数代表结束角度，后面的是旋转的基准点（相对于控件自身）)
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //大小变化动画--初始化一个缩放动画过程(参数和旋转动画一样的道理)
        ScaleAnimation scale = new ScaleAnimation(0.2f, 1.2f, 0.2f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画的重复次数 REVERSE：反方向执行
        scale.setRepeatCount(1);
        // Only the scale part repeats, once and in reverse, so the image shrinks back after
        // growing.
        scale.setRepeatMode(Animation.REVERSE);
        //给动画集添加动画
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(rotate);
        animationSet.addAnimation(scale);
        //设置持续时间
        animationSet.setDuration(500);
        //设置动画重复模式REVERSE：反方向执行
        animationSet.setRepeatMode(Animation.REVERSE);
        //加速减速效果
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        //不保持动画执行后的效果
        animationSet.setFillAfter(false);
        animationSet.setFillBefore(false);
        //先cancel再执行新的动画
        animationSet.cancel();
        //把旧动画移除
        animationSet.reset();
        bingo.startAnimation(animationSet);
        // Made visible after the animation starts; fillAfter false keeps nothing once the
        // animation ends, and the delayed task hides the image.
        bingo.setVisibility(View.VISIBLE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bingo.setVisibility(View.GONE);
                // firstVisibleItemPosition holds the current index plus one, so this scrolls to
                // the following page and refreshes both labels.
                linearLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, 0);
                allQuestionText.setText(firstVisibleItemPosition + "/" + size);
                allQuestionTextPop.setText(firstVisibleItemPosition + "/" + size);
            }
        }, 700);
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                int total = Integer.parseInt((String) msg.obj);
                // Example with 250 ids: chunks is 2 and remainder is 50, so the loop requests ids
                // 100 to 199 and the tail requests 200 to 249. With exactly 200 ids the tail is
                // empty and skipped; with 100 ids nothing is requested here.
                int chunks = total / 100;
                int remainder = total % 100;
                // the first 100 ids were already requested in showOrderPracticeId
                for (int i = 1; i < chunks; i++) {
                    ids = "";

                    // Each batch restarts ids from empty, so each request in this loop holds
                    // exactly 100 ids.
                    for (int j = i * 100; j < (i + 1) * 100; j++) {
                        String sid = idList.get(j).getSid();
                        ids = ids + sid + ",";
                    }
                    // Drops the trailing comma, giving "a,b,c".
                    String substring = ids.substring(0, ids.length() - 1);
                    mPresenter.getOrderPracticeTopic(substring);
                }

                ids = "";

                for (int j = chunks * 100; j < chunks * 100 + remainder; j++) {
                    String sid = idList.get(j).getSid();
                    ids = ids + sid + ",";
                }
                // The guard avoids calling substring on an empty string when size is a multiple of
                // 100.
                if (remainder > 0) {
                    String substring = ids.substring(0, ids.length() - 1);
                    mPresenter.getOrderPracticeTopic(substring);
                }

            }
        }

    };
    private String content = "";


    @Override
    public void showOrderPracticeId(OrderPracticeIdBean orderPracticeId) {
        // Missing data or a missing id list leaves the screen as it was, loading popup included.
        if (orderPracticeId.getData() == null) return;
        if (orderPracticeId.getData().getIdList() == null) return;
        right = orderPracticeId.getData().getRight();
        wrong = orderPracticeId.getData().getWrong();
        // The tallies come from the server here and replace any local adjustments.
        size = orderPracticeId.getData().getIdList().size();

        correctNum.setText("" + right);
        wrongNum.setText("" + wrong);
        allQuestionText.setText(firstVisibleItemPosition + "/" + size);

        correctNumPop.setText("" + right);
        wrongNumPop.setText("" + wrong);
        allQuestionTextPop.setText(firstVisibleItemPosition + "/" + size);

        // The grid gets the same list object that onCommitClick later updates by index.
        idList = orderPracticeId.getData().getIdList();
        orderPracticeIdsAdapter.setNewData(idList);

        // first unanswered question
        int postion = 0;
        // Finds the first id with esid 0. The local postion hides the field of the same name,
        // which stays unchanged.
        for (int i = 0; i < idList.size(); i++) {
            OrderPracticeIdBean.DataBean.IdListBean dataBean = idList.get(i);
            if (dataBean.getEsid() == 0) {
                postion = i;
                break;
            }
        }
        // No prompt appears when the first unanswered question is the first one, or when every
        // question is answered, because the search then leaves postion at 0.
        if (postion != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
            builder.setTitle("提示");
            builder.setMessage("您上次答到" + (postion + 1) + "题，是否继续?");
            // The neutral button has no listener: it only closes the dialog and leaves the pager
            // at the start.
            builder.setNeutralButton("重新开始", null);
            int finalPostion = postion;
            builder.setPositiveButton("继续答题", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Jumps to the first unanswered index; the scroll listener then recomputes the
                    // one-based number.
                    firstVisibleItemPosition = finalPostion;
                    linearLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition,
                            0);
                    allQuestionText.setText(firstVisibleItemPosition + "/" + size);
                    allQuestionTextPop.setText(firstVisibleItemPosition + "/" + size);
                }
            });
            builder.create().show();
        }
        // An empty set has no topics to download: the loading popup closes.
        if (size == 0) {
            popupWindow.dismiss();
            return;
        }
        // Only the first response starts the topic download; topicRequests is never reset, so
        // later resumes skip it.
        if (0 != topicRequests) {
            return;
        }
        topicRequests++;

        // Example: 250 ids give chunkCount 2, so only ids 0 to 99 are requested here, and the rest
        // follow through mHandler once the first batch arrives. 60 ids give 0 and a single request
        // with all 60.
        chunkCount = size / 100;
        if (chunkCount == 0) {
            for (int i = 0; i < size; i++) {
                String sid = idList.get(i).getSid();
                ids = ids + sid + ",";
            }
            String substring = ids.substring(0, ids.length() - 1);
            mPresenter.getOrderPracticeTopic(substring);
        } else {
            for (int i = 0; i < 100; i++) {
                String sid = idList.get(i).getSid();
                ids = ids + sid + ",";
            }
            String substring = ids.substring(0, ids.length() - 1);
            mPresenter.getOrderPracticeTopic(substring);
        }
    }

    private int topicRequests = 0;
    private int restRequests = 0;


    @Override
    public void showOrderPracticeTopic(OrderPracticeTopicBean orderPracticeTopic) {
        // Any topic response ends the loading overlay.
        popupWindow.dismiss();
        topicData = orderPracticeTopic.getData();
        // A response without questions stops here, so it never schedules the remaining batches.
        if (topicData.getQuestion() == null) return;
        orderPracticeTopicChildAdapter.setDataBeans(orderPracticeTopic.getData().getQuestion());
        //如果不需要超过100题的,可将其屏蔽
        if (chunkCount == 0) return;
        // restRequests lets only the first batch response schedule the rest; later batch responses
        // just pass their questions to the adapter.
        if (0 != restRequests) {
            return;
        }
        restRequests++;
        // The size travels as a string in msg.obj and is parsed back in handleMessage.
        Message message = mHandler.obtainMessage();
        message.what = 0;
        message.obj = "" + size;
        mHandler.sendMessage(message);
    }

    @Override
    public void showAddOrderPracticeTopic(SuccessBean success) {
        // A code other than 1 leaves the submission unrevealed.
        if (success == null) return;
        if (success.getCode() != 1) return;
        // Reveals the result for the question saved in postion by the latest onCommitClick.
        orderPracticeTopicChildAdapter.setIshow(true, postion);


    }

    private void initPopWindow() {
        View pop_view = getLayoutInflater().inflate(R.layout.popwindow_order_practice_list, null);
        // Built once; initPopView looks up its views so the popup counters and the "n/size" label
        // can be updated alongside the main ones.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(pop_view, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            // Outside touches dismiss the grid, and its dismiss listener restores full window
            // brightness.
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            initPopView(pop_view);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    _mActivity.getWindow().setAttributes(lp);
                }
            });
        }
    }

    private void initPopView(View pop_view) {
        allQuestionTextPop = pop_view.findViewById(R.id.all_question_text_pop);
        popRecyclerView = pop_view.findViewById(R.id.pop_recycler_view);
        wrongNumPop = pop_view.findViewById(R.id.wrong_num_pop);
        correctNumPop = pop_view.findViewById(R.id.correct_num_pop);
        // Six question cells per row.
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 6);
        popRecyclerView.setLayoutManager(manager);
        orderPracticeIdsAdapter = new OrderPracticeIdsAdapter();
        popRecyclerView.setAdapter(orderPracticeIdsAdapter);
    }

    @Override
    public void showStateViewState(int state) {
        showMultiViewState(state);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        // Serves as the request-failure path: the loading popup closes and a network error message
        // is shown.
        popupWindow.dismiss();
        ArmsUtils.snackbarText("网络异常请重试");
    }

    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean data) {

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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes both popups; nothing in onResume shows the loading overlay
        // again.
        popupWindow.dismiss();
        mPopupWindow.dismiss();
    }

    @OnClick({R.id.all_question_img, R.id.all_question_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_question_img:
            case R.id.all_question_text:
                // Dims the window like the loading popup does and shows the question grid along
                // the bottom of the root layout.
                if (mPopupWindow != null) {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    _mActivity.getWindow().setAttributes(lp);
                    mPopupWindow.showAtLocation(main_linear
                            , Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showExamHome(GetExamHomeBean getExamHomeBean) {
        //暂时无用
    }

    @Override
    public void showPostExamHome(SubmitExamsBean submitExamsBean) {
        //暂时无用
    }

    @Override
    public void showExamResult(ExamResultBean examResultBean) {
        //暂时无用
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> data) {
        //暂时无用
    }
}
