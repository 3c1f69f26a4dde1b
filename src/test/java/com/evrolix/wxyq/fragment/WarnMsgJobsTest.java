/*
 * Runs the warning and message jobs end to end against the ServerRule server. Each test logs in,
 * reaches a list through tab(), drives rows, long-press popups, contact picking and reply or
 * compose screens, then checks both the screen and the data the server stored, read back with
 * plain HTTP through call(). The step helpers share one pattern: perform a view action, idle the
 * main looper, then read views or poll with waitFor, because lists, counts and badges fill after
 * the request they trigger. returnTo passes a child screen's result to its parent explicitly,
 * which several tests need before the parent reacts.
 */
package com.evrolix.wxyq.fragment;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.MsgContactActivity;
import com.evrolix.wxyq.activity.MsgDetailsActivity;
import com.evrolix.wxyq.activity.MsgReplyActivity;
import com.evrolix.wxyq.activity.MsgSendActivity;
import com.evrolix.wxyq.activity.WarnDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8 (warnings) and 9 (messages) from the app's start, and the rules they rest on: the unread
 * badges, an empty reply, paging. The screen is tall so every row of a list is laid out.
 */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class WarnMsgJobsTest {
    /**
     * call() reaches this server through getPort() to read back what the app stored during the
     * same test.
     */
    @Rule
    public final ServerRule mServer = new ServerRule();

    // ------------------------------------------------------------------ job 8: warnings

    @Test
    public void openingAnUnreadWarningMarksItRead() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment unread = tab(main, R.id.main_tv_warn, R.id.warn_vp, 0);
        // Four unread warnings belong to user 1001; the wait covers the list loading after the tab
        // shows.
        waitFor(() -> titles(unread).size() == 4);
        assertEquals("标题：食品抽检合格率达到98% + 不合格产品下架(食品安全)", titles(unread).get(1));

        // Opening row 0 marks warning 1 read on the server.
        row(unread, 0).performClick();
        WarnDetailsActivity details = next(main, WarnDetailsActivity.class);
        assertEquals("地铁三号线今日起延长运营时间", text(details, R.id.msg_details_tv_title));
        assertEquals("张敏", text(details, R.id.msg_details_tv_receiver));
        // A warning has no receive/reply button, unlike a message.
        assertEquals(View.GONE, details.findViewById(R.id.msg_details_btn_receive).getVisibility());
        // Marking read completes after the details screen opens, so the unread list is polled
        // until 1 leaves it; the read list then holds 1, 5 and 6 in that order.
        waitFor(() -> ids(warnings("1001", false), "ID").equals(Arrays.asList("2", "3", "4")));
        assertEquals(Arrays.asList("1", "5", "6"), ids(warnings("1001", true), "ID"));
    }

    @Test
    public void forwardingAWarningPutsItInTheReceiversList() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment unread = tab(main, R.id.main_tv_warn, R.id.warn_vp, 0);
        waitFor(() -> titles(unread).size() == 4);

        // Forward opens the contact screen; after sending, user 1003's unread list starts with the
        // forwarded article id ahead of its earlier one, and names the forwarder as pushName.
        longPress(unread, 1, "转发");
        MsgContactActivity contact = next(main, MsgContactActivity.class);
        pick(contact, "值班室", "王芳");
        contact.findViewById(R.id.msg_btn_send_save).performClick();
        // Sending completes asynchronously and the contact screen closes when it succeeds, so
        // isFinishing is polled.
        waitFor(contact::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonArray carol = warnings("1003", false);
        assertEquals(Arrays.asList("A1201", "A1002"), ids(carol, "articleId"));
        assertEquals("张敏", carol.get(0).getAsJsonObject().get("pushName").getAsString());
    }

    @Test
    public void deletingEmptiesTheUnreadAndTheHistoryList() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment unread = tab(main, R.id.main_tv_warn, R.id.warn_vp, 0);
        waitFor(() -> titles(unread).size() == 4);
        // Deleting row 0 removes warning 1 on the server and moves the former row 1 to the top.
        longPress(unread, 0, "删除");
        waitFor(() -> titles(unread).size() == 3);
        assertEquals("标题：食品抽检合格率达到98% + 不合格产品下架(食品安全)", titles(unread).get(0));
        assertEquals(Arrays.asList("2", "3", "4"), ids(warnings("1001", false), "ID"));
        // Clear-all empties the unread list: the empty-state view shows and the bottom warning
        // badge hides.
        longPress(unread, 0, "清空（删除全部）");
        waitFor(() -> unread.mNoneTv.getVisibility() == View.VISIBLE && titles(unread).isEmpty());
        assertEquals(0, warnings("1001", false).size());
        assertEquals(View.GONE, main.findViewById(R.id.main_tv_warn_num).getVisibility());

        // tab() does not change the pager page, so page 1 is selected without animation to let the
        // history list load.
        MsgListFragment history = tab(main, R.id.main_tv_warn, R.id.warn_vp, 1);
        ((ViewPager) main.findViewById(R.id.warn_vp)).setCurrentItem(1, false);
        waitFor(() -> titles(history).size() == 2);
        longPress(history, 0, "删除");
        waitFor(() -> titles(history).size() == 1);
        assertEquals("标题：校园食品安全专项检查启动(食品安全)", titles(history).get(0));
        // On a fresh server the read list is 5 and 6; deleting the top row leaves only 6.
        assertEquals(Arrays.asList("6"), ids(warnings("1001", true), "ID"));
        longPress(history, 0, "清空（删除全部）");
        waitFor(() -> history.mNoneTv.getVisibility() == View.VISIBLE);
        assertEquals(0, warnings("1001", true).size());
    }

    // ------------------------------------------------------------------ job 9: messages

    @Test
    public void openingAMessageAndReplyingReachesThePusherThenAReplyShowsItsSource() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment inbox = tab(main, R.id.main_tv_msg, R.id.msg_vp, 0);
        waitFor(() -> titles(inbox).size() == 3);
        // The inbox mixes messages and replies; a reply row carries the reply label in front of
        // its text instead of the title label.
        assertEquals(Arrays.asList("标题：关于地铁延误舆情的处置", "回复：收到，下午给出汇总。", "标题：值班交接"), titles(inbox));

        row(inbox, 0).performClick();
        MsgDetailsActivity details = next(main, MsgDetailsActivity.class);
        assertEquals("关于地铁延误舆情的处置", text(details, R.id.msg_details_tv_title));
        assertEquals("李强", text(details, R.id.msg_details_tv_sender2));
        assertEquals("张敏，王芳", text(details, R.id.msg_details_tv_receiver));
        // A received message offers the receive button, which leads to the reply screen.
        assertEquals(View.VISIBLE, details.findViewById(R.id.msg_details_btn_receive).getVisibility());
        details.findViewById(R.id.msg_details_btn_receive).performClick();
        MsgReplyActivity reply = next(details, MsgReplyActivity.class);
        ((EditText) reply.findViewById(R.id.msg_reply_edt_content)).setText("已汇总，见附件");
        reply.findViewById(R.id.msg_reply_btn_sure).performClick();
        waitFor(reply::isFinishing);

        // The reply reaches user 1002's inbox as the newest entry, naming replier 1001 and message
        // M1.
        JsonObject got = box("1002", "in").get(0).getAsJsonObject();
        assertEquals("已汇总，见附件", got.get("reply_content").getAsString());
        assertEquals("1001", got.get("replyer_id").getAsString());
        assertEquals("M1", got.get("info_id").getAsString());
        // The reply screen's result makes the details screen finish; passing the details result on
        // to the main screen then refreshes the inbox, awaited by the refresh spinner stopping.
        returnTo(details, reply);
        assertTrue(details.isFinishing());
        returnTo(main, details);
        waitFor(() -> !((SwipeRefreshLayout) inbox.mView.findViewById(R.id.msg_warn_ly_refresh)).isRefreshing());

        // Row 1 is a reply: its details show the reply text at once, while the title of the
        // message it answers loads later.
        row(inbox, 1).performClick();
        MsgDetailsActivity answer = next(main, MsgDetailsActivity.class);
        assertEquals("收到，下午给出汇总。", text(answer, R.id.msg_details_tv_short));
        assertEquals("李强", text(answer, R.id.msg_details_tv_sender));
        waitFor(() -> "食品抽检报道转发".equals(text(answer, R.id.msg_details_tv_title)));
        // Opening the reply brings the server's unread reply count for user 1001 down to 0.
        waitFor(() -> call("GET", "/m/count/reply", "uid=1001").get("data").getAsInt() == 0);

        // opened without a message the screen shows nothing and offers no forward
        MsgDetailsActivity empty = Robolectric.buildActivity(MsgDetailsActivity.class).setup().get();
        waitFor(() -> empty.mToolbar.getMenu().findItem(R.id.menu_msg_repeat) != null);
        assertFalse(empty.mToolbar.getMenu().findItem(R.id.menu_msg_repeat).isVisible());
    }

    @Test
    public void composingAMessageReachesTheReceiversInbox() throws Exception {
        MainActivity main = login("alice", "alice123");
        tab(main, R.id.main_tv_msg, R.id.msg_vp, 0);
        Menu menu = ((Toolbar) main.findViewById(R.id.main_tb)).getMenu();
        // The send action must be visible once the message tab is shown.
        assertTrue(menu.findItem(R.id.menu_main_send).isVisible());
        menu.performIdentifierAction(R.id.menu_main_send, 0);
        MsgSendActivity send = next(main, MsgSendActivity.class);
        ((EditText) send.findViewById(R.id.msg_send_edt_title)).setText("周末值班安排");
        ((EditText) send.findViewById(R.id.msg_send_edt_content)).setText("请周六上午到岗。");
        // Next carries the typed title and content on to the contact screen, which sends them to
        // the picked receivers.
        send.findViewById(R.id.msg_send_btn_next).performClick();
        MsgContactActivity contact = next(send, MsgContactActivity.class);
        pick(contact, "舆情处", "李强");
        contact.findViewById(R.id.msg_btn_send_save).performClick();
        waitFor(contact::isFinishing);

        // User 1002's newest inbox entry holds the typed title and content and the sender's
        // display name.
        JsonObject got = box("1002", "in").get(0).getAsJsonObject();
        assertEquals("周末值班安排", got.get("title").getAsString());
        assertEquals("请周六上午到岗。", got.get("content").getAsString());
        assertEquals("张敏", got.get("pusher_name").getAsString());
        // Handing the contact screen's result back to the compose screen makes it finish as well.
        returnTo(send, contact);
        assertTrue(send.isFinishing());
    }

    @Test
    public void longPressForwardsAndDeletesInTheInbox() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment inbox = tab(main, R.id.main_tv_msg, R.id.msg_vp, 0);
        waitFor(() -> titles(inbox).size() == 3);

        longPress(inbox, 0, "转发");
        MsgContactActivity contact = next(main, MsgContactActivity.class);
        pick(contact, "舆情处", "张敏");
        contact.findViewById(R.id.msg_btn_send_save).performClick();
        waitFor(contact::isFinishing);
        // The inbox reloads once the main screen gets the contact result; the message was
        // forwarded to the logged-in user, so the list grows from 3 to 4 rows.
        returnTo(main, contact);
        waitFor(() -> titles(inbox).size() == 4);
        assertEquals("张敏", box("1001", "in").get(0).getAsJsonObject().get("pusher_name").getAsString());

        // Row 3 is the last of the four; its server id M3-1001 must leave user 1001's inbox while
        // the original message moves back to row 1.
        longPress(inbox, 3, "删除");
        waitFor(() -> titles(inbox).size() == 3);
        assertEquals("标题：关于地铁延误舆情的处置", titles(inbox).get(1));
        assertFalse(ids(box("1001", "in"), "id").contains("M3-1001"));
        // Clear-all empties both the screen and the server's inbox.
        longPress(inbox, 0, "清空（删除全部）");
        waitFor(() -> inbox.mNoneTv.getVisibility() == View.VISIBLE && titles(inbox).isEmpty());
        assertEquals(0, box("1001", "in").size());
    }

    @Test
    public void outboxOpensASentMessageWithoutReplyOrReceipt() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment outbox = tab(main, R.id.main_tv_msg, R.id.msg_vp, 1);
        ((ViewPager) main.findViewById(R.id.msg_vp)).setCurrentItem(1, false);
        // The outbox of user 1001 holds one sent message.
        waitFor(() -> titles(outbox).size() == 1);
        assertEquals("标题：食品抽检报道转发", titles(outbox).get(0));

        row(outbox, 0).performClick();
        MsgDetailsActivity details = next(main, MsgDetailsActivity.class);
        // A sent message shows its receiver, no receive button and no forward menu item.
        assertEquals("李强", text(details, R.id.msg_details_tv_receiver));
        assertEquals(View.GONE, details.findViewById(R.id.msg_details_btn_receive).getVisibility());
        assertFalse(((Toolbar) details.findViewById(R.id.main_tb)).getMenu().findItem(R.id.menu_msg_repeat).isVisible());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void badgeDropsOncePerItemAndReadAllZeroesIt() throws Exception {
        MainActivity main = login("alice", "alice123");
        TextView badge = main.findViewById(R.id.main_tv_warn_num);
        MsgListFragment unread = tab(main, R.id.main_tv_warn, R.id.warn_vp, 0);
        // The badge shows 4 only after the list has loaded, so both are awaited together.
        waitFor(() -> titles(unread).size() == 4 && "4".equals(badge.getText().toString()));

        // Opening the same unread row twice lowers the badge once: 4 becomes 3 and stays 3,
        // because the second open finds the item already read.
        row(unread, 2).performClick();
        next(main, WarnDetailsActivity.class).finish();
        assertEquals("3", badge.getText().toString());
        row(unread, 2).performClick();
        next(main, WarnDetailsActivity.class).finish();
        assertEquals("3", badge.getText().toString());

        // Mark-all-read zeroes the badge, hides it and empties the server's unread warning list.
        longPress(unread, 0, "全部标记为已读");
        waitFor(() -> "0".equals(badge.getText().toString()));
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(0, warnings("1001", false).size());
    }

    @Test
    public void readingAllMessagesZeroesTheMessageBadge() throws Exception {
        MainActivity main = login("alice", "alice123");
        TextView badge = main.findViewById(R.id.main_tv_msg_num);
        MsgListFragment inbox = tab(main, R.id.main_tv_msg, R.id.msg_vp, 0);
        // The message badge counts 2 unread among the 3 inbox rows.
        waitFor(() -> titles(inbox).size() == 3 && "2".equals(badge.getText().toString()));

        longPress(inbox, 0, "全部标记为已读");
        waitFor(() -> badge.getVisibility() == View.GONE);
        // Mark-all-read sets the server's unread message count to 0 but keeps all 3 rows in the
        // list.
        assertEquals(0, call("GET", "/m/count/recommend", "uid=1001").get("data").getAsInt());
        assertEquals(3, titles(inbox).size());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        MainActivity main = login("alice", "alice123");
        MsgListFragment inbox = tab(main, R.id.main_tv_msg, R.id.msg_vp, 0);
        waitFor(() -> titles(inbox).size() == 3);

        longPress(inbox, 0, "回复");
        MsgReplyActivity reply = next(main, MsgReplyActivity.class);
        ((EditText) reply.findViewById(R.id.msg_reply_edt_content)).setText("   ");
        // A whitespace-only reply counts as empty: the toast shows, the screen stays open and user
        // 1002's inbox still holds only M2-1002.
        reply.findViewById(R.id.msg_reply_btn_sure).performClick();
        assertEquals(reply.getString(R.string.toast_input_no_null), ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        assertEquals(Arrays.asList("M2-1002"), ids(box("1002", "in"), "id"));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void inboxPagesAtTheEndAndReloadsFromPageOne() throws Exception {
        // Posts 21 messages from 1002 to 1001 so the inbox is longer than one page; the title is
        // URL-encoded because call() puts every parameter in the query string.
        for (int i = 1; i <= 21; i++) {
            call("POST", "/m/recommend/post", "uid=1002&type=4&receivers=1001&content=c&title="
                    + URLEncoder.encode("通知" + i, "UTF-8"));
        }
        MainActivity main = login("alice", "alice123");
        MsgListFragment inbox = tab(main, R.id.main_tv_msg, R.id.msg_vp, 0);
        // The first page holds 20 rows.
        waitFor(() -> inbox.mAdapter != null && inbox.mAdapter.getItemCount() == 20);

        scrollToEnd(inbox);
        // Reaching the end loads the next page: 21 posted plus 3 fixture messages makes 24, with
        // the oldest fixture message last.
        waitFor(() -> inbox.mAdapter.mList.size() == 24);
        assertEquals("值班交接", inbox.mAdapter.mList.get(23).getTitle());

        // Clicking the message tab again reloads from page one, so the list drops back to 20 with
        // the newest post first, and paging at the end works again.
        main.findViewById(R.id.main_tv_msg).performClick();
        waitFor(() -> inbox.mAdapter.mList.size() == 20);
        assertEquals("通知21", inbox.mAdapter.mList.get(0).getTitle());
        scrollToEnd(inbox);
        waitFor(() -> inbox.mAdapter.mList.size() == 24);
    }

    // ------------------------------------------------------------------ steps

    /** Clicks a bottom tab and returns the list on the given page of its pager. */
    private MsgListFragment tab(MainActivity main, int tabId, int pagerId, int page) {
        main.findViewById(tabId).performClick();
        idle();
        ViewPager pager = main.findViewById(pagerId);
        // The cast requires the page to be a MsgListFragment; the checks then read its fields
        // directly.
        return (MsgListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }

    /** The title texts of the rows on screen. */
    private List<String> titles(MsgListFragment list) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = list.mMsgWarnRv;
        // Null-safe: before the fragment has a view the list is null and the result is empty,
        // which keeps waitFor polling instead of failing; only laid-out children are read, hence
        // the tall screen.
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.item_msg_tv_title);
            // Children without the title view are skipped.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private View row(MsgListFragment list, int position) {
        // A row that is not laid out has no holder and ends in a NullPointerException.
        return list.mMsgWarnRv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses a row and picks an item of the action popup by its text. */
    private void longPress(MsgListFragment list, int position, String item) {
        // The long click posts the popup; idling shows it before the latest popup is looked up.
        row(list, position).performLongClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.item_select_rv);
        // Matches by text among the laid-out children; a missing item fails with an AssertionError
        // naming it.
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            if (item.equals(((TextView) child.findViewById(R.id.item_select_tv)).getText().toString())) {
                child.performClick();
                // Idles so the chosen action's posted work starts before the caller waits on its
                // result.
                idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + item);
    }

    /** Opens a group of the contact list and ticks one user in it. */
    private void pick(MsgContactActivity contact, String group, String name) throws Exception {
        ListView lv = contact.findViewById(R.id.msg_ex_lv_contact);
        // The contact list fills after the screen opens, so it waits for at least one row.
        waitFor(() -> lv.getChildCount() > 0);
        // Clicking the group first lays out its child rows, which the second click then searches.
        clickRow(lv, R.id.item_contact_tv_parent, group);
        clickRow(lv, R.id.item_contact_tv_child, name);
    }

    private void clickRow(ListView lv, int textId, String text) {
        // Idles first so rows added by a previous click are laid out before searching.
        idle();
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            TextView tv = row.findViewById(textId);
            if (tv != null && text.equals(tv.getText().toString())) {
                // Child index i counts from the first visible row, so the adapter position adds
                // getFirstVisiblePosition(): with 5 rows scrolled off, child 2 is position 7.
                int position = lv.getFirstVisiblePosition() + i;
                lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Scrolls the list from its top to its last row, as a fling that comes to rest there. */
    private void scrollToEnd(MsgListFragment list) {
        // Starts from the top so the smooth scroll always moves, then advances the looper 50 × 100
        // ms = 5 s so the scroll comes to rest and any load at the end is triggered.
        list.mMsgWarnRv.scrollToPosition(0);
        idle();
        list.mMsgWarnRv.smoothScrollToPosition(list.mMsgWarnRv.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 50; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Hands a finished screen's result to the screen that started it. */
    private void returnTo(Activity parent, Activity child) {
        // Passes the child's own intent, result code and result data to the parent, then idles for
        // the work the parent posts in response.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(JsonArray list, String key) {
        List<String> ids = new ArrayList<>();
        // Each element must be an object holding the key; a missing key gives null and a
        // NullPointerException.
        for (JsonElement e : list) ids.add(e.getAsJsonObject().get(key).getAsString());
        return ids;
    }

    /** The stand-in's unread (or read) warnings of a user, newest first. */
    private JsonArray warnings(String receiverId, boolean read) throws Exception {
        // read selects the Read-prefixed endpoint; pageSize 100 brings back the whole list in one
        // page.
        return call("POST", "/bfyqsv/MessageWarn/" + (read ? "Read" : "") + "EarlyWarningSelect",
                "VisitVerify=VISIT_VERIFY_PLACEHOLDER&pageSize=100&receiverId=" + receiverId).getAsJsonArray("data");
    }

    /** The stand-in's inbox ("in") or outbox ("out") of a user, newest first. */
    private JsonArray box(String uid, String box) throws Exception {
        // box is appended to the path, so only the in and out values form a known endpoint;
        // pagesize 100 returns the whole box.
        return call("GET", "/m/recommend/my" + box, "pagesize=100&uid=" + uid).getAsJsonArray("data");
    }

    private JsonObject call(String method, String path, String query) throws Exception {
        // Every parameter goes in the query string, POST included.
        URL url = new URL("http://127.0.0.1:" + mServer.getPort() + path + "?" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // A POST sends an empty form body; opening the output stream marks the request as having a
        // body, and the parameters travel only in the URL.
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new byte[0]);
            }
        }
        // getInputStream throws an IOException on an HTTP error status, failing the test; the
        // response body must be a JSON object.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
