/*
 * Backs the settings screen: it loads and saves the profile, compares the app version with the
 * server's latest and closes the account. Every request goes through request, which passes it to
 * Answers.request with the success lambda. The version check adds newer, a numeric comparison done
 * segment by segment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置: 我的资料、版本检查、注销账号.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<UserContract.Model, UserContract.SettingView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(UserContract.Model model, UserContract.SettingView rootView) {
        super(model, rootView);
    }

    public void getUserInfo() {
        request(mModel.getUserInfo(), mRootView::showUser);
    }

    /** avatar: base64 图片,空则只改名字 */
    public void setUserInfo(String uname, String avatar) {
        // After a successful save the view shows a confirmation and redraws from the user the
        // server returned, not from the values just sent.
        request(mModel.setUserInfo(uname, avatar), user -> {
            mRootView.showMessage("资料已保存");
            mRootView.showUser(user);
        });
    }

    /** 服务器上的最新版本与 current 按段比较 */
    public void checkVersion(String current) {
        request(mModel.getVersion(), v -> {
            // Reads the "version" and "url" entries of the returned data; the update prompt
            // appears only when the server version is strictly higher.
            if (newer(v.get("version"), current)) {
                mRootView.showUpdate(v.get("version"), v.get("url"));
            } else {
                mRootView.showMessage("已是最新版本");
            }
        });
    }

    public void logOff() {
        request(mModel.logOff(), o -> mRootView.loggedOff());
    }

    /**
     * Compares dot-separated integer segments from left to right and treats a missing segment as
     * 0. Example: newer("1.10.0", "1.9") finds 1 equal to 1, then 10 greater than 9, so it is
     * true; newer("1.2", "1.2.0") finds every segment equal and returns false. A segment that is
     * not an integer makes Integer.parseInt throw NumberFormatException.
     */
    static boolean newer(String newest, String current) {
        String[] a = newest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private <T> void request(Observable<ResponseBean<T>> o, Consumer<T> ok) {
        // Unlike the registration and password presenters, no network-failure text is passed to
        // Answers.request here.
        Answers.request(this, mRootView, mErrorHandler, o, ok);
    }
}
