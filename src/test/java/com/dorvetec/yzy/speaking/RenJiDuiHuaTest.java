/*
 * Drives a role-play run on the first page of RenJiDuiHuaActivity, opened through the chooser for
 * text 8001. With the guide marked as seen, the role list pops up at once, and choosing its second
 * row makes the user play that role. After start, the other roles' lines play while the chosen
 * role's line is recorded and scored. The test steps time through the playback and the recording,
 * then checks which rows were played or scored, the bus codes in order, and that the bottom
 * controls are hidden.
 */
package com.dorvetec.yzy.speaking;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.view.activity.RenJiDuiHuaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Role-play: the role chosen in the host's list (4354), the other roles play, the user's lines are scored, 4369 at the end. */
@RunWith(RobolectricTestRunner.class)
public class RenJiDuiHuaTest {

    @Test
    public void theOtherRolesPlayAndTheChosenRoleIsRecorded() throws Exception {
        Speaking.pupil();
        // a returning user: the guide was seen, so the role list shows at once
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("showTipPopWindow", false).commit();
        RenJiDuiHuaActivity a = LangDuXunLianTest.open(RenJiDuiHuaActivity.class, R.id.ll_renji, "8001");
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        List<SentenceBook.RelationListBean> rows = ((SentenceBook) field(page, "word")).getRelationList();
        TestSupport.engineReady(field(page, "speechHelper"));
        TestSupport.microphone(true);
        Speaking.Bus.listen();
        PopupWindow roles = (PopupWindow) field(a, "popupWindow");
        assertTrue(roles.isShowing());
        // The second role, named in the tip, speaks the dialogue's second line (rows index 1),
        // which is the line recorded below.
        TestSupport.tap(TestSupport.row((RecyclerView) roles.getContentView().findViewById(R.id.name_recycler), 1));
        assertFalse(roles.isShowing());
        assertEquals("你扮演的角色：Dale", ((TextView) page.getView().findViewById(R.id.tv_tip)).getText().toString());

        TestSupport.tap(a.findViewById(R.id.ig_playstate));
        assertTrue(Speaking.played(rows.get(0).getAudioPath()));
        // The first line belongs to another role, so it plays. 1100 ms later the chosen role's
        // line starts recording; a real sleep lets audio in and 10 seconds end the recording.
        TestSupport.pass(1100);
        Thread.sleep(400);
        TestSupport.pass(10_000);
        TestSupport.waitUntil("Dale's score", () -> !android.text.TextUtils.isEmpty(rows.get(1).getWordscore()));
        // After the score, another 1100 ms lets the third line, another role's, start playing. The
        // first line was only played, so it keeps no score.
        TestSupport.pass(1100);
        assertTrue(Speaking.played(rows.get(2).getAudioPath()));
        assertTrue(android.text.TextUtils.isEmpty(rows.get(0).getWordscore()));
        // The choice is recorded as 4354 with the role's name, and 4369 comes before 4357 at the
        // end of the dialogue.
        assertEquals("4354:Dale,4359,4355,4361:7,4355,4369,4357", String.join(",", Speaking.Bus.codes));
        assertEquals(View.GONE, a.findViewById(R.id.rl_bottomview).getVisibility());
    }
}
