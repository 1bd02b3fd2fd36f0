/*
 * Drives the ECG screens with a simulated BLE patch: live monitoring and its uploads,
 * disconnecting, symptom notes on the session's task, and the Compose "my" and device pages. The
 * setup before each test grants location and Bluetooth permissions, turns on the BLE feature, the
 * adapter and GPS, and signs in by password, so every test starts signed in with Bluetooth ready.
 * Time moves only when the main looper is idled for a number of simulated seconds, so timers and
 * uploads fire at exact points. Compose content is searched breadth-first through its merged
 * semantics tree.
 */
package com.lc.heartlian;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.google.gson.JsonObject;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_customview.monitor.EcgView;
import com.lc.heartlian.a_ui.activity.EcgHomeActivity;
import com.lc.heartlian.a_ui.activity.EcgMonitoringActivity;
import com.lc.heartlian.a_ui.activity.EcgMyActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.MyEquipmentActivity;
import com.lc.heartlian.ui.fragment.EcgAddFragment;
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H4, H5, H7: real-time ECG monitoring with the simulated patch, symptom notes, and the 'my' page (device, QR code). */
public class EcgJobsTest extends AppTest {

    @Before
    public void loginAndEnableBle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // Taps tv_login_pwd before filling in the phone and password fields, then taps tv_login.
        // Sign-in counts as done once it starts another activity.
        click(login.findViewById(R.id.tv_login_pwd));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    private static void idle(int seconds) {
        // idleFor advances the paused main-looper clock by that many seconds and runs every task
        // due in that span, so periodic work fires with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static EcgMonitoringViewModel vm(EcgMonitoringActivity a) {
        // A ViewModelProvider on the activity returns the instance already scoped to it, so the
        // test reads the same state the screen uses.
        return new ViewModelProvider(a).get(EcgMonitoringViewModel.class);
    }

    /** Opens the monitoring screen, which connects at once: scan, connect, start command, notify. */
    private EcgMonitoringActivity connect() {
        EcgMonitoringActivity a = Robolectric.buildActivity(EcgMonitoringActivity.class).setup().get();
        // Two simulated seconds cover the scan, connect, start-command and notify steps. The
        // checked value must then be TRUE.
        idle(2);
        assertEquals(Boolean.TRUE, vm(a).getChecked().getValue());
        return a;
    }

    private static int samples(JsonObject task) {
        // Counts the entries in the task's ecgdata array. Each upload to the same task adds
        // entries, so growth shows that later data was appended.
        return task.getAsJsonArray("ecgdata").size();
    }

