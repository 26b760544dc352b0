package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.MallCommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.MallService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 积分商城.
 */
@ActivityScope
public class MallModel extends BaseModel implements MallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MallService service() {
        return mRepositoryManager.obtainRetrofitService(MallService.class);
    }

    /** 取得密钥后,用加密的参数和登录令牌发出请求 */
    private <T> Observable<T> send(Function<String[], Observable<T>> request, Object... keyValues) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> request.apply(
                new String[]{M.getEncryptData(lock, M.getMapString(keyValues)), Utils.getAouthToken(mApplication)}));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Mall>>> getCategory() {
        return send(p -> service().getCategory(p[0], p[1]));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Mall>>> getGoodsList(String cateId, int page, int count) {
        return send(p -> service().getGoodsList(p[0], p[1]), "cate_id", cateId, "page", page, "count", count);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Mall>>> getGoodsRank() {
        return send(p -> service().getGoodsRank(p[0], p[1]));
    }

    @Override
    public Observable<ResponseBean<Mall>> getGoodsInfo(String id) {
        return send(p -> service().getGoodsInfo(p[0], p[1]), "id", id);
    }

    @Override
    public Observable<ResponseBean<ArrayList<MallCommentBean>>> getGoodsComment(String id) {
        return send(p -> service().getGoodsComment(p[0], p[1]), "id", id);
    }

    @Override
    public Observable<ResponseBean<UserAccount>> getAccount() {
        return send(p -> service().getAccount(p[0], p[1]));
    }

    @Override
    public Observable<PayResponse> buyGoods(String id, int num, String address, String payFor) {
        return send(p -> service().buyGoods(p[0], p[1]), "id", id, "num", num, "address", address, "pay_for", payFor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
