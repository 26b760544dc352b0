/*
 * Registers an account by e-mail. onReigister first requires the agreement box to be checked, then
 * requires e-mail, user name and password to be non-empty. It passes them to RegisterPresenter
 * with the phone, code and group slots left empty. The presenter calls registered on success,
 * which uses the shared PhoneRegisterActivity helper to show a message and open a fresh home
 * screen.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.RegisterPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

/**
 * 邮箱注册 (register with an e-mail address); {@code toolbar_right_text} switches to PhoneRegisterActivity.
 * Views are bound by EmailRegisterActivity_ViewBinding.
 */
public class EmailRegisterActivity extends MvpActivity<RegisterPresenter> implements LoginContract.RegisterView {
    /**
     * Left non-private so another class in the same package can assign them.
     */
    TextView toolbar_right_text;
    CheckBox procotol;
    EditText password;
    EditText user_name;
    EditText email;
    Button commit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; every handler that calls the presenter depends on this having run.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_email_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    /** Back to registering by phone ({@code toolbar_right_text}), the screen that opened this one. */
    public void cutPhoneReigister() {
        finish();
    }

    /** Registers with the entered data ({@code commit}). */
    public void onReigister() {
        // The agreement is checked first, so an unchecked box shows only that message, even when
        // fields are empty.
        if (!procotol.isChecked()) {
            showMessage("请阅读并同意用户协议");
        } else if (!PhoneRegisterActivity.missing(this, email, user_name, password)) {
            // Argument order is phone, code, e-mail, user name, password, group; the e-mail path
            // fills every phone-only slot with an empty string.
            mPresenter.register("", "", email.getText().toString().trim(), user_name.getText().toString().trim(), password.getText().toString().trim(), "");
        }
    }

    /** Opens the user agreement ({@code agreement}). */
    public void getAgreement() {
        launchActivity(new Intent(this, WebActivity.class).putExtra("title", "用户协议").putExtra("url", PhoneRegisterActivity.AGREEMENT_URL));
    }

    @Override
    public void registered() {
        // toHome clears the whole task, so the phone registration and login screens below this one
        // are removed too.
        PhoneRegisterActivity.toHome(this);
    }
}
