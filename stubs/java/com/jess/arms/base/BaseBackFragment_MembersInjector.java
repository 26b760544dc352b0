// Stand-in for the MVPArms framework (com.jess.arms, not served): the injector that Dagger would generate for BaseBackFragment.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseBackFragment_MembersInjector {
    private BaseBackFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseBackFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
