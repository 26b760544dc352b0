/*
 * Home screen section of shortcut tiles that either start other activities or push sibling
 * fragments through the parent MainFragment, plus a list of recommended practice and exam items
 * filled by the presenter. Each time the fragment becomes visible, onSupportVisible re-reads the
 * login token from preferences and asks the presenter for the list. The result comes back through
 * getMnExam, which hands it to the adapter built in initData. The token is kept in a static field
 * and gates the training entries: with none stored, those taps open the login screen instead. The
 * presenter used here is supplied by the injection done in setupFragmentComponent.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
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
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.coupon.fragment.OwnerCouponMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.AlbumListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeTrainCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.PracticeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.activity.ExamTypeListActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity.GroupActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.library.activity.ArticleLibraryListActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent.MallFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.news.activity.NewsActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.qa.fragment.QuestionaskMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MoreAdapter;

import java.util.ArrayList;

/**
 * Of the view callbacks the contract requires, only getMnExam and launchActivity act on their
 * input in this class.
 */
public class HomeMoreFragment extends BaseFragment<OfflineListPresenter> implements OfflineContract.OfflineListView {

    /**
     * Single cached instance handed out by getInstance; newInstance never reads or writes it.
     */
    private static HomeMoreFragment instance;
    /**
     * Static, so every instance of this class shares one token. It is refreshed from
     * PreferenceUtil on each onSupportVisible, and a null or empty value makes the click guards
     * send the user to LoginActivity.
     */
    private static String oauth_token;
    private static String oauth_token_secret;
    private MoreAdapter adapter;
    private SharedPreferences user_new;
    private String vip_type;
    private String vip_expire;
    private boolean isLogin = false;
    /**
     * Ids passed to PracticeFragment and ExamFragment when the fixed practice and exam cells are
     * tapped; nothing in this class reassigns them, so both stay 1.
     */
    private int practiceId = 1;
    private int examinationId = 1;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static HomeMoreFragment getInstance() {
        if (instance == null) {
            instance = new HomeMoreFragment();
        }
        return instance;
    }

    /**
     * Handles the four training entries. Each tap first checks the stored token; if it is null or
     * empty, the login screen opens and nothing else happens. Otherwise the new fragment is pushed
     * through the parent, which must be a MainFragment or the cast throws ClassCastException. For
     * example, sx_lx passes 0 and mn_ks passes 1 to HomeTrainCategoryFragment.newInstance, while
     * the practice cell passes practiceId, which is 1.
     */
    @OnClick({R.id.sx_lx, R.id.mn_ks, R.id.practice, R.id.examination})
    void toPageList(View clickView) {
        if (TextUtils.isEmpty(oauth_token)) {
            gotoLogin();
            return;
        }

        switch (clickView.getId()) {
            case R.id.sx_lx:
                //练习和考试分类
                ((MainFragment) getParentFragment()).startBrotherFragment(HomeTrainCategoryFragment.newInstance(0));
                break;
            case R.id.mn_ks:
                ((MainFragment) getParentFragment()).startBrotherFragment(HomeTrainCategoryFragment.newInstance(1));
                break;
            case R.id.practice:
                ((MainFragment) getParentFragment()).startBrotherFragment(PracticeFragment.newInstance(practiceId));
                break;
            case R.id.examination:
                ((MainFragment) getParentFragment()).startBrotherFragment(ExamFragment.newInstance(1,examinationId));
                break;
        }
    }

    // 练习cell
    @BindView(R.id.practice)
    LinearLayout practice;
    // 考试cell
    @BindView(R.id.examination)
    LinearLayout examination;
    // 练习description
    @BindView(R.id.practiceText)
    TextView practiceText;
    // 考试description
    @BindView(R.id.examinationText)
    TextView examinationText;
    //推荐views
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Routes the module tiles, with no login check, unlike toPageList. Groups, news, online tests
     * and the library start activities through launchActivity. Mall, Q&A, coupons and albums are
     * pushed as sibling fragments via the parent MainFragment, so the same MainFragment-parent
     * rule applies.
     */
    @OnClick({R.id.tv_group, R.id.tv_news, R.id.tv_mall, R.id.tv_online_test, R.id.tv_library, R.id.tv_qa, R.id.tv_test, R.id.tv_test2, R.id.tv_coupon,R.id.tv_album})
    void toMoudleList(View vi) {
        switch (vi.getId()) {
            case R.id.tv_group:// 小组
                launchActivity(new Intent(getActivity(), GroupActivity.class));
                break;
            case R.id.tv_news:// 新闻
                launchActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.tv_mall:// 商城
                ((MainFragment) getParentFragment()).startBrotherFragment(MallFragment.newInstance());
                break;
            case R.id.tv_online_test:// 在线测试
                launchActivity(new Intent(getActivity(), ExamTypeListActivity.class));
                break;
            case R.id.tv_library:// 文库
                launchActivity(new Intent(getActivity(), ArticleLibraryListActivity.class));
                break;
            case R.id.tv_qa:// 问答
                ((MainFragment) getParentFragment()).startBrotherFragment(QuestionaskMainFragment.newInstance());
                break;
            case R.id.tv_test:// 测试线路
                getData();
                break;
            case R.id.tv_test2:// 测试试卷

                break;
            case R.id.tv_coupon:// 卡券
                ((MainFragment) getParentFragment()).startBrotherFragment(OwnerCouponMainFragment.newInstance(false));
                break;
            case R.id.tv_album:// 课程
                ((MainFragment) getParentFragment()).startBrotherFragment(AlbumListFragment.newInstance());
                break;
        }
    }


