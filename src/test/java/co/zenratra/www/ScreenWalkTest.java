/*
 * Enters the app as a user would on a 360 by 740 dp screen drawn with native graphics: splash,
 * agreement, phone sign-in with a code, three guide steps, then each entry on Home and on Mine.
 * Every tap goes through touch, which scrolls the control into view and asserts that it has a
 * size, lies inside the window and is the topmost clickable view at its middle. It then sends a
 * down and an up event through the window instead of calling performClick. Failures name the
 * control by its resource entry. opens pairs each control with the screen it must start.
 */
package co.zenratra.www;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import co.zenratra.www.fragment.mine.MineFragment;
import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.splash.SplashActivity;
import co.zenratra.www.ui.config.FollowConfigActivity;
import co.zenratra.www.ui.data_sharing.DataSharingActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ManagerTwoActivity;
import co.zenratra.www.ui.home.MessageListActivity;
import co.zenratra.www.ui.home.ProductionListActivity;
import co.zenratra.www.ui.home.WareHouseActivity;
import co.zenratra.www.ui.mine.AboutUsActivity;
import co.zenratra.www.ui.mine.FeedbackActivity;
import co.zenratra.www.ui.mine.MineCenterActivity;
import co.zenratra.www.ui.mine.TotalActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;

/** On a 360 by 740 dp phone, each control on the way in from the start shows, lies on the screen and takes a finger's touch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {
    static final String MOBILE = "13800000381";

    @Test
    public void signInAndBothTabsByTouch() {
        // The splash gets the launcher's own intent, as it would from a home screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advances the main looper three seconds so the splash's timed work runs before its dialog
        // is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_agreee);

        LoginActivity login = next(splash, LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        touch(screen, R.id.et_input_phone);
        type(login, R.id.et_input_phone, MOBILE);
        touch(screen, R.id.cb_login);
        touch(screen, R.id.tv_get_code);
        await(() -> "发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        touch(screen, R.id.et_input_code);
        // The code is the last one the server issued to this number.
        type(login, R.id.et_input_code, Accounts.lastCode(MOBILE));
        touch(screen, R.id.tv_new_user);

        MainActivity main = next(login, MainActivity.class);
        View home = main.getWindow().getDecorView();
        // Each round waits for the next guide step's tv_next before touching it.
        for (int step = 0; step < 3; step++) {
            await(() -> main.findViewById(R.id.tv_next) != null);
            touch(home, R.id.tv_next);
        }
        opens(main, R.id.rl_home_message, MessageListActivity.class, R.id.tv_go_ware, WareHouseActivity.class,
                R.id.ll_formula, AllFormulaActivity.class, R.id.ll_manager, ManagerTwoActivity.class,
                R.id.ll_product, ProductionListActivity.class, R.id.ll_config, FollowConfigActivity.class,
                R.id.ll_share, DataSharingActivity.class);

        // The Mine tab is the bar's second child, so the View form of touch is used.
        touch(home, ((ViewGroup) main.findViewById(R.id.fgTab)).getChildAt(1));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MineFragment);
        opens(main, R.id.ll_mine_center, MineCenterActivity.class, R.id.tv_jifen, TotalActivity.class,
                R.id.ll_mine_feedback, FeedbackActivity.class, R.id.ll_mine_about, AboutUsActivity.class);
    }

    /** Touches each control in turn and waits for the screen it opens: pairs of a control's id and a screen's class. */
    private static void opens(Activity screen, Object... ways) {
        // ways alternates Integer ids and Class objects; an odd length or a wrong type throws.
        // Each touch is made on the same starting screen, and started checks the opened screen
        // before the next one.
        for (int i = 0; i < ways.length; i += 2) {
            touch(screen.getWindow().getDecorView(), (Integer) ways[i]);
            started(screen, (Class<?>) ways[i + 1]);
        }
    }

    private static void touch(View window, int id) {
        View control = window.findViewById(id);
        // Fails early, naming the id, when the control is missing or it or any ancestor is not
        // shown.
        assertTrue(window.getResources().getResourceEntryName(id) + " is not shown", control != null && control.isShown());
        touch(window, control);
    }

    /** Brings the control into sight as a finger scrolls, then touches its middle through the window, as a finger does. */
    private static void touch(View window, View control) {
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        // With immediate set to true, scrolling parents bring the whole control into view at once;
        // the looper then runs 300 ms for layout.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The middle: a 200 by 48 px control at (80, 600) is touched at (180, 624).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        assertTrue(name + " is off the screen", x > 0 && y > 0 && x < window.getWidth() && y < window.getHeight());
        // hit must return this very control, so an overlay or a clickable child over the middle
        // fails here.
        assertSame(name + " is covered", control, hit(window, x, y));
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Down and up share one down time, the up 50 ms later, forming a single tap; 300 ms of
        // looper time after it lets click handlers and screen starts run.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The view that takes a touch at this point of the window: the topmost clickable one. */
    private static View hit(View view, float x, float y) {
        // x and y are in the parent's coordinates; a view that is not visible, or a point outside
        // it with right and bottom edges excluded, gives null.
        if (view.getVisibility() != View.VISIBLE || x < view.getLeft() || y < view.getTop() || x >= view.getRight() || y >= view.getBottom()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from the last drawn, so the topmost wins; the point moves into
            // the child's space by subtracting this view's left and top and adding its scroll.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x - view.getLeft() + view.getScrollX(), y - view.getTop() + view.getScrollY());
                if (found != null) {
                    return found;
                }
            }
        }
        // With no clickable child under the point, this view answers only if it is clickable
        // itself; otherwise the parent goes on to its earlier children.
        return view.isClickable() ? view : null;
    }
}
