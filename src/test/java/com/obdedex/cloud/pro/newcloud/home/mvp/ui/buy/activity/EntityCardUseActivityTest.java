/*
 * Drives the course-card path of buying under Robolectric. A buying page for an 80.00 course
 * starts EntityCardUseActivity for a result, and the test builds that activity from the very
 * intent it was started with. It enters an unknown card and then a known one, and feeds the
 * activity's result back to the buying page's activity by hand. The final checks read the buying
 * page's card row and its amount due.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.paid;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntityCardUseActivityTest {
    /** From BuyFragment's card row, a wrong card number is refused, a valid one is checked, used and handed back. */
    @Test
    public void aValidCourseCardGoesBackToTheBuyingPage() {
        // A fresh logged-in user with zero balance and zero points, so only the card can change
        // the amount due.
        ShopHarness.user(0, 0);
        // The card is seeded before the buying page opens, with a value of 30.00.
        paid("mall_course_cards", "card", "KC-TEST", "title", "课程学习卡", "value", "30.00");
        BuyFragment buying = AppHarness.open(BuyFragment.newInstance("course", "test-course", "测试课程", "", "80.00"));
        AppHarness.tap(buying.card_ll);
        Activity main = buying.getActivity();
        // Robolectric records an activity started for a result but does not launch it, so the
        // request is taken from the shadow and checked for its target class.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EntityCardUseActivity.class.getName(), request.getComponent().getClassName());

        EntityCardUseActivity page = Robolectric.buildActivity(EntityCardUseActivity.class, request).setup().get();
        page.card_recharge_input.setText("KC-NOPE");
        AppHarness.tap(page.card_recharge_commit);
        waitFor("the refusal", () -> "卡号无效".equals(ShadowToast.getTextOfLatestToast()));

        page.card_recharge_input.setText("KC-TEST");
        AppHarness.tap(page.card_recharge_commit);
        waitFor("the card", () -> page.use_entity_card.getVisibility() == View.VISIBLE);
        assertEquals("抵扣 ¥30.00", page.coupon.getText().toString());
        // Once the card is shown, a second tap on commit is what finishes the page with RESULT_OK.
        AppHarness.tap(page.card_recharge_commit);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The result is delivered by hand, or the buying page never learns of the card. The amount
        // due then goes from 80.00 minus the card's 30.00 to 50.00.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertEquals("KC-TEST  -¥30.00", buying.number_card_bt.getText().toString());
        assertEquals("¥50.00", buying.pay_money.getText().toString());
    }
}