    /**
     * Builds a separate fragment with an empty argument Bundle, independent of the cached one from
     * getInstance.
     */
    public static HomeMoreFragment newInstance() {
        Bundle args = new Bundle();
        HomeMoreFragment fragment = new HomeMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs every time the fragment becomes visible. The token and membership values are therefore
     * re-read on each return to this screen, and the list is requested again whether or not the
     * user is logged in.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setAndroidNativeLightStatusBar(_mActivity,true);
        user_new = _mActivity.getSharedPreferences("user_new", Context.MODE_PRIVATE); //私有数据
        vip_type = user_new.getString("Vip_type", "");
        vip_expire = user_new.getString("Vip_expire", "");

        // A missing key yields null, which TextUtils.isEmpty treats the same as an empty string,
        // so both count as logged out.
        oauth_token = PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
        // The answer is delivered back through getMnExam. This call needs mPresenter to have been
        // injected by setupFragmentComponent.
        mPresenter.getMnExam();
        if (TextUtils.isEmpty(oauth_token)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
    }

    /**
     * Builds the Dagger component with an OfflineModule that wraps this fragment as the view, then
     * injects it, which fills mPresenter through HomeMoreFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOfflineComponent
                .builder()
                .appComponent(appComponent)
                .offlineModule(new OfflineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_more, container, false);
    }

    /**
     * Sets up the recommended list with a vertical LinearLayoutManager and a MoreAdapter. The
     * adapter's practice and exam callbacks apply the same token check as toPageList, then push
     * PracticeFragment or ExamFragment with the tapped item's id. The adapter must exist before
     * getMnExam delivers data, because that callback writes into it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        adapter = new MoreAdapter(_mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setCallBackPeixun(new MoreAdapter.CallBackPeixun() {
            @Override
            public void practice(int id) {
                // oauth_token is read at tap time, so it reflects the latest onSupportVisible
                // rather than the value when the callback was set.
                if (TextUtils.isEmpty(oauth_token)) {
                    gotoLogin();
                    return;
                }
                ((MainFragment) getParentFragment()).startBrotherFragment(PracticeFragment.newInstance(id));
            }

            @Override
            public void examination(int id) {
                if (TextUtils.isEmpty(oauth_token)) {
                    gotoLogin();
                    return;
                }
                ((MainFragment) getParentFragment()).startBrotherFragment(ExamFragment.newInstance(1,id));
            }
        });
    }

    @Override
    public void showStateViewState(int state) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Rejects a null intent before handing it to ArmsUtils to start. Both the module tiles and
     * gotoLogin go through here.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setDialogData(ArrayList<OfflineSchool> dataList, boolean b) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> categoryList) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean b) {

    }

    private void getData() {
    }

    /**
     * Opens LoginActivity; every token check in this class falls back to it.
     */
    private void gotoLogin() {
        launchActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Fills the recommended list only when the response code is 1, and setNewData replaces the
     * adapter's contents with mnExam.getData(). Any other code leaves the current list as it was.
     */
    @Override
    public void getMnExam(MnExam mnExam) {
        if (mnExam.getCode() == 1) {
            adapter.setNewData(mnExam.getData());
        }
    }

    @Override
    public void getMexamsInfos(MexamsInfosBean mexamsInfosBean) {

    }

    @Override
    public void getMexamsInfo2(MnExam2Bean mnExam2Bean) {

    }

    @Override
    public void makeExams(MakeExams makeExams) {

    }

    @Override
    public void getMyMakeExams(MyMakeExams myMakeExams) {

    }

    @Override
    public void getUserAdminsexams(UserAdminsexams userAdminsexams) {

    }

    @Override
    public void getMyIde(MyIdeBean myIdeBean) {

    }
}
