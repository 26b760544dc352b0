/*
 * Manages the payout account binding. initData asks the presenter for the current account, and
 * showAli switches between the bound-account panel and the binding form. onViewClicked edits,
 * removes or submits the account through the presenter's bindAli. The loading callbacks do
 * nothing, messages go to a snackbar and killMyself pops the fragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindManagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.jess.arms.utils.ArmsUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 提现账号绑定: shows the bound payout account, or the form to bind one (account and real name).
 */
public class BindAliFragment extends BaseBackFragment<BindManagePresenter> implements BindManageContract.View {
    LinearLayout aliAcountInfo;
    TextView aliAcount;
    LinearLayout aliAcountInfo_binder;
    EditText aliAcount_input;
    EditText aliAuther_input;
    TextView toolbar_title;
    TextView aliAcount_chang;
    TextView aliAcount_delete;
    TextView aliAuther_bind_commmit;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBindManageComponent.builder().appComponent(appComponent).bindManageModule(new BindManageModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_ali, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar_title.setText("提现账号");
        mPresenter.getAli();
    }

    /** 已绑定时显示账号,否则显示绑定表单 */
    @Override
    public void showAli(String account) {
        aliAcount.setText(account);
        // An empty account means none is bound: the info panel hides and the form shows. Any
        // non-empty account does the reverse.
        aliAcountInfo.setVisibility(account.isEmpty() ? View.GONE : View.VISIBLE);
        aliAcountInfo_binder.setVisibility(account.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Clicks on R.id.aliAcount_chang, R.id.aliAcount_delete, R.id.aliAuther_bind_commmit (the
     * checked-in binding sends them here).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aliAcount_chang:
                // Changing copies the current account into the form and opens it, while the info
                // panel stays visible.
                aliAcount_input.setText(aliAcount.getText());
                aliAcountInfo_binder.setVisibility(View.VISIBLE);
                break;
            case R.id.aliAcount_delete:
                // Removing sends an empty account and an empty name to bindAli.
                mPresenter.bindAli("", "");
                break;
            case R.id.aliAuther_bind_commmit:
                String account = aliAcount_input.getText().toString().trim(), name = aliAuther_input.getText().toString().trim();
                // Both trimmed fields are required; if either is blank, a message is shown and no
                // request is sent.
                if (account.isEmpty() || name.isEmpty()) {
                    showMessage("请输入账号和真实姓名");
                } else {
                    mPresenter.bindAli(account, name);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
