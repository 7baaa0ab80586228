/*
 * Drives the laboratory feature end to end in Robolectric, typing into real screens and then
 * checking both the views and the stores the server package exposes (Laboratories, ObjectStore,
 * Points, Server). The first test chains one agent's work into another account's. The agent adds a
 * laboratory and two products, and Laboratories.review approves each. Only then does the second
 * account sign in, so every later step reads state the earlier steps left. The second test seeds
 * the same stores directly through ManageRepository and checks that each screen's second tab
 * survives recreation, while laboratory and publish hold steps the tests repeat.
 */
package co.zenratra.www;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.AddLaboratoryActivity;
import co.zenratra.www.ui.mine.AddLaboratoryProductActivity;
import co.zenratra.www.ui.mine.CooperativeLaboratoryActivity;
import co.zenratra.www.ui.mine.ReleasedProductActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.laboratory.LaboratoryFragment;
import com.example.laboratory.activity.LaboratoryBlackListActivity;
import com.example.laboratory.activity.LaboratoryProdFavoritesActivity;
import com.example.laboratory.fragment.AssayCentreFragment;
import com.example.laboratory.integral.AddIntegralActivity;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.request.AddLaboratoryBean;
import com.galvalio.common.di.http.repository.ManageRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Laboratories;
import server.ObjectStore;
import server.Points;
import server.Server;
import server.User;

/** An agent adds a laboratory and publishes two products; another account favourites and unlocks with points. */
public class LaboratoryJobTest extends AppTest {

