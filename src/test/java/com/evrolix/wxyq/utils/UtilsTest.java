package com.evrolix.wxyq.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void splitTimeShowsEachDateFormToTheMinute() {
        String minute = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1500000000000L));
        assertEquals("2024-05-06 07:08", AppUtils.splitTime("2024-05-06 07:08:09")); // server
        assertEquals(minute, AppUtils.splitTime("/Date(1500000000000)/")); // server
        assertEquals(minute, AppUtils.splitTime("Date(1500000000000)")); // network search results
        assertEquals("", AppUtils.splitTime(null));
    }
}
