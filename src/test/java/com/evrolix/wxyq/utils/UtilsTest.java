/*
 * Robolectric tests for app helpers: server and search-result date strings cut to the minute,
 * keyword highlighting in a TextView, and a toast shown from a worker thread. The toast test
 * drives the main looper by hand so that the worker's wait can end.
 */
package com.evrolix.wxyq.utils;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void splitTimeShowsEachDateFormToTheMinute() {
        // The expected text is formatted with the test's own default time zone, so the two
        // millisecond forms pass whatever zone the run uses.
        String minute = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1500000000000L));
        assertEquals("2024-05-06 07:08", AppUtils.splitTime("2024-05-06 07:08:09")); // server
        assertEquals(minute, AppUtils.splitTime("/Date(1500000000000)/")); // server
        assertEquals(minute, AppUtils.splitTime("Date(1500000000000)")); // network search results
        // A null time gives an empty string rather than an exception.
        assertEquals("", AppUtils.splitTime(null));
        // message lists: a time without seconds is shown as it is
        assertEquals("2024-05-06 07:08", DateUtil.changeDateType("2024-05-06 07:08:09"));
        assertEquals("2024-05-06 07:08", DateUtil.changeDateType("2024-05-06 07:08"));
    }

    @Test
    public void keywordsAreHighlightedAsTyped() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        StringUtils.markColor(text, "票价调整[草案]公示", Collections.singletonList("[草案]"), false);
        Spanned shown = (Spanned) text.getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // '[草案]' starts after the four characters 票价调整, at index 4, and is four characters long,
        // so the span covers 4 to 8. A single span proves the brackets were matched as typed: as a
        // regex class they would give two one-character spans.
        assertEquals(4, shown.getSpanStart(spans[0]));
        assertEquals(8, shown.getSpanEnd(spans[0]));
    }

    @Test
    public void aWorkerThreadGoesOnAfterItsToast() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.showToastLooper(RuntimeEnvironment.getApplication(), "完成"));
        worker.start();
        // Up to 50 rounds, each advancing the main looper one second and then waiting up to 100 ms
        // for the worker, so the toast gets about 50 simulated seconds to finish.
        for (int i = 0; i < 50 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            worker.join(100);
        }
        // The worker must have returned from showToastLooper rather than staying blocked in its
        // own looper.
        assertFalse(worker.isAlive());
    }
}
