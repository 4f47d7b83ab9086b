/*
 * Runs each phonetics job from the screen that starts it, with native graphics so the charts draw
 * and take taps. The flow goes from MainActivity's home tile to IpaActivity's two cards and from a
 * card to a chart. A tapped sign opens RealPronunciationActivity, and its start button opens
 * IpaExerciseActivity, where a scored word is saved and the vowel card's percentage goes up. Each
 * step's Intent is taken from the previous activity and started by hand through TestSupport, so
 * every screen is checked against the extras the screen before it put in.
 */
package com.dorvetec.yzy.ipa;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.ipa.activity.ConsonantViewActivity;
import com.dorvetec.yzy.version2.ipa.activity.IpaActivity;
import com.dorvetec.yzy.version2.ipa.activity.IpaExerciseActivity;
import com.dorvetec.yzy.version2.ipa.activity.RealPronunciationActivity;
import com.dorvetec.yzy.version2.ipa.activity.VowelActivity;
import com.dorvetec.yzy.view.MainActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phonetics jobs, each from the screen that starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IpaJobsTest {
    @Test
    public void homeTileShowsProgressAndAVipUserOpensTheCharts() {
        // This user is the VIP case, in contrast to Ipa.NO_VIP below, so the lock overlay
        // ll_ipa_unused is hidden.
        MainActivity main = TestSupport.start(TestSupport.login(TestSupport.freshUser("900"), "123456"), MainActivity.class);
        TestSupport.tap(main.findViewById(R.id.ll_home_ybxx));
        IpaActivity ipa = TestSupport.start(TestSupport.nextStarted(main), IpaActivity.class);
        // The cards appear some time after the screen starts, so the test waits until the second
        // card exists before it reads either one.
        TestSupport.waitUntil("the IPA cards", () -> Ipa.card(ipa, 1) != null);

        assertEquals(View.GONE, ipa.findViewById(R.id.ll_ipa_unused).getVisibility());
        // Card 0 is the vowel card with 20 signs and card 1 the consonant card with 28 signs, and
        // a fresh user has done none of them.
        assertEquals("共20个", ((TextView) Ipa.card(ipa, 0).findViewById(R.id.tv_ipa_tab_num)).getText().toString());
        assertEquals("共28个", ((TextView) Ipa.card(ipa, 1).findViewById(R.id.tv_ipa_tab_num)).getText().toString());
        assertEquals("0%", ((TextView) Ipa.card(ipa, 1).findViewById(R.id.tv_ipa_tab_percentage)).getText().toString());
        TestSupport.tap(Ipa.card(ipa, 1).findViewById(R.id.ll_item_content));
        Intent chart = shadowOf(ipa).getNextStartedActivity();
        assertEquals(ConsonantViewActivity.class.getName(), chart.getComponent().getClassName());
        // The chart gets the whole records list, 48 entries (20 vowels plus 28 consonants),
        // although only the consonant chart opens.
        assertEquals(48, ((SoundmarkRecordsBean) chart.getSerializableExtra("recordsBean")).data.size());
    }

    @Test
    public void withoutVipTheCardsStayLocked() {
        // Without VIP the overlay shows, a tap on a card starts no activity, and a toast asks the
        // user to open VIP instead.
        TestSupport.login(Ipa.NO_VIP, "123456");
        IpaActivity ipa = Ipa.ipa();
        assertEquals(View.VISIBLE, ipa.findViewById(R.id.ll_ipa_unused).getVisibility());
        TestSupport.tap(Ipa.card(ipa, 0).findViewById(R.id.ll_item_content));
        assertNull(shadowOf(ipa).getNextStartedActivity());
        assertEquals("请开通VIP解锁更多优质资源!", TestSupport.lastToast());
    }

    @Test
    public void aTapOnASignOfEitherChartOpensItsRealPronunciation() {
        TestSupport.freshUser("900");
        VowelActivity vowels = TestSupport.start(Ipa.chartIntent(0), VowelActivity.class);
        View vowelView = vowels.findViewById(R.id.vv_ipa_vowel);
        Ipa.waitForChart(vowels, vowelView);
        // Index 13 of the vowel chart is eɪ and index 28 of the consonant chart is j, and both
        // charts start RealPronunciationActivity.
        Ipa.tap(vowelView, 13);
        Ipa.assertOpens(TestSupport.nextStarted(vowels), "eɪ", false);

        ConsonantViewActivity consonants = TestSupport.start(Ipa.chartIntent(1), ConsonantViewActivity.class);
        View consonantView = consonants.findViewById(R.id.consonantView);
        Ipa.waitForChart(consonants, consonantView);
        Ipa.tap(consonantView, 28);
        Intent sign = TestSupport.nextStarted(consonants);
        assertEquals(RealPronunciationActivity.class.getName(), sign.getComponent().getClassName());
        Ipa.assertOpens(sign, "j", false);
    }

    @Test
    public void realPronunciationShowsTheSignAndItsVideoThenStartsTheExercise() {
        TestSupport.freshUser("900");
        VowelActivity vowels = TestSupport.start(Ipa.chartIntent(0), VowelActivity.class);
        View vowelView = vowels.findViewById(R.id.vv_ipa_vowel);
        Ipa.waitForChart(vowels, vowelView);
        // Index 1 of the vowel chart is iː. Its title fills in only after the details arrive, so
        // the test waits for non-empty text.
        Ipa.tap(vowelView, 1);
        RealPronunciationActivity real = TestSupport.start(TestSupport.nextStarted(vowels), RealPronunciationActivity.class);
        TextView title = real.findViewById(R.id.tv_title_text);
        TestSupport.waitUntil("the sign's details", () -> title.getText().length() > 0);

        assertEquals("单元音 iː 真人发音", title.getText().toString());
        // The video player is set up but is not set to play when ready, so the video does not
        // start by itself.
        assertFalse(((SimpleExoPlayer) TestSupport.field(real, "exoPlayer")).getPlayWhenReady());
        TestSupport.tap(real.findViewById(R.id.btn_ipa_relpro_begin));
        Intent exercise = shadowOf(real).getNextStartedActivity();
        assertEquals(IpaExerciseActivity.class.getName(), exercise.getComponent().getClassName());
        // The exercise receives the sign's whole detail as the detailBean extra, including its
        // three words, the first of which is meet.
        SoundmarkDetailBean detail = (SoundmarkDetailBean) exercise.getSerializableExtra("detailBean");
        assertEquals("meet", detail.wordList.get(0).word);
        assertEquals(3, detail.wordList.size());
    }

    @Test
    public void aScoredWordIsSavedAndAPassLeadsOnToTheNextSign() throws Exception {
        TestSupport.freshUser();
        Ipa.main();
        TestSupport.microphone(true);
        // This class has no @Before step, so the test grants recording permission itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        IpaExerciseActivity ex = Ipa.exercise("e", false);
        assertEquals("单元音 [ e ]", ((TextView) ex.findViewById(R.id.tv_title_text)).getText().toString());

        Ipa.holdRecord(ex);
        Ipa.waitForSavedScore(ex);
        String shown = ((TextView) ex.findViewById(R.id.tv_fraction)).getText().toString();
        // The shown text must be a number followed by 分 and at least 80, the pass mark; the text
        // is passed as the failure message.
        assertTrue(shown, shown.endsWith("分") && Integer.parseInt(shown.replace("分", "")) >= 80);
        TestSupport.tap(ex.findViewById(R.id.btn_next));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // Confirming the pass dialog leads on by starting the vowel chart again.
        TestSupport.tap(result.findViewById(R.id.btn_submit));
        assertEquals(VowelActivity.class.getName(), shadowOf(ex).getNextStartedActivity().getComponent().getClassName());

        IpaActivity ipa = Ipa.ipa();
        // One of the 20 vowels done is 1/20, which shows as 5% on the vowel card.
        assertEquals("5%", ((TextView) Ipa.card(ipa, 0).findViewById(R.id.tv_ipa_tab_percentage)).getText().toString());
    }
}
