/*
 * Logs a user in with an account and a password. initData binds the views by id and routes their
 * clicks to onViewClicked. That method validates both fields before LoginPresenter.login, or opens
 * phone registration or phone password recovery. The presenter calls loginSuccess on success,
 * which shows a message, opens MainActivity when asked to, and closes the screen. Unlike the
 * register screens, views here are looked up in initData, so that must run before any click is
 * handled.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.LoginPresenter;

/**
 * 登录 (log in with an account and a password; links to registration and password recovery). Started with no
 * extras from the login-gated entries, with "toHome" = true from GuideActivity and with "vip" = "1" after a
 * paid sign-up.
 */
public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Assigned in initData; null before it runs.
     */
    EditText user_name;
    EditText user_pwd;
    Button login;
    TextView register;
    TextView forget_password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, used by the login branch.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        user_name = findViewById(R.id.user_name);
        user_pwd = findViewById(R.id.user_pwd);
        login = findViewById(R.id.login);
        register = findViewById(R.id.register);
        forget_password = findViewById(R.id.forget_password);
        // One shared listener sends all three buttons to onViewClicked, which switches on the view
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        login.setOnClickListener(listener);
        register.setOnClickListener(listener);
        forget_password.setOnClickListener(listener);
        // Back closes the screen without logging in; nothing is reported to the caller.
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The clicks on {@code login}, {@code register} and {@code forget_password}. */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Both values are trimmed, so whitespace-only input counts as empty, and
                // surrounding spaces are never sent.
                String uname = user_name.getText().toString().trim();
                String upwd = user_pwd.getText().toString().trim();
                // The account is checked before the password, so only one prompt shows at a time.
                if (TextUtils.isEmpty(uname)) {
                    showMessage("请输入账号");
                } else if (TextUtils.isEmpty(upwd)) {
                    showMessage("请输入密码");
                } else {
                    mPresenter.login(uname, upwd);
                }
                break;
            case R.id.register:
                // Registration starts with phone registration; the e-mail form is reached from
                // there.
                launchActivity(new Intent(this, PhoneRegisterActivity.class));
                break;
            case R.id.forget_password:
                // Recovery starts with the phone form; the e-mail form is reached from there.
                launchActivity(new Intent(this, GetPasswordPhoneActivity.class));
                break;
        }
    }

    /** 带 "toHome" 时进首页,否则回到来的页面("vip" 为 "1" 时,会员状态已随登录更新) */
    @Override
    public void loginSuccess() {
        showMessage("登录成功");
        // getBooleanExtra defaults to false, so a start without "toHome" never opens MainActivity
        // and only closes this screen.
        if (getIntent().getBooleanExtra("toHome", false)) {
            launchActivity(new Intent(this, MainActivity.class));
        }
        // Runs in both branches, so this screen always closes after a successful login.
        killMyself();
    }
}
