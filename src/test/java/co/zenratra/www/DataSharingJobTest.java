/*
 * Drives sharing between two accounts, with signIn switching which one the app acts as. Server
 * state is seeded and checked directly through the Warehouse, Formulas and Messages stores, while
 * the app itself is driven from MainActivity. In the first test A shares two of three materials
 * and all formulas, B scans each QR code from an album image, and A agrees to both applications. A
 * then closes one share, B imports both received records, and a scan of the closed share is
 * refused. The second test covers scanning one's own share, a pending application and a refused
 * one.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.data_sharing.DataShareListActivity;
import co.zenratra.www.ui.data_sharing.DataSharingActivity;
import co.zenratra.www.ui.data_sharing.ShareRecordActivity;
import co.zenratra.www.ui.data_sharing.ShareWarePortionActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ScanResultWareActivity;
import co.zenratra.www.ui.home.WareHouseActivity;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.ShareRecordBean;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.view.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Formulas;
import server.Messages;
import server.Server;
import server.Warehouse;

/** A shares materials and a formula from Home's 数据分享, B scans the QR, A approves, B imports. */
public class DataSharingJobTest extends AppTest {
    /**
     * A is the sharer and B the receiver; their mobiles also appear in the sharer labels and
     * sharerMobile fields asserted below.
     */
    private static final String A = "13800000161", B = "13800000162";

