/*
 * Tests a UserCenterActivity bound to MessageBus. Once a purchase message arrives it reloads the
 * profile, and after destroy it is no longer registered with EventBus.
 */
package com.dorvetec.yzy.foundation;

import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.view.activity.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

import static org.junit.Assert.assertFalse;

/** BaseActivity hands MessageBus events to a screen that binds the bus, until it is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void aPurchaseEventReloadsTheUserCentre() {
        String phone = TestSupport.freshUser();
        ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class).setup();
        TextView member = controller.get().findViewById(R.id.tv_huiyuan);
        // Waits for the first profile load to show the free-member label before any event is sent.
        TestSupport.waitUntil("the profile", () -> "免费会员".equals(member.getText().toString()));

        // Records the purchase on the server first, so the reload the event triggers sees the VIP
        // state.
        StubServer.recordPurchaseForTest(phone, "900");
        MessageBus.getInstance().postMsgToUIModel(4198); // what VipCenterActivity posts on a paid order
        TestSupport.waitUntil("the reloaded profile", () -> "VIP会员".equals(member.getText().toString()));

        controller.pause().stop().destroy();
        // The destroyed activity must be off EventBus's default instance.
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }
}
