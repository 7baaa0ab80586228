/*
 * Takes production orders through their states for one user. A formula of two warehouse materials
 * is set up on the server, two orders are started from it, then one is finished, the other
 * cancelled and the finished one deleted. Each step goes through the app's rows and dialogs, while
 * the Warehouse and Production objects are checked directly. The stock helper reads the material
 * rows of the latest dialog, so a wait can require both that a dialog is open and that it lists
 * the current stock. A search test sends two keywords before either answer arrives, on the list
 * screen and on its tab.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.FormulaRecordActivity;
import co.zenratra.www.ui.home.ProductionListActivity;
import co.zenratra.www.ui.home.ProductionListFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Formulas;
import server.Production;
import server.Server;
import server.User;
import server.Warehouse;

/** Production orders from a saved formula (on a screen tall enough for the formula list's stacked layout). */
@Config(qualifiers = "h2000dp")
public class ProductionJobTest extends AppTest {

    @Test
    public void startTwoThenFinishCancelAndDelete() {
        signIn("13800000014");
        User user = Server.users().iterator().next();
        List<Warehouse.Ingredient> protein = new ArrayList<>();
        protein.add(new Warehouse.Ingredient("粗蛋白", "40"));
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        // 40 and 60 are the two materials' ratios; the stocks are 10 and a non-numeric value,
        // which the dialogs show unchanged.
        ratios.put(Warehouse.of(user).add("豆粕", "3500", "10", "", "", protein, 1, null), 40);
        ratios.put(Warehouse.of(user).add("玉米", "2600", "未知", "", "", protein, 1, null), 60);
        Formulas.add(user, "育肥料", ratios, new ArrayList<>(), new ArrayList<>(), false);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_formula).performClick();
        AllFormulaActivity formulas = next(main, AllFormulaActivity.class);
        // Both orders come from row 0, the only formula. started is a final copy of the count so
        // the lambda can capture it, and each round waits for the server to hold one more order
        // before the next click.
        for (int i = 0; i < 2; i++) {
            row(formulas.findViewById(R.id.rv_record), 0).findViewById(R.id.tv_production).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null && stock().equals("[豆粕 10, 玉米 未知]"));
            dialog(R.id.tv_production);
            int started = i + 1;
            await(() -> Production.of(user).size() == started);
        }

        ProductionListActivity orders = next(formulas, ProductionListActivity.class);
        await(() -> "共2个生产单".equals(text(orders, R.id.tv_num)));
        RecyclerView list = orders.findViewById(R.id.rv_record);
        // Two keystrokes that each find one order, each asked for before either answer, on the list and on its tab.
        String number = Production.of(user).get(1).name;
        FormulaRecordActivity tabs = Robolectric.buildActivity(FormulaRecordActivity.class).setup().get();
        View tab = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProductionListFragment).findFirst().get().getView();
        for (Activity screen : new Activity[] {orders, tabs}) {
            RecyclerView shown = screen == orders ? list : tab.findViewById(R.id.rv_record);
            await(() -> shown.getAdapter().getItemCount() == 2);
            // answers[0] counts the list's updates as recorded by changes; after two of them,
            // exactly one row must remain, so the answer to the first keystroke has not replaced
            // the second.
            int[] answers = changes(shown);
            type(screen, R.id.et_production_keyword, number.substring(1));
            type(screen, R.id.et_production_keyword, number);
            await(() -> answers[0] >= 2);
            assertEquals(1, shown.getAdapter().getItemCount());
        }
        // Clearing the keyword brings back both orders before the row actions below.
        type(orders, R.id.et_production_keyword, "");
        await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.tv_finish).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && stock().equals("[豆粕 10, 玉米 未知]"));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("2");
        dialog(R.id.tv_production);
        await(() -> time(list, 1).startsWith("完成时间："));
        assertEquals("9.2", Warehouse.of(user).list().get(0).inventory);

        // The next finish dialog lists 豆粕 at 9.2, so the stock was read again; that dialog is
        // closed with cancel and the order is then cancelled through its own button.
        row(list, 0).findViewById(R.id.tv_finish).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && stock().equals("[豆粕 9.2, 玉米 未知]"));
        dialog(R.id.tv_cancel);
        row(list, 0).findViewById(R.id.tv_cancel).performClick();
        dialog(R.id.tv_cancel_product);
        await(() -> time(list, 0).startsWith("取消时间："));

        // Deleting the finished order in row 1 leaves the cancelled one, whose status on the
        // server is 3.
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        dialog(R.id.tv_delete);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("共1个生产单", text(orders, R.id.tv_num));
        assertEquals(1, Production.of(user).size());
        assertEquals(3, Production.of(user).get(0).status);
    }

    /**
     * Reads a row's time line, whose prefix tells a finished order from a cancelled one.
     */
    private static String time(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_production_time)).getText().toString();
    }

    /** The materials and stock that the latest dialog lists. */
    private static String stock() {
        // rows is null when the latest dialog has no material list, and the loop then yields [],
        // so waits keep polling instead of throwing.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_product_detail);
        List<String> shown = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            shown.add(((TextView) row.findViewById(R.id.tv_material)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_ware_num)).getText());
        }
        return shown.toString();
    }
}
