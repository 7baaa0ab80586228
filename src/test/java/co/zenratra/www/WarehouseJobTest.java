/*
 * Exercises the raw-material warehouse against the test server. It adds materials through the
 * entry form, searches, switches between price and create-time sorts, and pins, edits, shares,
 * deletes and restores from the recycle bin. It also checks the form's validation and help
 * dialogs. Some tests drive every step through the UI, while others seed the server store directly
 * with Warehouse.of(...).add before opening the list. Results from child screens are handed back
 * with receiveResult, and the private helpers fill the form, fetch list rows, and read names in
 * either displayed or stored order.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.MaterialInActivity;
import co.zenratra.www.ui.home.ModifyMateRialActivity;
import co.zenratra.www.ui.home.WareHouseActivity;
import co.zenratra.www.ui.home.WareRecycleBinActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvalio.common.bean.WareHouseListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.socialize.ShareAction;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import server.Warehouse;

/** The raw-material warehouse, from Home's tile. */
public class WarehouseJobTest extends AppTest {

    @Test
    public void addSearchSortPinEditDeleteAndRecover() {
        signIn("13800000011");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_warehoust).performClick();
        WareHouseActivity ware = next(main, WareHouseActivity.class);
        await(() -> "当前还没有任何原料！".equals(text(ware, R.id.tv_no_result_content)));

        ware.findViewById(R.id.iv_add).performClick();
        MaterialInActivity in = next(ware, MaterialInActivity.class);
        // Two ingredient rows are added; after the tv_manger dialog the stock field is found
        // empty, so the form clears for the next entry.
        add(in, "豆粕", "3500", "10", "粗蛋白", "43", "水分", "12");
        dialog(R.id.tv_manger);
        assertEquals("", text(in, R.id.et_material_inventory));
        add(in, "玉米", "2600", "20", "粗蛋白", "8", null, null);
        dialog(R.id.tv_manger);
        // The third material has no price, which later appears as the unknown-price text in its
        // row.
        add(in, "鱼粉", "", "5", "粗蛋白", "62", null, null);
        dialog(R.id.tv_cancel);
        // The form's result code 204 is passed back by hand so the list screen reacts as it would
        // on return.
        shadowOf(ware).receiveResult(in.getIntent(), 204, null);
        await(() -> "共3种原料".equals(text(ware, R.id.tv_num)));
        // The list shows the newest first, while stored() is oldest first, so stored().get(0) is
        // 豆粕.
        assertEquals("[鱼粉, 玉米, 豆粕]", names(ware));
        // Ingredient rows are stored as name:value pairs joined by 、.
        assertEquals("粗蛋白:43、水分:12", stored().get(0).ingredient);

        ((TextView) ware.findViewById(R.id.et_ware_search)).setText("玉");
        await(() -> names(ware).equals("[玉米]"));
        ((TextView) ware.findViewById(R.id.et_ware_search)).setText("麦");
        await(() -> "没有搜索到相关原料！".equals(text(ware, R.id.tv_no_result_content)));
        // Tapping tv_ware_search restores all three rows even though the field last held 麦.
        ware.findViewById(R.id.tv_ware_search).performClick();
        await(() -> names(ware).equals("[鱼粉, 玉米, 豆粕]"));

