/*
 * Drives the article detail screen from the first row of alice's list. It checks the source, the
 * time format and the content, then collects and uncollects the article, checking the toast and
 * the stored state each time. It also picks a font size and shares to WeChat moments through popup
 * lists. Then it switches to the WeChat tab, opens and collects an article by its ID, and opens
 * its image in the zoom screen. Each menu action goes through menu, which waits for the item,
 * triggers it and idles the main looper. Each popup choice goes through pick, which reads the
 * popup shown last.
 */
package com.evrolix.wxyq.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.db.RealmManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void detailCollectsSetsFontSharesAndZooms() throws Exception {
        MainActivity main = login("alice", "alice123");
        RecyclerView list = main.findViewById(R.id.article_rv_article);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);

        ArticleDetailActivity detail = open(main, list);
        assertEquals("城市交通网", text(detail, R.id.detail_tv_source));
        // The time must have the shape of a four-digit year, then two-digit month, day, hour and
        // minute, as in 0000-00-00 00:00.
        assertTrue(text(detail, R.id.detail_tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(text(detail, R.id.detail_tv_content).contains("地铁三号线自今日起工作日末班车延后至23:30"));
        menu(detail, R.id.menu_detail_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(RealmManager.hasArticle("A1001"));
        // After collecting, the same menu item shows the collected label, so a second tap of it
        // uncollects.
        assertEquals("已收藏", detail.mToolbar.getMenu().findItem(R.id.menu_detail_collect).getTitle().toString());
        menu(detail, R.id.menu_detail_collect);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(RealmManager.hasArticle("A1001"));

        menu(detail, R.id.menu_detail_font);
        pick(R.id.dialog_rv_com_option, 0); // 大
        // Choosing the first option sets the content text to size 20 on this screen, while the
        // font size stored in the user info is asserted to stay 0.
        assertEquals(20f, ((TextView) detail.findViewById(R.id.detail_tv_content)).getTextSize(), 0.01f);
        assertEquals(0, RealmManager.getUserInfo().getFontSize());

        menu(detail, R.id.menu_detail_share);
        pick(R.id.dialog_rv_com_option, 1); // 朋友圈
        // The request handed to the WeChat API last; the share pick above is what produced it.
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getLastRequest();
        // Option row 1 maps to scene 1, which is the timeline (moments) scene in the WeChat SDK.
        assertEquals(1, req.scene);
        assertTrue(req.message.thumbData.length > 0);
        assertEquals("地铁三号线今日起延长运营时间", req.message.title);
        assertEquals("http://news.example.org/transit/a1001.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        // a WeChat article is opened by its ID and collected as one
        main.findViewById(R.id.tb_tv_title).performClick();
        pick(R.id.dialog_rv_article_tab, 2);
        // The title and the list change separately, so the test waits for both the WeChat title
        // and its 3 rows.
        waitFor(() -> "微信".equals(main.mTitleTv.getText().toString()) && list.getAdapter().getItemCount() == 3);
        ArticleDetailActivity weChat = open(main, list);
        // The detail screen receives the article's ID through the article_id extra.
        assertEquals("W3001", weChat.getIntent().getStringExtra("article_id"));
        assertEquals("公交线路优化方案公示", text(weChat, R.id.detail_tv_title));
        menu(weChat, R.id.menu_detail_collect);
        assertTrue(RealmManager.hasArticle("W3001"));

        ImageView image = weChat.findViewById(R.id.detail_iv_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // Taps only after the real bitmap is in the view, so the zoom screen is opened from a
        // loaded image.
        waitFor(() -> picture(image) != null);
        image.performClick();
        ZoomImgActivity zoom = next(weChat, ZoomImgActivity.class);
        // The zoom screen gets the full image URL on the local server's port.
        assertEquals("http://127.0.0.1:" + mServer.getPort() + "/img/w3001.png", zoom.getIntent().getStringExtra("string_imageUrl"));
        ImageView zoomed = zoom.findViewById(R.id.zoom_tiv_image);
        waitFor(() -> picture(zoomed) != null);
    }

    /** Opens the first row of the article list and waits for the article. */
    private static ArticleDetailActivity open(MainActivity main, RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ArticleDetailActivity detail = next(main, ArticleDetailActivity.class);
        // A title with text means the article has loaded; the next check makes sure no
        // load-failure toast came with it.
        waitFor(() -> !text(detail, R.id.detail_tv_title).isEmpty());
        assertNotEquals("加载失败", ShadowToast.getTextOfLatestToast());
        return detail;
    }

    private static void menu(ArticleDetailActivity detail, int id) throws Exception {
        waitFor(() -> detail.mToolbar.getMenu().findItem(id) != null && detail.mToolbar.getMenu().findItem(id).isVisible());
        detail.mToolbar.getMenu().performIdentifierAction(id, 0);
        // Runs the posted work, such as toasts and menu updates, so the callers can assert
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the popup last shown. */
    private static void pick(int listId, int position) throws Exception {
        // Popup windows are not part of the activity's view tree, so the popup is found through
        // the application's shadow, which tracks the latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(listId);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The picture Glide loaded into the view (not its placeholder or error image), or null. */
    private static Bitmap picture(ImageView view) {
        Drawable d = view.getDrawable();
        // A crossfade wraps the placeholder at layer 0 and the loaded picture at layer 1, so layer
        // 1 is what is checked.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        // Anything else, such as a placeholder, an error image or no drawable, gives null, and so
        // waitFor keeps polling.
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    private static String text(ArticleDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
