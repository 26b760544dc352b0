/*
 * Shows the settings page and acts on its rows. initData fills in the server address, the
 * mobile-network playback switch, the cache size and the version, and asks the presenter for the
 * user only when a login token exists. Clicks arrive in toSettingBlock, which opens other screens,
 * edits values through the ask input dialog or calls the presenter. The presenter answers through
 * showUser, showUpdate and loggedOff. Log-off and logout both end in logout, which clears stored
 * login data and restarts at the login screen.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import java.util.Locale;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.File;
import java.io.DataInputStream;
import io.reactivex.functions.Consumer;
import com.yanzhenjie.album.Album;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindManageFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.SetPasswordActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.FeedBackFragment;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.app.config.MyConfig;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.bumptech.glide.Glide;
import android.widget.EditText;
import android.util.Base64;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.SettingPresenter;
import com.yanzhenjie.sofia.StatusView;

import okhttp3.HttpUrl;

/**
 * 设置: profile, bindings, password, server address, organization, playback switch, cache, version,
 * feedback, about, log-off and logout; every row goes to toSettingBlock.
 */
public class OwnerSettingFragment extends MvpBackFragment<SettingPresenter> implements UserContract.SettingView {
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
    /**
     * Set in initData; every click handler and the playback switch read or write through it.
     */
    private PreferenceUtil prefs;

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
        setTitle("设置");
        prefs = PreferenceUtil.getInstance(_mActivity);
        // Uses the stored base_url, falling back to MyConfig.DEFAULT_BASE_URL until one is saved.
        set_server.setText("服务器地址：" + prefs.getString("base_url", MyConfig.DEFAULT_BASE_URL));
        playSwitch.setChecked(prefs.getBoolean("play_switch", false));
        // Saved at once on each toggle; there is no separate save step.
        playSwitch.setOnCheckedChangeListener((button, checked) -> {
            prefs.saveBoolean("play_switch", checked);
            showMessage(checked ? "已允许移动网络播放" : "已关闭移动网络播放");
        });
        cache_size.setText(cacheSize());
        editionText.setText(versionName());
        // Without a token, the name and photo keep whatever the layout shows.
        if (!Utils.getAouthToken(_mActivity).isEmpty()) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showUser(LoginBean user) {
        user_name.setText(user.getUname());
        // With no avatar URL, the bundled default image is shown and nothing is loaded.
        if (TextUtils.isEmpty(user.getAvatar())) {
            user_photo.setImageResource(R.mipmap.my_default_photo);
        } else {
            Glide.with(this).load(user.getAvatar()).into(user_photo);
        }
    }

