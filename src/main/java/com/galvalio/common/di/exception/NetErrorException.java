/*
 * An IOException that carries an integer error type beside its message, used for server business
 * codes and client-side failures alike; getMessage turns the type into display text. For the
 * logged-out, blacklisted and real-name-review types, the first getMessage call also posts a
 * singleton event on the default EventBus. A per-instance flag keeps later calls from posting
 * again.
 */
package com.galvalio.common.di.exception;

import android.text.TextUtils;

import com.galvalio.common.di.didata.RealCommonEvent;
import com.galvalio.common.di.didata.UnauthorizedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class NetErrorException extends IOException {
    /**
     * 无连接错误
     */
    public static final int NO_CONNECT_ERROR = 0;
    /**
     * Http类型异常 例如：网络请求失败
     */
    public static final int HttpException = 3001;
    /**
     * 数据解析错误
     */
    public static final int PARSE_ERROR = 201;
    /**
     * 其他错误
     */
    public static final int OTHER = 400;
    /**
     * 退出登录
     */
    public static final int LOGIN_OUT = 4001;
    /**
     * 登录状态失效，需要重新登录
     */
    public static final int KICKED_OFFLINE = 999;
    /**
     * 异常来自于Server
     */
    public static final int SERVICE_ERROR = 500;

    /**
     * 当前设备被拉黑
     */
    public static final int DEVICE_BLACK = 4002;
    /**
     * 当前账号被拉黑
     */
    public static final int NUMBER_BLACK = 4003;
    /**
     * 账号已注销
     */
    public static final int ERROR_DELETE_ACCOUNT = 4004;
    /**
     * 缺少对应的头像
     */
    public static final int ERROR_AVATAR = 4008;
    /**
     * 金币不足
     */
    public static final int ERROR_COIN = 4012;

    /**
     * 多次三方平台黑名单
     */
    public static final int ERROR_BLACKLIST = 4003;

    /**
     * VIP会员过期
     */
    public static final int ERROR_VIP = 4015;
    /**
     * 与对方在黑名单中
     */
    public static final int ERROR_BLOCK_OTHER = 4016;

    /**
     * 您已被对方拉黑
     */
    public static final int ERROR_BLOCK_YOU = 4018;
    /**
     * 基础版vip已更新为高级版
     */
    public static final int ERROR_PRIMARY_VIP = 4048;
    /**
     * 高级版vip已更新为基础版
     */
    public static final int ERROR_SENIOR_VIP = 4091;
    /**
     * 您还没有实名认证，无法使用
     */
    public static final int ERROR_REAL = 4031;
    /**
     * 实名认证审核中，请稍后使用
     */
    public static final int ERROR_STRONG_REAL = 4032;
    public static final int REAL_NAME_CHECKING = 4036;
    /**
     * Shares 4091 with ERROR_SENIOR_VIP, so an error type of 4091 cannot tell the two apart.
     */
    public static final int ERROR_CHAT_NUMBER = 4091;
    /**
     * Starts at NO_CONNECT_ERROR, which is 0. The (String, Throwable) constructor leaves both this
     * and mErrorMessage unset, so its getMessage skips the special types and the message check and
     * returns "无连接异常".
     */
    private int mErrorType = NO_CONNECT_ERROR;
    private String mErrorMessage;
    private boolean mEventPosted;

    /**
     * Set only by the (Throwable, int) constructor. If it is null, the default branch's call
     * throws, the catch swallows it and "未知错误" is returned.
     */
    private Throwable exception;

    public NetErrorException(String detailMessage, int type) {
        super(detailMessage);
        this.mErrorType = type;
        mErrorMessage = detailMessage;
    }

    /**
     * No message goes to super, so mErrorMessage stays null. For a type outside the switch, e.g.
     * 4012, getMessage returns the wrapped throwable's message.
     */
    public NetErrorException(Throwable error, int type) {
        exception = error;
        this.mErrorType = type;
    }

    public NetErrorException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * The first call posts an event for types 999, 4001, 4002, 4003 and 4032; later calls do not
     * post again. ERROR_BLACKLIST is also 4003, so it takes the same branch as
     * NUMBER_BLACK.
     */
    @Override
    public String getMessage() {
        if(mErrorType==KICKED_OFFLINE||mErrorType==LOGIN_OUT){
            postEventOnce(UnauthorizedEvent.instance());
            return "token 失效重新登录";
        }else if(mErrorType==DEVICE_BLACK||mErrorType==NUMBER_BLACK){
            postEventOnce(UnauthorizedEvent.instance());
            if (!TextUtils.isEmpty(mErrorMessage)) {
                return mErrorMessage;
            }
            return "您的号码已经被拉黑，如有疑问请点击登录遇到问题进行反馈";
        }else if(mErrorType==ERROR_STRONG_REAL){
            postEventOnce(RealCommonEvent.instance());
            return "";
        }
        // A non-empty server message wins over every per-type default below, so the -1 and OTHER
        // cases only ever return a null or empty message.
        if (!TextUtils.isEmpty(mErrorMessage))
            return mErrorMessage;

        switch (mErrorType) {
            case -1:
                return mErrorMessage;
            case PARSE_ERROR:
                return "数据解析异常";
            case HttpException:
                return "Server Error";
            case SERVICE_ERROR:
                return "服务器异常";
            case NO_CONNECT_ERROR:
                return "无连接异常";
            case OTHER:
                return mErrorMessage;
            default:
                try {
                    return exception.getMessage();
                } catch (Exception ignored) {

                }
                return "未知错误";
        }
    }

    public int getErrorType() {
        return mErrorType;
    }

    /**
     * synchronized makes the check-and-set atomic, so concurrent getMessage calls post at most one
     * event per instance.
     */
    private synchronized void postEventOnce(Object event) {
        if (!mEventPosted) {
            mEventPosted = true;
            EventBus.getDefault().post(event);
        }
    }
}
