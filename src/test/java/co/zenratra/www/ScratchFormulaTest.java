package co.zenratra.www;

import static co.zenratra.www.WarehouseJobTest.dialog;
import static co.zenratra.www.WarehouseJobTest.next;
import static co.zenratra.www.WarehouseJobTest.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.config.FollowConfigActivity;
import co.zenratra.www.ui.config.FollowConfigShareDetailActivity;
import co.zenratra.www.ui.home.*;

import com.umeng.socialize.ShareAction;

import java.util.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.*;

@Config(qualifiers = "h2000dp")
public class ScratchFormulaTest extends AppTest {
    @Test
    public void scratch() {
        signIn("13800000099");
        User user = Server.users().iterator().next();
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        ratios.put(Warehouse.of(user).add("豆粕", "3500", "10", "", "", Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "40")), 1, null), 50);
        ratios.put(Warehouse.of(user).add("玉米", "2600", "10", "", "", Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "8")), 1, null), 50);
        Formulas.add(user, "豆粕料", ratios, new ArrayList<>(), new ArrayList<>(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1. share detail: copy + save
        main.findViewById(R.id.ll_formula).performClick();
        AllFormulaActivity formulas = next(main, AllFormulaActivity.class);
        RecyclerView list = formulas.findViewById(R.id.rv_record);
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_copy).performClick();
        dialog(R.id.tv_copy);
        System.out.println("SCRATCH copy toast " + ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        ShareDetailActivity card = next(formulas, ShareDetailActivity.class);
        card.findViewById(R.id.iv_share).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[3]);
        dialog(R.id.tv_copy);
        System.out.println("SCRATCH card copy toast " + ShadowToast.getTextOfLatestToast());
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[3]);
        dialog(R.id.tv_save);
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("保存"));
        System.out.println("SCRATCH card save toast " + ShadowToast.getTextOfLatestToast());
        // moments share
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[3]);
        int before = ShareAction.SHARED.size();
        dialog(R.id.tv_moment);
        await(() -> ShareAction.SHARED.size() > before);
        System.out.println("SCRATCH moments " + ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getPlatform());

        // 2. free mix share card
        main.findViewById(R.id.ll_config).performClick();
        FollowConfigActivity mix = next(main, FollowConfigActivity.class);
        mix.findViewById(R.id.rl_choose).performClick();
        RecyclerView materials = mix.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 2);
        row(materials, 0).findViewById(R.id.cb_check).performClick();
        row(materials, 1).findViewById(R.id.cb_check).performClick();
        mix.findViewById(R.id.tv_save).performClick();
        System.out.println("SCRATCH mix price " + ((TextView) mix.findViewById(R.id.tv_price)).getText());
        mix.findViewById(R.id.tv_config_share).performClick();
        FollowConfigShareDetailActivity mcard = next(mix, FollowConfigShareDetailActivity.class);
        mcard.findViewById(R.id.iv_share).performClick();
        ShadowActivity.PermissionsRequest asked2 = shadowOf(mcard).getLastRequestedPermission();
        if (asked2 != null) mcard.onRequestPermissionsResult(asked2.requestCode, asked2.requestedPermissions, new int[3]);
        int before2 = ShareAction.SHARED.size();
        dialog(R.id.tv_wx);
        await(() -> ShareAction.SHARED.size() > before2);
        System.out.println("SCRATCH mix shared " + ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getImage().toUrl());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_score) != null);
        System.out.println("SCRATCH mix score " + Points.of(user).balance());

        // 3. Mine QR
        ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.fgTab).getView()).getChildAt(1).performClick();
        await(() -> main.findViewById(R.id.ll_mine_orc) != null);
        main.findViewById(R.id.ll_mine_orc).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_formula_scan) != null);
        Dialog qr = ShadowDialog.getLatestDialog();
        int before3 = ShareAction.SHARED.size();
        qr.findViewById(R.id.tv_cancel).performClick();
        await(() -> ShareAction.SHARED.size() > before3);
        System.out.println("SCRATCH qr shared " + ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getImage().toUrl());
        qr.findViewById(R.id.tv_save).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("保存"));
        System.out.println("SCRATCH qr save " + ShadowToast.getTextOfLatestToast());

        // 4. formula record (old copy)
        FormulaRecordActivity rec = Robolectric.buildActivity(FormulaRecordActivity.class).setup().get();
        RecyclerView rl = rec.findViewById(R.id.rv_record);
        System.out.println("SCRATCH record rv " + rl);
        if (rl != null) { await(() -> rl.getAdapter() != null && rl.getAdapter().getItemCount() >= 1); System.out.println("SCRATCH record count " + rl.getAdapter().getItemCount()); }
        // 5. config modify (custom)
        formulas = Robolectric.buildActivity(AllFormulaActivity.class).setup().get();
        RecyclerView list2 = formulas.findViewById(R.id.rv_record);
        await(() -> list2.getAdapter().getItemCount() == 1);
        row(list2, 0).findViewById(R.id.tv_modify).performClick();
        ConfigModifyFormulaActivity cm = next(formulas, ConfigModifyFormulaActivity.class);
        RecyclerView bars = cm.findViewById(R.id.rv_seekbar);
        row(bars, 0).findViewById(R.id.iv_add).performClick();
        row(bars, 1).findViewById(R.id.iv_reduce).performClick();
        cm.findViewById(R.id.tv_save_formula).performClick();
        await(cm::isFinishing);
        System.out.println("SCRATCH config modify " + Formulas.of(user).get(0).rawMaterialList.get(0).ratio + " " + Formulas.of(user).get(0).price);
    }
}
