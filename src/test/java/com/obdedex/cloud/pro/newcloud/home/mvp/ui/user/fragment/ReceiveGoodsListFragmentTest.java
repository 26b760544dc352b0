/*
 * Starts from a mall checkout for the first goods item on the server and walks the address flow.
 * The flow covers the empty address list, the add page with its name check, the area picker, and
 * picking the new address back into the checkout. Fragments are found at the activity's top with
 * top(), and the list fragment's adapter is read directly.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent.MallBuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReceiveGoodsListFragmentTest {
    /** The checkout's address opens my (empty) list, a new address is added (an empty name is refused first) and picked. */
    @Test
    public void addAndPickAnAddress() {
        server();
        FormalHarness.user(false);
        JsonObject goods = server().list("mall_goods").get(0).getAsJsonObject();
        // The server's first goods JSON is mapped to a Mall with Gson for the checkout page.
        MallBuyFragment buy = AppHarness.open(MallBuyFragment.newInstance(new Gson().fromJson(goods, Mall.class), 1));
        FragmentActivity activity = buy.getActivity();
        buy.getView().findViewById(R.id.tv_address).performClick();
        ReceiveGoodsListFragment list = top(activity, ReceiveGoodsListFragment.class);
        // Non-null data marks that the list has loaded, even when it is empty.
        waitFor("my addresses", () -> list.adapter.getData() != null);
        assertEquals(0, list.adapter.getItemCount());

        list.toolbar_right_text.performClick();
        ReceiveGoodsAddFragment add = top(activity, ReceiveGoodsAddFragment.class);
        add.toolbar_right_text.performClick();
        // Saving with nothing filled in gives the receiver-name prompt.
        waitFor("the check", () -> "请输入收货人姓名".equals(ShadowToast.getTextOfLatestToast()));
        add.receive_people_input.setText("赵六");
        add.receive_phone_input.setText("13700000001");
        add.receive_address_input.setText("人民路 9 号");
        add.receive_area.performClick();
        AppHarness.pick(4);
        // The picked area reads as province, city and district separated by spaces.
        waitFor("the area", () -> "江苏省 南京市 玄武区".equals(add.receive_area.getText().toString()));
        add.toolbar_right_text.performClick();

        // Saving returns to the same list fragment, which should then show the new address.
        top(activity, ReceiveGoodsListFragment.class);
        waitFor("the new address", () -> list.adapter.getItemCount() == 1);
        // The row joins the area and the street address with a space.
        assertEquals("江苏省 南京市 玄武区 人民路 9 号", ((TextView) row(list.recyclerView, 0).findViewById(R.id.address)).getText().toString());
        row(list.recyclerView, 0).performClick();
        top(activity, MallBuyFragment.class);
        // Picking a row returns to the checkout, whose address line begins with the name, two
        // spaces and the phone number.
        assertTrue(((TextView) buy.getView().findViewById(R.id.tv_address)).getText().toString().startsWith("赵六  13700000001"));
    }
}
