/*
 * Shows the user's bound bank cards and leads to the card management screen. Dagger injection
 * fills mPresenter and the adapter before initData wires the list to it. Each time the fragment
 * becomes visible it asks the presenter for the cards, and the result comes back through
 * showBanks, which replaces the adapter's contents.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import java.util.List;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;
import android.support.v7.widget.LinearLayoutManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindBankListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.BindBankRecyclerAdapter;

import javax.inject.Inject;

/**
 * 我的银行卡: the bound bank cards; toolbar_right_text opens the card management.
 */
public class BindBankListFragment extends MvpBackFragment<BindBankListPresenter> implements BindManageContract.BankListView {
    RecyclerView recyclerView;
    SpringView springView;
    TextView toolbar_right_text;
    @Inject
    BindBankRecyclerAdapter adapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills both mPresenter and the @Inject adapter field, and the module receives this
        // fragment as the view the presenter reports to; initData dereferences the adapter, so
        // injection has to have happened before it runs.
        DaggerBindManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindManageModule(new BindManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_bank_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的银行卡");
        toolbar_right_text.setText("管理");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        // The empty view is built in code rather than inflated, and the adapter shows it in place
        // of rows whenever the card list it holds is empty.
        TextView empty = new TextView(_mActivity);
        empty.setPadding(40, 40, 40, 40);
        empty.setText("还没有绑定银行卡");
        adapter.setEmptyView(empty);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loading here rather than in initData fetches the list again on every return to this
        // screen, so cards added or removed in the management fragment show up without a manual
        // refresh.
        mPresenter.getBankList();
    }

    @Override
    public void showBanks(List<BankBean> banks) {
        // setNewData replaces the whole list; an empty list brings back the empty view set in
        // initData.
        adapter.setNewData(banks);
    }

    /**
     * Clicks on R.id.toolbar_right_text (the checked-in binding sends them here).
     */
    public void toBankManage(View view) {
        // A fresh management fragment is pushed on each click, and it loads its own copy of the
        // list.
        start(new BindBankManageFragment());
    }
}
