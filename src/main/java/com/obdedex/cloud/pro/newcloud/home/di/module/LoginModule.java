package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of LoginContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class LoginModule {
    private LoginContract.View view;
    private LoginContract.RegisterView registerView;
    private LoginContract.GetPasswordView getPasswordView;

    /**
     * 构建LoginModule时,将LoginContract.View的实现类传进来,这样就可以提供给presenter
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    public LoginModule(LoginContract.RegisterView view) {
        this.registerView = view;
    }

    public LoginModule(LoginContract.GetPasswordView view) {
        this.getPasswordView = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.RegisterView provideRegisterView() {
        return this.registerView;
    }

    @ActivityScope
    @Provides
    LoginContract.GetPasswordView provideGetPasswordView() {
        return this.getPasswordView;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
