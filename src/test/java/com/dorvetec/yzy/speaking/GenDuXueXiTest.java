/*
 * Drives one follow-reading run on the first page of GenDuXueXiActivity, opened through the
 * chooser for text 8002. The test makes the page's speech engine ready, makes the microphone loud
 * and starts listening on the bus, then taps start. It lets time pass beyond the original's
 * playback and beyond the recording time, and waits for the score panel. It then checks the codes
 * seen and the page's state.
 */
package com.dorvetec.yzy.speaking;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.view.activity.GenDuXueXiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Follow-reading: the original plays first (4355), then the user records (4361) and gets a score. */
@RunWith(RobolectricTestRunner.class)
public class GenDuXueXiTest {

    @Test
    public void theOriginalPlaysThenTheRecordingIsScored() throws Exception {
        GenDuXueXiActivity a = LangDuXunLianTest.open(GenDuXueXiActivity.class, R.id.ll_gendu, "8002");
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        SentenceBook word = (SentenceBook) field(page, "word");
        // Both are set before the tap because recording starts on its own once the original has
        // played, with no further action from the user.
        TestSupport.engineReady(field(page, "speechHelper"));
        TestSupport.microphone(true);
        Speaking.Bus.listen();
        TestSupport.tap(a.findViewById(R.id.ig_playstate));
        assertEquals("原音播放中", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());
        assertTrue(Speaking.played(word.getRelationList().get(0).getAudioPath()));
        // Letting 1100 ms pass takes the page beyond the original's playback, after which the
        // state text switches to recording.
        TestSupport.pass(1100);
        assertEquals("录音中", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());
        // The real sleep lets the microphone capture audio before 10 seconds pass and the page
        // ends the recording.
        Thread.sleep(400);
        TestSupport.pass(10_000);
        TestSupport.waitUntil("the score", () -> page.getView().findViewById(R.id.ll_fenshu).getVisibility() == View.VISIBLE);
        // The order is part of the check: 4359 comes first and 4357 last, with the original's 4355
        // before the recording's 4361.
        assertEquals("4359,4355,4361:5,4357", String.join(",", Speaking.Bus.codes));
        assertEquals("跟读得分", ((TextView) page.getView().findViewById(R.id.tv_title)).getText().toString());
        // A loud take scores above 50, and afterwards the button text goes back to its start
        // state.
        assertTrue(Integer.parseInt(((TextView) page.getView().findViewById(R.id.tv_fenshu)).getText().toString()) > 50);
        assertEquals("开始", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());
    }
}
