/*
 * Launches SplashActivity with a launcher intent and checks how it routes. On first launch a
 * privacy dialog appears, and its two links open the agreement page and the privacy page. Agreeing
 * clears the first-launch flag and goes on to login; cancelling finishes the splash and leaves the
 * flag set. After first launch, a stored user is sent to the main screen or to profile setup. A
 * saved advert image is shown with a skip control, and tapping it opens its web page. setUp starts
 * the stub server and grants storage, camera and audio permissions before any launch.
 */
package com.dorvetec.yzy.account;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.AdWebActivity;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.SetUserInfoActivity;
import com.dorvetec.yzy.view.activity.SplashActivity;
import com.dorvetec.yzy.view.activity.XieYiWebShowActivity;
import com.dorvetec.yzy.view.activity.YinSiWebShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: SplashActivity as the launcher starts it: privacy dialog, version check, splash advert, routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Uses an ACTION_MAIN intent with the LAUNCHER category, the same kind of intent the launcher
     * sends, and setup() takes the activity through create, start and resume.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /**
     * Clearing the first-launch flag skips the privacy dialog, so the splash goes straight to
     * routing.
     */
    private void notFirstLaunch() {
        ShuoBaUserManner.getInstance().saveFirstEnterApp(app, false);
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogWhoseLinksOpenThePagesAndAgreeingGoesOnToLogin() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // Index 0 is expected to open the agreement page and index 1 the privacy page, as the
        // assertions below check.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // onClick is called directly, because the links are spans inside one TextView and have no
        // views of their own to tap.
        links[0].onClick(dialog.findViewById(R.id.tv_content));
        assertEquals(XieYiWebShowActivity.class, Account.target(shadowOf(splash).getNextStartedActivity()));
        links[1].onClick(dialog.findViewById(R.id.tv_content));
        assertEquals(YinSiWebShowActivity.class, Account.target(shadowOf(splash).getNextStartedActivity()));

        TestSupport.tap(dialog.findViewById(R.id.tv_agree));
        // Agreeing stores the flag as false, so later launches skip the dialog.
        assertFalse(ShuoBaUserManner.getInstance().isFirstEnterApp(app));
        assertEquals(LoginActivity.class, Account.target(TestSupport.nextStarted(splash)));
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = launch();
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        // Cancelling leaves the flag set, which is why the next launch shows the dialog again.
        assertTrue(ShuoBaUserManner.getInstance().isFirstEnterApp(app));
        assertTrue(launch() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStoredUserGoesToTheMainScreenWithASchoolAndToTheProfileWithout() {
        notFirstLaunch();
        TestSupport.login("13800000000", "123456");
        // The first account has a school and lands on the main screen. The second account is then
        // logged in and lands on profile setup.
        assertEquals(MainActivity.class, Account.target(TestSupport.nextStarted(launch())));
        TestSupport.login("13800000002", "123456");
        SplashActivity splash = launch();
        assertEquals(SetUserInfoActivity.class, Account.target(TestSupport.nextStarted(splash)));
        // The splash finishes itself after it routes, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSavedAdvertShowsWithItsSkipCountdownAndATapOpensItsPage() throws Exception {
        notFirstLaunch();
        File img = new File(app.getFilesDir(), "splash.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            // Only the PNG signature bytes are written. The checks below look at view visibility,
            // not at the decoded picture.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The image path goes under ad_img_key and the page URL under adweburl in the default
        // preferences; these are the values the splash reads to show the advert.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ad_img_key", img.getPath())
                .putString("adweburl", "http://s.protocol.example/v20/userProtocol.html").apply();
        SplashActivity splash = launch();
        // The skip label turns visible once the advert is shown, and that is what the test waits
        // for.
        TestSupport.waitUntil("the advert", () -> splash.findViewById(R.id.tv_splash_skip).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_splsh).getVisibility());
        TestSupport.tap(splash, R.id.iv_splsh);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdWebActivity.class, Account.target(web));
        // The advert URL is passed on unchanged in the weburl extra.
        assertEquals("http://s.protocol.example/v20/userProtocol.html", web.getStringExtra("weburl"));

        // The saved advert is still present on this second launch. Because no user is stored,
        // skipping it routes to login.
        SplashActivity again = launch();
        TestSupport.waitUntil("the advert", () -> again.findViewById(R.id.tv_splash_skip).getVisibility() == View.VISIBLE);
        TestSupport.tap(again, R.id.tv_splash_skip);
        assertEquals(LoginActivity.class, Account.target(TestSupport.nextStarted(again)));
    }
}
