/*
 * Lets the user add and remove bound bank cards. initData turns the toolbar's right text into an
 * add button, makes a click on any child view of a row unbind that row's card, and loads the list
 * once. addBank collects a card number and bank name in a dialog and checks them. Loading, adding
 * and unbinding all go through the presenter, which reports the resulting list back to showBanks.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import java.util.List;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.text.InputType;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BankManageListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.BindBankManageRecyclerAdapter;

import javax.inject.Inject;

/**
 * 银行卡管理: add or remove bank cards.
 */
public class BindBankManageFragment extends MvpBackFragment<BankManageListPresenter> implements BindManageContract.BankManageView {
    RecyclerView recyclerView;
    SpringView springView;
    @Inject
    BindBankManageRecyclerAdapter adapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBindManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindManageModule(new BindManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_bank_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("银行卡管理");
        // No field holds the toolbar text here, so it is found from the inflated root; getView()
        // is only non-null once initView's view exists, which is why this lookup sits in initData.
        TextView add = getView().findViewById(R.id.toolbar_right_text);
        add.setText("添加");
        add.setOnClickListener(v -> addBank());
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        // The card id is read from the adapter's item at the clicked position at click time, so it
        // always matches the row as currently shown; the unbind is sent straight away.
        adapter.setOnItemChildClickListener((a, v, position) -> mPresenter.unbindBank(adapter.getItem(position).getId()));
        // Loaded once here, unlike the list screen, which reloads on every visibility; later
        // updates come from the presenter after add or unbind.
        mPresenter.getBankList();
    }

    /** 添加银行卡: 卡号与开户行 */
    private void addBank() {
        // The form is built in code: a vertical layout holding the card number field above the
        // bank name field.
        LinearLayout form = new LinearLayout(_mActivity);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText card = new EditText(_mActivity);
        card.setHint("银行卡号");
        // Digits-only keyboard for the card number; the bank name field keeps free text input.
        card.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditText bank = new EditText(_mActivity);
        bank.setHint("开户银行");
        form.addView(card);
        form.addView(bank);
        // A null negative listener just dismisses the dialog; the positive button's dialog also
        // closes after its listener runs, even when validation fails.
        new AlertDialog.Builder(_mActivity).setTitle("添加银行卡").setView(form).setNegativeButton("取消", null)
                .setPositiveButton("添加", (dialog, which) -> {
                    // Both values are trimmed before the check, so input of only spaces counts as
                    // empty: "  " becomes "" and shows the prompt instead of calling the
                    // presenter.
                    String c = card.getText().toString().trim(), b = bank.getText().toString().trim();
                    if (c.isEmpty() || b.isEmpty()) {
                        showMessage("请输入银行卡号和开户银行");
                    } else {
                        mPresenter.addBank(c, b);
                    }
                }).show();
    }

    @Override
    public void showBanks(List<BankBean> banks) {
        // Each result replaces the whole list, so rows removed on the server disappear here too.
        adapter.setNewData(banks);
    }
}
