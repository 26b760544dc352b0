/*
 * Subclasses call the instance send. Code that has no model instance, such as UserModel.request,
 * calls the static form with its own repository manager.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.utils.RequestParams;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * 各 Model 的请求都一样: 取得请求密钥(没有就先向服务器要), 把参数加密, 连同登录令牌发出.
 */
public abstract class RequestModel extends BaseModel {
    public RequestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** request 拿到加密后的参数和登录令牌; 参数按 键,值,键,值... 传入 */
    protected <T> Observable<T> send(BiFunction<String, String, Observable<T>> request, Object... keyValues) {
        // Delegates to the static form using the inherited mRepositoryManager.
        return send(mRepositoryManager, request, keyValues);
    }

    public static <T> Observable<T> send(IRepositoryManager repositoryManager, BiFunction<String, String, Observable<T>> request, Object... keyValues) {
        // request runs inside flatMap, so it is applied only after requestKey emits a key. The
        // parameters are encrypted with that key, and the token is read from the context at that
        // moment. If requestKey fails, the stream ends before any service call.
        return MApplication.requestKey(repositoryManager).flatMap(key -> request.apply(RequestParams.getEncryptData(key, RequestParams.getMapString(keyValues)),
                Utils.getAouthToken(repositoryManager.getContext())));
    }
}
