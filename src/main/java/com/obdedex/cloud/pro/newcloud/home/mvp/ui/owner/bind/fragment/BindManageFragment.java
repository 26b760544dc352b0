/*
 * Hub for the account binding screens: it shows the face binding state on its face entry and
 * starts the matching fragment for each of four entries. The face state is fetched through the
 * presenter on every visibility and reported back through showFace.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindManagePresenter;

/**
 * 绑定管理: face, bank card, payout account and third-party login bindings.
 */
public class BindManageFragment extends MvpBackFragment<BindManagePresenter> implements BindManageContract.View {
    TextView bind_face_txt;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the view the presenter reports face state to;
        // mPresenter must be injected before onSupportVisible uses it.
        DaggerBindManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindManageModule(new BindManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("账号绑定");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetched on every visibility, so coming back from the face binding screens updates the
        // entry's bound or unbound label.
        mPresenter.getFace();
    }

    @Override
    public void showFace(String bindTime) {
        // Only bound versus unbound is shown here; the bind time itself is dropped. bindTime must
        // be non-null.
        bind_face_txt.setText(bindTime.isEmpty() ? "人脸绑定（未绑定）" : "人脸绑定（已绑定）");
    }

    /**
     * Clicks on R.id.bind_face_txt, R.id.bind_bank_txt, R.id.bind_ali_txt, R.id.bind_login_txt (the
     * checked-in binding sends them here).
     */
    public void toBindBlock(View view) {
        // Ids other than the four cases fall through and do nothing.
        switch (view.getId()) {
            case R.id.bind_face_txt:
                start(new BindFaceFragment());
                break;
            case R.id.bind_bank_txt:
                start(new BindBankListFragment());
                break;
            case R.id.bind_ali_txt:
                start(new BindAliFragment());
                break;
            case R.id.bind_login_txt:
                // The login binding fragment is built through its factory, while the other three
                // use their constructors directly.
                start(BindLoginFragment.newInstance());
                break;
        }
    }
}
