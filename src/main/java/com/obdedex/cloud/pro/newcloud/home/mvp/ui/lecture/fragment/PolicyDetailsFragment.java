/*
 * Shows one article, a policy or a news item, in a fragment with a back toolbar. A factory stores
 * the id, and optionally the type, in the arguments. initData reads them back to choose the title
 * and asks OfflineInfoPresenter for the article. The presenter answers through showArticle, which
 * fills the title, source and body views. mPresenter is injected in setupFragmentComponent, so
 * that call must happen before initData uses it.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;

/**
 * 政策/资讯详情 (one policy or news item). newInstance(id) opens a policy (home policy list, banner fn 1);
 * newInstance(id, type) opens a news item (home marquee passes type 1).
 */
public class PolicyDetailsFragment extends MvpBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {

    /**
     * @param id the policy id
     */
    public static PolicyDetailsFragment newInstance(String id) {
        // Arguments kept in the Bundle are restored by the framework when the fragment is
        // recreated, so the id is not lost on rotation.
        Bundle args = new Bundle();
        args.putString("id", id);
        PolicyDetailsFragment fragment = new PolicyDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param id the item id
     * @param type what the id names (1 = a news item)
     */
    public static PolicyDetailsFragment newInstance(String id, int type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        PolicyDetailsFragment fragment = new PolicyDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_policy_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getInt returns 0 when "type" is absent, so the one-argument factory always gives a
        // policy; any type other than 1, such as 2, is also treated as a policy.
        boolean isNews = getArguments().getInt("type") == 1;
        setTitle(isNews ? "资讯详情" : "政策详情");
        mPresenter.getArticle(getArguments().getString("id"), isNews);
    }

    /**
     * Looks up the view in the fragment's own view, so it only works while that view exists;
     * getView() is null before onCreateView and after the view is destroyed.
     */
    private void text(int id, CharSequence text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void showArticle(PolicyDetailsBean.DataBean article) {
        text(R.id.details_title, article.getTitle());
        // Source and date are joined with two spaces; a null value appears as the text "null"
        // through string concatenation.
        text(R.id.details_from, article.getFrom() + "  " + article.getDateline());
        // Html.fromHtml renders the stored HTML as styled text, so tags in the content are
        // interpreted rather than shown literally.
        text(R.id.details_content, Html.fromHtml(article.getContent()));
    }
}
