/*
 * Collects feedback text and an optional phone number and sends them through
 * LoginPresenter.feedback. It implements the login view contract only to share that presenter,
 * which is why loginSuccess is left empty.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerLoginComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.LoginPresenter;

/**
 * 意见反馈 (send feedback: the text in {@code content} and a phone number in {@code tel}; the toolbar's
 * {@code toolbar_right_text} submits). Views are bound by FeedBackFragment_ViewBinding.
 */
public class FeedBackFragment extends MvpBackFragment<LoginPresenter> implements LoginContract.View {
    TextView toolbar_right_text;
    EditText content;
    EditText tel;

    /**
     * The Bundle is empty, but setting it still makes getArguments() non-null for this fragment.
     */
    public static FeedBackFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, which feedBackComit relies on.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /** Submits the feedback ({@code toolbar_right_text}); the presenter closes the page when it is accepted. */
    public void feedBackComit(View view) {
        // The text is trimmed before the check, so whitespace-only input such as "   " shows the
        // prompt and nothing is sent.
        if (content.getText().toString().trim().isEmpty()) {
            showMessage("请输入反馈内容");
        } else {
            // The phone number is optional here: an empty field is passed as an empty string.
            mPresenter.feedback(content.getText().toString().trim(), tel.getText().toString().trim());
        }
    }

    /** 反馈页不登录 */
    @Override
    public void loginSuccess() {
    }
}
