package com.evrolix.switchhost;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, manifest = Config.NONE)
public class SwitchHostManageTest {
    private final List<String> mUpdates = new CopyOnWriteArrayList<>();
    private final AtomicInteger mChecks = new AtomicInteger();
    private HttpServer mServer;
    private String mLive;   // answers 200 on /check, 503 elsewhere
    private String mDead;   // refuses connections

    @Before
    public void setUp() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/check", ex -> { mChecks.incrementAndGet(); ex.sendResponseHeaders(200, -1); ex.close(); });
        mServer.createContext("/", ex -> { ex.sendResponseHeaders(503, -1); ex.close(); });
        mServer.start();
        mLive = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        try (ServerSocket closed = new ServerSocket(0)) {
            mDead = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        SwitchHostManage.init(RuntimeEnvironment.getApplication());
        SwitchHostManage.setSwitchHostListener((type, host) -> mUpdates.add(host));
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void serverErrorSwitchesToStandby() throws IOException {
        SwitchHostManage.addSwitchHost(new SwitchHost("api", mLive, mDead, mLive + "check"));
        String url = mLive + "list";
        SwitchHostManage.switchStandbyHostCode(404, url);
        assertEquals(mLive, SwitchHostManage.getCurrentTypeHost("api", mLive));
        SwitchHostManage.switchStandbyHostCode(((HttpURLConnection) new URL(url).openConnection()).getResponseCode(), url);
        assertEquals(mDead, SwitchHostManage.getCurrentTypeHost("api", mLive));
    }

    @Test
    public void refusedConnectionSwitchesToStandby() {
        SwitchHostManage.addSwitchHost(new SwitchHost("api", mDead, mLive, mDead + "check"));
        String url = mDead + "list";
        try {
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            fail();
        } catch (IOException e) {
            SwitchHostManage.switchStandbyHostOther(e, url);
        }
        assertEquals(mLive, SwitchHostManage.getCurrentTypeHost("api", mDead));
    }

    @Test
    public void backToMainWhenItAnswers() throws InterruptedException {
        SwitchHostManage.addSwitchHost(new SwitchHost("api", mLive, mDead, mLive + "check"));
        SwitchHostManage.switchMainHost(mDead + "list");
        for (int i = 0; i < 100 && mUpdates.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(mLive, SwitchHostManage.getCurrentTypeHost("api", mDead));
        assertEquals(1, mUpdates.size());
        // within the interval the main host is not probed again
        SwitchHostManage.switchMainHost(mDead + "list");
        Thread.sleep(300);
        assertEquals(1, mChecks.get());
    }
}
