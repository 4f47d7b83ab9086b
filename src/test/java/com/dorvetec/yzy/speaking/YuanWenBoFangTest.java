/*
 * Plays original text on the playback screen. The first test starts playback of text 8001 and
 * checks that the player got the first three sentences' audio in order. It also checks the two bus
 * codes posted and that the play label reads 播放原文 again; a tapped row then plays its own sentence.
 * The second test toggles the translation on text 8002 and checks that leaving changes the pupil's
 * practice on the server.
 */
package com.dorvetec.yzy.speaking;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.view.activity.YuanWenBoFangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Original-text playback: the sentences in turn, a tapped row, the translation, the time spent. */
@RunWith(RobolectricTestRunner.class)
public class YuanWenBoFangTest {

    @Test
    public void playsTheSentencesInTurnThenATappedRow() {
        YuanWenBoFangActivity a = LangDuXunLianTest.open(YuanWenBoFangActivity.class, R.id.ll_yuanwen, "8001");
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        List<SentenceBook.RelationListBean> rows = ((SentenceBook) field(page, "word")).getRelationList();
        Speaking.Bus.listen();
        TestSupport.tap(a.findViewById(R.id.ig_playstate));
        // Each clip lasts one second, so three steps of 1100 ms let all three end in turn.
        for (int i = 0; i < 3; i++) TestSupport.pass(1100);
        // played checks the last three sources given to the player, in this order.
        assertTrue(Speaking.played(rows.get(0).getAudioPath(), rows.get(1).getAudioPath(), rows.get(2).getAudioPath()));
        assertEquals("4355,4357", String.join(",", Speaking.Bus.codes));
        assertEquals("播放原文", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());

        TestSupport.tap(TestSupport.row((RecyclerView) page.getView().findViewById(R.id.word_recycler), 2)); // the header is row 0
        TestSupport.pass(100);
        // Row 2 under the header is the second sentence, index 1.
        assertTrue(Speaking.played(rows.get(1).getAudioPath()));
    }

    @Test
    public void theTranslationToggleAndTheTimeSpentSentOnLeaving() {
        String user = Speaking.pupil();
        YuanWenBoFangActivity a = LangDuXunLianTest.open(YuanWenBoFangActivity.class, R.id.ll_yuanwen, "8002");
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        View explain = page.getView().findViewById(R.id.tv_sentence_explain);
        assertEquals(View.GONE, explain.getVisibility());
        TestSupport.tap(a.findViewById(R.id.zhuanhuan));
        assertEquals(View.VISIBLE, explain.getVisibility());
        assertEquals("这是我的妹妹凯特。", ((TextView) explain).getText().toString());
        TestSupport.tap(a.findViewById(R.id.zhuanhuan));
        assertEquals(View.GONE, explain.getVisibility());

        // The practice listing before leaving; later listings are compared with it as text until
        // one differs.
        String before = Speaking.practice();
        TestSupport.leave(a);
        TestSupport.waitUntil("the time sent", () -> !Speaking.practice().equals(before));
    }
}
