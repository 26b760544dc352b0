/*
 * Shows one course and drives its player, tabs and purchase actions. initData builds the player,
 * the teacher and group lists and the four tab pages, then load() asks the presenter for the
 * course. showCourse stores the course and fills the header and sections, then requests event info
 * when needed and the three other tab lists. The presenter's answers return through showComments,
 * showCourseEvent, showBargain and showCollect. course stays null until showCourse runs, and
 * clicks and playback do nothing before then.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.EventTypeInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.utils.AdapterViewUtils;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerCourseComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.CourseModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CoursePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePlayer;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.CourseSectionAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.CourseTeacherAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.JoinGroupAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.AfterClassPracticeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseCommentAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseNoteAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseQuestionAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.FriendsBargainAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter.ViewsPagerAdapter;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 课程详情 (a video or live course: the player on top, price and teachers, tabs of details/sections/comments, and
 * the buy and consult bar). Opened from the home tab's course and live grids and the banner (fn 5). Views are
 * bound by CourseDetailsFragment_ViewBinding; playVideo() runs through CourseDetailsFragmentPermissionsDispatcher
 * once storage access is held. Tabs: the sections (a tap plays one), reviews, notes and questions (with the ask bar
 * that consult leads to); toolbar_right_text collects the course; an event shows in rl_course_event (group-buy
 * groups to join, or the bargain popup).
 */
public class CourseDetailsFragment extends MvpBackFragment<CoursePresenter> implements CourseContract.View {
    /**
     * Injected by the component built in setupFragmentComponent, so they exist once that has run.
     */
    @Inject
    CourseTeacherAdapter teacherAdapter;
    @Inject
    JoinGroupAdapter joinGroupAdapter;

    TabLayout tabs;
    ViewPager viewPager;
    TextView toolbar_right_text1;
    TextView price2;
    TextView students_number;
    TextView after_class_practice;
    TextView current_time;
    TextView all_time;
    SeekBar progress_bar;
    TextView old_price;
    TextView shopping_button;
    LinearLayout ll_bottom;
    ImageView cover;
    RelativeLayout video;
    SurfaceView surfaceView;
    CheckBox start;
    ImageView back;
    CheckBox big;
    LinearLayout title_linear;
    RelativeLayout videoBtnBar;
    RelativeLayout videoBackBar;
    RelativeLayout surfaceView_relative;
    AppBarLayout mAppbar;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    Toolbar mToolbar;
    StatusView mStatusView;
    TextView mTvAv;
    TextView mTvPlayImmediately;
    TextView toolbar_title;
    RelativeLayout dvDoc;
    TextView consult;
    RelativeLayout rlCourseEvent;
    RecyclerView rvTeacher;
    TextView toolbar_right_text;
    LinearLayout video_loading;
    LinearLayout bottom_loading;
    LinearLayout video_err;
    LinearLayout bottom_err;
    LinearLayout bt_alfter_class_linear;
    TextView refresh_video;
    TextView refresh_bottom;
    TextView details_title;
    TextView study_people;
    TextView teacher_name;
    WebView webView;

    /** The tab pages' kinds (sections first) and titles. */
    private static final List<String> KINDS = Arrays.asList("section", "review", "note", "question");
    private static final String[] TITLES = {"目录", "评价", "笔记", "问答"};
    /**
     * Held in its own field because playback, practice and the play marker need the section list
     * directly.
     */
    private final CourseSectionAdapter sectionAdapter = new CourseSectionAdapter();
    /**
     * Must keep the same order as KINDS, because showComments picks the adapter by
     * KINDS.indexOf(kind) and initData builds the pages in this order.
     */
    private final BaseQuickAdapter[] pageAdapters = {sectionAdapter, new CourseCommentAdapter(), new CourseNoteAdapter(), new CourseQuestionAdapter()};
    /**
     * Created in initData and released in onDestroyView.
     */
    private CoursePlayer player;
    private CourseOnline course;
    /**
     * The last event shown; rlCourseEvent's click reads its type_code.
     */
    private EventTypeInfo event;
    /**
     * The current collect state; a toolbar_right_text tap asks the presenter for the opposite
     * state.
     */
    private boolean collected;
    /** The section playVideo() plays. */
    private int section;
    /**
     * The ask box on the question page, found in initData.
     */
    private EditText questionInput;

