package com.dorvetec.yzy.server;

import android.app.Activity;

import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWordBankingRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.WordBankingResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A result saved by the word screens' request and read back by the vocabulary bank's. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /** Leaves ClickUtils' 0.5 s tap guard (shared by all screens and tests) clear for the next test. */
    @After
    public void clearTapGuard() {
        Users.pause();
    }


    @Test
    public void aWordMarkedUnknownComesBackInTheBankToRedress() {
        Users.registerAndLogin();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ResponseBase[] saved = new ResponseBase[1];
        // as WordZhiHuiJiFragment sends it: type 1 (认知), flag 2 = not known
        new SaveWordResultRequest(screen, "name", "1", "2", "", "", "0701_1", "20240101120000", "B0701") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                saved[0] = response;
            }
        }.execute(screen);
        assertTrue(Users.await("saved", saved).isRequestSuccess());

        ResponseBase[] read = new ResponseBase[1];
        new GetWordBankingRequest(screen) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                read[0] = response;
            }
        }.execute(screen);
        WordBankingResponse.WordBankingBean bank = ((WordBankingResponse) Users.await("the bank", read)).getWordBanking();
        assertEquals(1, bank.getRedressTotal());
        assertEquals(0, bank.getUnderstandExplanTotal());
    }
}