    /**
     * Each step waits on what the previous one produced: a laboratory must exist and be approved
     * before the product screen can pick it, and both products must be approved before the second
     * account's feed is expected to hold exactly two rows.
     */
    @Test
    public void publishThenBrowseFavouriteAndUnlock() throws Exception {
        // Uploading a report opens the album and camera picker, which would otherwise stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn("13800000211");
        CooperativeLaboratoryActivity labs = Robolectric.buildActivity(CooperativeLaboratoryActivity.class).setup().get();
        labs.findViewById(R.id.fl_add).performClick();
        AddLaboratoryActivity add = next(labs, AddLaboratoryActivity.class);
        type(add, R.id.et_laboratory_name, "华测化验室");
        type(add, R.id.et_name, "李工");
        type(add, R.id.et_phone, "13912345678");
        add.findViewById(R.id.et_district).performClick();
        // The region picker is built after the click, so the test waits until the dialog holding
        // the province wheel exists before touching it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wv_province) != null);
        // Tapping just below the province wheel and confirming must leave the form showing the
        // district asserted next.
        tapBelow(ShadowDialog.getLatestDialog().findViewById(R.id.wv_province));
        dialog(R.id.tv_ok);
        assertEquals("北京市朝阳区", text(add, R.id.et_district));
        type(add, R.id.tv_full_address, "朝阳路1号");
        add.findViewById(R.id.tv_add).performClick();
        // The add call is asynchronous; a store count of one proves the server received it, and
        // review(true, null) then approves it so the product screen's laboratory dialog can offer
        // it.
        await(() -> Laboratories.store().cooperations.size() == 1);
        Laboratories.review(true, null);

        ReleasedProductActivity released = Robolectric.buildActivity(ReleasedProductActivity.class).setup().get();
        released.findViewById(R.id.fl_add).performClick();
        // The click starts the publish screen asynchronously, so the test waits for the started
        // intent before next opens it.
        await(() -> shadowOf(released).peekNextStartedActivity() != null);
        AddLaboratoryProductActivity publish = next(released, AddLaboratoryProductActivity.class);
        // A count of 1 also makes publish try an over-long mobile first, and the call returns only
        // once the store holds one product.
        publish(publish, "名称：豆粕\n价格：3600元/吨\n数量：200吨\n化验方法：凯氏定氮法\n粗蛋白：46%", "13700001111", 1);
        // Robolectric draws nothing, so the drawer's slide is run on here as drawing would run it.
        DrawerLayout drawer = publish.findViewById(R.id.drawer);
        // After the first release the drawer opens at the end edge; isDrawerOpen turns true only
        // once the slide, advanced by computeScroll on each poll, has finished, and only then is
        // its continue button tapped to publish a second product from the same screen.
        await(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        publish.findViewById(R.id.tv_continue).performClick();
        // This description has no test method and a different supplier, and publish waits for the
        // store to hold two products.
        publish(publish, "名称：鱼粉\n价格：9800元/吨\n数量：50吨\n粗蛋白：65%", "13700002222", 2);
        Laboratories.Product soy = Laboratories.store().products.get(0);
        // testReport holds a URL; stripping the Server.base() prefix leaves the object key, whose
        // bytes must be the "report1" picked for the first product.
        assertArrayEquals("report1".getBytes(), ObjectStore.get(soy.testReport.substring(Server.base().length())));
        Laboratories.review(true, null);

        signIn("13800000212");
        // No tab hosts the laboratory any more: the test shows it in the main screen's content frame.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaboratoryFragment lab = new LaboratoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, lab).commitNow();
        // The assay centre is a child fragment that appears after the commit, so the test waits
        // for it to exist with a view before searching for its list.
        await(() -> lab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AssayCentreFragment && f.getView() != null));
        RecyclerView feed = lab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AssayCentreFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerview);
        await(() -> feed.getAdapter().getItemCount() == 2);
        // On entering, a dialog shows the account's points, 100 here; it is dismissed so that only
        // the unlock dialog can be the latest one later.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_jf_num) != null);
        assertEquals("100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_jf_num)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("豆粕", ((TextView) row(feed, 0).findViewById(R.id.tv_item_name)).getText().toString());

        // Favouriting is confirmed by its toast; the laboratory's favourites button then opens the
        // list, which must hold that single product.
        row(feed, 0).findViewById(R.id.iv_like).performClick();
        await(() -> "收藏成功，可在“化验室-收藏”中查看".equals(ShadowToast.getTextOfLatestToast()));
        lab.getView().findViewById(R.id.btn_laboratory_collect).performClick();
        LaboratoryProdFavoritesActivity favourites = next(host, LaboratoryProdFavoritesActivity.class);
        RecyclerView favourite = favourites.findViewById(R.id.recyclerview);
        await(() -> favourite.getAdapter() != null && favourite.getAdapter().getItemCount() == 1);

        // Tapping the phone icon of a locked product opens the unlock dialog, which keeps only the
        // first three and last two digits of the supplier's number.
        row(feed, 0).findViewById(R.id.iv_phone).performClick();
        Dialog unlock = unlockDialog();
        assertEquals("100", ((TextView) unlock.findViewById(R.id.tv_jifen_amount)).getText().toString());
        assertEquals("137******11", ((TextView) unlock.findViewById(R.id.tv_phone)).getText().toString());
        unlock.findViewById(R.id.fl_call).performClick();
        // Paying replaces the masked number in the row with the full one, and the call starts a
        // dial intent for that number.
        await(() -> "13700001111".equals(((TextView) row(feed, 0).findViewById(R.id.tv_phone_detail)).getText().toString()));
        assertEquals("tel:13700001111", shadowOf(host).getNextStartedActivity().getData().toString());
        // With 100 shown on entry and 40 left now, the unlock took 60 points; the agent and every
        // other user hold 0.
        for (User user : Server.users()) {
            assertEquals(user.mobile.equals("13800000212") ? 40 : 0, Points.of(user).balance());
        }

        // The fish meal product costs more than the 40 left, so its dialog reports a shortfall of
        // 20 and its recharge button must open AddIntegralActivity.
        row(feed, 1).findViewById(R.id.iv_phone).performClick();
        Dialog shortOf = unlockDialog();
        assertEquals("还差20积分", ((TextView) shortOf.findViewById(R.id.tv_diff_jf)).getText().toString());
        shortOf.findViewById(R.id.tv_recharge).performClick();
        next(host, AddIntegralActivity.class);

        // The favourites screen opened earlier is still alive; deleting its one row must empty the
        // adapter and show the empty-list text.
        row(favourite, 0).findViewById(R.id.iv_right_del).performClick();
        await(() -> shows(favourites, R.id.tv_null_text, "当前没有任何收藏！"));
        assertEquals(0, favourite.getAdapter().getItemCount());
    }

