package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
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
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的发票: my invoices. Opened from the exam booking list (type 10).
 */
public class MyInvoiceListFragment extends BaseBackFragment<UserStudyListPresenter> implements UserContract.StudyView {
    /**
     * Attaches an empty argument bundle; this screen takes no parameters.
     */
    public static MyInvoiceListFragment newInstance() {
        Bundle args = new Bundle();
        MyInvoiceListFragment fragment = new MyInvoiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_invoice_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的发票");
        mPresenter.getInvoiceList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void getMyIde(MyIdeBean myIdeBean) {
    }

    @Override
    public void getPaperLists(PaperListsBean paperListsBean) {
    }

    @Override
    public void getMyCert(MyCertBean myCertBean) {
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
        LinearLayout list = getView().findViewById(R.id.invoice_list);
        list.removeAllViews();
        for (Map<String, String> row : (List<Map<String, String>>) invoice) {
            TextView tv = new TextView(_mActivity);
            tv.setPadding(30, 24, 30, 24);
            tv.setText(row.get("title") + "  ¥" + row.get("amount") + "\n" + row.get("ctime") + "  " + row.get("status"));
            list.addView(tv);
        }
        getView().findViewById(R.id.invoice_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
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
    public void showSpingViewFooterEnable(boolean enable) {
    }

    @Override
    public void timeStart() {
    }

    @Override
    public void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore) {
    }

    @Override
    public void deleteSrudyRecord(boolean isSuccess) {
    }
}
