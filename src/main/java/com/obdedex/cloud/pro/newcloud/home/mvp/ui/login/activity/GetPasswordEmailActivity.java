/*
 * Sends a password-reset e-mail. moreLogin handles both buttons: it finishes on phone, and
 * otherwise requires the e-mail field before calling UseGetPasswordPresenter.sendResetMail. The
 * presenter reports success through passed, which shows a notice and closes the screen.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UseGetPasswordPresenter;

/**
 * 找回密码 (reset the password by e-mail); {@code phone} switches to GetPasswordPhoneActivity. Views are bound by
 * GetPasswordEmailActivity_ViewBinding.
 */
public class GetPasswordEmailActivity extends MvpActivity<UseGetPasswordPresenter> implements LoginContract.GetPasswordView {
    EditText email;
    Button commit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter for sendResetMail.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_password_email;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    /** All clicks: {@code commit} and {@code phone} (back to GetPasswordPhoneActivity, which opened this one). */
    public void moreLogin(View view) {
        // Only the phone id is tested, so any other view routed here is handled as the commit
        // button.
        if (view.getId() == R.id.phone) {
            finish();
        } else if (!PhoneRegisterActivity.missing(this, email)) {
            mPresenter.sendResetMail(email.getText().toString().trim());
        }
    }

    @Override
    public void passed() {
        showMessage("重置密码的邮件已发送,请查收");
        // Closing returns the user to the screen below, the phone recovery screen when it opened
        // this one.
        finish();
    }
}
