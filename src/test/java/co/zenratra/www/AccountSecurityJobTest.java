/*
 * Drives one account end to end under Robolectric. It binds an email by code, links and unlinks
 * WeChat, and sets a password by phone code. It then signs in by password, wrong and then right,
 * resets a forgotten password, signs up through WeChat with a second mobile, approves a PC
 * sign-in, and deletes the account. Each screen is built from the intent the previous one started,
 * and each step waits for visible state, toasts or server records. Later steps depend on state
 * left by earlier ones, so their order matters.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.zenratra.www.fragment.home.HomeFragment;
import co.zenratra.www.login.ForgetPswdActivity;
import co.zenratra.www.login.LoginPswdActivity;
import co.zenratra.www.login.ResetPswdActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.HomeBindPhoneActivity;
import co.zenratra.www.ui.home.PcLoginActivity;
import co.zenratra.www.ui.mine.CommonSetActivity;
import co.zenratra.www.ui.mine.safe.AccountAboutActivity;
import co.zenratra.www.ui.mine.safe.BindEmailActivity;
import co.zenratra.www.ui.mine.safe.BindEmailVerifyActivity;
import co.zenratra.www.ui.mine.safe.LogoutAccountActivity;
import co.zenratra.www.ui.mine.safe.ModifyPswdPhoneActivity;
import co.zenratra.www.ui.mine.safe.ModifyPswdStepTwoActivity;
import co.zenratra.www.ui.mine.safe.SafeAcountActivity;
import co.zenratra.www.ui.mine.safe.SetPswdSuccessActivity;
import co.zenratra.www.ui.mine.safe.SettingPswdActivity;
import co.zenratra.www.wxapi.WXEntryActivity;

import com.galvalio.common.manager.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.Security;
import server.Server;

/** Password, WeChat and one-tap sign-in, forgotten password, account security, PC sign-in by QR. */
public class AccountSecurityJobTest extends AppTest {
    /**
     * The first account's mobile; the safe screen must show it, and the forgotten-password step
     * signs in with it.
     */
    private static final String MOBILE = "13800000191";