    @Test
    public void H4_monitoringStreamsTheWaveformAndUploadsEvery30sAndOnStop() throws Exception {
        EcgMonitoringActivity a = connect();
        EcgMonitoringViewModel vm = vm(a);
        assertEquals("OFF", ((TextView) a.findViewById(R.id.tv_off)).getText().toString());
        idle(25);
        // After 25 s of streaming, the latest waveform frame must hold 33 samples.
        assertEquals(33, vm.getWaveform().getValue().length);
        // The highest of the points EcgView holds, a beat's R peak, is drawn above the midline inside the view.
        EcgView ecg = a.findViewById(R.id.ecg_view);
        // Reads EcgView's private samples array and private toScreenY(value, index) through
        // reflection. Renaming either one breaks this test.
        Field held = EcgView.class.getDeclaredField("samples");
        held.setAccessible(true);
        float[] s = (float[]) held.get(ecg);
        int r = 0;
        // Starts at index 0 and replaces the index only on a strictly larger value, so among equal
        // maxima the first one wins.
        for (int i = 1; i < s.length; i++) if (s[i] > s[r]) r = i;
        Method toScreenY = EcgView.class.getDeclaredMethod("toScreenY", float.class, int.class);
        toScreenY.setAccessible(true);
        float y = (float) toScreenY.invoke(ecg, s[r], r);
        assertTrue("R peak " + s[r] + " drawn at y " + y + " of " + ecg.getHeight(), y >= 0 && y < ecg.getHeight() / 4f);
        // The patch's battery reading must be stored under sp_ecg_ele as "86". The device page in
        // H7 shows the same value.
        assertEquals("86", SharedPrefsUtils.INSTANCE.getString2(a, "sp_ecg_ele", ""));
        assertTrue("nothing sent before 30 s", server.records("ecg_tasks").isEmpty());

        // Six more seconds pass the 30 s mark, so the first upload creates one task for member 1
        // and the patch's serial number.
        idle(6);
        waitUntil(() -> vm.getTaskId() != null);
        JsonObject task = server.records("ecg_tasks").get(0);
        assertEquals("1", task.get("member_id").getAsString());
        assertEquals("MC20230001", task.get("sn").getAsString());
        int first = samples(task);
        assertTrue("30 s of 33-sample frames at 250 Hz: " + first, first > 200);
        // Each ecgdata entry is a string whose length must be 68.
        assertEquals(68, task.getAsJsonArray("ecgdata").get(0).getAsString().length());

        idle(5);
        // Switching off uploads the rest to the same task: its sample count grows, there is still
        // one record, the button reads "ON" again and the cache is empty.
        click(a.findViewById(R.id.tv_off));
        waitUntil(() -> samples(task) > first);
        assertEquals(1, server.records("ecg_tasks").size());
        assertEquals("ON", ((TextView) a.findViewById(R.id.tv_off)).getText().toString());
        assertEquals(0, vm.getEcgCache().size());

        // A second session gets a task, and so a report, of its own.
        int ended = samples(task);
        // Switching on again starts a new session. After 33 s the total across all tasks exceeds
        // the earlier count, a second record exists and the first task is left untouched.
        click(a.findViewById(R.id.tv_off));
        idle(33);
        waitUntil(() -> server.records("ecg_tasks").stream().mapToInt(EcgJobsTest::samples).sum() > ended);
        assertEquals(2, server.records("ecg_tasks").size());
        assertEquals(ended, samples(task));
    }

    @Test
    public void H4_switchingOffOrLeavingTheMonitoringDisconnectsThePatch() {
        String patch = "C0:4D:61:67:69:01"; // the simulated patch's address
        click(connect().findViewById(R.id.tv_off));
        assertFalse("switched off", BleManager.getInstance().isConnected(patch));
        // A fresh monitoring page reconnects on its own within two seconds. Destroying it through
        // the controller must drop the connection.
        ActivityController<EcgMonitoringActivity> page = Robolectric.buildActivity(EcgMonitoringActivity.class).setup();
        idle(2);
        assertTrue(BleManager.getInstance().isConnected(patch));
        page.destroy();
        assertFalse("page closed", BleManager.getInstance().isConnected(patch));
    }

    @Test
    public void H5_symptomsAreRecordedOnTheSessionsTask() {
        EcgMonitoringActivity a = connect();
        EcgMonitoringViewModel vm = vm(a);
        click(a.findViewById(R.id.tv_submit));
        waitUntil(() -> vm.getSportList().getValue() != null);
        Fragment add = a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        assertTrue(add instanceof EcgAddFragment);
        RecyclerView symp = add.requireView().findViewById(R.id.rv_recycle_one);
        RecyclerView sport = add.requireView().findViewById(R.id.rv_recycle_three);
        // Row 1 of the symptom list must carry the expected label. Symptom row 1 and sport row 0
        // are selected before submitting.
        assertEquals("胸闷", ((TextView) symp.getChildAt(1)).getText().toString());
        click(symp.getChildAt(1));
        click(sport.getChildAt(0));
        View done = add.requireView().findViewById(R.id.tv_bar_right);
        click(done);
        // Submitting before the session has a task id is refused with a toast and writes nothing.
        assertEquals("心电监测信息还未生成, 请几秒后再试!", ShadowToast.getTextOfLatestToast());

        idle(30);
        // Once the 30 s upload has created a task, the same selection is saved on it. The stored
        // symp, sport and diet values must read "2", "21" and an empty string.
        waitUntil(() -> vm.getTaskId() != null);
        click(done);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject task = server.records("ecg_tasks").get(0);
        assertEquals("2", task.get("symp").getAsString());
        assertEquals("21", task.get("sport").getAsString());
        assertEquals("", task.get("diet").getAsString());
        idle(1);
        // One second after a successful submit, the notes fragment must no longer fill
        // fl_fragment.
        assertFalse(a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof EcgAddFragment);
    }

