/*
 * Shows the user's shipping addresses. A tapped address is posted under the "pickAddress" EventBus
 * tag and the page closes. initData wires the injected adapter and the pull-to-refresh control,
 * then asks UserReceiveAddressListPresenter for the list, which comes back through showAddresses.
 * New addresses arrive from ReceiveGoodsAddFragment as "addAddress" events, which onAddressAdded
 * passes to the presenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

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
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserReceiveAddressListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;

import android.support.v7.widget.LinearLayoutManager;

import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 收货地址: the shipping addresses; toolbar_right_text adds one.
 */
public class ReceiveGoodsListFragment extends MvpBackFragment<UserReceiveAddressListPresenter> implements UserContract.ReceiveAddressView {
    /**
     * These views are not assigned in this class; they must be set before initData runs.
     */
    RecyclerView recyclerView;
    SpringView springView;
    TextView toolbar_right_text;
    /**
     * Set by the Dagger component in setupFragmentComponent, so it stays null until that has run.
     */
    @Inject
    ReceiveAddressRecyclerAdapter adapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receive_goods_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("收货地址");
        toolbar_right_text.setText("新增");
        toolbar_right_text.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The tapped address goes out under "pickAddress"; popping right after returns to the
            // page that opened this list.
            EventBus.getDefault().post(adapter.getItem(position), "pickAddress");
            pop();
        });
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull fetches the whole list again; showAddresses stops the animation when the
                // result arrives.
                mPresenter.getAddressList();
            }

            @Override
            public void onLoadmore() {
                // Addresses are not paged, so a drag up only ends the footer animation at once.
                springView.onFinishFreshAndLoad();
            }
        });
        // The first load starts without a pull. showAddresses still ends any animation, which is
        // harmless when none is running.
        mPresenter.getAddressList();
    }

    /**
     * Clicks on R.id.toolbar_right_text (the checked-in binding sends them here).
     */
    public void addAddress(View view) {
        // Opens a fresh add page each time. Its result comes back as the "addAddress" event, not
        // as a fragment result.
        start(new ReceiveGoodsAddFragment());
    }

    /** 新增页填好的地址 */
    @Subscriber(tag = "addAddress")
    public void onAddressAdded(GetAddressBean.DataBean address) {
        // Only hands the address to the presenter; the rows change only when the presenter next
        // calls showAddresses.
        mPresenter.addAddress(address);
    }

    @Override
    public void showAddresses(ArrayList<GetAddressBean.DataBean> list) {
        // Ends the header and footer animations whether the load came from a pull or from
        // initData.
        springView.onFinishFreshAndLoad();
        // Replaces every row with the list just received.
        adapter.setNewData(list);
    }
}
