/*
 * Application entry point that sets up app-wide state as the process starts. onCreate stores a
 * static context and instance, then initializes Utils, ARouter, the VM policy, the preference
 * helpers, Dagger injection of DataManager, a global RxJava error handler and the image loader, in
 * that order. Static accessors give the rest of the app the context, the instance, DataManager and
 * a lazily created WeChat API. The static init(Context) configures WeChat sharing and Umeng
 * analytics and push; onCreate does not call it, so that setup happens only when it is invoked.
 * The class also pins font scale to defaults and supplies the CameraX configuration.
 */
package com.galvalio.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvalio.common.di.component.DaggerMyAppComponent;
import com.galvalio.common.di.manager.DataManager;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.di.module.MyAppModule;
import com.galvalio.common.image.ImageLoaderImpl;
import com.galvalio.common.image.ImageLoaderManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.AllFormulaSpUtils;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.FormulaUtils;
import com.galvalio.common.utils.MangerSpUtils;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsNames;
import com.galvalio.common.utils.SpUtilsSame;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class CommonApplication extends Application implements CameraXConfig.Provider {
    /**
     * Read only in onCreate; while it is false, ARouter's log and debug modes stay off.
     */
    private boolean isDebug = false;

    /**
     * Stays null until initDagger runs inside onCreate.
     */
    @Inject
    DataManager dataManager;
    /**
     * The application context, set first in onCreate; getApi, initApp and the push callback read
     * it, so none of them may run before that.
     */
    public static Context gContext;
    public static CommonApplication app;
    /**
     * Created on the first getApi call and cached for the life of the process.
     */
    private static IWXAPI api;

    public static CommonApplication getInstance() {
        return app;
    }

    static {
        //全局设置刷新组件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The static initializer registers these creators once, at class load, so any
                // SmartRefreshLayout that sets no header of its own gets a ClassicsHeader.
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Footers default to a ClassicsFooter with its drawable size set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    /**
     * Also called from initApp; both calls assign the same instance.
     */
    private void setInstance(CommonApplication application) {
        app = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initApp reads gContext and App(), so gContext and app must be set before initEventDt
        // runs.
        gContext = getApplicationContext();
        setInstance(this);
        Utils.init(this);
        if (isDebug) {          //ARouter的初始化
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(this); // 尽可能早，推荐在Application中初始化
        // Installs a VM policy with no detections enabled, which replaces any VM checks set
        // earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Runs initApp and then initDagger; dataManager is usable only after this call.
        initEventDt();
        // Once the handler is set, errors that RxJava cannot deliver to a subscriber are logged
        // rather than rethrown, so they do not crash the process.
        initRXjavaError();

        // Registers ImageLoaderImpl as the loader behind ImageLoaderManager's singleton.
        ImageLoaderManager.getInstance().init(this, new ImageLoaderImpl());
    }

    public void initEventDt() {

        initApp();//配置sp
        initDagger();//dagger注入
    }

    /**
     * Static setup for sharing, analytics and push. The push callback reads gContext when
     * registration finishes, so this should run after onCreate.
     */
    public static void init(final Context context) {
        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("co.zenratra.www.fileprovider");//微信分享使用的 FileProvider
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", AppUtils.getUMChannel());//初始化工作；在友盟正式初始化前，提前将必要参数传到SDK
        // The full init uses the same app key and channel as preInit and targets phone devices.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", AppUtils.getUMChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(context);
        // Registration is asynchronous: the device token arrives in onSuccess, and a failure is
        // only logged.
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("TAG", "注册成功 deviceToken:" + deviceToken);
                // The token is saved under DEVICETOKEN in two stores, MySharedPreferences and
                // PreferenceUtil, and then read back from each and logged.
                MySharedPreferences.SharedPreferencesUtil sp = MySharedPreferences.SharedPreferencesUtil.getInstance(gContext);
                sp.saveData("DEVICETOKEN", deviceToken);

                PreferenceUtil.setString("DEVICETOKEN", deviceToken);
                String dt = sp.getData("DEVICETOKEN", "");
                Log.i("", "DEVICETOKENs: " + dt);
                String dt1 = PreferenceUtil.getString("DEVICETOKEN");

                Log.i("TAG", "DEVICETOKENs: " + dt1);
            }

            @Override
            public void onFailure(String code, String desc) {
                Log.e("TAG", "注册失败 code:" + code + ", desc:" + desc);
            }
        });
        // Sets the notification display count to 15.
        pushAgent.setDisplayNotificationNumber(15);
    }


    private void initRXjavaError() {
        //rxjava全局配置
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are logged at info level under the RxJavaPlugins tag and then dropped.
                Log.i("RxJavaPlugins", throwable.toString());
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /*
     * DataProvider应用的初始化工作
     */
    public CommonApplication initApp() {
        // Setting app here means App() on the next line returns this instance even when initApp is
        // called on its own.
        setInstance(this);
        PreferenceUtil.init(App());
        // Each helper's getSp receives gContext, so gContext must already be set; the return
        // values are not kept.
        SpUtils.getSp(gContext);
        SpUtilsChannel.getSp(gContext);
        SpUtilsSame.getSp(gContext);
        SpUtilsNames.getSp(gContext);
        SpUtilsSearch.getSp(gContext);
        FormulaUtils.getSp(gContext);
        AllFormulaSpUtils.getSp(gContext);
        MangerSpUtils.getSp(gContext);

        // Returns this so that calls can be chained.
        return this;
    }

    /**
     * 初始化Dagger
     */
    public void initDagger() {
        // Builds the component with a module for UrlManage.url and injects this, which fills
        // dataManager.
        DaggerMyAppComponent.builder()
                .myAppModule(new MyAppModule(UrlManage.url))
                .build()
                .inject(this);
    }

    public static DataManager getDataManager() {
        // Throws NullPointerException if app has not been set yet, and returns null before
        // initDagger has run.
        return getInstance().dataManager;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, the earliest hook, so classes in secondary dex files can
        // load before onCreate.
        MultiDex.install(base);
    }

    public static Context getContext() {
        return gContext;
    }

    /**
     * 微信接口，首次使用时创建
     */
    public static IWXAPI getApi() {
        if (api == null) {
            // Uses gContext, so the first call must come after onCreate has set it.
            api = WXAPIFactory.createWXAPI(gContext, ShareConstants.WEIXIN_ID);
        }
        return api;
    }

    /**
     * 禁止app字体的大小跟随系统的字体大小调节
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // This runs on every getResources call, so the default font scale is applied again even
        // after the system setting changes.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public static Application App() {
        // The same object as getInstance, typed as Application for PreferenceUtil.init.
        return app;
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX asks the Application for its configuration through CameraXConfig.Provider, and
        // the default Camera2 configuration is returned.
        return Camera2Config.defaultConfig();
    }
}
