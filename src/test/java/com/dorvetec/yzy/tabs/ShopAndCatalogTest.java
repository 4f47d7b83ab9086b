/*
 * Robolectric tests of the home category shop list, the catalog tree of a commodity, and the tree
 * adapter beneath it. The first two tests log in, open the main screen, tap a home tile and start
 * the shop screen from the intent that the tap produced. The third test starts the catalog tree
 * screen directly with the extras it reads. The fourth builds a tree from flat rows with
 * NodeHelper.sortNodes, then clicks a NodeTreeAdapter through expand and collapse and counts the
 * visible rows after each click.
 */
package com.dorvetec.yzy.tabs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.treeview.Dept;
import com.dorvetec.yzy.treeview.Node;
import com.dorvetec.yzy.treeview.NodeHelper;
import com.dorvetec.yzy.treeview.NodeTreeAdapter;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The category shop list from the home tiles, and the catalog tree of a commodity with several catalogs. */
@RunWith(RobolectricTestRunner.class)
public class ShopAndCatalogTest {
    /**
     * The tap has to start an activity first: nextStarted takes the intent the main screen fired,
     * and that intent is then started as the shop screen.
     */
    private static ShowTypeShopActivity shopFromTile(MainActivity main, int tile) {
        TestSupport.tap(main.findViewById(tile));
        return TestSupport.start(TestSupport.nextStarted(main), ShowTypeShopActivity.class);
    }

    @Test
    public void aCategoryListsItsCommoditiesAndASingleCatalogOpensTheResourceList() {
        MainActivity main = Ui.main("13800000000");
        ShowTypeShopActivity shop = shopFromTile(main, R.id.ll_home_tsks);
        RecyclerView list = shop.findViewById(R.id.shop_recycler);
        // The list fills asynchronously, so the test polls the joined visible texts until the
        // commodity name appears.
        TestSupport.waitUntil("commodities", () -> Ui.texts(list).contains("中考听说考试 模拟卷"));
        TestSupport.tap(TestSupport.row(list, 0));
        Intent next = TestSupport.nextStarted(shop);
        assertEquals(ResourceListActivity.class.getName(), next.getComponent().getClassName());
        // A commodity with one catalog skips the tree and goes straight to the resource list. The
        // catalog id travels as the string "1020" while commodityId and freeTotal are ints, and a
        // missing int extra reads as the default 0, which fails the assertion.
        assertEquals("1020", next.getStringExtra("muluid"));
        assertEquals(102, next.getIntExtra("commodityId", 0));
        assertEquals(1, next.getIntExtra("freeTotal", 0));
    }

    @Test
    public void aCategoryWithoutCommoditiesShowsItsEmptyView() {
        MainActivity main = Ui.main("13800000000");
        ShowTypeShopActivity shop = shopFromTile(main, R.id.ll_home_yfxx);
        // This tile's category has no commodities, so the shop screen shows its ll_notiku view
        // instead of the list.
        TestSupport.waitUntil("empty view", () -> shop.findViewById(R.id.ll_notiku).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theCatalogTreeOpensALeafsResourceList() {
        // The tree screen is started without the main screen, so the login has to happen first.
        TestSupport.login("13800000000", "123456");
        // The extra types must match what the tree screen reads: exampaperType is the string "0"
        // and commodityId is the int 101.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuLUResourseActivity.class)
                .putExtra("exampaperType", "0").putExtra("commodityId", 101).putExtra("titleName", "人教版七年级上册 同步学习");
        MuLUResourseActivity tree = TestSupport.start(intent, MuLUResourseActivity.class);
        ListView rows = tree.findViewById(R.id.id_tree);
        // The adapter holds two rows once the catalog has loaded.
        TestSupport.waitUntil("catalog rows", () -> rows.getAdapter().getCount() == 2);
        // The joined texts are the failure message, so a failure shows what was actually
        // displayed.
        assertTrue(Ui.texts(rows), Ui.texts(rows).contains("Unit 1 My name's Gina"));
        // Row 0 is a leaf, so clicking it opens the resource list for catalog "1011" instead of
        // expanding.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent next = TestSupport.nextStarted(tree);
        assertEquals(ResourceListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1011", next.getStringExtra("muluid"));
        assertEquals(101, next.getIntExtra("commodityId", 0));
    }

    @Test
    public void catalogRowsBuildATreeThatExpandsAndCollapses() {
        // Each Dept is given an id, a parent id (0 for a root) and a label. The lesson is listed
        // before its parent unit, so sortNodes has to link the nodes regardless of input order.
        List<Node> rows = new ArrayList<>(Arrays.asList(new Dept(3, 2, "lesson"), new Dept(1, 0, "book"),
                new Dept(2, 1, "unit 1"), new Dept(4, 1, "unit 2"), new Dept(5, 0, "book 2")));
        // sortNodes returns only the roots, in input order: "book" and then "book 2". Children
        // hang beneath them.
        List<Node> roots = NodeHelper.sortNodes(rows);
        assertEquals(2, roots.size());
        Node book = roots.get(0);
        assertEquals("book", book.get_label());
        assertEquals(2, book.get_childrenList().size());
        Node unit1 = (Node) book.get_childrenList().get(0);
        assertEquals("unit 1", unit1.get_label());
        // The lesson has no children, so it is a leaf.
        assertTrue(((Node) unit1.get_childrenList().get(0)).isLeaf());
        assertTrue(roots.get(1).isLeaf());

        // A bare activity gives the list a context and records the activity that a leaf click
        // starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(host);
        host.setContentView(list);
        // The adapter mutates this list as rows are expanded and collapsed; it starts with just
        // the two roots.
        LinkedList<Node> shown = new LinkedList<>(roots);
        NodeTreeAdapter adapter = new NodeTreeAdapter(host, list, shown, "0", "book", 0, 0, 0, 0, 101, 0, 0, 0, 0);
        list.setAdapter(adapter);
        // Expanding "book" inserts its two units after it: [book, unit 1, unit 2, book 2] gives 4
        // rows.
        list.performItemClick(null, 0, 0);
        assertEquals(4, adapter.getCount());
        // Position 1 is unit 1; expanding it inserts the lesson: [book, unit 1, lesson, unit 2,
        // book 2] gives 5 rows.
        list.performItemClick(null, 1, 1);
        assertEquals(5, adapter.getCount());
        // Collapsing "book" removes every descendant, the lesson included, which leaves the 2
        // roots.
        list.performItemClick(null, 0, 0);
        assertEquals(2, adapter.getCount());
        // Re-expanding "book" shows only its direct units, 4 rows, so the lesson stays hidden.
        list.performItemClick(null, 0, 0);
        assertEquals(4, adapter.getCount());
        // Position 2 is unit 2, which has no children, so the click starts a resource list with
        // its id 4 as the string "4".
        list.performItemClick(null, 2, 2);
        Intent leaf = TestSupport.nextStarted(host);
        assertEquals("4", leaf.getStringExtra("muluid"));
    }
}
