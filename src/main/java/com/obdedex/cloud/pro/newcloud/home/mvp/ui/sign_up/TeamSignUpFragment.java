/*
 * Collects a team sign-up form and submits it. The submit button's listener reads four trimmed
 * fields and stops with a snackbar if any is empty; otherwise it passes them to
 * HomePagePresenter.signUpTeam. The presenter reports success through getSignUpTeam, which shows a
 * confirmation and pops the page. The presenter comes from the Dagger component built in
 * setupFragmentComponent, with this fragment as its view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomePagePresenter;

/**
 * 团体报名 (team sign-up), opened from the home tab's "sign_up_team" entry: unit, contact, phone and head
 * count go to the server; a success says so and closes the page.
 */
public class TeamSignUpFragment extends BaseBackFragment<HomePagePresenter> implements HomeContract.PageView {

    /**
     * Takes no arguments.
     */
    public static TeamSignUpFragment newInstance() {
        Bundle args = new Bundle();
        TeamSignUpFragment fragment = new TeamSignUpFragment();
        // An empty bundle is still set, so getArguments returns non-null here.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_sign_up, container, false);
    }

    private String text(int id) {
        // Looks the field up on every call and trims it, so input made only of spaces counts as
        // empty. It relies on getView being non-null, which holds inside the click listener while
        // the page is shown.
        return ((EditText) getView().findViewById(id)).getText().toString().trim();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("团体报名");
        getView().findViewById(R.id.team_submit).setOnClickListener(v -> {
            String company = text(R.id.team_company);
            String contact = text(R.id.team_contact);
            String phone = text(R.id.team_phone);
            String num = text(R.id.team_num);
            // All four fields are required, but none is format-checked, so a head count of "abc"
            // is still sent.
            if (TextUtils.isEmpty(company) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(num)) {
                showMessage("请填写完整的报名信息");
                return;
            }
            // The head count is passed as the raw string, not as a number.
            mPresenter.signUpTeam(company, contact, phone, num);
        });
    }

    @Override
    public void getSignUpTeam(SuccessBean bean) {
        showMessage("报名成功");
        // Popping after the message returns to the page that opened this one and discards the
        // form.
        pop();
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
        // Closes this page by popping it off the fragment stack.
        pop();
    }
}