    @Test
    public void setPasswordBindEmailSignInByPasswordAndWechatThenDelete() throws Exception {
        signIn(MOBILE);
        CommonSetActivity settings = Robolectric.buildActivity(CommonSetActivity.class).setup().get();
        tap(settings, R.id.ll_account_safe);
        ActivityController<SafeAcountActivity> safeScreen =
                Robolectric.buildActivity(SafeAcountActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        SafeAcountActivity safe = safeScreen.get();
        // Before anything is bound, the screen must show this mobile and the password-unset label.
        await(() -> shows(safe, R.id.tv_safe_phone, MOBILE) && shows(safe, R.id.tv_safe_pswd, "未设置"));

        tap(safe, R.id.rl_email);
        BindEmailActivity email = next(safe, BindEmailActivity.class);
        ((TextView) email.findViewById(R.id.et_phone)).setText("wang@zenratra.cn");
        tap(email, R.id.tv_verify);
        BindEmailVerifyActivity emailCode = next(email, BindEmailVerifyActivity.class);
        ((TextView) emailCode.findViewById(R.id.et_verity)).setText(Security.lastEmailCode("wang@zenratra.cn"));
        // The code entered above is the server's record of the last code sent to that email, so
        // verification succeeds.
        tap(emailCode, R.id.tv_verify);
        await(emailCode::isFinishing);
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());

        tap(safe, R.id.rl_about);
        ActivityController<AccountAboutActivity> links =
                Robolectric.buildActivity(AccountAboutActivity.class, started(safe, AccountAboutActivity.class)).setup();
        View link = links.get().findViewById(R.id.tv_bind);
        View unlink = links.get().findViewById(R.id.tv_relieve_bind);
        // The unlink button stays hidden until WeChat is linked.
        await(() -> unlink.getVisibility() == View.GONE);
        tap(links.get(), R.id.tv_bind);
        // Building WXEntryActivity from the intent the application last started carries WeChat's
        // reply back into the app.
        Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        await(() -> unlink.getVisibility() == View.VISIBLE && link.getVisibility() == View.GONE);
        // Reads the first stored user, taking it to be the signed-in account.
        assertNotNull(Server.users().iterator().next().wechat);
        tap(links.get(), R.id.tv_relieve_bind);
        await(() -> unlink.getVisibility() == View.GONE);
        assertNull(Server.users().iterator().next().wechat);
        links.destroy();

        // Pausing and resuming the safe screen lets it show the newly bound email.
        safeScreen.pause().resume();
        await(() -> shows(safe, R.id.tv_safe_email, "wang@zenratra.cn"));
        tap(safe, R.id.rl_pswd);
        SettingPswdActivity setting = next(safe, SettingPswdActivity.class);
        tap(setting, R.id.rl_phone);
        ModifyPswdPhoneActivity byPhone = next(setting, ModifyPswdPhoneActivity.class);
        // Waits until the server has recorded a code for the mobile before entering it.
        await(() -> Accounts.lastCode(MOBILE) != null);
        ((TextView) byPhone.findViewById(R.id.et_phone)).setText(Accounts.lastCode(MOBILE));
        tap(byPhone, R.id.tv_next);
        ModifyPswdStepTwoActivity newPassword = next(byPhone, ModifyPswdStepTwoActivity.class);
        ((TextView) newPassword.findViewById(R.id.et_pswd_first)).setText("abc123");
        ((TextView) newPassword.findViewById(R.id.et_pswd_second)).setText("abc123");
        tap(newPassword, R.id.tv_sure);
        // Only the start of the success screen is checked, not its content.
        started(newPassword, SetPswdSuccessActivity.class);
        safeScreen.pause().resume();
        await(() -> shows(safe, R.id.tv_safe_pswd, "已设置"));

        // A wrong password first; its failure toast must appear before the right password is
        // entered on the same screen.
        ActivityController<LoginPswdActivity> login = passwordLogin("wang@zenratra.cn", "abc124");
        await(() -> "登录失败，账号或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) login.get().findViewById(R.id.et_input_pswd)).setText("abc123");
        tap(login.get(), R.id.ll_view);
        await(login.get()::isFinishing);
        // The token the app stored must belong to the account that just set the password.
        assertEquals(Server.users().iterator().next(), tokenOwner());

        ((TextView) login.get().findViewById(R.id.et_input_account)).setText(MOBILE);
        // The account field holds the mobile when forgotten-password opens, and the reset below
        // uses a code recorded for that mobile.
        tap(login.get(), R.id.tv_forgot_pswd);
        ForgetPswdActivity forget = next(login.get(), ForgetPswdActivity.class);
        login.destroy();
        await(() -> Accounts.lastCode(MOBILE) != null);
        ((TextView) forget.findViewById(R.id.et_input_code)).setText(Accounts.lastCode(MOBILE));
        ((TextView) forget.findViewById(R.id.et_input_new_pswd)).setText("new456");
        // Submits the recorded code and new password; the next step signs in with them.
        tap(forget, R.id.ll_view);
        started(forget, ResetPswdActivity.class);
        // The reset password now signs in with the mobile as account.
        login = passwordLogin(MOBILE, "new456");
        await(login.get()::isFinishing);
        login.destroy();

        // Clears the stored token so the WeChat sign-in starts signed out.
        UserManager.removeToken();
        ActivityController<LoginPswdActivity> wechat = wechatLogin();
        // After the earlier unlink, a WeChat sign-in leads to the bind-phone screen.
        HomeBindPhoneActivity bindPhone = next(wechat.get(), HomeBindPhoneActivity.class);
        tap(bindPhone, R.id.ll_contract_online_server);
        // The online-service entry asks for WeChat to be installed, so only that toast is checked
        // here.
        await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) bindPhone.findViewById(R.id.et_input_phone)).setText("13800000192");
        // Requests a code for a second mobile, which the new account is bound to below.
        tap(bindPhone, R.id.tv_get_code);
        await(() -> Accounts.lastCode("13800000192") != null);
        ((TextView) bindPhone.findViewById(R.id.et_input_code)).setText(Accounts.lastCode("13800000192"));
        tap(bindPhone, R.id.tv_bing_phone);
        MainActivity main = next(bindPhone, MainActivity.class);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        wechat.destroy();
        // The account reached through the bind-phone screen must own both the new mobile and a
        // WeChat link.
        assertEquals("13800000192 true", tokenOwner().mobile + " " + (tokenOwner().wechat != null));
        UserManager.removeToken();
        wechat = wechatLogin();
        await(wechat.get()::isFinishing);
        // A second WeChat sign-in finishes without opening another screen and reaches the same
        // account.
        assertNull(shadowOf(wechat.get()).getNextStartedActivity());
        assertEquals("13800000192", tokenOwner().mobile);
        wechat.destroy();

