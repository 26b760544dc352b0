/*
 * Shows one category's policies in a pull-to-refresh, paged list, with a separate search-result
 * list in the same place. initData reads the category id and type from the arguments and requests
 * the first page. SpringView refresh and load-more call getPolicies with more set to false or
 * true, and showPolicies replaces or appends the rows. The search box and button call search,
 * whose results arrive in showPolicySearch and swap the search list in. The toolbar's right text
 * fetches the categories. Picking one changes cateId, which every later page and search request
 * uses.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicyClassBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicySreachBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.PolicyListRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.PolicySreachRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 政策列表 (policy list of one class), opened from the home tab's policy "more"
 * as newInstance("1", "国家政策", 1). toolbar_right_text switches the class; the search row searches the class's
 * policies (an empty search shows the list again). A row opens the policy.
 */
public class PolicyAllListFragment extends MvpBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    /**
     * Holds the category's policy rows. sreachAdapter holds the search hits, and only one of the
     * two lists is visible at a time.
     */
    private final PolicyListRecyclerAdapter adapter = new PolicyListRecyclerAdapter();
    private final PolicySreachRecyclerAdapter sreachAdapter = new PolicySreachRecyclerAdapter();
    private SpringView springView;
    private RecyclerView sreachList;
    /**
     * Starts from the arguments and is replaced by a choice in the category dialog. type is read
     * once in initData and never changes afterwards.
     */
    private String cateId;
    private int type;

    /**
     * @param id the policy category id
     * @param title the page title
     * @param type the list type the home tab passes (1)
     */
    public static PolicyAllListFragment newInstance(String id, String title, int type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        args.putInt("type", type);
        PolicyAllListFragment fragment = new PolicyAllListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_policy_all_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cateId = getArguments().getString("id");
        type = getArguments().getInt("type");
        setTitle(getArguments().getString("title"));
        TextView right = getView().findViewById(R.id.toolbar_right_text);
        right.setText("分类");
        right.setOnClickListener(v -> mPresenter.getPolicyClasses());
        final EditText input = getView().findViewById(R.id.search_input);
        // Any editor action triggers the search, whatever its action id. Returning true consumes
        // the action.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(input.getText().toString().trim());
            return true;
        });
        getView().findViewById(R.id.search).setOnClickListener(v -> search(input.getText().toString().trim()));
        verticalList(R.id.recycle_view, adapter);
        adapter.setOnItemClickListener((a, v, position) -> start(PolicyDetailsFragment.newInstance(adapter.getItem(position).getId())));
        // The returned list is kept so that showSearch can toggle its visibility against
        // springView.
        sreachList = verticalList(R.id.sreach_recycle_view, sreachAdapter);
        sreachAdapter.setOnItemClickListener((a, v, position) -> start(PolicyDetailsFragment.newInstance(sreachAdapter.getItem(position).getId())));
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPolicies(cateId, type, false);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getPolicies(cateId, type, true);
            }
        });
        // Requests the first page of the category given in the arguments.
        mPresenter.getPolicies(cateId, type, false);
    }

    /** 有关键字时显示搜索结果, 否则回到分类列表 */
    private void search(String keyword) {
        // Hides any earlier results and shows the category list while the new search runs. The
        // search list comes back only when showPolicySearch receives the result. The keyword
        // arrives already trimmed and is sent even when empty.
        showSearch(false);
        mPresenter.searchPolicy(keyword, cateId);
    }

    private void showSearch(boolean show) {
        // The two views are exclusive: showing one always hides the other.
        sreachList.setVisibility(show ? View.VISIBLE : View.GONE);
        springView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPolicies(List<PolicyClassBean.DataBean> data, boolean more) {
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        // Ends whichever refresh or load-more animation is running.
        springView.onFinishFreshAndLoad();
        // A page of fewer than 10 rows counts as the last page, so load-more turns off. For
        // example, 10 rows keep the footer and 7 rows disable it. A later refresh that returns 10
        // or more rows enables it again.
        springView.setEnableFooter(data.size() >= 10);
    }

    @Override
    public void showPolicySearch(List<PolicySreachBean.DataBean> data) {
        sreachAdapter.setNewData(data);
        // An empty result still switches to the empty search list and also shows a message.
        showSearch(true);
        if (data.isEmpty()) {
            showMessage("没有找到相关政策");
        }
    }

    @Override
    public void showPolicyClasses(final ArrayList<CommonCategory> data) {
        // names is built in the same order as data, so the dialog's which index picks the matching
        // category.
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = data.get(i).getTitle();
        }
        new AlertDialog.Builder(_mActivity).setItems(names, (dialog, which) -> {
            cateId = data.get(which).getId();
            setTitle(data.get(which).getTitle());
            // Leaves search mode and reloads the first page of the chosen category. The title
            // follows the choice, and type stays the same.
            showSearch(false);
            mPresenter.getPolicies(cateId, type, false);
        }).show();
    }
}
