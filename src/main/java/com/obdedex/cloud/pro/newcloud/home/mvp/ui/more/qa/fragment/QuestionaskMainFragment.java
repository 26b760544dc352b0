package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.qa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 问答: questions and answers. Opened from the "more" tab.
 */
public class QuestionaskMainFragment extends BaseBackFragment<IPresenter> {
    /**
     * Attaches an empty argument bundle; this screen takes no parameters.
     */
    public static QuestionaskMainFragment newInstance() {
        Bundle args = new Bundle();
        QuestionaskMainFragment fragment = new QuestionaskMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // No presenter is known for this screen yet, so nothing is injected.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questionask_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