        // Creates a PC sign-in request on the server; its token is passed to the confirm screen as
        // the value extra, with scan set to 1.
        String pc = (String) Security.newPcLogin().get("token");
        PcLoginActivity confirm = Robolectric.buildActivity(PcLoginActivity.class, new Intent(safe, PcLoginActivity.class)
                .putExtra("value", pc).putExtra("scan", 1)).setup().get();
        tap(confirm, R.id.tv_sure_login);
        await(confirm::isFinishing);
        // After confirmation the request's status must be 3, and the access token issued for it is
        // kept for later checks.
        assertEquals(3, Security.pcLogin(pc).status);
        String pcToken = Security.pcLogin(pc).accessToken;
        PcLoginActivity used = Robolectric.buildActivity(PcLoginActivity.class, new Intent(safe, PcLoginActivity.class)
                .putExtra("value", pc).putExtra("scan", 1)).setup().get();
        // Opening the used request again first shows cancel and confirm; confirming once more
        // gives the expired-code toast and leaves only the home button.
        assertEquals("true true false", pcButtons(used));
        tap(used, R.id.tv_sure_login);
        await(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("false false true", pcButtons(used));
        // The token issued to the PC resolves to the second mobile's account.
        assertEquals("13800000192", get(pcToken, "member/person-info/get").getAsJsonObject("data").get("mobile").getAsString());

        // Captured before deletion so both the app's token and the PC token can be checked
        // afterwards.
        String token = UserManager.getToken();
        tap(safe, R.id.rl_logout);
        LogoutAccountActivity logout = next(safe, LogoutAccountActivity.class);
        tap(logout, R.id.tv_logout);
        // Confirms the dialog that deletion raises.
        dialog(R.id.tv_save);
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        // After deletion the server answers code 401 for both the app's token and the PC token.
        assertEquals(401, get(token, "member/person-info/get").get("code").getAsInt());
        assertEquals(401, get(pcToken, "member/person-info/get").get("code").getAsInt());
    }

    /** Opens the password sign-in as Android starts it and signs in with the agreement ticked. */
    private static ActivityController<LoginPswdActivity> passwordLogin(String account, String password) {
        ActivityController<LoginPswdActivity> login = Robolectric.buildActivity(LoginPswdActivity.class).setup();
        ((TextView) login.get().findViewById(R.id.et_input_account)).setText(account);
        ((TextView) login.get().findViewById(R.id.et_input_pswd)).setText(password);
        ((CheckBox) login.get().findViewById(R.id.cb_login)).setChecked(true);
        // Returns straight after the tap; callers wait for either the failure toast or the
        // activity finishing.
        tap(login.get(), R.id.ll_view);
        return login;
    }

    /** Opens the password sign-in and signs in with WeChat, the agreement ticked, as far as WeChat's answer. */
    private static ActivityController<LoginPswdActivity> wechatLogin() {
        ActivityController<LoginPswdActivity> wechat = Robolectric.buildActivity(LoginPswdActivity.class).setup();
        ((CheckBox) wechat.get().findViewById(R.id.cb_login)).setChecked(true);
        tap(wechat.get(), R.id.iv_login_wx);
        // Feeds the intent the application last started into WXEntryActivity to complete the
        // WeChat round trip; callers wait for whatever follows.
        Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        return wechat;
    }

    /** Whether the PC sign-in screen shows 取消登录, 确认登录 and 返回首页. */
    private static String pcButtons(PcLoginActivity pc) {
        // Joined into one string such as "true true false" so one assertEquals checks all three
        // buttons; isShown is false if the view or any ancestor is hidden.
        return pc.findViewById(R.id.tv_cancel).isShown() + " " + pc.findViewById(R.id.tv_sure_login).isShown()
                + " " + pc.findViewById(R.id.tv_go_home).isShown();
    }

    /** The account the app's stored token signs in. */
    private static server.User tokenOwner() throws Exception {
        // Asks the server for the mobile behind the stored token and looks that user up by it.
        return user(get(UserManager.getToken(), "member/person-info/get").getAsJsonObject("data").get("mobile").getAsString());
    }
}
