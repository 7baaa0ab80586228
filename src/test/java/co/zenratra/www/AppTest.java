package co.zenratra.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.didata.customgson.CustomGsonResponseBodyConverter;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.manager.UserManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Accounts;
import server.Server;

/**
 * Base of the app's tests: the stand-in server runs on a free port of this machine, the app's
 * address setting (-Dzenratra.url) points at it before the Application is made, and every test
 * starts with an empty server.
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
}
