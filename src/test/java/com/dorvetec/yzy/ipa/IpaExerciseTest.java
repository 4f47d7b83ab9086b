/*
 * Tests the word exercise for a single sign. Before each test the app is granted recording
 * permission; each test then opens IpaExerciseActivity through Ipa.exercise, holds the record
 * button and waits for the score to be saved before it taps next. A silent microphone gives 0 and
 * a retry dialog that closes and puts the exercise back on word 1. A loud take on ŋ, opened with
 * the flag set, gives the finishing message and no button. A user who never passed through the
 * main screen gets a recorded wav file but no score.
 */
package com.dorvetec.yzy.ipa;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.version2.ipa.activity.IpaExerciseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word exercise's rules: the result dialog's pass mark and the flag that picks the recorder. */
@RunWith(RobolectricTestRunner.class)
public class IpaExerciseTest {
    @Before
    public void microphone() {
        // The exercise records audio, so the permission is granted before every test in this
        // class.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void anAverageBelow80OffersToLearnTheSignAgain() throws Exception {
        TestSupport.freshUser();
        // Passing through the main screen stores the flags the exercise reads; the third test
        // skips this step to get the recorder without scoring.
        Ipa.main();
        // A silent microphone makes the take score 0, below the pass mark of 80.
        TestSupport.microphone(false);
        IpaExerciseActivity ex = Ipa.exercise("b", false);
        Ipa.holdRecord(ex);
        Ipa.waitForSavedScore(ex);
        assertEquals("0分", ((TextView) ex.findViewById(R.id.tv_fraction)).getText().toString());
        TestSupport.tap(ex.findViewById(R.id.btn_next));

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("本次学习成绩不佳，继续加油！", ((TextView) result.findViewById(R.id.tv_endtext)).getText().toString());
        TextView again = result.findViewById(R.id.btn_submit);
        assertEquals("重新学习", again.getText().toString());
        // Choosing to learn again closes the dialog and leaves the exercise on its first word,
        // which shows as position 1.
        TestSupport.tap(again);
        assertTrue(!result.isShowing());
        assertEquals("1", ((TextView) ex.findViewById(R.id.title_position)).getText().toString());
    }

    @Test
    public void aPassOnTheLastUnfinishedSignEndsTheCourse() throws Exception {
        TestSupport.freshUser();
        Ipa.main();
        TestSupport.microphone(true);
        // ŋ opens with the flag set and the microphone is loud, the case in which a passing take
        // ends the whole course.
        IpaExerciseActivity ex = Ipa.exercise("ŋ", true);
        Ipa.holdRecord(ex);
        Ipa.waitForSavedScore(ex);
        TestSupport.tap(ex.findViewById(R.id.btn_next));

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("你好棒，音标学习全部完成！", ((TextView) result.findViewById(R.id.tv_endtext)).getText().toString());
        // With nothing left to learn, the dialog shows only its closing text and hides the button.
        assertEquals(View.GONE, result.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void withoutTheScoringFlagTheRecorderKeepsAWavButGivesNoScore() throws Exception {
        TestSupport.login(Ipa.NO_VIP, "123456"); // the main screen has not stored the flags
        TestSupport.microphone(true);
        IpaExerciseActivity ex = Ipa.exercise("iː", false);
        // Takes are written to a wav folder under the app's base path.
        File wav = new File(FullApplication.getInstance().getBasePath() + "/wav");
        Ipa.holdRecord(ex);

        File[] takes = wav.listFiles((d, n) -> n.endsWith("temp.wav"));
        assertEquals(1, takes.length);
        // A standard WAV header is 44 bytes, so a longer file holds recorded audio after the
        // header.
        assertTrue(takes[0].length() > 44);
        assertEquals("", ((TextView) ex.findViewById(R.id.tv_fraction)).getText().toString());
        TestSupport.tap(ex.findViewById(R.id.btn_next));
        // No shown dialog carries the result text, so without a score next brings up no result
        // dialog, and the exercise shows position 1.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.tv_endtext));
        assertEquals("1", ((TextView) ex.findViewById(R.id.title_position)).getText().toString());
    }
}
