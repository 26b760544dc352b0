/*
 * "Me" tab: a header with the user's photo, name and membership line, above a four-column grid of
 * function cells. initData builds one cell per entry of NAMES, each with an icon from ICONS, and
 * sends each tap, by grid position, through open(); a header tap is open(0). Each time the tab
 * becomes visible, onSupportVisible either asks the presenter for the user, whose reply arrives in
 * showUser, or shows the logged-out placeholders. open() sends logged-out users to login and
 * otherwise pushes the page for that position.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import java.util.List;
import java.util.ArrayList;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment.StudyMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyInvoiceListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyCertificateFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ManagerNoFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.order.activity.OwnerOrderFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note.OwnerNoteFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note.OwnerNoteListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity.OwnerMoneyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity.MessageActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.member.fragment.MemberRechargeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.OwnerSettingFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment.OrganizationApplyforFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OwnerOfflineMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment.ExamOwnerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.MyAlbumFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.app.bean.OwnerFunBean;
import com.bumptech.glide.Glide;
import android.widget.TextView;
import android.widget.ImageView;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeOwnerFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerFunAdapter;

import javax.inject.Inject;

/**
 * 我的 (the "me" tab, a child of MainFragment): the user header and a grid of functions (OwnerFunAdapter) that
 * open the owner pages.
 */
public class HomeOwnerFragment extends BaseFragment<HomeOwnerFragmentPresenter> implements HomeContract.HomeOwnerView {
    /**
     * Injected by the Dagger component in setupFragmentComponent, which has to run before initData
     * uses it.
     */
    @Inject
    OwnerFunAdapter adapter;
    /** 功能格: 名字的次序即 open 的次序 */
    static final String[] NAMES = {"设置", "会员", "充值", "提现", "我的订单", "学习记录", "优惠券", "消息", "收货地址",
            "我的线下课", "线下课管理", "收藏的线下课", "我的考试", "练习记录", "我的证书", "管理师培训", "我的套餐", "机构入驻", "我的发票", "我的笔记"};
    /**
     * Seven icons serve twenty names and are reused in turn: cell i takes ICONS[i % 7], so cell 9
     * (我的线下课) gets course_class.
     */
    private static final int[] ICONS = {R.mipmap.course_video, R.mipmap.course_live, R.mipmap.course_class, R.mipmap.home_more,
            R.mipmap.judge, R.mipmap.single_choice, R.mipmap.multiple_choice};
    private RecyclerView recyclerView;
    private View header;
    private ImageView photo;
    private TextView name;
    private TextView vip;

    public static HomeOwnerFragment newInstance() {
        Bundle args = new Bundle();
        HomeOwnerFragment fragment = new HomeOwnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up here once and kept in fields for initData and showUser.
        View view = inflater.inflate(R.layout.fragment_home_owner, container, false);
        recyclerView = view.findViewById(R.id.recycle_view);
        header = view.findViewById(R.id.owner_header);
        photo = view.findViewById(R.id.owner_photo);
        name = view.findViewById(R.id.owner_name);
        vip = view.findViewById(R.id.owner_vip);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<OwnerFunBean> funs = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            // One bean per name, in NAMES order, so a grid position equals its index in NAMES.
            funs.add(new OwnerFunBean(NAMES[i], ICONS[i % ICONS.length]));
        }
        // With four columns, the twenty cells fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(funs);
        // The grid position goes straight to open(), whose switch is keyed on that same index.
        adapter.setOnItemClickListener((a, v, position) -> open(position));
        // Tapping the header acts like cell 0 and opens settings, or login when the user is logged
        // out.
        header.setOnClickListener(v -> open(0));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Checked every time the tab becomes visible, so after a login or logout elsewhere the
        // header updates when the tab is shown again.
        if (loggedIn()) {
            mPresenter.getUserInfo();
        } else {
            name.setText("点击登录");
            vip.setText("");
            photo.setImageResource(R.mipmap.my_default_photo);
        }
    }

    @Override
    public void showUser(LoginBean user) {
        name.setText(user.getUname());
        // A vip_type of "0" shows 普通用户; any other value shows the vip title, two spaces, the
        // expiry, then 到期.
        vip.setText("0".equals(user.getVip_type()) ? "普通用户" : user.getVip_title() + "  " + user.getVip_expire() + " 到期");
        // A null or empty avatar falls back to the default picture.
        if (TextUtils.isEmpty(user.getAvatar())) {
            photo.setImageResource(R.mipmap.my_default_photo);
        } else {
            Glide.with(this).load(user.getAvatar()).into(photo);
        }
    }

    private boolean loggedIn() {
        // The user counts as logged in when the stored token string is not empty.
        return !Utils.getAouthToken(_mActivity).isEmpty();
    }

    /** 未登录时先去登录;MessageActivity 是 Activity,其余为页面 */
    private void open(int position) {
        // While the user is logged out, every cell, including position 0 from the header, leads to
        // LoginActivity.
        if (!loggedIn()) {
            launchActivity(new Intent(_mActivity, LoginActivity.class));
            return;
        }
        Fragment page;
        switch (position) {
            case 0: page = new OwnerSettingFragment(); break;
            case 1: page = MemberRechargeFragment.newInstance(); break;
            case 2: page = OwnerMoneyFragment.newInstance(OwnerMoneyFragment.RECHARGE); break;
            case 3: page = OwnerMoneyFragment.newInstance(OwnerMoneyFragment.WITHDRAW); break;
            case 4: page = new OwnerOrderFragment(); break;
            case 5: page = new StudyMainFragment(); break;
            case 6: page = OwnerNoteFragment.newInstance(); break;
            // 消息 is the only cell that opens an Activity, and it returns before the fragment push
            // below.
            case 7: launchActivity(new Intent(_mActivity, MessageActivity.class)); return;
            case 8: page = new ReceiveGoodsListFragment(); break;
            case 9: page = OwnerOfflineMainFragment.newInstance(false); break;
            case 10: page = OwnerOfflineMainFragment.newInstance(true); break;
            case 11: page = OfflineListFragment.newInstance(true); break;
            case 12: page = ExamOwnerFragment.newInstance(2); break;
            case 13: page = ExamOwnerFragment.newInstance(1); break;
            case 14: page = MyCertificateFragment.newInstance(); break;
            case 15: page = ManagerNoFragment.newInstance(); break;
            case 16: page = MyAlbumFragment.newInstance(false); break;
            case 17: page = OrganizationApplyforFragment.newInstance(); break;
            case 18: page = MyInvoiceListFragment.newInstance(); break;
            // default catches position 19 (我的笔记), the last cell, along with any higher index.
            default: page = OwnerNoteListFragment.newInstance(); break;
        }
        // Every case except 7 arrives here with page set.
        startBrotherFragment(page);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The same null check is made before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
