package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseActivity;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.didata.customgson.CustomGsonResponseBodyConverter;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.manager.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStreamReader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.SandboxClassLoader;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;
import server.Server;
import server.User;

/**
 * Base of the app's tests: the stand-in server runs on a free port of this machine, the app's
 * address setting (-Dzenratra.url) points at it before the Application is made, and every test
 * starts with an empty server and, as in a new process, with the app's static objects fresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("zenratra.url", Server.start());
    }

    @Before
    public void emptyServer() {
        Server.reset();
        CustomGsonResponseBodyConverter.LoginCode = 0;
        // Android gives an installed app its signing certificate (MainActivity logs its SHA1).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082")};
    }

    /**
     * Ends the test as the app's process ends: the loaded app classes' statics that hold this run's
     * context, preferences, screens, views or a singleton of their class are emptied, and their
     * lists and maps cleared, so that the next Application's own code makes them anew; so is the
     * default EventBus, with this run's screens registered on it.
     */
    @After
    public void endProcess() throws Exception {
        // Answers still on their way come in now, so Robolectric drops them with this test and no
        // later test gets them.
        for (long end = System.currentTimeMillis() + 3000; !Server.quiet(200) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        SandboxClassLoader loader = (SandboxClassLoader) AppTest.class.getClassLoader();
        Path root = Paths.get(loader.getResource("com/galvalio/common/CommonApplication.class").toURI()) // the app's classes
                .getParent().getParent().getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Iterator<Path> i = files.iterator(); i.hasNext(); ) {
                String file = root.relativize(i.next()).toString();
                String name = file.replaceFirst("\\.class$", "").replace('/', '.');
                if (!file.endsWith(".class") || !name.matches("(co\\.zenratra|com\\.galvalio|com\\.example\\.laboratory)\\..*") || !loader.isClassLoaded(name)) {
                    continue;
                }
                Class<?> type = Class.forName(name, false, loader);
                for (Field f : type.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != Modifier.STATIC || f.getType().isPrimitive()) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object value = f.get(null);
                    if (value instanceof Collection || value instanceof Map) {
                        (value instanceof Map ? ((Map<?, ?>) value).keySet() : (Collection<?>) value).clear();
                    } else if (type.isInstance(value) || value instanceof Context || value instanceof SharedPreferences
                            || value instanceof SharedPreferences.Editor || value instanceof View || value instanceof Dialog) {
                        f.set(null, null);
                    }
                }
            }
        }
    }

    /** Runs the main looper, its clock going on, until done holds (answers come from other threads). */
    public static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Counts each time the list's adapter reports its whole data changed, as each answer to a list screen does. */
    public static int[] changes(RecyclerView list) {
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    /** Signs in as the login screen does (SMS code, then sms-login), for tests of later jobs. */
    public static void signIn(String mobile) {
        ManageRepository repository = CommonApplication.getDataManager().repository;
        PhoneSMSCodeRequest request = new PhoneSMSCodeRequest();
        request.setMobile(mobile);
        request.setScene(1);
        repository.sendCode(request).blockingFirst();
        Map<String, Object> map = new HashMap<>();
        map.put("code", Accounts.lastCode(mobile));
        map.put("mobile", mobile);
        LoginBean login = repository.Login(map).blockingFirst();
        UserManager.saveUserPhone(mobile);
        UserManager.saveToken(login.getAccessToken());
        UserManager.saveRefreshToken(login.getRefreshToken());
    }

    /** The account of this mobile on the server. */
    public static User user(String mobile) {
        for (User u : Server.users()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        throw new AssertionError(mobile);
    }

    /** The server's answer (its envelope) to a GET with this token, as another client would send it. */
    public static JsonObject get(String token, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Server.base() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Waits until from starts a screen of this class (passing over others it started) and returns its intent. */
    public static Intent started(Activity from, Class<?> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until from starts a screen of this class and builds it as Android does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Waits for the dialog that the last action opens and taps its view. */
    public static void dialog(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        ShadowDialog.reset();
    }

    /** The text of the view in a screen or a view. */
    public static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Whether the screen shows this text in the view (which may not be there yet). */
    public static boolean shows(Activity screen, int id, String text) {
        TextView view = screen.findViewById(id);
        return view != null && text.equals(view.getText().toString());
    }

    /** Types into the field of a screen or a view. */
    public static void type(Object in, int id, String text) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        ((TextView) v).setText(text);
    }

    /** A user's tap, after the half second within which the screens take a second tap for a double tap. */
    public static void tap(Activity screen, int id) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(id).performClick();
    }

    /** The view of a list row, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View item(AbsListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /** Turns the wheel one item on, as a tap below its middle does. */
    public static void tapBelow(View wheel) {
        await(() -> wheel.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Delivers the pictures to the picker the screen opened, as the picker does once the user picks them. */
    public static void pick(Activity screen, byte[]... pictures) throws Exception {
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (byte[] picture : pictures) {
            File file = File.createTempFile("picked", ".jpg");
            Files.write(file.toPath(), picture);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    /** The test's host for a fragment that no screen hosts. */
    public static class Host extends BaseActivity {
        static Host of(Fragment fragment) {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            return host;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        protected void handleUnauthorizedEvent() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void initView() {
        }

        @Override
        public void setListener() {
        }

        @Override
        public void loadData() {
        }
    }
}
