/*
 * Robolectric tests that drive the account screens end to end against the test server. Each step
 * follows the intent the current screen started, builds that activity with the same intent, and
 * types into its fields or clicks its views. Waits poll until asynchronous replies land, and SMS
 * codes are read from what the server recorded. Most tests prove a change took hold by running a
 * fresh password login through logIn, which first clears the stored token. Toast checks depend on
 * ShadowToast.reset being called before each flow, so a toast left over from an earlier step
 * cannot satisfy a wait.
 */
package com.lc.heartlian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_entity.LoginBean;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.ZhuXiaoActivity;
import com.lc.heartlian.activity.BingPhoneActivity;
import com.lc.heartlian.activity.ChangePayPswActivity;
import com.lc.heartlian.activity.ChangePswActivity;
import com.lc.heartlian.activity.ForgetPayPsw2Activity;
import com.lc.heartlian.activity.ForgetPayPsw3Activity;
import com.lc.heartlian.activity.ForgetPayPswActivity;
import com.lc.heartlian.activity.ForgetPsw3Activity;
import com.lc.heartlian.activity.ForgetPswActivity;
import com.lc.heartlian.activity.Forgetpsw2Activity;
import com.lc.heartlian.activity.LoginPswActivity;
import com.lc.heartlian.activity.MainActivity;
import com.lc.heartlian.activity.ModifyBindPhoneNextActivity;
import com.lc.heartlian.activity.ModifyBingPhoneActivity;
import com.lc.heartlian.activity.PayPswActivity;
import com.lc.heartlian.activity.PersonalInfoActivity;
import com.lc.heartlian.activity.RegisterActivity;
import com.lc.heartlian.activity.SecurityActivity;
import com.lc.heartlian.activity.SetLoginPswActivity;
import com.lc.heartlian.activity.SetPayPswActivity;
import com.lc.heartlian.activity.SetPayPswNextActivity;
import com.lc.heartlian.activity.SetPswActivity;
import com.lc.heartlian.activity.WriteverActivity;
import com.lc.heartlian.view.AgreementView;
import com.lc.heartlian.view.PayEditText;
import com.lc.heartlian.view.PayPasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A4-A9: register, forgotten password, profile, account security, login and payment passwords. */
public class AccountJobsTest extends AppTest {
    /**
     * PHONE is the seeded member that signIn logs in with the password 123456, and A4 confirms it
     * is already registered. The register, bind and SMS-login tests expect NEW_PHONE to be unknown
     * to the server when they start.
     */
    private static final String PHONE = "13800000001", NEW_PHONE = "13900000005";

