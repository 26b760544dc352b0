/*
 * Checks and then applies a course-card number typed on this page. The first commit sends the
 * number to the presenter's useCourseCard. The presenter answers through showCard, which keeps the
 * returned card and relabels the button. A second commit with the same number returns the card's
 * code and amount as the activity result and closes the page. Any other number is checked again.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CourseCardPresenter;

/**
 * 使用学习卡: type a course (entity) card number; the backend checks it, and a valid one goes back to the buying page.
 */
public class EntityCardUseActivity extends MvpActivity<CourseCardPresenter> implements BuyContract.CourseCardView {
    LinearLayout entity_card;
    EditText card_recharge_input;
    LinearLayout use_entity_card;
    TextView entity_card_num;
    TextView coupon;
    TextView card_recharge_commit;
    /**
     * The card the backend last confirmed, or null before any check; Buy compares the typed number
     * with its code to decide between checking and using.
     */
    private CouponBean card;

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
        ((TextView) findViewById(R.id.toolbar_title)).setText("使用学习卡");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    /**
     * Clicks on R.id.card_recharge_commit (the checked-in binding sends them here): 先查验卡号,
     * 卡有效后再点一次即使用,卡号与面值交回购买页.
     */
    public void Buy(View view) {
        // Trimmed, so a number padded with spaces still matches card.getCode() on the second tap.
        String number = card_recharge_input.getText().toString().trim();
        if (number.isEmpty()) {
            showMessage("请输入卡号");
        } else if (card != null && card.getCode().equals(number)) {
            // The caller reads the extras "card" (the code) and "amount" from the result intent.
            setResult(RESULT_OK, new Intent().putExtra("card", card.getCode()).putExtra("amount", card.getAmount()));
            finish();
        } else {
            // The answer arrives through showCard; until it does, card keeps its earlier value.
            mPresenter.useCourseCard(number);
        }
    }

    @Override
    public void showCard(CouponBean card) {
        // Stored before the views change, so the next tap with this number takes the use branch.
        this.card = card;
        use_entity_card.setVisibility(View.VISIBLE);
        entity_card_num.setText(card.getCpuponName() + "：" + card.getCode());
        coupon.setText("抵扣 ¥" + card.getAmount());
        card_recharge_commit.setText("使用此卡");
    }
}
