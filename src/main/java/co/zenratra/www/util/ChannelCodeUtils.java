/*
 * Passes the install channel, read from the CHANNEL entry in the app's manifest metadata, into
 * login request parameters. It also keeps a CHANNEL_CODE_IS_REGISTER preference flag that is set
 * once a login reports a new user. addLoginParams checks isDisabled before it calls getChannel.
 */
package co.zenratra.www.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.utils.SpUtils;

import java.util.Map;

public class ChannelCodeUtils {

    public static boolean isDisabled() {
        boolean isRegisted = SpUtils.getBoolean(CommonApplication.gContext, "CHANNEL_CODE_IS_REGISTER", false);
        return true;
    }

    public static void gdtAction() {

    }

    /**
     * A null bean or a returning user leaves the flag as it was; this method only ever sets it to
     * true.
     */
    public static void tryDisable(LoginBean loginBean) {
        if (loginBean != null && loginBean.isNewUser()) {
            SpUtils.putBoolean(CommonApplication.gContext, "CHANNEL_CODE_IS_REGISTER", true);
        }
    }

    public static void addLoginParams(Map<String, Object> params) {
        if (isDisabled()) {
            return;
        }
        String channel = getChannel(CommonApplication.gContext);
        // -1 is the fallback getChannel reads when the manifest has no CHANNEL entry, so that case
        // adds no channelCode.
        if (!"-1".equals(channel)) {
            params.put("channelCode", channel);
        }
    }

    public static void addLoginParamsForWm(Map<String, Object> paramMap) {

    }

    public static String getChannel(Context context) {
        String channel = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString returns -1 when the key is absent.
            channel = appInfo.metaData.getString("CHANNEL", "-1");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays null when the package lookup throws.
        return channel;
    }

}
