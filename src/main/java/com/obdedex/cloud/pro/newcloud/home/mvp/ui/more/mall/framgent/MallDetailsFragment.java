/*
 * Shows one mall item and lets the user pick a quantity and exchange it. newInstance stores the
 * item id, and initData builds the two pager pages (a text view for the content and a comment list
 * with an empty placeholder) before asking the presenter for the item. The presenter answers
 * through showGoodsInfo and showComments. showGoodsInfo stores the item in goods, which the
 * quantity and exchange handlers read, so both do nothing until it has arrived. The chosen
 * quantity lives in number; setNumber refreshes the quantity label and the money and credit
 * totals, and the exchange click hands goods and number to MallBuyFragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.MallCommentBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMallComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MallModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MallDetailsPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GoodsCommentAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter.ViewsPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 商品详情: a mall item with its details and comments pages, a quantity (−/+) and the exchange button.
 */
public class MallDetailsFragment extends MvpBackFragment<MallDetailsPresenter> implements MallContract.View {
    /**
     * Views from fragment_mall_details, filled by the view binding; nothing in this class assigns
     * them.
     */
    ImageView mall_details_cover;
    TextView pay_price;
    TextView mall_details_name;
    TextView mall_details_price;
    TextView mall_details_last_number;
    TextView mall_details_exchange_number;
    TabLayout tabs;
    ViewPager viewPager;
    TextView mall_details_fare;
    TextView mall_number;

    /**
     * Exists from construction so showComments can fill it at any time; initData attaches it to
     * the comments page and gives it the 暂无评价 empty view.
     */
    private final GoodsCommentAdapter commentAdapter = new GoodsCommentAdapter();
    /**
     * Content page of the pager, made in initData; showGoodsInfo writes into it, so initData has
     * to run before the item arrives.
     */
    private TextView details;
    /**
     * Null until showGoodsInfo runs; stock(), setNumber and both click handlers depend on it.
     */
    private Mall goods;
    /**
     * Starts at 1 and is reset to 1 each time an item is shown; onNumberClick keeps it between 1
     * and stock().
     */
    private int number = 1;

    /**
     * The id is read back in initData and passed to getGoodsInfo.
     */
    public static MallDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        MallDetailsFragment fragment = new MallDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商品详情");
        // Both pager pages are plain views built in code, not inflated; details stays in a field
        // so showGoodsInfo can reach it.
        details = new TextView(_mActivity);
        details.setPadding(36, 36, 36, 36);
        RecyclerView comments = new RecyclerView(_mActivity);
        comments.setLayoutManager(new LinearLayoutManager(_mActivity));
        comments.setAdapter(commentAdapter);
        TextView empty = new TextView(_mActivity);
        empty.setText("暂无评价");
        empty.setPadding(36, 36, 36, 36);
        commentAdapter.setEmptyView(empty);
        final View[] pages = {details, comments};
        // Titles are given in the same order as the pages, details first and comments second.
        viewPager.setAdapter(new ViewsPagerAdapter(Arrays.asList(pages), "商品详情", "评价"));
        tabs.setupWithViewPager(viewPager);
        // Uses the id stored by newInstance; a fragment created without newInstance has no
        // arguments here.
        mPresenter.getGoodsInfo(getArguments().getString("id"));
    }

    @Override
    public void showGoodsInfo(Mall goods) {
        this.goods = goods;
        GlideLoaderUtil.LoadImage(_mActivity, goods.getCover(), mall_details_cover);
        mall_details_name.setText(goods.getTitle());
        mall_details_price.setText(ViewContentSettingUtils.getMallPrice(goods.getPrice(), _mActivity, true, true));
        // The fare is shown only when BuyFragment.money gives more than 0; otherwise the label
        // reads 免运费.
        mall_details_fare.setText(BuyFragment.money(goods.getFare()) > 0 ? "运费 ¥" + goods.getFare() : "免运费");
        mall_details_last_number.setText("库存 " + goods.getStock() + " 件");
        mall_details_exchange_number.setText("已兑换 " + goods.getSales() + " 件");
        details.setText(goods.getContent());
        // Resets the quantity for the newly shown item and computes its first total.
        setNumber(1);
    }

    @Override
    public void showComments(ArrayList<MallCommentBean> comments) {
        commentAdapter.setNewData(comments);
    }

    /**
     * Gives 0 while no item is loaded; the stock goes through BuyFragment.money and the cast drops
     * any fraction, so 5.0 becomes 5.
     */
    private int stock() {
        return goods == null ? 0 : (int) BuyFragment.money(goods.getStock());
    }

    /**
     * Money total is price times n, converted back by BuyFragment.yuan; credits are credit times
     * n, so credit 100 and n = 3 give 300 credits. Needs goods set, which every caller ensures.
     */
    private void setNumber(int n) {
        number = n;
        mall_number.setText(String.valueOf(n));
        pay_price.setText("¥" + BuyFragment.yuan(BuyFragment.money(goods.getPrice()) * n) + " 或 " + goods.getCredit() * n + " 积分");
    }

    /**
     * Clicks on R.id.exchange_goods (the checked-in binding sends them here).
     */
    public void onExchangeGoodsClick(View view) {
        if (goods == null) {
            return;
        }
        // Stock is checked again on submit; with stock 0 this blocks even the default quantity of
        // 1.
        if (stock() < number) {
            showMessage("库存不足");
            return;
        }
        start(MallBuyFragment.newInstance(goods, number));
    }

    /**
     * Clicks on R.id.mall_number_delete, R.id.mall_number_add (the checked-in binding sends them
     * here): 数量在 1 和库存之间.
     */
    public void onNumberClick(View view) {
        if (goods == null) {
            return;
        }
        if (view.getId() == R.id.mall_number_add) {
            // At the limit the increase is refused with a message; with stock 3 and number 3 the
            // quantity stays 3.
            if (number >= stock()) {
                showMessage("库存不足");
            } else {
                setNumber(number + 1);
            }
        } else if (number > 1) {
            setNumber(number - 1);
        }
    }
}
