package com.evrolix.wxyq.activity;

import com.evrolix.backend.BackendServer;
import com.evrolix.wxyq.db.RealmManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.startServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer mServer;

    @Before
    public void setUp() {
        mServer = startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** No user opens Login (inside login()); a logged-in user opens Main; after logout, Login again. */
    @Test
    public void launcherOpensMainOnlyForLoggedInUser() throws Exception {
        login("alice", "alice123");
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        RealmManager.changeLoginStats(false);
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }
}
