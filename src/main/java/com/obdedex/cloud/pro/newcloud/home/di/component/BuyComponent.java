/*
 * Dagger component for the purchase, sign-up, card-use, member recharge and wallet screens, even
 * though some of them live in the owner packages. It draws its bindings from BuyModule and
 * AppComponent, and each screen must call inject before it uses its injected fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.EntityCardUseActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.RechargeCardUseFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.TrianTwoFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.member.fragment.MemberRechargeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity.OwnerMoneyFragment;

import dagger.Component;

/**
 * Scoped objects are shared only among screens injected by the same component instance.
 */
@ActivityScope
@Component(modules = BuyModule.class, dependencies = AppComponent.class)
public interface BuyComponent {
    void inject(BuyFragment fragment);

    void inject(BuySignUpFragment fragment);

    /**
     * The only method here that takes an activity; the rest take fragments.
     */
    void inject(EntityCardUseActivity activity);

    void inject(RechargeCardUseFragment fragment);

    void inject(TrianTwoFragment fragment);

    void inject(MemberRechargeFragment fragment);

    void inject(OwnerMoneyFragment fragment);
}