    @Override
    public void showUpdate(String version, String url) {
        new AlertDialog.Builder(_mActivity).setTitle("发现新版本 " + version).setMessage("当前版本 " + versionName())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("更新", (d, w) -> launchActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)))).show();
    }

    @Override
    public void loggedOff() {
        showMessage("账号已注销");
        logout();
    }

    /** 退出登录: 清掉令牌与 user_new,回到登录页(登录后进首页) */
    private void logout() {
        prefs.clearLoginUser();
        // Cleared in addition to the login user in prefs, so both stores drop the session.
        _mActivity.getSharedPreferences("user_new", Context.MODE_PRIVATE).edit().clear().apply();
        // NEW_TASK with CLEAR_TASK removes the task's existing activities before the login screen
        // starts, and toHome tells it to open the home page after signing in.
        launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("toHome", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        _mActivity.finish();
    }

    private String versionName() {
        try {
            String name = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName;
            // Falls back to 1.0.0 when the package has no versionName or cannot be found; the same
            // text is shown and sent for the update check.
            return name == null ? "1.0.0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    private String cacheSize() {
        // Bytes are divided by 1048576 and shown with two decimals, so 3670016 bytes reads 3.50M.
        // Locale.US keeps a dot as the decimal separator.
        return String.format(Locale.US, "%.2fM", size(_mActivity.getCacheDir()) / 1048576.0);
    }

    private static long size(File f) {
        File[] children = f.listFiles();
        // listFiles returns null for a plain file, so a file counts its own length. A directory
        // counts only the sum of its children, not its own length.
        long n = children == null ? f.length() : 0;
        for (int i = 0; children != null && i < children.length; i++) {
            n += size(children[i]);
        }
        return n;
    }

    private static void clear(File dir) {
        File[] children = dir.listFiles();
        // Depth first: each child is emptied before it is deleted, because File.delete removes
        // only empty directories. The cache directory itself is kept.
        for (int i = 0; children != null && i < children.length; i++) {
            clear(children[i]);
            children[i].delete();
        }
    }

    /** 输入框对话框: 空输入提示 empty,否则交给 ok */
    private void ask(String title, String text, String empty, Consumer<String> ok, String neutral, Runnable onNeutral) {
        EditText input = new EditText(_mActivity);
        input.setText(text);
        AlertDialog.Builder b = new AlertDialog.Builder(_mActivity).setTitle(title).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("保存", (d, w) -> {
                    // Trimmed first, so only spaces counts as empty and shows the empty message.
                    // The dialog closes in either case.
                    String v = input.getText().toString().trim();
                    if (v.isEmpty()) {
                        showMessage(empty);
                    } else {
                        try {
                            // Any exception thrown by the handler is shown as a message instead of
                            // escaping the click.
                            ok.accept(v);
                        } catch (Exception e) {
                            showMessage(e.toString());
                        }
                    }
                });
        // The neutral button appears only when a label is given, and onNeutral then runs on its
        // click.
        if (neutral != null) {
            b.setNeutralButton(neutral, (d, w) -> onNeutral.run());
        }
        b.show();
    }

    /** 用相册库选一张头像,读成 base64 上传 */
    private void pickAvatar() {
        Album.image(this).singleChoice().camera(false).onResult(files -> {
            try {
                // The buffer is sized from the file length, and readFully must fill it exactly. A
                // shorter or unreadable file throws an IOException, which shows 照片读取失败.
                byte[] bytes = new byte[(int) new File(files.get(0).getPath()).length()];
                try (FileInputStream in = new FileInputStream(files.get(0).getPath())) {
                    new DataInputStream(in).readFully(bytes);
                }
                // Sent with the name currently shown, encoded as base64 without line breaks.
                mPresenter.setUserInfo(user_name.getText().toString(), Base64.encodeToString(bytes, Base64.NO_WRAP));
            } catch (IOException e) {
                showMessage("照片读取失败");
            }
        }).start();
    }

    /**
     * Clicks on R.id.set_server, R.id.set_organization, R.id.rl_user_info, R.id.rl_bind,
     * R.id.rl_change_pwd, R.id.exit_txt, R.id.version_updata_rl, R.id.feedback, R.id.clean_cache_rl,
     * R.id.about_us_rl, R.id.exit_txt_linear, R.id.logOff (the checked-in binding sends them here).
     */
    public void toSettingBlock(View view) {
        switch (view.getId()) {
            case R.id.set_server:
                ask("服务器地址", prefs.getString("base_url", MyConfig.DEFAULT_BASE_URL), "请输入服务器地址", url -> {
                    // HttpUrl.parse returns null for anything that is not an http or https URL, so
                    // such input is refused and nothing is saved.
                    if (HttpUrl.parse(url) == null) {
                        showMessage("请输入以 http:// 或 https:// 开头的服务器地址");
                        return;
                    }
                    prefs.saveString("base_url", url.endsWith("/") ? url : url + "/");
                    MApplication.setRequestKey(null); // 新服务器发新的密钥
                    set_server.setText("服务器地址：" + prefs.getString("base_url", ""));
                }, null, null);
                break;
            case R.id.set_organization:
                launchActivity(new Intent(_mActivity, SearchOrganizationActivity.class));
                break;
            case R.id.rl_user_info:
                // Saving sends the new nickname with an empty avatar; 更换头像 opens the album
                // instead.
                ask("我的资料", user_name.getText().toString(), "请输入昵称", name -> mPresenter.setUserInfo(name, ""), "更换头像", this::pickAvatar);
                break;
            case R.id.rl_bind:
                start(new BindManageFragment());
                break;
            case R.id.rl_change_pwd:
                launchActivity(new Intent(_mActivity, SetPasswordActivity.class));
                break;
            case R.id.version_updata_rl:
                mPresenter.checkVersion(versionName());
                break;
            case R.id.feedback:
                start(FeedBackFragment.newInstance());
                break;
            case R.id.clean_cache_rl:
                // The size is measured again after clearing, so the label shows whatever could not
                // be removed.
                clear(_mActivity.getCacheDir());
                cache_size.setText(cacheSize());
                showMessage("缓存已清除");
                break;
            case R.id.about_us_rl:
                launchActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "关于我们")
                        .putExtra("url", prefs.getString("base_url", MyConfig.DEFAULT_BASE_URL) + "page/about"));
                break;
            case R.id.logOff:
                new AlertDialog.Builder(_mActivity).setTitle("注销账号").setMessage("注销后账号将被删除且无法登录，确定注销？")
                        .setNegativeButton("取消", null).setPositiveButton("注销", (d, w) -> mPresenter.logOff()).show();
                break;
            case R.id.exit_txt:
            // Both the text and its row log out the same way, with no server call.
            case R.id.exit_txt_linear:
                logout();
                break;
        }
    }
}
