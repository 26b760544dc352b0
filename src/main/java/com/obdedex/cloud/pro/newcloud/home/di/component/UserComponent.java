/*
 * Dagger component that field-injects eleven fragments from several UI packages, all through
 * UserModule and AppComponent. UserModule carries one of four view types per instance and returns
 * null for the rest, which Dagger rejects. Each fragment therefore has to build the module from
 * the view type its injected objects need.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.coupon.fragment.OwnerCouponMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.OwnerSettingFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note.OwnerNoteCommentFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note.OwnerNoteFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note.OwnerNoteListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyCertificateFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyInvoiceListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ReceivingGoodsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.SignUpMsgFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment.OwnerStudyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(OwnerCouponMainFragment fragment);

    void inject(OwnerSettingFragment fragment);

    void inject(OwnerNoteCommentFragment fragment);

    void inject(OwnerNoteFragment fragment);

    void inject(OwnerNoteListFragment fragment);

    void inject(MyCertificateFragment fragment);

    void inject(MyInvoiceListFragment fragment);

    void inject(ReceivingGoodsFragment fragment);

    void inject(SignUpMsgFragment fragment);

    void inject(OwnerStudyFragment fragment);

    void inject(ReceiveGoodsListFragment fragment);
}
