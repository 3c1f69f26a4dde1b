/*
 * Drives the favourites tab end to end under Robolectric against the server that ServerRule
 * provides. After login it waits for the article favourites, opens the first one and checks the
 * detail counts and the web link it starts. It then switches the list to the second category
 * through the title popup and repeats the checks on that category's detail screen. Each step polls
 * with waitFor or idles the main looper before reading views, because lists and counts arrive
 * after the click that asks for them. The helpers read TextView text, and assertWeb inspects the
 * next intent an activity started.
 */
package com.evrolix.wxyq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.FavoriteDetailActivity;
import com.evrolix.wxyq.activity.FavoriteDetailSinaActivity;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.OverseasWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    /**
     * The rule gives the test its server; the row counts asserted below (three, then two) come
     * from that server's data.
     */
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void articleAndWeiboFavouritesOpenTheirDetails() throws Exception {
        MainActivity main = login("alice", "alice123");
        main.findViewById(R.id.main_tv_favorite).performClick();
        // Runs the work the tab click posted, so the favourites fragment exists before its list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = main.findViewById(R.id.favorite_rv);
        // The adapter is set only after the data loads, so the wait checks both that it exists and
        // that it has exactly 3 rows; reading earlier would see no adapter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("文章", text(main, R.id.tb_tv_title));
        assertEquals("地铁三号线今日起延长运营时间", row(list, 0, R.id.item_tv_article_title));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        final FavoriteDetailActivity article = next(main, FavoriteDetailActivity.class);
        // The similar-article count is filled after the detail screen opens, so it is polled; the
        // comment count is then read directly on the assumption that both arrive together.
        waitFor(() -> "相似文章：12".equals(text(article, R.id.favorite_tv_num)));
        assertEquals("评论：3", text(article, R.id.favorite_tv_comment_num));
        article.findViewById(R.id.favorite_tv_cat).performClick();
        assertWeb(article, "http://news.example.org/transit/a1001.html");

        // 点标题选“微博”
        main.findViewById(R.id.tb_tv_title).performClick();
        // The title click shows a PopupWindow; the application shadow returns the latest one, so
        // its option list can be found.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final RecyclerView options = picker.getContentView().findViewById(R.id.dialog_rv_com_option);
        // Position 1 is the second option; waiting for its holder avoids a null before the popup's
        // list is laid out.
        waitFor(() -> options.findViewHolderForAdapterPosition(1) != null);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The article adapter is kept so the wait can require a different adapter as well as 2
        // rows, not just a changed count.
        final RecyclerView.Adapter articles = list.getAdapter();
        waitFor(() -> list.getAdapter() != articles && list.getAdapter().getItemCount() == 2);
        assertEquals("微博", text(main, R.id.tb_tv_title));
        assertEquals("城市通勤者", row(list, 0, R.id.item_tv_article_author));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        final FavoriteDetailSinaActivity weibo = next(main, FavoriteDetailSinaActivity.class);
        assertEquals("今天地铁三号线又延误了十分钟，希望尽快改善。", text(weibo, R.id.favorite_tv_title));
        // These views add a label before the number, so only the trailing digits are compared.
        waitFor(() -> text(weibo, R.id.favorite_tv_num).endsWith("4"));
        assertTrue(text(weibo, R.id.favorite_tv_comment_num).endsWith("35"));
        weibo.findViewById(R.id.favorite_tv_author).performClick();
        assertWeb(weibo, "http://weibo.example.com/1001");
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call checks
     * the next started screen.
     */
    private static void assertWeb(Activity from, String url) {
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(OverseasWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("string_url"));
    }

    /**
     * A row that is not laid out has no holder and ends in a NullPointerException; id must name a
     * TextView in the row.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
