/*
 * Shows a delivery-address form: receiver name, phone, a detail line, and a province, city and
 * county choice made one level at a time in a single bottom popup whose list swaps adapters. The
 * region tree comes from the bundled asset address.json, which is parsed once in initData. Each
 * pick stores the chosen node's area id and narrows the list for the next level. initData also
 * asks the presenter for the saved address, and getAddress fills the form, caches it in
 * SharedPreferences and keeps the record id. Saving validates the fields and sends the ids plus a
 * comma-joined location; on success addAddress re-fetches, and that refreshed getAddress pops this
 * screen.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PaperListsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.address.AddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecordSection;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter is inherited from the base fragment and gets its value through
 * setupFragmentComponent; initData and the save branch of onViewClicked both call it.
 */
public class ReceivingGoodsFragment extends BaseBackFragment<UserStudyListPresenter> implements UserContract.StudyView
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.status_view)
        StatusView statusView;
        @BindView(R.id.toolbar_back_image)
        ImageView toolbarBackImage;
        @BindView(R.id.toolbar_back)
        RelativeLayout toolbarBack;
        @BindView(R.id.main_linear)
        LinearLayout main_linear;
        @BindView(R.id.toolbar_title)
        TextView toolbarTitle;
        @BindView(R.id.toolbar_right_text)
        TextView toolbarRightText;
        @BindView(R.id.toolbar)
        Toolbar toolbar;
        @BindView(R.id.title_linear)
        LinearLayout titleLinear;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.addressDetails)
        EditText addressDetails;
        /**
         * These three text views both show the current selection and open the picker for their
         * level when clicked; the save branch reads their text to build the location.
         */
        @BindView(R.id.work_province)
        TextView workProvince;
        @BindView(R.id.work_city)
        TextView workCity;
        @BindView(R.id.work_county)
        TextView workCounty;
        /**
         * The whole region tree parsed from address.json: its top-level data list feeds the
         * province picker, and each node's children feed the next level.
         */
        private AddressBean addressBean;
        /**
         * Children of the city picked last, shown when the county picker opens; it stays null
         * until a city is picked.
         */
        private List<AddressBean.DataBean.ChildBeanX.ChildBean> countyBean;
        /**
         * Children of the province picked last, set by the province callback and shown by the city
         * picker.
         */
        private List<AddressBean.DataBean.ChildBeanX> cityBean;
        /**
         * The three area ids sent with a save start empty and are filled either from the server
         * record in getAddress or from the node picked in the popup callbacks.
         */
        private String provinceId = "";
        private String cityId = "";
        private String areaId = "";
        /**
         * Server record id of the saved address, or "0" when the server returned no record; it is
         * sent as the first argument of addAddress.
         */
        private String id = "";
        /**
         * Taken from the record's is_bg value, or 1 when the server returned no record.
         */
        private int is_bg = 0;
        private ProvinceAdapter provinceAdapter;
        private CityAdapter cityAdapter;
        private CountyAdapter countyAdapter;
        private RecyclerView recycler_view;
        /**
         * One popup serves all three picker levels; initPopWindow creates it once and later code
         * only changes its adapter.
         */
        private PopupWindow mPopupWindow;
        private TextView cancle;
        private TextView confirm;
        /**
         * Preferences file that getAddress writes the fetched address into.
         */
        private SharedPreferences sp;


        /**
         * Attaches an empty argument bundle; nothing in this class reads arguments.
         */
        public static ReceivingGoodsFragment newInstance() {
            ReceivingGoodsFragment fragment = new ReceivingGoodsFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds the user component with this fragment as the view passed to UserModule and
         * injects it, which sets mPresenter before initData uses it.
         */
        @Override
        public void setupFragmentComponent(AppComponent appComponent) {
            DaggerUserComponent
                    .builder()
                    .appComponent(appComponent)
                    .userModule(new UserModule(this))
                    .build()
                    .inject(this);
        }

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_receiving_goods, container, false);
        }

        @Override
        public void onSupportInvisible() {
            super.onSupportInvisible();
            // Passes false when this screen is hidden, undoing the true passed in
            // onSupportVisible.
            setAndroidNativeLightStatusBar(_mActivity, false);
        }

        @Override
        public void onSupportVisible() {
            super.onSupportVisible();
            setAndroidNativeLightStatusBar(_mActivity, true);
        }

    /**
     * Order matters: the region tree and sp are ready before getAddress is requested, because its
     * callback writes to sp, and the popup exists before any picker field can be clicked.
     */
    @Override
        public void initData(Bundle savedInstanceState) {
            statusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
            setTitle("证书收件地址");
            initAddress();
            sp = getActivity().getSharedPreferences("user_new", Context.MODE_PRIVATE);
            initPopWindow();
            mPresenter.getAddress();


        }

        /**
         * Parses the asset synchronously on the calling thread; every picker list is read from
         * this one object.
         */
        private void initAddress() {
            String jsonData = getJson("address.json");
            Gson gson = new Gson();
            addressBean = gson.fromJson(jsonData, AddressBean.class);
        }

        /**
         * Lines are joined without separators, which keeps JSON valid because line breaks there
         * are only whitespace. On an IOException the text read so far is returned, which may be
         * empty. The reader, and with it the asset stream, is closed on both paths.
         */
        public String getJson(String jsonFileName) {
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assetManager = _mActivity.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open(jsonFileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stringBuilder.toString();
        }

        /**
         * 初始化弹出框
         */
        private void initPopWindow() {
            /*加载我们的布局*/
            View contentView = getLayoutInflater().inflate(R.layout.pop_city_picker, null);
            // The last constructor argument makes the popup focusable so it takes key and touch
            // input; a non-null background is set so that touches outside can dismiss it.
            if (mPopupWindow == null) {
                /*设置宽高*/
                mPopupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                /*设置点击区域外消失*/
                mPopupWindow.setOutsideTouchable(true);
                /*设置背景*/
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setTouchable(true);
                initPopView(contentView);
                // Every dismissal, by button, item pick or outside touch, restores full window
                // opacity, undoing the 0.7 dimming applied before showAtLocation in onViewClicked.
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                        lp.alpha = 1F;
                        /*刷新背景*/
                        _mActivity.getWindow().setAttributes(lp);
                    }
                });
            }


        }

        /**
         * All three adapters are created here up front; initPopRecycler only switches which one
         * the single RecyclerView shows.
         */
        private void initPopView(View contentView) {
            cancle = contentView.findViewById(R.id.cancle);
            confirm = contentView.findViewById(R.id.confirm);
            recycler_view = contentView.findViewById(R.id.recycler_view);
            recycler_view.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
            provinceAdapter = new ProvinceAdapter(_mActivity);
            cityAdapter = new CityAdapter(_mActivity);
            countyAdapter = new CountyAdapter(_mActivity);
            initPopClick();


        }

        /**
         * Both buttons only close the popup. A selection is applied by the adapter item callbacks
         * set in initPopAdapterClick, not by confirm.
         */
        private void initPopClick() {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }

        @Override
        public void showStateViewState(int current) {

        }

        @Override
        public void showSetUserFace(SetFileBean setFileBean) {

        }

        @Override
        public void getMyIde(MyIdeBean myIdeBean) {

        }

        @Override
        public void getMyCert(MyCertBean myCertBean) {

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
        public void showMessage(String message) {

        }

        @Override
        public void launchActivity(Intent intent) {

        }

        @Override
        public void killMyself() {

        }

        @Override
        public void showInvoice(Object myInvoiceBean) {

        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void getPaperLists(PaperListsBean paperListsBean) {

        }

        @Override
        public void showSpingViewFooterEnable(boolean canLoadMore) {

        }

        @Override
        public void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore) {

        }

        @Override
        public void getUserQual(GetUserQualBean getUserQualBean) {

        }

        @Override
        public void getStudentsMsg(GetStudentsMsg studentsMsg) {

        }

        @Override
        public void setStudentsMsg(SuccessBean successBean) {

        }

        @Override
        public void deleteSrudyRecord(boolean isSuccess) {

        }

        @Override
        public void emptyData(boolean isEmptyData, boolean isRefresh) {

        }

        @Override
        public void hasMore(boolean more, boolean isRefresh) {

        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }

        @Override
        public void setData(boolean isRefresh, ArrayList<StudyRecordSection> data) {

        }

        @Override
        public void timeStart() {

        }

        /**
         * With no data the id becomes "0" and the method returns early, so the back-stack pop at
         * the end never runs in that case.
         */
        @Override
        public void getAddress(GetAddressBean addressBean) {
            GetAddressBean.DataBean data = addressBean.getData();
            if (data == null) {
                id = "0";
                is_bg = 1;
                return;
            } else {
                id = data.getId();
                is_bg = data.getIs_bg();
                name.setText(data.getName());
                phone.setText(data.getPhone());
                addressDetails.setText(data.getAddress());
                // Caches the fetched fields under fixed keys, together with a flag saying an
                // address exists; commit writes synchronously before returning.
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("zhengshu_hasAddress",true);
                editor.putString("zhengshu_name",data.getName());
                editor.putString("zhengshu_phone",data.getPhone());
                editor.putString("zhengshu_address",data.getAddress());
                editor.commit();
                // location uses the same province,city,county format that the save branch builds.
                // For example "A,B,C" splits into three parts, one per field, while a string with
                // fewer than three parts leaves those fields unchanged.
                String location = data.getLocation();
                String[] areaNames = location.split(",");
                if (areaNames.length >= 3) {
                    workProvince.setText(areaNames[0]);
                    workCity.setText(areaNames[1]);
                    workCounty.setText(areaNames[2]);
                }

                // Because the ids come from the record, a save made without repicking resends the
                // stored ids. work stays 0 here, so the city and county fields still need the
                // province picker opened first.
                provinceId = data.getProvince();
                cityId = data.getCity();
                areaId = data.getArea();
            }
            // isUpd turns true only after a successful save, so the screen closes on the refresh
            // that follows a save, not on the first load.
            if (isUpd){
                getFragmentManager().popBackStack();
            }
        }

        /**
         * Shows the server message. Code 1 counts as success: it sets isUpd and re-fetches, and
         * the resulting getAddress callback then pops the screen.
         */
        @Override
        public void addAddress(SuccessBean success) {
            ArmsUtils.snackbarText(success.getMsg());
            if (success.getCode() == 1){
                isUpd = true;
                mPresenter.getAddress();
            }
        }

        /**
         * Set true by a successful save in addAddress and read at the end of getAddress.
         */
        boolean isUpd = false;

    /**
     * Location string built by the last save, in province,city,county form.
     */
    String location = "";

    /**
     * One click handler for the save button and the three picker fields, dispatched by view id.
     */
    @OnClick({R.id.saveAddress, R.id.work_province, R.id.work_city, R.id.work_county})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saveAddress:
                String receiverName = name.getText().toString().trim();
                String receiverPhone = phone.getText().toString().trim();
                String province = workProvince.getText().toString().trim();
                String city = workCity.getText().toString().trim();
                String county = workCounty.getText().toString().trim();
                String details = addressDetails.getText().toString().trim();
                // Checks run in form order and stop at the first failure with a prompt; trimming
                // makes a name of only spaces count as empty.
                if (TextUtils.isEmpty(receiverName)) {
                    ArmsUtils.snackbarText("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(receiverPhone)) {
                    ArmsUtils.snackbarText("请输入收货人手机号码");
                    return;
                }
                // Only the length is checked: exactly 11 characters after trimming, with no check
                // that they are digits.
                if (receiverPhone.length() != 11){
                    ArmsUtils.snackbarText("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ArmsUtils.snackbarText("请输入收货人所在省份");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    ArmsUtils.snackbarText("请输入收货人所在城市");
                    return;
                }
                if (TextUtils.isEmpty(county)) {
                    ArmsUtils.snackbarText("请输入收货人所在地区");
                    return;
                }
                if (TextUtils.isEmpty(details)) {
                    ArmsUtils.snackbarText("请输入收货人详细地址");
                    return;
                }
                 // Names are joined as province,city,county, the format getAddress splits on, and
                 // the ids are sent as separate arguments.
                 location = province + "," + city + "," + county;
               mPresenter.addAddress(id, provinceId, cityId, areaId
                       , location, details
                       , receiverName, receiverPhone
               );
                break;
            case R.id.work_city:
                // Needs work of at least 1, which opening the province picker sets; opening this
                // picker raises it to 2.
                if (work < 1) {
                    ArmsUtils.snackbarText("请选择省份");
                    return;
                }
                work = 2;
                initPopRecycler();
                if (mPopupWindow != null) {
                    // Dims the activity window to 0.7 while the popup is shown; the dismiss
                    // listener sets it back to 1.
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 0.7F;//0.0-1.0
                    _mActivity.getWindow().setAttributes(lp);
                    mPopupWindow.showAtLocation(main_linear, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.work_county:
                // Needs work of at least 2, which opening the city picker sets.
                if (work < 2) {
                    ArmsUtils.snackbarText("请选择城市");
                    return;
                }
                work = 3;
                initPopRecycler();
                if (mPopupWindow != null) {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 0.7F;//0.0-1.0
                    _mActivity.getWindow().setAttributes(lp);
                    mPopupWindow.showAtLocation(main_linear, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.work_province:
                // The province picker is always allowed and resets work to 1. For example, with
                // work at 3, reopening provinces makes a county click fail the work < 2 check
                // until the city picker is opened again.
                work = 1;
                initPopRecycler();
                if (mPopupWindow != null) {
                    WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
                    lp.alpha = 0.7F;//0.0-1.0
                    _mActivity.getWindow().setAttributes(lp);
                    mPopupWindow.showAtLocation(main_linear, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * Picker level: 0 when none has been opened, then 1 province, 2 city, 3 county. It drives both
     * the guards in onViewClicked and the list initPopRecycler shows.
     */
    private int work = 0;

    /**
     * Points the shared RecyclerView at the adapter for the current level and loads its list:
     * provinces from the full tree, cities and counties from the lists stored by the previous
     * pick.
     */
    private void initPopRecycler() {
        if (work == 1) {
            recycler_view.setAdapter(provinceAdapter);
            provinceAdapter.setList(addressBean.getData());
        } else if (work == 2) {
            recycler_view.setAdapter(cityAdapter);
            cityAdapter.setList(cityBean);
        } else if (work == 3) {
            recycler_view.setAdapter(countyAdapter);
            countyAdapter.setList(countyBean);
        }
        initPopAdapterClick();
    }

    /**
     * Registers item callbacks on all three adapters each time a picker opens; each callback
     * closes the popup after storing its pick.
     */
    private void initPopAdapterClick() {
        provinceAdapter.setCallBackAddressClick(new ProvinceAdapter.CallBackAddressClick() {
            @Override
            public void onClick(int position, String text) {
                // A province pick stores its children for the city list and its id, then clears
                // the city and county text so that a lower-level choice made under another
                // province fails the save checks.
                cityBean = addressBean.getData().get(position).getChild();
                provinceId = addressBean.getData().get(position).getArea_id();
                workProvince.setText(addressBean.getData().get(position).getTitle());
                workCity.setText("");
                workCounty.setText("");
                mPopupWindow.dismiss();
            }
        });
        cityAdapter.setCallBackAddressClick(new CityAdapter.CallBackAddressClick() {
            @Override
            public void onClick(int position, String text) {
                // A city pick stores its children for the county list and its id, then clears only
                // the county text.
                countyBean = cityBean.get(position).getChild();
                cityId = cityBean.get(position).getArea_id();
                workCity.setText(cityBean.get(position).getTitle());
                workCounty.setText("");
                mPopupWindow.dismiss();
            }
        });
        countyAdapter.setCallBackAddressClick(new CountyAdapter.CallBackAddressClick() {
            @Override
            public void onClick(int position, String text) {
                // The county is the last level, so its pick only sets the name and the area id.
                workCounty.setText(countyBean.get(position).getTitle());
                areaId = countyBean.get(position).getArea_id();
                mPopupWindow.dismiss();
            }
        });
    }


}
