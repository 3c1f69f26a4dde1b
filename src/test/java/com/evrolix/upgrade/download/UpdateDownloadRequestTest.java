package com.evrolix.upgrade.download;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, manifest = Config.NONE)
public class UpdateDownloadRequestTest {
    private final byte[] mApk = new byte[200000];
    private final CountDownLatch mStopped = new CountDownLatch(1);
    private final CountDownLatch mGotBytes = new CountDownLatch(1);
    private final BlockingQueue<String> mEvents = new LinkedBlockingQueue<>();
    private HttpServer mServer;

    private final OnDownloadListener mListener = new OnDownloadListener() {
        public void start(UpdateDownloadInfo info) { mEvents.add("start"); }
        public void retry(UpdateDownloadInfo info) { mEvents.add("retry"); }
        public void progress(UpdateDownloadInfo info, int size, int fileSize, int speed) { if (size > 0) mGotBytes.countDown(); }
        public void completed(UpdateDownloadInfo info) { mEvents.add("completed"); }
        public void stop(UpdateDownloadInfo info) { mEvents.add("stopped"); }
        public void error(UpdateDownloadInfo info, Exception e) { mEvents.add("stopped"); }
    };

    @After
    public void tearDown() {
        mServer.stop(0);
        UpdateManager.release();
    }

    @Test
    public void resumedDownloadGivesCompleteFile() throws Exception {
        new Random(3).nextBytes(mApk);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.createContext("/app.apk", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            try (OutputStream out = ex.getResponseBody()) {
                if (range == null) { // half the file, then a byte at a time until stopped (2 s at most)
                    ex.sendResponseHeaders(200, mApk.length);
                    out.write(mApk, 0, mApk.length / 2);
                    for (int i = mApk.length / 2; i < mApk.length / 2 + 100 && !mStopped.await(20, TimeUnit.MILLISECONDS); i++) {
                        out.flush();
                        out.write(mApk[i]);
                    }
                } else {
                    String[] r = range.substring("bytes=".length()).split("-");
                    int from = Integer.parseInt(r[0]), to = Integer.parseInt(r[1]);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + mApk.length);
                    ex.sendResponseHeaders(206, to - from + 1);
                    out.write(mApk, from, to - from + 1);
                }
            } catch (Exception ignored) {
            }
        });
        mServer.start();
        String url = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/app.apk";
        File dir = Files.createTempDirectory("apk").toFile();
        UpdateManager manager = UpdateManager.getInstance();
        manager.setDownloadDir(dir.getPath());
        new UpdateDownloadRequest(new UpdateDownloadInfo(), mListener).stopThread(); // stopped before it ran
        Set<String> timers = timerThreads();

        manager.start(url, "app.apk", mListener);
        assertEquals("start", mEvents.poll(10, TimeUnit.SECONDS));
        assertTrue(mGotBytes.await(10, TimeUnit.SECONDS));
        manager.stop(url); // must stop the download thread, not this one
        mStopped.countDown();
        assertEquals("stopped", mEvents.poll(10, TimeUnit.SECONDS));
        Thread.sleep(200); // the request marks its info stopped just after the callback
        manager.start(url, "app.apk", mListener);
        assertEquals("retry", mEvents.poll(10, TimeUnit.SECONDS));
        assertEquals("completed", mEvents.poll(10, TimeUnit.SECONDS));
        assertArrayEquals(mApk, Files.readAllBytes(new File(dir, "app.apk").toPath()));
        // the speed timer ends with each download
        for (int i = 0; i < 100 && !timerThreads().equals(timers); i++) Thread.sleep(20);
        assertEquals(timers, timerThreads());
    }

    private static Set<String> timerThreads() {
        Set<String> names = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.isAlive() && thread.getName().startsWith("Timer-")) names.add(thread.getName());
        return names;
    }
}
