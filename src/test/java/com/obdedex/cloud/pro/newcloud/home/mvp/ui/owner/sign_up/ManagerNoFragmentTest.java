/*
 * Logs in and opens ManagerNoFragment, checking its title. It then presses commit and expects
 * BuySignUpFragment on top, with eid 1 carried both as an int and, under eidPay, as a string.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ManagerNoFragmentTest {
    /** The manager-training learning flow; its sign-up button opens the paid sign-up for item 1. */
    @Test
    public void learningFlowLeadsToTheSignUp() {
        AppHarness.login();
        ManagerNoFragment page = AppHarness.open(ManagerNoFragment.newInstance());
        assertEquals("食品安全管理师学习流程", page.toolbarTitle.getText().toString());
        page.commit.performClick();
        BuySignUpFragment buy = AppHarness.top(page.getActivity(), BuySignUpFragment.class);
        assertEquals(1, buy.getArguments().getInt("eid"));
        assertEquals("1", buy.getArguments().getString("eidPay"));
    }
}
