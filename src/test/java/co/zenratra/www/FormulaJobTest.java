/*
 * Exercises the saved-formula screens under Robolectric: the list with search, sort, rename,
 * modify and delete, the history list, the free mix flow with its share card, and both modify
 * editors. Each test signs in, seeds materials and formulas through the server helpers, opens
 * screens from a fresh MainActivity and compares rows through shown, which renders each row as
 * name and price. Prices follow from the seeded ratios: 豆粕 at 3500 and 玉米 at 2600, so 40/60 gives
 * 1400 + 1560 = 2960.00 and 50/50 gives 1750 + 1300 = 3050.00.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.config.FollowConfigActivity;
import co.zenratra.www.ui.config.FollowConfigShareDetailActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.AllFormulaFragment;
import co.zenratra.www.ui.home.ConfigModifyFormulaActivity;
import co.zenratra.www.ui.home.FormulaRecordActivity;
import co.zenratra.www.ui.home.HistoryRecordActivity;
import co.zenratra.www.ui.home.ModifyFormulaActivity;

import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.SpUtilsChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Calculation;
import server.Formulas;
import server.Points;
import server.Server;
import server.User;
import server.Warehouse;

/** Saved formulas, searched, sorted, renamed, adjusted and deleted, with their history. */
@Config(qualifiers = "h2000dp")
public class FormulaJobTest extends AppTest {

