/*
 * String constants that name stored entries and storage files, with no behaviour of their own.
 * Several values differ from their field names, so code must use the field rather than retype the
 * string. Each field is a compile-time constant, so Java copies its value into every class that
 * uses it. A changed value therefore only reaches classes that are recompiled afterwards.
 */
package co.zenratra.www;

/**
 * 全局文件名
 */

public class SpConfig {
    /**
     * ISFIRST and IS_FIRST_START hold different strings, so they name two separate entries.
     */
    public static final String ISFIRST = "ISONE";
    public static final String PHONE = "phone";
    public static final String PSWD = "pswd";
    public static final String SESSION = "session";
    public static final String TOKEN = "token";
    public static final String SERVER = "server";
    public static final String EXCUSE = "excuse";
    public static final String NIGHTEXCUSE = "NightExcuse";
    public static final String USERID = "userid";
    public static final String USERNAME = "username";
    public static final String NICK = "nick";
    public static final String RYTOKEN = "rytoken";
    public static final String FRIEND = "friend";
    public static final String SEARCH = "search";
    public static final String HEADIMG = "headimg";
    public static final String TIME = "time";
    /**
     * 聊天下的总键值.
     */
    public static final String CONVERSATION = "CONVERSATION";
    public static final String TOPIC = "TOPIC";
    public static final String VOICE = "voice";
    public static final String VIBRATE = "vibrate";
    public static final String TUI = "tui";
    public static final String ALLDAY = "allday";
    //群聊监控短信和电话总的存储文件
    public static final String DIALOGINFO = "dialogInfo";
    //群聊全体，
    public static final String ISTRUE = "isTrue";
    /**
     * The value here is "conteng", not "content"; anything stored under this key can only be found
     * through this field.
     */
    public static final String CONTENT = "conteng";
    //群聊邀请短信内容
    public static final String INTRUCE = "intruce";
    /**
     * INTRUCE and INTRODUCE hold different strings and so name two distinct entries.
     */
    public static final String INTRODUCE = "introduce";
    public static final String CANG = "CANG";
    //管理员名字
    public static final String MANGER_NAME = "MANGERNAME";
    public static final String MANGER_COUNT = "MANGER_COUNT";
    //保存目标聊天列表的id和name
    public static final String TARGETID = "TARGETID";
    public static final String TARGETNAME = "TARGETNAME";
    //开关
    public static final String SHARE_LOCATION = "shareLocation";
    public static final String SHARE_DYNAMIC = "shareDynamic";
    public static final String ETHSWITCH = "EthSwitch";
    public static final String SDTSWITCH = "SdtSwitch";
    public static final String VISITSWITCH = "visitswitch";
    public static final String IS_FIRST_START = "is_first_start";
    public static final String IS_EXIT = "is_exit";

}