    private static Intent started(Activity from) {
        // The result goes into a one-element array because the lambda cannot assign a local
        // variable. getNextStartedActivity takes the intent off the shadow's queue, so each call
        // returns the next start.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Fails the test if a screen of any other class opened. Otherwise it builds and sets up the
     * target with the same intent, so the extras the caller put in reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = started(from);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String label(Activity a, int row) {
        // The row is a ViewGroup whose third child (index 2) is the status text. The security
        // tests compare that text with the isBind, nobind, change, set_psw and setting strings.
        return ((TextView) ((ViewGroup) a.findViewById(row)).getChildAt(2)).getText().toString();
    }

    private String codeFor(String phone) {
        // The code comes from the server's record, not from the UI. The wait blocks until the
        // screen's request has reached the server, and the second read relies on the code still
        // being stored.
        waitUntil(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** Password login on the main login screen; true when it opens the home screen. */
    private static boolean logIn(String phone, String password) {
        // Clearing toasts first means the wrong-password toast from an earlier call cannot end
        // this call's wait early.
        ShadowToast.reset();
        // The stored token is emptied before the login screen is built.
        SharedPrefsUtils.INSTANCE.setToken(BaseApplication.getInstance(), "");
        LoginTwoActivity a = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // Switches the screen to its password mode before the phone and password fields are filled
        // in.
        click(a.findViewById(R.id.tv_login_pwd));
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pwd, password);
        click(a.findViewById(R.id.tv_login));
        // Waits for whichever comes first: a started screen, or the 账号或密码错误 toast.
        // peekNextStartedActivity leaves the intent queued so the next line can take it. Without
        // the toast branch, a rejected login would never satisfy the wait.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null || "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns true only when the started screen is HomeActivity. If no screen started, or a
        // different one did, the result is false.
        return i != null && HomeActivity.class.getName().equals(i.getComponent().getClassName());
    }

    private static void signIn() {
        // Throws at once, so a failed login stops the test before any later step runs.
        if (!logIn(PHONE, "123456")) throw new AssertionError("login failed");
        // Resets toasts a second time so the test's own toast assertions never see the login
        // toast.
        ShadowToast.reset();
    }

    /** The profile screen once my/info has answered (the cached profile is cleared first). */
    private static PersonalInfoActivity openProfile() {
        // With an empty bean saved, the fields can only be filled from the my/info reply.
        BaseApplication.getInstance().saveLoginBean(new LoginBean());
        PersonalInfoActivity p = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // 张三 is the seeded member's real name. The wait passing is what proves my/info has
        // answered.
        waitUntil(() -> "张三".equals(((EditText) p.findViewById(R.id.tv_realname)).getText().toString()));
        return p;
    }

    private static void enter(PayEditText field, String digits) {
        // Feeds one character at a time through addDigit, the way the pay-password screens take
        // input. The A9 tests pass six-digit strings, one string for each entry step.
        for (char c : digits.toCharArray()) field.addDigit(String.valueOf(c));
    }

    @Test
    public void A4_registerWithPhoneSmsCodeAndPassword() {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        RegisterActivity r = next(login, RegisterActivity.class);
        type(r, R.id.register_ed_phone, NEW_PHONE);
        ((AgreementView) r.findViewById(R.id.register_agreen)).setChecked(true, false);
        click(r.findViewById(R.id.register_next));
        WriteverActivity w = next(r, WriteverActivity.class);
        // codeFor blocks until the server holds the code that the click on register_next caused it
        // to send.
        type(w, R.id.writever_ed_ma, codeFor(NEW_PHONE));
        click(w.findViewById(R.id.writever_next));
        SetPswActivity s = next(w, SetPswActivity.class);
        type(s, R.id.setpsw_ed_ma, "abc123");
        click(s.findViewById(R.id.setpsw_complete));
        // A finished registration starts MainActivity and leaves a token and the phone number in
        // the settings, as the next three lines check.
        assertEquals(MainActivity.class.getName(), started(s).getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApplication.settings.getToken().isEmpty());
        assertEquals(NEW_PHONE, BaseApplication.settings.getPhone());
        // logIn clears the token first, so this checks that the server stored abc123 for the new
        // number, not just that the session stayed open.
        assertEquals(true, logIn(NEW_PHONE, "abc123"));
    }

    @Test
    public void A4_aRegisteredPhoneGetsNoCode() {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.register_ed_phone, PHONE);
        ((AgreementView) r.findViewById(R.id.register_agreen)).setChecked(true, false);
        click(r.findViewById(R.id.register_next));
        // The toast must appear, no screen may start, and the server must hold no code for PHONE.
        // Together these show a registered number never gets a code.
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(r).getNextStartedActivity());
        assertNull(server.smsCode(PHONE));
    }

    @Test
    public void A4_aNumberOnANewerPrefixGetsItsCode() {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An 11-digit number on the 191 prefix. The test passes only if the format toast is absent
        // and the code screen opens.
        type(r, R.id.register_ed_phone, "19100000007");
        ((AgreementView) r.findViewById(R.id.register_agreen)).setChecked(true, false);
        click(r.findViewById(R.id.register_next));
        assertNotEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(WriteverActivity.class.getName(), started(r).getComponent().getClassName());
    }