    /**
     * The form the home tab's course and live grids use.
     *
     * @param id the course id (the live id for a live course)
     * @param type the course type ("1" video, "2" live, "6" class)
     * @param extra passed as "" by every caller
     * @param extra2 passed as null by every caller
     * @param hasEvent whether the course has a promotion event (CourseOnline.getHas_event()==1)
     */
    public static CourseDetailsFragment newInstance(String id, String type, String extra, String extra2, boolean hasEvent) {
        // Both factories write the keys that id(), type() and the "hasEvent" check read.
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("extra", extra);
        args.putString("extra2", extra2);
        args.putBoolean("hasEvent", hasEvent);
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The form the home banner (fn 5) uses, as newInstance("1", id, "", "", "", "", "", "", 0): the type comes
     * first here, the id second; they go under the same keys as in the 5-argument form.
     *
     * @param type the course type
     * @param id the course id
     * @param extra passed as "" by the caller
     * @param extra2 passed as "" by the caller
     * @param extra3 passed as "" by the caller
     * @param extra4 passed as "" by the caller
     * @param extra5 passed as "" by the caller
     * @param extra6 passed as "" by the caller
     * @param extraInt passed as 0 by the caller
     */
    public static CourseDetailsFragment newInstance(String type, String id, String extra, String extra2, String extra3,
                                                    String extra4, String extra5, String extra6, int extraInt) {
        // The banner form always stores hasEvent false, so event info then loads only if the
        // course itself reports has_event 1.
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("extra", extra);
        args.putString("extra2", extra2);
        args.putString("extra3", extra3);
        args.putString("extra4", extra4);
        args.putString("extra5", extra5);
        args.putString("extra6", extra6);
        args.putInt("extraInt", extraInt);
        args.putBoolean("hasEvent", false);
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_details, container, false);
    }

    private String id() {
        // Both factories set arguments, so getArguments() is non-null here.
        return getArguments().getString("id");
    }

    private String type() {
        // Falls back to "1" (video) when no type was stored.
        return getArguments().getString("type", "1");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Play requests from the player's buttons go through the permission dispatcher, which
        // reaches playVideo only once the permission is held.
        player = new CoursePlayer(_mActivity, getView(), () -> CourseDetailsFragmentPermissionsDispatcher.playVideoWithPermissionCheck(this));
        rvTeacher.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvTeacher.setAdapter(teacherAdapter);
        RecyclerView groups = getView().findViewById(R.id.course_event_groups);
        groups.setLayoutManager(new LinearLayoutManager(_mActivity));
        groups.setAdapter(joinGroupAdapter);
        // Joins the group on the tapped row, identified by that row's own id.
        joinGroupAdapter.setOnItemChildClickListener((a, v, position) -> mPresenter.joinGroup(id(), type(), joinGroupAdapter.getItem(position).getId()));
        rlCourseEvent.setOnClickListener(v -> {
            // Only a bargain event (type_code 3) opens anything; for other events a tap does
            // nothing.
            if (event != null && event.getType_code() == 3) {
                mPresenter.getBargainInfo(id());
            }
        });
        refresh_bottom.setOnClickListener(v -> load());
        // Uses the section chosen last; the practice bar is only visible when the course has
        // sections, which keeps the index in range.
        after_class_practice.setOnClickListener(v -> start(AfterClassPracticeFragment.newInstance(sectionAdapter.getItem(section).getId(), course.getVideo_title())));
        sectionAdapter.setOnItemClickListener((a, v, position) -> {
            // Stored first, because playVideo reads section once the permission is held.
            section = position;
            CourseDetailsFragmentPermissionsDispatcher.playVideoWithPermissionCheck(this);
        });
        final List<View> pages = new ArrayList<>();
        // One page per adapter, so page i shows the list of KINDS.get(i).
        for (BaseQuickAdapter adapter : pageAdapters) {
            View page = LayoutInflater.from(_mActivity).inflate(R.layout.page_course_list, viewPager, false);
            RecyclerView list = page.findViewById(R.id.page_recycler);
            list.setLayoutManager(new LinearLayoutManager(_mActivity));
            list.setAdapter(adapter);
            pages.add(page);
        }
        // Index 3 is the "question" page, the only one whose ask bar is made visible.
        View ask = pages.get(3);
        ask.findViewById(R.id.question_bar).setVisibility(View.VISIBLE);
        questionInput = ask.findViewById(R.id.question_input);
        // Sends the trimmed text; the box is cleared only when a question list arrives in
        // showComments.
        ask.findViewById(R.id.question_send).setOnClickListener(v -> mPresenter.addQuestion(id(), questionInput.getText().toString().trim()));
        viewPager.setAdapter(new ViewsPagerAdapter(pages, TITLES));
        // A limit of 3 keeps all four pages alive, so questionInput and every list stay attached
        // while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);
        load();
    }

