/*
 * Checks the settings screen and the screens it launches, mostly for a fresh account. Nickname and
 * school changes made on their own screens show back in the settings. Area, textbook and grade
 * picked from fragment lists survive into a new settings instance. A picture returned from the
 * picker is uploaded as the avatar. The about page, cache clearing and logout are checked as well.
 * open() is the shared entry; it waits until the screen shows the new account's number, so later
 * taps act on loaded data. A separate test uses a seeded account that is in a class to check that
 * profile edits are blocked.
 */
package com.dorvetec.yzy.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.AboutAppActivity;
import com.dorvetec.yzy.view.activity.ChangeNiChengActivity;
import com.dorvetec.yzy.view.activity.ChangeSchoolActivity;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.SettingActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.activity.XieYiWebShowActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: SettingActivity, opened from the user centre's settings entry, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Before
    public void storageAllowed() {
        // Granted before every test, so the app's storage permission checks pass without a runtime
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A fresh account (its profile is changed here) with a school, in no class, at its settings. */
    private SettingActivity open() {
        // The fresh account's phone number is the value the username row must show once the user
        // is loaded.
        String phone = TestSupport.freshUser();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        tap(center, R.id.ll_setting);
        SettingActivity setting = TestSupport.start(shadowOf(center).getNextStartedActivity(), SettingActivity.class);
        TestSupport.waitUntil("the user", () -> text(setting, R.id.tv_username).equals(phone));
        return setting;
    }

    /**
     * Reads a TextView's current text, for the immediate checks and for the polling in waitText.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Polls until the text matches exactly, and passes the expected string to waitUntil as its
     * label.
     */
    private static void waitText(Activity a, int id, String expected) {
        TestSupport.waitUntil(expected, () -> expected.equals(text(a, id)));
    }

    @Test
    public void nicknameAndSchoolAreChangedOnTheirScreensAndShownBack() {
        SettingActivity setting = open();
        tap(setting, R.id.ll_nicheng);
        ChangeNiChengActivity name = TestSupport.start(shadowOf(setting).getNextStartedActivity(), ChangeNiChengActivity.class);
        // The nickname screen's input uses the et_school id, so typing into it here sets the
        // nickname.
        type(name, R.id.et_school, "小刚");
        tap(name, R.id.btn_submit);
        TestSupport.waitUntil("saved", name::isFinishing);
        // Polled, because the settings row is updated only some time after the child screen
        // finishes.
        waitText(setting, R.id.tv_nicheng, "小刚");

        tap(setting, R.id.ll_school);
        ChangeSchoolActivity school = TestSupport.start(shadowOf(setting).getNextStartedActivity(), ChangeSchoolActivity.class);
        type(school, R.id.et_school, "实验中学");
        tap(school, R.id.btn_submit);
        TestSupport.waitUntil("saved", school::isFinishing);
        waitText(setting, R.id.tv_school, "实验中学");
    }

    @Test
    public void areaTextbookAndGradeArePickedFromTheirLists() {
        SettingActivity setting = open();
        tap(setting, R.id.ll_area);
        Account.tapRow(setting, "SelectAreaFragment", R.id.lv_province, 0);
        Account.tapRow(setting, "SelectAreaFragment", R.id.lv_city, 0);
        waitText(setting, R.id.tv_area, "北京市");

        tap(setting, R.id.ll_jiaocai);
        // Row 1 of the version list is the second entry, whose label the next wait expects.
        Account.tapRow(setting, "SelectBookVersionFragment", R.id.lv_book_version, 1);
        waitText(setting, R.id.tv_jiaocai, "外研版");

        tap(setting, R.id.ll_clazz);
        // The grade list also sits in the fragment tagged SelectAreaFragment. Row 8, counted from
        // zero, is the ninth entry, whose label the next wait expects.
        Account.tapRow(setting, "SelectAreaFragment", R.id.lv_grade, 8);
        waitText(setting, R.id.tv_clazz, "九年级");

        // A second settings instance shows that the picks were stored and not only displayed. Once
        // its grade row has loaded, the area and textbook rows are asserted directly.
        Activity again = TestSupport.start(new Intent(setting, SettingActivity.class), SettingActivity.class);
        waitText(again, R.id.tv_clazz, "九年级");
        assertEquals("北京市", text(again, R.id.tv_area));
        assertEquals("外研版", text(again, R.id.tv_jiaocai));
    }

    @Test
    public void aPickedPictureIsUploadedAsTheAvatar() throws Exception {
        SettingActivity setting = open();
        tap(setting, R.id.rl_select_image);
        // The picker fragment is added after the tap, so it is looked up by tag only once it
        // exists.
        TestSupport.waitUntil("the picker", () -> setting.getSupportFragmentManager().findFragmentByTag("SelectImageFragment") != null);
        tap(setting.getSupportFragmentManager().findFragmentByTag("SelectImageFragment").getView().findViewById(R.id.tv_pickup_image));
        // The pick button starts an activity for a result. Its intent is kept so the result below
        // is delivered for that same request.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        File png = new File(setting.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 by 8 PNG written to the cache gives the upload a real image file on disk to
            // read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // Both path fields point at the same file, so whichever of the two the app reads leads to
        // the PNG.
        media.setAndroidQToPath(png.getPath());
        // PictureSelector.putIntentResult packs the single-item list into result data, and the
        // data is returned with RESULT_OK as if the user had picked the image.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestSupport.waitUntil("the upload", () -> "头像修改成功".equals(TestSupport.lastToast()));
    }

    @Test
    public void aboutShowsTheVersionAndItsPagesCacheIsClearedAndLogoutGoesToLogin() {
        SettingActivity setting = open();
        tap(setting, R.id.ll_about);
        AboutAppActivity about = TestSupport.start(shadowOf(setting).getNextStartedActivity(), AboutAppActivity.class);
        // Only the prefix is checked, so the assertion does not depend on the build's version
        // string.
        assertTrue(text(about, R.id.tv_version).startsWith("Version"));
        tap(about, R.id.ll_xieyi);
        assertEquals(XieYiWebShowActivity.class, Account.target(shadowOf(about).getNextStartedActivity()));

        tap(setting, R.id.ll_clearcrash);
        // Clearing the cache needs confirmation in a dialog; the positive button carries it out.
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals("清除缓存成功", TestSupport.lastToast());
        // After clearing, the cache size row reads 0.0M.
        assertEquals("0.0M", text(setting, R.id.tv_crash));

        tap(setting, R.id.btn_logout);
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class, Account.target(next));
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so Back cannot return to the settings
        // after logout.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout also removes the stored user, so the manager returns null.
        assertNull(ShuoBaUserManner.getInstance().getLoginedUser(setting));
    }

    @Test
    public void aUserInAClassCannotEditTheProfile() {
        // This seeded account is in a class, which is what locks the profile.
        TestSupport.login("13800000000", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitText(setting, R.id.tv_username, "13800000000");
        tap(setting, R.id.ll_school);
        // The lock is reported by a toast after a wait, and the assertion after it shows that no
        // edit screen was started.
        TestSupport.waitUntil("the lock", () -> "您已加入班级或绑定学校账号，无法修改此信息".equals(TestSupport.lastToast()));
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}
