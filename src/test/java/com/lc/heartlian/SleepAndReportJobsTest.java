/*
 * These tests cover the ECG and sleep report lists, the sleep monitoring page with its Bluetooth
 * device and bedtime alarms, and the sleep "my" page, all on a fixed 360×800 dp screen. Most of
 * them first log in through the password screen. They then advance the main looper in small steps
 * with advanceUntil, so network replies, frames and device ticks can arrive. Compose screens are
 * read through the merged semantics nodes of every window and clicked by their text. Calendar
 * screens are driven with synthetic touches on the month grid. Results are checked in the view
 * models, in the started web view intent, and in pages and records fetched from the test server.
 */
package com.lc.heartlian;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.haibin.calendarview.CalendarView;
import com.lc.heartlian.a_network.other.ApiUrls;
import com.lc.heartlian.a_ui.activity.EcgReportListActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.MyWebViewActivity;
import com.lc.heartlian.a_ui.activity.SleepHomeActivity;
import com.lc.heartlian.a_ui.activity.SleepMyActivity;
import com.lc.heartlian.a_ui.activity.SleepReportListActivity;
import com.lc.heartlian.ui.viewmodel.EcgReportViewModel;
import com.lc.heartlian.ui.viewmodel.SleepMonitoringVm;
import com.lc.heartlian.ui.viewmodel.SleepReportViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H6, H8, H9, H10: ECG and sleep reports, sleep monitoring with the LZ-OTA device, the sleep "my" page. */
@Config(qualifiers = "w360dp-h800dp")
public class SleepAndReportJobsTest extends AppTest {

    /**
     * Logs in with phone and password on the second login screen; the screen starting its next
     * activity is taken as the sign that the login finished.
     */
    private void login() {
        LoginTwoActivity a = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // Switches the screen to password mode before the phone and password fields are filled in.
        click(a.findViewById(R.id.tv_login_pwd));
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        click(a.findViewById(R.id.tv_login));
        waitUntil(() -> shadowOf(a).getNextStartedActivity() != null);
    }

    /** Advances the main looper clock (frames, delays, the device's ticks) until the condition holds. */
    private static void advanceUntil(BooleanSupplier condition) {
        // At most 1000 rounds of 50 ms looper time (50 s of virtual time). Each round also sleeps
        // 5 ms of real time so that background threads, such as network calls, can make progress.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks the condition once more so a timeout fails with a message rather than passing
        // silently.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /**
     * Walks the view tree depth first and collects every Compose root, including roots nested
     * inside other views.
     */
    private static void collectRoots(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectRoots(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The merged Compose nodes of every window on screen (the activity's and its dialogs'). */
    private static List<SemanticsNode> nodes() {
        // Every window view is searched, so dialogs shown in their own windows are included after
        // the activity's window.
        List<ViewRootForTest> roots = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) collectRoots(v, roots);
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest r : roots) out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(r.getSemanticsOwner(), true, true));
        return out;
    }

