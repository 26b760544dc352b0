/*
 * Fragment for booking an exam slot and starting the booked exam. initData reads title, eid, zpid
 * and pass from the arguments and asks the presenter for the user's current booking. It also fills
 * a popup list of slots: from the presenter when zpid is 0, or otherwise with three dates built
 * locally. The presenter answers through getMyMakeExams, which switches between the booked and
 * not-booked panels and shows the go-exam controls only on the booked day. Picking a slot in the
 * popup calls makeExams, whose callback re-requests the booking so the panels refresh. The booking
 * id and exam url kept by getMyMakeExams are read later by the popup callback and the go-exam
 * click.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LsExamAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.YyExamAdapter;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter arrives through setupFragmentComponent, and the views come from fragment_manager.
 * The plain fields below hold state that the presenter callbacks and click handlers share.
 */
public class ManagerFragment extends BaseBackFragment<OfflineListPresenter> implements OfflineContract.OfflineListView {
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.no_success)
    LinearLayout noSuccess;
    @BindView(R.id.success)
    LinearLayout success;
    @BindView(R.id.yy_linear)
    LinearLayout yy_linear;
    @BindView(R.id.ls_linear)
    LinearLayout ls_linear;
    @BindView(R.id.yy_time)
    TextView yyTime;
    @BindView(R.id.yy_ks)
    TextView yyKs;
    @BindView(R.id.go_exam_txt)
    TextView go_exam_txt;
    @BindView(R.id.go_exam)
    Button goExam;
    @BindView(R.id.edit_exam)
    Button editExam;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.exam_count)
    TextView exam_count;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.qualified)
    TextView qualified;
    /**
     * Created once in initPop and reused after that. Showing it dims the activity window, and its
     * dismiss listener restores full opacity.
     */
    private PopupWindow mPopupWindow;
    /**
     * Slot list inside the popup, created in initPop, so initPop has to run before any setNewData
     * call on it.
     */
    private YyExamAdapter yyExamAdapter;
    private LsExamAdapter lsExamAdapter;
    /**
     * Recomputed on every onSupportVisible from whether a stored oauth_token is non-empty.
     */
    private boolean isLogin = false;
    private SharedPreferences user_new;
    private String vip_type;
    private String vip_expire;
    /**
     * Static, so the last token read is shared by every instance of this fragment.
     */
    private static String oauth_token;
    private static String oauth_token_secret;
    /**
     * eid, title, zpid and pass are copied from the arguments in initData. initData parses zpid as
     * an integer, so it must hold numeric text, and pass is parsed too when the in-app exam is
     * started.
     */
    private String eid;
    private String title;
    private String zpid;
    private String pass;
    /**
     * Both start empty and are filled by getMyMakeExams: url is the booking's exam page and id its
     * app id, and id is sent with every makeExams request.
     */
    private String url = "", id = "";
    @BindView(R.id.progress_bar_h)
    ProgressBar progress_bar_h;

    /**
     * Builds the component with this fragment as the view, so the injected presenter can call back
     * into it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .offlineModule(new OfflineModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs each time the fragment becomes visible, so the VIP values and login state are re-read
     * from storage rather than kept from creation.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setAndroidNativeLightStatusBar(_mActivity, true);
        // Missing keys in the user_new preferences default to an empty string.
        user_new = _mActivity.getSharedPreferences("user_new", Context.MODE_PRIVATE);
        vip_type = user_new.getString("Vip_type", "");
        vip_expire = user_new.getString("Vip_expire", "");
        oauth_token =
                PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
        if (TextUtils.isEmpty(oauth_token)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
    }

    private static ManagerFragment instance;

    /**
     * Lazily creates and caches one shared instance; unlike newInstance it sets no arguments.
     */
    public static ManagerFragment getInstance() {
        if (instance == null) {
            instance = new ManagerFragment();
        }
        return instance;
    }

    public static ManagerFragment newInstance() {
        Bundle args = new Bundle();
        ManagerFragment fragment = new ManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs the four values initData reads. A zpid of "0" selects server-loaded slots and the web
     * exam; any other numeric zpid selects locally built dates and the in-app exam with that paper
     * id.
     */
    public static ManagerFragment newInstance(String title, String eid, String zpid, String pass) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("eid", eid);
        args.putString("zpid", zpid);
        args.putString("pass", pass);
        ManagerFragment fragment = new ManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manager, container, false);
    }

    /**
     * Needs API 24 because the date helpers it relies on use android.icu SimpleDateFormat.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(Bundle savedInstanceState) {
        mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setTitle("预约考试");
        eid = getArguments().getString("eid");
        title = getArguments().getString("title");
        zpid = getArguments().getString("zpid");
        pass = getArguments().getString("pass");
        // The pass argument is inserted as-is into the pass-mark line.
        qualified.setText("满分100分，" + pass + "分及格");
        // Must run before the zpid branch below, because it creates yyExamAdapter, which the else
        // branch fills.
        initPop();
        lsExamAdapter = new LsExamAdapter(getActivity());
        // Sent whatever zpid holds; the answer arrives in getMyMakeExams.
        mPresenter.getMyMakeExams(eid);
        // A zpid of 0 leaves the slot list to getUserAdminsexams from the server. Otherwise the
        // tips text is hidden and three entries are built here.
        if (Integer.parseInt(zpid) == 0) {
            mPresenter.getUserAdminsexams(eid);
        } else {
            tips.setVisibility(View.GONE);
            List<UserAdminsexams.DataBean> data = new ArrayList<>();
            // For i = 0, 1 and 2, beforeAfterDate gives today, tomorrow and the day after in
            // yyyy-MM-dd form, stored as each entry's start time.
            for (int i = 0; i < 3; i++) {
                UserAdminsexams.DataBean dataBean = new UserAdminsexams.DataBean();
                dataBean.setStime(beforeAfterDate(i));
                data.add(dataBean);
            }
            yyExamAdapter.setNewData(data);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(lsExamAdapter);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void gotoLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        launchActivity(intent);
    }

    /**
     * Chooses one of three layouts. No data shows noSuccess with the commit button. Data with no
     * yy entry, or a yy entry with no app_id, shows noSuccess and hides the booking row. A full
     * booking fills and shows the success panel.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getMyMakeExams(MyMakeExams data) {
        if (data.getData() != null) {
            MyMakeExams.DataBean dataBean = data.getData();
            if (dataBean.getYy() != null) {
                if (dataBean.getYy().getApp_id() != null) {
                    // The url is kept for the go-exam click. The visibility set here is always
                    // replaced by the date comparison that follows.
                    if (!TextUtils.isEmpty(dataBean.getYy().getUrl())) {
                        url = dataBean.getYy().getUrl();
                        goExam.setVisibility(View.VISIBLE);
                        go_exam_txt.setVisibility(View.VISIBLE);
                    }
                    // Now is converted to seconds so that both it and the booking's etime go
                    // through getStrTime, which expects a seconds timestamp.
                    String stamptime = (System.currentTimeMillis() / 1000) + "";
                    String stime = getStrTime(stamptime);
                    String[] bookedTime = getStrTime(dataBean.getYy().getEtime()).split(" ");
                    String[] nowTime = stime.split(" ");
                    // Only the date part before the first space is compared, so the go-exam
                    // controls show at any time on the booked day and stay hidden on every other
                    // day.
                    if (bookedTime[0].equals(nowTime[0])) {
                        goExam.setVisibility(View.VISIBLE);
                        go_exam_txt.setVisibility(View.VISIBLE);
                    } else {
                        goExam.setVisibility(View.GONE);
                        go_exam_txt.setVisibility(View.GONE);
                    }
                    yyKs.setText(dataBean.getSpeed());
                    exam_count.setText(dataBean.getCount() + "次");
                    // speed is shown as-is, then stripped of "%" and multiplied by 100 for the
                    // bar. For example, "0.5%" becomes 0.5, then 50. A non-numeric speed throws
                    // NumberFormatException.
                    String speed = dataBean.getSpeed().replace("%", "");
                    float progress = Float.parseFloat(speed) * 100;
                    progress_bar_h.setProgress((int) progress);
                    // Shows the booked date followed by a fixed time window.
                    yyTime.setText(bookedTime[0] + " 9:00 - 18:00");
                    // Kept so that later makeExams calls, such as one made after pressing
                    // edit_exam, send this booking's id.
                    id = dataBean.getYy().getApp_id();
                    commit.setVisibility(View.GONE);
                    noSuccess.setVisibility(View.GONE);
                    success.setVisibility(View.VISIBLE);
                    yy_linear.setVisibility(View.VISIBLE);
                } else {
                    success.setVisibility(View.GONE);
                    noSuccess.setVisibility(View.VISIBLE);
                    yy_linear.setVisibility(View.GONE);
                }
            } else {
                success.setVisibility(View.GONE);
                noSuccess.setVisibility(View.VISIBLE);
                yy_linear.setVisibility(View.GONE);
            }
        } else {
            noSuccess.setVisibility(View.VISIBLE);
            commit.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 hh:mm");
        long lcc_time = Long.valueOf(timeStamp);

        return simpleDateFormat.format(new Date(lcc_time * 1000L));
    }

    /**
     * Replaces the popup's slot list; a null list leaves the previous entries in place.
     */
    @Override
    public void getUserAdminsexams(UserAdminsexams data) {
        if (data.getData() != null) {
            List<UserAdminsexams.DataBean> dataBean = data.getData();
            yyExamAdapter.setNewData(dataBean);
        }
    }


    @Override
    public void getMnExam(MnExam data) {

    }

    @Override
    public void getMexamsInfo2(MnExam2Bean bean) {

    }

    @Override
    public void getMexamsInfos(MexamsInfosBean bean) {

    }

    @Override
    public void setDialogData(ArrayList<OfflineSchool> data, boolean isRefresh) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> data) {

    }

    @Override
    public void getMyIde(MyIdeBean data) {

    }

    @Override
    public void showStateViewState(int state) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean isEnabled) {

    }

    /**
     * Shows the server message and opens SignUpMsgFragment when data equals "3000". It always
     * re-requests the booking, so the panels reflect the new state.
     */
    @Override
    public void makeExams(MakeExams data) {
        Toast.makeText(_mActivity, data.getMsg(), Toast.LENGTH_SHORT).show();
        if (data.getData().equals("3000")) {
            start(SignUpMsgFragment.newInstance());
        }
        mPresenter.getMyMakeExams(eid);
    }

    /**
     * commit and edit_exam both open the same slot popup; go_exam starts the exam.
     */
    @OnClick({R.id.commit, R.id.edit_exam, R.id.go_exam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
            case R.id.edit_exam:
                // Dims the window to 0.7 alpha before showing the popup, centred on the screen;
                // the dismiss listener in initPop sets it back to 1.0.
                if (mPopupWindow != null) {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    _mActivity.getWindow().setAttributes(lp);
                    mPopupWindow.showAtLocation(yyTime, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.go_exam:
                // A zpid of "0" opens the booking's url in WebActivity. Otherwise zpid and pass
                // are parsed as paper id and pass score for ExamFragment, with 2 passed as its
                // second argument.
                if (zpid.equals("0")) {
                    launchActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "").putExtra("url", url));
                } else {
                    int paperId=Integer.parseInt(zpid);
                    int pass_score=Integer.parseInt(pass);
                    startBrotherFragment(ExamFragment.newInstance(title, 2,paperId, pass_score));
                }
                // Pops this fragment off the back stack after either exam is started.
                getFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * The null check means later calls still inflate a new view but keep the existing popup and
     * adapter.
     */
    private void initPop() {
        View popView = getLayoutInflater().inflate(R.layout.pop_manager, null);
        if (mPopupWindow == null) {
            // Focusable, with a transparent background and outside touches enabled, so tapping
            // outside dismisses it.
            mPopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            RecyclerView popRecycler = popView.findViewById(R.id.popRecycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            popRecycler.setLayoutManager(linearLayoutManager);
            yyExamAdapter = new YyExamAdapter(_mActivity);
            popRecycler.setAdapter(yyExamAdapter);
            // For a zpid of "0", the chosen item's name becomes the exam id, with null or empty
            // sent as "", and type "0". Otherwise zpid is sent with type "1"; for example, zpid
            // "7" sends eid "7" and type "1". The local eid shadows the field, so this.eid
            // supplies the fragment's own eid.
            yyExamAdapter.setCallBackPeixun((name, stime) -> {
                String eid = "", type = "";
                if (zpid.equals("0")) {
                    eid = name;
                    if (TextUtils.isEmpty(name)) {
                        eid = "";
                    }
                    type = "0";
                } else {
                    eid = zpid;
                    type = "1";
                }
                mPresenter.makeExams(id, eid, this.eid, type, stime);
                mPopupWindow.dismiss();
            });
            // Fires both after a slot is picked and after an outside tap, so the window alpha is
            // restored either way.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    _mActivity.getWindow().setAttributes(lp);
                }
            });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String beforeAfterDate(int delay) {
        long stamptime = System.currentTimeMillis();
        long time = 1000 * 60 * 60 * 24L * delay + stamptime;
        String s = String.valueOf(time);
        return getStrTime2(s, "yyyy-MM-dd");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getStrTime2(String timeStamp, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long lcc_time = Long.valueOf(timeStamp);

        return simpleDateFormat.format(new Date(lcc_time));
    }
}
