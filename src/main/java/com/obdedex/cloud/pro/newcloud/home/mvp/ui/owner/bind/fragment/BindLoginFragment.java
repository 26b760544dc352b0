/*
 * Screen that links or unlinks QQ, Sina and WeChat sign-ins. initData asks the presenter for the
 * current state, which arrives through showBindState(BindLogin) and sets each platform's label
 * text. A tap then reads that label to choose between starting third-party authorization and
 * asking the presenter to cancel the link. After authorization, a token flagged as a union id goes
 * straight to loginBind; otherwise the union id is first fetched over HTTP by getQQUnionid.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obdedex.addis.umeng.UmengUtil;
import com.obdedex.addis.umeng.login.AuthCallback;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BindLogin;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindLoginPresenter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BindLoginFragment extends BaseBackFragment<BindLoginPresenter> implements BindManageContract.LoginView {
    @BindView(R.id.wx_login_bind)
    TextView wxLoginBind;
    @BindView(R.id.qq_login_bind)
    TextView qqLoginBind;
    @BindView(R.id.sina_login_bind)
    TextView sinaLoginBind;
    /**
     * Base URL for the union id lookup; getQQUnionid appends the access token as a further query
     * parameter.
     */
    String url = "https://graph.qq.com/oauth2.0/me?unionid=1";
    /**
     * One client per fragment instance, used only for the union id request.
     */
    OkHttpClient okHttpClient =new OkHttpClient();
    @OnClick({R.id.wx_login_bind, R.id.qq_login_bind, R.id.sina_login_bind})
    void onClick(View view) {
        // The action follows the label that showBindState last wrote: the unbound label starts
        // authorization and the bound label cancels the link. Any other text, such as a label
        // tapped before the state has loaded, does nothing.
        switch (view.getId()){
            case R.id.qq_login_bind:
                if (qqLoginBind.getText().toString().equals("去绑定")){
                    login(SHARE_MEDIA.QQ);
                }else  if (qqLoginBind.getText().toString().equals("取消绑定")){
                    mPresenter.cancelLoginBind(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.sina_login_bind:
                if (sinaLoginBind.getText().toString().equals("去绑定")){
                    login(SHARE_MEDIA.SINA);
                }else  if (sinaLoginBind.getText().toString().equals("取消绑定")){
                    mPresenter.cancelLoginBind(SHARE_MEDIA.SINA);
                }
                break;
            case R.id.wx_login_bind:
                if (wxLoginBind.getText().toString().equals("去绑定")){
                    login(SHARE_MEDIA.WEIXIN);
                }else  if (wxLoginBind.getText().toString().equals("取消绑定")){
                    mPresenter.cancelLoginBind(SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }
    /**
     * Starts third-party authorization for the chosen platform. Success leads to a bind, while
     * errors and cancellations only show a message.
     */
    private void login(SHARE_MEDIA smedia) {
        UmengUtil.login(getActivity(), smedia, new AuthCallback() {

            @Override
            public void onComplete(SHARE_MEDIA share_media, String token, boolean isUnionid) {
                // When the token is not a union id, the lookup always goes to the QQ endpoint in
                // url, whatever the platform. The original platform is still passed on to
                // loginBind.
                if (isUnionid){
                    mPresenter.loginBind(share_media, token);
                }else {
                    getQQUnionid(share_media,token);
                }
            }

            @Override
            public void onError(int i, Throwable throwable) {
                // The text shown is the throwable's toString, so it includes the exception class
                // name.
                showMessage(throwable.toString());
            }

            @Override
            public void onCancel(int i) {
                showMessage("取消第三方授权！");
            }
        });
    }
    /**
     * Looks up the union id for the token and binds with it. The request is asynchronous, so
     * loginBind is called from OkHttp's callback thread. On failure no bind is made and the user is
     * told.
     */
    private void getQQUnionid(final SHARE_MEDIA share_media, String token){

        // With token "abc" the request URL becomes ".../oauth2.0/me?unionid=1&access_token=abc".
        String requestUrl = url+"&access_token="+token;
        Request request =new Request.Builder()
                .url(requestUrl)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {

                Log.d("MyMsg", "onFailure: ");
                showMessage("获取第三方账号信息失败！");
            }

            @Override public void onResponse(Call call, Response response) throws IOException {

                Log.d("MyMsg", "onResponse: ");
                ResponseBody responseBody = response.body();
                try {
                    String result = responseBody.string();
                    // keep only the JSON object between the outermost braces
                    result = result.substring(result.indexOf("{"), result.lastIndexOf("}") + 1);
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when "unionid" is absent. A body without braces
                    // throws StringIndexOutOfBoundsException above. Either way no bind happens and
                    // the user is told.
                    mPresenter.loginBind(share_media, jsonObject.getString("unionid"));

                } catch (IOException e) {
                    e.printStackTrace();
                    showMessage("获取第三方账号信息失败！");
                } catch (JSONException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    showMessage("获取第三方账号信息失败！");
                }
            }
        });
    }
    /**
     * Takes no arguments. All state comes later from the presenter in initData.
     */
    public static BindLoginFragment newInstance() {
        return new BindLoginFragment();
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBindManageComponent
                .builder()
                .appComponent(appComponent)
                .bindManageModule(new BindManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_login, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set first, then the presenter's state load, which later calls
        // showBindState(BindLogin).
        setTitle(getResources().getString(R.string.bind_login));
        mPresenter.loginBindInit();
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
        // A null message throws here before any snackbar is shown.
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

    }
    /**
     * Shows the label and sets its text and colour together, so the text that onClick reads always
     * matches what the user sees. For example, isBind true gives the bound label in color_ff3333.
     */
    public void showBindState(boolean isBind,TextView textView){
        textView.setVisibility(View.VISIBLE);
        if (isBind){
            textView.setText("取消绑定");
            textView.setTextColor(getResources().getColor(R.color.color_ff3333));
        }else {
            textView.setText("去绑定");
            textView.setTextColor(getResources().getColor(R.color.color_8));
        }
    }
    @Override
    public void showBindState(BindLogin loginBind) {
        showBindState(loginBind.getQzone()==1,qqLoginBind);
        showBindState(loginBind.getWeixin()==1,wxLoginBind);
        showBindState(loginBind.getSina()==1,sinaLoginBind);
    }
}
