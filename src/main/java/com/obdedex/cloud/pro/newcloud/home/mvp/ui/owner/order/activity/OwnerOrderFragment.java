/*
 * Shows orders with one tab page per status, for one order category at a time. initData builds one
 * list and adapter per entry in STATUS. load sends one request per tab for the current category,
 * and each reply fills only its own tab. Tapping the title moves to the next entry in KINDS and
 * reloads every tab.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.order.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.UserModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.UserExchangeRecordRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter.ViewsPagerAdapter;
import java.util.Arrays;

/**
 * 我的订单: order lists, one page per tab; the title switches the order category.
 */
public class OwnerOrderFragment extends BaseBackFragment<IPresenter> {
    TabLayout tabs;
    ViewPager viewPager;
    TextView toolbar_title;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The index i matches across STATUS, adapters and pages, and load relies on that to send
        // each reply to its tab.
        for (int i = 0; i < STATUS.length; i++) {
            RecyclerView list = new RecyclerView(_mActivity);
            list.setLayoutManager(new LinearLayoutManager(_mActivity));
            list.setAdapter(adapters[i] = new UserExchangeRecordRecyclerAdapter());
            pages[i] = list;
        }
        // Tab titles are taken from STATUS.
        viewPager.setAdapter(new ViewsPagerAdapter(Arrays.asList(pages), STATUS));
        tabs.setupWithViewPager(viewPager);
        load();
    }

    static final String[] STATUS = {"全部", "待支付", "已完成"};
    /**
     * Each entry pairs the value sent to the server with the title shown in the toolbar.
     */
    static final String[][] KINDS = {{"goods", "商城订单"}, {"signup", "报名订单"}, {"vip", "会员订单"}, {"recharge", "充值订单"}};
    final UserExchangeRecordRecyclerAdapter[] adapters = new UserExchangeRecordRecyclerAdapter[STATUS.length];
    final RecyclerView[] pages = new RecyclerView[STATUS.length];
    /**
     * An index into KINDS; it starts at 0, the goods orders.
     */
    int kind;

    private void load() {
        toolbar_title.setText(KINDS[kind][1] + " ▾");
        for (int i = 0; i < STATUS.length; i++) {
            final int tab = i;
            // The status sent is the tab index minus one: 全部 sends -1, 待支付 sends 0 and 已完成 sends
            // 1. Each tab reports its own error, so one load can show up to three snackbars.
            UserModel.request(_mActivity, UserService.class, (svc, p, t) -> svc.getOrderList(p, t),
                    "kind", KINDS[kind][0], "status", tab - 1)
                    .subscribe(bean -> {
                        if (bean.getCode() == 1) {
                            adapters[tab].setNewData(bean.getData());
                        } else {
                            ArmsUtils.snackbarText(bean.getMsg());
                        }
                    }, e -> ArmsUtils.snackbarText("网络错误"));
        }
    }

    /**
     * Clicks on R.id.toolbar_title (the checked-in binding sends them here): the next order category.
     */
    public void onClick(View view) {
        // Wraps around after the last category: from index 3 it goes back to 0.
        kind = (kind + 1) % KINDS.length;
        load();
    }
}
