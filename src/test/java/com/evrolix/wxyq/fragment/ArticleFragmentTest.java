/*
 * Covers the article tab on the main screen. The first test reads page 1 and the first group,
 * theme and article rows, loads page 2 by scrolling, and changes the tab, the theme and the group
 * through their pickers, each of which reloads the rows below it. The second test points the
 * server property at a dead port so the first loads fail, taps both pickers before any data is
 * there, and restores the port. It then reloads through the empty view, picks a theme with no
 * tabs, and checks that a refresh stops at once. pick reads the popup shown last, and rowText
 * scrolls before reading a row.
 */
package com.evrolix.wxyq.fragment;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.LoginActivity;
import com.evrolix.wxyq.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.submitLogin;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void listPagesAndPickersReload() throws Exception {
        MainActivity main = login("alice", "alice123");
        RecyclerView list = main.findViewById(R.id.article_rv_article);
        // A page holds 20 rows, so 20 means page 1 has arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals("全部文章", main.mTitleTv.getText().toString());
        assertEquals("重点关注", rowText(main.findViewById(R.id.article_rv_group), 0, R.id.item_tv_common));
        assertEquals("城市交通", rowText(main.findViewById(R.id.article_rv_child), 0, R.id.item_tv_common));
        assertEquals("地铁三号线今日起延长运营时间", rowText(list, 0, R.id.item_tv_article_title));

        // load-more at the end of the list asks page 2 (8 more of the tab's 28) and appends it
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollBy(0, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 28);
        assertEquals("地铁客流日报 第24期", rowText(list, 27, R.id.item_tv_article_title));

        // tab picker through the title
        main.findViewById(R.id.tb_tv_title).performClick();
        pick(R.id.dialog_rv_article_tab, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The title takes the chosen tab's name.
        assertEquals("微博", main.mTitleTv.getText().toString());
        assertEquals("今天地铁三号线又延误了十分钟，希望尽快改善。", rowText(list, 0, R.id.item_tv_article_title));

        // theme picker: the theme's tabs, then its list
        main.findViewById(R.id.article_iv_child_arrow).performClick();
        pick(R.id.dialog_article_rv_grade, 1);
        // A theme pick sets the title back to all articles and loads the list of the theme's first
        // tab, and the two can land separately.
        waitFor(() -> "全部文章".equals(main.mTitleTv.getText().toString()) && list.getAdapter().getItemCount() == 3);
        assertEquals("食品抽检合格率达到98%", rowText(list, 0, R.id.item_tv_article_title));

        // group picker: the group's themes, tabs and list
        main.findViewById(R.id.article_iv_group_arrow).performClick();
        pick(R.id.dialog_article_rv_grade, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A group pick reloads its themes too, so the first theme row changes along with the list.
        assertEquals("新能源汽车", rowText(main.findViewById(R.id.article_rv_child), 0, R.id.item_tv_common));
        assertEquals("新能源汽车充电桩新增五百个", rowText(list, 0, R.id.item_tv_article_title));
    }

    /** The pickers wait for their groups and themes; a refresh with no tab ends at once. */
    @Test
    public void pickersBeforeLoadingAndRefreshWithoutTabs() throws Exception {
        LoginActivity login = submitLogin("alice", "alice123");
        // Waits until Main has been started, so that the login itself still uses the live server.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Set before Main is created, so Main's first requests go to a port where nothing listens.
        System.setProperty("wxyq.server", "http://127.0.0.1:1"); // the groups request fails
        MainActivity main = next(login, MainActivity.class);
        waitFor(() -> main.getString(R.string.toast_no_network).equals(ShadowToast.getTextOfLatestToast()));
        // Both pickers are tapped while their groups and themes are still unloaded; the test asks
        // only that these taps go through without throwing.
        main.findViewById(R.id.article_iv_group_arrow).performClick();
        main.findViewById(R.id.article_iv_child_arrow).performClick();

        // Restores the live port, so the reload through the empty view below succeeds.
        System.setProperty("wxyq.server", "http://127.0.0.1:" + mServer.getPort());
        main.findViewById(R.id.article_rv_none).performClick();
        RecyclerView list = main.findViewById(R.id.article_rv_article);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        main.findViewById(R.id.article_iv_child_arrow).performClick();
        // Row 2 of the theme picker is the theme with no tabs, which shows the no-tab toast
        // instead of a list.
        pick(R.id.dialog_article_rv_grade, 2); // 空气质量 has no tabs
        waitFor(() -> main.getString(R.string.article_no_tab).equals(ShadowToast.getTextOfLatestToast()));
        ((ArticleFragment) main.getVisibleFragment()).mRefresh.onRefresh();
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.article_ly_refresh)).isRefreshing());
    }

    /** Taps a row of the popup last shown. */
    private static void pick(int listId, int position) throws Exception {
        // Popups sit outside the activity's views, so the latest one is taken from the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(listId);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String rowText(RecyclerView rv, int position, int id) throws Exception {
        // Rows off screen have no view holder, so the list scrolls first and polls until the row
        // is bound.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
