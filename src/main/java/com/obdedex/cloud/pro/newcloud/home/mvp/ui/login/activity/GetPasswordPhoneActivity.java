/*
 * Starts password recovery by phone. The user picks an area code, requests an SMS code, then
 * submits the phone and code for checking. The presenter calls codeSent after sending, which locks
 * send_code for a 60-second countdown. It calls passed once the code is accepted, which opens
 * SetPasswordActivity with the phone and code and closes this screen. The countdown timer is the
 * only state kept between calls; onDestroy cancels it.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UseGetPasswordPresenter;

/**
 * 找回密码 (reset the password by phone: area code, phone, SMS code, then SetPasswordActivity); {@code get_email}
 * switches to GetPasswordEmailActivity. Views are bound by GetPasswordPhoneActivity_ViewBinding.
 */
public class GetPasswordPhoneActivity extends MvpActivity<UseGetPasswordPresenter> implements LoginContract.GetPasswordView {
    TextView get_area;
    TextView send_code;
    EditText phone;
    EditText mes_code;
    Button commit;
    /**
     * Dialog rows follow this order, so a tap on row index 1 sets the label to "+852".
     */
    private static final String[] AREAS = {"+86", "+852", "+853", "+886"};
    /**
     * Stays null until the first code is sent; send_code is disabled while a countdown runs, so a
     * new timer replaces this one only after it has finished.
     */
    private CountDownTimer timer;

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
        return R.layout.activity_get_password_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    /** All clicks: {@code get_area}, {@code send_code}, {@code commit} and {@code get_email}. */
    public void moreLogin(View view) {
        switch (view.getId()) {
            case R.id.get_area:
                new AlertDialog.Builder(this).setTitle("选择国家或地区")
                        .setItems(AREAS, (dialog, which) -> get_area.setText(AREAS[which])).show();
                break;
            case R.id.send_code:
                if (!PhoneRegisterActivity.missing(this, phone)) {
                    // The area code is read from the label as displayed, without trimming; if none
                    // was picked, the label's initial layout text is sent.
                    mPresenter.sendCode(phone.getText().toString().trim(), get_area.getText().toString());
                }
                break;
            case R.id.commit:
                // Both fields are required, checked phone first; only the first empty one is
                // reported.
                if (!PhoneRegisterActivity.missing(this, phone, mes_code)) {
                    // Only the phone and code go to the check; the area code is not part of it.
                    mPresenter.checkCode(phone.getText().toString().trim(), mes_code.getText().toString().trim());
                }
                break;
            case R.id.get_email:
                launchActivity(new Intent(this, GetPasswordEmailActivity.class));
                break;
        }
    }

    @Override
    public void codeSent() {
        showMessage("验证码已发送");
        // The countdown shows whole seconds rounded up, so 59 400 ms left reads "60s", and the
        // button is re-enabled as "重新获取" at the end.
        timer = PhoneRegisterActivity.countDown(send_code);
    }

    /** The code is right: the new password is set next, with the phone and code. */
    @Override
    public void passed() {
        // Phone and code are read again from the fields and trimmed, so SetPasswordActivity
        // receives the values that passed the check unless they were edited in between.
        launchActivity(new Intent(this, SetPasswordActivity.class)
                .putExtra("phone", phone.getText().toString().trim()).putExtra("code", mes_code.getText().toString().trim()));
        // Finishing means back from the new-password screen skips this one.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when no code was sent; cancelling stops ticks from updating send_code
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
