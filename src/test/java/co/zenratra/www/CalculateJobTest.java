/*
 * Runs the app's formula calculators end to end under Robolectric against the test server. Each
 * test signs in, stores raw materials through the repository, and opens a calculator from the main
 * screen. It then picks materials and a limit row, starts a calculation, and builds a result
 * screen from a parcelled copy of the intent the calculator started. calculator() and
 * calculatedWithAllThree() hold the shared setup, and started() turns the started intent into the
 * screen. Results are read from each list's BaseQuickAdapter data instead of from views, and
 * pause() goes before every tap the app guards against double taps.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ManagerActivity;
import co.zenratra.www.ui.home.ManagerResultFourActivity;
import co.zenratra.www.ui.home.ManagerTwoActivity;
import co.zenratra.www.ui.home.MangerResultThreeActivity;
import co.zenratra.www.ui.home.MangerResultTwoActivity;
import co.zenratra.www.ui.home.ResultActivity;
import co.zenratra.www.ui.home.SmartManagerResultActivity;
import co.zenratra.www.ui.home.SmartModifyActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.SmartManagerDialogBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.widget.dialog.MangerLoadingDialog;
import com.galvalio.common.widget.dialog.MangerLoadingFourDialog;
import com.google.gson.JsonArray;
import com.jaygoo.widget.RangeSeekBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Formulas;
import server.Server;

/**
 * Calculate a formula from Home's calculator, browse the results and save one. The screen
 * is tall so that the calculator's lists get room beside all the views its plain layout stacks.
 * Every set's cheapest whole-percent mix is listed, one meeting a limit exactly among them,
 * as many as counted.
 */
@Config(qualifiers = "h2000dp")
public class CalculateJobTest extends AppTest {

    /**
     * Protein limits of 25 to 30 over three materials. Starting is refused first without a filled
     * limit row and then without any chosen material. A worked check of the cheapest mix: protein
     * is 44 × 35 / 100 + 15 × 64 / 100 = 15.4 + 9.6 = 25, and the price is 300 × 0.01 + 5000 ×
     * 0.35 + 1500 × 0.64 = 3 + 1750 + 960 = 2713. The same live calculator is then rerun with a
     * lower bound of 21, and then with 50 to 60, which no mix can reach because no material holds
     * more than 44 protein.
     */
    @Test
    public void cheapestMixesWithinTheLimitsAreSavedAndImpossibleLimitsGiveNoResult() {
        signIn("13800000012");
        ManageRepository repository = CommonApplication.getDataManager().repository;
        // Each material has one price and a single ingredient; 沸石粉 carries only 灰分, so it adds
        // nothing to the protein sums below.
        material(repository, "高蛋白粕", "5000", "蛋白", "44");
        material(repository, "麦麸", "1500", "蛋白", "15");
        material(repository, "沸石粉", "300", "灰分", "90");
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "VIDEO_LIST_GUIDE", true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_manager).performClick();
        ManagerTwoActivity calculator = next(main, ManagerTwoActivity.class);

