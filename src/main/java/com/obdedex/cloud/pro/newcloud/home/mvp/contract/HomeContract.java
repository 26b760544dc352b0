/*
 * Declares the contract for the home page, the course list, the search, notice and team sign-up
 * pages, the "me" page, the launcher and school selection, with one shared HomeModel. HomeView and
 * CoursesFragmentView have only abstract methods, so implementers must supply every one. PageView
 * has only empty defaults, so a page overrides just the callback it uses. HomeModel returns RxJava
 * Observables: most results are bare beans, while the launch ad, market status, school list and
 * user info come in ResponseBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.app.bean.AdvertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.SearchOrganizationBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 首页、课程列表、"我的"页、启动页.
 */
public interface HomeContract {
    /** 首页 */
    interface HomeView extends IView {
        /**
         * This takes the AdvertBean list; getLaunchAd yields the same bean type singly.
         */
        void setBanners(ArrayList<AdvertBean> advertBeans);

        /**
         * Each of the five boolean callbacks that follow switches one home section on or off,
         * independently of the others.
         */
        void showLive(boolean show);

        void showHotCourse(boolean show);

        void showNewCourse(boolean show);

        void showOfflineCourse(boolean show);

        void showLecture(boolean show);

        /**
         * setData2 and setData take the two home payloads: HomeBean2 from getHomeTrain and
         * HomeDataBean from getHomeData.
         */
        void setData2(HomeBean2 homeBean2);

        void getMyIde(MyIdeBean myIdeBean);

        void setData(HomeDataBean homeDataBean);

        /**
         * This receives HomeDataBean.ReCate entries, a nested type of the setData payload.
         */
        void setCategory(ArrayList<HomeDataBean.ReCate> list);

        void setNewCourse(ArrayList<CourseOnline> list);

        void setPolicy(HomePolicyBean policy);

        void setHotCourse(ArrayList<CourseOnline> list);

        /**
         * This has the same name and type as PageView.getSignUpTeam; its SuccessBean comes from
         * signUpTeam.
         */
        void getSignUpTeam(SuccessBean successBean);

        void setPolicyDeatils(PolicyDetailsBean data);

        /**
         * This is the only view method here that returns a value: the caller obtains the load-more
         * footer from the view.
         */
        SpringView.DragHander getLoadMoreFooterView();
    }

    /** 课程列表 */
    interface CoursesFragmentView extends IView {
        /**
         * This takes the same HomeBean2 as HomeView.setData2.
         */
        void setData2(HomeBean2 data);

        void showCategoryWindows(ArrayList<CommonCategory> list);

        void showCourseList(CourseListBean bean);

        /**
         * This is a callback; the HomeModel method of the same name takes a zid and yields this
         * CategoryListBean.
         */
        void getCategoryList(CategoryListBean bean);

        void getMyIde(MyIdeBean bean);

        void showStateViewState(int state);

        void showSpingViewFooterEnable(boolean enable);
    }

    /** 搜索、公告、团体报名(各页只用其中一个回调) */
    interface PageView extends IView {
        /**
         * showSreach and showTeacherSreach receive the results of sreachCourse and sreachTeacher.
         */
        default void showSreach(SreachNewBean bean) {
        }

        default void showTeacherSreach(SreachTeacherBean bean) {
        }

        default void showNotices(HomePolicyBean bean) {
        }

        default void getSignUpTeam(SuccessBean bean) {
        }
    }

    /** "我的"页 */
    interface HomeOwnerView extends IView {
        void showUser(LoginBean user);
    }

    /** 启动页 */
    interface LauncherView extends IView {
        /** ad 为 null 时没有广告 */
        void showAd(AdvertBean ad);
    }

    /** 选择机构 */
    interface SearchOrganizationView extends IView {
        void showSchools(List<SearchOrganizationBean> list);
    }

    interface HomeModel extends IModel {
        /**
         * The result is a plain String, not wrapped in ResponseBean.
         */
        Observable<String> getMcryptKey();

        Observable<ResponseBean<AdvertBean>> getLaunchAd();

        Observable<ResponseBean<Integer>> getMarketStatus();

        Observable<ResponseBean<ArrayList<SearchOrganizationBean>>> getSchoolList(String keyword);

        /** 首页各栏;code/msg 取自应答 */
        Observable<HomeDataBean> getHomeData();

        Observable<HomeBean2> getHomeTrain();

        /**
         * getHomePolicy pages with page and count, while getNotices takes an int type. Both yield
         * HomePolicyBean, which showNotices and setPolicy accept.
         */
        Observable<HomePolicyBean> getHomePolicy(int page, int count);

        Observable<HomePolicyBean> getNotices(int type);

        Observable<MyIdeBean> getMyIde(String eid);

        /**
         * This has nine positional parameters, six of them ints, so swapping free, charge or
         * vip_level still compiles; match this order at call sites. The CourseListBean result fits
         * showCourseList.
         */
        Observable<CourseListBean> videoListFromZid(String zid, int type, String cate_id, String order, int free, int charge, int vip_level, int page, int count);

        Observable<CategoryListBean> getCategoryList(String zid);

        /**
         * This returns a single CommonCategory, while showCategoryWindows takes a list of them.
         */
        Observable<CommonCategory> getCourseCategory();

        /**
         * All four fields are Strings, num included.
         */
        Observable<SuccessBean> signUpTeam(String company, String contact, String phone, String num);

        Observable<SreachNewBean> sreachCourse(String keyword);

        Observable<SreachTeacherBean> sreachTeacher(String keyword);

        /** "我的"页头部 */
        Observable<ResponseBean<LoginBean>> getUserInfo();
    }
}
