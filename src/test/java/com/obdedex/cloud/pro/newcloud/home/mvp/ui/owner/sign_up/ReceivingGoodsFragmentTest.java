/*
 * Fills in the certificate mailing address in ReceivingGoodsFragment for a fresh user. Saving
 * without a name is refused. After name, phone, three area picks and the street are entered,
 * saving closes the fragment and sets the zhengshu_* preferences in user_new. It also stores a row
 * for the uid in the backend's formalexam_addresses list with the joined location and the county's
 * area code. The pick helper opens one field's popup list and clicks a row, and the fields are
 * picked province, city, county in that order.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceivingGoodsFragmentTest {
    /** Opens the area picker at the field and picks a row. */
    private static void pick(TextView field, int position) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through once the looper ran
        field.performClick();
        // The latest popup window is the area list just opened by the click.
        RecyclerView areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view);
        AppHarness.row(areas, position).performClick();
    }

    /** The name check, province/city/county from address.json, save, the zhengshu_* preferences, back. */
    @Test
    public void setTheCertificateMailingAddress() {
        String uid = FormalHarness.user(false);
        ReceivingGoodsFragment page = AppHarness.open(ReceivingGoodsFragment.newInstance());
        page.getView().findViewById(R.id.saveAddress).performClick();
        waitFor("the name check", () -> "请输入收货人姓名".equals(ShadowToast.getTextOfLatestToast()));

        page.name.setText("陈七");
        page.phone.setText("13766667777");
        // Province row 1, then the first city and first county within it, give the location
        // checked at the end.
        pick(page.workProvince, 1);
        pick(page.workCity, 0);
        pick(page.workCounty, 0);
        assertEquals("玄武区", page.workCounty.getText().toString());
        page.addressDetails.setText("中山路 1 号");
        // The looper is idled again so the save click below is not swallowed, as in pick.
        shadowOf(Looper.getMainLooper()).idle();
        page.getView().findViewById(R.id.saveAddress).performClick();
        // A successful save pops the fragment, so waiting for it to detach also waits for the save
        // to finish.
        waitFor("the saved address and back", () -> !page.isAdded());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_new", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("zhengshu_hasAddress", false));
        assertEquals("陈七", prefs.getString("zhengshu_name", null));
        JsonObject saved = null;
        // The last row for this uid wins; saved stays null if none was stored, and the next
        // assertion then fails.
        for (JsonElement e : server().list("formalexam_addresses")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                saved = e.getAsJsonObject();
            }
        }
        assertEquals("江苏省,南京市,玄武区", saved.get("location").getAsString());
        // The stored area is the county's code, not the province's or the city's.
        assertEquals("320102", saved.get("area").getAsString());
    }
}
