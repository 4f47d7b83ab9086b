/*
 * Robolectric tests of the three main-screen tab fragments: sync learning, ability improvement and
 * exam preparation. Each test logs in and switches the bottom bar to a tab. It waits until the
 * fragment's TabLayout has tabs, then compares the tab labels and opens a commodity from the list
 * on the current pager page. The two helpers read the tab labels and find that page's RecyclerView
 * inside the ViewPager2.
 */
package com.dorvetec.yzy.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.bottombarlayout.BottomBarLayout;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.version2.ability.AbilityImprovementFragment;
import com.dorvetec.yzy.version2.ability.PreparationFragment;
import com.dorvetec.yzy.version2.bean.ShopBean;
import com.dorvetec.yzy.version2.synchronize.SynchronizeLearnFragment;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The tabs that hold shop lists: sync learning by grade, ability and exam preparation by category. */
@RunWith(RobolectricTestRunner.class)
public class TabRulesTest {
    /**
     * Returns the labels in tab order. The list stays empty until the fragment has added its tabs,
     * which is the condition the tests poll.
     */
    private static List<String> tabNames(View root) {
        TabLayout tabs = root.findViewById(R.id.tb_ability_fragment);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        return names;
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, which is its first child. The page at
     * the current item is fetched from that view's layout manager, so the page must already be
     * laid out.
     */
    private static RecyclerView shownList(View root) {
        ViewPager2 pager = root.findViewById(R.id.vp_ability_fragment);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return page.findViewById(R.id.rc_ability_tab);
    }


    @Test
    public void syncTabOpensOnTheUsersGradeAndACommodityOpensItsCatalogTree() {
        MainActivity main = Ui.main("13800000000");
        // Bottom item 1 is the sync-learning tab.
        TestSupport.tap(((BottomBarLayout) main.findViewById(R.id.bbl)).getBottomItem(1));
        View root = Ui.fragment(main, SynchronizeLearnFragment.class).getView();
        TestSupport.waitUntil("grade tabs", () -> !tabNames(root).isEmpty());
        // After loading, this user has commodities under exactly one grade tab.
        assertEquals(Arrays.asList("七年级"), tabNames(root));
        // A sync commodity opens its catalog tree screen rather than a resource list.
        TestSupport.tap(TestSupport.row(shownList(root), 0));
        assertEquals(MuLUResourseActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void commoditiesAreBucketedByGradeAndThePagerMovesToTheUsersGrade() {
        MainActivity main = Ui.main("13800000000");
        TestSupport.tap(((BottomBarLayout) main.findViewById(R.id.bbl)).getBottomItem(1));
        SynchronizeLearnFragment sync = Ui.fragment(main, SynchronizeLearnFragment.class);
        TestSupport.waitUntil("grade tabs", () -> !tabNames(sync.getView()).isEmpty());
        // Grades 9, 7, 9, 13 and 1 give one commodity for grade 7, two for grade 9 and one for
        // grade 1. Grade 13 has no matching tab, so that commodity appears on no page.
        List<ShopBean> rows = new ArrayList<>();
        for (String grade : new String[]{"9", "7", "9", "13", "1"}) {
            ShopBean b = new ShopBean();
            b.gradeValue = grade;
            b.commodityName = "grade " + grade;
            rows.add(b);
        }
        // The tabs are built from the type list in the given order. The third argument is an empty
        // list.
        sync.upDataTab(rows, new ArrayList<>(Arrays.asList(new ShopTypeList(1, "一年级"), new ShopTypeList(7, "七年级"),
                new ShopTypeList(9, "九年级"))), new ArrayList<>());
        // Idling lets the pager create and lay out its pages before they are read.
        TestSupport.idle(300);
        ViewPager2 pager = sync.getView().findViewById(R.id.vp_ability_fragment);
        assertEquals(Arrays.asList("一年级", "七年级", "九年级"), tabNames(sync.getView()));
        // The pager moves to index 1, which is the grade 7 tab and the logged-in user's grade.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, shownList(sync.getView()).getAdapter().getItemCount());
        pager.setCurrentItem(2, false);
        TestSupport.idle(300);
        // Without animation the page switches at once, and the grade 9 page lists both grade 9
        // commodities.
        assertEquals(2, shownList(sync.getView()).getAdapter().getItemCount());
    }

    @Test
    public void abilityAndPreparationTabsKeepOnlyTheirCategories() {
        MainActivity main = Ui.main("13800000000");
        BottomBarLayout bar = main.findViewById(R.id.bbl);
        TestSupport.tap(bar.getBottomItem(2));
        View ability = Ui.fragment(main, AbilityImprovementFragment.class).getView();
        TestSupport.waitUntil("ability tabs", () -> !tabNames(ability).isEmpty());
        // The ability tab keeps only its own categories, here two of them.
        assertEquals(Arrays.asList("主题演讲", "短文一口练"), tabNames(ability));

        TestSupport.tap(bar.getBottomItem(3));
        View preparation = Ui.fragment(main, PreparationFragment.class).getView();
        TestSupport.waitUntil("preparation tabs", () -> !tabNames(preparation).isEmpty());
        // The preparation tab keeps only its one category from the same loaded data.
        assertEquals(Arrays.asList("听说考试"), tabNames(preparation));
        // A preparation commodity opens the resource list directly, not a catalog tree.
        TestSupport.tap(TestSupport.row(shownList(preparation), 0));
        assertEquals(ResourceListActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
    }
}
