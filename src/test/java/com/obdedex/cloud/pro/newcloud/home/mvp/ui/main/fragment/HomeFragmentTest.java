/*
 * Exercises the home tab built by HomePages: the sections filled from the server's lists, the
 * banner, the info and organization entries, the sign-up button in both login states, the location
 * row and the training list. Two helpers check where a tap leads. started() reads the host
 * activity's next started intent, while top() with assertArgs compares the fragment on top against
 * a newly built instance. The one test that empties a server list puts its entries back in a
 * finally block. The location test replaces the geocoder through a Robolectric shadow whose
 * Address is written by a Gson adapter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.PhoneRegisterActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment.OrganizationDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment.OrganizationListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up.NoticeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.obdedex.cloud.pro.newcloud.AppHarness.login;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages.assertArgs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsItsSectionsAndAPullHidesAnEmptyOne() {
        // Only the home fragment of a new HomePages is used here.
        HomeFragment home = new HomePages().home;
        // The other sections are asserted right after this wait without waiting again, so they
        // must already be loaded by the time policies and lecturers are.
        waitFor("policies and lecturers", () -> home.poricyGridRecyclerAdapter.getItemCount() > 0 && home.lecturerGridRecyclerAdapter.getItemCount() > 0);
        assertEquals(5, home.cateList.getAdapter().getCount());
        assertEquals(2, home.liveHorRecyclerAdapter.getItemCount());
        assertEquals("食品安全月专题直播", home.liveHorRecyclerAdapter.getItem(0).getTitle());
        assertSame(home.hotCourseAdapter, home.hotCoursesRecyle.getAdapter());
        assertEquals(4, home.hotCourseAdapter.getItemCount());
        assertEquals("餐具清洗消毒", home.hotCourseAdapter.getItem(0).getVideo_title());
        assertEquals("食品安全事故应急处置", home.newCourseAdapter.getItem(0).getVideo_title());
        assertEquals(2, home.offlineGridRecyclerAdapter.getItemCount());
        assertEquals(4, home.lecturerGridRecyclerAdapter.getItemCount());
        // The fourth lecturer entry carries no id, so getId() returns null.
        assertEquals(null, home.lecturerGridRecyclerAdapter.getItem(3).getId());
        assertEquals(2, home.organizationGridRecyclerAdapter.getItemCount());
        assertEquals("食品安全管理师培训报名开始", home.scrollTextView.getText().toString());
        assertEquals(3, home.poricyGridRecyclerAdapter.getItemCount());
        assertEquals("食品经营许可和备案管理办法", home.poricyGridRecyclerAdapter.getItem(0).getTitle());
        assertEquals(3, home.peixunRecycler.getAdapter().getItemCount());
        // With two live entries the live section shows; the block below empties the list to see it
        // hidden.
        assertEquals(View.VISIBLE, home.rlLive.getVisibility());

        JsonArray lives = server().list("home_lives");
        // deepCopy keeps the entries for the finally block. The JsonArray itself stays in the
        // server and is emptied in place, so the refresh reads the emptied list.
        JsonArray kept = lives.deepCopy();
        try {
            while (lives.size() > 0) {
                lives.remove(0);
            }
            // callFresh reloads the page as a pull does; with no lives, both the live header and
            // its list must become GONE.
            home.springView.callFresh();
            waitFor("the live section hidden", () -> home.rlLive.getVisibility() == View.GONE && home.liveRecyler.getVisibility() == View.GONE);
            // MarketStatus 1 (stored when the page shows): the rows bound after it give the marked learner count
            waitFor("the marked learner count", () -> home.newCoursesRecyle.getChildCount() > 0
                    && "310人在学习".equals(((TextView) home.newCoursesRecyle.getChildAt(0).findViewById(R.id.course_learn_count)).getText().toString()));
        } finally {
            // Restoring in finally keeps the live entries in the server's list even when a wait
            // above fails.
            lives.addAll(kept);
        }
    }

    /**
     * Asserts that the host activity's next started intent targets type, and returns it.
     * getNextStartedActivity consumes the intent, so each call sees the next one.
     */
    private static Intent started(HomePages app, Class<?> type) {
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Turns the banner to page i, as a swipe does, and taps the page shown. */
    private static void tapBanner(HomePages app, int i) {
        // The banner's first child is cast to ViewPager; the cast throws if that child is anything
        // else.
        ViewPager pager = (ViewPager) app.home.mBanner.getChildAt(0);
        pager.setCurrentItem(i, false);
        waitFor("banner page " + i, () -> {
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                // With pages laid out side by side, the page shown is the one whose left edge
                // equals the pager's scroll offset. A width of 0 means the page is not laid out
                // yet, so the poll tries again.
                if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX()) {
                    page.performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /** A banner page opens its web page, or the page its fn names. */
    @Test
    public void bannerOpensItsWebPageOrThePageItsFnNames() {
        HomePages app = new HomePages();
        // Page 0 starts WebActivity. Pages 1 to 3 push fragments, and onBackPressed pops each one
        // before the next tap so top() finds the new page.
        tapBanner(app, 0);
        Intent web = started(app, WebActivity.class);
        assertEquals("安全培训在线报名", web.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18765/page/signup", web.getStringExtra("url"));
        tapBanner(app, 1);
        assertArgs(NoticeFragment.newInstance(4), top(app.activity, NoticeFragment.class));
        app.activity.onBackPressed();
        tapBanner(app, 2);
        assertArgs(ClassVideoSectionFragment.newInstance("101"), top(app.activity, ClassVideoSectionFragment.class));
        app.activity.onBackPressed();
        tapBanner(app, 3);
        assertArgs(CourseDetailsFragment.newInstance("1", "301", "", "", "", "", "", "", 0), top(app.activity, CourseDetailsFragment.class));
    }

    /** With no organization chosen the organization strip shows; 更多 lists them, a tile opens one. */
    @Test
    public void organizationStripOpensTheListAndAnOrganization() {
        HomePages app = new HomePages();
        // school shows because no organization is stored.
        assertEquals(View.VISIBLE, app.home.school.getVisibility());
        app.tap(R.id.organization_more);
        top(app.activity, OrganizationListFragment.class);
        // The first organization tile must open OrganizationDetailsFragment for id 1.
        app.home.organizationRecyler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertArgs(OrganizationDetailsFragment.newInstance("1"), top(app.activity, OrganizationDetailsFragment.class));
    }

    @Test
    public void infoEntriesOpenTheirWebPages() {
        HomePages app = new HomePages();
        // ids, titles and urls are parallel arrays: entry i taps ids[i] and expects WebActivity
        // with titles[i] and the portal path ending in urls[i]. The first two entries carry an
        // empty title.
        int[] ids = {R.id.home1, R.id.home2, R.id.sign_up_process, R.id.sign_up_notice};
        String[] titles = {"", "", "培训流程", "报名须知"};
        String[] urls = {"jiandu/jiandu.html", "zhuanweihui/zhuanweihui.html", "sa_jj.html", "bmxz/bmxz.html"};
        for (int i = 0; i < ids.length; i++) {
            app.tap(ids[i]);
            Intent web = started(app, WebActivity.class);
            assertEquals(titles[i], web.getStringExtra("title"));
            assertEquals("http://portal.example/pageOne/" + urls[i], web.getStringExtra("url"));
        }
    }

    @Test
    public void signUpRegistersWhenLoggedOutAndSaysSoWhenLoggedIn() {
        HomePages app = new HomePages();
        app.tap(R.id.sign_up);
        // Logged out, sign_up must start PhoneRegisterActivity.
        started(app, PhoneRegisterActivity.class);
        login();
        // Switching to another tab and back shows home again after the login, so the next tap sees
        // the logged-in state.
        app.activity.findViewById(R.id.tab_more).performClick();
        app.activity.findViewById(R.id.tab_home).performClick();
        app.tap(R.id.sign_up);
        waitFor("the message", () -> "您处于登陆状态".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(app.activity).getNextStartedActivity(); // at most the location permission's request
        // Either nothing was started or the started intent has no component, so no screen was
        // opened.
        assertEquals(null, next == null ? null : next.getComponent());
    }

    /** A geocoder that knows one street of one city. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.<Address>singletonList(new CityAddress());
        }
    }

    /**
     * HomeFragment logs the geocoder's answer with Gson, which cannot reflect into Address's Android internals
     * on this JVM: this address is written as its locality.
     */
    @JsonAdapter(CityAddress.AsLocality.class)
    public static class CityAddress extends Address {
        CityAddress() {
            // Only the feature name and locality are set, and the locality is the text the home
            // row is expected to show.
            super(Locale.CHINA);
            setFeatureName("江汉路");
            setLocality("武汉市");
        }

        public static class AsLocality extends TypeAdapter<CityAddress> {
            @Override
            public void write(JsonWriter out, CityAddress address) throws IOException {
                out.value(address.getLocality());
            }

            @Override
            public CityAddress read(JsonReader in) {
                // Only writing is needed; reading throws.
                throw new UnsupportedOperationException();
            }
        }
    }

    /** The home tab asks for the location permission; with it, the city of the last fix shows. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void locationRowShowsTheCityAndHidesWithoutAFix() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before any home page is built, so the location code finds a provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomePages asking = new HomePages();
        // Before the grant, the first home page must request ACCESS_FINE_LOCATION.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(asking.activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but no last known fix, the row stays GONE.
        assertEquals(View.GONE, new HomePages().home.position.getVisibility());

        // CityGeocoder ignores these coordinates, so any values lead to 武汉市.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.58);
        fix.setLongitude(114.28);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // A new HomePages is built again, so the home tab reads the fix that was just set.
        HomeFragment home = new HomePages().home;
        assertEquals(View.VISIBLE, home.position.getVisibility());
        assertEquals("武汉市", home.postion.getText().toString());
    }

    @Test
    public void trainingItemOpensItsCoursesOrGoesThroughLoginAndTheSignUpState() {
        HomePages app = new HomePages();
        RecyclerView list = app.home.peixunRecycler;
        // Row 0 needs a logged-in user and leads to LoginActivity first; row 1 opens its zone
        // courses directly.
        waitFor("the training rows", () -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        started(app, LoginActivity.class);
        list.getChildAt(1).performClick();
        assertArgs(HomeCourse2Fragment.newInstance("2", 1, "2"), top(app.activity, HomeCourse2Fragment.class));

        // After login, back pops HomeCourse2Fragment, and the home tab must be visible again
        // before row 0 is tapped.
        login();
        app.activity.onBackPressed();
        waitFor("the home tab", () -> app.home.isSupportVisible());
        list.getChildAt(0).performClick();
        // user 13800000000 has not signed up for eid 1: typePay 0
        assertArgs(HomeCourseFragment.newInstance("6", 0), top(app.activity, HomeCourseFragment.class));
    }
}