    /**
     * The laboratory, product and black-list screens, made anew by Android as when the screen
     * turns, show in their second tab its own list again: the laboratory and the product under
     * review, and the blocked laboratory.
     */
    @Test
    public void recreatedTabsShowTheirOwnLists() {
        signIn("13800000213");
        // These repository calls reach the same server as the screens but skip the forms, and
        // blockingFirst holds each one until its answer arrives.
        ManageRepository repository = CommonApplication.getDataManager().repository;
        laboratory(repository, "华测化验室", "13912345678");
        // Only this first laboratory is approved; the second, added later, stays under review.
        Laboratories.review(true, null);
        String lab = String.valueOf(Laboratories.store().labs.get(0).id);
        // Only the soybean meal product is approved, so the second tab, for items under review,
        // holds exactly the fish meal.
        for (String name : new String[] {"豆粕", "鱼粉"}) {
            MyBuyAssayDataBean.ListBean product = new MyBuyAssayDataBean.ListBean();
            product.setLaboratoryId(lab);
            product.setAggregateDescribe("名称：" + name);
            product.setTestReport("report");
            product.setOwnerMobile("13700001111");
            repository.addLaboratoryProduct(0, product).blockingFirst();
            if (name.equals("豆粕")) {
                Laboratories.review(true, null);
            }
        }
        // The products' laboratory id came from labs.get(0), the approved laboratory, so adding
        // this second one afterwards leaves them untouched.
        laboratory(repository, "谱尼化验室", "13912345679");
        Map<String, Object> block = new HashMap<>();
        block.put("laboratoryId", lab);
        // Blocking the first laboratory gives the black-list screen exactly one entry.
        repository.laboratoryBlackList(block).blockingFirst();

        for (Class<? extends Activity> type : List.of(CooperativeLaboratoryActivity.class, ReleasedProductActivity.class, LaboratoryBlackListActivity.class)) {
            ActivityController<? extends Activity> host = Robolectric.buildActivity(type).setup();
            // Recreating right after setup, as on rotation, means the lists checked belong to the
            // fragments the framework rebuilds, not the ones first created.
            host.recreate();
            ((ViewPager) host.get().findViewById(R.id.viewPager)).setCurrentItem(1);
            // The product screen's list has its own id; the other two screens use recyclerview.
            int list = type == ReleasedProductActivity.class ? R.id.rly_my_assay : R.id.recyclerview;
            await(() -> {
                // Only the fragment of the selected page has its user-visible hint set, which
                // picks out the second tab's fragment.
                Fragment shown = ((FragmentActivity) host.get()).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f.getUserVisibleHint() && f.getView() != null).findFirst().orElse(null);
                return shown != null && ((BaseQuickAdapter<?, ?>) ((RecyclerView) shown.getView().findViewById(list)).getAdapter()).getData().size() == 1;
            });
        }
    }

    /** Adds a laboratory, under review, as the add screen sends it. */
    private static void laboratory(ManageRepository repository, String name, String mobile) {
        // The bean carries the fields the add form fills, and blockingFirst makes the add finish
        // before the caller reads the store.
        AddLaboratoryBean bean = new AddLaboratoryBean();
        bean.setName(name);
        bean.setContacts("李工");
        bean.setMobile(mobile);
        bean.setDistrictId("110105");
        bean.setAddress("朝阳路1号");
        repository.addLaboratory(0, bean).blockingFirst();
    }

    /** Writes a product's description, uploads its report, picks the laboratory and releases it. */
    private static void publish(AddLaboratoryProductActivity screen, String describe, String supplier, int count) throws Exception {
        type(screen, R.id.tv_profile, describe);
        Thread.sleep(800); // the picker takes a second opening within 800 ms for a double tap and ignores it
        // The report goes through the picker's picture option, and its bytes carry the count so
        // the first test can read them back from the object store.
        screen.findViewById(R.id.iv_upload_report_img).performClick();
        dialog(R.id.tv_picture);
        pick(screen, ("report" + count).getBytes());
        // The upload button turns selected once the report has uploaded.
        await(() -> screen.findViewById(R.id.iv_upload_report_img).isSelected());
        screen.findViewById(R.id.et_laboratory_name).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_laboratorys) != null);
        // The first row of the laboratory dialog is chosen and confirmed, which is the approved
        // laboratory in the first test.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl_laboratorys), 0).findViewById(R.id.cl_content).performClick();
        dialog(R.id.tv_confirm);
        if (count == 1) { // a mobile a digit too long passes the screen's length check but not the server's
            type(screen, R.id.et_phone, supplier + "1");
            screen.findViewById(R.id.tv_release).performClick();
            await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
            // After the refusal, the latest dialog must no longer be showing over the form.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // With the correct mobile the release succeeds, and the wait ends when the store holds
        // count products.
        type(screen, R.id.et_phone, supplier);
        screen.findViewById(R.id.tv_release).performClick();
        await(() -> Laboratories.store().products.size() == count);
    }

    /**
     * Requiring a showing dialog with the call button keeps the dismissed points dialog from being
     * taken for the unlock dialog.
     */
    private static Dialog unlockDialog() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.fl_call) != null);
        return ShadowDialog.getLatestDialog();
    }
}
