/*
 * Drives the supply and purchase market through its real screens in Robolectric and checks results
 * both on screen and in Market.store(), the server-side listing store. The long test posts a
 * supply, a purchase and a draft as one account, browses, filters and favourites as a second, then
 * pauses and deletes as the first, so each part relies on listings the earlier part left. The
 * shorter tests seed listings directly through ManageRepository and cover a missing listing,
 * removing a favourite, editing then posting again, and a masked phone number. picture and pick
 * hold the upload and grid-dialog steps the forms share.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.fragment.market.MarketFillterDialog;
import co.zenratra.www.fragment.market.MarketFragment;
import co.zenratra.www.fragment.market.detail.MarketDetailActivity;
import co.zenratra.www.fragment.market.submit.SubmitBuyActivity;
import co.zenratra.www.fragment.market.submit.SubmitSuccessActivity;
import co.zenratra.www.fragment.market.submit.SubmitSupplyActivity;
import co.zenratra.www.fragment.mine.collect.MyCollectActivity;
import co.zenratra.www.fragment.mine.mymarketsubmit.MyMarketSubmitActivity;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.manager.UserManager;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Market;

/** The supply and purchase market, its screens started by Android. */
public class MarketJobTest extends AppTest {

    /**
     * A listing's status is a number in the store; the asserts expect 1 once posted, 2 once paused
     * and 0 for a draft.
     */
    @Test
    public void postFindFilterFavouriteAndManage() throws Exception {
        // The product picture is uploaded from the album, which needs storage and camera
        // permissions granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn("13800000231");
        SubmitSupplyActivity supply = Robolectric.buildActivity(SubmitSupplyActivity.class).setup().get();
        type(supply.getWindow().getDecorView(), R.id.et_pro_name, "鱼粉");
        // The chemistry table already has a first row, which gets a name and a minimum.
        View row = item(supply.findViewById(R.id.clv_chemistry_data), 0);
        type(row, R.id.et_name, "粗蛋白");
        type(row, R.id.et_min, "62");
        type(supply.getWindow().getDecorView(), R.id.et_pro_price, "5800");
        supply.findViewById(R.id.ll_select_unit).performClick();
        // Both the unit and business selectors open a grid dialog; pick takes the first entry of
        // each, which later shows as the price's unit and the detail's industry.
        pick(R.id.gv_data, 0);
        supply.findViewById(R.id.ll_business).performClick();
        pick(R.id.gv_data, 0);
        supply.findViewById(R.id.ll_send_goods_address).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wv_province) != null);
        // Tapping below the province wheel and confirming must give this district, which the store
        // keeps as the comma-joined ids checked after submitting.
        tapBelow(ShadowDialog.getLatestDialog().findViewById(R.id.wv_province));
        dialog(R.id.tv_ok);
        assertEquals("北京市朝阳区", text(supply, R.id.tv_send_goods_address));
        type(supply.getWindow().getDecorView(), R.id.et_company_name, "海丰饲料");
        type(supply.getWindow().getDecorView(), R.id.et_linker, "王海");
        type(supply.getWindow().getDecorView(), R.id.et_link_phone, "13800000231");
        picture(supply);
        supply.findViewById(R.id.tv_submit_supply).performClick();
        SubmitSuccessActivity ok = next(supply, SubmitSuccessActivity.class);
        assertEquals("供应信息发布成功!", text(ok, R.id.tv_tips_1));
        // The store holds each listing's fields in f; the first listing must carry the typed name,
        // status 1 and the district's ids.
        Market.Listing fish = Market.store().listings.get(0);
        assertEquals("鱼粉 1 110000,110100,110105", fish.f.get("name").getAsString() + " " + fish.status + " " + fish.f.get("districtId").getAsString());
        // The success screen left with back keeps the emptied form usable and shows no address it would not send.
        supply.findViewById(R.id.ll_add_chemistry).performClick();
        // Back on the form, the address is reset to its placeholder and adding a chemistry row
        // leaves exactly one, so the emptied form still works.
        assertEquals("请选择发货地 1", text(supply, R.id.tv_send_goods_address) + " " + supply.<AbsListView>findViewById(R.id.clv_chemistry_data).getCount());

        SubmitBuyActivity buy = Robolectric.buildActivity(SubmitBuyActivity.class).setup().get();
        View form = buy.getWindow().getDecorView();
        type(form, R.id.et_pro_name, "豆粕");
        // A price of 30 with the first unit shows as 30吨 in the buyer's list below.
        type(form, R.id.et_pro_price, "30");
        buy.findViewById(R.id.ll_select_unit).performClick();
        pick(R.id.gv_data, 0);
        type(form, R.id.et_company_name, "海丰饲料");
        type(form, R.id.et_linker, "王海");
        type(form, R.id.et_link_phone, "13800000231");
        picture(buy);
        buy.findViewById(R.id.tv_submit_buy).performClick();
        assertEquals("采购信息发布成功!", text(next(buy, SubmitSuccessActivity.class), R.id.tv_tips_1));
        // The same for the purchase form: its physical table opens and a chemistry row can be added.
        buy.findViewById(R.id.iv_physics_norm_index).performClick();
        item(buy.findViewById(R.id.clv_physics_norm_index_data), 0);
        buy.findViewById(R.id.ll_add_chemistry).performClick();
        assertEquals(1, buy.<AbsListView>findViewById(R.id.clv_chemistry_data).getCount());
        // A fresh purchase form with only a name goes to the draft box; the screen finishes itself
        // and its toast names where drafts are found.
        SubmitBuyActivity draft = Robolectric.buildActivity(SubmitBuyActivity.class).setup().get();
        type(draft.getWindow().getDecorView(), R.id.et_pro_name, "玉米");
        draft.findViewById(R.id.ll_save_draft_box).performClick();
        await(draft::isFinishing);
        assertEquals("保存成功，可在“我的-我的采购”中查看", ShadowToast.getTextOfLatestToast());

        // A second account browses; the supply tab lists only the fish meal, and the purchase
        // appears under the buy tab.
        signIn("13800000232");
        Host host = Host.of(new MarketFragment());
        RecyclerView list = host.findViewById(R.id.rly_data);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("鱼粉 5800元/吨", rowText(list, R.id.tv_pro_name) + " " + rowText(list, R.id.tv_price));
        host.findViewById(R.id.ll_buy_title_temp).performClick();
        await(() -> "豆粕".equals(rowText(list, R.id.tv_pro_name)));
        assertEquals("30吨 1", rowText(list, R.id.tv_price) + " " + list.getAdapter().getItemCount());
        host.findViewById(R.id.ll_supply_title_temp).performClick();
        await(() -> "鱼粉".equals(rowText(list, R.id.tv_pro_name)));
        // A searched name that no listing on sale has finds none; clearing the search shows them again.
        type(host, R.id.et_search_content_temp, "豆粕");
        host.findViewById(R.id.tv_search_temp).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        host.findViewById(R.id.iv_clear_search_temp).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // The filter dialog's first address and industry entries are checked; choosing that
        // address and confirming must keep the fish meal row.
        host.findViewById(R.id.tv_sort_sx_temp).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MarketFillterDialog);
        Dialog filter = ShadowDialog.getLatestDialog();
        View beijing = item(filter.findViewById(R.id.cgv_laboratory_address_data), 0);
        assertEquals("北京市 饲料", text(beijing, R.id.tv_name) + " " + text(item(filter.findViewById(R.id.cgv_laboratory_time_data), 0), R.id.tv_name));
        beijing.findViewById(R.id.ll_main).performClick();
        filter.findViewById(R.id.cl_laboratory_dialog_ok).performClick();
        await(() -> "已按照筛选条件过滤信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("鱼粉", rowText(list, R.id.tv_pro_name));

        // Opening the row starts the detail screen, whose fields load after it opens, hence the
        // wait on the goods name.
        row(list, 0).performClick();
        MarketDetailActivity detail = next(host, MarketDetailActivity.class);
        await(() -> "鱼粉".equals(text(detail, R.id.tv_goods_name)));
        assertEquals("5800元/吨 北京市朝阳区 饲料", text(detail, R.id.tv_goods_price) + " " + text(detail, R.id.tv_address) + " " + text(detail, R.id.tv_hy));
        // The favourite must then show in the collection list with its name and its type of
        // supply.
        detail.findViewById(R.id.ll_collect).performClick();
        await(() -> "收藏成功，可在“我的-我的收藏”中查看".equals(ShadowToast.getTextOfLatestToast()));
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        await(() -> collect.<AbsListView>findViewById(R.id.lv_data).getCount() == 1);
        assertEquals("鱼粉 供应", text(item(collect.findViewById(R.id.lv_data), 0), R.id.tv_name) + " "
                + text(item(collect.findViewById(R.id.lv_data), 0), R.id.tv_type));

        // Back as the poster; each row's more button opens a popup window whose pause entry sets
        // the supply's status to 2.
        signIn("13800000231");
        MyMarketSubmitActivity mine = Robolectric.buildActivity(MyMarketSubmitActivity.class).setup().get();
        AbsListView rows = mine.findViewById(R.id.lv_data);
        await(() -> rows.getCount() == 1);
        item(rows, 0).findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pause).performClick();
        await(() -> "该供应暂停成功".equals(ShadowToast.getTextOfLatestToast()));
        // marketType 2 opens the purchases list; its single row is deleted after the confirm
        // dialog, which removes it from the store, leaving the paused supply and the draft.
        MyMarketSubmitActivity bought = Robolectric.buildActivity(MyMarketSubmitActivity.class,
                new Intent().putExtra("marketType", 2)).setup().get();
        AbsListView buys = bought.findViewById(R.id.lv_data);
        await(() -> buys.getCount() == 1);
        item(buys, 0).findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        dialog(R.id.tv_ok);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[鱼粉 2, 玉米 0]", Market.store().listings.stream().map(l -> l.f.get("name").getAsString() + " " + l.status)
                .collect(Collectors.toList()).toString());
    }

    /**
     * Reads a view's text from the first row, the only row these checks look at.
     */
    private static String rowText(RecyclerView list, int id) {
        return text(row(list, 0), id);
    }

    @Test
    public void aListingThatIsGoneShowsWhy() {
        signIn("13800000233");
        // Opening a supply by an id that no step here created must end in the reason text shown
        // for a deleted supply.
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class,
                new Intent().putExtra("ID", "404").putExtra("TYPE", 1)).setup().get();
        await(() -> "该供应信息已被发布者删除".equals(text(detail, R.id.tv_reason_tips)));
    }

    /** With no market screen open, a favourite swiped away and deleted leaves the list. */
    @Test
    public void aFavouriteIsRemovedWithNoMarketOpen() {
        signIn("13800000234");
        ManageRepository api = CommonApplication.getDataManager().repository;
        // Each listing is favourited right after it is posted, using the store's last listing, the
        // one just added.
        for (String name : new String[]{"鱼粉", "豆粕"}) {
            api.submitSupply(Map.of("name", name, "districtId", "110000,110100,110105")).blockingFirst();
            api.setFavorite(Map.of("commodityId", String.valueOf(Market.store().listings.get(Market.store().listings.size() - 1).id)))
                    .blockingFirst();
        }
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        AbsListView rows = collect.findViewById(R.id.lv_data);
        await(() -> rows.getCount() == 2);
        // The first row's content is dragged 200 pixels left within one touch sequence, which
        // exposes its delete button.
        View beans = item(rows, 0);
        View content = beans.findViewById(R.id.ll_content);
        long t = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 10, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 10, 0));
        beans.findViewById(R.id.ll_delete).performClick();
        await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the fish meal may remain, so the first row, the one deleted, was the later
        // favourite.
        await(() -> rows.getCount() == 1);
        assertEquals("鱼粉", text(item(rows, 0), R.id.tv_name));
    }

    /** A supply edited and published, then a new one posted from the same form, makes two listings. */
    @Test
    public void anEditedSupplyThenANewOneAreTwoListings() {
        signIn("13800000235");
        CommonApplication.getDataManager().repository.submitSupply(Map.of("name", "鱼粉", "districtId", "110000,110100,110105", "ownerType", 1,
                "ownerCompany", "海丰饲料", "ownerName", "王海", "ownerMobile", "13800000235")).blockingFirst();
        // The bundle under "data" holds the listing's ID and State 1, which open the form on that
        // listing; the wait ends when its name has been filled in.
        Bundle edit = new Bundle();
        edit.putString("ID", String.valueOf(Market.store().listings.get(0).id));
        edit.putInt("State", 1);
        SubmitSupplyActivity supply = Robolectric.buildActivity(SubmitSupplyActivity.class, new Intent().putExtra("data", edit)).setup().get();
        await(() -> shows(supply, R.id.et_pro_name, "鱼粉"));
        // The first pass renames and republishes the seeded listing; the second posts from the
        // same form again.
        for (String name : new String[]{"鱼粉二级", "豆粕"}) {
            type(supply.getWindow().getDecorView(), R.id.et_pro_name, name);
            View row = item(supply.findViewById(R.id.clv_chemistry_data), 0);
            type(row, R.id.et_name, "粗蛋白");
            type(row, R.id.et_min, "62");
            View water = item(supply.findViewById(R.id.clv_physics_norm_index_data), 0);
            type(water, R.id.et_name, "水分");
            type(water, R.id.et_min, "12");
            supply.findViewById(R.id.tv_submit_supply).performClick();
            // The success screen is not run; its started intent is answered with RESULT_OK before
            // the next pass, and the final names show the first pass changed the seeded listing
            // while the second made a new one.
            shadowOf(supply).receiveResult(started(supply, SubmitSuccessActivity.class), Activity.RESULT_OK, null);
        }
        assertEquals("[鱼粉二级, 豆粕]", Market.store().listings.stream().map(l -> l.f.get("name").getAsString())
                .collect(Collectors.toList()).toString());
    }

    /** A signed-out viewer sees the owner's number masked; signing in and coming back shows the dial text. */
    @Test
    public void aSignedOutViewerSeesTheNumberMasked() throws Exception {
        signIn("13800000236");
        // The owner's token is kept so the owner's own list can be read at the end after other
        // accounts sign in.
        String owner = UserManager.getToken();
        CommonApplication.getDataManager().repository.submitSupply(Map.of("name", "鱼粉", "districtId", "110000,110100,110105",
                "ownerName", "王海", "ownerMobile", "13800000236")).blockingFirst();
        Intent open = new Intent().putExtra("ID", String.valueOf(Market.store().listings.get(0).id)).putExtra("TYPE", 1);
        // Without a token the detail loads signed out, where the masked number view is visible.
        UserManager.removeToken();
        ActivityController<MarketDetailActivity> controller = Robolectric.buildActivity(MarketDetailActivity.class, open).setup();
        MarketDetailActivity detail = controller.get();
        await(() -> shows(detail, R.id.tv_goods_name, "鱼粉"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_call_phone).getVisibility());
        signIn("13800000237");
        // Pausing and resuming after signing in reloads the listing, which now shows the full
        // number in the bottom dial text and hides the masked view.
        controller.pause().resume();
        await(() -> shows(detail, R.id.tv_call_phone_bottom, "拨打电话\t13800000236"));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_call_phone).getVisibility());
        // A second opening of the same listing; the count is then read from the owner's own page
        // of supplies with status 1.
        MarketDetailActivity again = Robolectric.buildActivity(MarketDetailActivity.class, open).setup().get();
        await(() -> shows(again, R.id.tv_goods_name, "鱼粉"));
        // One view per opening and one for the reload after signing in, none for a second load at start.
        assertEquals(3, get(owner, "app/commodity-supply/mine/page?status=1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("viewCount").getAsInt());
    }

    /** Picks a picture from the album and waits for its upload. */
    private static void picture(Activity screen) throws Exception {
        Thread.sleep(900); // the picker ignores a second opening within 800 ms
        // The picker's picture option then takes these few bytes as the chosen image, and the wait
        // ends once the picture list has an item.
        screen.findViewById(R.id.iv_upload_pro_img).performClick();
        dialog(R.id.tv_picture);
        pick(screen, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        RecyclerView images = screen.findViewById(R.id.rv_pro_img);
        await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() > 0);
    }

    /** Taps the item at this position in the grid of the dialog that shows, then its OK. */
    private static void pick(int grid, int position) {
        // Waits for the dialog that holds the grid, since it is built after the click that opens
        // it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(grid) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        AbsListView list = d.findViewById(grid);
        // The Robolectric shadow builds the grid's item views from its adapter, which
        // performItemClick needs to click a position.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
        dialog(R.id.tv_ok);
    }
}
