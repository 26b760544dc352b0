package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** What the buying tests share: a fresh logged-in user with its own money, and a page opened above the tabs. */
public final class ShopHarness {
    private static int next = 9000;

    private ShopHarness() {
    }

    /** A new user (its own uid, so no other test shares its money), logged in; returns its money row. */
    public static JsonObject user(double balance, int points) {
        JsonObject user = new JsonObject();
        String uid = String.valueOf(next++);
        user.addProperty("uid", uid);
        user.addProperty("uname", "测试学员" + uid);
        user.addProperty("vip_type", "0");
        user.addProperty("vip_expire", "");
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("oauth_token", server().newToken(user));
        return AppHarness.paid("mall_accounts", "uid", uid, "balance", String.valueOf(balance), "points", String.valueOf(points));
    }

    /** Gives the user a coupon. */
    public static void coupon(JsonObject account, String code, String amount, String minimum) {
        JsonObject c = new JsonObject();
        c.addProperty("uid", account.get("uid").getAsString());
        c.addProperty("code", code);
        c.addProperty("cpuponName", "测试券" + code);
        c.addProperty("name", "通用");
        c.addProperty("amount", amount);
        c.addProperty("minimum", minimum);
        c.addProperty("utime", "永久有效");
        c.addProperty("is_use", "0");
        server().list("mall_coupons").add(c);
    }

    /** Opens the app's main screen and starts the page above the tabs, as an entry would. */
    public static <T extends Fragment> T open(T page) {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        ((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container)).startBrotherFragment(page);
        waitFor("the page", () -> page.isResumed() && page.getView() != null);
        return page;
    }

    /** Taps a view as a user would: after the main looper has run (ButterKnife ignores a tap right after another). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Lays a list out so that its rows exist. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a stand-in list that belong to the user (orders, owned items, coupons). */
    public static JsonArray rows(String list, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement row : server().list(list)) {
            if (row.getAsJsonObject().get("uid").getAsString().equals(account.get("uid").getAsString())) {
                out.add(row);
            }
        }
        return out;
    }

    public static double money(JsonObject account) {
        return account.get("balance").getAsDouble();
    }

}
