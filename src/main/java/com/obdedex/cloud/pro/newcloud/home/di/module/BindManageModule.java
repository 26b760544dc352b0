/*
 * Dagger module covering six view types, each selected through a constructor overload. An instance
 * remembers only the view it was built with, and the other five fields stay null. It also binds
 * BindManageContract.Model to BindManageModel and creates two bank list adapters, all scoped to
 * one component instance.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.BindManageModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.BindBankManageRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.BindBankRecyclerAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of BindManageContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class BindManageModule {
    /**
     * Only one of these six fields is non-null in any instance, because each constructor assigns
     * exactly one of them.
     */
    private BindManageContract.View view;
    private BindManageContract.LoginView loginView;
    private BindManageContract.FaceDetailsView faceDetailsView;
    private BindManageContract.FaceCheckView faceCheckView;
    private BindManageContract.BankListView bankListView;
    private BindManageContract.BankManageView bankManageView;

    /**
     * 构建BindManageModule时,将BindManageContract.View的实现类传进来,这样就可以提供给presenter
     */
    public BindManageModule(BindManageContract.View view) {
        this.view = view;
    }

    /**
     * Java picks the overload from the argument's static type. A class implementing two of these
     * view interfaces makes the call ambiguous and must be cast to the intended one.
     */
    public BindManageModule(BindManageContract.LoginView view) {
        this.loginView = view;
    }

    public BindManageModule(BindManageContract.FaceDetailsView view) {
        this.faceDetailsView = view;
    }

    public BindManageModule(BindManageContract.FaceCheckView view) {
        this.faceCheckView = view;
    }

    public BindManageModule(BindManageContract.BankListView view) {
        this.bankListView = view;
    }

    public BindManageModule(BindManageContract.BankManageView view) {
        this.bankManageView = view;
    }

    @ActivityScope
    @Provides
    BindManageContract.View provideBindManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindManageContract.LoginView provideLoginView() {
        return this.loginView;
    }

    @ActivityScope
    @Provides
    BindManageContract.FaceDetailsView provideFaceDetailsView() {
        return this.faceDetailsView;
    }

    @ActivityScope
    @Provides
    BindManageContract.FaceCheckView provideFaceCheckView() {
        return this.faceCheckView;
    }

    @ActivityScope
    @Provides
    BindManageContract.BankListView provideBankListView() {
        return this.bankListView;
    }

    @ActivityScope
    @Provides
    BindManageContract.BankManageView provideBankManageView() {
        return this.bankManageView;
    }

    /**
     * Dagger needs its own binding for BindManageModel to satisfy this parameter; this method
     * narrows it to the interface and scopes it to the component.
     */
    @ActivityScope
    @Provides
    BindManageContract.Model provideBindManageModel(BindManageModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    BindBankRecyclerAdapter provideBindBankRecyclerAdapter() {
        return new BindBankRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    BindBankManageRecyclerAdapter provideBindBankManageRecyclerAdapter() {
        return new BindBankManageRecyclerAdapter();
    }
}