        ware.findViewById(R.id.rl_ware_price).performClick();
        // The price sort orders 2600, then 3500, with the unpriced 鱼粉 last.
        await(() -> names(ware).equals("[玉米, 豆粕, 鱼粉]"));
        row(ware, 1).findViewById(R.id.tv_OnTop).performClick();
        await(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        ware.findViewById(R.id.tv_overall).performClick();
        // After 豆粕 is pinned, the overall order puts it first and then follows newest first: 鱼粉,
        // then 玉米.
        await(() -> names(ware).equals("[豆粕, 鱼粉, 玉米]"));
        assertEquals("价格：未知", ((TextView) row(ware, 1).findViewById(R.id.tv_ware_price)).getText().toString());

        row(ware, 1).findViewById(R.id.tv_modify).performClick();
        ModifyMateRialActivity modify = next(ware, ModifyMateRialActivity.class);
        ((TextView) modify.findViewById(R.id.et_recipe_name)).setText("进口鱼粉");
        ((TextView) modify.findViewById(R.id.et_price)).setText("5800");
        modify.findViewById(R.id.tv_marerial_in).performClick();
        await(modify::isFinishing);
        // The edit screen's result intent is returned with code 304 so the list refreshes the
        // changed row.
        shadowOf(ware).receiveResult(modify.getIntent(), 304, shadowOf(modify).getResultIntent());
        await(() -> "价格：5800元/吨".equals(((TextView) row(ware, 1).findViewById(R.id.tv_ware_price)).getText().toString()));
        // Oldest-first index 2 is the third material added; the rename and new price leave its
        // stock of 5 unchanged.
        Warehouse.Material fish = stored().get(2);
        assertEquals("进口鱼粉 5800 5", fish.name + " " + fish.price + " " + fish.inventory);

        row(ware, 2).findViewById(R.id.tv_copy).performClick();
        dialog(R.id.ll_copy_and_share);
        // The most recent entry in ShareAction.SHARED is the share just sent; its text lists the
        // price, the ingredients and the origin, shown as - when none was given.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals("WEIXIN 玉米\n价格：2600\n成分：粗蛋白:8\n原料产地：-", shared.getPlatform() + " " + shared.getText());

        row(ware, 2).findViewById(R.id.tv_ware_more).performClick();
        dialog(R.id.tv_delete);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted row was 玉米, and the server now holds two materials.
        assertEquals("[豆粕, 进口鱼粉]", names(ware));
        assertEquals(2, stored().size());

        WareRecycleBinActivity bin = Robolectric.buildActivity(WareRecycleBinActivity.class).setup().get();
        await(() -> "共1种原料".equals(text(bin, R.id.tv_num)));
        row(bin, 0).findViewById(R.id.tv_reverse).performClick();
        dialog(R.id.tv_confirm);
        await(() -> "空空如也～".equals(text(bin, R.id.tv_no_result_content)));
        // Restoring from the bin brings the stored count back to 3.
        assertEquals(3, stored().size());
    }

