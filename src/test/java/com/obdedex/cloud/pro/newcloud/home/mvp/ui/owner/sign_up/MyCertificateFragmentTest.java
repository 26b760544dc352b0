/*
 * Logs in, seeds one certificate for uid 1 with mail_status 0, and grants external storage writing
 * before MyCertificateFragment opens. The list must show the one row with the success view, and
 * 未邮寄 for status 0. Its save button must write a non-empty file under DCIM, whose path is read
 * back from the success toast.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCertificateFragmentTest {
    /** My certificate with its mailing state; saving its picture to the pictures folder. */
    @Test
    public void myCertificateIsListedAndItsPictureSaved() {
        AppHarness.login();
        AppHarness.paid("formalexam_certs", "id", "1", "uid", "1", "eid", "2", "mail_status", "0");
        // Granted before opening so the save below is not stopped for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyCertificateFragment page = AppHarness.open(MyCertificateFragment.newInstance());
        waitFor("the certificates", () -> page.recycler.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, page.success.getVisibility());
        assertEquals(View.GONE, page.noSuccess.getVisibility());
        View row = AppHarness.row(page.recycler, 0);
        assertEquals("未邮寄", ((TextView) row.findViewById(R.id.status)).getText().toString());

        row.findViewById(R.id.save).performClick();
        waitFor("the saved picture", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片保存成功 保存在:"));
        // The path is whatever follows the fixed toast prefix, so the prefix's length is cut off.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片保存成功 保存在:".length()));
        assertTrue(saved.getPath().contains("DCIM"));
        // A size above zero proves the picture bytes were written, not just an empty file created.
        assertTrue(saved.length() > 0);
    }
}
