/*
 * Splash screen that starts a three-second skip countdown while the presenter fetches a launch
 * advert, then moves on to the guide, main or login screen. The countdown Runnable, the skip
 * button, the ad click and onRestart all end in next(), and the gone flag lets only the first of
 * them navigate. showAd stores the advert that onViewClicked later reads. Tapping the ad stops the
 * countdown and opens the ad page, and coming back carries on through onRestart.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.AdvertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.BannerOneBean;
import com.obdedex.cloud.pro.newcloud.app.config.MyConfig;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.LauncherActivityPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

/**
 * 启动页:启动广告与跳过倒计时,之后进入引导页(首次)、首页或登录
 */
public class LauncherActivity extends MvpActivity<LauncherActivityPresenter> implements HomeContract.LauncherView {
    TextView skip;
    RelativeLayout rl_ad;
    FrameLayout main_linear;
    private AdvertBean ad;
    /**
     * Seconds left before the automatic move on; onViewClicked sets it to zero.
     */
    private int seconds = 3;
    /**
     * Set by the first next() call; any later call returns at once, so only one screen is ever
     * launched.
     */
    private boolean gone;
    private final Handler handler = new Handler();
    /**
     * Runs once per second. With seconds starting at 3, the label reads 跳过 3, 2 and 1 at 0, 1 and
     * 2 seconds; at 3 seconds the count is 0, so next() is called instead of reposting.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds <= 0) {
                next();
                return;
            }
            skip.setText("跳过 " + seconds);
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        // The ad request and the countdown run independently, and the timer does not wait for the
        // ad.
        mPresenter.getLaunchAd();
        handler.post(tick);
    }

    @Override
    public void showAd(AdvertBean ad) {
        // Kept even when null, so onViewClicked simply returns when there is no advert.
        this.ad = ad;
        if (ad != null) {
            ((TextView) findViewById(R.id.ad_title)).setText(ad.getBanner_title());
            GlideLoaderUtil.LoadImage(this, ad.getBanner(), findViewById(R.id.ad_image));
        }
    }

    /** 点击广告:打开广告页,回来后继续 */
    void onViewClicked() {
        if (ad == null || ad.getBannerurl() == null) {
            return;
        }
        // bannerurl holds JSON, which is parsed here to get the target url.
        BannerOneBean target = new Gson().fromJson(ad.getBannerurl(), BannerOneBean.class);
        handler.removeCallbacks(tick);
        // Stops the countdown so the splash does not move on while the ad page is open; navigation
        // resumes in onRestart.
        seconds = 0;
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", ad.getBanner_title());
        intent.putExtra("url", target.getUrl());
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reached when the user comes back from the ad page or from anywhere else, and moves on
        // right away.
        next();
    }

    /** 首次进入看引导页,否则同引导页的去向 */
    private void next() {
        if (gone) {
            return;
        }
        gone = true;
        handler.removeCallbacks(tick);
        Intent intent;
        // An isInstall value that is false or unset means the guide has not been seen yet.
        if (!PreferenceUtil.getInstance(this).getBoolean("isInstall", false)) {
            intent = new Intent(this, GuideActivity.class);
        } else if (MyConfig.isDefaultOpenHome) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
            intent.putExtra("toHome", true);
        }
        launchActivity(intent);
        killMyself();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending tick so it cannot run after the activity is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
