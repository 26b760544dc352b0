/*
 * Dagger module backing six view types plus the home model and eight list adapters. Each instance
 * stores just the view its constructor received and returns null for the other five, so a
 * component built on it can hand out only that view. The model binding maps HomeContract.HomeModel
 * to HomeModel. Every adapter is created with no arguments, once per component instance, because
 * of @ActivityScope.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.HomeModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CategoryGridAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerFunAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of HomeContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class HomeModule {
    /**
     * Exactly one of these fields is set per instance; whichever constructor ran decides which
     * view provider returns a real object.
     */
    private HomeContract.HomeView homeView;
    private HomeContract.CoursesFragmentView coursesFragmentView;
    private HomeContract.HomeOwnerView homeOwnerView;
    private HomeContract.LauncherView launcherView;
    private HomeContract.SearchOrganizationView searchOrganizationView;
    private HomeContract.PageView pageView;

    /**
     * 构建HomeModule时,将HomeContract.HomeView的实现类传进来,这样就可以提供给presenter
     */
    public HomeModule(HomeContract.HomeView view) {
        this.homeView = view;
    }

    public HomeModule(HomeContract.CoursesFragmentView view) {
        this.coursesFragmentView = view;
    }

    public HomeModule(HomeContract.HomeOwnerView view) {
        this.homeOwnerView = view;
    }

    public HomeModule(HomeContract.LauncherView view) {
        this.launcherView = view;
    }

    public HomeModule(HomeContract.SearchOrganizationView view) {
        this.searchOrganizationView = view;
    }

    /**
     * Overload resolution uses the argument's static type, so a screen implementing more than one
     * of these interfaces must cast itself to select the constructor it means.
     */
    public HomeModule(HomeContract.PageView view) {
        this.pageView = view;
    }

    @ActivityScope
    @Provides
    HomeContract.HomeView provideHomeView() {
        return this.homeView;
    }

    @ActivityScope
    @Provides
    HomeContract.CoursesFragmentView provideCoursesFragmentView() {
        return this.coursesFragmentView;
    }

    @ActivityScope
    @Provides
    HomeContract.HomeOwnerView provideHomeOwnerView() {
        return this.homeOwnerView;
    }

    @ActivityScope
    @Provides
    HomeContract.LauncherView provideLauncherView() {
        return this.launcherView;
    }

    @ActivityScope
    @Provides
    HomeContract.SearchOrganizationView provideSearchOrganizationView() {
        return this.searchOrganizationView;
    }

    @ActivityScope
    @Provides
    HomeContract.PageView providePageView() {
        return this.pageView;
    }

    /**
     * Dagger must have its own binding to construct HomeModel; this method only narrows it to the
     * HomeContract.HomeModel interface and scopes it to the component.
     */
    @ActivityScope
    @Provides
    HomeContract.HomeModel provideHomeModel(HomeModel model) {
        return model;
    }

    /**
     * The adapter providers take no inputs, so they work whichever constructor was used. Being
     * scoped, each one is shared by all injectees of one component.
     */
    @ActivityScope
    @Provides
    CategoryGridAdapter provideCategoryGridAdapter() {
        return new CategoryGridAdapter();
    }

    @ActivityScope
    @Provides
    CourseGridRecyclerAdapter provideCourseGridRecyclerAdapter() {
        return new CourseGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    LiveHorRecyclerAdapter provideLiveHorRecyclerAdapter() {
        return new LiveHorRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    OfflineGridRecyclerAdapter provideOfflineGridRecyclerAdapter() {
        return new OfflineGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    LecturerGridRecyclerAdapter provideLecturerGridRecyclerAdapter() {
        return new LecturerGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    OrganizationGridRecyclerAdapter provideOrganizationGridRecyclerAdapter() {
        return new OrganizationGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    CourseLiveRecyclerAdapter provideCourseLiveRecyclerAdapter() {
        return new CourseLiveRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    OwnerFunAdapter provideOwnerFunAdapter() {
        return new OwnerFunAdapter();
    }
}
