/*
 * Tests the VIP centre that the user centre's VIP entry opens. open() logs in, starts the user
 * centre, taps its VIP row, starts the activity that tap launched, and lays the list out until a
 * card row exists. payWith() drives the purchase popup from that card: it checks the first price,
 * picks a tier and a pay way, then taps pay. The first test checks that both pay ways end in their
 * failure toasts and leave the buy label unchanged. The second checks that an account created with
 * "900" sees the owned state.
 */
package com.dorvetec.yzy.account;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.activity.VipCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorvetec.yzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: VipCenterActivity, opened from the user centre's VIP entry; the billing stand-ins never complete an order. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private VipCenterActivity open(String loginName) {
        TestSupport.login(loginName, "123456");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        tap(center, R.id.rl_myvip);
        VipCenterActivity vip = TestSupport.start(shadowOf(center).getNextStartedActivity(), VipCenterActivity.class);
        RecyclerView list = vip.findViewById(R.id.vipRecycler);
        TestSupport.waitUntil("the VIP card", () -> {
            // Each poll measures the list exactly 320×2000 and lays it out itself, so the
            // RecyclerView makes its rows even when no layout pass has run; only then can
            // tv_vipname be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 2000);
            return list.findViewById(R.id.tv_vipname) != null;
        });
        return vip;
    }

    /**
     * Casts the found view to TextView, so an id missing from root fails with a
     * NullPointerException rather than a false assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * way is a radio id (R.id.weixin or R.id.zhifubao) and tier a row id (R.id.ll_one or
     * R.id.ll_two); the tier is tapped before the radio is checked, and pay is tapped last.
     */
    private static View payWith(VipCenterActivity vip, int way, int tier) {
        tap(vip.findViewById(R.id.vipRecycler).findViewById(R.id.tv_buy));
        // Takes the latest popup the application showed, so the second payWith call in a test
        // reads the popup its own tap opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View v = pop.getContentView();
        // The first tier's price must read "98.0" whichever tier the caller then picks.
        assertEquals("98.0", text(v, R.id.tv_shopprice_1));
        tap(v.findViewById(tier));
        ((RadioButton) v.findViewById(way)).setChecked(true);
        tap(v.findViewById(R.id.tv_pay));
        return v;
    }

    @Test
    public void theVipCommodityIsListedAndBothPayWaysLeaveItUnpaid() {
        VipCenterActivity vip = open("13800000000");
        View card = vip.findViewById(R.id.vipRecycler);
        // card is the RecyclerView itself; findViewById searches its rows, so text() reads the
        // first card's views.
        assertEquals("VIP会员", text(card, R.id.tv_vipname));
        assertEquals("立即获取", text(card, R.id.tv_buy));

        payWith(vip, R.id.weixin, R.id.ll_one);
        // Polls until the last toast equals the WeChat failure text; a different or missing toast
        // makes waitUntil give up.
        TestSupport.waitUntil("the WeChat order", () -> "支付失败，请确认设备是否安装微信，或稍后再试".equals(TestSupport.lastToast()));

        payWith(vip, R.id.zhifubao, R.id.ll_two);
        TestSupport.waitUntil("the Alipay answer", () -> "支付失败".equals(TestSupport.lastToast()));
        // After both pay ways, the buy button still shows its unpaid label, so neither attempt
        // counted as a purchase.
        assertEquals("立即获取", text(card, R.id.tv_buy));
    }

    @Test
    public void anOwnedVipShowsItsEndDateAndOffersAnExtension() {
        VipCenterActivity vip = open(TestSupport.freshUser("900"));
        View card = vip.findViewById(R.id.vipRecycler);
        assertEquals("会员延期", text(card, R.id.tv_buy));
        assertTrue(text(card, R.id.tv_time).startsWith("有效期至"));
    }
}