    @Test
    public void H7_devicePageShowsThePatchReadDuringMonitoring_andTheQrCodeSaves() {
        // connect() runs first so the patch's name, firmware, serial and battery have been read.
        // The device page must show all four.
        connect();
        EcgHomeActivity home = Robolectric.buildActivity(EcgHomeActivity.class).setup().get();
        click(home.findViewById(R.id.tv_menu_three));
        // tv_menu_three on the ECG home starts the "my" page, which is built from that start
        // intent.
        EcgMyActivity my = Robolectric.buildActivity(EcgMyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(1);
        SemanticsNode item = find(my.getWindow().getDecorView(), "设备信息");
        assertNotNull(item);
        clickNode(item);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyEquipmentActivity.class.getName(), next.getComponent().getClassName());

        MyEquipmentActivity eq = Robolectric.buildActivity(MyEquipmentActivity.class, next).setup().get();
        idle(1);
        for (String t : new String[]{"设备名称: MagitorCell", "固件版本: 1.0.3", "设备序列号: MC20230001", "电池电量: 86%"})
            assertNotNull(t, find(eq.getWindow().getDecorView(), t));

        // The QR code for buying electrodes: tapped, confirmed, saved to the gallery (storage allowed).
        clickNode(find(my.getWindow().getDecorView(), "益心守护心电设备&服务"));
        idle(1);
        // Finds the first node that offers a ScrollBy action and scrolls it 2000 px down, bringing
        // the QR code item into the composition.
        find(my.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()))
                .getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 2000f);
        idle(1);
        // The QR image is picked as the first clickable node that has neither text nor a content
        // description.
        clickNode(find(my.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !n.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && !n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())));
        idle(1);
        // Storage permission is granted only after the dialog opens and before confirming, so the
        // save takes the path where writing is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickNode(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
    }

    /** The Compose node under root (merged, as a reader sees it) whose text is exactly the given one. */
    private static SemanticsNode find(View root, String text) {
        return find(root, n -> {
            List<AnnotatedString> texts = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // Matches only nodes whose Text list holds exactly one entry equal to the given text.
            // A merged node carrying several texts never matches.
            return texts != null && texts.size() == 1 && texts.get(0).getText().equals(text);
        });
    }

    /** The first Compose node under root (merged, as a reader sees it) that p accepts. */
    private static SemanticsNode find(View root, Predicate<SemanticsNode> p) {
        // Takes the first Compose root found depth-first under `root`. With no Compose content,
        // this is null and the next call throws.
        ViewRootForTest compose = composeRoot(root);
        // Lays out what changed since the last frame (a scroll), as drawing the frame would.
        compose.measureAndLayoutForTest();
        List<SemanticsNode> todo = new ArrayList<>();
        todo.add(compose.getSemanticsOwner().getRootSemanticsNode());
        while (!todo.isEmpty()) {
            // The list acts as a queue: removing from the front and adding children to the back
            // gives breadth-first order, so shallower nodes win. The method returns null when no
            // node matches.
            SemanticsNode n = todo.remove(0);
            if (p.test(n)) return n;
            todo.addAll(n.getChildren());
        }
        return null;
    }

    private static ViewRootForTest composeRoot(View v) {
        // A Compose host view implements ViewRootForTest, so the search stops at the first such
        // view it reaches.
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }
}