    @Test
    public void findSortRenameAdjustAndDeleteShowInListAndHistory() {
        signIn("13800000013");
        // Takes the first user the server holds, which the test treats as the one just signed in.
        User user = Server.users().iterator().next();
        // 豆粕 carries 40 crude protein and 玉米 8; the adjusted formula later works out from these.
        Warehouse.Material soy = Warehouse.of(user).add("豆粕", "3500", "10", "", "", protein("40"), 1, null);
        Warehouse.Material corn = Warehouse.of(user).add("玉米", "2600", "10", "", "", protein("8"), 1, null);
        Calculation.Claim claim = new Calculation.Claim();
        claim.name = "粗蛋白";
        // A type 3 claim on crude protein between 15 and 25; the adjusted content of 21.12 stays
        // inside it.
        claim.type = 3;
        claim.min = "15";
        claim.max = "25";
        Formulas.add(user, "育肥料", ratios(soy, 40, corn, 60), Collections.singletonList(claim), new ArrayList<>(), false);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_config).performClick();
        FollowConfigActivity mix = next(main, FollowConfigActivity.class);
        mix.findViewById(R.id.rl_choose).performClick();
        RecyclerView materials = mix.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 2);
        // Both materials are checked, tv_save builds the mix and tv_save_formula asks for a name
        // in a dialog.
        row(materials, 0).findViewById(R.id.cb_check).performClick();
        row(materials, 1).findViewById(R.id.cb_check).performClick();
        mix.findViewById(R.id.tv_save).performClick();
        mix.findViewById(R.id.tv_save_formula).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.et_formula_name)).setText("随心配一号");
        name.findViewById(R.id.tv_save).performClick();
        // The mix counts as saved once the server holds two formulas.
        await(() -> Formulas.of(user).size() == 2);

        main.findViewById(R.id.ll_formula).performClick();
        AllFormulaActivity formulas = next(main, AllFormulaActivity.class);
        RecyclerView list = formulas.findViewById(R.id.rv_record);
        // The newest formula is listed first; its 3050.00 shows the free mix split the two
        // materials 50/50.
        await(() -> "[随心配一号 3050.00, 育肥料 2960.00]".equals(shown(list)));
        assertEquals("共2个配方", text(formulas, R.id.tv_num));
        // Two keystrokes that each find one formula, each asked for before either answer, on the list and on its tab.
        View tab = Robolectric.buildActivity(FormulaRecordActivity.class).setup().get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof AllFormulaFragment).findFirst().get().getView();
        // The same search checks run on the list activity's window and on the fragment's view
        // inside FormulaRecordActivity.
        for (View screen : new View[] {formulas.getWindow().getDecorView(), tab}) {
            RecyclerView shown = screen.findViewById(R.id.rv_record);
            int[] answers = changes(shown);
            type(screen, R.id.et_formula_search, "育");
            type(screen, R.id.et_formula_search, "育肥");
            // Waiting for two list updates, one per keystroke, before checking means a late first
            // answer cannot be missed.
            await(() -> answers[0] >= 2);
            assertEquals(1, shown.getAdapter().getItemCount());
            // This tap brings back both formulas, as the next wait expects.
            screen.findViewById(R.id.tv_formula_search).performClick();
            await(() -> shown.getAdapter().getItemCount() == 2);
        }
        assertEquals("[随心配一号 3050.00, 育肥料 2960.00]", shown(list));
        // rl_ware_num sorts by price: the first tap puts 2960 before 3050, the second reverses it.
        formulas.findViewById(R.id.rl_ware_num).performClick();
        await(() -> "[育肥料 2960.00, 随心配一号 3050.00]".equals(shown(list)));
        formulas.findViewById(R.id.rl_ware_num).performClick();
        await(() -> "[随心配一号 3050.00, 育肥料 2960.00]".equals(shown(list)));

        row(list, 0).findViewById(R.id.iv_edit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_edit_name)).setText("育肥料");
        // A name already taken is refused by toast and the dialog stays open for a second try.
        rename.findViewById(R.id.tv_save).performClick();
        await(() -> "配方名称已存在，请重新填写".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) rename.findViewById(R.id.et_edit_name)).setText("自配料");
        rename.findViewById(R.id.tv_save).performClick();
        await(() -> "[自配料 3050.00, 育肥料 2960.00]".equals(shown(list)));

        // Row 1 is 育肥料. Adding on bar 0 and reducing bar 1 moves 1% from 玉米 to 豆粕: 41/59 gives
        // 1435 + 1534 = 2969, and protein 0.41 × 40 + 0.59 × 8 = 21.12.
        row(list, 1).findViewById(R.id.tv_modify).performClick();
        ModifyFormulaActivity modify = next(formulas, ModifyFormulaActivity.class);
        RecyclerView bars = modify.findViewById(R.id.rv_seekbar);
        row(bars, 0).findViewById(R.id.iv_add).performClick();
        row(bars, 1).findViewById(R.id.iv_reduce).performClick();
        modify.findViewById(R.id.tv_save_formula).performClick();
        await(modify::isFinishing);
        // Relays the editor's result to the list so it reloads with the new price.
        shadowOf(formulas).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        await(() -> "[自配料 3050.00, 育肥料 2969.00]".equals(shown(list)));
        assertEquals("粗蛋白:21.12", Formulas.of(user).named("育肥料").content);

        row(list, 0).findViewById(R.id.tv_ware_more).performClick();
        // Delete sits in the row's popup menu and is then confirmed in a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        dialog(R.id.tv_delete);
        await(() -> "[育肥料 2969.00]".equals(shown(list)));
        assertEquals(1, Formulas.of(user).size());

        formulas.findViewById(R.id.tv_history).performClick();
        HistoryRecordActivity history = next(formulas, HistoryRecordActivity.class);
        RecyclerView records = history.findViewById(R.id.rv_record);
        // The history holds five records by now, the first reading 有配方结果.
        await(() -> records.getAdapter().getItemCount() == 5);
        assertEquals("有配方结果", ((TextView) row(records, 0).findViewById(R.id.tv_history_result)).getText().toString());
        int[] answers = changes(records);
        // The same two-keystroke check on the history; 蛋白 leaves 2 of the 5 records.
        type(history, R.id.et_formula_search, "蛋");
        type(history, R.id.et_formula_search, "蛋白");
        await(() -> answers[0] >= 2);
        assertEquals(2, records.getAdapter().getItemCount());
        history.findViewById(R.id.tv_formula_search).performClick();
        await(() -> records.getAdapter().getItemCount() == 5);
    }

    /**
     * The free mix (随心配) takes the rows as sorted, its card shared to Moments earns the
     * Moments channel's points, and a removed material's ingredients leave the final contents.
     */
    @Test
    public void freeMixTakesSortedRowsSharesToMomentsAndDropsARemovedMaterial() {
        signIn("13800000036");
        User user = Server.users().iterator().next();
        Warehouse.of(user).add("豆粕", "3500", "10", "", "", protein("40"), 1, null);
        Warehouse.of(user).add("玉米", "2600", "10", "", "", Collections.singletonList(new Warehouse.Ingredient("淀粉", "70")), 1, null);
        Warehouse.of(user).add("石粉", "200", "10", "", "", Collections.singletonList(new Warehouse.Ingredient("钙", "35")), 1, null);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the CHANNEL list kept in preferences holds two entries before building the
        // mix.
        await(() -> SpUtilsChannel.getDataList("CHANNEL").size() == 2);
        main.findViewById(R.id.ll_config).performClick();
        FollowConfigActivity mix = next(main, FollowConfigActivity.class);
        mix.findViewById(R.id.rl_choose).performClick();
        RecyclerView materials = mix.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 3);
        // Sorted by price ascending, rows 0 and 1 are 石粉 (200) and 玉米 (2600); a 50/50 split gives
        // 100 + 1300 = 1400.00.
        mix.findViewById(R.id.rl_ware_price).performClick();
        row(materials, 0).findViewById(R.id.cb_check).performClick();
        row(materials, 1).findViewById(R.id.cb_check).performClick();
        mix.findViewById(R.id.tv_save).performClick();
        assertEquals("1400.00", text(mix, R.id.tv_price));

        mix.findViewById(R.id.tv_config_share).performClick();
        FollowConfigShareDetailActivity card = next(mix, FollowConfigShareDetailActivity.class);
        card.findViewById(R.id.iv_share).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        // Answers the permission request with an all-zero result array, each entry equal to
        // PackageManager.PERMISSION_GRANTED.
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        dialog(R.id.tv_moment);
        // Sharing to Moments leaves exactly one points record, named after that channel.
        await(() -> Points.of(user).size() == 1);
        assertEquals("分享到朋友圈", Points.of(user).get(0).channelName);

        // Removing bar 0, 石粉, drops its 钙; 玉米's 淀粉 stays at 70 × 50% = 35.00.
        row(mix.findViewById(R.id.rv_seekbar), 0).findViewById(R.id.iv_delete).performClick();
        dialog(R.id.tv_save_formula);
        RecyclerView contents = mix.findViewById(R.id.rv_matching);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < contents.getAdapter().getItemCount(); i++) {
            String cell = text(row(contents, i), R.id.tv_tips);
            // Rows with empty tips text are skipped, so only contents that carry a value are
            // compared.
            if (!cell.isEmpty()) {
                cells.add(cell);
            }
        }
        assertEquals("[淀粉：35.00]", cells.toString());
    }

    /** Each sort header sends only its own key, whichever header was sorted by before. */
    @Test
    public void eachSortHeaderOrdersByItsOwnKey() {
        signIn("13800000036");
        User user = Server.users().iterator().next();
        Warehouse.Material soy = Warehouse.of(user).add("豆粕", "3500", "10", "", "", protein("40"), 1, null);
        Warehouse.Material corn = Warehouse.of(user).add("玉米", "2600", "10", "", "", protein("8"), 1, null);
        // 中价料 50/50 is 3050, 高价料 80/20 is 2800 + 520 = 3320 and 低价料 20/80 is 700 + 2080 = 2780;
        // time ascending keeps this order of adding.
        Formulas.add(user, "中价料", ratios(soy, 50, corn, 50), new ArrayList<>(), new ArrayList<>(), false);
        Formulas.add(user, "高价料", ratios(soy, 80, corn, 20), new ArrayList<>(), new ArrayList<>(), false);
        Formulas.add(user, "低价料", ratios(soy, 20, corn, 80), new ArrayList<>(), new ArrayList<>(), false);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_formula).performClick();
        AllFormulaActivity formulas = next(main, AllFormulaActivity.class);
        RecyclerView list = formulas.findViewById(R.id.rv_record);
        await(() -> list.getAdapter().getItemCount() == 3);
        String[] orders = {
                "[中价料 3050.00, 高价料 3320.00, 低价料 2780.00]", // time ascending
                "[低价料 2780.00, 中价料 3050.00, 高价料 3320.00]", // price ascending
                "[低价料 2780.00, 高价料 3320.00, 中价料 3050.00]", // time descending
                "[高价料 3320.00, 中价料 3050.00, 低价料 2780.00]", // price descending
                "[低价料 2780.00, 中价料 3050.00, 高价料 3320.00]", // price ascending
                "[中价料 3050.00, 高价料 3320.00, 低价料 2780.00]", // time ascending
                "[高价料 3320.00, 中价料 3050.00, 低价料 2780.00]", // price descending
                "[低价料 2780.00, 高价料 3320.00, 中价料 3050.00]"}; // time descending
        // Each header keeps its own direction however the taps interleave: the time header goes
        // ascending, descending, ascending, descending over its four taps, and the price header
        // does the same.
        int[] headers = {R.id.rl_formula_time, R.id.rl_ware_num, R.id.rl_formula_time, R.id.rl_ware_num,
                R.id.rl_ware_num, R.id.rl_formula_time, R.id.rl_ware_num, R.id.rl_formula_time};
        for (int i = 0; i < headers.length; i++) {
            formulas.findViewById(headers[i]).performClick();
            String order = orders[i];
            await(() -> order.equals(shown(list)));
        }
    }

    /** Deleting a material of a hand-set formula works out the total again and stops saving below 100%. */
    @Test
    public void deletingAMaterialOfAHandSetFormulaStopsSaving() throws Exception {
        // A hand-set formula opens ConfigModifyFormulaActivity rather than ModifyFormulaActivity.
        AllFormulaActivity formulas = savedFormulas("13800000037", true);
        row(formulas.findViewById(R.id.rv_record), 0).findViewById(R.id.tv_modify).performClick();
        ConfigModifyFormulaActivity modify = next(formulas, ConfigModifyFormulaActivity.class);
        row(modify.findViewById(R.id.rv_seekbar), 0).findViewById(R.id.iv_delete).performClick();
        Thread.sleep(510);
        dialog(R.id.tv_save_formula);
        // Deleting 豆粕's 40% leaves 玉米's 60%, and a total below 100% turns off saving.
        assertEquals("60%", text(modify, R.id.tv_config));
        assertEquals(false, modify.findViewById(R.id.tv_save_formula).isEnabled());
    }

    /** The formula list stores its rows without erasing what other screens keep in the same preferences. */
    @Test
    public void formulaListKeepsWhatOtherScreensStored() {
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "VIDEO_LIST_GUIDE", true); // as the video list does once its guide is shown
        RecyclerView list = savedFormulas("13800000040", false).findViewById(R.id.rv_record);
        // The list is stored under LISTBEANS; both waits together mean the write has happened.
        await(() -> list.getAdapter().getItemCount() == 1 && SpUtils.getItemList("LISTBEANS").size() == 1);
        // The default of false would show if storing the list had erased the guide flag.
        assertEquals(true, SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "VIDEO_LIST_GUIDE", false));
    }

    /** Deleting a material of a saved formula works out the total again and stops saving below 100%. */
    @Test
    public void deletingAMaterialOfASavedFormulaStopsSaving() throws Exception {
        ModifyFormulaActivity modify = modifySaved("13800000040");
        row(modify.findViewById(R.id.rv_seekbar), 0).findViewById(R.id.iv_delete).performClick();
        Thread.sleep(510);
        dialog(R.id.tv_save_formula);
        assertEquals("60%", text(modify, R.id.tv_config));
        assertEquals(false, modify.findViewById(R.id.tv_save_formula).isEnabled());
    }

    /** A search result unchecked after a sort and a group click drops that very material, and the other stays. */
    @Test
    public void uncheckingASearchResultDropsThatMaterial() {
        ModifyFormulaActivity modify = modifySaved("13800000041");
        modify.findViewById(R.id.tv_again).performClick();
        RecyclerView materials = modify.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 2);
        modify.findViewById(R.id.rl_ware_num).performClick();
        // Sorting and searching come before the group tap, so the unchecked row is taken from the
        // narrowed and sorted list.
        type(modify, R.id.et_search, "00");
        row(modify.findViewById(R.id.rv_left), 0).findViewById(R.id.tv).performClick();
        row(materials, 1).findViewById(R.id.cb_check).performClick();
        modify.findViewById(R.id.tv_save).performClick();
        RecyclerView bars = modify.findViewById(R.id.rv_seekbar);
        await(() -> bars.getAdapter().getItemCount() == 1);
        // The one bar left costs 3500, 豆粕's price, so row 1 was 玉米.
        assertEquals("(3500元/吨)", text(row(bars, 0), R.id.tv_price));
    }

    /** Opens the editor of a saved formula of 豆粕 40% and 玉米 60%. */
    private static ModifyFormulaActivity modifySaved(String mobile) {
        AllFormulaActivity formulas = savedFormulas(mobile, false);
        row(formulas.findViewById(R.id.rv_record), 0).findViewById(R.id.tv_modify).performClick();
        return next(formulas, ModifyFormulaActivity.class);
    }

    /** Opens the formula list holding one saved formula (hand-set if custom) of 豆粕 40% and 玉米 60%. */
    private static AllFormulaActivity savedFormulas(String mobile, boolean custom) {
        signIn(mobile);
        User user = Server.users().iterator().next();
        Warehouse.Material soy = Warehouse.of(user).add("豆粕", "3500", "10", "", "", protein("40"), 1, null);
        Warehouse.Material corn = Warehouse.of(user).add("玉米", "2600", "10", "", "", protein("8"), 1, null);
        // The last argument marks the formula hand-set; both materials carry only crude protein.
        Formulas.add(user, "育肥料", ratios(soy, 40, corn, 60), new ArrayList<>(), new ArrayList<>(), custom);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_formula).performClick();
        return next(main, AllFormulaActivity.class);
    }

    private static List<Warehouse.Ingredient> protein(String content) {
        return Collections.singletonList(new Warehouse.Ingredient("粗蛋白", content));
    }

    private static Map<Warehouse.Material, Integer> ratios(Warehouse.Material a, int ra, Warehouse.Material b, int rb) {
        // LinkedHashMap hands Formulas.add the materials in the order given, a before b.
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        ratios.put(a, ra);
        ratios.put(b, rb);
        return ratios;
    }

    /** Each formula row's name and price, as listed. */
    static String shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // The null check lets shown be awaited before an adapter is attached; it then returns
        // "[]".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(own(row(list, i), R.id.tv_name) + " " + own(row(list, i), R.id.tv_price));
        }
        return rows.toString();
    }

    /** The text of the row's own view (not of a list inside it). */
    private static CharSequence own(View row, int id) {
        // Only the row's direct children are searched, so same-id views of a nested list are
        // skipped; with no match the row renders as "null".
        ViewGroup card = (ViewGroup) row;
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i).getId() == id) {
                return ((TextView) card.getChildAt(i)).getText();
            }
        }
        return null;
    }
}