    @Test
    public void shareScanApproveImportAndAClosedShareIsRefused() throws Exception {
        signIn(A);
        Warehouse.Store ware = Warehouse.of(user(A));
        // Three materials are stored directly on the server, and the formula mixes two of them, 80
        // and 20.
        Warehouse.Material lime = ware.add("石灰石", "300", "9", "", "", List.of(new Warehouse.Ingredient("CaO", "52")), 1, null);
        Warehouse.Material clay = ware.add("粘土", "200", "9", "", "", List.of(new Warehouse.Ingredient("SiO2", "60")), 1, null);
        ware.add("铁粉", "900", "9", "", "", List.of(new Warehouse.Ingredient("Fe2O3", "80")), 1, null);
        Formulas.add(user(A), "生料一号", Map.of(lime, 80, clay, 20), new ArrayList<>(), List.of(), false);

        DataSharingActivity sharing = openSharing();
        // The tiles' counts load from the server: three materials and one formula.
        await(() -> "3".equals(text(sharing, R.id.tv_share_ware)) && "1".equals(text(sharing, R.id.tv_share_formula)));
        sharing.findViewById(R.id.ll_share_ware).performClick();
        dialog(R.id.tv_share_ware_portion);
        ShareWarePortionActivity portion = next(sharing, ShareWarePortionActivity.class);
        // Two of the three rows are checked, so the button's label shows 2.
        row(portion.findViewById(R.id.rv_share), 0).findViewById(R.id.cb_check).performClick();
        row(portion.findViewById(R.id.rv_share), 1).findViewById(R.id.cb_check).performClick();
        assertEquals("确定分享(2)", text(portion, R.id.tv_sure_rollIn));
        portion.findViewById(R.id.tv_sure_rollIn).performClick();
        // The QR dialog's count only appears once the share exists on the server.
        await(() -> shown(R.id.tv_ware_num) != null && "2".equals(shown(R.id.tv_ware_num).getText().toString()));
        // The QR card goes to the album on this Android, which never grants write-storage.
        shown(R.id.tv_save).performClick();
        await(() -> "分享图片已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        dialog(R.id.rb_three);
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        sharing.findViewById(R.id.ll_share_formula).performClick();
        dialog(R.id.tv_share_formula_all);
        await(() -> shown(R.id.tv_formula_url) != null);
        shown(R.id.tv_save).performClick();
        await(() -> "分享图片已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The record list puts the formula share (type 2, one item) first, ahead of the earlier
        // material share.
        List<ShareRecordBean.ListBean> shares = CommonApplication.getDataManager().repository.shareRecordList(1, 10).blockingFirst().getList();
        assertEquals("2 1 7天", shares.get(0).getType() + " " + shares.get(0).getDataCount() + " " + shares.get(1).getValidityDays());
        // The formula QR dialog shows the same URL the record list returns.
        assertEquals(shares.get(0).getUrl(), shown(R.id.tv_formula_url).getText().toString());

        signIn(B);
        for (ShareRecordBean.ListBean share : shares) {
            ScanResultWareActivity scanned = scan(share.getId());
            await(() -> ("分享人：" + A).equals(text(scanned, R.id.tv_share_people)));
            // A type 1 share is labelled as material data; any other type is labelled as formula
            // data.
            assertEquals("用户0161" + (share.getType() == 1 ? "的原料数据" : "的配方数据"), text(scanned, R.id.tv_scan_name));
            scanned.findViewById(R.id.tv_accept).performClick();
            await(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
            // Toasts are cleared so the next scan's wait cannot match this one.
            ShadowToast.reset();
        }

        signIn(A);
        DataSharingActivity review = openSharing();
        // Both pending applications in rv_check are agreed to one after the other.
        for (int i = 0; i < 2; i++) {
            row(review.findViewById(R.id.rv_check), i).findViewById(R.id.ll_data).performClick();
            dialog(R.id.tv_agree);
            await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        // A receives one ss-share-apply message per application.
        assertEquals(2, Messages.of(user(A)).stream().filter(m -> m.templateCode.equals("ss-share-apply")).count());
        review.findViewById(R.id.tv_share_record).performClick();
        ShareRecordActivity records = next(review, ShareRecordActivity.class);
        // The record at position 1 is closed here; the last scan of shares.get(1) expects the
        // closed-share toast.
        row(records.findViewById(R.id.rv_record), 1).findViewById(R.id.ll_data).performClick();
        shown(R.id.tv_watch_scan).performClick();
        shown(R.id.tv_save).performClick();
        await(() -> "分享图片已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        row(records.findViewById(R.id.rv_record), 1).findViewById(R.id.ll_data).performClick();
        dialog(R.id.tv_close_share);
        await(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));

        signIn(B);
        DataSharingActivity received = openSharing();
        for (int i = 0; i < 2; i++) {
            View record = row(received.findViewById(R.id.rv_receive), i);
            // Once approved, each received row has one 查看 label, tv_watch_data; the second test
            // shows none while waiting or after a refusal.
            assertEquals(List.of(record.findViewById(R.id.tv_watch_data)), watchLabels(record));
            record.findViewById(R.id.ll_data).performClick();
            DataShareListActivity items = next(received, DataShareListActivity.class);
            // The first received record lists the two materials, and the second lists the one
            // formula.
            int count = 2 - i;
            await(() -> ((RecyclerView) items.findViewById(R.id.rv_share)).getAdapter().getItemCount() == count);
            if (count == 2) { // One checked row of two leaves 全选, whose tap then checks both
                row(items.findViewById(R.id.rv_share), 0).findViewById(R.id.cb_check).performClick();
                assertEquals("全选", text(items, R.id.tv_check_all));
            }
            items.findViewById(R.id.tv_check_all).performClick();
            items.findViewById(R.id.tv_sure_rollIn).performClick();
            dialog(R.id.tv_go_formula);
            // The import dialog leads to the warehouse for materials and to the formula list for
            // the formula.
            Activity mine = i == 0 ? next(items, WareHouseActivity.class) : next(items, AllFormulaActivity.class);
            await(() -> (count == 2 ? "共2种原料" : "共1个配方").equals(text(mine, R.id.tv_num)));
        }
        // B's copies record A as the sharer, and both have source 4.
        assertEquals("[石灰石 4 " + A + ", 粘土 4 " + A + "]", Warehouse.of(user(B)).list().stream()
                .map(m -> m.name + " " + m.source + " " + m.sharerMobile).collect(Collectors.toList()).toString());
        assertEquals("生料一号 " + A, Formulas.of(user(B)).get(0).name + " " + Formulas.of(user(B)).get(0).sharerMobile);

        ScanResultWareActivity closed = scan(shares.get(1).getId());
        await(() -> "该分享已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // A closed share hides its data block and the accept button.
        assertEquals(View.GONE, closed.findViewById(R.id.rl_data).getVisibility());
        assertFalse(closed.findViewById(R.id.tv_accept).isShown());
    }

    @Test
    public void ownShareWaitingAndRefusedApplications() {
        signIn(A);
        Warehouse.of(user(A)).add("石灰石", "300", "9", "", "", List.of(new Warehouse.Ingredient("CaO", "52")), 1, null);
        ManageRepository api = CommonApplication.getDataManager().repository;
        // Creates a one-day share of all materials through the API and keeps only the code query
        // parameter, as a scan would give.
        String code = Uri.parse(api.ShareAll(Map.of("all", true, "dataType", 1, "defaultValidityDays", 1)).blockingFirst().getUrl())
                .getQueryParameter("code");
        ScanResultWareActivity own = scanned(code, "不能扫描自己的分享二维码");
        // Scanning one's own share gives the toast and leaves accept disabled.
        assertFalse(own.findViewById(R.id.tv_accept).isEnabled());

        signIn(B);
        scanned(code, null).findViewById(R.id.tv_accept).performClick();
        await(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // Scanning again while the application is pending shows the waiting text instead.
        assertEquals("接收申请正在审核中，请您耐心等待。", text(scanned(code, null), R.id.tv_content));
        assertTrue(watchLabels(row(openSharing().findViewById(R.id.rv_receive), 0)).isEmpty());
        signIn(A);
        // A answers the only pending application with 3, which leads to the refusal message B then
        // checks.
        api.Approve(api.CheckRecord(1, 10).blockingFirst().getList().get(0).getId(), 3).blockingFirst();
        signIn(B);
        assertTrue(Messages.of(user(B)).get(0).content.endsWith("已拒绝您接收“用户0161的原料数据”的申请。"));
        // After the refusal, B's scan again offers to apply.
        assertTrue(text(scanned(code, null), R.id.tv_content).startsWith("点击申请接受"));
        assertTrue(watchLabels(row(openSharing().findViewById(R.id.rv_receive), 0)).isEmpty());
    }

    /** The views of a received record's row that read 查看. */
    private static List<View> watchLabels(View record) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains 查看, ignoring case.
        record.findViewsWithText(found, "查看", View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** ScanResultWareActivity as Home starts it with a scanned code, once the share (or the toast) has come. */
    private static ScanResultWareActivity scanned(String code, String toast) {
        // Clears old toasts so a stale one cannot satisfy the wait below.
        ShadowToast.reset();
        ScanResultWareActivity scan = Robolectric.buildActivity(ScanResultWareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanResultWareActivity.class).putExtra("value", code)).setup().get();
        // With no toast expected, the wait ends once the share's name has loaded.
        await(() -> toast == null ? text(scan, R.id.tv_scan_name).length() > 0 : toast.equals(ShadowToast.getTextOfLatestToast()));
        return scan;
    }

    /** Home's 数据分享 tile, from a fresh start of the app. */
    private static DataSharingActivity openSharing() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_share).performClick();
        return next(main, DataSharingActivity.class);
    }

    /** Home's scan button; the scanner decodes the share's QR image from the server, picked from the album. */
    private static ScanResultWareActivity scan(long shareId) throws Exception {
        // The QR image is downloaded from the server into a temporary file that the album pick
        // then returns.
        File qr = File.createTempFile("share", ".png");
        try (InputStream in = new URL(Server.base() + "app/share/qr-code?id=" + shareId).openStream()) {
            Files.copy(in, qr.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Granted up front so the scan button goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_scan).performClick();
        // Idling runs the posted work that starts the scanner.
        shadowOf(Looper.getMainLooper()).idle();
        CaptureActivity scanner = next(main, CaptureActivity.class);
        scanner.findViewById(R.id.btn_album).performClick();
        Intent pick;
        // Started intents are skipped until the album pick is found.
        do {
            pick = shadowOf(scanner).getNextStartedActivity();
        } while (!Intent.ACTION_PICK.equals(pick.getAction()));
        // Answers the pick with the file's URI, which the scanner decodes and then finishes.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        assertTrue(scanner.isFinishing());
        // Passes the scanner's result back to the main screen, which then starts the scan result
        // screen.
        shadowOf(main).receiveResult(scanner.getIntent(), Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        return next(main, ScanResultWareActivity.class);
    }

    /** The view of the dialog showing last, or null. */
    private static TextView shown(int id) {
        // getLatestDialog is null before any dialog has been shown, so it is checked first.
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
    }
}
