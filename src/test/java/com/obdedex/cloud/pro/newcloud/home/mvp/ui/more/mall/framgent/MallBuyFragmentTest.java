/*
 * Buys mall goods with points from the checkout page. The row at index 2 of mall_goods is opened
 * with quantity 2. The page first shows the user's 1000 points and refuses to buy without an
 * address. An address bean posted on EventBus with the tag "pickAddress" fills the address line.
 * With the agreement checked and points chosen as payment, the buy succeeds and takes 200 points
 * and 2 stock from the shared server rows. The new order stores the address id.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.ShopHarness;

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
    /**
     * An address is needed (a picked one comes back from the address list that tv_address opens: the list and its
     * pick are ReceiveGoodsListFragmentTest's), then paid with points.
     */
    @Test
    public void exchangeGoodsWithPoints() {
        // The user's JSON object is kept, so the points balance can be read back from the same
        // object after the purchase.
        JsonObject me = ShopHarness.user(0, 1000);
        JsonObject row = server().list("mall_goods").get(2).getAsJsonObject();
        // The stock is read before the purchase, so the drop can be checked without hard-coding
        // the seed value.
        int stock = row.get("stock").getAsInt();
        MallBuyFragment page = AppHarness.open(MallBuyFragment.newInstance(new Gson().fromJson(row, Mall.class), 2));
        waitFor("my points", () -> page.mallReminder.getText().toString().endsWith("当前积分 1000"));
        AppHarness.tap(page.buy);
        waitFor("the address check", () -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));

        GetAddressBean.DataBean address = new Gson().fromJson(
                "{\"id\":\"77\",\"name\":\"王小明\",\"phone\":\"13800000000\",\"location\":\"北京市,北京市,东城区\",\"address\":\"城东路 1 号\"}",
                GetAddressBean.DataBean.class);
        // The page receives the bean through the "pickAddress" tag, the same way a pick from the
        // address list reaches it.
        EventBus.getDefault().post(address, "pickAddress");
        assertTrue(page.tvAddress.getText().toString().startsWith("王小明"));

        page.agree.setChecked(true);
        AppHarness.tap(page.creditpay_rb);
        // The price shown for two items is 200 points, which accounts for the balance check below:
        // 1000 − 200 = 800.
        assertEquals("200 积分", page.payPrice.getText().toString());
        AppHarness.tap(page.buy);
        waitFor("the exchange", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(800, me.get("points").getAsInt());
        assertEquals(stock - 2, row.get("stock").getAsInt());
        // The order keeps the address id "77" from the posted bean, not its text.
        assertEquals("77", ShopHarness.rows("mall_orders", me).get(0).getAsJsonObject().get("address").getAsString());
    }
}
