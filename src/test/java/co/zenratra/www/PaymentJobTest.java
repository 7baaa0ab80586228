/*
 * Drives a points top-up against the in-process server: the user signs in, opens the top-up screen
 * and tries two payment methods that both come back unpaid, then a WeChat payment is completed by
 * hand. The server-side points account of the signed-in user is checked after the failures and
 * after the success. The serial number read from shared preferences ties the app's order to the
 * server order the test marks paid. Only then is an errCode 0 response handed to
 * WXPayEntryActivity, which leads on to the success screen.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.wxapi.WXPayEntryActivity;

import com.example.laboratory.integral.AddIntegralActivity;
import com.example.laboratory.integral.AddIntegralSucceedActivity;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.utils.MySharedPreferences;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Points;
import server.Recharge;
import server.Server;
import server.User;

/** Points top-up; billing answers unpaid, and only this test sets an order paid. */
public class PaymentJobTest extends AppTest {

    @Test
    public void unpaidAttemptsAddNothingAndAPaidOneAddsThePoints() {
        signIn("13800000020");
        // Points are read from this server-side user object, not only from what the screens show.
        User user = Server.users().iterator().next();
        AddIntegralActivity topUp = Robolectric.buildActivity(AddIntegralActivity.class).setup().get();
        RecyclerView packages = topUp.findViewById(R.id.rly_add_integral);
        // The package list must hold its three rows before paying, and this account's balance
        // starts at 0.
        await(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals("0", text(topUp, R.id.tv_my_integral_num));

        // The zfb option ends with the cancellation toast, since billing leaves the order unpaid.
        topUp.findViewById(R.id.cl_add_integral_pay_zfb).performClick();
        topUp.findViewById(R.id.tv_add_integral_pay).performClick();
        await(() -> "您取消了支付".equals(ShadowToast.getTextOfLatestToast()));

        // The WeChat option starts WXPayEntryActivity instead; next takes that screen, which
        // reports the user-cancelled toast while the balance stays 0.
        topUp.findViewById(R.id.cl_add_integral_pay_wx).performClick();
        topUp.findViewById(R.id.tv_add_integral_pay).performClick();
        await(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        WXPayEntryActivity cancelled = next(topUp, WXPayEntryActivity.class);
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Points.of(user).balance());

        // As WeChat would after a real payment: the provider tells the server, and the app hears errCode 0.
        String serialNo = MySharedPreferences.SharedPreferencesUtil.getInstance(topUp).getData(ShareConstants.SERIALNO, "");
        Recharge.order(serialNo).paid = true;
        // toBundle writes the response into extras of the kind the WeChat SDK delivers, so the
        // entry activity reads errCode 0 as it would from a real callback.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Bundle extras = new Bundle();
        paid.toBundle(extras);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(topUp, WXPayEntryActivity.class).putExtras(extras)).setup().get();
        // Success opens AddIntegralSucceedActivity; the package adds 100 points, shown as +100 and
        // stored as the account's first entry.
        AddIntegralSucceedActivity succeed = next(entry, AddIntegralSucceedActivity.class);
        await(() -> "充值成功！积分 ".equals(text(succeed, R.id.tv_succeed_add_integral_hint)));
        assertEquals("+100", text(succeed, R.id.tv_succeed_add_integral_num));
        assertEquals(100, Points.of(user).balance());
        assertEquals("+100", Points.of(user).get(0).integralCount);
    }
}
