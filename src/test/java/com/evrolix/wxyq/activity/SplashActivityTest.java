/*
 * Checks where the launcher screen leads. After login() has stored a logged-in alice, a new splash
 * screen starts Main. After the stored login flag is set to false, it starts Login. The login
 * comes first so that a user exists to switch off.
 */
package com.evrolix.wxyq.activity;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.db.RealmManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    /** No user opens Login (inside login()); a logged-in user opens Main; after logout, Login again. */
    @Test
    public void launcherOpensMainOnlyForLoggedInUser() throws Exception {
        login("alice", "alice123");
        // setup runs the activity through create, start and resume, and next then waits for the
        // activity it starts.
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        RealmManager.changeLoginStats(false);
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }
}