    private static String text(SemanticsNode n) {
        StringBuilder b = new StringBuilder();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // Joins all text values with a trailing '|'; for example, a node showing "118bpm"
            // yields "118bpm|". A node without text yields an empty string.
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) b.append(s.getText()).append('|');
        }
        return b.toString();
    }

    /** Clicks the clickable Compose node that shows the text, the topmost window's first. */
    private static boolean clickText(String text) {
        List<SemanticsNode> nodes = nodes();
        // Reversed so later windows (dialogs) and later nodes are tried first, and a dialog's
        // button wins over a match behind it.
        java.util.Collections.reverse(nodes);
        for (SemanticsNode n : nodes) {
            if (text(n).contains(text) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                // Runs the node's click action directly instead of dispatching a touch, so layout
                // and position do not matter.
                Function0<Boolean> action = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction();
                action.invoke();
                // Lets recomposition and posted work run before the caller looks at the screen
                // again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return true;
            }
        }
        // Returning false when nothing matches lets callers retry inside advanceUntil, for example
        // until a dialog's button appears.
        return false;
    }

    /**
     * Depth-first search for the first CalendarView under the view; gives null if there is none.
     */
    private static CalendarView calendar(View v) {
        if (v instanceof CalendarView) return (CalendarView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CalendarView c = calendar(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Swipes the calendar to the month of the day, then taps the day's cell. */
    private static void pickDay(CalendarView cal, int year, int month, int day) {
        // The calendar's second child is treated as the month grid that takes swipes and taps.
        View grid = cal.getChildAt(1);
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Months are counted as year*12 + month (1-based), starting from today's month;
        // Calendar.MONTH is 0-based, hence the +1.
        int shown = c.get(java.util.Calendar.YEAR) * 12 + c.get(java.util.Calendar.MONTH) + 1;
        // Each step is one swipe, and its direction is chosen by which side the target month is
        // on. For example, from March 2026 to December 2026 this makes nine forward swipes.
        for (; shown != year * 12 + month; shown += shown < year * 12 + month ? 1 : -1) {
            boolean forward = shown < year * 12 + month;
            // A forward swipe goes from near the right edge to near the left; a backward one goes
            // the other way.
            touch(grid, forward ? grid.getWidth() - 10 : 10, forward ? 10 : grid.getWidth() - 10, 10);
        }
        c.clear();
        c.set(year, month - 1, 1);
        // Cells start on Sunday (DAY_OF_WEEK 1 gives column 0), and the grid is 7 columns by 6
        // rows. For example, if the 1st is a Tuesday (DAY_OF_WEEK 3), day 3 gives index 2+2 = 4,
        // which is column 4 of row 0.
        int index = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1, w = grid.getWidth() / 7, h = grid.getHeight() / 6;
        // Taps the centre of the cell: equal start and end x makes a tap rather than a fling.
        touch(grid, (index % 7) * w + w / 2, (index % 7) * w + w / 2, (index / 7) * h + h / 2);
    }

    /** A finger down at (x0, y) and up at (x1, y) 40 ms later: a tap, or a fling across. */
    private static void touch(View v, float x0, float x1, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // A single move at the midpoint, 20 ms in, is only sent for a fling; a tap has no move.
        if (x0 != x1) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, y, 0));
        // Runs whatever the touches posted, such as the page change or click handling, before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads a whole page from the test server as UTF-8; an I/O failure fails the test.
     */
    private static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asserts that the activity started the web view and gives the "url" extra it was started
     * with.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(MyWebViewActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    @Test
    public void H6_ecgReportsByMarkedDayOpenInTheWebView() {
        login();
        EcgReportListActivity a = Robolectric.buildActivity(EcgReportListActivity.class).setup().get();
        EcgReportViewModel vm = new ViewModelProvider(a).get(EcgReportViewModel.class);
        // Lets the screen's first loads start before polling the view model.
        idleFor(500);
        advanceUntil(() -> vm.getCalendarMap().getValue() != null && !vm.isLoading());
        // Picks the third of December 2026, a day the server marks with reports.
        pickDay(calendar(a.getWindow().getDecorView()), 2026, 12, 3);
        // Waits for both of that day's reports and for loading to end, so the list is settled
        // before it is checked.
        advanceUntil(() -> vm.getItems().size() == 2 && !vm.isLoading());
        assertEquals(2, vm.getCalendarMap().getValue().size());
        assertEquals(118, vm.getItems().get(0).getBpm());
        // The report row is found by its bpm text; clicking it must open the report page in the
        // web view.
        assertTrue(clickText("118bpm"));
        assertEquals(ApiUrls.REPORT_URL, next(a));
    }

    @Test
    public void H8_sleepDeviceDataIsUploadedEveryTenSeconds_andTheBedtimeAlarmRings() {
        login();
        Context app = RuntimeEnvironment.getApplication();
        // Enables BLE, grants the location and Bluetooth permissions, turns on GPS and the
        // adapter, so the page can start its device search.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        SleepHomeActivity a = Robolectric.buildActivity(SleepHomeActivity.class).setup().get();
        SleepMonitoringVm vm = new ViewModelProvider(a).get(SleepMonitoringVm.class);
        // The toast announcing the device search must show as soon as the page opens.
        assertEquals("开始搜索并连接设备..", ShadowToast.getTextOfLatestToast());
        advanceUntil(() -> vm.getSerialNumber() != null);
        assertEquals("4C5A20230001", vm.getSerialNumber());
        assertEquals("在床", vm.getStatusText());
        advanceUntil(() -> vm.getTaskId() != null);
        // Once the session has a task id, its report page on the server is fetched through the
        // routed URL.
        String report = ApiUrls.route(ApiUrls.INSTANCE.getSleepReportUrl(vm.getTaskId(), "1"));
        assertTrue(get(report).contains("<td>sn</td><td>4C5A20230001</td>"));
        // Fetches the report on each round until its count cell holds a two-digit number from 10
        // to 29.
        advanceUntil(() -> get(report).matches("(?s).*<td>count</td><td>(1\\d|2\\d)</td>.*"));

        assertTrue(clickText("设置目标"));
        // Retried until the confirm button of the settings dialog exists and is clicked.
        advanceUntil(() -> clickText("确定"));
        assertEquals("睡眠时间  22 : 00 - 07 : 00", "睡眠时间  " + vm.getStartTime() + " - " + vm.getEndTime());
        // The alarm scheduled for the start of the range.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM);
        tone = tone != null ? tone : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Gives the shadow media player a 30 s length for the ringtone the app will play. The
        // default alarm tone is used, or the notification tone when there is no alarm tone, so
        // playback can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // Delivers the alarm's intent by hand, just as if it fired.
        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        advanceUntil(vm::getConnected);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Confirming the ringing alarm must reset getConnected and stop the vibration.
        assertTrue(clickText("确定"));
        assertFalse(vm.getConnected());
        assertFalse(shadowOf(vibrator).isVibrating());

        String first = vm.getTaskId();
        // The number of sleep records on the server before a new session starts.
        int reports = server.records("sleep").size();
        assertTrue(clickText("停止监测"));
        assertEquals("离线", vm.getStatusText());
        assertTrue(clickText("开始监测"));
        // The next session gets a task, and so a report, of its own.
        advanceUntil(() -> vm.getTaskId() != null && !vm.getTaskId().equals(first));
        // Exactly one new record is added for the new session.
        assertEquals(reports + 1, server.records("sleep").size());
    }

    /** Sets the default 22:00 - 07:00 range on the open sleep page and lets its start alarm ring; gives that alarm. */
    private static ShadowAlarmManager.ScheduledAlarm ringBedtime(SleepHomeActivity a) {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(clickText("设置目标"));
        advanceUntil(() -> clickText("确定"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM);
        tone = tone != null ? tone : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        // Waits until getConnected turns true after the broadcast, which the tests take as the
        // alarm ringing.
        advanceUntil(new ViewModelProvider(a).get(SleepMonitoringVm.class)::getConnected);
        return alarm;
    }

    @Test
    public void H8_aRangeOverMidnightRingsAgainAtItsEndTheNextMorning() {
        login();
        SleepHomeActivity a = Robolectric.buildActivity(SleepHomeActivity.class).setup().get();
        long start = ringBedtime(a).triggerAtTime;
        // getNextScheduledAlarm already took the start alarm off the queue in ringBedtime, so this
        // call gives the alarm scheduled after it.
        ShadowAlarmManager.ScheduledAlarm end = shadowOf((android.app.AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(end);
        // From 22:00 to 07:00 over midnight is 9 hours, so the end alarm must fall 9 h after the
        // start, within 1 s.
        assertEquals(start + Duration.ofHours(9).toMillis(), end.triggerAtTime, 1000);
    }

    @Test
    public void H8_closingTheSleepPageSilencesARingingAlarm() {
        login();
        ActivityController<SleepHomeActivity> c = Robolectric.buildActivity(SleepHomeActivity.class).setup();
        ringBedtime(c.get());
        Vibrator vibrator = (Vibrator) c.get().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Runs the page through pause, stop and destroy, then idles so that any teardown work it
        // posted can run.
        c.pause().stop().destroy();
        idleFor(50);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void H9_sleepReportsByMarkedDayOpenTheReportPage() {
        login();
        SleepReportListActivity a = Robolectric.buildActivity(SleepReportListActivity.class).setup().get();
        SleepReportViewModel vm = new ViewModelProvider(a).get(SleepReportViewModel.class);
        idleFor(500);
        advanceUntil(() -> vm.getCalendarSchemes().getValue() != null && !vm.isLoading());
        // Picks the eighth of December 2026, which has a single sleep report.
        pickDay(calendar(a.getWindow().getDecorView()), 2026, 12, 8);
        advanceUntil(() -> vm.getItems().size() == 1 && !vm.isLoading());
        assertTrue(clickText("64bpm"));
        String url = next(a);
        // The report URL is built from task 7101 and "1"; the page served for it must name the
        // device's serial number.
        assertEquals(ApiUrls.INSTANCE.getSleepReportUrl("7101", "1"), url);
        assertTrue(get(ApiUrls.route(url)).contains("4C5A20230001"));
    }

    @Test
    public void H10_sleepMyPageOpensTheArticlePages() {
        // No login is needed here.
        SleepMyActivity a = Robolectric.buildActivity(SleepMyActivity.class).setup().get();
        advanceUntil(() -> !nodes().isEmpty());
        List<SemanticsNode> items = new ArrayList<>();
        // Collects every clickable node in window order; the order of the expected URL list
        // depends on it.
        for (SemanticsNode n : nodes()) if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) items.add(n);
        List<String> urls = new ArrayList<>();
        for (SemanticsNode n : items) {
            clickNode(n);
            Intent i = shadowOf(a).getNextStartedActivity();
            // Clicks that start no activity are skipped, so only the pages that open in the web
            // view are counted.
            if (i != null) urls.add(i.getStringExtra("url"));
        }
        assertEquals(List.of(ApiUrls.INSTANCE.getArticleUrl(90), ApiUrls.USER_AGREEMENT_URL, ApiUrls.USER_POLICY_URL,
                ApiUrls.INSTANCE.getArticleUrl(88), ApiUrls.INSTANCE.getArticleUrl(89)), urls);
    }
}
