package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ShareDetailActivity;
import co.zenratra.www.ui.mine.TotalActivity;

import com.galvalio.common.utils.SpUtilsChannel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Formulas;
import server.ObjectStore;
import server.Points;
import server.Server;
import server.User;
import server.Warehouse;

/** Issue 15: a formula's card shared to WeChat earns the channel's points, found in the points record. */
@Config(qualifiers = "h2000dp")
public class ShareCardJobTest extends AppTest {

    @Test
    public void sharingACardToWeChatEarnsItsPoints() {
        signIn("13800000015");
        User user = Server.users().iterator().next();
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        ratios.put(Warehouse.of(user).add("豆粕", "3500", "10", "", "",
                Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "40")), 1, null), 100);
        Formulas.add(user, "豆粕料", ratios, new ArrayList<>(), new ArrayList<>(), true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> SpUtilsChannel.getDataList("CHANNEL").size() == 2);
        main.findViewById(R.id.ll_formula).performClick();
        AllFormulaActivity formulas = next(main, AllFormulaActivity.class);
        RecyclerView list = formulas.findViewById(R.id.rv_record);
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        ShareDetailActivity card = next(formulas, ShareDetailActivity.class);
        assertEquals("豆粕料", text(card, R.id.tv_name));
        card.findViewById(R.id.iv_share).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        dialog(R.id.tv_wx);

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_score) != null);
        Dialog score = ShadowDialog.getLatestDialog();
        assertEquals("5", ((TextView) score.findViewById(R.id.tv_score)).getText().toString());
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertNotNull(ObjectStore.get(shared.getImage().toUrl().substring(Server.base().length())));
        assertEquals(5, Points.of(user).balance());

        ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.fgTab).getView()).getChildAt(1).performClick();
        await(() -> main.findViewById(R.id.tv_jifen) != null);
        main.findViewById(R.id.tv_jifen).performClick();
        TotalActivity points = next(main, TotalActivity.class);
        await(() -> "5".equals(text(points, R.id.tv_total)));
        RecyclerView all = points.findViewById(R.id.rv_all_total);
        await(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("分享到微信 +5", ((TextView) row(all, 0).findViewById(R.id.tv_channelName)).getText() + " "
                + ((TextView) row(all, 0).findViewById(R.id.tv_integral)).getText());
    }
}
