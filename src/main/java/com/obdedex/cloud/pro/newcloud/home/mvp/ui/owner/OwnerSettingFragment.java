package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.SettingPresenter;
import com.yanzhenjie.sofia.StatusView;

/**
 * 设置: profile, bindings, password, server address, organization, playback switch, cache, version,
 * feedback, about, log-off and logout; every row goes to toSettingBlock.
 */
public class OwnerSettingFragment extends BaseBackFragment<SettingPresenter> implements UserContract.SettingView {
    ImageView user_photo;
    TextView user_name;
    Switch playSwitch;
    TextView cache_size;
    TextView editionText;
    StatusView mStatusView;
    TextView set_server;
    TextView set_organization;
    LinearLayout rl_user_info;
    TextView rlBind;
    TextView rlChangePwd;
    TextView exitTxt;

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
        return inflater.inflate(R.layout.fragment_owner_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.set_server, R.id.set_organization, R.id.rl_user_info, R.id.rl_bind,
     * R.id.rl_change_pwd, R.id.exit_txt, R.id.version_updata_rl, R.id.feedback, R.id.clean_cache_rl,
     * R.id.about_us_rl, R.id.exit_txt_linear, R.id.logOff (the checked-in binding sends them here).
     */
    public void toSettingBlock(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
