/*
 * Submits the team sign-up form three times, correcting one field each time. It checks that the
 * server keeps the last, valid entry and that the form then closes.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TeamSignUpFragmentTest {

    /**
     * Fills the four fields, taps submit and waits until the latest toast equals answer.
     */
    private static void submit(View form, String company, String contact, String phone, String num, String answer) {
        ((EditText) form.findViewById(R.id.team_company)).setText(company);
        ((EditText) form.findViewById(R.id.team_contact)).setText(contact);
        ((EditText) form.findViewById(R.id.team_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.team_num)).setText(num);
        // Clearing toasts first means an equal toast from an earlier submit cannot end the wait
        // early.
        ShadowToast.reset();
        form.findViewById(R.id.team_submit).performClick();
        waitFor(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teamSignUpIsKeptByTheServerOnceTheFormIsRight() {
        HomePages app = new HomePages();
        app.tap(R.id.sign_up_team);
        TeamSignUpFragment page = top(app.activity, TeamSignUpFragment.class);
        View form = page.getView();
        // An empty contact gives the incomplete-form prompt.
        submit(form, "城东餐饮有限公司", "", "13812345678", "12", "请填写完整的报名信息");
        // A seven-digit phone number is refused.
        submit(form, "城东餐饮有限公司", "赵经理", "1381234", "12", "请填写正确的手机号");
        submit(form, "城东餐饮有限公司", "赵经理", "13812345678", "12", "报名成功");
        JsonArray kept = server().list("home_team_sign_ups");
        assertEquals("城东餐饮有限公司", kept.get(kept.size() - 1).getAsJsonObject().get("company").getAsString());
        // The number typed as the text 12 is kept as a number.
        assertEquals(12, kept.get(kept.size() - 1).getAsJsonObject().get("num").getAsInt());
        waitFor("the form closed", () -> page.isRemoving() || page.isDetached() || !page.isAdded());
    }
}
