/*
 * Tests the wallet screen and a withdrawal to Alipay. The first test credits the server wallet,
 * walks the form's amount hints, confirms with the SMS code issued on the server, then checks the
 * success screen, the new balance and the spent record. The second credits twelve records, pages
 * past the first ten, then restarts the screen to check that the list reloads from page 1.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.laboratory.wallet.MyWalletActivity;
import com.example.laboratory.wallet.MyWalletExtractActivity;
import com.example.laboratory.wallet.WalletExtractSucceedActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;
import server.Server;
import server.User;
import server.Wallet;

/** The wallet, and a withdrawal to Alipay confirmed by SMS code. */
public class WalletJobTest extends AppTest {

    @Test
    public void withdrawPartOfTheBalance() {
        signIn("13800000022");
        User user = Server.users().iterator().next();
        // The balance the screens show starts from this credit of 150.
        Wallet.credit(user, "化验产品收益", new BigDecimal("150"));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> "150".equals(text(wallet, R.id.tv_my_wallet_money)));
        wallet.findViewById(R.id.btn_my_wallet_extract).performClick();
        MyWalletExtractActivity extract = next(wallet, MyWalletExtractActivity.class);
        ((EditText) extract.findViewById(R.id.et_wallet_extract_zfb_name)).setText("张三");
        ((EditText) extract.findViewById(R.id.et_wallet_extract_zfb_phone)).setText("zhangsan@example.com");
        EditText money = extract.findViewById(R.id.et_wallet_extract_money);
        // 200 is over the 150 available, so the hint turns into the over-limit message.
        money.setText("200");
        assertEquals("输入金额超过可提现余额", text(extract, R.id.tv_hint_extract_money));
        money.setText("");
        // Clearing the field brings back the available-amount hint, formatted to two decimals.
        assertEquals("可提现金额：￥150.00", text(extract, R.id.tv_hint_extract_money));
        money.setText("50");
        extract.findViewById(R.id.btn_verify_extract_money).performClick();
        // Tapping verify asks the server to issue a code to the signed-in mobile.
        await(() -> Accounts.lastCode(user.mobile) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.input_wallet_code);
        String sent = Accounts.lastCode(user.mobile);
        // Dropping the first digit and appending one always gives a wrong code of the same length:
        // they could match only if every digit equalled the appended one, which is chosen to
        // differ from the first; for example 123456 becomes 234562.
        code.setText(sent.substring(1) + (sent.startsWith("1") ? "2" : "1"));
        TextView error = dialog.findViewById(R.id.tv_dialog_wallet_error_hint);
        await(() -> "验证码不正确".equals(error.getText().toString()));
        // Entering the right code is enough to proceed; no further tap is made.
        code.setText(sent);
        await(() -> shadowOf(extract).peekNextStartedActivity() != null);

        WalletExtractSucceedActivity done = next(extract, WalletExtractSucceedActivity.class);
        assertEquals("提现金额：￥50.00", text(done, R.id.tv_wallet_extract_succeed_money));
        done.findViewById(R.id.btn_wallet_extract_succeed).performClick();
        MyWalletActivity again = next(done, MyWalletActivity.class);
        // 150 less the 50 withdrawn leaves 100, shown on the wallet screen reached from the
        // success screen.
        await(() -> "100".equals(text(again, R.id.tv_my_wallet_money)));
        ((ViewPager) again.findViewById(R.id.viewPager_my_wallet_like)).setCurrentItem(2);
        RecyclerView used = again.findViewById(R.id.rly_used_wallet);
        await(() -> used.getAdapter().getItemCount() == 1);
        assertEquals("-50.00", ((TextView) row(used, 0).findViewById(R.id.tv_item_wallet_money)).getText().toString());
        assertEquals(new BigDecimal("100.00"), Wallet.of(user).balance());
    }

    /** Records paged in before leaving show once, from page 1, on coming back. */
    @Test
    public void pagedRecordsShowOnceAfterComingBack() {
        signIn("13800000023");
        User user = Server.users().iterator().next();
        for (int i = 0; i < 12; i++) {
            Wallet.credit(user, "化验产品收益", BigDecimal.ONE);
        }
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        RecyclerView all = wallet.get().findViewById(R.id.rv_all_wallet);
        // The first page shows 10 of the 12 records.
        await(() -> all.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) all.getParent()).autoLoadMore();
        await(() -> all.getAdapter().getItemCount() == 12);
        // Leaving and returning must reload from page 1 rather than add to the 12 already shown.
        wallet.pause().stop().restart().start().resume();
        // Once the count moves off 12 the reload has happened, and it must land on exactly 10, not
        // on the old rows plus new ones.
        await(() -> all.getAdapter().getItemCount() != 12);
        assertEquals(10, all.getAdapter().getItemCount());
    }
}
