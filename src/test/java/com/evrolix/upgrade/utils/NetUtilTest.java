package com.evrolix.upgrade.utils;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NetUtilTest {

    @After
    public void tearDown() {
        System.clearProperty("wxyq.server");
    }

    @Test
    public void serverSettingReplacesSchemeHostAndPortAndKeepsThePath() {
        String update = "https://update.example:11002/UserCenterAPI/system/";
        System.clearProperty("wxyq.server");
        assertEquals(update, NetUtil.toServer(update));

        System.setProperty("wxyq.server", "http://127.0.0.1:38080/");
        assertEquals("http://127.0.0.1:38080/UserCenterAPI/system/", NetUtil.toServer(update));
        assertEquals("http://127.0.0.1:38080", NetUtil.toServer("http://203.0.113.14"));
        assertEquals("http://127.0.0.1:38080/", NetUtil.toServer("http://203.0.113.10:38011/"));
    }
}
