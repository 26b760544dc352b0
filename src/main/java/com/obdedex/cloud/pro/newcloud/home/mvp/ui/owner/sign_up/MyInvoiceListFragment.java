/*
 * Shows invoices as a plain vertical list. initData sets the title and asks the presenter for the
 * invoices. showInvoice, the StudyView callback, rebuilds the list from the rows it is handed and
 * shows or hides an empty-state view. Each row is a map of strings drawn as one two-line TextView,
 * with no adapter or view recycling.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 我的发票: my invoices. Opened from the exam booking list (type 10).
 */
public class MyInvoiceListFragment extends MvpBackFragment<UserStudyListPresenter> implements UserContract.StudyView {
    /**
     * Attaches an empty argument bundle; this screen takes no parameters.
     */
    public static MyInvoiceListFragment newInstance() {
        Bundle args = new Bundle();
        MyInvoiceListFragment fragment = new MyInvoiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the user component with this fragment as the view and injects mPresenter, which
        // initData then calls.
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_invoice_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的发票");
        mPresenter.getInvoiceList();
    }

    @Override
    public void showInvoice(Object invoice) {
        LinearLayout list = getView().findViewById(R.id.invoice_list);
        // Clearing first makes each call replace the list; without it a second response would add
        // its rows below the old ones.
        list.removeAllViews();
        // The argument must be a List of string maps, or this cast fails with ClassCastException;
        // an empty list adds no rows.
        for (Map<String, String> row : (List<Map<String, String>>) invoice) {
            TextView tv = new TextView(_mActivity);
            tv.setPadding(30, 24, 30, 24);
            // A missing key prints as the text null. Example: title A, amount 10, ctime T and
            // status S give the lines "A  ¥10" and "T  S".
            tv.setText(row.get("title") + "  ¥" + row.get("amount") + "\n" + row.get("ctime") + "  " + row.get("status"));
            list.addView(tv);
        }
        // The empty view is visible only when no row was added, so an empty list shows it and any
        // row hides it.
        getView().findViewById(R.id.invoice_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
