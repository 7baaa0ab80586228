/*
 * Drives the app through two share flows in a single test: a saved formula's card opened from the
 * formula list, and a mix card opened from a calculation run in the manager screen. Each share
 * goes through the permission request, the platform dialog and a recorded ShareAction. The test
 * then checks the uploaded image in ObjectStore and the points held on the server. The card and
 * mix activities stay open and are shared again at the end, so each later step depends on the
 * earlier ones having run in this order.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ManagerResultFourActivity;
import co.zenratra.www.ui.home.ManagerTwoActivity;
import co.zenratra.www.ui.home.ShareDetailActivity;
import co.zenratra.www.ui.home.SmartShareDetailActivity;
import co.zenratra.www.ui.mine.TotalActivity;

import com.galvalio.common.utils.SpUtilsChannel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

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

import server.Formulas;
import server.ObjectStore;
import server.Points;
import server.Server;
import server.User;
import server.Warehouse;

/**
 * A formula's card shared to WeChat earns the channel's points, found in the points record.
 * So does the card that 分享 opens on a calculated mix, showing that mix.
 * Either card shared to Moments earns the Moments channel's points.
 */
@Config(qualifiers = "h2000dp")
public class ShareCardJobTest extends AppTest {

    @Test
    public void sharingACardToWeChatEarnsItsPoints() {
        // Signing in first leaves exactly one user on the server, which is why the next line can
        // take the first one.
        signIn("13800000015");
        User user = Server.users().iterator().next();
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        // Only the first material enters the formula's ratios, at 100; the second is stored so the
        // calculator later has two materials to pick.
        ratios.put(Warehouse.of(user).add("豆粕", "3500", "10", "", "",
                Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "40")), 1, null), 100);
        Warehouse.of(user).add("石粉", "200", "10", "", "", Collections.singletonList(new Warehouse.Ingredient("钙", "35")), 1, null);
        Formulas.add(user, "豆粕料", ratios, new ArrayList<>(), new ArrayList<>(), true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No share is tried until the stored CHANNEL list holds both of its entries.
        await(() -> SpUtilsChannel.getDataList("CHANNEL").size() == 2);
        main.findViewById(R.id.ll_formula).performClick();
        AllFormulaActivity formulas = next(main, AllFormulaActivity.class);
        RecyclerView list = formulas.findViewById(R.id.rv_record);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Only one formula exists, so row 0 is the one just added.
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        ShareDetailActivity card = next(formulas, ShareDetailActivity.class);
        assertEquals("豆粕料", text(card, R.id.tv_name));
        card.findViewById(R.id.iv_share).performClick();
        // Sharing first asks for permissions; answering straight away lets the share dialog open.
        ShadowActivity.PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        // A fresh int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested permission counts as granted.
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        dialog(R.id.tv_wx);

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_score) != null);
        Dialog score = ShadowDialog.getLatestDialog();
        // A WeChat share earns 5 points, shown in the score dialog and matched by the server
        // balance two lines below.
        assertEquals("5", ((TextView) score.findViewById(R.id.tv_score)).getText().toString());
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The shared image's URL begins with the server base, and the rest is the key the upload
        // was stored under.
        assertNotNull(ObjectStore.get(shared.getImage().toUrl().substring(Server.base().length())));
        assertEquals(5, Points.of(user).balance());

        main.findViewById(R.id.ll_manager).performClick();
        ManagerTwoActivity calculator = next(main, ManagerTwoActivity.class);
        RecyclerView chips = calculator.findViewById(R.id.rv_ware_manger);
        await(() -> chips.getAdapter().getItemCount() == 2);
        // Tapping the first chip adds a row of limits in the rv list, which the next line reads.
        row(chips, 0).findViewById(R.id.tv_ware_name).performClick();
        View limits = row(calculator.findViewById(R.id.rv), 0);
        limits.findViewById(R.id.ll_select).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_four).performClick();
        // The limits typed here, 20 and 25, bound the calculation whose first result is shared
        // below.
        type(limits, R.id.et_first, "20");
        type(limits, R.id.et_second, "25");
        calculator.findViewById(R.id.rl_choose).performClick();
        RecyclerView materials = calculator.findViewById(R.id.rv_right);
        await(() -> materials.getAdapter().getItemCount() == 2);
        // Both stored materials are ticked so the mix can use each of them.
        row(materials, 0).findViewById(R.id.cb_check).performClick();
        row(materials, 1).findViewById(R.id.cb_check).performClick();
        tap(calculator, R.id.tv_save);
        tap(calculator, R.id.tv_start);
        // The result screen starts once the server answers, after the permission requests the first card left unread.
        await(() -> shadowOf(calculator).peekNextStartedActivity().getComponent() != null);
        ManagerResultFourActivity results = next(calculator, ManagerResultFourActivity.class);
        RecyclerView mixes = results.findViewById(R.id.rv_result);
        await(() -> mixes.getAdapter().getItemCount() > 0);
        row(mixes, 0).findViewById(R.id.tv_share).performClick();
        SmartShareDetailActivity mix = next(results, SmartShareDetailActivity.class);
        // The total is the sum of the price shares: 50% of 3500 is 1750.00 and 50% of 200 is
        // 100.00, giving 1850.00.
        assertEquals("1850.00", text(mix, R.id.tv_all_price));
        RecyclerView ware = mix.findViewById(R.id.rv_ware);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < ware.getAdapter().getItemCount(); i++) {
            View part = row(ware, i);
            parts.add(text(part, R.id.tv_name) + " " + text(part, R.id.tv_ratio) + " " + text(part, R.id.tv_price) + " " + text(part, R.id.tv_price_ratio));
        }
        // Sorting the rows makes the check independent of the order the adapter lists the
        // materials in.
        Collections.sort(parts);
        assertEquals("[石粉 50% 200 100.00, 豆粕 50% 3500 1750.00]", parts.toString());
        int sharedBefore = ShareAction.SHARED.size();
        mix.findViewById(R.id.iv_share).performClick();
        asked = shadowOf(mix).getLastRequestedPermission();
        mix.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        dialog(R.id.tv_wx);
        // The second WeChat share adds another 5, so waiting for 10 waits for the server to record
        // it.
        await(() -> Points.of(user).balance() == 10);
        shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        // Exactly one new ShareAction is expected from the mix card.
        assertEquals(sharedBefore + 1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertNotNull(ObjectStore.get(shared.getImage().toUrl().substring(Server.base().length())));

        ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.fgTab).getView()).getChildAt(1).performClick();
        await(() -> main.findViewById(R.id.tv_jifen) != null);
        main.findViewById(R.id.tv_jifen).performClick();
        TotalActivity points = next(main, TotalActivity.class);
        await(() -> "10".equals(text(points, R.id.tv_total)));
        RecyclerView all = points.findViewById(R.id.rv_all_total);
        await(() -> all.getAdapter().getItemCount() == 2);
        // Both records are WeChat shares of +5, so row 0 reads the same whichever order the list
        // uses.
        assertEquals("分享到微信 +5", ((TextView) row(all, 0).findViewById(R.id.tv_channelName)).getText() + " "
                + ((TextView) row(all, 0).findViewById(R.id.tv_integral)).getText());

        // The formula card and the mix card are still open from above, so they are shared again
        // without navigating back.
        card.findViewById(R.id.iv_share).performClick();
        asked = shadowOf(card).getLastRequestedPermission();
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        dialog(R.id.tv_moment);
        // The mix card is shared only after the first Moments share has shown its score dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_score) != null);
        mix.findViewById(R.id.iv_share).performClick();
        asked = shadowOf(mix).getLastRequestedPermission();
        mix.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        dialog(R.id.tv_moment);
        // Four records are expected: the two WeChat shares, then the two Moments shares at indexes
        // 2 and 3.
        await(() -> Points.of(user).size() == 4);
        assertEquals("分享到朋友圈 分享到朋友圈", Points.of(user).get(2).channelName + " " + Points.of(user).get(3).channelName);
    }
}
