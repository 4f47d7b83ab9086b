package com.dorvetec.yzy.account;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.kotlin.Kt_resultWebview;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.pay.PayTestActivity;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.AdWebActivity;
import com.dorvetec.yzy.view.activity.AvatarCropActivity;
import com.dorvetec.yzy.view.activity.BangDingActivity;
import com.dorvetec.yzy.view.activity.JumpActivity;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.SetUserInfoActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.activity.XieYiWebShowActivity;
import com.dorvetec.yzy.view.activity.YangGuanWebActivity;
import com.dorvetec.yzy.view.activity.YinSiWebShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13 to 15: the web pages, the deep link and the screens only Android itself starts. */
@RunWith(RobolectricTestRunner.class)
public class WebAndLinkTest {
    /**
     * The id must name a WebView in that activity's layout, and the shadow reports the last URL it
     * was asked to load.
     */
    private static String loaded(Activity a, int webView) {
        return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void theAgreementPrivacyAndAdvertPagesLoadTheirAddresses() {
        Activity xieyi = Robolectric.buildActivity(XieYiWebShowActivity.class).setup().get();
        assertEquals("https://s.protocol.example/v20/userProtocol.html", loaded(xieyi, R.id.xieyiweb));
        // The agreement page's WebView is also checked to refuse mixed content.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) xieyi.findViewById(R.id.xieyiweb)).getSettings().getMixedContentMode());
        Activity yinsi = Robolectric.buildActivity(YinSiWebShowActivity.class).setup().get();
        assertEquals("http://s.listening-app.example/v20/secretProtocol.html", loaded(yinsi, R.id.xieyiweb));
        // The advert screen loads whatever address comes in the "weburl" extra.
        Activity ad = TestSupport.start(new Intent(xieyi, AdWebActivity.class).putExtra("weburl", "http://vip.example/v20/a.html"), AdWebActivity.class);
        assertEquals("http://vip.example/v20/a.html", loaded(ad, R.id.webview));
    }

    @Test
    public void theReportAndEvaluatePagesOpenFromTheUserCentreWithScriptOn() {
        // The expected addresses below carry a userId, which ties them to the account logged in
        // here.
        TestSupport.login("13800000000", "123456");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        tap(center, R.id.rl_user_jubao);
        // getNextStartedActivity takes the intent off the queue, so after the second tap the
        // evaluate intent is the next one.
        Activity report = TestSupport.start(shadowOf(center).getNextStartedActivity(), YangGuanWebActivity.class);
        assertEquals("http://system.eduyun.cn/bmp-web/sysAppReport/appReport?appId=YOUR_APP_ID&userId=10001", loaded(report, R.id.yg_webview));
        // Script support is checked on the report page only.
        assertTrue(((WebView) report.findViewById(R.id.yg_webview)).getSettings().getJavaScriptEnabled());
        tap(center, R.id.rl_user_pj);
        Activity evaluate = TestSupport.start(shadowOf(center).getNextStartedActivity(), YangGuanWebActivity.class);
        assertEquals("http://system.eduyun.cn/bmp-web/getSpAppDetail_index?appId=YOUR_APP_ID&userId=10001", loaded(evaluate, R.id.yg_webview));
    }

    /**
     * Asserts that the manifest resolves the link to JumpActivity before pinning the component; an
     * empty query gives the bare login link.
     */
    private static Intent link(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("yzy://com.dorvetec.yzy/login" + query));
        ComponentName target = view.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        assertEquals(JumpActivity.class.getName(), target.getClassName());
        return view.setComponent(target);
    }

