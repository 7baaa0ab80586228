/*
 * Drives the home tab end to end for one new account. Home starts with a counter of 0 and one
 * unread message, and the three-page guide is stepped through. After materials and a formula are
 * added on the server side, home shows the latest formula card. The test then goes from the
 * message centre's list to a message and deletes it, hands a scanned share link back through the
 * capture screen's result, answers a newer release with the download dialog, and answers a forced
 * update with a quit button. Replies arrive asynchronously, so each check waits with await, and
 * pausing and resuming the same controller makes home load again.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.fragment.mine.MineFragment;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.data_sharing.DataSharingActivity;
import co.zenratra.www.ui.home.MessageListActivity;
import co.zenratra.www.ui.home.ScanResultWareActivity;
import co.zenratra.www.ui.home.SystemMessageActivity;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.view.zxing.activity.CaptureActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppInfo;
import server.Formulas;
import server.Messages;
import server.Server;
import server.User;
import server.Warehouse;

/** Home's dashboard and newbie guide, the message centre, push registration, the scanner tile and the update check. */
public class HomeJobTest extends AppTest {

    @Test
    public void dashboardGuideMessagesScanAndUpdate() {
        // Server.users() is read right after for its first entry, which is taken to be this
        // sign-in's account.
        signIn("13800000101");
        User user = Server.users().iterator().next();
        // Blocks until the score request for the weChat source has answered, before home opens;
        // the one unread message awaited below and the single system message later follow this
        // call.
        CommonApplication.getDataManager().repository.getScore("weChat").blockingFirst();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Both texts come from network replies, so the check waits for them together: the home
        // counter at 0 and an unread count of 1.
        await(() -> "0".equals(text(main, R.id.tv_home_num)) && "1".equals(text(main, R.id.tv_message_count)));
        // The guide has three pages, and each has a next button; the await before each tap covers
        // the page being added after the previous tap.
        for (int step = 0; step < 3; step++) {
            await(() -> main.findViewById(R.id.tv_next) != null);
            main.findViewById(R.id.tv_next).performClick();
        }
        // After the third tap no next button is left, and the server must then record the guide as
        // seen in user.newbieGuide.
        assertNull(main.findViewById(R.id.tv_next));
        await(() -> user.newbieGuide);

        // Materials go into the warehouse through the server model rather than the UI; corn is
        // kept so the formula below can use 100 of it.
        Warehouse.Material corn = Warehouse.of(user).add("玉米", "2600", "20", null, null,
                Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "8")), 1, null);
        Warehouse.of(user).add("豆粕", "3500", "10", null, null,
                Collections.singletonList(new Warehouse.Ingredient("粗蛋白", "43")), 1, null);
        // The server model computes the formula's price, and it is kept to compare with what the
        // home card shows.
        String price = Formulas.add(user, "育肥料", Collections.singletonMap(corn, 100), new ArrayList<>(), new ArrayList<>(), true).price;
        // Resuming makes home fetch its data again, so the counter moves from 0 to 2 for the two
        // materials and the latest-formula card ll_top_old becomes visible.
        controller.pause().resume();
        await(() -> "2".equals(text(main, R.id.tv_home_num)) && View.VISIBLE == main.findViewById(R.id.ll_top_old).getVisibility());
        assertEquals("育肥料 " + price, text(main, R.id.tv_formula_name) + " " + text(main, R.id.tv_price));
        // A second of idle time gives a delayed guide the chance to appear; none may, because the
        // guide was finished above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(main.findViewById(R.id.tv_next));

        main.findViewById(R.id.rl_home_message).performClick();
        MessageListActivity list = next(main, MessageListActivity.class);
        // The first row of the message list is the system-message entry, and its own counter must
        // reach 1.
        View system = row(list.findViewById(R.id.rv_message), 0);
        await(() -> "1".equals(((TextView) system.findViewById(R.id.tv_message_count)).getText().toString()));
        system.findViewById(R.id.ll_system).performClick();
        SystemMessageActivity messages = next(list, SystemMessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rv_system);
        await(() -> rows.getAdapter().getItemCount() == 1);
        View message = row(rows, 0);
        assertEquals("积分到账", ((TextView) message.findViewById(R.id.tv_message_title)).getText().toString());
        // Tapping the message body starts data sharing and marks the message confirmed on the
        // server, which the await below checks.
        message.findViewById(R.id.ll_data).performClick();
        assertEquals(DataSharingActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        await(() -> Messages.of(user).get(0).confirm);
        // On resume home loads the count again and hides the unread badge once the message is
        // confirmed.
        controller.pause().resume();
        await(() -> main.findViewById(R.id.tv_message_count).getVisibility() == View.GONE);
        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting is confirmed by its toast, and afterwards the server holds no messages for the
        // user.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Messages.of(user).isEmpty());

        // The scanner needs the camera and storage; granting them first lets the tap go straight
        // to the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_home_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // A share link on the server's own base with code 7 is returned as the scan; home must
        // open the warehouse scan result with value 7.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.SCAN_RESULT, Server.base() + "web/share?code=7"));
        Intent scanned = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanResultWareActivity.class.getName() + " 7", scanned.getComponent().getClassName() + " " + scanned.getStringExtra("value"));

        // Raising the release's version makes the next resume offer an update dialog titled with
        // V9.9.9.
        AppInfo.release().addProperty("version", "9.9.9");
        controller.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("新版本V9.9.9更新说明", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        // Commit starts the download; the progress text reaching 100% and a non-empty apk file in
        // the cache show that it finished.
        update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        await(() -> "100%".equals(((TextView) update.findViewById(R.id.tv_data)).getText().toString()));
        assertTrue(new File(main.getCacheDir(), "apk/zenratra.apk").length() > 0);
        ((ViewGroup) main.findViewById(R.id.fgTab)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MineFragment);

        // With forceUpdate set, a fresh main screen must show a dialog whose cancel button reads
        // 退出 and finishes the activity.
        AppInfo.release().addProperty("forceUpdate", true);
        // Resetting drops the earlier dialog, so getLatestDialog can only return one opened by the
        // new screen.
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same wait checks push registration: the device token saved in preferences must be
        // non-empty and equal the one the server stored for the user under key "1".
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !PreferenceUtil.getString("DEVICETOKEN").isEmpty() && PreferenceUtil.getString("DEVICETOKEN").equals(user.part(Messages.Devices.class, Messages.Devices::new).get("1")));
        TextView quit = ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel);
        assertEquals("退出", quit.getText().toString());
        quit.performClick();
        assertTrue(again.isFinishing());
    }

    /** Home left before its guide shows offers the guide again on the next start. */
    @Test
    public void leavingHomeBeforeTheGuideShowsKeepsItForNextTime() {
        signIn("13800000102");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        await(() -> "0".equals(text(main, R.id.tv_home_num)));
        // Destroying home before its guide appears, then idling a second, must leave the guide
        // unseen, so the next main screen shows its next button again.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> again.findViewById(R.id.tv_next) != null);
    }
}
