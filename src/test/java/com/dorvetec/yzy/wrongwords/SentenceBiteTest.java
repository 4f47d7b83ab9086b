package com.dorvetec.yzy.wrongwords;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.SentenceWebResultActivity;
import com.dorvetec.yzy.view.activity.WordOneBiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sentence bite, from a resource list's sentence resource: read a sentence, get its score, see the result. */
@RunWith(RobolectricTestRunner.class)
public class SentenceBiteTest {

    @Test
    public void aSentenceReadInTapModeIsScoredAndTheResultOpens() {
        TestSupport.freshUser("101"); // own account: leaving records study time; 101 holds 8101
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestSupport.microphone(true);
        // Every media source reports 1000 ms and no preparation delay, so the original sound ends
        // within the 1100 ms passed below, and then the record control appears.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordOneBiteActivity.class)
                .putExtra("shopResourceId", "8101").putExtra("shopResourceName", "Unit 1 词汇一句咬").putExtra("commodityId", "101");
        WordOneBiteActivity bite = TestSupport.start(intent, WordOneBiteActivity.class);
        TextView position = bite.findViewById(R.id.tv_position);
        TestSupport.waitUntil("the sentences", () -> position.getText().toString().startsWith("1/"));
        // 点读, the mode the screen opens in: the original sound, then the recording, stopped by a tap
        TestSupport.tap(bite, R.id.ll_play_original_sound);
        TestSupport.pass(1100);
        View record = bite.findViewById(R.id.ll_click_follow_read);
        TestSupport.waitUntil("the recording", record::isShown);
        // Idling 1500 ms lets the recording gather audio before the tap stops it, so it is scored
        // with some length.
        TestSupport.idle(1500);
        TestSupport.tap(record);
        TextView score = bite.findViewById(R.id.tv_fenshu);
        TestSupport.waitUntil("the score", score::isShown);
        // The score text is parsed as a plain integer, so any non-numeric text fails with
        // NumberFormatException rather than a false assertion.
        assertEquals(true, Integer.parseInt(score.getText().toString()) > 0);
        TestSupport.tap(bite, R.id.look_result);
        Intent result = TestSupport.nextStarted(bite);
        assertEquals(SentenceWebResultActivity.class.getName(), result.getComponent().getClassName());
        // The resource id given as shopResourceId must reach the result page as resourceBundleId.
        assertEquals("8101", result.getStringExtra("resourceBundleId"));
        SentenceWebResultActivity page = TestSupport.start(result, SentenceWebResultActivity.class);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.sentence_webview)).getLastLoadedUrl();
        // The loaded URL must use https and carry a token parameter.
        assertTrue(url, url.startsWith("https://") && url.contains("&token=")); // the user's token goes encrypted
    }
}
