/*
 * A screen that inflates a fixed layout, gives it a white status strip and a title, and, when the
 * commit button is tapped, opens BuySignUpFragment next to itself. It implements the study-view
 * contract and the adapter and check-change listener interfaces, but only showMessage and the
 * click handler have bodies; the presenter, list and check callbacks do nothing here.
 * onSupportVisible and onSupportInvisible switch the status-bar setting on and off as the screen
 * is shown and hidden. Its views reach the @BindView fields through ManagerNoFragment_ViewBinding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PaperListsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecordSection;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;

import java.util.ArrayList;

public class ManagerNoFragment extends BaseBackFragment<UserStudyListPresenter> implements UserContract.StudyView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {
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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.commit)
    Button commit;


    /**
     * The Bundle is empty and this fragment reads no arguments back, so callers need no setup
     * beyond this factory.
     */
    public static ManagerNoFragment newInstance() {
        Bundle args = new Bundle();
        ManagerNoFragment fragment = new ManagerNoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty, so no Dagger component is built for this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_no_manager, container, false);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        //Fragment不可见时，重置状态栏字体为原来的颜色
        setAndroidNativeLightStatusBar(_mActivity, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with the reset in onSupportInvisible, so the light status-bar setting holds only
        // while this fragment is on screen.
        setAndroidNativeLightStatusBar(_mActivity, true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The white StatusView strip sits under the status bar and goes with the light setting
        // applied in onSupportVisible.
        statusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setTitle("食品安全管理师学习流程");

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showStateViewState(int state) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }


    /**
     * This and the contract callbacks that follow are required by UserContract.StudyView and have
     * empty bodies, so any result delivered to them is dropped.
     */
    @Override
    public void getMyIde(MyIdeBean myIdeBean) {

    }

    @Override
    public void getPaperLists(PaperListsBean paperListsBean) {

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getMyCert(MyCertBean myCertBean) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getUserQual(GetUserQualBean getUserQualBean) {

    }

    @Override
    public void showSetUserFace(SetFileBean setFileBean) {

    }

    @Override
    public void setStudentsMsg(SuccessBean successBean) {

    }

    @Override
    public void getStudentsMsg(GetStudentsMsg getStudentsMsg) {

    }

    @Override
    public void getAddress(GetAddressBean getAddressBean) {

    }

    @Override
    public void addAddress(SuccessBean successBean) {

    }



    @Override
    public void showInvoice(Object invoice) {

    }

    @Override
    public void setData(boolean isRefresh, ArrayList<StudyRecordSection> data) {

    }

    @Override
    public void emptyData(boolean isEmptyData, boolean isRefresh) {

    }

    @Override
    public void hasMore(boolean hasMore, boolean isRefresh) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean isEnabled) {

    }

    @Override
    public void timeStart() {

    }

    @Override
    public void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void deleteSrudyRecord(boolean isSuccess) {

    }

    /**
     * The binding class attaches this handler through a DebouncingOnClickListener, so a rapid
     * second tap in the same frame does not open a second screen.
     */
    @OnClick(R.id.commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // startBrotherFragment opens BuySignUpFragment with the fixed arguments 1 and "1"
                // beside this fragment instead of inside it.
                startBrotherFragment(BuySignUpFragment.newInstance(1, "1"));
                break;
        }
    }
}
