/*
 * Exercises the settings page of the me tab, with a fresh logged-in user created for each test.
 * Before each test a 1 MiB file is written into the app's cache directory, and the page is opened
 * and waited on until it shows the user's name, so every test starts from a loaded profile. Taps
 * go through AppHarness.tap and dialogs through OwnerHarness.dialog. Results are checked in three
 * places: the next started activity, the stored preferences, and the user JsonObject held in the
 * server's users list, which the server edits in place.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.FeedBackFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.SetPasswordActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindManageFragment;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tap;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.OwnerHarness.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OwnerSettingFragmentTest {
    private JsonObject user;
    private OwnerSettingFragment page;
    /**
     * The same preference store the page writes, so its token, play switch and base URL can be
     * read back directly.
     */
    private final PreferenceUtil prefs = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void open() throws Exception {
        server();
        user = OwnerHarness.user();
        // 1048576 zero bytes is exactly 1024 × 1024; try-with-resources closes the stream before
        // the page is opened and measures the cache.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin"))) {
            out.write(new byte[1048576]);
        }
        page = AppHarness.open(new OwnerSettingFragment());
        // Waiting for the name makes the profile load finish before any test taps a row.
        waitFor("my name", () -> user.get("uname").getAsString().equals(page.user_name.getText().toString()));
    }

    /**
     * Class name of the next started activity, or null when none was started.
     */
    private String nextActivity() {
        Intent next = OwnerHarness.started();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** My name, version, cache size; rows open their pages; cache cleared; play switch kept. */
    @Test
    public void rowsOpenTheirPages() {
        assertEquals("1.0.0", page.editionText.getText().toString());
        // 1048576 / (1024 × 1024) = 1.00, shown with two decimals and an M.
        assertEquals("1.00M", page.cache_size.getText().toString());
        tap(page.rlChangePwd);
        assertEquals(SetPasswordActivity.class.getName(), nextActivity());
        tap(page.set_organization);
        assertEquals(SearchOrganizationActivity.class.getName(), nextActivity());
        tap(page.getView().findViewById(R.id.about_us_rl));
        Intent about = OwnerHarness.started();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getStringExtra("url").endsWith("/page/about"));
        tap(page.getView().findViewById(R.id.clean_cache_rl));
        // After clearing, the cache size reads 0.00M.
        assertEquals("0.00M", page.cache_size.getText().toString());
        toast("缓存已清除");
        tap(page.playSwitch);
        assertTrue(prefs.getBoolean("play_switch", false));
        tap(page.getView().findViewById(R.id.feedback));
        AppHarness.top(page.getActivity(), FeedBackFragment.class);
        // Going back from the feedback page returns to a settings fragment, which is looked up
        // again before its bind row is tapped.
        page.getActivity().onBackPressed();
        OwnerSettingFragment again = AppHarness.top(page.getActivity(), OwnerSettingFragment.class);
        tap(again.rlBind);
        AppHarness.top(page.getActivity(), BindManageFragment.class);
        // A second settings page reads the stored switch, so it has to come up checked.
        OwnerSettingFragment other = AppHarness.open(new OwnerSettingFragment());
        assertTrue(other.playSwitch.isChecked());
        // The switch is put back to false after the check.
        prefs.saveBoolean("play_switch", false);
    }

    /** An empty name is refused; a new name and an avatar from the album are saved on the backend. */
    @Test
    public void editProfile() throws Exception {
        tap(page.rl_user_info);
        // An empty nickname is refused with a toast, and nothing is saved.
        dialog(BUTTON_POSITIVE, "");
        toast("请输入昵称");
        tap(page.rl_user_info);
        dialog(BUTTON_POSITIVE, "新名字");
        waitFor("the new name", () -> "新名字".equals(page.user_name.getText().toString()));
        // The new name is written to the user record on the server.
        assertEquals("新名字", user.get("uname").getAsString());
        tap(page.rl_user_info);
        // The neutral button of the name dialog opens the album instead of saving.
        dialog(BUTTON_NEUTRAL);
        assertEquals(AlbumActivity.class.getName(), nextActivity());
        // A real 8 × 8 PNG is written, so the picked path points at a readable image.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile file = new AlbumFile();
        file.setPath(png.getPath());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(file);
        AlbumActivity.sResult.onAction(picked);
        // The avatar is saved on the user record as a PNG data URI, so only its prefix is
        // compared.
        waitFor("the avatar", () -> user.has("avatar") && user.get("avatar").getAsString().startsWith("data:image/png;base64,"));
        toast("资料已保存");
    }

    /** The backend's newer version offers its download link. */
    @Test
    public void versionCheckOffersTheUpdate() {
        tap(page.getView().findViewById(R.id.version_updata_rl));
        dialog(BUTTON_POSITIVE);
        Intent update = OwnerHarness.started();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // The positive button of the update dialog opens a VIEW intent on the backend's download
        // page.
        assertEquals("http://127.0.0.1:18765/page/download", update.getDataString());
    }

    /** Log out clears the token and user_new and opens the login, which then leads to the home screen. */
    @Test
    public void logOut() {
        tap(page.exitTxt);
        Intent login = OwnerHarness.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("toHome", false));
        // Log-out empties the token and every entry of user_new, including the Vip_type that
        // OwnerHarness.user stored.
        assertEquals("", prefs.getString("oauth_token", ""));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("user_new", Context.MODE_PRIVATE).getAll().isEmpty());
        // The settings screen finishes once the login screen is started.
        assertTrue(page.getActivity().isFinishing());
    }

    /** After the confirm the account is deleted; it can no longer log in. */
    @Test
    public void logOffDeletesTheAccount() {
        tap(page.getView().findViewById(R.id.logOff));
        dialog(BUTTON_POSITIVE);
        waitFor("the login", () -> page.getActivity().isFinishing());
        assertEquals(LoginActivity.class.getName(), nextActivity());
        // Gson's JsonObject compares by content, so this holds only when the server has removed
        // the user's record.
        assertFalse(server().list("users").contains(user));
        // A fresh login screen tries the deleted account's phone and password and has to get the
        // wrong-credentials toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(user.get("phone").getAsString());
        ((EditText) login.findViewById(R.id.user_pwd)).setText(user.get("password").getAsString());
        login.findViewById(R.id.login).performClick();
        toast("账号或密码错误");
    }

    /** An empty address or one without http(s) is refused; the new one is stored with its slash, shown, and requests go there. */
    @Test
    public void setServer() {
        tap(page.set_server);
        dialog(BUTTON_POSITIVE, "");
        toast("请输入服务器地址");
        String before = prefs.getString("base_url", "");
        tap(page.set_server);
        // A host and port without a scheme are refused, and base_url keeps its earlier value.
        dialog(BUTTON_POSITIVE, "127.0.0.1:" + server.StandInServer.PORT);
        toast("请输入以 http:// 或 https:// 开头的服务器地址");
        assertEquals(before, prefs.getString("base_url", ""));
        tap(page.set_server);
        dialog(BUTTON_POSITIVE, "http://localhost:" + server.StandInServer.PORT);
        // The accepted address is stored with a trailing slash added.
        String url = "http://localhost:" + server.StandInServer.PORT + "/";
        assertEquals(url, prefs.getString("base_url", ""));
        assertEquals("服务器地址：" + url, page.set_server.getText().toString());
        // A version check after the change still opens the download intent, which shows that
        // requests follow the new base URL.
        tap(page.getView().findViewById(R.id.version_updata_rl));
        dialog(BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, OwnerHarness.started().getAction());
        AppHarness.server();
    }
}
