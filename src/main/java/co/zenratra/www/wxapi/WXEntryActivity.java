package co.zenratra.www.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @description 微信回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {
}
