/*
 * Shows a category screen whose list rows and two header buttons lead to practice and exam pages.
 * Each time it becomes visible it reloads the token and VIP values from preferences and asks the
 * OfflineListPresenter for the exam list. The presenter answers through getMnExam(MnExam), which
 * fills the MoreAdapter built in initData. Every tap first checks the static oauth_token: when it
 * is empty LoginActivity opens, otherwise a PracticeFragment, ExamFragment or
 * HomeTrainCategoryFragment is started. The other OfflineListView callbacks here do nothing.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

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
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MoreAdapter;

import java.util.ArrayList;

public class HomeCategoryFragment extends BaseBackFragment<OfflineListPresenter> implements
    OfflineContract.OfflineListView {

  @BindView(R.id.status_view)
  StatusView mStatusView;
  @BindView(R.id.practice)
  LinearLayout practice;
  @BindView(R.id.examination)
  LinearLayout examination;
  @BindView(R.id.practiceText)
  TextView practiceText;
  @BindView(R.id.examinationText)
  TextView examinationText;
  private boolean isLogin = false;
  private SharedPreferences user_new;
  private String vip_type,vip_expire;
  /**
   * Static, so all instances share one value. onSupportVisible overwrites it each time, and it
   * becomes null when no token is saved.
   */
  private static String oauth_token;
  private static String oauth_token_secret;

  private MoreAdapter adapter;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  private static HomeCategoryFragment instance;
  /**
   * Both ids start at 1 and nothing here changes them, so the header taps always pass 1.
   */
  private int practiceId = 1 ;
  private int examinationId = 1 ;

  /**
   * Both header views share this handler, which branches on the clicked view's ID.
   */
  @OnClick({R.id.examination, R.id.practice})
  void toPageList(View v){

    // Without a token the user is sent to log in and no page opens.
    if(TextUtils.isEmpty(oauth_token)){
      gotoLogin();
      return;
    }
    switch (v.getId()){
      // The parent fragment is cast to MainFragment, so this fragment must be hosted inside a
      // MainFragment for the header taps to work.
      case R.id.practice:
        ((MainFragment) getParentFragment()).startBrotherFragment(PracticeFragment.newInstance(practiceId));
        break;
      case R.id.examination:

        ((MainFragment) getParentFragment()).startBrotherFragment(ExamFragment.newInstance(1,examinationId));
        break;
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // 设置状态栏黑色字体
    setAndroidNativeLightStatusBar(_mActivity, true);
    // Re-read on every visibility, so a login or VIP change made on another screen is picked up.
    // Missing VIP values default to empty strings.
    user_new = _mActivity.getSharedPreferences("user_new", 0);
    vip_type = user_new.getString("Vip_type","");
    vip_expire = user_new.getString("Vip_expire","");
    oauth_token = PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
    // The list is requested again on each visibility, and the reply arrives through
    // getMnExam(MnExam).
    mPresenter.getMnExam();
    // isLogin follows the token here, but the tap handlers test oauth_token directly.
    if (TextUtils.isEmpty(oauth_token)) {
      isLogin = false;
    } else {
      isLogin = true;
    }
  }

  /**
   * Creates one instance lazily and caches it in a static field, so every later call returns that
   * same object.
   */
  public static HomeCategoryFragment getInstance() {
    if (instance == null) {
      instance = new HomeCategoryFragment();
    }
    return instance;
  }

  /**
   * Each call builds a new fragment with an empty argument Bundle, unlike the cached getInstance.
   */
  public static HomeCategoryFragment newInstance(int userId) {

    Bundle args = new Bundle();
    HomeCategoryFragment fragment = new HomeCategoryFragment();
    fragment.setArguments(args);
    return fragment;
  }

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
    // attachToRoot is false because the framework attaches the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_category_more, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

    // The adapter is created here and getMnExam(MnExam) writes into it, so the list result must
    // arrive after initData has run.
    adapter = new MoreAdapter(_mActivity);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recycler.setLayoutManager(layoutManager);
    recycler.setAdapter(adapter);
    // Rows report their position. practice opens HomeTrainCategoryFragment for it and examination
    // opens ExamFragment, both through this fragment's startBrotherFragment rather than the
    // parent's.
    adapter.setCallBackPeixun(new MoreAdapter.CallBackPeixun() {
      @Override
      public void practice(int position) {
        if(TextUtils.isEmpty(oauth_token)){
          gotoLogin();
          return;
        }
        startBrotherFragment(HomeTrainCategoryFragment.newInstance(position));
      }

      @Override
      public void examination(int position) {
        if(TextUtils.isEmpty(oauth_token)){
          gotoLogin();
          return;
        }
        startBrotherFragment(ExamFragment.newInstance(1,position));
      }
    });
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
  public void launchActivity(@NonNull Intent intent) {
    // A null intent throws here before any activity is started.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  /**
   * Sends the user to LoginActivity through launchActivity, so it gets the same null check.
   */
  private void gotoLogin() {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    launchActivity(intent);
  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showSpingViewFooterEnable(boolean enable) {

  }

  @Override
  public void setDialogData(ArrayList<OfflineSchool> list, boolean isSelect) {

  }

  @Override
  public void showStateViewState(int state) {

  }

  @Override
  public void showCategoryWindows(ArrayList<CommonCategory> list) {

  }

  @Override
  public void getMexamsInfos(MexamsInfosBean bean) {


  }

  @Override
  public void getMexamsInfo2(MnExam2Bean bean) {

  }

  @Override
  public void getMyMakeExams(MyMakeExams makeExams) {

  }

  @Override
  public void getUserAdminsexams(UserAdminsexams userAdminsexams) {

  }

  @Override
  public void makeExams(MakeExams makeExams) {

  }

  @Override
  public void getMyIde(MyIdeBean bean) {

  }

  @Override
  public void getMnExam(MnExam mnExam) {
    // Only a response with code 1 passes its data to setNewData. Any other code leaves the current
    // rows as they are.
    if(mnExam.getCode()==1)
      adapter.setNewData(mnExam.getData());
  }

  private void getData() {
  }
}
