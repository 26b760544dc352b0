/*
 * Lets the user view and edit their sign-up details and face photo. initData binds the fields and
 * wires the save and upload buttons, then loads the saved details and the qualification text.
 * getStudentsMsg fills the form, and getUserQual writes the qualification line. save checks the
 * input locally before sending it, and onActivityResult turns a picked image into a base64 string
 * for upload. After a successful save or face upload the qualification text is fetched again, so
 * the line follows the new data.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 报名信息: the sign-up (student) details. Started by ManagerFragment when booking answers "3000".
 * Name, id card, phone and company are saved together; the face photo is picked from the gallery and
 * uploaded at once; the qualification line says what is still missing for booking.
 */
public class SignUpMsgFragment extends MvpBackFragment<UserStudyListPresenter> implements UserContract.StudyView {
    /**
     * Attaches an empty argument bundle; this screen takes no parameters.
     */
    public static SignUpMsgFragment newInstance() {
        Bundle args = new Bundle();
        SignUpMsgFragment fragment = new SignUpMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_up_msg, container, false);
    }

    /**
     * Request code that lets onActivityResult tell the gallery pick apart from any other result.
     */
    private static final int PICK_FACE = 1;
    /**
     * These views are assigned in initData, and the callbacks below use them without null checks,
     * so initData must run before any callback arrives.
     */
    private EditText name, idCard, phone, company;
    private ImageView face;
    private TextView qual;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("报名信息");
        View v = getView();
        name = v.findViewById(R.id.name);
        idCard = v.findViewById(R.id.id_card);
        phone = v.findViewById(R.id.phone);
        company = v.findViewById(R.id.company);
        face = v.findViewById(R.id.face);
        qual = v.findViewById(R.id.qual);
        v.findViewById(R.id.save).setOnClickListener(view -> save());
        v.findViewById(R.id.upload_face).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FACE));
        // The two requests are independent; their answers arrive in getStudentsMsg and getUserQual
        // in either order.
        mPresenter.getStudentsMsg();
        mPresenter.getUserQual();
    }

    /**
     * The checks run in order, and only the first failure is shown. Company is optional and sent
     * as typed, after trimming.
     */
    private void save() {
        String n = name.getText().toString().trim();
        String card = idCard.getText().toString().trim();
        String p = phone.getText().toString().trim();
        if (TextUtils.isEmpty(n)) {
            showMessage("请输入真实姓名");
        } else if (card.length() != 18) {
            showMessage("请输入正确的身份证号");
        } else if (p.length() != 11) {
            showMessage("请输入正确的手机号码");
        } else {
            mPresenter.setStudentsMsg(n, card, p, company.getText().toString().trim());
        }
    }

    /** 选好的照片读成 base64 上传 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns quietly unless this is our request, the user confirmed, and a content URI came
        // back; a cancelled pick does nothing.
        if (requestCode != PICK_FACE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = _mActivity.getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies the whole image into memory in chunks of 8192 bytes and stops when read
            // returns -1 at the end of the stream.
            for (int len; (len = in.read(buf)) > 0; ) {
                out.write(buf, 0, len);
            }
            // NO_WRAP keeps the base64 text on one line. The text is about 4/3 of the file size,
            // so a 3,000,000-byte photo becomes 4,000,000 characters.
            mPresenter.setUserFace(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            showMessage("照片读取失败");
        }
    }

    @Override
    public void getUserQual(GetUserQualBean getUserQualBean) {
        qual.setText(getUserQualBean.getData());
    }

    @Override
    public void showSetUserFace(SetFileBean setFileBean) {
        // Code 1 counts as success; otherwise the server's message is shown and the photo and
        // qualification line stay as they were.
        showMessage(setFileBean.getCode() == 1 ? "照片已上传" : setFileBean.getMsg());
        if (setFileBean.getCode() == 1) {
            // On success the returned data is loaded into the photo view, so the user sees the
            // uploaded picture without reloading the screen.
            Glide.with(this).load(setFileBean.getData()).into(face);
            mPresenter.getUserQual();
        }
    }

    @Override
    public void setStudentsMsg(SuccessBean successBean) {
        // The server message is shown whatever the result; only code 1 triggers a new
        // qualification request.
        showMessage(successBean.getMsg());
        if (successBean.getCode() == 1) {
            mPresenter.getUserQual();
        }
    }

    @Override
    public void getStudentsMsg(GetStudentsMsg getStudentsMsg) {
        GetStudentsMsg.DataBean data = getStudentsMsg.getData();
        // With no saved data the form stays blank for a first entry.
        if (data != null) {
            name.setText(data.getName());
            idCard.setText(data.getId_card());
            phone.setText(data.getPhone());
            company.setText(data.getCompany());
            // A photo is loaded only when its URL is non-empty; otherwise the view keeps the image
            // from the layout.
            if (!TextUtils.isEmpty(data.getFace())) {
                Glide.with(this).load(data.getFace()).into(face);
            }
        }
    }
}
