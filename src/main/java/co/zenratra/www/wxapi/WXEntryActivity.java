/*
 * Receives WeChat callback responses. A successful authorization response has its code posted on
 * the default EventBus as a WXEventBean, and the superclass then handles the response as usual.
 */
package co.zenratra.www.wxapi;

import com.galvalio.common.bean.WXEventBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 微信回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {

    /**
     * 微信授权登录成功：把授权 code 交给等待它的页面（WXEventBean）
     */
    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 marks success; non-zero codes and other response types post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            WXEventBean bean = new WXEventBean();
            bean.setCode(((SendAuth.Resp) resp).code);
            EventBus.getDefault().post(bean);
        }
        // The superclass handler runs for every response, whether or not an event was posted.
        super.onResp(resp);
    }
}
