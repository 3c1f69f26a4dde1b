package com.evrolix.upgrade.check;

import com.evrolix.upgrade.config.UpgradeConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, manifest = Config.NONE)
public class CheckUpdateRespParseTest {

    private final StringBuilder mCalls = new StringBuilder();
    private UpgradeInfo mInfo;
    private int mLocal;

    private final CheckAppUpdateListener mListener = new CheckAppUpdateListener() {
        @Override
        public void onUpdate(UpgradeInfo info) {
            mInfo = info;
            mCalls.append("update");
        }

        @Override
        public void onUptodate() {
            mCalls.append("uptodate");
        }

        @Override
        public void onFailure(String errMsg) {
            mCalls.append("failure:").append(errMsg);
        }
    };

    @Before
    public void setUp() {
        UpgradeConfig.init(RuntimeEnvironment.getApplication(), "7", 0, android.R.string.ok);
        mLocal = UpgradeConfig.getLocalVersionCode();
    }

    private static String resp(int versionCode) {
        return "{\"StatusCode\":200,\"Data\":{\"VersionCode\":" + versionCode + ",\"VersionName\":\"2.0\","
                + "\"Description\":\"fixes\",\"PackageUrl\":\"http://h/app.apk\",\"PackageName\":\"app.apk\"}}";
    }

    @Test
    public void errorStatusReportsCodeAndMessage() {
        CheckUpdateRespParse.parseRespToUpgrade("{\"StatusCode\":500,\"Message\":\"busy\"}", mListener);
        assertEquals("failure:500 : busy", mCalls.toString());
    }

    @Test
    public void sameVersionIsUpToDate() {
        CheckUpdateRespParse.parseRespToUpgrade(resp(mLocal), mListener);
        assertEquals("uptodate", mCalls.toString());
    }

    @Test
    public void newerVersionOffersUpdate() {
        CheckUpdateRespParse.parseRespToUpgrade(resp(mLocal + 1), mListener);
        assertEquals("update", mCalls.toString());
        assertEquals(mLocal + 1, mInfo.getVersionCode());
        assertEquals("2.0", mInfo.getVersionName());
        assertEquals("fixes", mInfo.getDescription());
        assertEquals("http://h/app.apk", mInfo.getDownloadUrl());
        assertEquals("app.apk", mInfo.getFileName());
    }

    @Test
    public void badJsonIsFailure() {
        CheckUpdateRespParse.parseRespToUpgrade("{\"StatusCode\":200}", mListener);
        assertTrue(mCalls.toString(), mCalls.toString().startsWith("failure:"));
    }
}
