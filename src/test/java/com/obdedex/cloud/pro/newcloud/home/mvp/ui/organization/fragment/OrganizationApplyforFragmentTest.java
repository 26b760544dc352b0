/*
 * Drives the organization application page through a full reapplication against the in-process
 * server, reading the fragment's public fields and its step counter directly. A refused
 * application is added to the server's ownerpages_org_applies list before the page opens, so the
 * page starts on its fifth step, which shows the state. The helper next taps a step's submit
 * button and waits for the step field to reach the expected number, so each form has to be
 * complete before next is called. The test ends by checking the same JsonObject it added, which
 * the server has updated in place on submit.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import android.view.View;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.obdedex.cloud.pro.newcloud.AppHarness.pick;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrganizationApplyforFragmentTest {
    /**
     * Clicks the given submit button, then waits until the page's step field equals step; a
     * refused form never advances, so the wait is never satisfied.
     */
    private static void next(OrganizationApplyforFragment page, View submit, int step) {
        submit.performClick();
        waitFor("step " + step, () -> page.step == step);
    }

    /**
     * Reads the apply_state view of the page's inflated layout, the line that shows the
     * application's status.
     */
    private static String state(OrganizationApplyforFragment page) {
        return ((android.widget.TextView) page.getView().findViewById(R.id.apply_state)).getText().toString();
    }

    /** A refused application shows its state and reason; 重新申请, the four steps (an empty category refused; logo and attachments picked in the album), submitted: under review. */
    @Test
    public void applyAgainAfterRefusal() {
        server();
        String uid = FormalHarness.user(false);
        JsonObject old = new JsonObject();
        old.addProperty("uid", uid);
        // Status "2" together with a reason is the refused case: the page opens on step 5 with the
        // reason row visible.
        old.addProperty("status", "2");
        old.addProperty("reason", "资料不全");
        server().list("ownerpages_org_applies").add(old);

        OrganizationApplyforFragment page = AppHarness.open(OrganizationApplyforFragment.newInstance());
        waitFor("the reason", () -> page.step == 5 && page.dismiss_the_reason_ll.getVisibility() == View.VISIBLE);
        assertEquals("申请被驳回", state(page));
        assertEquals("驳回原因: 资料不全", page.dismiss_the_reason.getText().toString());
        // On the fifth step this button restarts the form at step 1 instead of finishing it.
        next(page, page.submit_five, 1);
        // Submitting before a category is chosen only raises the 请选择机构类别 toast.
        page.submit_first.performClick();
        waitFor("the category check", () -> "请选择机构类别".equals(ShadowToast.getTextOfLatestToast()));
        page.o_category_rl.performClick();
        waitFor("the categories", () -> ShadowDialog.getLatestDialog() != null);
        // The first entry of the category dialog is 法律法规, as the next line checks.
        pick(0);
        assertEquals("法律法规", page.o_cate_name.getText().toString());
        page.o_name.setText("城南培训中心");
        page.o_identity_number.setText("110101199001011234");
        page.o_phone.setText("13700000002");
        next(page, page.submit_first, 2);
        page.o_location.performClick();
        waitFor("the regions", () -> ShadowDialog.getLatestDialog().isShowing());
        // The region picked here is the one checked at the end as 江苏省,南京市,玄武区.
        pick(4);
        page.o_address.setText("人民路 1 号");
        next(page, page.submit_second, 3);
        page.o_reson.setText("开展食品安全培训");
        page.o_instro.setText("十年培训经验");
        next(page, page.submit_third, 4);
        page.o_logo.performClick();
        // The condition is already true, so the call only lets queued main-thread work run; the
        // album launch is then recorded before it is read.
        waitFor("the album", () -> true);
        android.content.Intent album = shadowOf(page.getActivity()).getNextStartedActivity();
        assertTrue(album.getComponent().getClassName(), album.getComponent().getClassName().startsWith("com.yanzhenjie.album"));
        // the album hands back the pictures that the user picked
        AlbumFile picture = new AlbumFile();
        picture.setPath("/sdcard/DCIM/logo.png");
        // Calling the album's static result callback directly hands the one-picture list back to
        // the page as if the user had picked it.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picture)));
        page.o_attach.performClick();
        waitFor("the album again", () -> true);
        // The same picture twice: duplicates are kept, so the attachment grid gets two rows and
        // the saved attach value is "2".
        AlbumActivity.sResult.onAction(new ArrayList<>(Arrays.asList(picture, picture)));
        assertEquals(2, page.organization_recycler.getAdapter().getItemCount());
        assertTrue(AppHarness.row(page.organization_recycler, 1) != null);
        next(page, page.submit_four, 5);
        waitFor("the submission", () -> "提交成功,等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("申请审核中", state(page));
        // Once the application is under review, the reapply button of the fifth step is hidden.
        assertEquals(View.GONE, page.submit_five.getVisibility());
        // These read the object added at the start, which the server changed in place: status "0",
        // the location as three comma-joined parts, the logo as the file name taken from
        // /sdcard/DCIM/logo.png, and the attachment count.
        assertEquals("0", old.get("status").getAsString());
        assertEquals("江苏省,南京市,玄武区", old.get("location").getAsString());
        assertEquals("logo.png", old.get("logo").getAsString());
        assertEquals("2", old.get("attach").getAsString());
    }
}
