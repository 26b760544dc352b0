/*
 * Shows a swipeable guide of full-screen images in a ViewPager and, when the last image is tapped,
 * records that the guide was seen and moves on. The base activity calls initView, which hides the
 * status bar and returns the layout, and then initData, which builds one ImageView per drawable
 * and hands the list to GuidePagerAdapter. next() picks where to go. A stored "SearchOrganization"
 * flag sends the user to organization search after wiping saved login data. Otherwise
 * MyConfig.isDefaultOpenHome chooses between MainActivity and LoginActivity, and each route
 * finishes this activity.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.config.MyConfig;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter.GuidePagerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 引导页
 */
public class GuideActivity extends BaseActivity implements IView {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    /**
     * Filled by getGuidancePager; it must exist before initData passes it to the adapter.
     */
    private List<View> views;
    /**
     * One page per entry, in this order; the last entry is the page that ends the guide.
     */
    private int[] guidances_id = {
            R.mipmap.luncher_1,
            R.mipmap.luncher_2,
            R.mipmap.luncher_3
    };

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, false);//隐藏状态栏
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the page list first, because the adapter is given the list as soon as it is
        // created.
        getGuidancePager();
        vpGuide.setAdapter(new GuidePagerAdapter(views));
    }

    private void getGuidancePager() {
        views = new ArrayList<>();
        for (int i = 0; i < guidances_id.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guidances_id[i]);
            // Only the final page gets a click listener, so with three images only the page at
            // index 2 leads out of the guide.
            if (i == guidances_id.length - 1) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the flag before navigating, so it is written even though next()
                        // finishes this activity.
                        PreferenceUtil.getInstance(GuideActivity.this).saveBoolean("isInstall", true);
                        next();
                    }
                });
            }
            views.add(imageView);
        }
    }

    private void next() {
        // This flag wins over isDefaultOpenHome, and it counts as false when it has never been
        // saved.
        if(PreferenceUtil.getInstance(this).getBoolean("SearchOrganization",false)){
            // Clears the stored login user and the whole "user_new" preference file; commit writes
            // synchronously before the search screen starts.
            PreferenceUtil.getInstance(this).clearLoginUser();
            SharedPreferences sp = getSharedPreferences("user_new",MODE_PRIVATE);
            sp.edit().clear().commit();
            toSearch();

        }else {
            if (MyConfig.isDefaultOpenHome) {
                toMain();
            } else {
                toLogin();
            }
        }

    }

    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        launchActivity(intent);
        // Finishing after the launch keeps Back from returning to the guide; the same holds for
        // toLogin and toSearch.
        killMyself();
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Sends toHome=true with the intent to LoginActivity.
        intent.putExtra("toHome",true);
        launchActivity(intent);
        killMyself();
    }

    private void toSearch(){
        Intent intent = new Intent(this,SearchOrganizationActivity.class);
        launchActivity(intent);
        killMyself();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
