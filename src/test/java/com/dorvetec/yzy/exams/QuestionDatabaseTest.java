/*
 * Tests six local tables of answers, each reached through its own utils class. The first test
 * saves rows, finds them by input id, reads a field back and deletes some. The second fills every
 * table with one row and checks that setting up MainActivity leaves all six empty. New utils
 * objects are made for each call, so the rows live in the shared database, not in a utils
 * instance.
 */
package com.dorvetec.yzy.exams;

import com.dorvetec.yzy.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bean.KGOneQues;
import bean.KGTwoQues;
import bean.TKQues;
import bean.XZQues;
import bean.ZGQues;
import bean.ZGTwoQues;
import daoutils.KGOneQuesUtils;
import daoutils.KGTwoUtils;
import daoutils.TKQuesUtils;
import daoutils.XZQuesUtils;
import daoutils.ZGQuesUtils;
import daoutils.ZGTwoQuesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local table of answers waiting for upload (greenDAO on Robolectric's SQLite). */
@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {

    @Test
    public void eachTableStoresFindsAndDeletesAnAnswerByItsInputId() {
        TKQuesUtils tk = new TKQuesUtils();
        // Two rows that differ only in input id and answer, so reading "Monday" back through "i2"
        // shows the lookup goes by input id.
        tk.saveTKQues(new TKQues("i1", "u", "30", "5001", "7001", "b1", "e", "80", "24", "3.0", "q", "Sunday", "1", "pc", "6", "0", "{}", 0));
        tk.saveTKQues(new TKQues("i2", "u", "30", "5001", "7001", "b1", "e", "80", "24", "3.0", "q", "Monday", "1", "pc", "6", "0", "{}", 0));
        assertEquals("Monday", tk.getTKQues("i2").getStudentAnswer());
        // Deletion takes the entity just fetched, not the id.
        tk.deleteQuestion(tk.getTKQues("i1"));
        assertEquals(1, tk.queryAllQuestion().size());
        // After deletion the lookup returns null instead of throwing, and one row remains.
        assertNull(tk.getTKQues("i1"));

        XZQuesUtils xz = new XZQuesUtils();
        xz.saveXZQues(new XZQues("i3", "u", "10", "0", "7001", "b1", "e", "80", "23", "2.0", "q", "2", "1", "pc", "6", "0", "{}", 1));
        // The constructor's last argument is read back as isSucceed.
        assertEquals(1, xz.getXZQues("i3").getIsSucceed());

        KGTwoUtils kg2 = new KGTwoUtils();
        // KGTwoUtils saves through a method named saveKGOneQues; the row is then read back by
        // getKGTwoQues.
        kg2.saveKGOneQues(new KGTwoQues("i4", "/sdcard/a.pcm", "u", "10", "0", "7001", "b1", "e", "80", "22", "5.0", "q", "text", "1", "pc", "6", "0", "{}", 0));
        assertEquals("/sdcard/a.pcm", kg2.getKGTwoQues("i4").getPath());

        ZGTwoQuesUtils zg2 = new ZGTwoQuesUtils();
        zg2.saveZGTwoQues(new ZGTwoQues("i5", "/sdcard/b.wav", "u", "10", "0", "7001", "b1", "e", "80", "21", "8.0", "q", "zgt", "1", "pc", "6", "0", "{}", 0));
        zg2.deleteQuestion(zg2.getZGTwoQues("i5"));
        // Deleting the table's only row leaves it empty.
        assertTrue(zg2.queryAllQuestion().isEmpty());

        ZGQuesUtils zg = new ZGQuesUtils();
        // ZGQues takes its arguments in another order: an int third, the module id fourth and
        // nothing after the last string.
        zg.saveZGQues(new ZGQues("i6", "/sdcard/c.wav", 0, "m6", "u", "10", "0", "7001", "b1", "e", "80", "21", "8.0", "q", "1", "pc", "6", "0"));
        assertEquals("m6", zg.getZGQues("i6").getExamModuleId());

        KGOneQuesUtils kg1 = new KGOneQuesUtils();
        kg1.saveKGOneQues(new KGOneQues("i7", "{}", "/sdcard/d.pcm", "m7", "u", "10", "0", "7001", "b1", "e", "80", "22", "5.0", "q", "1", "pc", "6", "0", "text", 0));
        assertEquals("text", kg1.getKGOneQues("i7").getAnswerContent());
    }

    @Test
    public void theMainScreenEmptiesEveryTableAtStart() {
        new TKQuesUtils().saveTKQues(new TKQues("i1", "u", "30", "5001", "7001", "b1", "e", "80", "24", "3.0", "q", "Sunday", "1", "pc", "6", "0", "{}", 0));
        new XZQuesUtils().saveXZQues(new XZQues("i3", "u", "10", "0", "7001", "b1", "e", "80", "23", "2.0", "q", "2", "1", "pc", "6", "0", "{}", 0));
        new KGTwoUtils().saveKGOneQues(new KGTwoQues("i4", "p", "u", "10", "0", "7001", "b1", "e", "80", "22", "5.0", "q", "t", "1", "pc", "6", "0", "{}", 0));
        new ZGTwoQuesUtils().saveZGTwoQues(new ZGTwoQues("i5", "p", "u", "10", "0", "7001", "b1", "e", "80", "21", "8.0", "q", "zgt", "1", "pc", "6", "0", "{}", 0));
        new ZGQuesUtils().saveZGQues(new ZGQues("i6", "p", 0, "m6", "u", "10", "0", "7001", "b1", "e", "80", "21", "8.0", "q", "1", "pc", "6", "0"));
        new KGOneQuesUtils().saveKGOneQues(new KGOneQues("i7", "{}", "p", "m7", "u", "10", "0", "7001", "b1", "e", "80", "22", "5.0", "q", "1", "pc", "6", "0", "t", 0));

        // setup() runs create, start and resume; clearing the tables must happen during these.
        Robolectric.buildActivity(MainActivity.class).setup();

        // Sums the six table sizes, so a single row left in any table makes the total non-zero.
        assertEquals(0, new TKQuesUtils().queryAllQuestion().size() + new XZQuesUtils().queryAllQuestion().size()
                + new KGTwoUtils().queryAllQuestion().size() + new ZGTwoQuesUtils().queryAllQuestion().size()
                + new ZGQuesUtils().queryAllQuestion().size() + new KGOneQuesUtils().queryAllQuestion().size());
    }
}
