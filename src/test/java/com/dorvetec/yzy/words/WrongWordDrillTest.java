/*
 * Tests the four drills of the wrong-word book, each started with an intent built the way the book
 * builds it for one tab. The helper gives a new learner one wrong word of a type, reads the book
 * back from the server and puts its list and word list into the intent. Each test answers the
 * single page right or wrong and polls the server's wrong-word list for the word. It then leaves
 * through ll_back and checks the result code: 1101 when a word left the book, 0 when none did.
 */
package com.dorvetec.yzy.words;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.net.response.WrongWordBean;
import com.dorvetec.yzy.view.activity.GongGuJiWordActivity2;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity3;
import com.dorvetec.yzy.view.activity.WordShowPracticeActivity2;
import com.dorvetec.yzy.view.activity.WordWrongReciteActivity;
import com.dorvetec.yzy.view.fragment.WordGongGuJiFragment3;
import com.dorvetec.yzy.view.fragment.WordPinXieFragment3;
import com.dorvetec.yzy.view.fragment.WordPracticeFragment3;
import com.dorvetec.yzy.view.fragment.WordReciteFragment3;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the drills of the wrong-word book; a word done right leaves the book and the book is told to refresh (1101). */
@RunWith(RobolectricTestRunner.class)
public class WrongWordDrillTest {

    /** A fresh learner with one wrong word of the type, and the intent the wrong-word book builds for its tab. */
    private static Intent book(String type, String word, Class<? extends Activity> screen) {
        TestSupport.freshUser("900");
        // The word is saved under unit 0901_2 and then read back, so the extras hold what the
        // server returns.
        Words.ask("http://manageapi.example/app/jf/word/saveErrorWord", "word", word, "type", type, "resourceBundleId", "0901_2");
        WrongWordBean bean = new Gson().fromJson(Words.ask("http://manage-server.example/app/jf/word/selectErrorWord", "type", type), WrongWordBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Wrapping each list in a new ArrayList makes it Serializable for putExtra, whatever list
        // type the bean holds.
        intent.putExtra("list", (Serializable) new ArrayList<>(bean.getData().getList()));
        intent.putExtra("expadnList", (Serializable) new ArrayList<>(bean.getData().getWordList()));
        return intent;
    }

    private static void back(Activity a, int result) {
        TestSupport.tap(a.findViewById(R.id.ll_back));
        assertTrue(a.isFinishing());
        // Without a setResult call the code stays 0, RESULT_CANCELED, which the silent recitation
        // test expects.
        assertEquals(result, shadowOf(a).getResultCode());
    }

    @Test
    public void aWrongWordSpeltRightLeavesTheBook() {
        MoXieJiWordActivity3 drill = TestSupport.start(book("2", "lantern", MoXieJiWordActivity3.class), MoXieJiWordActivity3.class);
        WordPinXieFragment3 page = Words.page(drill, WordPinXieFragment3.class);
        ((EditText) page.getView().findViewById(R.id.et_input_word)).setText("lanter");
        TestSupport.tap(page.getView().findViewById(R.id.btn_press_commit));
        // One letter short is a miss, and the word stays in the type-2 list.
        assertTrue(Words.wrongWords("2").contains("lantern"));
        // Right after the miss the page starts over; right again, the word is done.
        for (int i = 0; i < 2; i++) {
            ((EditText) page.getView().findViewById(R.id.et_input_word)).setText("lantern");
            TestSupport.tap(page.getView().findViewById(R.id.btn_press_commit));
        }
        TestSupport.waitUntil("the word removed", () -> !Words.wrongWords("2").contains("lantern"));
        // The update flag turns true later than the removal, so back is pressed only once it
        // holds; the 1101 check depends on it.
        TestSupport.waitUntil("the word done (4370, half a second later)", () -> (Boolean) TestSupport.field(drill, "update"));
        back(drill, 1101);
    }

    @Test
    public void aWrongWordChosenRightLeavesTheBookAndAWrongChoiceKeepsIt() {
        GongGuJiWordActivity2 drill = TestSupport.start(book("5", "mooncake", GongGuJiWordActivity2.class), GongGuJiWordActivity2.class);
        WordGongGuJiFragment3 page = Words.page(drill, WordGongGuJiFragment3.class);
        RecyclerView options = page.getView().findViewById(R.id.gonggu_recycler);
        TestSupport.waitUntil("the options", () -> {
            // The same forced measure and layout as in the home tile test, so the list holds its
            // four options.
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 1080, 1920);
            return options.getChildCount() == 4;
        });
        for (int i = 0; i < 4; i++) {
            // Only the option naming mooncake is tapped, which is the right choice.
            if (Words.text(options.getChildAt(i), R.id.tv_name).equals("mooncake")) TestSupport.tap(options.getChildAt(i));
        }
        TestSupport.waitUntil("the word removed", () -> !Words.wrongWords("5").contains("mooncake"));
        back(drill, 1101);
    }

    @Test
    public void aWrongWordReadWellLeavesTheBook() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        WordShowPracticeActivity2 drill = TestSupport.start(book("6", "lantern", WordShowPracticeActivity2.class), WordShowPracticeActivity2.class);
        // A loud tone counts as the word read well; say returns once the page shows its score, and
        // only then is the removal polled.
        Words.say(Words.page(drill, WordPracticeFragment3.class), true);
        TestSupport.waitUntil("the word removed", () -> !Words.wrongWords("6").contains("lantern"));
        back(drill, 1101);
    }

    @Test
    public void aWrongWordRecitedInSilenceStaysInTheBook() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        WordWrongReciteActivity drill = TestSupport.start(book("3", "mooncake", WordWrongReciteActivity.class), WordWrongReciteActivity.class);
        // Silence also produces a score, but not a pass, so the word stays in the type-3 list.
        Words.say(Words.page(drill, WordReciteFragment3.class), false);
        assertTrue(Words.wrongWords("3").contains("mooncake"));
        back(drill, 0);
        assertFalse(Words.wrongWords("3").isEmpty());
    }
}
