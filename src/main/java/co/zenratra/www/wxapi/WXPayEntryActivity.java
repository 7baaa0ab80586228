/*
 * Receives the WeChat SDK's callback after a payment. onCreate builds an API handle from the
 * configured app id and passes the launching intent to handleIntent, which calls back onReq or
 * onResp on this activity. For a pay response, error code 0 opens AddIntegralSucceedActivity, -1
 * and -2 show a failure or cancellation toast, and the activity then closes.
 */
package co.zenratra.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.laboratory.integral.AddIntegralSucceedActivity;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.view.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
    private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, ShareConstants.WEIXIN_ID);
        api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				case 0: // 成功
					startActivity(new Intent(WXPayEntryActivity.this, AddIntegralSucceedActivity.class));
					break;
				case -1:
					ToastUtils.show(WXPayEntryActivity.this,"支付失败");
					break;
				case -2:
					ToastUtils.show(WXPayEntryActivity.this,"用户取消支付");
					// 用户取消
					break;
				default:
					break;
			}
			// Runs for every pay response, including unlisted error codes; a response of any other
			// type leaves the activity open.
			finish();
		}
	}
}
