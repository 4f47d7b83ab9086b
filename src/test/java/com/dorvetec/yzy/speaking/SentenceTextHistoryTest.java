package com.dorvetec.yzy.speaking;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.LangDuXunLianActivity;
import com.dorvetec.yzy.view.activity.SentenceTextHistoryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A reading's history detail, opened as the resource list's history row opens it: each sentence, its scores, its audio. */
@RunWith(RobolectricTestRunner.class)
public class SentenceTextHistoryTest {

    @Test
    public void showsEachSentenceOfTheBatchAndReplaysItsAudio() {
        LangDuXunLianActivity reading = LangDuXunLianTest.open(LangDuXunLianActivity.class, R.id.ll_langdu, "8001");
        Speaking.page(reading, (java.util.List<?>) TestSupport.field(reading, "fragments"), 0);
        TestSupport.leave(reading); // leaving sends the reading time: the server now lists the batch
        TestSupport.waitUntil("the batch", () -> Speaking.history("8001").contains("batch_number"));
        JsonArray batches = JsonParser.parseString(Speaking.history("8001")).getAsJsonObject().getAsJsonArray("data");
        String batch = batches.get(batches.size() - 1).getAsJsonObject().get("batch_number").getAsString();

        Intent row = new Intent(RuntimeEnvironment.getApplication(), SentenceTextHistoryActivity.class)
                .putExtra("batchNumber", batch).putExtra("resourceBundleId", "8001");
        SentenceTextHistoryActivity a = TestSupport.start(row, SentenceTextHistoryActivity.class);
        RecyclerView list = a.findViewById(R.id.rc_history_detail);
        TestSupport.waitUntil("the sentences", () -> list.getAdapter().getItemCount() == 3);
        TextView content = TestSupport.row(list, 1).findViewById(R.id.tv_content);
        assertEquals("Nice to meet you, Gina. I'm Dale.", content.getText().toString());
        assertEquals("0", ((TextView) TestSupport.row(list, 1).findViewById(R.id.tv_score)).getText().toString().replaceAll("\\D", ""));
        TestSupport.tap(TestSupport.row(list, 1).findViewById(R.id.ig_play_audio));
        assertTrue(Speaking.played("http://service.example/upload/audio/text/s8001_2.mp3"));
    }
}
