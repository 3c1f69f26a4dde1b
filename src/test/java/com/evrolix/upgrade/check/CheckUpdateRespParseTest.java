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

    private final CheckAppUpdateListener mListener = new CheckAppUpdateListener() {
        @Override
        public void onUpdate(UpgradeInfo info) {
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
    }

    @Test
    public void errorStatusReportsCodeAndMessage() {
        CheckUpdateRespParse.parseRespToUpgrade("{\"StatusCode\":500,\"Message\":\"busy\"}", mListener);
        assertEquals("failure:500 : busy", mCalls.toString());
    }

    @Test
    public void badJsonIsFailure() {
        CheckUpdateRespParse.parseRespToUpgrade("{\"StatusCode\":200}", mListener);
        assertTrue(mCalls.toString(), mCalls.toString().startsWith("failure:"));
    }
}
