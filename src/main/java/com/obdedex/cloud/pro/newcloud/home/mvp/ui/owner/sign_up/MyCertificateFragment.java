/*
 * Shows the user's certificates and saves a certificate image to the phone's gallery. initData
 * asks the presenter for the certificates, and getMyCert shows either an empty-state panel or a
 * list filled through CertificteListAdapter. When the adapter reports an image URL, returnBitMap
 * downloads it on a new background thread, decodes it and passes the bitmap to saveImageToGallery.
 * That method writes a JPEG under DCIM/Camera and asks the media scanner to index it. initData
 * depends on the presenter that setupFragmentComponent injects.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PaperListsBean;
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
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeTrainCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CertificteListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MyCertificateFragment extends BaseBackFragment<UserStudyListPresenter> implements UserContract.StudyView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.no_success)
    LinearLayout noSuccess;
    @BindView(R.id.success)
    LinearLayout success;
    @BindView(R.id.certificateMail)
    Button certificateMail;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.save)
    Button save;
    /**
     * Created once in initData and kept; each getMyCert response with entries replaces its data.
     */
    private CertificteListAdapter adapter;
    /**
     * Written from the download thread and holds only the most recently downloaded certificate
     * image.
     */
    private Bitmap bitmap;
    private MyCertBean.DataBean data;
    private String vip_type;



    /**
     * The Bundle is empty and this fragment reads no arguments, so the factory needs no
     * parameters.
     */
    public static MyCertificateFragment newInstance() {
        Bundle args = new Bundle();
        MyCertificateFragment fragment = new MyCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the user component with this fragment as the view given to UserModule; inject
        // then fills mPresenter through MyCertificateFragment_MembersInjector.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_certificate, container, false);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        //Fragment不可见时，重置状态栏字体为原来的颜色
        setAndroidNativeLightStatusBar(_mActivity, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with the reset in onSupportInvisible, so the light status-bar setting holds only
        // while this screen is shown.
        setAndroidNativeLightStatusBar(_mActivity, true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        statusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        setTitle("我的证书");
        vip_type = _mActivity.getSharedPreferences("user_new", 0).getString("Vip_type", "");

        adapter = new CertificteListAdapter(getActivity());

        // The adapter is created before this request, so getMyCert always has an adapter to fill
        // whenever the response arrives.
        mPresenter.getMyCert();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            // Returning false stops the RecyclerView from handling vertical drags itself, so the
            // list never scrolls inside its own bounds.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        /**
         * 下载证书图片并保存到相册
         */
        adapter.setCallBackPeixun(new CertificteListAdapter.CallBackPeixun() {
            @Override
            public void start(String url) {

                // returnBitMap returns at once and does its network work on another thread, so
                // this callback does not block.
                returnBitMap(url);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showStateViewState(int state) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }


    @Override
    public void getMyIde(MyIdeBean myIdeBean) {

    }

    @Override
    public void getPaperLists(PaperListsBean paperListsBean) {

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getMyCert(MyCertBean myCertBean) {
        // getData() must not be null, or the size check throws. With 0 certificates the noSuccess
        // panel shows and the adapter keeps its old rows. With 2 certificates the success panel
        // shows and the adapter is given both.
        if (myCertBean.getData().size() == 0) {
            success.setVisibility(View.GONE);
            noSuccess.setVisibility(View.VISIBLE);
        } else {
            success.setVisibility(View.VISIBLE);
            noSuccess.setVisibility(View.GONE);
            adapter.setNewData(myCertBean.getData());
        }
        myCertBean.getData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getUserQual(GetUserQualBean getUserQualBean) {

    }

    @Override
    public void showSetUserFace(SetFileBean setFileBean) {

    }

    @Override
    public void setStudentsMsg(SuccessBean successBean) {

    }

    @Override
    public void getStudentsMsg(GetStudentsMsg getStudentsMsg) {

    }

    @Override
    public void getAddress(GetAddressBean getAddressBean) {

    }

    @Override
    public void addAddress(SuccessBean successBean) {

    }


    @Override
    public void showInvoice(Object invoice) {

    }

    @Override
    public void setData(boolean isRefresh, ArrayList<StudyRecordSection> data) {

    }

    @Override
    public void emptyData(boolean isEmptyData, boolean isRefresh) {

    }

    @Override
    public void hasMore(boolean hasMore, boolean isRefresh) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean isEnabled) {

    }

    @Override
    public void timeStart() {

    }

    @Override
    public void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void deleteSrudyRecord(boolean isSuccess) {

    }


    /**
     * All three ids must exist in the layout for the bind to succeed. In the switch, only go_exam
     * leads anywhere: it opens HomeTrainCategoryFragment with the argument 10 beside this screen.
     */
    @OnClick({R.id.certificateMail, R.id.save, R.id.go_exam})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.certificateMail:

                break;
            case R.id.go_exam:
                startBrotherFragment(HomeTrainCategoryFragment.newInstance(10));

                break;
        }
    }

    /**
     * Counts failed saves and is never reset. Every failure shows the save-failed snackbar.
     */
    int exceptionCount = 0;

    public void saveImageToGallery(Bitmap bmp) {
        // The path is the external storage root plus DCIM and Camera. For example, with a root of
        // /storage/emulated/0 it becomes /storage/emulated/0/DCIM/Camera/.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // The name is a millisecond timestamp, so two saves in the same millisecond get the same
        // name and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(path, fileName);
        // DCIM/Camera is missing on a phone whose camera never saved a picture.
        imageFile.getParentFile().mkdirs();

        // The stream is closed on every path, also when compress throws (a null bitmap).
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // Encodes JPEG at quality 60 of 100. compress reports failure through its return value
            // rather than by throwing, so the result is kept and checked below.
            boolean compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            // The file is fully flushed and closed before the scan broadcast, so the scanner reads
            // a complete file. The later close by try-with-resources does nothing on an already
            // closed FileOutputStream.
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(imageFile);
            // The media-scan broadcast makes the gallery index the new file without waiting for a
            // full rescan.
            _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (compressed) {
                ArmsUtils.snackbarText("图片保存成功 保存在:" + imageFile.getPath());
            } else {
                ArmsUtils.snackbarText("图片保存失败");
            }


        } catch (Exception e) {
            // No partly written file is left behind.
            imageFile.delete();
            ArmsUtils.snackbarText("图片保存失败");
            exceptionCount++;
            e.printStackTrace();
        }

    }


    /**
     * Returns at once. Each call starts its own new thread, so several taps run several downloads
     * at the same time, and each saves its own file.
     */
    public void returnBitMap(final String url) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    // A malformed URL shows the save-failed snackbar and returns before any
                    // connection is opened.
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    ArmsUtils.snackbarText("图片保存失败");
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    // getInputStream also throws an IOException when the server answers with an
                    // HTTP error status such as 404, so that case lands in the network-error
                    // branch below.
                    InputStream is = conn.getInputStream();
                    // BitmapFactory.decodeStream returns null when the response is not a decodable
                    // image.
                    // Each download saves its own picture; the field only keeps the latest.
                    Bitmap downloaded = BitmapFactory.decodeStream(is);
                    bitmap = downloaded;
                    // The save runs on this download thread, so the file writing also happens off
                    // the UI thread.
                    saveImageToGallery(downloaded);
                    is.close();
                } catch (IOException e) {
                    // saveImageToGallery catches its own exceptions, so only connection and read
                    // failures reach this branch.
                    e.printStackTrace();
                    ArmsUtils.snackbarText("网络异常，请重试");
                } finally {
                    // Also closes the input stream when reading it failed.
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();

    }


}
