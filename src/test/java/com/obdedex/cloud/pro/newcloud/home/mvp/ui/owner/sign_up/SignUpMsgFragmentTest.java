/*
 * Drives the sign-up details page through one user's path. It reads the page's missing-items line,
 * saves an empty form, fills the three text fields and saves again, then answers the photo picker
 * with a local PNG file. Each stage is checked by polling the missing-items text and the latest
 * toast. The order of the clicks matters, because the photo step expects the three fields to be
 * saved already.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpMsgFragmentTest {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** What is missing, the empty-name check, saving the details, then the face photo from the gallery. */
    @Test
    public void fillTheDetailsAndUploadTheFacePhoto() throws IOException {
        FormalHarness.user(false);
        SignUpMsgFragment page = AppHarness.open(SignUpMsgFragment.newInstance());
        View v = page.getView();
        TextView qual = v.findViewById(R.id.qual);
        // Nothing is saved yet, so all four items are listed as missing: real name, ID number,
        // phone number and photo.
        waitFor("what is missing", () -> "尚缺: 真实姓名、身份证号、手机号、免冠照片".equals(qual.getText().toString()));

        v.findViewById(R.id.save).performClick();
        // With every field empty, the toast is the real-name prompt.
        waitFor("the name check", () -> "请输入真实姓名".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) v.findViewById(R.id.name)).setText("赵六");
        ((EditText) v.findViewById(R.id.id_card)).setText("32010219900101123X");
        ((EditText) v.findViewById(R.id.phone)).setText("13711112222");
        v.findViewById(R.id.save).performClick();
        // Once the three text fields are saved, only the photo is still listed as missing.
        waitFor("the saved details", () -> "尚缺: 免冠照片".equals(qual.getText().toString()));
        assertEquals("报名信息已保存", ShadowToast.getTextOfLatestToast());

        v.findViewById(R.id.upload_face).performClick();
        // Robolectric records the picker launch instead of running it, and pick keeps the intent
        // so the result can be answered.
        ShadowActivity.IntentForResult pick = shadowOf(page.getActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(page.getActivity().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes the decoded PNG bytes into the cache dir, so the returned Uri points to a
            // readable image file.
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        // The recorded intent is passed back so Robolectric can match the result to the request
        // code the page used.
        shadowOf(page.getActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the complete details", () -> "资料齐全,可以预约考试".equals(qual.getText().toString()));
        assertEquals("照片已上传", ShadowToast.getTextOfLatestToast());
    }
}
