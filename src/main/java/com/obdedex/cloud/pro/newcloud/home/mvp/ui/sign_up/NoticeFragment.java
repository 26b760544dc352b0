package com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 公告 (notices of one kind), opened from the home banner (fn 2 -> type 3, fn 3 -> type 4).
 */
public class NoticeFragment extends BaseBackFragment<IPresenter> {

    /**
     * @param type the kind of notice the banner names (3 or 4)
     */
    public static NoticeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
