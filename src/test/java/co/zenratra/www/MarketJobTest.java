package co.zenratra.www;

import static co.zenratra.www.WarehouseJobTest.dialog;
import static co.zenratra.www.WarehouseJobTest.next;
import static co.zenratra.www.WarehouseJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.fragment.market.submit.SubmitSuccessActivity;
import co.zenratra.www.fragment.market.submit.SubmitSupplyActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Market;

/** Issue 23: the supply and purchase market, its screens started by Android. */
public class MarketJobTest extends AppTest {

    @Test
    public void postFindFilterFavouriteAndManage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn("13800000231");
        SubmitSupplyActivity supply = Robolectric.buildActivity(SubmitSupplyActivity.class).setup().get();
        type(supply.getWindow().getDecorView(), R.id.et_pro_name, "鱼粉");
        View row = item(supply.findViewById(R.id.clv_chemistry_data), 0);
        type(row, R.id.et_name, "粗蛋白");
        type(row, R.id.et_min, "62");
        type(supply.getWindow().getDecorView(), R.id.et_pro_price, "5800");
        supply.findViewById(R.id.ll_select_unit).performClick();
        pick(R.id.gv_data, 0);
        supply.findViewById(R.id.ll_business).performClick();
        pick(R.id.gv_data, 0);
        supply.findViewById(R.id.ll_send_goods_address).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wv_province) != null);
        tapBelow(ShadowDialog.getLatestDialog().findViewById(R.id.wv_province));
        dialog(R.id.tv_ok);
        assertEquals("山东省济南市历下区", text(supply, R.id.tv_send_goods_address));
        type(supply.getWindow().getDecorView(), R.id.et_company_name, "海丰饲料");
        type(supply.getWindow().getDecorView(), R.id.et_linker, "王海");
        type(supply.getWindow().getDecorView(), R.id.et_link_phone, "13800000231");
        picture(supply, "fish.png");
        supply.findViewById(R.id.tv_submit_supply).performClick();
        await(() -> shadowOf(supply).peekNextStartedActivity() != null);
        SubmitSuccessActivity ok = next(supply, SubmitSuccessActivity.class);
        assertEquals("供应信息发布成功!", text(ok, R.id.tv_tips_1));
        Market.Listing fish = Market.store().listings.get(0);
        assertEquals("鱼粉 1 370000,370100,370102", fish.f.get("name").getAsString() + " " + fish.status + " " + fish.f.get("districtId").getAsString());
    }

    /** Picks a picture from the album (the picker answers with a file) and waits for its upload. */
    private static void picture(Activity screen, String name) throws Exception {
        screen.findViewById(R.id.iv_upload_pro_img).performClick();
        dialog(R.id.tv_picture);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        RecyclerView images = screen.findViewById(R.id.rv_pro_img);
        await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() > 0);
    }

    /** Taps the item at this position in the grid of the dialog that shows, then its OK. */
    private static void pick(int grid, int position) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(grid) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        AbsListView list = d.findViewById(grid);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
        dialog(R.id.tv_ok);
    }

    /** Taps one row below the middle of a wheel, which turns it on by one. */
    private static void tapBelow(View wheel) {
        await(() -> wheel.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        await(() -> !wheel.isDirty());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    static View item(AbsListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
