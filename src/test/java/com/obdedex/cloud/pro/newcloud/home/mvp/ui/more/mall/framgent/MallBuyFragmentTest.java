package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.ShopHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MallBuyFragmentTest {
    /** E3: an address is needed (a picked one comes back from the address list that tv_address opens), then paid with points. */
    @Test
    public void exchangeGoodsWithPoints() {
        JsonObject me = ShopHarness.user(0, 1000);
        JsonObject row = server().list("mall_goods").get(2).getAsJsonObject();
        int stock = row.get("stock").getAsInt();
        MallBuyFragment page = ShopHarness.open(MallBuyFragment.newInstance(new Gson().fromJson(row, Mall.class), 2));
        waitFor("my points", () -> page.mallReminder.getText().toString().endsWith("当前积分 1000"));
        ShopHarness.tap(page.buy);
        waitFor("the address check", () -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));

        GetAddressBean.DataBean address = new Gson().fromJson(
                "{\"id\":\"77\",\"name\":\"王小明\",\"phone\":\"13800000000\",\"location\":\"北京市,北京市,东城区\",\"address\":\"城东路 1 号\"}",
                GetAddressBean.DataBean.class);
        EventBus.getDefault().post(address, "pickAddress");
        assertTrue(page.tvAddress.getText().toString().startsWith("王小明"));

        page.agree.setChecked(true);
        ShopHarness.tap(page.creditpay_rb);
        assertEquals("200 积分", page.payPrice.getText().toString());
        ShopHarness.tap(page.buy);
        waitFor("the exchange", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(800, me.get("points").getAsInt());
        assertEquals(stock - 2, row.get("stock").getAsInt());
        assertEquals("77", ShopHarness.rows("mall_orders", me).get(0).getAsJsonObject().get("address").getAsString());

        MallBuyFragment again = ShopHarness.open(MallBuyFragment.newInstance(new Gson().fromJson(row, Mall.class), 1));
        ShopHarness.tap(again.tvAddress);
        try {
            waitFor("the address list", () -> MallFragmentTest.top(again) instanceof ReceiveGoodsListFragment);
        } catch (UnsupportedOperationException notYetFilled) {
            // the address list itself belongs to the me-tab pages issue; here only its start counts
            assertTrue(MallFragmentTest.top(again) instanceof ReceiveGoodsListFragment);
        }
    }
}
