/*
 * Shows a list of training or exam items in a RecyclerView and routes taps to follow-up screens,
 * with the mode set by the integer "type" argument. initData reads the type, sets the title,
 * creates one adapter (Train2Adapter for 10, TrainAdapter otherwise) and wires its tap callback.
 * onSupportVisible reloads the VIP values and the token from preferences, then asks the presenter
 * for the list that matches the type. Presenter results come back through view callbacks such as
 * getMexamsInfos and getMexamsInfo2, which fill the adapter. For type 10, a tap saves the item's
 * fields and calls getMyIde on the presenter; its answer picks the next screen from those saved
 * fields.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ManagerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyInvoiceListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.Train2Adapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.TrainAdapter;

import java.util.ArrayList;

public class HomeTrainCategoryFragment extends BaseBackFragment<OfflineListPresenter> implements OfflineContract.OfflineListView {
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.practice)
    LinearLayout practice;
    @BindView(R.id.examination)
    LinearLayout examination;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.practiceText)
    TextView practiceText;
    @BindView(R.id.examinationText)
    TextView examinationText;
    @BindView(R.id.toolbar_right_text)
    TextView toolbar_right_text;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Only the adapter for the current type is created in initData; the other stays null.
     */
    private TrainAdapter adapter;
    private Train2Adapter adapter2;
    private String vip_type;
    private String vip_expire;
    /**
     * Static, so every instance of this fragment shares it; the tap callbacks read it to decide
     * between login and continuing.
     */
    private static String oauth_token;
    /**
     * Fields of the last tapped item, kept so getMyIde can build the next screen once the
     * presenter answers.
     */
    private String _title, _eid, _zpid, _pass;
    /**
     * Read from arguments in initData: 10 selects the exam-info list with the invoice button, 0
     * opens PracticeFragment on tap, and any other value opens ExamFragment.
     */
    private int type;
    private SharedPreferences user_new;
    private boolean isLogin = false;
    private int practiceId = 1;
    private int examinationId = 1;

    /**
     * Shared instance handed out by getInstance.
     */
    private static HomeTrainCategoryFragment instance = null;
    private static String oauth_token_secret;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setAndroidNativeLightStatusBar(_mActivity, true);
        // Missing keys in the "user_new" preferences read as "".
        user_new = _mActivity.getSharedPreferences("user_new", Context.MODE_PRIVATE);
        vip_type = user_new.getString("Vip_type", "");
        vip_expire= user_new.getString("Vip_expire", "");
        // A missing token reads as null; TextUtils.isEmpty treats null and "" the same in the tap
        // callbacks.
        oauth_token = PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
        if (type == 10) {
            mPresenter.getMexamsInfos();
        } else {
            mPresenter.getMnExam2();
        }
    }

    /**
     * Lazily creates one shared instance with an empty arguments bundle, so "type" reads as 0. Only
     * newInstance sets "type".
     */
    public static HomeTrainCategoryFragment getInstance() {
        if (instance == null) {
            instance = new HomeTrainCategoryFragment();
            instance.setArguments(new Bundle());
        }
        return instance;
    }

    /**
     * Gives each call its own fragment with "type" set in its arguments, unlike the shared
     * getInstance fragment.
     */
    public static HomeTrainCategoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HomeTrainCategoryFragment fragment = new HomeTrainCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with an OfflineModule tied to this view and injects mPresenter,
        // which every presenter call below depends on.
        DaggerOfflineComponent
                .builder()
                .appComponent(appComponent)
                .offlineModule(new OfflineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_train_category_more, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // getInt returns 0 when the key is absent, so a fragment from getInstance runs the type 0
        // path.
        type = getArguments().getInt("type");
        // The right toolbar text only serves the invoice list, so it is shown only for type 10.
        if (type != 10) {
            toolbar_right_text.setVisibility(View.GONE);
        }

        if (type == 10) {
            setTitle("预约考试");
            toolbar_right_text.setText("我的发票");
        } else if (type == 0) {
            setTitle("顺序练习");
        } else {
            setTitle("模拟考试");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        if (type == 10) {
            // The adapter also receives the type.
            adapter2 = new Train2Adapter(_mActivity, type);
            recycler.setAdapter(adapter2);
            adapter2.setCallBackPeixun(new Train2Adapter.CallBackPeixun() {
                @Override
                public void practice(String title, String eid, String pid, String examId,
                                     String zpid, String pass) {
                    // Without a token the user is sent to login and the tapped item is not stored.
                    if (TextUtils.isEmpty(oauth_token)) {
                        gotoLogin();
                    } else {
                        _title = title;
                        _eid = eid;
                        _zpid = zpid;
                        _pass = pass;
                        if (type == 10) {
                            // The presenter's reply reaches getMyIde, which reads the fields
                            // stored just above.
                            mPresenter.getMyIde(eid);
                        } else {
                            if (type == 0) {
                                // Integer.parseInt throws NumberFormatException if pid or eid is
                                // null or not a plain integer; "7" and "3" give newInstance(7, 3).
                                startBrotherFragment(PracticeFragment.newInstance(Integer.parseInt(pid), Integer.parseInt(eid)));
                            } else {
                                // The second argument is always 1; examId and pass must parse as
                                // integers, as above.
                                startBrotherFragment(ExamFragment.newInstance(title, 1, Integer.parseInt(examId), Integer.parseInt(pass)));
                            }
                        }
                    }
                }
            });
        } else {
            adapter = new TrainAdapter(_mActivity, type);
            recycler.setAdapter(adapter);
            adapter.setCallBackPeixun(new TrainAdapter.CallBackPeixun() {
                @Override
                public void practice(String title, String eid, String pid, String examId,
                                     String zpid, String pass) {
                    // Same token check and item storage as the type 10 callback.
                    if (TextUtils.isEmpty(oauth_token)) {
                        gotoLogin();
                    } else {
                        _title = title;
                        _eid = eid;
                        _zpid = zpid;
                        _pass = pass;
                        if (type == 10) {
                            mPresenter.getMyIde(eid);
                        } else {
                            if (type == 0) {
                                startBrotherFragment(PracticeFragment.newInstance(Integer.parseInt(pid), Integer.parseInt(eid)));
                            } else {
                                startBrotherFragment(ExamFragment.newInstance(title, 1, Integer.parseInt(examId), Integer.parseInt(pass)));
                            }
                        }
                    }
                }
            });
        }

        // The listener is set for every type, but the view is only visible for type 10.
        toolbar_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBrotherFragment(MyInvoiceListFragment.newInstance());
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void gotoLogin() {
        launchActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void getMexamsInfo2(MnExam2Bean data) {
        // Only code 1 replaces the list; any other code leaves the current items as they are.
        if (data.getCode() == 1) {
            adapter.setNewData(data.getData());
        }
    }

    /**
     * Left empty, so these presenter results have no effect on this screen.
     */
    @Override
    public void getMnExam(MnExam data) {

    }
    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> list) {

    }

    @Override
    public void getUserAdminsexams(UserAdminsexams data) {

    }

    @Override
    public void getMexamsInfos(MexamsInfosBean data) {
        // Same rule as above for the type 10 list: only code 1 updates adapter2.
        if (data.getCode() == 1) {
            adapter2.setNewData(data.getData());
        }
    }

    @Override
    public void getMyMakeExams(MyMakeExams data) {

    }

    @Override
    public void makeExams(MakeExams data) {

    }

    @Override
    public void getMyIde(MyIdeBean data) {
        // Data 0 opens BuySignUpFragment with _eid both parsed and as text, e.g. "12" gives
        // newInstance(12, "12"); any other value opens ManagerFragment with all four stored
        // fields.
        if (data.getData() == 0) {
            startBrotherFragment(BuySignUpFragment.newInstance(Integer.parseInt(_eid), _eid));
        } else {
            startBrotherFragment(ManagerFragment.newInstance(_title, _eid, _zpid, _pass));
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showStateViewState(int state) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setDialogData(ArrayList<OfflineSchool> datas, boolean isSelect) {

    }
}
