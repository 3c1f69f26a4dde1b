/*
 * Checks the overseas tab: its expandable list of sites, the VPN consent flow that starts
 * LocalVpnService with the fetched proxy config, opening a site or a typed URL in
 * OverseasWebActivity, and stopping and restarting the service as the tab is left and re-entered.
 * ShadowVpnService's prepare result decides whether the app must first start the consent screen.
 * LocalVpnService.IsRunning is a static flag shared by every test in the process, so tearDown
 * resets it. rows() reads group and site labels from the laid-out children, and assertWeb checks
 * the intent a click or search starts.
 */
package com.evrolix.wxyq.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.ss.bean.AppProxyConfig;
import com.evrolix.ss.core.LocalVpnService;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.OverseasWebActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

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

@RunWith(RobolectricTestRunner.class)
public class OverseasFragmentTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @After
    public void tearDown() {
        // The flag is static and outlives the test; resetting it keeps a later test from seeing a
        // service this one started.
        LocalVpnService.IsRunning = false;
    }

    @Test
    @Config(qualifiers = "h1200dp") // 展开的整个列表在一屏内
    public void sitesUrlBoxAndVpnFollowTheTab() throws Exception {
        // 第一次使用 VPN 时系统要求用户同意
        ShadowVpnService.setPrepareResult(new Intent("com.android.vpndialogs.ConfirmDialog"));
        final MainActivity main = login("alice", "alice123");
        main.findViewById(R.id.main_tv_overseas).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ExpandableListView sites = main.findViewById(R.id.overseas_ex_lv);
        waitFor(() -> sites.getExpandableListAdapter() != null);
        // Expands each group so groups and their sites are laid out together; the idle afterwards
        // lets the list lay out the new children.
        for (int i = 0; i < sites.getExpandableListAdapter().getGroupCount(); i++) sites.expandGroup(i);
        shadowOf(Looper.getMainLooper()).idle();
        // Order is each group label followed by its sites, as rows() collects them; the tall
        // screen set above keeps every row on screen.
        assertEquals(Arrays.asList("境外媒体", "World News Daily", "Global Times Review", "社交平台", "Social Square",
                "Video Hub", "论坛社区", "Forum Watch"), rows(sites));

        // 代理配置取回后请求用户同意，同意后启动 VPN
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // A non-null prepare result made the app start the consent intent for a result once the
        // proxy config arrived; this takes that request off the shadow's queue.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        // Clearing the prepare result before sending RESULT_OK means a fresh prepare call reports
        // consent as given, so the app goes on to start the service.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        // The start intent carries the proxy config as a Serializable extra plus the list of URLs
        // to route through the proxy.
        Intent start = shadowOf(application()).getNextStartedService();
        AppProxyConfig config = (AppProxyConfig) start.getSerializableExtra("app_proxy_config");
        assertEquals("aes-256-cfb", config.getServers().get(0).getMethod());
        // The server's proxy data yields 9 URLs for this user.
        assertEquals(9, start.getStringArrayListExtra("proxy_urls").size());
        // The shadow only records the start; building and starting the service here runs its
        // onCreate and onStartCommand, which set IsRunning.
        ServiceController<LocalVpnService> vpn = Robolectric.buildService(LocalVpnService.class, start).create().startCommand(0, 1);
        assertTrue(LocalVpnService.IsRunning);

        // Adapter position 0 is the first group header, so position 1 is the first site under it,
        // matching the order asserted above.
        sites.performItemClick(sites.getChildAt(1), 1, 0);
        OverseasWebActivity web = next(main, OverseasWebActivity.class);
        assertEquals("World News Daily", web.mToolbar.getTitle().toString());
        assertEquals("http://world.example.net/", shadowOf((WebView) web.findViewById(R.id.overseas_wv)).getLastLoadedUrl());
        // The web view must be set to refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) web.findViewById(R.id.overseas_wv)).getSettings().getMixedContentMode());

        EditText box = main.findViewById(R.id.overseas_edt_search);
        // With an empty box the search is refused and the empty-input toast is shown.
        main.findViewById(R.id.overseas_iv_search).performClick();
        assertEquals(main.getString(R.string.toast_input_no_null), ShadowToast.getTextOfLatestToast());
        // A URL without a scheme is refused with the format toast, and the box is reset to the
        // http prefix text.
        box.setText("world.example.net");
        main.findViewById(R.id.overseas_iv_search).performClick();
        assertEquals(main.getString(R.string.toast_input_form), ShadowToast.getTextOfLatestToast());
        assertEquals(main.getString(R.string.overseas_tv_http), box.getText().toString());
        // With a scheme the URL is handed to the web screen unchanged.
        box.setText("https://review.example.net/a");
        main.findViewById(R.id.overseas_iv_search).performClick();
        assertWeb(main, "https://review.example.net/a");

        // 离开境外标签停止代理，回来再启动
        main.findViewById(R.id.main_tv_my).performClick();
        // Leaving the tab stops the service; the shadow only records the stop, so the service
        // built above is destroyed here to clear IsRunning.
        assertEquals(LocalVpnService.class.getName(), shadowOf(application()).getNextStoppedService().getComponent().getClassName());
        vpn.destroy();
        assertFalse(LocalVpnService.IsRunning);
        main.findViewById(R.id.main_tv_overseas).performClick();
        // Returning starts the service again without a consent request, since the prepare result
        // is still null.
        assertEquals(LocalVpnService.class.getName(), shadowOf(application()).getNextStartedService().getComponent().getClassName());
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Also requires boolean_isOverseas to be true; the false default makes a missing extra fail.
     */
    private static void assertWeb(Activity from, String url) {
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(OverseasWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("string_url"));
        assertTrue(web.getBooleanExtra("boolean_isOverseas", false));
    }

    /** 列表上看到的分组名和网站名 */
    private static List<String> rows(ExpandableListView sites) {
        // Each laid-out child is either a group row, holding item_overseas_title, or a site row;
        // only children on screen are read, so rows off screen would be missing.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < sites.getChildCount(); i++) {
            TextView group = sites.getChildAt(i).findViewById(R.id.item_overseas_title);
            TextView site = sites.getChildAt(i).findViewById(R.id.item_overseas_info);
            texts.add((group != null ? group : site).getText().toString());
        }
        return texts;
    }
}
