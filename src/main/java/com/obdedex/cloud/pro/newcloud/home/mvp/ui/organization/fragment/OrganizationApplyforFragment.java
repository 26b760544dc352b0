package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOrganizationComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OrganizationModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OrganizationContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OrganizationOwnerPresenter;
import com.obdedex.cloud.pro.newcloud.widget.CustomShapeImageView;

/**
 * 机构入驻申请 (apply to register an organization, in five steps with a submit button each; a rejected
 * application shows its reason in {@code dismiss_the_reason}). Views are bound by
 * OrganizationApplyforFragment_ViewBinding; every click goes to openDialog(View).
 */
public class OrganizationApplyforFragment extends BaseBackFragment<OrganizationOwnerPresenter> implements OrganizationContract.View {
    TextView o_school;
    RelativeLayout o_category_rl;
    TextView o_cate_name;
    EditText o_name;
    EditText o_identity_number;
    EditText o_phone;
    EditText o_address;
    TextView o_location;
    EditText o_reson;
    EditText o_instro;
    CustomShapeImageView o_logo;
    ImageView o_cover;
    TextView o_attach;
    RecyclerView organization_recycler;
    RecyclerView identity_recycler;
    TextView submit_first;
    TextView submit_second;
    TextView submit_third;
    TextView submit_four;
    TextView submit_five;
    LinearLayout apply_first_step;
    LinearLayout apply_second_step;
    LinearLayout apply_three_step;
    LinearLayout apply_four_step;
    LinearLayout apply_five_step;
    LinearLayout dismiss_the_reason_ll;
    TextView dismiss_the_reason;
    TextView toolbar_title;

    public static OrganizationApplyforFragment newInstance() {
        Bundle args = new Bundle();
        OrganizationApplyforFragment fragment = new OrganizationApplyforFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrganizationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .organizationModule(new OrganizationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_applyfor, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Every click of the form: the category, region, logo, cover and attachment pickers, the five submit
     * buttons and {@code toolbar_back}.
     */
    public void openDialog(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
