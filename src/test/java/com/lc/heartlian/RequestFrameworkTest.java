/*
 * Checks the request framework's callback order, its handling of login tokens, a database's
 * version upgrade, a translate spring and date parsing, against the server replacement from
 * AppTest. Slots records which callbacks run and in what order, and sendCode fires the SMS request
 * and reads the code the server recorded for the phone.
 */
package com.lc.heartlian;

import android.view.View;

import com.fenrilio.helper.db.AppDatabase;
import com.fenrilio.helper.db.EntityDao;
import com.fenrilio.helper.db.Table;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.rebound.SpringFactory;
import com.ixrivan.mylibrary.utils.DateUtils;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.conn.CombinePost;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.conn.PhoneLoginPost;
import com.lc.heartlian.entity.Info;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import model.DbModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop request framework (com.fenrilio.helper.http with the conn bases) against the server replacement. */
public class RequestFrameworkTest extends AppTest {

    /** Records the callback slots in the order they are called. */
    private static class Slots<T> extends HttpCallback<T> {
        /**
         * One entry per callback in call order: start, success, fail:<toast> or end; tests compare
         * the whole list or its positions.
         */
        final List<String> calls = new ArrayList<>();
        T result;

        @Override
        public void onStart(int type) {
            calls.add("start");
        }

        @Override
        public void onSuccess(String toast, int type, T t) {
            calls.add("success");
            result = t;
        }

        @Override
        public void onFail(String toast, int type) {
            calls.add("fail:" + toast);
        }

        @Override
        public void onEnd(String toast, int type) {
            calls.add("end");
        }
    }

    /**
     * Runs the SMS request, waits for its end callback and returns the code the server recorded
     * for that phone.
     */
    private String sendCode(String phone, String type, Slots<Info> slots) {
        MemberGetCodePost post = new MemberGetCodePost(slots);
        post.phone = phone;
        post.type = type;
        post.execute(false);
        waitUntil(() -> slots.calls.contains("end"));
        return server.smsCode(phone);
    }

    @Test
    public void formFieldsGoToTheAnnotatedPath_slotsRunStartSuccessEnd() {
        Slots<Info> slots = new Slots<>();
        assertNotNull("sms/send got the phone field", sendCode("13900000009", "9", slots));
        assertEquals(List.of("start", "success", "end"), slots.calls);
    }

    @Test
    public void aRequestThatGetsNoAnswerReachesTheFailAndEndSlots() {
        // With the server stopped the request gets no answer, so exactly start, a fail entry and
        // end must be recorded.
        server.stop();
        Slots<Info> slots = new Slots<>();
        sendCode("13900000009", "9", slots);
        assertEquals(3, slots.calls.size());
        assertTrue(slots.calls.get(1).startsWith("fail:"));
        assertEquals("end", slots.calls.get(2));
    }

    @Test
    public void theLoginTokenIsKeptAndSent_anExpiredOneLeadsToTheLoginScreen() {
        String code = sendCode("13800000001", "9", new Slots<>());
        Slots<PhoneLoginPost.Info> login = new Slots<>();
        PhoneLoginPost post = new PhoneLoginPost(login);
        post.phone = "13800000001";
        post.code = code;
        post.execute(false);
        waitUntil(() -> login.calls.contains("end"));
        assertFalse("the login answers a token", login.result.token.isEmpty());
        // Stored in the settings so the next request sends it.
        BaseApplication.settings.setToken(login.result.token);

        Slots<Info> merge = new Slots<>();
        new CombinePost(merge).execute(false);
        waitUntil(() -> merge.calls.contains("end"));
        assertEquals(0, merge.result.code);

        // An unknown token must make the framework clear the stored token and start LoginActivity
        // from the application context.
        BaseApplication.settings.setToken("expired");
        Slots<Info> expired = new Slots<>();
        new CombinePost(expired).execute(false);
        waitUntil(() -> expired.calls.contains("end"));
        assertEquals("", BaseApplication.settings.getToken());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Table(name = "Notes")
    public static class NoteDao extends EntityDao<NoteDao.Note> {
        public static class Note extends DbModel {
            public String text = "a note";
        }
    }

    /**
     * Builds a database notes.db at the given version with the dao as its only table and returns
     * the dao, which the database object is created with.
     */
    private static NoteDao notesAt(int version) {
        NoteDao dao = new NoteDao();
        new AppDatabase(BaseApplication.getInstance(), "notes.db", version) {
            @Override
            protected EntityDao[] getTables() {
                return new EntityDao[]{dao};
            }
        };
        return dao;
    }

    @Test
    public void aRaisedDatabaseVersionStartsTheTablesAfresh() {
        notesAt(1).insertAll(new NoteDao.Note());
        // Reopening at version 2 starts the tables afresh, so only the note inserted after it is
        // found.
        NoteDao upgraded = notesAt(2);
        upgraded.insertAll(new NoteDao.Note());
        assertEquals(1, upgraded.queryAll().size());
    }

    @Test
    public void aTranslateSpringMovesTheViewWithoutFadingIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A current value of 1 moves the view by the full 100 and leaves its alpha at 1.
        SpringFactory.createTranslateSpring(view, 100f).setCurrentValue(1);
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(100f, view.getTranslationY(), 0f);
    }

    @Test
    public void aDateTimeInTheDefinedPatternIsParsed() {
        // GregorianCalendar months count from zero, hence Calendar.MAY; with a null pattern the
        // full date-time text is parsed, and with DATE_PATTERN the date alone.
        assertEquals(new GregorianCalendar(2024, Calendar.MAY, 6, 7, 8, 9).getTime(), DateUtils.INSTANCE.parseDate("2024-05-06 07:08:09", null));
        assertEquals(new GregorianCalendar(2024, Calendar.MAY, 6).getTime(), DateUtils.INSTANCE.parseDate("2024-05-06", DateUtils.DATE_PATTERN));
    }
}
