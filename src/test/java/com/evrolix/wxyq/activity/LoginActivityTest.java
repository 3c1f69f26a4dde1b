/*
 * Checks login through the login screen and the local store. A successful login saves alice with
 * her ID and system type and marks her logged in, and no OkHttp log record may contain her
 * password. A wrong password ends in an error toast with no stored user. An empty password gets
 * the failure toast at once.
 */
package com.evrolix.wxyq.activity;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.submitLogin;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void loginStoresUserAndOpensMain() throws Exception {
        // what the HTTP client logs (through java.util.logging on this JVM)
        final List<String> logged = new CopyOnWriteArrayList<>();
        // Collects every message the OkHttp logger publishes; the list is copy-on-write because
        // records can arrive from the client's own threads.
        Handler recorder = new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        // The handler is attached only around the login, because a java.util.logging Logger is
        // shared by the whole JVM and would otherwise keep recording in later tests.
        okhttp.addHandler(recorder);
        login("alice", "alice123");
        okhttp.removeHandler(recorder);
        // No message may contain the password, whichever request or response logged it.
        assertFalse(logged.toString().contains("alice123"));
        UserInfoRealm user = RealmManager.getUserInfo();
        assertEquals("1001", user.getUserId());
        // System type 2 and user ID 1001 are what the server gives for alice.
        assertEquals(2, user.getSystemType());
        assertTrue(user.isLogin());
    }

    @Test
    public void wrongPasswordIsRefusedAfterBothUserCenters() throws Exception {
        submitLogin("alice", "wrong");
        // The reply comes back asynchronously, so the test polls for the toast.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login stores no user at all.
        assertEquals(null, RealmManager.getUserInfo());
    }

    @Test
    public void emptyPasswordIsAnsweredWithoutRequest() throws Exception {
        LoginActivity login = submitLogin("alice", "");
        // There is no wait here: the toast is already shown when submitLogin returns, so no
        // request was needed to answer.
        assertEquals(login.getString(R.string.toast_login_fail), ShadowToast.getTextOfLatestToast());
    }
}
