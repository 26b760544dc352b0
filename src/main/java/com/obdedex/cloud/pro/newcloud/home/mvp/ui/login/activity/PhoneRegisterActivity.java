package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.RegisterPresenter;

/**
 * 手机注册 (register with a phone number and an SMS code), started from the home tab's "sign_up" entry when
 * logged out; {@code toolbar_right_text} switches to EmailRegisterActivity. Views are bound by
 * PhoneRegisterActivity_ViewBinding.
 */
public class PhoneRegisterActivity extends BaseActivity<RegisterPresenter> implements LoginContract.RegisterView {
    TextView toolbar_right_text;
    CheckBox procotol;
    EditText password;
    EditText user_name;
    EditText code;
    EditText phone_number;
    TextView send_code;
    LinearLayout idSwitchLinear;
    TextView idSwitch;
    LinearLayout idSwitchLinear2;
    TextView idSwitch2;
    Button commit;
    CheckBox eyes;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /** Switches to registering by e-mail ({@code toolbar_right_text}). */
    public void cutEmailReigister() {
        throw new UnsupportedOperationException("not yet");
    }

    /** Sends the SMS code to {@code phone_number} ({@code send_code}). */
    public void getVerifyCode() {
        throw new UnsupportedOperationException("not yet");
    }

    /** Registers with the entered data ({@code commit}). */
    public void onReigister() {
        throw new UnsupportedOperationException("not yet");
    }

    /** Shows or hides the password ({@code eyes}). */
    public void ShowPassword() {
        throw new UnsupportedOperationException("not yet");
    }

    /** Opens the user agreement ({@code agreement}). */
    public void getAgreement() {
        throw new UnsupportedOperationException("not yet");
    }

    /** Opens the privacy policy ({@code agreement_private}). */
    public void getAgreementPrivate() {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }
}
