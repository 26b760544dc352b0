/*
 * Sets a new password entered twice. moreLogin requires both fields, compares their trimmed text,
 * and passes phone, code and password to UseGetPasswordPresenter.setPassword. passed then shows a
 * message and closes the screen.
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
 * 设置新密码 (enter the new password twice). Views are bound by SetPasswordActivity_ViewBinding.
 */
public class SetPasswordActivity extends MvpActivity<UseGetPasswordPresenter> implements LoginContract.GetPasswordView {
    EditText et_pwd;
    EditText et_confirm_pwd;
    Button commit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, used by moreLogin.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    /** The click on {@code commit}: from password recovery with the extras "phone" and "code", else for the logged-in user. */
    public void moreLogin(View view) {
        // The first empty field is reported by its hint, and nothing is compared or sent.
        if (PhoneRegisterActivity.missing(this, et_pwd, et_confirm_pwd)) {
            return;
        }
        String pwd = et_pwd.getText().toString().trim();
        // Both values are trimmed before an exact, case-sensitive comparison, so "abc " and "abc"
        // match but "Abc" and "abc" do not.
        if (!pwd.equals(et_confirm_pwd.getText().toString().trim())) {
            showMessage("两次输入的密码不一致");
        } else {
            // getStringExtra returns null for an absent extra, so a start without "phone" and
            // "code" passes nulls for both.
            mPresenter.setPassword(getIntent().getStringExtra("phone"), getIntent().getStringExtra("code"), pwd);
        }
    }

    @Override
    public void passed() {
        showMessage("密码已修改");
        // Closing returns to the screen below; after phone recovery, that screen has already
        // finished itself.
        finish();
    }
}