    @Test
    public void emptyNamePriceExplanationAndImportLink() {
        signIn("13800000012");
        MaterialInActivity in = Robolectric.buildActivity(MaterialInActivity.class).setup().get();
        // With no ingredient rows, only the empty name is wrong, so its toast is the one expected.
        add(in, "", "3500", "10");
        assertEquals("请输入原料简称", ShadowToast.getTextOfLatestToast());
        in.findViewById(R.id.iv_ware_price_explain).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(Server.data().getAsJsonObject("warehouse").get("describe").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_explain_content)).getText().toString());
        // Clearing the dialog record makes the next wait see the tips dialog instead of the
        // still-recorded explanation dialog.
        ShadowDialog.reset();
        in.findViewById(R.id.giv_tips).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(Server.base() + "web/raw-material/import",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ware_url)).getText().toString());
    }

    /** The create-time sort tapped after the price sort orders by create time alone. */
    @Test
    public void createTimeSortAfterPriceSortOrdersByCreateTimeAlone() {
        signIn("13800000040");
        // Seeds three materials in this order, with prices 3000, 1000 and 2000.
        for (String[] m : new String[][] {{"豆粕", "3000"}, {"玉米", "1000"}, {"麦麸", "2000"}}) {
            Warehouse.of(Server.users().iterator().next()).add(m[0], m[1], "10", "", "",
                    Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "40")), 1, null);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_warehoust).performClick();
        WareHouseActivity ware = next(main, WareHouseActivity.class);
        await(() -> names(ware).equals("[麦麸, 玉米, 豆粕]"));
        ware.findViewById(R.id.rl_ware_price).performClick();
        // Price ascending: 1000, 2000, 3000.
        await(() -> names(ware).equals("[玉米, 麦麸, 豆粕]"));
        ware.findViewById(R.id.rl_ware_num).performClick();
        // The create-time sort puts the oldest first, so the earlier price order has no effect.
        await(() -> names(ware).equals("[豆粕, 玉米, 麦麸]"));
    }

    /** A search letter typed while the next page is loading: that page's late answer stays a later page. */
    @Test
    public void aSearchWhileTheNextPageLoadsShowsTheSearchAlone() throws Exception {
        signIn("13800000049");
        Warehouse.Store store = Warehouse.of(Server.users().iterator().next());
        // Adds 21 materials with 豆粕 first, so it is the oldest. In newest-first order the first
        // page of 20 leaves it for page 2.
        for (int i = 0; i <= 20; i++) {
            store.add(i == 0 ? "豆粕" : "玉米" + i, "1000", "10", "", "", Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "40")), 1, null);
        }
        WareHouseActivity ware = Robolectric.buildActivity(WareHouseActivity.class).setup().get();
        RecyclerView list = ware.findViewById(R.id.rv_ware);
        await(() -> list.getAdapter().getItemCount() == 20);
        int[] answers = changes(list);
        SmartRefreshLayout more = ware.findViewById(R.id.srl_refresh);
        long asked = System.currentTimeMillis();
        more.autoLoadMore();
        // Runs main-looper tasks until the refresh layout reports Loading, giving up after 10
        // seconds.
        for (long end = asked + 10000; more.getState() != RefreshState.Loading && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The next page's answer (豆粕) is in, not yet handled, when the letter asks for page 1.
        for (long end = asked + 10000; (Server.quiet(System.currentTimeMillis() - asked) || !Server.quiet(100)) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The typed letter requests page 1 of a search while the page-2 answer still waits to be
        // handled.
        type(ware, R.id.et_ware_search, "豆");
        await(() -> answers[0] >= 2);
        // Only the search result shows, so the late page-2 answer was not appended to it.
        assertEquals("[豆粕]", names(ware));
    }

    /** Fills the form (one or two ingredient rows) and taps 入库. */
    private static void add(MaterialInActivity in, String name, String price, String stock, String... rows) {
        ((TextView) in.findViewById(R.id.et_recipe_name)).setText(name);
        ((TextView) in.findViewById(R.id.et_in_warehouse_price)).setText(price);
        ((TextView) in.findViewById(R.id.et_material_inventory)).setText(stock);
        // Rows come in name and amount pairs and stop at the first null. With 粗蛋白, 43, 水分, 12, i=0
        // fills row 0, and i=2 taps rl_add_cf before filling row 1.
        for (int i = 0; i < rows.length && rows[i] != null; i += 2) {
            if (i > 0) {
                in.findViewById(R.id.rl_add_cf).performClick();
            }
            View row = row(in.findViewById(R.id.rv), i / 2);
            ((TextView) row.findViewById(R.id.et_chenfen)).setText(rows[i]);
            ((TextView) row.findViewById(R.id.et_hanliang)).setText(rows[i + 1]);
        }
        in.findViewById(R.id.tv_marerial_in).performClick();
    }

    private static View row(Activity a, int position) {
        // Rows of the warehouse list, counted by adapter position.
        return row(a.findViewById(R.id.rv_ware), position);
    }

    @SuppressWarnings("unchecked")
    private static String names(Activity ware) {
        // The adapter's data list is read in displayed order, which is what every names()
        // assertion compares.
        List<WareHouseListBean.ListBean> rows = ((BaseQuickAdapter<WareHouseListBean.ListBean, ?>)
                ((RecyclerView) ware.findViewById(R.id.rv_ware)).getAdapter()).getData();
        return rows.stream().map(WareHouseListBean.ListBean::getName).collect(Collectors.toList()).toString();
    }

    /** What the server holds for the signed-in account, oldest first. */
    private static List<Warehouse.Material> stored() {
        // The first user in the server's set is the one signed-in account for the test.
        return Warehouse.of(Server.users().iterator().next()).list();
    }
}
