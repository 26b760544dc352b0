/*
 * Builds a new shipping address from a form and hands it to the address list page over EventBus.
 * addAddress serves both clicks: the area field opens pickArea, and save validates the fields,
 * posts a GetAddressBean.DataBean under the "addAddress" tag, then pops. pickArea flattens the
 * province, city and district tree in assets/address.json into one dialog list. The chosen entry
 * comes back as a four-element array, which addAddress keeps in the area field. No presenter is
 * injected, so all work happens in this fragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.functions.Consumer;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.app.bean.address.AddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 新增收货地址: name, phone, area, street address and "default"; toolbar_right_text saves it.
 */
public class ReceiveGoodsAddFragment extends BaseBackFragment<IPresenter> {
    /**
     * These views are not assigned in this class; they must be set before initData and addAddress
     * run.
     */
    EditText receive_people_input;
    EditText receive_phone_input;
    EditText receive_address_input;
    CheckBox agree_cb;
    TextView toolbar_right_text;
    TextView receive_area;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receive_goods_add, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("新增收货地址");
        toolbar_right_text.setText("保存");
        toolbar_right_text.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks on R.id.toolbar_right_text, R.id.receive_area_input (the checked-in binding sends them
     * here).
     */
    public void addAddress(View view) {
        // The area field only opens the picker. The chosen array replaces area, and its fourth
        // element, such as "P,C,D", is shown as "P C D".
        if (view.getId() == R.id.receive_area_input) {
            pickArea(_mActivity, a -> {
                area = a;
                receive_area.setText(area[3].replace(",", " "));
            });
            return;
        }
        String name = receive_people_input.getText().toString().trim();
        String phone = receive_phone_input.getText().toString().trim();
        String address = receive_address_input.getText().toString().trim();
        // Checks stop at the first failure, in the order name, phone, area, address. The phone
        // must be a 1 followed by exactly ten digits, so 11 digits starting with 2, or 12 digits,
        // fail.
        String msg = name.isEmpty() ? "请输入收货人姓名" : !phone.matches("1\\d{10}") ? "请输入正确的手机号码"
                : area == null ? "请选择所在地区" : address.isEmpty() ? "请输入详细地址" : null;
        if (msg != null) {
            ArmsUtils.snackbarText(msg);
            return;
        }
        // Province, city and district get the ids from the picker. Location gets the comma-joined
        // names that the list rows later split for display.
        GetAddressBean.DataBean bean = new GetAddressBean.DataBean();
        bean.setName(name);
        bean.setPhone(phone);
        bean.setAddress(address);
        bean.setProvince(area[0]);
        bean.setCity(area[1]);
        bean.setArea(area[2]);
        bean.setLocation(area[3]);
        // A checked box stores 1 and an unchecked box 0, matching the list row's is_bg == 1 test
        // for the default badge.
        bean.setIs_bg(agree_cb.isChecked() ? 1 : 0);
        // The list page's "addAddress" subscriber sends the address to its presenter. Popping
        // right away means this page does not wait for that save.
        EventBus.getDefault().post(bean, "addAddress");
        pop();
    }

    /**
     * Null until an area is picked; addAddress refuses to save while it is null.
     */
    private String[] area;

    /** 省市区一次选定(assets/address.json): {省 id, 市 id, 区 id, "省,市,区"} */
    public static void pickArea(Context context, Consumer<String[]> picked) {
        // Each entry is {province id, city id, district id, joined names}. Its index equals the
        // dialog item index, so which picks it directly.
        final List<String[]> all = new ArrayList<>();
        try {
            // The whole file is parsed on every call. An IOException ends the method with no
            // dialog and no callback.
            AddressBean tree = new Gson().fromJson(new InputStreamReader(context.getAssets().open("address.json"), "UTF-8"), AddressBean.class);
            for (AddressBean.DataBean p : tree.getData()) {
                for (AddressBean.DataBean.ChildBeanX c : p.getChild()) {
                    for (AddressBean.DataBean.ChildBeanX.ChildBean d : c.getChild()) {
                        // Only districts create entries, so a province with no cities, or a city
                        // with no districts, adds nothing to the list.
                        all.add(new String[]{p.getArea_id(), c.getArea_id(), d.getArea_id(), p.getTitle() + "," + c.getTitle() + "," + d.getTitle()});
                    }
                }
            }
        } catch (IOException e) {
            return;
        }
        String[] names = new String[all.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = all.get(i)[3];
        }
        // which is the tapped row's index in names, and names was built in the same order as all,
        // so the two line up.
        new AlertDialog.Builder(context).setTitle("所在地区").setItems(names, (d, which) -> {
            try {
                picked.accept(all.get(which));
            } catch (Exception e) {
                // Consumer.accept declares Exception, so any failure from the callback is rethrown
                // unchecked inside the click handler.
                throw new IllegalStateException(e);
            }
        }).show();
    }
}