    private void load() {
        // Hides the error row first, so a retry from refresh_bottom shows only the loading row.
        bottom_err.setVisibility(View.GONE);
        bottom_loading.setVisibility(View.VISIBLE);
        mPresenter.getCourseInfo(id(), type());
    }

    @Override
    public void showCourse(CourseOnline course) {
        this.course = course;
        details_title.setText(course.getVideo_title());
        teacher_name.setText("讲师：" + course.getTeacher_name());
        ViewContentSettingUtils.priceSetting(_mActivity, price2, course.getPrice());
        // The struck-through old price appears only when it is higher; t_price 199 with price 99
        // shows "¥199.00", an equal price shows nothing.
        old_price.setText(course.getT_price() > course.getPrice() ? String.format(Locale.US, "¥%.2f", course.getT_price()) : "");
        old_price.setPaintFlags(old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvAv.setText(course.getScore() == null ? "" : "评分 " + course.getScore());
        // Shows the larger of the two counts, e.g. 120 and 300 gives "300人在学".
        students_number.setText(Math.max(course.getVideo_order_count(), course.getVideo_order_count_mark()) + "人在学");
        study_people.setText("共" + course.getSections().size() + "节");
        GlideLoaderUtil.LoadImage(_mActivity, course.getImageurl(), cover);
        webView.loadDataWithBaseURL(null, course.getInfo(), "text/html", "utf-8", null);
        teacherAdapter.setNewData(course.getTeachers());
        sectionAdapter.setNewData(course.getSections());
        bt_alfter_class_linear.setVisibility(course.getSections().isEmpty() ? View.GONE : View.VISIBLE);
        showCollect(course.getIs_collect() == 1);
        // Bought gives 开始学习, a price of 0 or less gives 免费学习, anything else gives 立即购买; onClick
        // follows the same split.
        shopping_button.setText(course.getIs_buy() == 1 ? "开始学习" : course.getPrice() <= 0 ? "免费学习" : "立即购买");
        // Either the course data or the caller's flag is enough to load the event.
        if (course.getHas_event() == 1 || getArguments().getBoolean("hasEvent")) {
            mPresenter.getCourseEventInfo(id(), type());
        }
        // Sections come inside the course itself, so only review, note and question are fetched
        // here.
        for (String kind : KINDS.subList(1, KINDS.size())) {
            mPresenter.getComments(kind, id());
        }
    }

    @Override
    public void showComments(String kind, List<CommentBean> list) {
        // kind must be one of KINDS; its index selects the matching page's adapter.
        BaseQuickAdapter adapter = pageAdapters[KINDS.indexOf(kind)];
        adapter.setNewData(list);
        // The empty view is only set when the list is empty, so an empty tab shows the
        // placeholder.
        if (list.isEmpty()) {
            adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(_mActivity));
        }
        // Every question list that arrives clears the ask box.
        if ("question".equals(kind)) {
            questionInput.setText("");
        }
    }

    /** 活动: 文字和活动价; 拼团(2)列出可加入的团, 砍价(3)点击看好友帮砍. */
    @Override
    public void showCourseEvent(CourseEventInfo info) {
        event = info.getData();
        rlCourseEvent.setVisibility(View.VISIBLE);
        // A null or empty event price adds no "活动价" part to the text.
        String price = event.getPrice() == null || event.getPrice().isEmpty() ? "" : " · 活动价 ¥" + event.getPrice();
        ((TextView) rlCourseEvent.findViewById(R.id.course_event_text)).setText(event.getText() + price + (event.getType_code() == 3 ? "  查看砍价 >" : ""));
        // For any event other than group-buy (2), passing null empties the group list.
        joinGroupAdapter.setNewData(event.getType_code() == 2 ? event.getGroups() : null);
    }

