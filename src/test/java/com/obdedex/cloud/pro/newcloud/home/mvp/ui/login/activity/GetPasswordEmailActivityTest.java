/*
 * Checks password recovery by email. The phone recovery screen's get_email action leads to
 * GetPasswordEmailActivity. An unknown address is refused with a toast, and a registered one
 * finishes the screen. The test then takes the http link from the last message sent to that
 * address, fetches it with open(), and logs in with the password returned under data.password.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.AccountHarness.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetPasswordEmailActivityTest {
    /**
     * Reads the whole response at link as text and parses it as one JSON object;
     * try-with-resources closes the stream even when parsing throws.
     */
    private static JsonObject open(String link) throws Exception {
        try (InputStream in = new URL(link).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // body as a single token; a body that is not a JSON object makes getAsJsonObject
            // throw.
            return JsonParser.parseString(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    @Test
    public void resetMailLinkGivesAPasswordThatLogsIn() throws Exception {
        server();
        String email = "r" + newPhone() + "@example.com";
        // The address fills both the phone and the email field of the new user; the old password
        // is never used again after this line.
        addUser(email, email, "old333");
        GetPasswordPhoneActivity byPhone = Robolectric.buildActivity(GetPasswordPhoneActivity.class).setup().get();
        tap(byPhone, R.id.get_email);
        GetPasswordEmailActivity page = Robolectric.buildActivity(GetPasswordEmailActivity.class, shadowOf(byPhone).getNextStartedActivity()).setup().get();
        // An address with no user behind it must be refused before any mail is sent.
        type(page, R.id.email, "nobody@example.com");
        tap(page, R.id.commit);
        toast("该邮箱未注册");
        type(page, R.id.email, email);
        tap(page, R.id.commit);
        waitFor("the mail", page::isFinishing);

        // \S+ takes the link up to the first whitespace, so the link must end the message or be
        // followed by a space.
        Matcher link = Pattern.compile("http://\\S+").matcher(lastMessage(email));
        assertTrue(link.find());
        String password = open(link.group()).getAsJsonObject("data").get("password").getAsString();
        assertTrue(logsIn(email, password));
    }
}