    @Test
    public void A4_theCodeScreenDialsTheServiceLine() {
        // Copies app_info.contact from the server's config into the settings, so the number
        // dialled below comes from the same data the test expects.
        BaseApplication.settings.setServicePhone(server.part("config").getAsJsonObject("app_info").get("contact").getAsString());
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.register_ed_phone, NEW_PHONE);
        ((AgreementView) r.findViewById(R.id.register_agreen)).setChecked(true, false);
        click(r.findViewById(R.id.register_next));
        WriteverActivity w = next(r, WriteverActivity.class);
        // The click on writever_connect_kf comes before the permission result. The next line then
        // hands the screen a granted CALL_PHONE result directly, under request code 89, without a
        // system dialog.
        click(w.findViewById(R.id.writever_connect_kf));
        w.onRequestPermissionsResult(89, new String[]{Manifest.permission.CALL_PHONE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void A5_forgottenPasswordIsReplacedAfterTheSmsCheck() {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(login.findViewById(R.id.tv_lost_pwd));
        ForgetPswActivity f = next(login, ForgetPswActivity.class);
        type(f, R.id.forgetpsw_ed_phone, PHONE);
        click(f.findViewById(R.id.forgetpsw_next));
        Forgetpsw2Activity f2 = next(f, Forgetpsw2Activity.class);
        type(f2, R.id.forgetpsw2_ed_ma, codeFor(PHONE));
        click(f2.findViewById(R.id.forgetpsw2_next));
        ForgetPsw3Activity f3 = next(f2, ForgetPsw3Activity.class);
        type(f3, R.id.forget3_ed_ma, "654321");
        click(f3.findViewById(R.id.forget3_complete));
        // The last screen finishing is the sign that the reset was accepted.
        waitUntil(f3::isFinishing);
        // The old password is tried first and must now be refused; only then is the new one
        // accepted.
        assertFalse(logIn(PHONE, "123456"));
        assertEquals(true, logIn(PHONE, "654321"));
    }

    @Test
    public void A6_profileEditsAreSavedOnTheServer() {
        signIn();
        // signIn must come first: openProfile waits for my/info, which answers only for a
        // logged-in member.
        PersonalInfoActivity p = openProfile();
        type(p, R.id.tv_nickname, "新昵称");
        type(p, R.id.tv_contact_name, "王五");
        click(p.findViewById(R.id.tv_submit));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Opening the profile again clears the cached bean once more, so these values must come
        // back from the server.
        PersonalInfoActivity again = openProfile();
        assertEquals("新昵称", ((EditText) again.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("王五", ((EditText) again.findViewById(R.id.tv_contact_name)).getText().toString());
        // The sex field was not edited, so it must keep the seeded value after the submit.
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
    }

    @Test
    public void A6_avatarPickedFromTheAlbumIsUploaded() throws Exception {
        signIn();
        // Granting storage and camera up front lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PersonalInfoActivity p = openProfile();
        click(p.findViewById(R.id.personal_rl_iv));
        // The dialog's content view has one child holding the option buttons. The second button is
        // clicked, and the test then answers the activity it starts for a result.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(buttons.getChildAt(1));
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Answers that pending start-for-result with RESULT_OK and the temp file's URI, as a
        // picker would.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The avatar saved in loginBean must now be a URL under the server's upload/ path, which
        // shows the upload reply was stored.
        assertTrue(BaseApplication.getInstance().loginBean.getAvatar().startsWith(server.url() + "upload/"));
    }

    @Test
    public void A6_anInvalidNicknameIsNotSent() {
        signIn();
        // No openProfile here, so nothing waits for the server. The nickname check has to act on
        // local input alone.
        PersonalInfoActivity p = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The space in "a b" is what breaks the rule that the toast states.
        type(p, R.id.tv_nickname, "a b");
        click(p.findViewById(R.id.tv_submit));
        // The assertion runs right after the click with no wait, so the toast must appear during
        // the click itself.
        assertEquals("昵称支持中英文、数字、下划线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void A7_boundPhoneIsChangedAfterCheckingOldAndNewNumbers() {
        signIn();
        SecurityActivity s = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        // The phone row changes to the isBind text only once the security info has loaded.
        // Clicking earlier could open a different screen.
        waitUntil(() -> s.getString(R.string.isBind).equals(label(s, R.id.security_phone)));
        click(s.findViewById(R.id.security_phone));
        ModifyBingPhoneActivity m = next(s, ModifyBingPhoneActivity.class);
        click(m.findViewById(R.id.bind_phone_getver));
        type(m, R.id.bind_phone_ver, codeFor(PHONE));
        // codeFor only proves the server holds a code. codeSent being true shows the screen has
        // handled the reply before its submit is clicked.
        waitUntil(() -> m.codeSent);
        // title_right_name is the submit control on these screens.
        click(m.findViewById(R.id.title_right_name));
        ModifyBindPhoneNextActivity n = next(m, ModifyBindPhoneNextActivity.class);
        type(n, R.id.bind_phone_phone, NEW_PHONE);
        click(n.findViewById(R.id.bind_phone_getver));
        type(n, R.id.bind_phone_ver, codeFor(NEW_PHONE));
        waitUntil(() -> n.codeSent);
        click(n.findViewById(R.id.title_right_name));
        waitUntil(n::isFinishing);
        // The settings must now carry NEW_PHONE. Logging in with it and the unchanged password
        // 123456 shows the server moved the account to the new number.
        assertEquals(NEW_PHONE, BaseApplication.settings.getPhone());
        assertEquals(true, logIn(NEW_PHONE, "123456"));
    }

    @Test
    public void A7_cancellationRowOpensTheAccountDeletionScreen() {
        signIn();
        SecurityActivity s = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        click(s.findViewById(R.id.security_cancellation));
        assertEquals(ZhuXiaoActivity.class.getName(), started(s).getComponent().getClassName());
    }

    @Test
    public void A7_aMemberWithoutAPhoneBindsANewNumber() throws Exception {
        // Logs in as the seeded account heartlian_05, whose phone row reads nobind, using the
        // signIn overload that takes a String.
        signIn("heartlian_05");
        SecurityActivity s = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        waitUntil(() -> s.getString(R.string.nobind).equals(label(s, R.id.security_phone)));
        click(s.findViewById(R.id.security_phone));
        BingPhoneActivity b = next(s, BingPhoneActivity.class);
        type(b, R.id.bind_phone_phone, NEW_PHONE);
        click(b.findViewById(R.id.bind_phone_getver));
        type(b, R.id.bind_phone_ver, codeFor(NEW_PHONE));
        // Here the flag is codeGot, not codeSent.
        waitUntil(() -> b.codeGot);
        click(b.findViewById(R.id.title_right_name));
        waitUntil(b::isFinishing);
        // The security screen must refresh on its own after the bind screen finishes. The row
        // switching to isBind is what opens the change-number flow below.
        waitUntil(() -> s.getString(R.string.isBind).equals(label(s, R.id.security_phone)));
        click(s.findViewById(R.id.security_phone));
        ModifyBingPhoneActivity m = next(s, ModifyBingPhoneActivity.class);
        // The change-number screen fills in the newly bound number.
        assertEquals(NEW_PHONE, ((EditText) m.findViewById(R.id.bind_phone_phone)).getText().toString());
        click(m.findViewById(R.id.bind_phone_getver));
        waitUntil(() -> m.codeSent);
        // The account keeps its password 123456, which now logs in with NEW_PHONE.
        assertEquals(true, logIn(NEW_PHONE, "123456"));
    }

    @Test
    public void A8_loginPasswordIsChanged_onlyWithTheRightOldOne() {
        signIn();
        SecurityActivity s = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        waitUntil(() -> s.getString(R.string.change).equals(label(s, R.id.security_login_psw)));
        click(s.findViewById(R.id.security_login_psw));
        LoginPswActivity l = next(s, LoginPswActivity.class);
        click(l.findViewById(R.id.change_psw));
        ChangePswActivity c = next(l, ChangePswActivity.class);
        // Starts with a wrong old password, 000000, against the seeded 123456.
        type(c, R.id.changepsw_oldpsw, "000000");
        type(c, R.id.changepsw_newpsw, "abcdef");
        type(c, R.id.changepsw_againpsw, "abcdef");
        click(c.findViewById(R.id.title_right_name));
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected change must leave the screen open, so the same screen is retried with the
        // right old password.
        assertFalse(c.isFinishing());
        type(c, R.id.changepsw_oldpsw, "123456");
        click(c.findViewById(R.id.title_right_name));
        waitUntil(c::isFinishing);
        // Only the new password abcdef is tried here.
        assertEquals(true, logIn(PHONE, "abcdef"));
    }

    @Test
    public void A8_anSmsOnlyAccountSetsALoginPassword() {
        LoginTwoActivity a = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // Switches the login screen to SMS-code mode.
        click(a.findViewById(R.id.tv_login_code));
        type(a, R.id.et_phone, NEW_PHONE);
        click(a.findViewById(R.id.tv_get_code));
        type(a, R.id.et_code, codeFor(NEW_PHONE));
        click(a.findViewById(R.id.tv_login));
        // Waits for and drops the start intent. This only confirms the SMS login went through
        // before the security screen is built.
        started(a);
        SecurityActivity s = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        // An account made by SMS login has no password, so the row shows set_psw and opens the
        // set-password screen instead of the change screen.
        waitUntil(() -> s.getString(R.string.set_psw).equals(label(s, R.id.security_login_psw)));
        click(s.findViewById(R.id.security_login_psw));
        SetLoginPswActivity set = next(s, SetLoginPswActivity.class);
        type(set, R.id.setpsw_newpsw, "qwe123");
        type(set, R.id.setpsw_againpsw, "qwe123");
        click(set.findViewById(R.id.title_right_name));
        waitUntil(set::isFinishing);
        // After the password is set, the row must switch to the change text without the screen
        // being rebuilt.
        waitUntil(() -> s.getString(R.string.change).equals(label(s, R.id.security_login_psw)));
        assertEquals(true, logIn(NEW_PHONE, "qwe123"));
    }

    @Test
    public void A9_payPasswordIsSetThenChanged() {
        signIn();
        SecurityActivity s = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        waitUntil(() -> s.getString(R.string.setting).equals(label(s, R.id.security_paypsw)));
        click(s.findViewById(R.id.security_paypsw));
        SetPayPswActivity set = next(s, SetPayPswActivity.class);
        // Six digits are enough to move on; no button is clicked before next picks up the confirm
        // screen.
        enter(set.findViewById(R.id.payedit), "246810");
        SetPayPswNextActivity again = next(set, SetPayPswNextActivity.class);
        enter(again.findViewById(R.id.payedit), "246810");
        // The confirm screen finishing after a matching repeat stands for success. The row then
        // switches from setting to change.
        waitUntil(again::isFinishing);
        waitUntil(() -> s.getString(R.string.change).equals(label(s, R.id.security_paypsw)));

        click(s.findViewById(R.id.security_paypsw));
        PayPswActivity pay = next(s, PayPswActivity.class);
        click(pay.findViewById(R.id.change_psw));
        ChangePayPswActivity c = next(pay, ChangePayPswActivity.class);
        // The change screen takes three rounds in one field: old password, new one, and the new
        // one again.
        PayEditText field = c.findViewById(R.id.payedit);
        enter(field, "111111");
        enter(field, "135790");
        enter(field, "135790");
        // 111111 is not the 246810 set above, so the server refuses. The field then takes a full
        // second round starting with the correct old password.
        waitUntil(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        enter(field, "246810");
        enter(field, "135790");
        enter(field, "135790");
        waitUntil(c::isFinishing);
    }

    @Test
    public void A9_forgottenPayPasswordIsResetAfterTheSmsCheck() {
        signIn();
        PayPswActivity pay = Robolectric.buildActivity(PayPswActivity.class).setup().get();
        click(pay.findViewById(R.id.forget_psw));
        ForgetPayPswActivity f = next(pay, ForgetPayPswActivity.class);
        // The screen fills in the member's phone from the session.
        assertEquals(PHONE, ((EditText) f.findViewById(R.id.forgetpaypsw_ed_phone)).getText().toString());
        click(f.findViewById(R.id.forgetpaypsw_next));
        ForgetPayPsw2Activity f2 = next(f, ForgetPayPsw2Activity.class);
        type(f2, R.id.forgetpaypsw2_ed_ma, codeFor(PHONE));
        click(f2.findViewById(R.id.forgetpaypsw2_next));
        ForgetPayPsw3Activity f3 = next(f2, ForgetPayPsw3Activity.class);
        type(f3, R.id.forgetpay3_ed_ma, "975310");
        click(f3.findViewById(R.id.forgetpay3_complete));
        waitUntil(f3::isFinishing);

        // The original pay screen is used again. Accepting 975310 as the old password proves the
        // reset reached the server.
        click(pay.findViewById(R.id.change_psw));
        ChangePayPswActivity c = next(pay, ChangePayPswActivity.class);
        PayEditText field = c.findViewById(R.id.payedit);
        enter(field, "975310");
        enter(field, "123123");
        enter(field, "123123");
        waitUntil(c::isFinishing);
    }

    @Test
    public void A9_payPasswordFieldTakesOnlyDigitsAndLetters() {
        PayPasswordView field = new PayPasswordView(RuntimeEnvironment.getApplication(), null);
        // The "12-ä3b" input loses the '-' and the 'ä' and keeps "123b". Only ASCII digits and
        // letters pass, and their order is kept.
        field.onCreateInputConnection(new EditorInfo()).commitText("12-ä3b", 1);
        assertEquals("123b", field.getText().toString());
    }
}
