// Stand-in for the maker's umeng module (third-party sign-in, not available): the result of UmengUtil.login.
package com.obdedex.addis.umeng.login;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface AuthCallback {
    /** token: the platform's id for the user; isUnionid: it is already the union id. */
    void onComplete(SHARE_MEDIA share_media, String token, boolean isUnionid);

    void onError(int action, Throwable throwable);

    void onCancel(int action);
}
