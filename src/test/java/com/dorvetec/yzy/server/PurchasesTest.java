package com.dorvetec.yzy.server;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.payentity.AliPayEntity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.AddResRequest;
import com.dorvetec.yzy.net.request.CheckPaySucceedRequest;
import com.dorvetec.yzy.net.request.GetAliPayRequest;
import com.dorvetec.yzy.net.response.CheckResponse;
import com.dorvetec.yzy.view.activity.ActivationCodeActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Purchases stay in force: only the server's own records say what a user owns. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /** Leaves ClickUtils' 0.5 s tap guard (shared by all screens and tests) clear for the next test. */
    @After
    public void clearTapGuard() {
        Users.pause();
    }

    private Activity screen;

    @Before
    public void freshUser() {
        Users.registerAndLogin();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aPayOrderIsMadeButStaysUnpaid() {
        ResponseBase[] order = new ResponseBase[1];
        // as ResourceListActivity asks: commodity 104 at its first price tier
        new GetAliPayRequest(screen, 12.0, "104", "6", "1") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                order[0] = response;
            }
        }.execute(screen);
        assertEquals(200, ((AliPayEntity) Users.await("the order", order)).getStatus());
        assertEquals(600, payStatus("104"));
    }

    @Test
    public void aPricedResourceIsNotAddedFreeButAFreeOneIs() {
        assertEquals(0, addRes("104"));
        assertEquals(600, payStatus("104"));
        assertEquals(200, addRes("101"));
        assertEquals(406, addRes("101"));
        assertEquals(200, payStatus("101"));
    }

    @Test
    public void anActivationCodeIsRefused() {
        ActivationCodeActivity activation = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        ((EditText) activation.findViewById(R.id.et_activation_pad)).setText("ABCD-1234");
        activation.findViewById(R.id.submit).performClick();
        TestSupport.waitUntil("the answer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString().contains("激活码无效"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("ABCD-1234", ((EditText) activation.findViewById(R.id.et_activation_pad)).getText().toString());
        assertEquals(true, shown.isShowing());
    }

    private int addRes(String commodityId) {
        ResponseBase[] box = new ResponseBase[1];
        new AddResRequest(screen, commodityId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                box[0] = response;
            }
        }.execute(screen);
        return Users.await("added", box).getCode();
    }

    private int payStatus(String commodityId) {
        ResponseBase[] box = new ResponseBase[1];
        new CheckPaySucceedRequest(screen, commodityId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                box[0] = response;
            }
        }.execute(screen);
        return ((CheckResponse) Users.await("the pay status", box)).getStatus();
    }
}
