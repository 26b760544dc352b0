package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 新增收货地址: name, phone, area, street address and "default"; toolbar_right_text saves it.
 */
public class ReceiveGoodsAddFragment extends BaseBackFragment<IPresenter> {
    EditText receive_people_input;
    EditText receive_phone_input;
    EditText receive_address_input;
    CheckBox agree_cb;
    TextView toolbar_right_text;
    TextView receive_area;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receive_goods_add, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.toolbar_right_text, R.id.receive_area_input (the checked-in binding sends them
     * here).
     */
    public void addAddress(View view) {
        throw new UnsupportedOperationException("not yet");
    }
}
