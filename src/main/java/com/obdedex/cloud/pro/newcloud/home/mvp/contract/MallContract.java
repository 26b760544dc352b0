/*
 * Declares the points-mall contract: one View whose callbacks all default to no-ops, and a Model
 * of RxJava calls. Categories, goods lists and the rank share the Mall bean in an ArrayList, so
 * showCategories, showRank and showGoods take the same argument type; only the method chosen tells
 * them apart. buyGoods returns a bare PayResponse for showPayResult, and the other calls come in
 * ResponseBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.MallCommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 积分商城.
 */
public interface MallContract {
    interface View extends IView {
        /** 商品分类 */
        default void showCategories(ArrayList<Mall> categories) {
        }

        /** 兑换排行 */
        default void showRank(ArrayList<Mall> goods) {
        }

        /** 一个分类的商品 */
        default void showGoods(ArrayList<Mall> goods) {
        }

        default void showGoodsInfo(Mall goods) {
        }

        default void showComments(ArrayList<MallCommentBean> comments) {
        }

        default void showAccount(UserAccount account) {
        }

        /** 下单应答 */
        default void showPayResult(PayResponse response) {
        }
    }

    interface Model extends IModel {
        Observable<ResponseBean<ArrayList<Mall>>> getCategory();

        /**
         * cateId picks the category, and page and count page the goods that showGoods receives.
         */
        Observable<ResponseBean<ArrayList<Mall>>> getGoodsList(String cateId, int page, int count);

        Observable<ResponseBean<ArrayList<Mall>>> getGoodsRank();

        Observable<ResponseBean<Mall>> getGoodsInfo(String id);

        Observable<ResponseBean<ArrayList<MallCommentBean>>> getGoodsComment(String id);

        /**
         * The UserAccount payload fits showAccount.
         */
        Observable<ResponseBean<UserAccount>> getAccount();

        /**
         * num is an int; id, address and payFor are Strings.
         */
        Observable<PayResponse> buyGoods(String id, int num, String address, String payFor);
    }
}
