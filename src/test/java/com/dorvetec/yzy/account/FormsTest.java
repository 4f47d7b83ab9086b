/*
 * Checks two forms in the user centre for a logged-in seeded account. On the feedback form, an
 * empty message is refused locally and a sent message clears the input. On the activation form, an
 * empty code is refused locally and a submitted code brings back a dialog with the server's
 * refusal text. setUp logs in before building the user centre, so each test starts from a screen
 * that already has a stored user.
 */
package com.dorvetec.yzy.account;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.ActivationCodeActivity;
import com.dorvetec.yzy.view.activity.MessageBackActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 11: feedback and activation code, opened from their user-centre entries. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Rebuilt for each test in setUp; each test taps one entry on it and starts the intent that
     * the tap queues.
     */
    private UserCenterActivity center;

    @Before
    public void setUp() {
        TestSupport.login("13800000000", "123456");
        center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        tap(center, R.id.rl_mymessage_back);
        MessageBackActivity back = TestSupport.start(shadowOf(center).getNextStartedActivity(), MessageBackActivity.class);
        tap(back, R.id.btn_submit_message);
        // An empty message is refused without a request, so the toast is already there when the
        // assertion runs.
        assertEquals("反馈内容不能为空", TestSupport.lastToast());
        type(back, R.id.et_message, "单词发音希望更慢一些");
        tap(back, R.id.btn_submit_message);
        TestSupport.waitUntil("sent", () -> "提交成功".equals(TestSupport.lastToast()));
        // An emptied input after the success toast shows that the form resets itself once the
        // feedback is accepted.
        assertEquals("", ((EditText) back.findViewById(R.id.et_message)).getText().toString());
    }

    @Test
    public void anActivationCodeIsSentAndTheRefusalShown() throws InterruptedException {
        tap(center, R.id.rl_myjihuocode);
        ActivationCodeActivity code = TestSupport.start(shadowOf(center).getNextStartedActivity(), ActivationCodeActivity.class);
        tap(code, R.id.submit);
        assertEquals("请输入激活码", TestSupport.lastToast());
        Thread.sleep(1000); // the submit button ignores a second tap within a second
        type(code, R.id.et_activation_pad, "ABCD-1234");
        tap(code, R.id.submit);
        // Both conditions are needed, so that the lookup and cast below never run on a missing
        // dialog or on a dialog without the message view.
        TestSupport.waitUntil("the answer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        Dialog answer = ShadowDialog.getLatestDialog();
        // The message shown in the dialog is the server's refusal, not a toast, which is why it is
        // read from the dialog's view.
        assertEquals("激活码无效或已被使用", ((TextView) answer.findViewById(R.id.tv_message)).getText().toString());
    }
}
