package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CourseCardPresenter;

/**
 * 使用学习卡: type a course (entity) card number and use it.
 */
public class EntityCardUseActivity extends BaseActivity<CourseCardPresenter> implements BuyContract.CourseCardView {
    LinearLayout entity_card;
    EditText card_recharge_input;
    LinearLayout use_entity_card;
    TextView entity_card_num;
    TextView coupon;
    TextView card_recharge_commit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyModule(new BuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_entity_card_use;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.card_recharge_commit (the checked-in binding sends them here).
     */
    public void Buy(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
