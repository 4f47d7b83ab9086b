/*
 * Reads speech resource 8201 outside any homework with the microphone silent. It checks the text
 * shown and that the score is 0分. It then checks that the result button opens the web result for
 * 8201 with type 3.
 */
package com.dorvetec.yzy.speaking;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.SentenceWebResultActivity;
import com.dorvetec.yzy.view.activity.YanJiangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Speech, opened from a resource list (no homework): a silent reading scores 0; its result is of type 3. */
@RunWith(RobolectricTestRunner.class)
public class YanJiangTest {

    @Test
    public void aSilentReadingScoresZeroAndTheResultIsASpeechResult() throws Exception {
        YanJiangActivity a = SentnceBookTest.open(YanJiangActivity.class, "8201", null);
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        TestSupport.engineReady(field(page, "speechHelper"));
        // No voice reaches the recorder, so the score must come out as zero.
        TestSupport.microphone(false);
        View p = page.getView();
        assertEquals("My dream is to be a doctor. I want to help sick people.", ((TextView) p.findViewById(R.id.tv_sentence_content)).getText().toString());
        TestSupport.tap(p.findViewById(R.id.ll_click_follow_read));
        Thread.sleep(400);
        TestSupport.pass(10_000); // the reading ends after its time
        TestSupport.waitUntil("the score", () -> p.findViewById(R.id.ll_fenshu).getVisibility() == View.VISIBLE);
        // The score text carries the 分 suffix after the number.
        assertEquals("0分", ((TextView) p.findViewById(R.id.tv_fenshu)).getText().toString());

        TestSupport.tap(a.findViewById(R.id.look_result));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SentenceWebResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("8201", result.getStringExtra("resourceBundleId"));
        // Speech results share type 3 with the sentence book's continuous read.
        assertEquals("3", result.getStringExtra("resourceType"));
    }
}
