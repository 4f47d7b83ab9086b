/*
 * Tests profile setup for a brand-new account; logging in routes such an account to
 * SetUserInfoActivity. The first test fills area, school, grade, name and textbook, then saves. It
 * checks that the main screen opens and that the school name is kept in the default preferences
 * under string_school. The second test checks that save names the first missing field, and that
 * the school field drops an entry made only of digits.
 */
package com.dorvetec.yzy.account;

import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.SetUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;

/** Job 6: SetUserInfoActivity, opened by the login of a user without a school. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Logs in a fresh account with the default password and starts the intent that the login
     * queued, expecting it to be profile setup.
     */
    private SetUserInfoActivity open() {
        return TestSupport.start(TestSupport.login(TestSupport.freshUser(), "123456"), SetUserInfoActivity.class);
    }

    private static String text(SetUserInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void areaSchoolGradeNameAndTextbookAreSavedAndTheMainScreenOpens() {
        SetUserInfoActivity set = open();
        tap(set, R.id.tv_chose_adress);
        // Picking an area takes two steps in the SelectAreaFragment: first the province list, then
        // the city list of that province. Row 0 followed by row 0 gives the area text asserted
        // below.
        Account.tapRow(set, "SelectAreaFragment", R.id.lv_province, 0);
        Account.tapRow(set, "SelectAreaFragment", R.id.lv_city, 0);
        assertEquals("北京 北京市", text(set, R.id.tv_chose_adress));
        type(set, R.id.et_schoolname, "示例中学");
        tap(set, R.id.ll_grade);
        // Row 6, counted from zero, is the seventh grade entry, whose label the next assertion
        // checks.
        tap(TestSupport.row(set.findViewById(R.id.recycler), 6));
        assertEquals("七年级", text(set, R.id.tv_grade_name));
        type(set, R.id.et_name, "小明");
        tap(set, R.id.ll_jiaocai);
        RecyclerView books = set.findViewById(R.id.jiaocai_recycler);
        // The textbook versions arrive asynchronously. Row 0 can be tapped only once the adapter
        // has at least one item.
        TestSupport.waitUntil("the textbook versions", () -> books.getAdapter().getItemCount() > 0);
        tap(TestSupport.row(books, 0));
        tap(set, R.id.btn_stave);
        assertEquals(MainActivity.class, Account.target(TestSupport.nextStarted(set)));
        assertEquals("示例中学", PreferenceManager.getDefaultSharedPreferences(set).getString("string_school", ""));
    }

    @Test
    public void missingFieldsAreNamedAndTheSchoolTakesOnlyLettersOrChinese() {
        SetUserInfoActivity set = open();
        // Save reports missing fields in the order area, school, grade; each later part of this
        // test fills one more field.
        tap(set, R.id.btn_stave);
        assertEquals("地区不能为空", TestSupport.lastToast());
        tap(set, R.id.tv_chose_adress);
        Account.tapRow(set, "SelectAreaFragment", R.id.lv_province, 1);
        Account.tapRow(set, "SelectAreaFragment", R.id.lv_city, 0);
        type(set, R.id.et_schoolname, "123");
        // The field stays empty after digits are typed, so the input filter dropped every
        // character. The next save then reports the school name as missing.
        assertEquals("", ((EditText) set.findViewById(R.id.et_schoolname)).getText().toString());
        tap(set, R.id.btn_stave);
        assertEquals("学校名称不能为空", TestSupport.lastToast());
        type(set, R.id.et_schoolname, "示例中学");
        tap(set, R.id.btn_stave);
        assertEquals("年级名称不能为空", TestSupport.lastToast());
    }
}
