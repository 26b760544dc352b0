/*
 * Runs a five-page form for applying to register an organization. show(n) makes one step layout
 * visible and records it in step. openDialog(View) handles every click: it checks steps one to
 * three before advancing, sends the form on step four and steps back on toolbar_back. initData
 * first loads the school name, the category list and any earlier application, and a status of 0, 1
 * or 2 jumps straight to page five through showState. Picker results wait in fields (category,
 * location, image paths, attachment counts) until step four submits them.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.album.AlbumSelectAdapter;
import com.yanzhenjie.album.Album;

import java.io.File;
import android.support.v7.app.AlertDialog;

import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.UserModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment.ReceiveGoodsAddFragment;

import java.util.List;
import java.util.Map;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOrganizationComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OrganizationModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OrganizationContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OrganizationOwnerPresenter;
import com.obdedex.cloud.pro.newcloud.widget.CustomShapeImageView;

/**
 * 机构入驻申请 (apply to register an organization in four steps, the last submitting it; the fifth page shows
 * the application's state, a rejected one its reason in {@code dismiss_the_reason} and 重新申请). Views are bound by
 * OrganizationApplyforFragment_ViewBinding; every click goes to openDialog(View).
 */
public class OrganizationApplyforFragment extends MvpBackFragment<OrganizationOwnerPresenter> implements OrganizationContract.View {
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
        toolbar_title.setText("机构入驻");
        // Starts on page one; the server reply below may then move straight to page five.
        show(1);
        UserModel.request(_mActivity, UserService.class, (svc, p, t) -> svc.getOrganizationApply(p, t))
                .subscribe(bean -> {
                    if (bean.getCode() != 1) {
                        showMessage(bean.getMsg());
                        return;
                    }
                    Map<String, Object> d = bean.getData();
                    o_school.setText(String.valueOf(d.get("school")));
                    // Kept as raw objects; openDialog turns each into text with String.valueOf
                    // only when the category dialog opens.
                    cates = ((List<?>) d.get("cates")).toArray(new Object[0]);
                    // Compared as text so that only the strings 0, 1 or 2 open page five; anything
                    // else, including a missing status (which becomes "null"), keeps the form on
                    // page one.
                    String status = String.valueOf(d.get("status"));
                    if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                        showState(status, d.get("reason"));
                    }
                }, e -> showMessage("网络错误"));
    }

    /** The fifth page: 0 审核中, 1 已入驻, 2 驳回 (with the reason and 重新申请). */
    private void showState(String status, Object reason) {
        ((TextView) getView().findViewById(R.id.apply_state)).setText("0".equals(status) ? "申请审核中" : "1".equals(status) ? "已入驻" : "申请被驳回");
        // The reason row and the 重新申请 button (submit_five) show only for status 2. The reason text
        // is set in every case but stays hidden otherwise.
        dismiss_the_reason_ll.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        dismiss_the_reason.setText("驳回原因: " + reason);
        submit_five.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        // show(5) also sets step to 5, which makes toolbar_back close the fragment instead of
        // stepping back.
        show(5);
    }

    /**
     * Current page, 1 to 5, written only by show and read by the back and submit handling in
     * openDialog.
     */
    int step;
    private Object[] cates = {};
    /**
     * category and location stay null until picked, which is what the step one and step two checks
     * test. logo and cover hold the local paths chosen in the album.
     */
    private String category, location, logo = "", cover = "";
    /**
     * Number of images picked for the organization and identity attachments; only these counts are
     * submitted.
     */
    private int orgFiles, idFiles;

    private void show(int n) {
        step = n;
        // The array index is n - 1, so n = 3 shows apply_three_step and hides the other four; an n
        // outside 1..5 hides all of them.
        LinearLayout[] steps = {apply_first_step, apply_second_step, apply_three_step, apply_four_step, apply_five_step};
        for (int i = 0; i < steps.length; i++) {
            steps[i].setVisibility(i == n - 1 ? View.VISIBLE : View.GONE);
        }
    }

    private static String text(TextView v) {
        // Trimmed, so input made only of spaces counts as empty in the checks below.
        return v.getText().toString().trim();
    }

    /**
     * Every click of the form: the category, region, logo, cover and attachment pickers, the five submit
     * buttons and {@code toolbar_back}.
     */
    public void openDialog(View view) {
        // Stays null when a checked step passes; otherwise holds the first failing message, which
        // the code after the switch shows.
        String miss = null;
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Pages two to four go back one page; page one and page five leave the fragment.
                if (step > 1 && step < 5) {
                    show(step - 1);
                } else {
                    pop();
                }
                return;
            case R.id.o_category_rl:
                String[] names = new String[cates.length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = String.valueOf(cates[i]);
                }
                // Picking row w writes the name both to the label and to category, which the step
                // one check then sees as set.
                new AlertDialog.Builder(_mActivity).setTitle("机构类别").setItems(names, (d, w) -> o_cate_name.setText(category = names[w])).show();
                return;
            case R.id.o_location:
                // The fourth entry of the array the area picker returns becomes both the label and
                // location.
                ReceiveGoodsAddFragment.pickArea(_mActivity, a -> o_location.setText(location = a[3]));
                return;
            case R.id.submit_first:
                // Checked in order, and the first failure wins: a category, a non-blank name, an
                // 18-character id number, then a phone of 11 digits starting with 1. For example,
                // 13812345678 passes while 23812345678 fails.
                miss = category == null ? "请选择机构类别" : text(o_name).isEmpty() ? "请输入机构名称"
                        : text(o_identity_number).length() != 18 ? "请输入正确的身份证号" : !text(o_phone).matches("1\\d{10}") ? "请输入正确的手机号码" : null;
                break;
            case R.id.submit_second:
                miss = location == null ? "请选择所在地区" : text(o_address).isEmpty() ? "请输入详细地址" : null;
                break;
            case R.id.submit_third:
                miss = text(o_reson).isEmpty() ? "请输入申请理由" : text(o_instro).isEmpty() ? "请输入机构简介" : null;
                break;
            case R.id.submit_five:
                // 重新申请 restarts at page one; the earlier input is still in the views and fields.
                show(1);
                return;
            case R.id.submit_four:
                // Sends the form as name/value pairs. Only the file names of the picked logo and
                // cover paths are sent, and the attachments only as counts.
                UserModel.request(_mActivity, UserService.class, (svc, p, t) -> svc.applyOrganization(p, t),
                        "category", category, "name", text(o_name), "identity", text(o_identity_number), "phone", text(o_phone),
                        "address", text(o_address), "location", location, "reason", text(o_reson), "intro", text(o_instro),
                        "logo", new File(logo).getName(), "cover", new File(cover).getName(), "attach", orgFiles, "identity_attach", idFiles)
                        .subscribe(bean -> {
                            showMessage(bean.getCode() == 1 ? "提交成功,等待审核" : bean.getMsg());
                            // Only a success moves to page five with status 0 (申请审核中); a failure
                            // stays on page four, so the user can submit again.
                            if (bean.getCode() == 1) {
                                showState("0", "");
                            }
                        }, e -> showMessage("网络错误"));
                return;
            case R.id.o_logo:
            case R.id.o_cover:
                // Computed before the picker opens because the callback runs later; the clicked
                // view itself receives the preview.
                final boolean isLogo = view.getId() == R.id.o_logo;
                Album.image(this).singleChoice().camera(false).onResult(files -> {
                    ((ImageView) view).setImageURI(Uri.fromFile(new File(files.get(0).getPath())));
                    if (isLogo) {
                        logo = files.get(0).getPath();
                    } else {
                        cover = files.get(0).getPath();
                    }
                }).start();
                return;
            default:
                // Every id not matched above lands here, so both attachment buttons open the
                // multi-picker. Only o_attach fills organization_recycler; any other id fills
                // identity_recycler.
                final boolean org = view.getId() == R.id.o_attach;
                Album.image(this).multipleChoice().selectCount(5).camera(false).onResult(files -> {
                    RecyclerView list = org ? organization_recycler : identity_recycler;
                    // A fresh layout manager and adapter are created on each pick, so a new
                    // selection replaces the earlier previews, and its count overwrites the old
                    // one.
                    list.setLayoutManager(new GridLayoutManager(_mActivity, 4));
                    AlbumSelectAdapter adapter = new AlbumSelectAdapter(_mActivity, (v, position) -> { });
                    list.setAdapter(adapter);
                    adapter.notifyDataSetChanged(files);
                    if (org) {
                        orgFiles = files.size();
                    } else {
                        idFiles = files.size();
                    }
                }).start();
                return;
        }
        // Reached only from the three checked submit buttons: the first missing item is shown, or
        // the form moves one page on.
        if (miss != null) {
            showMessage(miss);
        } else {
            show(step + 1);
        }
    }
}