    @Override
    public void showBargain(BargainInfo info) {
        List<BargainInfo.MineBean.ListBean> list = info.getMine().getList();
        double cut = 0;
        for (BargainInfo.MineBean.ListBean row : list) {
            // Each friend's cut is a decimal string; rows "3.5" and "1.2" sum to 4.7, shown as
            // "2位好友已帮你砍掉4.70元".
            cut += Double.parseDouble(row.getBargain_price());
        }
        RecyclerView rows = new RecyclerView(_mActivity);
        rows.setLayoutManager(new LinearLayoutManager(_mActivity));
        rows.setAdapter(new FriendsBargainAdapter(list));
        new AlertDialog.Builder(_mActivity)
                .setTitle(list.isEmpty() ? "还没有好友帮你砍价" : String.format(Locale.US, "%d位好友已帮你砍掉%.2f元", list.size(), cut))
                .setView(rows)
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void showCollect(boolean collected) {
        this.collected = collected;
        toolbar_right_text.setText(collected ? "已收藏" : "收藏");
    }

    /** The clicks on {@code shopping_button}, {@code consult} and {@code toolbar_right_text}. */
    public void onClick(View view) {
        // Every action needs the loaded course, so taps before showCourse do nothing.
        if (course == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.shopping_button:
                // Bought or free courses play at once; others open BuyFragment with the price
                // formatted to two decimals, e.g. 99.5 becomes "99.50".
                if (course.getIs_buy() == 1 || course.getPrice() <= 0) {
                    CourseDetailsFragmentPermissionsDispatcher.playVideoWithPermissionCheck(this);
                } else {
                    start(BuyFragment.newInstance("course", id(), course.getVideo_title(), course.getImageurl(), String.format(Locale.US, "%.2f", course.getPrice())));
                }
                break;
            case R.id.consult:
                // Collapsing the app bar leaves room for the question page and its input.
                mAppbar.setExpanded(false);
                viewPager.setCurrentItem(KINDS.indexOf("question"));
                questionInput.requestFocus();
                break;
            case R.id.toolbar_right_text:
                // The new state comes back through showCollect, which updates the label and the
                // collected field.
                mPresenter.collectCourse(id(), !collected);
                break;
        }
    }

    /** Plays the chosen section (the first at first); run by CourseDetailsFragmentPermissionsDispatcher once storage access is held. */
    void playVideo() {
        // Stops when the course has not loaded or the chosen section is out of range, e.g. a
        // course with no sections.
        if (course == null || section >= course.getSections().size()) {
            return;
        }
        CourseOnline.Section s = course.getSections().get(section);
        // A free section plays for anyone; any other section needs the course bought.
        if (s.getIs_free() != 1 && course.getIs_buy() != 1) {
            showMessage("购买课程后才能观看本节");
            return;
        }
        sectionAdapter.setPlaying(section);
        // A study record opens the page with its learn time (seconds) in "extra": the first play resumes there.
        String learnTime = getArguments().getString("extra");
        // Removed after the first read, so every later play starts at 0.
        getArguments().remove("extra");
        // "90" becomes 90000 ms; a missing or non-numeric value such as "" starts from the
        // beginning.
        player.play(s.getVideo_address(), learnTime != null && learnTime.matches("\\d+") ? Integer.parseInt(learnTime) * 1000 : 0);
    }

    @Override
    public void onDestroyView() {
        // Frees the MediaPlayer before the views go, since the player holds the surface and the
        // view listeners.
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which runs playVideo when the permission was
        // granted.
        CourseDetailsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void hideLoading() {
        bottom_loading.setVisibility(View.GONE);
        // The error row with its retry button stays only when no course has loaded, so a failure
        // after a load keeps the page as it is.
        bottom_err.setVisibility(course == null ? View.VISIBLE : View.GONE);
    }
}
