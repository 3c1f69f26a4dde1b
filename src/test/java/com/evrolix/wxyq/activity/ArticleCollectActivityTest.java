/*
 * Logs in as alice, collects the first two rows of the article list from the detail screen's
 * toolbar, and then checks the collection screen. The collection screen must list both articles in
 * the order they were collected, open a row's article, and clear everything through a confirmation
 * dialog. Order matters: the collecting has to finish before the My tab is opened, since the
 * collection screen reads what is stored. The helpers build on each other: collect calls open, and
 * open calls rowText so that the row has a view holder before it is clicked.
 */
package com.evrolix.wxyq.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.db.RealmManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleCollectActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void collectionOpensItemsAndClearsAll() throws Exception {
        MainActivity main = login("alice", "alice123");
        RecyclerView articles = main.findViewById(R.id.article_rv_article);
        // Twenty rows is the first page of the list; collect reads view holders by position, so
        // the list must be filled first.
        waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() == 20);
        collect(main, articles, 0);
        collect(main, articles, 1);

        main.findViewById(R.id.main_tv_my).performClick();
        // The My page's views are only there once its fragment has been shown after the tab click.
        waitFor(() -> main.findViewById(R.id.my_tv_collect) != null);
        main.findViewById(R.id.my_tv_collect).performClick();
        ArticleCollectActivity collect = next(main, ArticleCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.collect_rv);
        // Row order follows the collect calls above, position 0 first and then position 1.
        assertEquals("地铁三号线今日起延长运营时间", rowText(list, 0));
        assertEquals("早高峰公交专用道执法加强", rowText(list, 1));

        // a row opens its article
        ArticleDetailActivity detail = open(collect, list, 1);
        assertEquals("早高峰公交专用道执法加强", ((TextView) detail.findViewById(R.id.detail_tv_title)).getText().toString());

        // clear all, confirmed in the dialog
        shadowOf(collect).clickMenuItem(R.id.menu_collect_clear);
        // The dialog may show after the menu click returns, so the test polls for it rather than
        // reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除所有收藏", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_yes).performClick();
        // Runs the work posted by the confirm click, such as the toast and the list refresh,
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.collect_tv_none).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        // The stored articles are cleared as well as the adapter, so reopening the screen would
        // also show nothing.
        assertTrue(RealmManager.getArticle().isEmpty());
    }

    /** Opens a row of the article list and collects the article. */
    private static void collect(MainActivity main, RecyclerView articles, int position) throws Exception {
        // Opens the article, waits until its collect action is present and visible, triggers it,
        // and then finishes the detail screen so the list is in front again for the next call.
        ArticleDetailActivity detail = open(main, articles, position);
        // The toolbar menu can appear after the activity starts, so the collect item is awaited
        // before it is used.
        waitFor(() -> detail.mToolbar.getMenu().findItem(R.id.menu_detail_collect) != null
                && detail.mToolbar.getMenu().findItem(R.id.menu_detail_collect).isVisible());
        detail.mToolbar.getMenu().performIdentifierAction(R.id.menu_detail_collect, 0);
        detail.finish();
    }

    /**
     * Returns the detail screen only after its title has text, so callers can read the loaded
     * article at once.
     */
    private static ArticleDetailActivity open(Activity from, RecyclerView list, int position) throws Exception {
        // Called only for its side effect: it scrolls to the row and waits until the row's view
        // holder exists, so the lookup on the next line is not null.
        rowText(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ArticleDetailActivity detail = next(from, ArticleDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.detail_tv_title)).length() > 0);
        return detail;
    }

    private static String rowText(RecyclerView rv, int position) throws Exception {
        // Rows off screen have no view holder, so the list scrolls first and then polls until the
        // row is bound.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_tv_article_title)).getText().toString();
    }
}