        RecyclerView chips = calculator.findViewById(R.id.rv_ware_manger);
        // The chip list fills from the server, so its two items are awaited rather than read at
        // once.
        await(() -> chips.getAdapter().getItemCount() == 2);
        row(chips, 0).findViewById(R.id.tv_ware_name).performClick();
        calculator.findViewById(R.id.rl_choose).performClick();
        // Opening the material drawer while the limit row is still empty gives this toast instead
        // of the drawer.
        assertEquals("请添加成分含量", ShadowToast.getTextOfLatestToast());
        View limits = row(calculator.findViewById(R.id.rv), 0);
        limits.findViewById(R.id.ll_select).performClick();
        // The row's selector opens a popup, and its ll_four option must be picked before both
        // bounds are typed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_four).performClick();
        ((TextView) limits.findViewById(R.id.et_first)).setText("25");
        ((TextView) limits.findViewById(R.id.et_second)).setText("30");
        calculator.findViewById(R.id.tv_start).performClick();
        // Here the limit row is filled but no material is chosen yet, so start is refused with
        // this toast.
        assertEquals("请选择原材料", ShadowToast.getTextOfLatestToast());
        calculator.findViewById(R.id.rl_choose).performClick();
        RecyclerView materials = calculator.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 3);
        // The drawer's search list, saved in the same file, keeps a flag saved earlier.
        assertTrue(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "VIDEO_LIST_GUIDE", false));
        // Checks every stored material so the calculation may mix all three.
        for (int i = 0; i < 3; i++) {
            row(materials, i).findViewById(R.id.cb_check).performClick();
        }
        // The checks, save and start come close together, so each guarded tap waits out the
        // double-tap interval first.
        pause();
        calculator.findViewById(R.id.tv_save).performClick();
        pause();
        calculator.findViewById(R.id.tv_start).performClick();

        // The calculator only started an intent, so started() builds the result screen from a copy
        // of it.
        ManagerResultFourActivity results = started(calculator);
        RecyclerView list = results.findViewById(R.id.rv_result);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The loading dialog's tips start with the last one.
        JsonArray tips = Server.data().getAsJsonObject("formula").getAsJsonArray("tips");
        // The tip text comes from the server's own formula data, so the test compares against the
        // last entry of that array rather than a fixed string.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MangerLoadingFourDialog
                && shows(d.findViewById(R.id.viewswitcher), tips.get(tips.size() - 1).getAsString())));
        // The count label must agree with the three mixes listed below.
        assertEquals("3", ((TextView) results.findViewById(R.id.rtv_msg_tip_second)).getText().toString());
        List<TwoResultBean.ResultBean.ListBean> mixes = shown(list);
        assertEquals(3, mixes.size());
        for (int i = 0; i < mixes.size(); i++) {
            double protein = 0;
            for (TwoResultBean.ResultBean.ListBean.RawMaterialListBean m : mixes.get(i).getRawMaterialList()) {
                for (TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX in : m.getIngredientList()) {
                    // The ratio text such as "35%" loses its sign before it is parsed; only 蛋白
                    // rows add content × ratio / 100.
                    protein += in.getName().equals("蛋白") ? Double.parseDouble(in.getContent()) * Integer.parseInt(m.getRatio().replace("%", "")) / 100 : 0;
                }
            }
            // The small tolerance lets a mix that meets the lower limit of 25 exactly pass despite
            // floating-point rounding.
            assertTrue(protein + " in mix " + i, protein >= 25 - 1e-9 && protein <= 30);
            // Each price may not be lower than the one before it, so the list must run from
            // cheapest upward.
            assertTrue(i == 0 || Double.parseDouble(mixes.get(i - 1).getPrice()) <= Double.parseDouble(mixes.get(i).getPrice()));
        }
        // Names are sorted so that the check does not depend on the order of the material rows
        // within the mix.
        assertEquals("2713.00 [沸石粉 1%, 高蛋白粕 35%, 麦麸 64%]", mixes.get(0).getPrice() + " " + mixes.get(0).getRawMaterialList().stream()
                .map(m -> m.getName() + " " + m.getRatio()).sorted().collect(Collectors.toList()));

        row(list, 0).findViewById(R.id.tv_save).performClick();
        // The row's save button opens a naming dialog, which is the latest dialog shown.
        Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.et_manger_name)).setText("蛋白二十五");
        save.findViewById(R.id.tv_production).performClick();
        // The dialog closes only after the server has answered, so the stored formula is read
        // after this wait.
        await(() -> !save.isShowing());
        // Reads the formula straight from the server's store for the first known user, under the
        // name typed above.
        Formulas.Formula saved = Formulas.of(Server.users().iterator().next()).named("蛋白二十五");
        assertEquals("2713.00 蛋白:25.00", saved.price + " " + saved.content);
        // Once a row is saved, its same button opens the formula list instead of the naming
        // dialog.
        row(list, 0).findViewById(R.id.tv_save).performClick();
        AllFormulaActivity formulas = next(results, AllFormulaActivity.class);
        RecyclerView formulaList = formulas.findViewById(R.id.rv_record);
        // The list's adapter may still be null until the screen has loaded, hence both conditions.
        await(() -> formulaList.getAdapter() != null && formulaList.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(formulaList, 0), "蛋白二十五"));

        ((TextView) limits.findViewById(R.id.et_first)).setText("21");
        // The limit row belongs to the still-open calculator, so editing it and starting again
        // reruns the calculation with a lower bound of 21.
        pause();
        calculator.findViewById(R.id.tv_start).performClick();
        ManagerResultFourActivity again = started(calculator);
        RecyclerView prices = again.findViewById(R.id.rv_result);
        await(() -> prices.getAdapter().getItemCount() > 0);
        assertEquals("3", ((TextView) again.findViewById(R.id.rtv_msg_tip_second)).getText().toString());
        // These are the three cheapest prices once protein may be as low as 21.
        assertEquals("[2235.00, 2246.00, 2556.00]", shown(prices).stream().map(TwoResultBean.ResultBean.ListBean::getPrice)
                .collect(Collectors.toList()).toString());

        ((TextView) limits.findViewById(R.id.et_first)).setText("50");
        ((TextView) limits.findViewById(R.id.et_second)).setText("60");
        pause();
        // With 50 to 60, no mix can reach the lower bound, since the richest material has only 44
        // protein.
        calculator.findViewById(R.id.tv_start).performClick();
        ManagerResultFourActivity none = started(calculator);
        // The loading dialog may come before or after the first status, so wait for the answer itself.
        await(() -> none.findViewById(R.id.rl_no_list).getVisibility() == View.VISIBLE);
        // The loading dialog must have been dismissed once the empty answer arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MangerLoadingFourDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    }

    /** The material tapped in the sorted drawer is the one chosen, a reopened drawer lists each once, a deleted one is not sent. */
    @Test
    public void sortedChoiceReopenedDrawerAndDeletedMaterialAreKeptApart() {
        // The drawer lists three materials; rl_ware_price sorts them by price, first ascending
        // (300, 1500, 5000) and after a second tap descending.
        ManagerTwoActivity calculator = calculator("13800000012");
        RecyclerView materials = calculator.findViewById(R.id.rv_right);
        RecyclerView chosen = calculator.findViewById(R.id.rv_manger_ware);

        calculator.findViewById(R.id.rl_choose).performClick();
        await(() -> materials.getAdapter().getItemCount() == 3);
        calculator.findViewById(R.id.rl_ware_price).performClick();
        assertEquals("[沸石粉, 麦麸, 高蛋白粕]", names(materials).toString());
        // Rows 0 and 1 of the ascending list are the two cheapest, 沸石粉 and 麦麸, which the chosen
        // list must then show.
        row(materials, 0).findViewById(R.id.cb_check).performClick();
        row(materials, 1).findViewById(R.id.cb_check).performClick();
        pause();
        calculator.findViewById(R.id.tv_save).performClick();
        assertEquals("[沸石粉, 麦麸]", names(chosen).toString());

        // The first loaded item is kept by identity, so the wait below ends only once reopening
        // the drawer has loaded fresh objects.
        Object loaded = ((BaseQuickAdapter<?, ?>) materials.getAdapter()).getData().get(0);
        calculator.findViewById(R.id.tv_choose).performClick();
        await(() -> ((BaseQuickAdapter<?, ?>) materials.getAdapter()).getData().get(0) != loaded);
        calculator.findViewById(R.id.rl_ware_price).performClick();
        assertEquals("[高蛋白粕, 麦麸, 沸石粉]", names(materials).toString());
        // Row 0 of the descending list is 高蛋白粕, so after saving, the chosen list holds three
        // materials.
        row(materials, 0).findViewById(R.id.cb_check).performClick();
        pause();
        calculator.findViewById(R.id.tv_save).performClick();
        List<String> three = names(chosen);
        // The chosen list's order is not assumed; the row to delete is found by its name.
        row(chosen, three.indexOf("沸石粉")).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, chosen.getAdapter().getItemCount());
        pause();
        calculator.findViewById(R.id.tv_start).performClick();

        ManagerResultFourActivity results = started(calculator);
        RecyclerView list = results.findViewById(R.id.rv_result);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Every mix must use exactly the two materials still chosen, so the deleted one was not
        // sent.
        for (TwoResultBean.ResultBean.ListBean mix : shown(list)) {
            assertEquals("[高蛋白粕, 麦麸]", mix.getRawMaterialList().stream().map(TwoResultBean.ResultBean.ListBean.RawMaterialListBean::getName)
                    .sorted().collect(Collectors.toList()).toString());
        }
    }

    /** In the older calculator, rows bound again after six rows and a reset write only to their own limit. */
    @Test
    public void aRowAddedAfterResetStaysBlank() {
        // The older calculator opens directly, without going through the main screen.
        signIn("13800000041");
        ManagerActivity calculator = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        RecyclerView rows = calculator.findViewById(R.id.rv);
        // Five taps bring the list to six limit rows, and each new row is fetched as it is added.
        for (int i = 1; i < 6; i++) {
            calculator.findViewById(R.id.rl_add_cf).performClick();
            row(rows, i);
        }
        // Reset, then one added row, leaves two rows, and both are fetched before typing.
        calculator.findViewById(R.id.tv_reset).performClick();
        calculator.findViewById(R.id.rl_add_cf).performClick();
        View first = row(rows, 0);
        row(rows, 1);
        // Only the first row gets a name and a bound; the second stays blank.
        type(first, R.id.et_chenfen, "蛋白");
        type(first, R.id.et_first, "25");
        type(calculator, R.id.et_manger_name, "蛋白料");
        calculator.findViewById(R.id.rbt_two).performClick();
        pause();
        calculator.findViewById(R.id.tv_start).performClick();
        // This toast asks for a missing ingredient name, which holds only if the typing into the
        // first row did not reach the blank second row.
        assertEquals("请添加成分名称", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The four-tab result screen (no menu reaches it), given the calculation the calculator
     * passes on, counts each tab's mixes again when Android makes it anew, as when the screen turns.
     */
    @Test
    public void recreatedResultTabsCountTheSameCalculation() {
        // started() here is the overload that returns the intent, and setClass sends the same
        // extras to the four-tab screen instead.
        ManagerTwoActivity calculator = calculatedWithAllThree("13800000012");
        Intent calculation = started(calculator, ManagerResultFourActivity.class).setClass(calculator, ResultActivity.class);
        ActivityController<ResultActivity> results = Robolectric.buildActivity(ResultActivity.class, calculation).setup();
        // Each tab's count must match the same list both before and after recreate().
        await(() -> counts(results.get()).equals("[6, 3, 3, 6]"));
        results.recreate();
        await(() -> counts(results.get()).equals("[6, 3, 3, 6]"));
    }

    /**
     * The older calculator's result screen, given a calculation as the calculator passes it on,
     * shows only the recommended mixes after the recommended, cheapest and recommended tabs are
     * tapped, each asked for before any answer.
     */
    @Test
    public void quickTabTapsShowOnlyTheLastTabsMixes() {
        // The calculation's intent is sent to the older three-result screen, whose recommended tab
        // first lists six rows.
        ManagerTwoActivity calculator = calculatedWithAllThree("13800000043");
        Intent calculation = started(calculator, ManagerResultFourActivity.class).setClass(calculator, MangerResultThreeActivity.class);
        MangerResultThreeActivity results = Robolectric.buildActivity(MangerResultThreeActivity.class, calculation).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_result);
        await(() -> list.getAdapter().getItemCount() == 6);
        // The recommended mixes are recorded as their ratio lists, before any tab is tapped.
        String recommended = shown(list).stream().map(CalculateJobTest::ratios).collect(Collectors.toList()).toString();
        // The three taps come with no pause, so each tab's request is sent before any answer
        // arrives.
        results.findViewById(R.id.tv_result_first).performClick();
        results.findViewById(R.id.tv_result_second).performClick();
        results.findViewById(R.id.tv_result_first).performClick();
        // Waiting until the server has been quiet lets every late answer arrive before the list is
        // compared.
        await(() -> Server.quiet(300));
        pause();
        assertEquals(recommended, shown(list).stream().map(CalculateJobTest::ratios).collect(Collectors.toList()).toString());
    }

    /**
     * Reads the tip label of each tab in the tab strip, which is the first child of stl_tab_like,
     * in order.
     */
    private static String counts(Activity results) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) results.findViewById(R.id.stl_tab_like)).getChildAt(0);
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            counts.add(text(tabs.getChildAt(i), R.id.rtv_msg_tip));
        }
        return counts.toString();
    }

    /**
     * Each result screen, sent to the background while its loading dialog waits for a new
     * calculation, asks again once it is back. On the older ones a row's card then goes to the
     * album on this Android, which never grants write-storage.
     */
    @Test
    public void resultsWaitedForInTheBackgroundComeOnResume() {
        // The four-tab screen uses the intent from the first start; each older screen gets a new
        // start, so a fresh calculation is pending.
        ManagerTwoActivity calculator = calculatedWithAllThree("13800000049");
        for (Class<? extends Activity> type : List.of(ManagerResultFourActivity.class, MangerResultThreeActivity.class, MangerResultTwoActivity.class)) {
            if (type != ManagerResultFourActivity.class) {
                pause();
                calculator.findViewById(R.id.tv_start).performClick();
            }
            // The rows go to the screen copied, as Android passes them between screens.
            Parcel parcel = Parcel.obtain();
            // The intent is parcelled and read back before its target class is changed, so the
            // screen works on copies.
            started(calculator, ManagerResultFourActivity.class).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent calculation = Intent.CREATOR.createFromParcel(parcel).setClass(calculator, type);
            ActivityController<? extends Activity> results = Robolectric.buildActivity(type, calculation).setup();
            // The screen is backgrounded only once either kind of loading dialog is showing and
            // the server has gone quiet.
            await(() -> (ShadowDialog.getLatestDialog() instanceof MangerLoadingFourDialog || ShadowDialog.getLatestDialog() instanceof MangerLoadingDialog)
                    && ShadowDialog.getLatestDialog().isShowing() && Server.quiet(200));
            backgroundAndBack(results);
            RecyclerView list = results.get().findViewById(R.id.rv_result);
            await(() -> shown(list).size() > 0);
            // Once rows appear after the return, the loading dialog must have been dismissed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            if (type != ManagerResultFourActivity.class) {
                // Clears old toasts so the wait below matches only the share card's save.
                ShadowToast.reset();
                row(list, 0).findViewById(R.id.tv_share).performClick();
                dialog(R.id.tv_save);
                await(() -> "分享图片已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
            }
        }
    }

    /**
     * The smart result screen (no menu reaches it) likewise asks again once it is back, and modify
     * then sends the row's own extra ingredients.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void smartResultsComeOnResumeAndModifySendsTheRowsOwnExtras() {
        ManagerTwoActivity calculator = calculatedWithAllThree("13800000039");
        // The calculation's token is reused as the one tab's token and as oldToken; the smart
        // screen reads both, along with SmartList.
        Intent calculation = started(calculator, ManagerResultFourActivity.class).setClass(calculator, SmartManagerResultActivity.class);
        SmartManagerDialogBean tab = new SmartManagerDialogBean();
        tab.setName("价格");
        tab.setToken(calculation.getStringExtra("token"));
        calculation.putExtra("oldToken", tab.getToken()).putExtra("SmartList", new ArrayList<>(List.of(tab)));
        ActivityController<SmartManagerResultActivity> smart = Robolectric.buildActivity(SmartManagerResultActivity.class, calculation).setup();
        // The server goes quiet before the screen is backgrounded, so the rows must come from the
        // request made after resume.
        await(() -> Server.quiet(200));
        backgroundAndBack(smart);
        RecyclerView list = smart.get().findViewById(R.id.rv_result);
        await(() -> shown(list).size() == 3);
        for (int i = 0; i < 2; i++) {
            pause();
            row(list, i).findViewById(R.id.tv_modify).performClick();
            // The extras sent to SmartModifyActivity are compared with those of the tapped row,
            // for each of the first two rows.
            List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> sent = (List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean>)
                    started(smart.get(), SmartModifyActivity.class).getSerializableExtra("extraListBeans");
            assertEquals(extras(shown(list).get(i).getExtraIngredientList()), extras(sent));
        }
    }

    /** Sends the screen to the background for longer than a status poll's interval, then back, and lets one interval pass. */
    private static void backgroundAndBack(ActivityController<?> screen) {
        screen.pause().stop();
        // idleFor advances the main looper's clock, so delayed posts run without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String extras(List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extras) {
        // Extras are compared as name:content text, because the list sent to the next screen holds
        // different objects.
        return extras.stream().map(e -> e.getName() + ":" + e.getContent()).collect(Collectors.toList()).toString();
    }

    /** The calculator, started on all three materials. */
    private static ManagerTwoActivity calculatedWithAllThree(String mobile) {
        // Builds on calculator(): it checks all three materials, saves the choice and starts the
        // calculation, then returns without waiting for results.
        ManagerTwoActivity calculator = calculator(mobile);
        calculator.findViewById(R.id.rl_choose).performClick();
        RecyclerView materials = calculator.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            row(materials, i).findViewById(R.id.cb_check).performClick();
        }
        // Each guarded tap waits out the double-tap interval first.
        pause();
        calculator.findViewById(R.id.tv_save).performClick();
        pause();
        calculator.findViewById(R.id.tv_start).performClick();
        return calculator;
    }

    /** Home's calculator, with the three materials stored and its first limit row asking 蛋白 25 to 30. */
    private static ManagerTwoActivity calculator(String mobile) {
        // Stores the same three materials as the first test, under whichever user signs in.
        signIn(mobile);
        ManageRepository repository = CommonApplication.getDataManager().repository;
        material(repository, "高蛋白粕", "5000", "蛋白", "44");
        material(repository, "麦麸", "1500", "蛋白", "15");
        material(repository, "沸石粉", "300", "灰分", "90");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_manager).performClick();
        ManagerTwoActivity calculator = next(main, ManagerTwoActivity.class);
        RecyclerView chips = calculator.findViewById(R.id.rv_ware_manger);
        // The chip list loads from the server, so both items are awaited before the first is
        // tapped.
        await(() -> chips.getAdapter().getItemCount() == 2);
        row(chips, 0).findViewById(R.id.tv_ware_name).performClick();
        View limits = row(calculator.findViewById(R.id.rv), 0);
        limits.findViewById(R.id.ll_select).performClick();
        // The popup's ll_four option is picked before both bounds are typed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_four).performClick();
        ((TextView) limits.findViewById(R.id.et_first)).setText("25");
        ((TextView) limits.findViewById(R.id.et_second)).setText("30");
        return calculator;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView materials) {
        // Names are read from the adapter's data in its current order, so they show the effect of
        // sorting.
        return ((BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, ?>) materials.getAdapter()).getData().stream()
                .map(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getName).collect(Collectors.toList());
    }

    /**
     * Slider moves that the user cancels are undone in the list, and the mix saved from
     * its edit dialog is the one marked saved.
     */
    @Test
    public void aCancelledEditIsUndoneAndTheMixSavedFromItsEditDialogIsMarkedSaved() {
        // The calculation with all three materials yields three mixes, and row 1 is the one
        // edited.
        ManagerTwoActivity calculator = calculatedWithAllThree("13800000036");
        ManagerResultFourActivity results = started(calculator);
        RecyclerView list = results.findViewById(R.id.rv_result);
        await(() -> list.getAdapter().getItemCount() == 3);

        String before = ratios(shown(list).get(1));
        pause();
        row(list, 1).findViewById(R.id.tv_modify).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((RangeSeekBar) row(edit.findViewById(R.id.rv_seekbar), 0).findViewById(R.id.rsb_bar)).setProgress(90);
        assertTrue(ratios(shown(list).get(1)).contains("90%"));
        edit.findViewById(R.id.tv_cancel).performClick();
        await(() -> !edit.isShowing());
        // Cancel must restore the ratios recorded before the edit.
        assertEquals(before, ratios(shown(list).get(1)));

        pause();
        row(list, 1).findViewById(R.id.tv_modify).performClick();
        // The edit dialog's save opens a naming dialog, which then becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.et_manger_name)).setText("蛋白二号");
        save.findViewById(R.id.tv_production).performClick();
        // The dialog that holds tv_watch shows only after the save has finished, and it is then
        // cancelled.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_watch) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(before, ratios(shown(list).get(1)));
        // Only the saved middle row's getTye changes to 3, while the other rows keep 1; its ratios
        // stay as before.
        assertEquals("[1, 3, 1]", shown(list).stream().map(TwoResultBean.ResultBean.ListBean::getTye).collect(Collectors.toList()).toString());
    }

    private static String ratios(TwoResultBean.ResultBean.ListBean mix) {
        // Keeps the list's own order, so two calls agree only if the rows are the same and in the
        // same order.
        return mix.getRawMaterialList().stream().map(m -> m.getName() + " " + m.getRatio()).collect(Collectors.toList()).toString();
    }

    /**
     * Builds the body the repository sends: a name, a price and a single-entry ingredient list.
     * blockingFirst waits until the server has stored the material.
     */
    private static void material(ManageRepository repository, String name, String price, String ingredient, String content) {
        Map<String, Object> row = new HashMap<>();
        row.put("name", ingredient);
        row.put("content", content);
        List<Object> rows = new ArrayList<>();
        rows.add(row);
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("price", price);
        map.put("ingredientList", rows);
        repository.MaterialIn(map).blockingFirst();
    }

    /** Lets more than the app's double-tap interval (500 ms of the real clock) pass. */
    private static void pause() {
        // The app's guard reads the real clock, so this waits 600 ms of real time rather than
        // advancing Robolectric's scheduler.
        long start = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - start > 600);
    }

    /** The result screen the calculator started, its extras copied as Android passes them between screens. */
    private static ManagerResultFourActivity started(Activity calculator) {
        // peek waits without consuming the intent; getNextStartedActivity then takes it, so a
        // later call sees only a newer start.
        await(() -> shadowOf(calculator).peekNextStartedActivity() != null);
        Parcel parcel = Parcel.obtain();
        shadowOf(calculator).getNextStartedActivity().writeToParcel(parcel, 0);
        // The parcel is rewound before it is read back, so the result screen gets copies of the
        // extras rather than the calculator's objects.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(ManagerResultFourActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    private static boolean shows(View view, String text) {
        // Checks the view itself and then every descendant, matching whole text exactly, and does
        // not stop at the first match.
        boolean found = view instanceof TextView && ((TextView) view).getText().toString().equals(text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static List<TwoResultBean.ResultBean.ListBean> shown(RecyclerView list) {
        // Returns the adapter's own data list, so later changes to the list show up in it.
        return ((BaseQuickAdapter<TwoResultBean.ResultBean.ListBean, ?>) list.getAdapter()).getData();
    }
}
