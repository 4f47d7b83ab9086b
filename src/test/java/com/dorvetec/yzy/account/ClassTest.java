/*
 * Drives the class screen, reached from the user centre, on a newly created account. The first
 * test checks that a valid class code joins the class, shows the class name and stores the school
 * id, and that leaving through the confirmation dialog returns to the no-class panel. The second
 * test checks an empty code, a code the server refuses, and a code that leads to the
 * pending-review panel. Both tests enter through open(), which waits for the no-class panel, so
 * they rely on the new account having no class.
 */
package com.dorvetec.yzy.account;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.AddClassActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: AddClassActivity, opened from the user centre's class entry, with a fresh account (no class). */
@RunWith(RobolectricTestRunner.class)
public class ClassTest {
    /**
     * Tapping the class entry queues an intent, and TestSupport.start turns that intent into the
     * activity; waiting for the no-class panel ensures the screen has loaded the account state
     * before any code is typed.
     */
    private AddClassActivity open() {
        String phone = TestSupport.freshUser();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        tap(center, R.id.rl_myclass);
        AddClassActivity add = TestSupport.start(shadowOf(center).getNextStartedActivity(), AddClassActivity.class);
        shown(add, R.id.ll_notianjia);
        return add;
    }

    /**
     * Polls rather than asserting once, because the panels switch only after a server answer
     * arrives.
     */
    private static void shown(AddClassActivity a, int panel) {
        TestSupport.waitUntil("the panel", () -> a.findViewById(panel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aClassIsJoinedItsSchoolStoredAndThenLeft() {
        AddClassActivity add = open();
        type(add, R.id.et_banjihaoma, "A8C402");
        tap(add, R.id.tv_submit);
        shown(add, R.id.ll_addsucceed);
        assertEquals("提交审核成功", TestSupport.lastToast());
        assertEquals("八年级二班", ((TextView) add.findViewById(R.id.tv_classname)).getText().toString());
        // The reports tab's class page builds its URL from this school id.
        assertEquals("11", ShuoBaUserManner.getInstance().getSchoolId());

        tap(add, R.id.exit_class);
        // Leaving asks for confirmation in a MaterialDialog; pressing its positive button sends
        // the leave request.
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        shown(add, R.id.ll_notianjia);
        assertEquals("退出班级成功", TestSupport.lastToast());
    }

    @Test
    public void aClassThatNeedsApprovalShowsPendingAndBadCodesAreRefused() {
        AddClassActivity add = open();
        // With the field empty, submit is refused locally, so the toast is asserted at once
        // without waiting.
        tap(add, R.id.tv_submit);
        assertEquals("请填入班级编号", TestSupport.lastToast());
        type(add, R.id.et_banjihaoma, "NOPE00");
        tap(add, R.id.tv_submit);
        // The refusal of an unknown code comes after a server round trip, hence the wait.
        TestSupport.waitUntil("the refusal", () -> "提交审核失败".equals(TestSupport.lastToast()));
        // This code ends on the pending panel rather than the success panel, which marks a class
        // that needs approval.
        type(add, R.id.et_banjihaoma, "A7C301");
        tap(add, R.id.tv_submit);
        shown(add, R.id.ll_shenhestate);
    }
}
