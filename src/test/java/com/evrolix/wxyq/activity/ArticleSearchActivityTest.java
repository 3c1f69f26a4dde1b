/*
 * Drives the search screen. It refuses an empty keyword. A network search opens a hit as a web
 * page, and the news option keeps fewer hits. A local search checks the date range and pages with
 * load-more, and a new search starts again at page 1. Time and relevance order differ, and full
 * and partial match differ. Before each option radio is clicked, the search field is tapped. The
 * date helpers find the year wheel by walking the dialog's views, and the list helpers scroll
 * before reading rows.
 */
package com.evrolix.wxyq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleSearchActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void networkAndLocalSearchPageAndOpen() throws Exception {
        MainActivity main = login("alice", "alice123");
        waitFor(() -> main.findViewById(R.id.head_img_search) != null);
        main.findViewById(R.id.head_img_search).performClick();
        ArticleSearchActivity search = next(main, ArticleSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.search_rv_result);
        View go = search.findViewById(R.id.search_img_serch);

        go.performClick();
        // With no keyword, only this toast appears and no search is made.
        assertEquals("请输入关键字~", ShadowToast.getTextOfLatestToast());

        // network search; a result opens as a web page
        ((EditText) search.findViewById(R.id.search_edt)).setText("地铁");
        go.performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("地铁三号线延长运营时间的通知", rowText(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is taken off Robolectric's queue, so later reads see only newer
        // starts.
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(OverseasWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.example.org/1", web.getStringExtra("string_url"));
        // 新闻 keeps the news sites' hits only
        search.findViewById(R.id.search_edt).performClick();
        search.findViewById(R.id.search_rdo_news).performClick();
        go.performClick();
        // The news option narrows the four hits to 3, so the last of them sits at index 2.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("地铁四号线开工", rowText(list, 2));

        // local search; an end before the start is refused, an earlier start reaches older articles
        search.findViewById(R.id.search_edt).performClick();
        search.findViewById(R.id.search_rdo_local).performClick();
        Button end = search.findViewById(R.id.search_btn_end);
        // Kept so the test can show that a refused pick leaves the button text unchanged.
        String endText = end.getText().toString();
        end.performClick();
        // Setting the end year to 2020 puts the end before the current start, so the pick is
        // refused with a toast.
        pickYear(2020);
        assertEquals("起始时间不得大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(endText, end.getText().toString());
        search.findViewById(R.id.search_btn_start).performClick();
        // Moving the start back to 2020 widens the range so older articles are found.
        pickYear(2020);
        assertTrue(((TextView) search.findViewById(R.id.search_btn_start)).getText().toString().startsWith("2020-"));

        // 30 hits: page 1, then load-more appends page 2; a new search starts again at page 1
        go.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Thirty hits give a first page of 20, and the load-more adds the remaining 10, for 30.
        loadMore(list, 30);
        assertEquals("旧闻：地铁一号线开通十周年", rowText(list, 29));
        go.performClick();
        // The second search shows 20 rows again, not 50, because a new search restarts at page 1
        // instead of appending.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        loadMore(list, 30);
        assertEquals("旧闻：地铁一号线开通十周年", rowText(list, 29));

        assertEquals("地铁三号线今日起延长运营时间", rowText(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A1001", detail.getStringExtra("article_id"));

        // 按时间 puts the newer weibo (no title) second; 按相关度 puts the articles naming 地铁 twice
        // before it
        assertEquals("", rowText(list, 1));
        search.findViewById(R.id.search_edt).performClick();
        search.findViewById(R.id.search_rdo_relevance).performClick();
        go.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // With relevance order, articles naming the keyword twice come before the weibo, so row 1
        // changes.
        assertEquals("市民热议地铁票价调整听证会", rowText(list, 1));

        // full match wants the words as typed; partial match takes each word anywhere
        ((EditText) search.findViewById(R.id.search_edt)).setText("三号线 地铁");
        go.performClick();
        // With full match, the two words in this order match nothing, so the empty view shows and
        // the adapter holds 0 rows.
        waitFor(() -> search.findViewById(R.id.search_rv_none).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        search.findViewById(R.id.search_edt).performClick();
        search.findViewById(R.id.search_rdo_partmate).performClick();
        go.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("地铁三号线今日起延长运营时间", rowText(list, 0));

        // keys other than back are left to the system
        assertFalse(search.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /** Sets the year wheel of the date picker last shown and confirms. */
    private static void pickYear(int year) throws Exception {
        // The date picker shown by the start or end button is the dialog shown last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first NumberPicker met in the walk is taken as the year wheel.
        NumberPicker yearWheel = firstWheel(dialog.getWindow().getDecorView());
        yearWheel.setValue(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close, so the toast or the new button text is in place before
        // the caller checks it.
        waitFor(() -> !dialog.isShowing());
    }

    private static NumberPicker firstWheel(View view) {
        // A depth-first walk that returns the first NumberPicker found, searching children in
        // order, and returns null if the tree has none.
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker wheel = firstWheel(((ViewGroup) view).getChildAt(i));
                if (wheel != null) return wheel;
            }
        }
        return null;
    }

    /** Scrolls to the end of the list, which loads the next page. */
    private static void loadMore(RecyclerView list, int rows) throws Exception {
        // Moves to the last row, lets the layout settle on the main looper, and then makes a
        // 1-pixel scroll. That scroll raises the scroll event that asks for the next page; for
        // example, 20 rows become 30.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollBy(0, 1);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    private static String rowText(RecyclerView rv, int position) throws Exception {
        // Off-screen rows have no view holder, so the list scrolls to the row and polls until the
        // row is bound before its title is read.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_tv_article_title)).getText().toString();
    }
}
