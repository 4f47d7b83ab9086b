/*
 * Tests the request layer against StubServer. The first test stores a device token, logs in, then
 * reads the fields the server last got for user info and for login. User info carries both app
 * ids, system type, user id, token, version and device id; login carries the system type but no
 * token. The second test expires the token on the server, starts a screen, and expects it to
 * finish. It also expects the login screen started with clear-task, a toast, and the stored user
 * gone.
 */
package com.dorvetec.yzy.foundation;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.view.activity.CiHuiDangAnActivity;
import com.dorvetec.yzy.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** HttpUtil: the common fields every request carries, and the expired-session path. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyRequestCarriesTheCommonFieldsAndLoginNoToken() {
        // commit() writes synchronously, so the device token is stored before login builds its
        // requests.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("deviceToken", "device-7").commit();
        TestSupport.login("13800000000", "123456"); // login (toLogin), then user info (toPost)
        UserInfo user = ShuoBaUserManner.getInstance().getLoginedUser(app);
        // StubServer keys the last fields by host and path, without the scheme.
        Map<String, String> info = StubServer.lastFieldsForTest("app-server.example/app/user/info.json");
        assertEquals("YOUR_APP_ID", info.get("regAppId"));
        assertEquals("YOUR_APP_ID", info.get("appId"));
        assertEquals("android", info.get("systemType"));
        assertEquals(user.getUserId(), info.get("userId"));
        assertEquals(user.getToken(), info.get("token"));
        assertEquals("1.0.0", info.get("ver"));
        assertEquals("device-7", info.get("deviceId"));
        Map<String, String> login = StubServer.lastFieldsForTest("app.example/app/login.json");
        assertEquals("android", login.get("systemType"));
        // containsKey tells an absent token from an empty one; login must send none at all.
        assertFalse(login.containsKey("token"));
    }

    @Test
    public void aStaleTokenLogsOutAndOpensLogin() {
        TestSupport.login("13800000000", "123456");
        StubServer.expireTokenForTest("13800000000");
        // The screen's own request on setup meets the expired token, which starts the logout path.
        CiHuiDangAnActivity screen = Robolectric.buildActivity(CiHuiDangAnActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masks the flags, since clear-task may be combined with other flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("权限过期,请重新登录", TestSupport.lastToast());
        assertNull(ShuoBaUserManner.getInstance().getLoginedUser(app));
        assertTrue(screen.isFinishing());
    }
}
