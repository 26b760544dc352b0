/*
 * Lets the user filter test papers by a category and a level, then opens a chosen paper. initData
 * wires three lists and asks the presenter for categories and levels, which come back through
 * showTestClassify and showExamLevels. Papers arrive in showExams after pickLevel calls loadExams.
 * cateId and level hold the filter state shared by these steps: picking a category resets level to
 * all levels and reloads, and the level picker refuses to open until a category is set. A chosen
 * paper's ExamFragment is added over fl_container on the back stack, so Back returns to the list.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamLevel;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.TestClassify;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMoreComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MoreModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MorePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamCategoryListAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamLevelSelectAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamListRecyclerAdapter;

import java.util.ArrayList;

/**
 * 在线测试: pick a test category (category_list of ExamCategoryListAdapter, shown once they are loaded) and a level
 * (level_list of ExamLevelSelectAdapter), then the papers of both (ExamListRecyclerAdapter); a paper's rules (ExamFragment, mock exam) open above the list in
 * fl_container, and the exam pages it starts stay there. Started from the "more" tab with a plain Intent.
 */
public class ExamTypeListActivity extends MvpActivity<MorePresenter> implements MoreContract.View {
    /**
     * pickLevel passes it the tapped row position, or -1 when the level filter is reset to all
     * levels.
     */
    private final ExamLevelSelectAdapter levelAdapter = new ExamLevelSelectAdapter();
    private final ExamListRecyclerAdapter examAdapter = new ExamListRecyclerAdapter(new ArrayList<Exam>(), R.layout.item_exam_swip, 1);
    /**
     * The same list object is handed to the category adapter in initData, so showTestClassify
     * refills it in place rather than replacing it, and the category click handler indexes into it
     * by row.
     */
    private ArrayList<TestClassify> classifies = new ArrayList<>();
    private ListView categoryList;
    private RecyclerView levelList;
    private TextView tvCategory;
    private TextView tvLevel;
    /**
     * Empty until a category row is tapped. The level picker checks it to require a category
     * first, and showTestClassify opens the category picker while it is still empty.
     */
    private String cateId = "";
    /**
     * An empty string asks getExamList for papers of every level; otherwise it holds the selected
     * level's title.
     */
    private String level = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moreModule(new MoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exam_type_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("在线测试");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        tvCategory = findViewById(R.id.tv_category);
        tvLevel = findViewById(R.id.tv_level);
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(examAdapter);
        examAdapter.setOnItemClickListener((adapter, view, position) -> openPaper(examAdapter.getItem(position)));
        categoryList = findViewById(R.id.category_list);
        categoryList.setAdapter(new ExamCategoryListAdapter(this, classifies, false, 0));
        // A new category clears the level filter through pickLevel(-1), which also closes both
        // pickers and reloads the papers.
        categoryList.setOnItemClickListener((parent, view, which, id) -> {
            cateId = classifies.get(which).getId();
            tvCategory.setText(classifies.get(which).getTitle());
            pickLevel(-1);
        });
        levelList = findViewById(R.id.level_list);
        levelList.setLayoutManager(new LinearLayoutManager(this));
        levelList.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener((adapter, view, position) -> pickLevel(position));
        // Toggles the category list and always hides the level list, so at most one picker shows
        // at a time.
        tvCategory.setOnClickListener(v -> showPicker(categoryList.getVisibility() != View.VISIBLE, false));
        tvLevel.setOnClickListener(v -> {
            if (cateId.isEmpty()) {
                showMessage("请先选择测试分类");
            } else {
                showPicker(false, levelList.getVisibility() != View.VISIBLE);
            }
        });
        // Neither request needs a category, and no papers load until the first category pick
        // reaches loadExams.
        mPresenter.getTestClassify();
        mPresenter.getExamLevels();
    }

    private void showPicker(boolean categories, boolean levels) {
        categoryList.setVisibility(categories ? View.VISIBLE : View.GONE);
        levelList.setVisibility(levels ? View.VISIBLE : View.GONE);
    }

    /** 选定难度 (-1 为全部难度; 换分类时也是) 后收起选择列表, 取试卷 */
    private void pickLevel(int position) {
        showPicker(false, false);
        levelAdapter.setSelectId(position);
        // Example: tapping row 2 sends the title of levelAdapter's item 2 as level, while -1 sends
        // an empty string and labels the filter 全部难度.
        level = position < 0 ? "" : levelAdapter.getItem(position).getLevelTitle();
        tvLevel.setText(position < 0 ? "全部难度" : level);
        loadExams();
    }

    private void loadExams() {
        mPresenter.getExamList(cateId, level);
    }

    private void openPaper(Exam exam) {
        Exam.PaperInfoBean paper = exam.getPaper_info();
        // Adding instead of replacing keeps the paper list underneath, and addToBackStack lets
        // Back remove the paper page from fl_container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, ExamFragment.newInstance(paper.getExams_paper_title(), 1, paper.getExams_paper_id(), paper.getPass()))
                .addToBackStack(null).commit();
    }

    @Override
    public void showTestClassify(ArrayList<TestClassify> list) {
        classifies.clear();
        classifies.addAll(list);
        ((ExamCategoryListAdapter) categoryList.getAdapter()).setListDatas(classifies);
        // On first load the category picker opens, so a category is chosen before any papers show;
        // once a category is set, a later answer leaves both pickers closed.
        showPicker(cateId.isEmpty(), false);
    }

    @Override
    public void showExamLevels(ArrayList<ExamLevel> list) {
        levelAdapter.setNewData(list);
    }

    @Override
    public void showExams(ArrayList<Exam> list) {
        examAdapter.setNewData(list);
        TextView empty = findViewById(R.id.tv_empty);
        empty.setText("该分类下暂无试卷");
        // The empty-state text shows only when the returned paper list has no items.
        empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
