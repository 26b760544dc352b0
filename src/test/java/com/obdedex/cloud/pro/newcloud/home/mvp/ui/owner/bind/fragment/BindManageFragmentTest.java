/*
 * Checks the account-binding hub and the pages it opens: third-party logins, face, bank cards and
 * the payout account. Each test starts with a fresh logged-in user and the hub open, and waits
 * until the face row reads unbound. The row helper taps a view in whichever fragment is on top and
 * returns the new top fragment of the expected class, so a test walks from page to page within one
 * activity. Results are checked on screen and on the user JsonObject kept by the server, whose
 * owner_logins, owner_face, owner_banks and owner_ali members change as the pages submit.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.OwnerHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.obdedex.cloud.pro.newcloud.AppHarness.mainScreen;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tap;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.OwnerHarness.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindManageFragmentTest {
    private JsonObject user;
    private BindManageFragment hub;

    @Before
    public void open() {
        server();
        user = OwnerHarness.user();
        hub = AppHarness.open(new BindManageFragment());
        // Waiting on this text makes each test start only after the hub has loaded the user's
        // binding states.
        waitFor("the face state", () -> hub.bind_face_txt.getText().toString().equals("人脸绑定（未绑定）"));
    }

    /**
     * Taps the view with this id inside the current top fragment, which need not be the hub, then
     * returns the fragment now on top as the given class.
     */
    private <T extends android.support.v4.app.Fragment> T row(int id, Class<T> page) {
        tap(AppHarness.top(hub.getActivity()).getView().findViewById(id));
        return AppHarness.top(hub.getActivity(), page);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** The logins row; QQ bound through the sign-in stand-in's unionid, then unbound. */
    @Test
    public void bindAndUnbindQq() {
        BindLoginFragment logins = row(R.id.bind_login_txt, BindLoginFragment.class);
        waitFor("the states", () -> text(logins.qqLoginBind).equals("去绑定") && text(logins.wxLoginBind).equals("去绑定"));
        tap(logins.qqLoginBind);
        waitFor("QQ bound", () -> text(logins.qqLoginBind).equals("取消绑定"));
        // Binding stores a qzone entry under owner_logins whose value begins with the prefix
        // checked here.
        assertTrue(user.getAsJsonObject("owner_logins").get("qzone").getAsString().startsWith("standin-qq-"));
        assertEquals("去绑定", text(logins.sinaLoginBind));
        tap(logins.qqLoginBind);
        waitFor("QQ unbound", () -> text(logins.qqLoginBind).equals("去绑定"));
        // Unbinding removes the entry, leaving owner_logins present but empty.
        assertTrue(user.getAsJsonObject("owner_logins").entrySet().isEmpty());
    }

    /** The face row shows unbound; the capture asks for the camera; next uploads and the state shows bound. */
    @Test
    public void bindMyFace() {
        BindFaceFragment face = row(R.id.bind_face_txt, BindFaceFragment.class);
        waitFor("unbound", () -> text(face.face_bind_result).startsWith("未绑定"));
        tap(face.face_bind_result);
        // The main screen stays paused while the capture activity is in front and is resumed at
        // the end, when the face page shows the new state.
        mainScreen.pause(); // the capture screen comes up over the main screen
        Intent capture = OwnerHarness.started();
        assertEquals(BindFaceChedkActivity.class.getName(), capture.getComponent().getClassName());
        // Without camera permission the capture screen still sets its close and sound icons, but
        // its next button is refused with a toast.
        BindFaceChedkActivity denied = Robolectric.buildActivity(BindFaceChedkActivity.class, capture).setup().get();
        assertTrue(denied.mCloseView.getDrawable() != null && denied.mSoundView.getDrawable() != null);
        tap(denied.face_create_next);
        toast("请先允许使用相机并采集人脸");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        // After the permissions are granted, a second capture screen built from the same intent
        // reports a captured face.
        BindFaceChedkActivity check = Robolectric.buildActivity(BindFaceChedkActivity.class, capture).setup().get();
        assertEquals("已采集到人脸", text(check.mTipsTopView));
        tap(check.face_create_next);
        // The upload finishes the capture screen, and the user record then holds owner_face.
        waitFor("bound", check::isFinishing);
        toast("人脸绑定成功");
        assertTrue(user.has("owner_face"));
        mainScreen.resume(); // back from the capture screen to the face page
        waitFor("bound shown", () -> text(face.face_bind_result).startsWith("已绑定（" + user.get("owner_face").getAsString()));
    }

    /** No cards; a card added (an empty form refused) shows in both lists; removed again. */
    @Test
    public void addAndRemoveABankCard() {
        BindBankListFragment list = row(R.id.bind_bank_txt, BindBankListFragment.class);
        // With no cards, the data list is empty and the adapter shows one empty view.
        waitFor("no cards", () -> list.adapter.getData().isEmpty() && list.adapter.getEmptyViewCount() == 1);
        // toolbar_right_text on the list page opens the manage page; on the manage page the same
        // id opens the add dialog.
        BindBankManageFragment manage = row(R.id.toolbar_right_text, BindBankManageFragment.class);
        tap(manage.getView().findViewById(R.id.toolbar_right_text));
        // Two empty inputs, card number then bank, are refused.
        dialog(BUTTON_POSITIVE, "", "");
        toast("请输入银行卡号和开户银行");
        tap(manage.getView().findViewById(R.id.toolbar_right_text));
        dialog(BUTTON_POSITIVE, "6222020200001234", "工商银行");
        waitFor("the card", () -> manage.adapter.getData().size() == 1);
        // A card shows as the bank name plus the last four digits: 6222020200001234 ends in 1234.
        assertEquals("工商银行 尾号1234", text(AppHarness.row(manage.recyclerView, 0).findViewById(R.id.card_info)));
        // Back on the list page, the new card appears without the page being reopened.
        hub.getActivity().onBackPressed();
        waitFor("the card in my list", () -> list.adapter.getData().size() == 1 && list.adapter.getItem(0).getCard_info().equals("工商银行 尾号1234"));
        BindBankManageFragment m = row(R.id.toolbar_right_text, BindBankManageFragment.class);
        waitFor("the card", () -> m.adapter.getData().size() == 1);
        // Tapping unbind on the first row removes the card, leaving the user's owner_banks array
        // empty.
        AppHarness.row(m.recyclerView, 0).findViewById(R.id.unbind).performClick();
        waitFor("removed", () -> m.adapter.getData().isEmpty());
        assertEquals(0, user.getAsJsonArray("owner_banks").size());
    }

    /** The form (an empty field refused), bound, changed, unbound. */
    @Test
    public void payoutAccount() {
        BindAliFragment ali = row(R.id.bind_ali_txt, BindAliFragment.class);
        // While unbound, the input form is shown and the account info is hidden.
        waitFor("the form", () -> ali.aliAcountInfo_binder.isShown() && !ali.aliAcountInfo.isShown());
        ali.aliAcount_input.setText("pay@example.com");
        // An account without a real name is refused.
        tap(ali.aliAuther_bind_commmit);
        toast("请输入账号和真实姓名");
        ali.aliAuther_input.setText("王小明");
        tap(ali.aliAuther_bind_commmit);
        waitFor("bound", () -> text(ali.aliAcount).equals("pay@example.com") && ali.aliAcountInfo.isShown() && !ali.aliAcountInfo_binder.isShown());
        // Changing the account fills the input with the current account.
        tap(ali.aliAcount_chang);
        assertEquals("pay@example.com", ali.aliAcount_input.getText().toString());
        ali.aliAcount_input.setText("13700000001");
        tap(ali.aliAuther_bind_commmit);
        waitFor("changed", () -> text(ali.aliAcount).equals("13700000001"));
        assertEquals("13700000001", user.get("owner_ali").getAsString());
        tap(ali.aliAcount_delete);
        waitFor("unbound", () -> ali.aliAcountInfo_binder.isShown() && !ali.aliAcountInfo.isShown());
        // Deleting leaves owner_ali as an empty string and brings the form back.
        assertEquals("", user.get("owner_ali").getAsString());
    }
}
