/*
 * Drives the Mine tab end to end under Robolectric against the test server, checking both what the
 * screens show and what the server stored. The first test is one long sequence, and later steps
 * depend on earlier ones. It reuses the main and center screens opened at the start, and it
 * deletes the account last. It then replays the token saved at sign-in to confirm the server
 * refuses it. The second test edits the server's release info before opening About, so the version
 * check reports a forced update.
 */
package co.zenratra.www;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.AboutUsActivity;
import co.zenratra.www.ui.mine.FeedbackActivity;
import co.zenratra.www.ui.mine.MineCenterActivity;
import co.zenratra.www.ui.mine.ModifyNameActivity;
import co.zenratra.www.ui.mine.ModifySignatureActivity;
import co.zenratra.www.web.PubWebActivity;

import com.galvalio.common.manager.UserManager;
import com.google.gson.JsonObject;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppInfo;
import server.Mine;
import server.ObjectStore;
import server.Server;

/** Profile, feedback, about and agreements, from the Mine tab. */
public class ProfileJobTest extends AppTest {

    @Test
    public void editProfileSendFeedbackReadAgreementsAndDeleteAccount() throws Exception {
        signIn("13800000171");
        // Kept before any edits so the same token can be sent again after the account is deleted,
        // where a 401 proves the deletion reached the server.
        String token = UserManager.getToken();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.fgTab).getView()).getChildAt(1).performClick();
        // The expected default nickname ends with the phone number's last four digits, 0171.
        await(() -> shows(main, R.id.tv_name, "用户0171"));
        // The QR card opens and goes to the album on this Android, which never grants storage.
        main.findViewById(R.id.ll_mine_orc).performClick();
        dialog(R.id.tv_save);
        await(() -> "二维码已保存到至相册".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.ll_mine_center).performClick();
        // Robolectric records the launched intent rather than starting the activity, so the center
        // screen is built from that intent to keep its extras.
        Intent toCenter = shadowOf(main).getNextStartedActivity();
        ActivityController<MineCenterActivity> centerController = Robolectric.buildActivity(MineCenterActivity.class, toCenter).setup();
        MineCenterActivity center = centerController.get();
        await(() -> shows(center, R.id.tv_mine_phone, "13800000171"));
        center.findViewById(R.id.rl_name).performClick();
        ModifyNameActivity name = next(center, ModifyNameActivity.class);
        ((TextView) name.findViewById(R.id.et_name)).setText("");
        name.findViewById(R.id.tv_finish).performClick();
        await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) name.findViewById(R.id.et_name)).setText("老王");
        name.findViewById(R.id.tv_finish).performClick();
        // The screen finishing is the sign that the save round trip completed.
        await(name::isFinishing);
        center.findViewById(R.id.rl_signature).performClick();
        ModifySignatureActivity sign = next(center, ModifySignatureActivity.class);
        ((TextView) sign.findViewById(R.id.et_signature)).setText("配方要精准");
        sign.findViewById(R.id.tv_finish).performClick();
        await(sign::isFinishing);
        // Cycling pause and resume is what the next wait relies on to see the new name and
        // signature on the center screen.
        centerController.pause().resume();
        await(() -> shows(center, R.id.et_mine_signature, "配方要精准") && shows(center, R.id.et_mine_name, "老王"));

        center.findViewById(R.id.civ_head).performClick();
        dialog(R.id.tv_picture);
        byte[] face = "avatar image".getBytes(StandardCharsets.UTF_8);
        pick(center, face);
        // The upload is asynchronous, so the test polls the only signed-in user until an avatar
        // URL is set.
        await(() -> Server.users().iterator().next().avatarUrl != null);
        String avatar = Server.users().iterator().next().avatarUrl;
        assertTrue(avatar, avatar.startsWith(Server.base() + "zenratra-app-feedback/avatar/"));
        // Stripping the server base from the URL gives the object key, and the stored bytes must
        // equal the picked bytes exactly.
        assertArrayEquals(face, ObjectStore.get(avatar.substring(Server.base().length())));
        JsonObject info = get(token, "member/person-info/get").getAsJsonObject("data");
        // The three fields are joined into one string so a failure shows all of them at once.
        assertEquals("老王 配方要精准 " + avatar, info.get("name").getAsString() + " " + info.get("signature").getAsString()
                + " " + info.get("avatarUrl").getAsString());
        mainController.pause().resume();
        await(() -> shows(main, R.id.tv_name, "老王") && shows(main, R.id.tv_sign, "配方要精准"));

        main.findViewById(R.id.ll_mine_feedback).performClick();
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        feedback.findViewById(R.id.rl_feedback).performClick();
        assertEquals("请填写反馈内容或上传图片", ShadowToast.getTextOfLatestToast());
        Thread.sleep(800); // the picker takes a second opening within 800 ms for a double tap
        feedback.findViewById(R.id.rfl_add_pic).performClick();
        dialog(R.id.tv_picture);
        byte[] one = "first picture".getBytes(StandardCharsets.UTF_8);
        byte[] two = "second picture".getBytes(StandardCharsets.UTF_8);
        pick(feedback, one, two);
        // Two pictures picked out of a limit of five.
        assertEquals("(2/5）", text(feedback, R.id.tv_feedback_num));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((TextView) feedback.findViewById(R.id.et_content)).setText("计算结果能导出吗？");
        feedback.findViewById(R.id.rl_feedback).performClick();
        await(feedback::isFinishing);
        assertEquals("提交反馈成功", ShadowToast.getTextOfLatestToast());
        Mine.Feedback sent = Mine.received().get(0);
        assertEquals("计算结果能导出吗？", sent.content);
        List<String> held = new ArrayList<>();
        for (String url : sent.pictureUrls) {
            held.add(new String(ObjectStore.get(url.substring(Server.base().length())), StandardCharsets.UTF_8));
        }
        // Sorting makes the check independent of the order the picture URLs come back in.
        held.sort(null);
        assertEquals("[first picture, second picture]", held.toString());

        main.findViewById(R.id.ll_mine_about).performClick();
        AboutUsActivity about = next(main, AboutUsActivity.class);
        int[] rows = {R.id.rl_protocol, R.id.rl_privacy};
        String[] pages = {"app/service-protocol", "app/privacy-policy"};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            PubWebActivity web = next(about, PubWebActivity.class);
            ViewGroup frame = web.findViewById(R.id.web_activity_ll);
            // The WebView is taken as the frame's last child.
            WebView page = (WebView) frame.getChildAt(frame.getChildCount() - 1);
            assertEquals(Server.base() + pages[i], shadowOf(page).getLastLoadedUrl());
            // The same page is fetched directly, and its HTML title must match the title the
            // screen shows.
            String html = new String(new URL(Server.base() + pages[i]).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>" + text(web, R.id.tv_rich_title) + "</title>"));
        }

        // The center screen opened earlier is still alive; its tv_layout row starts the deletion,
        // and the dialog's tv_save button confirms it.
        center.findViewById(R.id.tv_layout).performClick();
        dialog(R.id.tv_save);
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        assertEquals(401, get(token, "member/person-info/get").get("code").getAsInt());
    }

    /** A forced update's dialog stays open, its buttons back, when its download is cancelled. */
    @Test
    public void aForcedUpdateStaysOpenWhenItsDownloadIsCancelled() {
        signIn("13800000172");
        // The release entry is set to version 9.9.9 with forceUpdate, so the check reports a
        // mandatory update.
        AppInfo.release().addProperty("version", "9.9.9");
        AppInfo.release().addProperty("forceUpdate", true);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The row opens the dialog once the version check is back.
        await(() -> {
            // Each poll clicks again, so the first click after the version check answers opens the
            // dialog.
            about.findViewById(R.id.rl_updata).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog update = ShadowDialog.getLatestDialog();
        // Commit starts the download and cancel stops it. The forced dialog must stay showing with
        // its button row visible again.
        update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        update.findViewById(R.id.cancel).performClick();
        assertTrue(update.isShowing());
        assertEquals(View.VISIBLE, update.findViewById(R.id.ll_button).getVisibility());
    }
}
