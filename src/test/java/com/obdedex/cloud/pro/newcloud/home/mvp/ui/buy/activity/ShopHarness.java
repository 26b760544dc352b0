package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;

/** What the buying tests share: a fresh logged-in user with its own money. */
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
