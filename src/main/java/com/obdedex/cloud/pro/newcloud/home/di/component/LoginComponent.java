/*
 * Dagger component for the login, registration, password recovery, set-password and feedback
 * screens, filled from LoginModule and AppComponent. Each screen calls its inject method before it
 * uses its injected fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.LoginModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.EmailRegisterActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.FeedBackFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.GetPasswordEmailActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.GetPasswordPhoneActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.PhoneRegisterActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.SetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(EmailRegisterActivity activity);

    /**
     * The only fragment here; every other method takes an activity.
     */
    void inject(FeedBackFragment fragment);

    void inject(GetPasswordEmailActivity activity);

    void inject(GetPasswordPhoneActivity activity);

    void inject(LoginActivity activity);

    void inject(PhoneRegisterActivity activity);

    void inject(SetPasswordActivity activity);
}
