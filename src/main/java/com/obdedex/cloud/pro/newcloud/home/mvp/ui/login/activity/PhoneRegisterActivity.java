package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.login.UserGroupBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.RegisterPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.UserGroupAdapter;

import java.util.List;

/**
 * 手机注册 (register with a phone number and an SMS code), started from the home tab's "sign_up" entry when
 * logged out; {@code toolbar_right_text} switches to EmailRegisterActivity. Views are bound by
 * PhoneRegisterActivity_ViewBinding.
 */
public class PhoneRegisterActivity extends MvpActivity<RegisterPresenter> implements LoginContract.RegisterView {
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
    static final String AGREEMENT_URL = "http://training.example/pageOne/user_agreement.html";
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
        return R.layout.activity_phone_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // 身份: a tap lists the user groups from the backend; 类别: nothing names its choices, so it stays hidden
        idSwitchLinear.setOnClickListener(v -> mPresenter.getUserGroup());
        idSwitchLinear2.setVisibility(View.GONE);
    }

    /** The user groups in UserGroupAdapter, in a dialog; the pick shows in idSwitch and goes with the registration. */
    @Override
    public void showUserGroups(List<UserGroupBean.DataBean> groups) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        UserGroupAdapter adapter = new UserGroupAdapter(this);
        list.setAdapter(adapter);
        adapter.setNewData(groups);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择身份").setView(list).show();
        adapter.setCallBackPeixun(position -> {
            idSwitch.setText(groups.get(position).getUser_group_name());
            dialog.dismiss();
        });
    }

    /** Switches to registering by e-mail ({@code toolbar_right_text}); its switch back returns here. */
    public void cutEmailReigister() {
        launchActivity(new Intent(this, EmailRegisterActivity.class));
    }

    /** Sends the SMS code to {@code phone_number} ({@code send_code}). */
    public void getVerifyCode() {
        if (!missing(this, phone_number)) {
            mPresenter.sendCode(phone_number.getText().toString().trim());
        }
    }

    /** Registers with the entered data ({@code commit}). */
    public void onReigister() {
        if (!procotol.isChecked()) {
            showMessage("请阅读并同意用户协议");
        } else if (!missing(this, phone_number, code, user_name, password)) {
            mPresenter.register(phone_number.getText().toString().trim(), code.getText().toString().trim(), "",
                    user_name.getText().toString().trim(), password.getText().toString().trim(), idSwitch.getText().toString());
        }
    }

    /** Shows or hides the password ({@code eyes}). */
    public void ShowPassword() {
        password.setTransformationMethod(eyes.isChecked() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        password.setSelection(password.length());
    }

    /** Opens the user agreement ({@code agreement}). */
    public void getAgreement() {
        launchActivity(new Intent(this, WebActivity.class).putExtra("title", "用户协议").putExtra("url", AGREEMENT_URL));
    }

    /** Opens the privacy policy ({@code agreement_private}). */
    public void getAgreementPrivate() {
        launchActivity(new Intent(this, WebActivity.class).putExtra("title", "隐私政策").putExtra("url", "http://training.example/pageOne/privacy_policy.html"));
    }

    @Override
    public void codeSent() {
        showMessage("验证码已发送");
        timer = countDown(send_code);
    }

    @Override
    public void registered() {
        toHome(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /** Shows "请输入" + the hint of the first empty field; true when one is empty. */
    static boolean missing(IView view, EditText... fields) {
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                view.showMessage("请输入" + field.getHint());
                return true;
            }
        }
        return false;
    }

    /** A 60 s countdown on the send-code button, which stays disabled meanwhile. */
    static CountDownTimer countDown(final TextView button) {
        button.setEnabled(false);
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                button.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
            }
        }.start();
    }

    /** Registered and logged in: a fresh home screen in place of the login and register screens. */
    static void toHome(Activity activity) {
        ((IView) activity).showMessage("注册成功");
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
