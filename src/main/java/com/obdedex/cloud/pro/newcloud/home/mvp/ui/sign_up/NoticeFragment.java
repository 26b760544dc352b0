/*
 * Lists the notices of one type. newInstance stores the type in the arguments, and initData reads
 * it back to choose the title and ask HomePagePresenter for the notices. The presenter answers
 * through showNotices, which fills the adapter. mPresenter exists only after
 * setupFragmentComponent has injected it through the Dagger component, with this fragment as the
 * HomeContract.PageView. Loading callbacks do nothing; messages go to a snackbar.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.utils.AdapterViewUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomePagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.PoricyGridRecyclerAdapter;

/**
 * 公告 (notices of one kind), opened from the home banner (fn 2 -> type 3, fn 3 -> type 4): title and source per row.
 */
public class NoticeFragment extends BaseBackFragment<HomePagePresenter> implements HomeContract.PageView {
    /**
     * Created with the fragment rather than injected, so it already exists when initData attaches
     * it to the list.
     */
    final PoricyGridRecyclerAdapter adapter = new PoricyGridRecyclerAdapter();

    /**
     * @param type the kind of notice the banner names (3 or 4)
     */
    public static NoticeFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than a field, so the type survives the system
        // recreating the fragment.
        args.putInt("type", type);
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int type = getArguments().getInt("type");
        // Only type 3 is titled 通知公告; every other value, 4 included, gets 报名公告.
        setTitle(type == 3 ? "通知公告" : "报名公告");
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        // The request is answered later through showNotices; until then the list stays empty.
        mPresenter.getNotices(type);
    }

    @Override
    public void showNotices(HomePolicyBean bean) {
        adapter.setNewData(bean.getData());
        // setNewData runs first, so an empty result still clears any older rows before the empty
        // view is set.
        if (bean.getData().isEmpty()) {
            adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(_mActivity));
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * This page has no refresh control, so there is no animation to stop when loading ends.
     */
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
