package com.evrolix.wxyq.activity;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.upgrade.check.UpgradeInfo;
import com.evrolix.upgrade.download.UpdateReceiver;
import com.evrolix.upgrade.download.UpdateService;
import com.evrolix.wxyq.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppInfoActivityTest.RecordingNotificationManager.class)
public class AppInfoActivityTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    /** 记下每一次发出的通知（下载完成后进度通知就被取消了） */
    @Implements(NotificationManager.class)
    public static class RecordingNotificationManager extends ShadowNotificationManager {
        static final List<Notification> sPosted = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification) {
            sPosted.add(notification);
            super.notify(tag, id, notification);
        }
    }

    @Before
    public void setUp() {
        RecordingNotificationManager.sPosted.clear();
    }

    @Test
    public void olderVersionIsOfferedDownloadedAndInstalled() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        AppInfoActivity about = openAbout();
        assertEquals("v1.0", text(about, R.id.app_tv_version));
        about.findViewById(R.id.my_btn_check_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null);
        assertEquals("当前最新版本为 1.1，是否立马更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();

        // 系统询问存储权限，用户同意
        ShadowActivity.PermissionsRequest request = shadowOf(about).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(about).getNextStartedActivity(); // 权限对话框
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        about.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());

        File apk = new File(Environment.getExternalStorageDirectory(), "Download/wxyq.apk");
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        assertEquals(R.mipmap.app_logo, shadowOf(service.get()).getLastForegroundNotification().getSmallIcon().getResId());

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.evrolix.wxyq.fileprovider/download/wxyq.apk", install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(new File("target/resources.ap_").length(), apk.length());
        Notification last = RecordingNotificationManager.sPosted.get(RecordingNotificationManager.sPosted.size() - 1);
        assertEquals(100, last.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("已下载100%", last.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void upToDateAndUnreachableServerAreToasted() throws Exception {
        final AppInfoActivity about = openAbout();
        // 已装的就是服务器上的版本
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionCode = 2;
        about.findViewById(R.id.my_btn_check_update).performClick();
        waitFor(() -> about.getString(R.string.toast_update_none).equals(ShadowToast.getTextOfLatestToast()));

        System.setProperty("wxyq.server", "http://127.0.0.1:1");
        about.findViewById(R.id.my_btn_check_update).performClick();
        waitFor(() -> about.getString(R.string.toast_update_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void restartWithoutIntentStopsAndRetryOnMobileDataResumes() {
        Application app = RuntimeEnvironment.getApplication();
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());

        // 移动网络下用户点了“网络恢复,点击继续”的通知
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        UpgradeInfo info = new UpgradeInfo();
        info.setDownloadUrl("http://127.0.0.1:" + mServer.getPort() + "/wxyq.apk");
        new UpdateReceiver(info).onReceive(app, new Intent("com.evrolix.upgrade.download.updatereceiver.retry"));
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private static AppInfoActivity openAbout() throws Exception {
        MainActivity main = login("alice", "alice123");
        main.findViewById(R.id.main_tv_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_tv_about).performClick();
        return next(main, AppInfoActivity.class);
    }

    private static String text(AppInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
