// The app's start command (README "Start"): the stand-in backend and the app on Robolectric, driven by user steps.
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One JUnit test plays the app step by step. It starts StandInServer, points the app's base_url at
 * it and launches the first activity. It then runs each step, lets the looper settle, and prints
 * the screen after each one. The qualifiers fix screen size and density, and native graphics mode
 * lets views draw real pixels into the PNG screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** An activity on the back stack; forResult: the intent that started it for a result. */
    private static class Entry {
        /**
         * Drives this activity's lifecycle; get() returns the activity itself.
         */
        ActivityController<? extends Activity> ctl;
        Intent forResult;
        /**
         * True once stop() has run, so pause and stop are not called a second time when the
         * activity finishes.
         */
        boolean stopped;
    }

    /**
     * The app's activities in start order; the last entry is the top.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Intents started for a result that are not yet opened. open() pairs one by removing it with
     * Intent.equals, which Intent does not override, so only the same object matches.
     */
    private final List<Intent> forResults = new ArrayList<>();
    private final File shots = new File("target/start");
    private Application app;
    /**
     * The toast already printed, so report() prints each toast once.
     */
    private Toast lastToast;
    /**
     * Step counter used in the log header and the PNG names; step 0 is the launch.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // The server runs before the app is configured, and base_url points at its port before any
        // activity opens.
        StandInServer.start();
        System.out.println("stand-in server: http://127.0.0.1:" + StandInServer.PORT + "/");
        app = RuntimeEnvironment.getApplication();
        // the phone's decoder: any data source the app sets plays for 5 minutes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        PreferenceUtil.getInstance(app).saveString("base_url", "http://127.0.0.1:" + StandInServer.PORT + "/");
        // Clears the previous run's screenshots from target/start.
        shots.mkdirs();
        for (File f : shots.listFiles()) {
            f.delete();
        }
        // -Dsteps names a file of one step per line, or else holds a ;-separated list. Blank and #
        // lines are skipped, and start is always step 0. For example, -Dsteps="tap login;wait 500"
        // gives start, tap login, wait 500.
        String s = System.getProperty("steps", "");
        File file = new File(s);
        List<String> steps = new ArrayList<>(Arrays.asList("start"));
        for (String line : file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Arrays.asList(s.split(";"))) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                steps.add(line.trim());
            }
        }
        for (String step : steps) {
            System.out.println(String.format("== %02d %s", shot, step));
            try {
                // Step 0 launches the activity chosen by -Dstart.
                if (shot == 0) {
                    open(firstIntent(System.getProperty("start", "")));
                } else {
                    perform(step);
                }
                // Every step, the launch included, is followed by settling, so the report shows
                // the screen after the app has reacted.
                settle();
            } catch (Throwable t) {
                System.out.println("(FAILED)");
                report(step + " FAILED");
                // The innermost cause carries the underlying error, and the first stack frame in
                // the app's package is added as a pointer.
                Throwable c = t;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                String at = "";
                for (StackTraceElement e : c.getStackTrace()) {
                    // at is set only while it is still empty, so it keeps the first matching
                    // frame.
                    at = at.isEmpty() && e.getClassName().startsWith(app.getPackageName()) ? " (at " + e + ")" : at;
                }
                // The original throwable is kept as the cause, so the whole chain still appears in
                // the test output.
                throw new AssertionError("step '" + step + "' failed: " + c + at, t);
            }
            report(step);
        }
    }

    /** The manifest's MAIN/LAUNCHER activity, or -Dstart's (a class name, or a manifest activity's simple name). */
    private Intent firstIntent(String start) throws Exception {
        PackageManager pm = app.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        if (start.isEmpty()) {
            // With no -Dstart, this is the first launcher activity the package manager returns for
            // the package.
            return main.setClassName(app, pm.queryIntentActivities(main, 0).get(0).activityInfo.name);
        }
        for (ActivityInfo a : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // A simple name matches by suffix; for example, LoginActivity matches
            // a.b.LoginActivity.
            if (a.name.equals(start) || a.name.endsWith("." + start)) {
                return new Intent().setClassName(app, a.name);
            }
        }
        throw new AssertionError("no activity '" + start + "' in the manifest");
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).ctl.get();
    }

    /** Starts an activity as the phone would: the current one pauses, the new one comes up, the old one stops. */
    private void open(Intent intent) throws Exception {
        // A permission request arrives here as an intent with this action. It is answered at once,
        // and nothing is pushed on the stack.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) {
            // the system's permission dialog: the user taps allow, and the answer comes back as the system sends it
            ShadowActivity.PermissionsRequest ask = shadowOf(top()).getLastRequestedPermission();
            shadowOf(app).grantPermissions(ask.requestedPermissions);
            System.out.println("(permission asked: " + String.join(", ", ask.requestedPermissions) + "; answered allow)");
            java.lang.reflect.Method answer = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
            answer.setAccessible(true);
            // Calling the activity's own dispatch method delivers the answer along the platform's
            // path, to the activity or to the fragment that asked. new int[n] is all zeros, and 0
            // is PERMISSION_GRANTED.
            answer.invoke(top(), ask.requestCode, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, ask.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[ask.requestedPermissions.length]));
            return;
        }
        // Intents with no component, or for another package, are logged and not opened; a gallery
        // pick by action is one example.
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("(not opened, not an activity of the app: " + intent + ")");
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TASK finishes and destroys the whole stack before the new activity
        // opens, skipping pause and stop for entries already stopped.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry old : stack) {
                old.ctl.get().finish();
                if (!old.stopped) {
                    old.ctl.pause().stop();
                }
                old.ctl.destroy();
            }
            stack.clear();
        }
        // Only a top that is still running is paused and stopped; after a clear the stack is empty
        // and prev is null.
        Entry prev = stack.isEmpty() || stack.get(stack.size() - 1).stopped ? null : stack.get(stack.size() - 1);
        if (prev != null) {
            prev.ctl.pause();
        }
        Entry e = new Entry();
        // Marks the entry as started for a result only if follow() queued its intent, so a later
        // finish hands the result back.
        e.forResult = forResults.remove(intent) ? intent : null;
        // setup() runs create, start and resume and makes the window visible. The previous
        // activity stops only after this, in the platform's order.
        e.ctl = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        stack.add(e);
        if (prev != null) {
            prev.ctl.stop();
            prev.stopped = true;
        }
    }

    /** Follows started and finished activities; true if anything changed. */
    private boolean follow() throws Exception {
        List<Intent> started = new ArrayList<>();
        // Each intent is inserted at the front, so started holds the queue's items in the reverse
        // of the order the queue hands them out.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, i);
        }
        for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            forResults.add(r.intent);
        }
        for (Intent i : started) {
            open(i);
        }
        boolean changed = !started.isEmpty();
        // Walks from the top down, so a finishing top is handled before the activities beneath it.
        for (int k = stack.size() - 1; k >= 0; k--) {
            Entry e = stack.get(k);
            Activity a = e.ctl.get();
            // Only activities that called finish() and are not yet destroyed are taken off.
            if (!a.isFinishing() || a.isDestroyed()) {
                continue;
            }
            changed = true;
            stack.remove(k);
            if (!e.stopped) {
                e.ctl.pause();
            }
            // After removal, k == stack.size() means the finished activity was the top. The one
            // beneath gets the result, if any, before it restarts and resumes.
            if (k == stack.size() && k > 0) {
                Entry back = stack.get(k - 1);
                if (e.forResult != null) {
                    ShadowActivity sa = shadowOf(a);
                    shadowOf(back.ctl.get()).receiveResult(e.forResult, sa.getResultCode(), sa.getResultIntent());
                }
                if (back.stopped) {
                    back.ctl.restart();
                    back.stopped = false;
                }
                back.ctl.resume().topActivityResumed(true);
            }
            // The finished activity stops and is destroyed only after the one beneath has resumed.
            if (!e.stopped) {
                e.ctl.stop();
            }
            e.ctl.destroy();
        }
        return changed;
    }

    /** Lets the app settle: the main looper runs (its clock kept with real time) until nothing changes for 600 ms. */
    private void settle() throws Exception {
        // Gives up after 10 s of real time without failing if the screen keeps changing.
        long now = System.currentTimeMillis(), end = now + 10000, quietSince = now;
        String last = null;
        while ((now = System.currentTimeMillis()) < end) {
            boolean moved = tick();
            Activity a = top();
            // A signature of the screen: the top activity, the visible fragment chain, the shown
            // texts and the latest toast. Any change restarts the 600 ms quiet period.
            String screen = a + (a == null ? "" : fragment(a) + texts(a.getWindow().getDecorView())) + ShadowToast.getLatestToast();
            if (moved || !screen.equals(last)) {
                last = screen;
                quietSince = now;
            } else if (now - quietSince >= 600) {
                return;
            }
        }
    }

    /** 50 ms of the main looper's clock, but at most 300 ms of real time: a page may lay itself out again every frame. */
    private boolean tick() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long until = SystemClock.uptimeMillis() + 50, stop = System.currentTimeMillis() + 300;
        // Runs only tasks due within the 50 ms window, and stops when the queue is empty or 300 ms
        // of real time have passed.
        while (System.currentTimeMillis() < stop && !looper.getNextScheduledTaskTime().isZero()
                && looper.getNextScheduledTaskTime().toMillis() <= until) {
            looper.runOneTask();
        }
        // If the tasks did not carry the clock to the end of the window, the clock is moved there,
        // so delayed posts come due over later ticks.
        if (SystemClock.uptimeMillis() < until) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
        }
        // Gives work on other threads 50 ms of real time before activity changes are followed.
        Thread.sleep(50);
        return follow();
    }

    private void perform(String step) throws Exception {
        // Splits into at most three words: the verb, its first argument, and the rest of the line
        // untouched.
        String[] words = step.split("\\s+", 3);
        Activity a = top();
        // Only wait works with no activity open, for example after the app has closed.
        if (a == null && !words[0].equals("wait")) {
            throw new AssertionError("no activity is open");
        }
        if (words[0].equals("tap")) {
            String arg = step.substring(3).trim();
            // A quoted argument is matched as shown text, anything else as an id name: tap "Log
            // in" or tap btn_login.
            click(arg.startsWith("\"") ? find(a, arg.replaceAll("^\"|\"$", ""), 0) : byId(a, arg));
        } else if (words[0].equals("type")) {
            String arg = step.substring(4).trim();
            int quoteEnd = arg.startsWith("\"") ? arg.indexOf('"', 1) : -1;
            // For a quoted field, the text to type follows the closing quote. type "Phone"
            // 13700000001 finds quoteEnd 6, picks the field whose text or hint is Phone, and types
            // 13700000001. With no text given, an empty string is set.
            View field = quoteEnd > 0 ? find(a, arg.substring(1, quoteEnd), -1) : byId(a, words[1]);
            if (!(field instanceof EditText)) {
                throw new AssertionError("'" + words[1] + "' is not an EditText");
            }
            // The field takes focus first, as it would after a finger tap.
            field.requestFocus();
            ((EditText) field).setText(quoteEnd > 0 ? arg.substring(quoteEnd + 1).trim() : words.length > 2 ? words[2] : "");
        } else if (words[0].equals("swipe")) {
            View view = byId(a, words[1]);
            ViewPager vp = view instanceof ViewPager ? (ViewPager) view : null;
            // Moves forward by exactly one page, and fails on the last page.
            if (vp == null || vp.getAdapter() == null || vp.getCurrentItem() + 1 >= vp.getAdapter().getCount()) {
                throw new AssertionError("'" + words[1] + "' is not a ViewPager with a next page");
            }
            vp.setCurrentItem(vp.getCurrentItem() + 1);
        } else if (words[0].equals("back")) {
            // the back key, to the focused window: the topmost dialog or popup, else the activity's
            View focused = roots(a).get(0);
            focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (words[0].equals("wait")) {
            // Keeps ticking, so the app runs for the given number of milliseconds.
            for (long end = System.currentTimeMillis() + Long.parseLong(words[1]); System.currentTimeMillis() < end; ) {
                tick();
            }
        } else {
            throw new AssertionError("unknown step; steps: tap <id> | tap \"text\" | type <id> <text> | type \"hint or text\" <text> | swipe <id> | back | wait <ms>");
        }
    }

    private View byId(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        // getIdentifier returns 0 when the app has no id of that name.
        if (id == 0) {
            throw new AssertionError("no id '" + name + "' in the app");
        }
        return find(a, name, id);
    }

    /**
     * The first shown view with the id, or (id 0) the first shown, clickable (or in a clickable) TextView with the text,
     * or (id -1) the first shown EditText with the text or hint.
     */
    private static View find(Activity a, String text, int id) {
        for (View root : roots(a)) {
            for (View v : shown(root, new ArrayList<View>())) {
                // id > 0 matches by id, id < 0 matches an EditText by text or hint, and id 0
                // matches a TextView whose trimmed text matches and which up() can tap. Windows
                // come topmost first, so a dialog's view wins over one beneath it.
                if (id > 0 ? v.getId() == id : id < 0 ? v instanceof EditText && (text.equals(((EditText) v).getText().toString())
                        || text.equals(String.valueOf(((EditText) v).getHint()))) : v instanceof TextView
                        && ((TextView) v).getText().toString().trim().equals(text) && up(v) != null) {
                    return v;
                }
            }
        }
        throw new AssertionError("no shown view " + (id > 0 ? "with id '" + text + "'" : id < 0 ? "EditText with the text or hint \"" + text + "\""
                : "with text \"" + text + "\" that can be tapped")
                + " in " + a.getClass().getSimpleName());
    }

    /** Taps v as a finger at its centre would: v if clickable, else the clickable view under its centre, else up(v). */
    private static void click(View v) {
        Rect r = new Rect(), hit = new Rect();
        v.getGlobalVisibleRect(r);
        // If v itself cannot be clicked, the clickable descendant whose visible area holds v's
        // centre is used. The last one in drawing order wins, since it is drawn on top.
        View target = v.hasOnClickListeners() || v.isClickable() ? v : null;
        for (View c : target == null ? shown(v, new ArrayList<View>()) : new ArrayList<View>()) {
            target = c.hasOnClickListeners() && c.getGlobalVisibleRect(hit) && hit.contains(r.centerX(), r.centerY()) ? c : target;
        }
        target = target == null ? up(v) : target;
        if (target == null) {
            throw new AssertionError("nothing clickable at " + v.getClass().getSimpleName() + " " + r);
        } else if (!target.hasOnClickListeners() && !target.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else {
            target.performClick();
        }
    }

    /** v or its nearest clickable ancestor, or the item of an adapter view it is in; null if none. */
    private static View up(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // A direct child of an AdapterView counts, as its clicks go through the list's item
            // listener.
            if (v.hasOnClickListeners() || v.isClickable() || v.getParent() instanceof AdapterView) {
                return v;
            }
        }
        return null;
    }

    /**
     * The shown windows over the activity (its dialogs and popups, and those over them), topmost first, then the
     * activity's own; no window of an activity beneath it.
     */
    private static List<View> roots(Activity a) {
        List<View> roots = new ArrayList<>();
        View decor = a.getWindow().getDecorView();
        // Windows are tied to the activity by token. Each window found adds its own token, so a
        // popup over a dialog is found as well.
        List<Object> tokens = new ArrayList<>(Arrays.asList(a.getWindow().getAttributes().token, decor.getWindowToken()));
        List<?> views = windows("mViews"), params = windows("mParams");
        for (int i = 0; i < views.size(); i++) {
            View v = (View) views.get(i);
            // The window manager keeps windows in add order, and inserting at the front puts the
            // newest first.
            if (v != decor && v.isShown() && tokens.contains(((WindowManager.LayoutParams) params.get(i)).token)) {
                roots.add(0, v);
                tokens.add(v.getWindowToken());
            }
        }
        roots.add(decor);
        return roots;
    }

    /** A list of the window manager's (the windows' root views, or their layout params, in the order they were added). */
    private static List<?> windows(String field) {
        try {
            // Reads WindowManagerGlobal's private lists through reflection and copies them, so
            // later window changes do not alter the caller's list.
            Object wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = wmg.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return new ArrayList<>((List<?>) f.get(wmg));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** v and its descendants that are shown, in drawing order. */
    private static List<View> shown(View v, List<View> out) {
        // isShown() is false when the view or any ancestor is hidden, so a hidden group skips its
        // whole subtree.
        if (v.isShown()) {
            out.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (View v : shown(root, new ArrayList<View>())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                TextView t = (TextView) v;
                // Password fields print as one bullet per character, and line breaks are flattened
                // so each text stays on one log line.
                String s = t.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? t.getText().toString().replaceAll(".", "\u2022") : t.getText().toString().replace('\n', ' ');
                sb.append(sb.length() > 0 ? " | " : "").append(s);
            }
        }
        return sb.toString();
    }

    /** The last added, shown, resumed fragment with a view at the top level, then the same among its children. */
    private static String fragment(Activity a) {
        StringBuilder sb = new StringBuilder();
        FragmentManager fm = a instanceof FragmentActivity ? ((FragmentActivity) a).getSupportFragmentManager() : null;
        while (fm != null) {
            Fragment top = null;
            List<Fragment> list = fm.getFragments();
            // Scans from the last added fragment backwards. A result of StudyMainFragment >
            // OwnerStudyFragment means the second is the shown child of the first.
            for (int i = list.size() - 1; i >= 0 && top == null; i--) {
                Fragment f = list.get(i);
                top = f != null && f.getView() != null && !f.isHidden() && f.isResumed() ? f : null;
            }
            fm = top == null ? null : top.getChildFragmentManager();
            sb.append(top == null ? "" : (sb.length() > 0 ? " > " : "") + top.getClass().getSimpleName());
        }
        // A dash when no fragment is shown.
        return sb.length() == 0 ? "-" : sb.toString();
    }

    private void report(String step) throws Exception {
        Activity a = top();
        System.out.println("activity: " + (a == null ? "none (the app has closed)" : a.getClass().getName()));
        if (a != null) {
            System.out.println("fragment: " + fragment(a) + "\ntexts: " + texts(a.getWindow().getDecorView()));
            for (View root : roots(a)) {
                if (root != a.getWindow().getDecorView()) {
                    System.out.println("window: " + texts(root));
                }
            }
        }
        // Prints a toast only when it is a new object, so one toast is not repeated in later
        // reports.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (a != null) {
            View decor = a.getWindow().getDecorView();
            // At least 1 x 1 pixels, since a bitmap of zero width or height cannot be created.
            Bitmap bm = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            decor.draw(canvas);
            List<View> over = roots(a);
            for (int i = over.size() - 2; i >= 0; i--) { // the windows over the screen, lowest first, where they show
                View w = over.get(i);
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // A dimming window darkens everything under it by its dimAmount; 0.6, for
                    // example, gives alpha 153.
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                Rect at = new Rect();
                // Places the window in the bitmap by its gravity and its x and y offsets.
                Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, bm.getWidth(), bm.getHeight()), lp.x, lp.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                w.draw(canvas);
                canvas.restore();
            }
            // Runs of characters other than letters, digits and underscore become dashes. tap "Log
            // in" gives tap-Log-in, saved as 01-tap-Log-in.png when it is step 1; the name part is
            // cut to 40 characters.
            String words = step.replaceAll("[^\\p{L}\\p{N}_]+", "-").replaceAll("^-+|-+$", "");
            File png = new File(shots, String.format("%02d-%s.png", shot, words.substring(0, Math.min(40, words.length()))));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + png.getPath());
        }
        // Counts failed steps too, since report runs before the error is rethrown.
        shot++;
    }
}
