/*
 * Dagger module behind UserComponent. Each instance carries one of four view types, binds
 * UserContract.Model to UserModel and creates note, note-comment and receive-address list
 * adapters. The three remaining view fields stay null, and every binding is scoped to the
 * component instance.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.UserModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteCommentRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of UserContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class UserModule {
    /**
     * Exactly one of these four is assigned, depending on which constructor ran.
     */
    private UserContract.View view;
    private UserContract.StudyView studyView;
    private UserContract.ReceiveAddressView receiveAddressView;
    private UserContract.SettingView settingView;

    /**
     * 构建UserModule时,将UserContract.View的实现类传进来,这样就可以提供给presenter
     */
    public UserModule(UserContract.View view) {
        this.view = view;
    }

    /**
     * Overloads are resolved from the argument's static type, so a fragment implementing two of
     * these interfaces must cast itself.
     */
    public UserModule(UserContract.StudyView view) {
        this.studyView = view;
    }

    public UserModule(UserContract.ReceiveAddressView view) {
        this.receiveAddressView = view;
    }

    public UserModule(UserContract.SettingView view) {
        this.settingView = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserContract.StudyView provideStudyView() {
        return this.studyView;
    }

    @ActivityScope
    @Provides
    UserContract.ReceiveAddressView provideReceiveAddressView() {
        return this.receiveAddressView;
    }

    @ActivityScope
    @Provides
    UserContract.SettingView provideSettingView() {
        return this.settingView;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

    /**
     * These no-argument adapters work whichever view was passed in. They are scoped, so fragments
     * injected by one component share each instance.
     */
    @ActivityScope
    @Provides
    NoteRecyclerAdapter provideNoteRecyclerAdapter() {
        return new NoteRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    NoteCommentRecyclerAdapter provideNoteCommentRecyclerAdapter() {
        return new NoteCommentRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    ReceiveAddressRecyclerAdapter provideReceiveAddressRecyclerAdapter() {
        return new ReceiveAddressRecyclerAdapter();
    }
}
