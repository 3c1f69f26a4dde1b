/*
 * Exercises the "my" tab of the main screen against the ServerRule server: the account details and
 * logout, the duty roster's confirm-then-dial flow, and the cache size shown and cleared in
 * settings. Each test starts with openMine, which logs in and switches to the tab. It then follows
 * one chain of screens with next() and checks views, the user record stored in Realm, push state,
 * started intents and toasts. Robolectric's shadows record the dialogs, toasts, package-manager
 * entries and started intents, so each step's effect can be read back.
 */
package com.evrolix.wxyq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrolix.wxyq.AppTestSupport.ServerRule;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.AccountActivity;
import com.evrolix.wxyq.activity.AttendantActivity;
import com.evrolix.wxyq.activity.LoginActivity;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.SettingActivity;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import io.realm.Realm;

import static com.evrolix.wxyq.AppTestSupport.login;
import static com.evrolix.wxyq.AppTestSupport.next;
import static com.evrolix.wxyq.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Rule
    public final ServerRule mServer = new ServerRule();

    @Test
    public void accountShowsUserAndLogoutLeadsBackToLogin() throws Exception {
        MainActivity main = openMine();
        assertEquals("张敏", text(main, R.id.my_tv_name));
        main.findViewById(R.id.my_lly_accountinfo).performClick();
        AccountActivity account = next(main, AccountActivity.class);
        assertEquals("用户名：张敏", text(account, R.id.account_tv_name));
        assertEquals("用户级别：舆情处", text(account, R.id.account_tv_class));
        // Compared with the value stored in Realm rather than a fixed string, because the
        // last-login time depends on when login ran.
        assertEquals("上次登录：" + RealmManager.getUserInfo().getLastLoginTime(), text(account, R.id.account_tv_time));

        account.findViewById(R.id.account_btn_logout).performClick();
        next(account, LoginActivity.class);
        // Logout must finish both the account screen and the main screen below it, so no logged-in
        // screen stays on the stack.
        assertTrue(main.isFinishing() && account.isFinishing());
        // Logout keeps the stored user record but clears its login flag, and push delivery must be
        // stopped.
        assertFalse(RealmManager.getUserInfo().isLogin());
        assertTrue(JPushInterface.isPushStopped(account));

        // 再打开应用进入登录页；换一个用户登录后只存这一个用户
        login("carol", "carol123");
        // After a second user logs in, Realm holds exactly one UserInfoRealm row, carrying user
        // 1003, so login replaces the earlier record instead of adding one.
        assertEquals(1, Realm.getDefaultInstance().where(UserInfoRealm.class).findAll().size());
        assertEquals("1003", RealmManager.getUserInfo().getUserId());
    }

    @Test
    public void dutyRosterDialsTheConfirmedNumber() throws Exception {
        MainActivity main = openMine();
        main.findViewById(R.id.my_tv_attendant).performClick();
        AttendantActivity duty = next(main, AttendantActivity.class);
        final RecyclerView list = duty.findViewById(R.id.attendant_rv);
        // A holder at position 3 means at least four rows are laid out, so row 1 can be read
        // safely.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("王芳", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.item_attendant_tv_name)).getText().toString());

        // 设备上装有拨号程序
        ResolveInfo dialer = new ResolveInfo();
        // Registers an activity for exactly this ACTION_DIAL tel: intent, so the package manager
        // resolves it as it would on a device with a phone app.
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
        shadowOf(duty.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000003")), dialer);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idles so the dialog the click posts is showing before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        // The confirmation title quotes the number of the clicked row (row 1).
        assertEquals("是否确认拨打“13800000003”", title.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        // The dial intent is started only after the confirm button; ACTION_DIAL opens the dialer
        // with the number rather than placing the call.
        Intent dial = shadowOf(duty).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        MainActivity main = openMine();
        // Writes 300 × 1024 = 307200 bytes into a cache subfolder, giving the settings screen a
        // known size to show.
        File cached = new File(main.getCacheDir(), "image_cache/a.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        main.findViewById(R.id.my_tv_setting).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        // 307200 bytes / 1024 = 300.0 kilobytes, shown with one decimal and a K suffix.
        assertEquals("300.0K", text(setting, R.id.set_tv_cache_size));

        setting.findViewById(R.id.set_lly_cache_clear).performClick();
        assertEquals(setting.getString(R.string.toast_cache_clear), ShadowToast.getTextOfLatestToast());
        assertEquals("0.0K", text(setting, R.id.set_tv_cache_size));
        // The cache dir must end with no entries at all, so clearing removes the subfolder as well
        // as the file in it.
        assertEquals(0, main.getCacheDir().list().length);
        // A second clear on the now empty cache must show a different toast.
        setting.findViewById(R.id.set_lly_cache_clear).performClick();
        assertEquals(setting.getString(R.string.toast_cache_clear_null), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in as the fixture user, switches to the my tab and idles so its fragment views exist
     * before the caller reads them.
     */
    private static MainActivity openMine() throws Exception {
        MainActivity main = login("alice", "alice123");
        main.findViewById(R.id.main_tv_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
