/*
 * Checks the main screen's tabs against each user's powers. For alice, the warning and message
 * badges get the server's counts, the articles fragment shows first, and the title gets a tab
 * picker arrow once the tabs load. Switching to My, warnings or messages swaps the visible
 * fragment and the title. For bob, only the message tab of the power-dependent tabs is visible.
 */
package com.evrolix.wxyq.activity;

import android.view.View;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.fragment.ArticleFragment;
import com.evrolix.wxyq.fragment.MsgFragment;
import com.evrolix.wxyq.fragment.MyFragment;
import com.evrolix.wxyq.fragment.WarnFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    /** alice has every power: all tabs, the articles first, unread badges from the server. */
    @Test
    public void tabsAndUnreadBadges() throws Exception {
        final MainActivity main = login("alice", "alice123");
        final TextView warnNum = (TextView) main.findViewById(R.id.main_tv_warn_num);
        final TextView msgNum = (TextView) main.findViewById(R.id.main_tv_msg_num);
        // The badges are hidden until the counts arrive, so the test waits for both before reading
        // them.
        waitFor(() -> warnNum.getVisibility() == View.VISIBLE && msgNum.getVisibility() == View.VISIBLE);
        assertEquals("4", warnNum.getText().toString());
        assertEquals("2", msgNum.getText().toString());
        assertTrue(main.getVisibleFragment() instanceof ArticleFragment);
        // the title's tab picker arrow shows once the article tabs are loaded
        waitFor(() -> main.mTitleTv.getCompoundDrawables()[2] != null);
        for (int id : new int[]{R.id.main_fly_warn, R.id.main_fly_msg, R.id.main_tv_favorite, R.id.main_tv_overseas})
            assertEquals(View.VISIBLE, visibility(main, id));

        main.findViewById(R.id.main_tv_my).performClick();
        waitFor(() -> main.getVisibleFragment() instanceof MyFragment);
        // On the My tab, the title shows the tab's name and loses the arrow.
        assertEquals(main.getString(R.string.main_tv_my), main.mTitleTv.getText().toString());
        assertNull(main.mTitleTv.getCompoundDrawables()[2]);

        // the warning and message pages belong to their tab, so the tab is what shows
        main.findViewById(R.id.main_tv_warn).performClick();
        // The fragment switch may finish after the click returns, so the test polls instead of
        // asserting at once.
        waitFor(() -> main.getVisibleFragment() instanceof WarnFragment);
        main.findViewById(R.id.main_tv_msg).performClick();
        waitFor(() -> main.getVisibleFragment() instanceof MsgFragment);
    }

    /** bob may only use messages: the warning, favourite and overseas tabs are hidden. */
    @Test
    public void tabsFollowUserPowers() throws Exception {
        MainActivity main = login("bob", "bob123");
        // GONE, not INVISIBLE: the hidden tabs also give up their space in the bar.
        for (int id : new int[]{R.id.main_fly_warn, R.id.main_tv_favorite, R.id.main_tv_overseas})
            assertEquals(View.GONE, visibility(main, id));
        assertEquals(View.VISIBLE, visibility(main, R.id.main_fly_msg));
    }
}