    @Test
    public void theDeepLinkRoutesAStoredUserAndSendsARefusedTicketAndATeacherToLogin() {
        // No ticket and no stored user: the link leads to login.
        JumpActivity none = TestSupport.start(link(""), JumpActivity.class);
        assertEquals(LoginActivity.class, Account.target(TestSupport.nextStarted(none)));

        // A ticket the server rejects shows the failure toast and still leads to login.
        JumpActivity ticket = TestSupport.start(link("?ticket=T-1"), JumpActivity.class);
        assertEquals(LoginActivity.class, Account.target(TestSupport.nextStarted(ticket)));
        assertEquals("验证失败 ticket无效或已过期", TestSupport.lastToast());

        JumpActivity teacher = TestSupport.start(link("?ticket=ST-2001-c9e5"), JumpActivity.class); // 王老师's, a teacher account
        // The teacher's dialog appears after an asynchronous check, hence the wait.
        TestSupport.waitUntil("the teacher's dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog pc = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("教师账号请使用PC端登录", pc.getContentView().getText().toString());
        // Confirming the dialog is what sends the teacher to login.
        tap(pc.getActionButton(DialogAction.POSITIVE));
        assertEquals(LoginActivity.class, Account.target(TestSupport.nextStarted(teacher)));

        TestSupport.login("13800000000", "123456");
        // With a login stored, the bare link goes straight to the main screen.
        JumpActivity stored = TestSupport.start(link(""), JumpActivity.class);
        assertEquals(MainActivity.class, Account.target(TestSupport.nextStarted(stored)));
    }

    @Test
    public void aPlatformTicketLeadsToBindingAndThenTheSameLinkLogsIn() {
        // A new account's phone, logged out at once so that the link does not find a stored user.
        String phone = TestSupport.freshUser();
        ShuoBaUserManner.getInstance().logout(RuntimeEnvironment.getApplication());
        // a ticket the platform issued to 张小明 (stubs/data/platform.json), not yet bound: the binding screen
        JumpActivity unbound = TestSupport.start(link("?ticket=ST-1001-a7c3"), JumpActivity.class);
        BangDingActivity screen = TestSupport.start(TestSupport.nextStarted(unbound), BangDingActivity.class);
        assertEquals("张小明", ((android.widget.TextView) screen.findViewById(R.id.tv_yg_name)).getText().toString());
        // A wrong password first: the refusal arrives as a toast, so the test waits for it before
        // retrying.
        type(screen, R.id.et_username, phone);
        type(screen, R.id.et_password, "000000");
        tap(screen, R.id.btn_submit);
        TestSupport.waitUntil("the refusal", () -> "账号或密码错误".equals(TestSupport.lastToast()));
        type(screen, R.id.et_password, "123456");
        tap(screen, R.id.btn_submit);
        // The correct password binds the ticket, opens the main screen and leaves the new phone as
        // the logged-in user.
        assertEquals(MainActivity.class, Account.target(TestSupport.nextStarted(screen)));
        assertEquals(phone, ShuoBaUserManner.getInstance().getLoginedUser(screen).getLoginName());

        ShuoBaUserManner.getInstance().logout(screen); // as the settings' logout does
        // After logout the same ticket now logs in as the bound account without the binding
        // screen.
        JumpActivity bound = TestSupport.start(link("?ticket=ST-1001-a7c3"), JumpActivity.class);
        assertEquals(SetUserInfoActivity.class, Account.target(TestSupport.nextStarted(bound))); // a new account's profile is still empty
        assertEquals(phone, ShuoBaUserManner.getInstance().getLoginedUser(bound).getLoginName());
    }

    @Test
    public void screensNothingStartsComeUpWhenAndroidStartsThem() {
        // The payment screen loads a page from the app's assets.
        Activity pay = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), PayTestActivity.class), PayTestActivity.class);
        assertEquals("file:////android_asset/paytest.html", loaded(pay, R.id.payWebView));
        // A path to a file that does not exist must produce the failure toast and hide the confirm
        // button.
        Activity crop = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), AvatarCropActivity.class)
                .putExtra("path", "/no/such.png"), AvatarCropActivity.class);
        assertEquals("图片读取失败", TestSupport.lastToast());
        assertEquals(android.view.View.GONE, crop.findViewById(R.id.tv_crop_ok).getVisibility());

        // Built from the class name string, so the assertion shows that the manifest registers
        // this screen.
        Intent result = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.dorvetec.yzy.kotlin.Kt_resultWebview");
        assertEquals(Kt_resultWebview.class.getName(), result.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        android.view.View web = TestSupport.start(result, Kt_resultWebview.class).findViewById(R.id.mWebview);
        // Offering an exact 1000 px in both directions and then getting at most 200 shows that the
        // view caps its own height.
        int tall = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        web.measure(tall, tall);
        assertTrue("capped at 200: " + web.getMeasuredHeight(), web.getMeasuredHeight() <= 200);
    }
}
