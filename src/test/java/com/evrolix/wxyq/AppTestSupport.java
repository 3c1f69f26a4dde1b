package com.evrolix.wxyq;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evrolix.backend.BackendServer;
import com.evrolix.wxyq.activity.LoginActivity;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.SplashActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the job tests: the back-end stand-in on a free port, the app started from its
 * launcher, and waiting for network answers (they arrive on RxJava's io threads and are observed
 * on the main looper).
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the back-end stand-in and points every base URL of the app at it. */
    public static BackendServer startServer() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("wxyq.server", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Runs the back-end stand-in around each test, with the app pointed at it. */
    public static class ServerRule extends ExternalResource {
        private BackendServer mServer;

        @Override
        protected void before() {
            mServer = startServer();
        }

        @Override
        protected void after() {
            mServer.stop();
            System.clearProperty("wxyq.server");
        }

        public int getPort() {
            return mServer.getPort();
        }
    }

    /** Idles the main looper until the condition holds, at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Waits for the activity to start the next screen and builds that screen. */
    public static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app from its launcher, which opens the login screen. */
    public static LoginActivity launch() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    /** Types the name and password into the login screen and taps login. */
    public static LoginActivity submitLogin(String name, String password) throws Exception {
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.login_edt_id)).setText(name);
        ((EditText) login.findViewById(R.id.login_edt_pwd)).setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
        return login;
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    public static MainActivity login(String name, String password) throws Exception {
        return next(submitLogin(name, password), MainActivity.class);
    }
}
