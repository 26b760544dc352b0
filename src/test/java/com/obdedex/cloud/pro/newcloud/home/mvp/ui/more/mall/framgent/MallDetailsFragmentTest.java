/*
 * Checks the goods details page and its quantity rules. The first test waits for the goods' name,
 * its free-shipping text, two tabs and two reviews. It then steps the quantity up to 2 and down to
 * 1, where a further decrease is ignored, and sends 1 as the "num" argument to MallBuyFragment.
 * The second test opens goods with no stock left and expects the "库存不足" toast on exchange. The
 * reviews helper counts the rows of the pager's second child.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MallDetailsFragmentTest {
    /** Details and reviews of goods 4 (stock 3), the quantity kept within 1..stock, then the checkout. */
    @Test
    public void goodsDetailsQuantityAndExchange() {
        MallDetailsFragment page = AppHarness.open(MallDetailsFragment.newInstance("1"));
        waitFor("the goods", () -> page.mall_details_name.getText().toString().equals("安全生产法规汇编"));
        assertEquals("免运费", page.mall_details_fare.getText().toString());
        assertEquals(2, page.tabs.getTabCount());
        // reviews returns -1 until the pager has built its second page, so the wait keeps polling
        // instead of failing.
        waitFor("the reviews", () -> page.viewPager.getAdapter() != null && reviews(page) == 2);

        AppHarness.tap(page.getView().findViewById(R.id.mall_number_add));
        waitFor("the quantity", () -> "2".equals(page.mall_number.getText().toString()));
        // The price line follows the quantity, showing the total in both money and points for two
        // items.
        assertEquals("¥78.00 或 780 积分", page.pay_price.getText().toString());
        AppHarness.tap(page.getView().findViewById(R.id.mall_number_delete));
        waitFor("back to 1", () -> "1".equals(page.mall_number.getText().toString()));
        // A decrease at quantity 1 must leave 1, which is the lower bound.
        AppHarness.tap(page.getView().findViewById(R.id.mall_number_delete));
        waitFor("no less than 1", () -> "1".equals(page.mall_number.getText().toString()));

        AppHarness.tap(page.getView().findViewById(R.id.exchange_goods));
        // After one increase and two decreases the quantity is 1, which is handed on as the "num"
        // argument.
        assertEquals(1, AppHarness.top(page.getActivity(), MallBuyFragment.class).getArguments().getInt("num"));
    }

    /** Goods 6 has none left: more than the stock is refused. */
    @Test
    public void outOfStockIsRefused() {
        MallDetailsFragment page = AppHarness.open(MallDetailsFragment.newInstance("6"));
        waitFor("the goods", () -> page.mall_details_name.getText().toString().equals("防护手套"));
        AppHarness.tap(page.getView().findViewById(R.id.exchange_goods));
        waitFor("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Reads the reviews list as child 1 of the view pager, which exists only once the pager has
     * created that page.
     */
    private static int reviews(MallDetailsFragment page) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) page.viewPager.getChildAt(1);
        // -1 marks a page not yet created, which no real review count can equal.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }
}
