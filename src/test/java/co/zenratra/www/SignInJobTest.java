/*
 * Runs the app as a user meets it: the launcher start, the privacy consent dialog, SMS sign-in on
 * the login screen and the landing on Home. A second test plants a token the server does not know
 * and checks that both the open main screen and a fresh launch send the user to sign-in. The
 * launch helper builds the splash from the package's launch intent and idles the main looper past
 * the splash's 3 s delay, after which the consent dialog or the next screen can be inspected.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.zenratra.www.fragment.home.HomeFragment;
import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.splash.SplashActivity;

import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.manager.UserManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.Server;

/** From the launcher, the privacy consent, SMS sign-in and the Home tab; the next start skips sign-in. */
public class SignInJobTest extends AppTest {
    static final String MOBILE = "13800000091";

    @Test
    public void agreeSignInWithThePrintedCodeAndLandOnHome() {
        // Backing out of the splash twice and destroying it before its 3 s pass must leave no
        // consent dialog and start no next screen.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        left.get().onBackPressed();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        SplashActivity splash = launch();
        TextView terms = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) terms.getText();
        // The privacy policy is the second clickable span in the consent text.
        ClickableSpan policy = text.getSpans(0, text.length(), ClickableSpan.class)[1];
        assertEquals("隐私保护政策", text.subSequence(text.getSpanStart(policy), text.getSpanEnd(policy)).toString());
        policy.onClick(terms);
        assertEquals(ConstantStatic.PRIVACY_POLICY_URL, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreee).performClick();
        LoginActivity login = next(splash, LoginActivity.class);

        // A ten-digit number is rejected before any code is requested.
        type(login, R.id.et_input_phone, "1380000009");
        tap(login, R.id.tv_get_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_input_phone, MOBILE);
        tap(login, R.id.tv_get_code);
        // Without the agreement box ticked, the code request shows the tip icon and no code is
        // issued on the server.
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_login_tips).getVisibility());
        assertNull(Accounts.lastCode(MOBILE));

        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        tap(login, R.id.tv_get_code);
        await(() -> "发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping sign in with an empty code field is refused with a toast.
        tap(login, R.id.tv_new_user);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = Accounts.lastCode(MOBILE);
        // The typed code always differs from the issued one: 000001 if the server issued 000000,
        // otherwise 000000.
        type(login, R.id.et_input_code, code.equals("000000") ? "000001" : "000000");
        tap(login, R.id.tv_new_user);
        await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A wrong code keeps the login screen open and creates no user on the server.
        assertFalse(Server.users().iterator().hasNext());

        type(login, R.id.et_input_code, code);
        tap(login, R.id.tv_new_user);
        // Changing the phone field after the sign-in tap must not alter the number that is saved,
        // checked two lines below.
        type(login, R.id.et_input_phone, "13800000092");
        await(login::isFinishing);
        assertEquals(MOBILE, UserManager.getUserPhone());
        MainActivity main = next(login, MainActivity.class);
        // A new account starts with a Home count of 0.
        await(() -> "0".equals(text(main, R.id.tv_home_num)));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertEquals(MOBILE, Server.users().iterator().next().mobile);

        // With the saved sign-in, the next launch goes straight to the main screen.
        next(launch(), MainActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsBackToSignIn() {
        signIn(MOBILE);
        // The saved token is replaced with one the server never issued.
        UserManager.saveToken("gone");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(main::isFinishing);
        LoginActivity login = next(main, LoginActivity.class);
        // The toast is checked only after a short idle, so it has time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("身份信息已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Only the expired-session toast is shown, not the not-signed-in one.
        assertFalse(ShadowToast.showedToast("账号未登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(login.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A fresh launch after the rejected token also lands on the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(launch()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the app as the launcher does and lets the splash's 3 s pass. */
    private static SplashActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // After 3 s the splash has either shown its consent dialog or started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }
}
