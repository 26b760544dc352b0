package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 提现账号绑定: shows the bound payout account, or the form to bind one (account and real name).
 */
public class BindAliFragment extends BaseBackFragment<IPresenter> {
    LinearLayout aliAcountInfo;
    TextView aliAcount;
    LinearLayout aliAcountInfo_binder;
    EditText aliAcount_input;
    EditText aliAuther_input;
    TextView toolbar_title;
    TextView aliAcount_chang;
    TextView aliAcount_delete;
    TextView aliAuther_bind_commmit;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_ali, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.aliAcount_chang, R.id.aliAcount_delete, R.id.aliAuther_bind_commmit (the
     * checked-in binding sends them here).
     */
    public void doSomething(View view) {
        throw new UnsupportedOperationException("not yet");
    }
}
