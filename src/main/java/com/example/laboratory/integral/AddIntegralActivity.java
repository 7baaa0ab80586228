/*
 * Shows a point top-up screen. The presenter's list result fills in the current balance, a rolling
 * notice banner, a three-column grid of top-up options and the visible payment rows. The user
 * picks one option and a channel, and the pay button sends the selected option id and channel code
 * to the presenter. The pay reply saves its serial number in shared preferences and copies the
 * parsed pay parameters into hashMap. It then launches either the WeChat request or the Alipay
 * task, depending on payWay. An Alipay outcome returns through mHandler, and a reported success
 * opens the screen that polls the order status.
 */
package com.example.laboratory.integral;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.laboratory.R;
import com.example.laboratory.integral.adapter.AddIntegralAdapter;
import com.example.laboratory.integral.mvp.AddIntegralController;
import com.example.laboratory.integral.mvp.AddIntegralPrestener;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AddIntegralBean;
import com.galvalio.common.bean.AddIntegralPayBean;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.zfb.AuthResult;
import com.galvalio.common.zfb.PayResult;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 积分充值界面
 */
public class AddIntegralActivity extends BaseMvpActivity<AddIntegralPrestener> implements AddIntegralController.IView{
    private ImageView iv_add_integral_back;
    private TextView tv_my_integral_num;
    private TextBannerView textbanner;
    private RecyclerView rly_add_integral;
    private TextView tv_add_integral_hint;
    private ConstraintLayout cl_add_integral_pay_wx;
    private ConstraintLayout cl_add_integral_pay_zfb;
    private ImageView iv_add_integral_pay_wx_check;
    private ImageView iv_add_integral_pay_zfb_check;
    private TextView tv_add_integral_pay;
    private AddIntegralAdapter mAddIntegralAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<AddIntegralBean.OptionItemListBean> optionItemList = new ArrayList<>();
    /**
     * Id of the selected option. It starts as "1" and is replaced by the first option's id once
     * the list loads, so pressing pay before the list arrives sends "1".
     */
    private String checkId = "1";
    /**
     * Set by setOptionCheckItemDate to the last option whose id matches checkId. If no id matches,
     * it keeps its previous value.
     */
    private AddIntegralBean.OptionItemListBean checkedBean;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * 1 means WeChat and 2 means Alipay. It is sent with the pay request and decides between payWx
     * and payZfb when the reply arrives. The check icons change only through setPayStyle, so its
     * starting value is not shown by any icon.
     */
    private int payWay = 1;

    //支付宝
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message code that mHandler handles, though nothing in this class sends it.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Channel codes taken from the list result; they are only stored here.
     */
    private List<Integer> PayMethod;

    @Override
    protected AddIntegralPrestener initInject() {
        return new AddIntegralPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_integral;
    }

    @Override
    public void initData() {
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);

        // The reply arrives in getAddIntegralListSuccess or getAddIntegralListFail.
        mPresenter.getAddIntegralList();
    }

    @Override
    public void initView() {
        iv_add_integral_back = findViewById(R.id.iv_add_integral_back);
        tv_my_integral_num = findViewById(R.id.tv_my_integral_num);
        textbanner = findViewById(R.id.textbanner);
        rly_add_integral = findViewById(R.id.rly_add_integral);
        tv_add_integral_hint = findViewById(R.id.tv_add_integral_hint);
        cl_add_integral_pay_wx = findViewById(R.id.cl_add_integral_pay_wx);
        cl_add_integral_pay_zfb = findViewById(R.id.cl_add_integral_pay_zfb);
        iv_add_integral_pay_wx_check = findViewById(R.id.iv_add_integral_pay_wx_check);
        iv_add_integral_pay_zfb_check = findViewById(R.id.iv_add_integral_pay_zfb_check);
        tv_add_integral_pay = findViewById(R.id.tv_add_integral_pay);

        // The adapter is built on the same optionItemList instance that the list callback later
        // clears and refills in place.
        mAddIntegralAdapter = new AddIntegralAdapter(R.layout.item_add_integral, optionItemList, this);
        rly_add_integral.setLayoutManager(new GridLayoutManager(this, 3));
        rly_add_integral.setAdapter(mAddIntegralAdapter);
        mAddIntegralAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is by id, not by position: the clicked item's id becomes checkId, then
                // every item's checked flag is recomputed against it before the list is handed
                // back to the adapter.
                checkId = optionItemList.get(position).getId();
                //修改列表中item点击之后的数据
                optionItemList = setOptionCheckItemDate(optionItemList);
                //设置adapter
                mAddIntegralAdapter.setList(optionItemList);
            }
        });
    }

    @Override
    public void setListener() {
        iv_add_integral_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cl_add_integral_pay_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPayStyle(1);
            }
        });
        cl_add_integral_pay_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPayStyle(2);
            }
        });
        tv_add_integral_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever option and channel are selected at the moment of the click; the
                // reply comes back in getAddIntegralPaySuccess.
                mPresenter.getAddIntegralPay(checkId,payWay);
            }
        });
    }

    @Override
    public void getAddIntegralListSuccess(AddIntegralBean result) {
        if (result!=null){
            tv_my_integral_num.setText(""+result.getCurrentPoint());
            tv_add_integral_hint.setText(result.getPayRatioStr());
            // Notices are appended to titleList without clearing it first, so a second list result
            // adds to the entries already shown.
            if (result.getNotificationList().size()>0){
                for (int i = 0; i < result.getNotificationList().size(); i++) {
                    titleList.add(result.getNotificationList().get(i).getContent());
                }
                textbanner.setDatas(titleList);
            }
            // Refilling in place keeps the list the adapter was built on, and the first option
            // becomes the default selection. For example, options with ids "5", "6" and "7" make
            // checkId "5" and mark only the first item as checked.
            if(result.getOptionItemList().size()>0){
                optionItemList.clear();
                optionItemList.addAll(result.getOptionItemList());
                checkId = optionItemList.get(0).getId();
                //修改列表中item点击之后的数据
                optionItemList = setOptionCheckItemDate(optionItemList);
                //设置adapter
                mAddIntegralAdapter.setList(optionItemList);
            }
            // With two codes, both rows are shown and payWay and the icons stay as they were. A
            // single code 1 or 2 selects that channel and hides the other row. Any other single
            // code hides both rows while the pay button stays visible. An empty list hides the
            // button and both rows.
            if (result.getPayMethod().size()>0){
                PayMethod = result.getPayMethod();
                tv_add_integral_pay.setVisibility(View.VISIBLE);
                if (result.getPayMethod().size()==2){
                    cl_add_integral_pay_wx.setVisibility(View.VISIBLE);
                    cl_add_integral_pay_zfb.setVisibility(View.VISIBLE);
                }else if (result.getPayMethod().get(0)==1){
                    setPayStyle(1);
                    cl_add_integral_pay_wx.setVisibility(View.VISIBLE);
                    cl_add_integral_pay_zfb.setVisibility(View.GONE);
                }else if (result.getPayMethod().get(0)==2){
                    setPayStyle(2);
                    cl_add_integral_pay_wx.setVisibility(View.GONE);
                    cl_add_integral_pay_zfb.setVisibility(View.VISIBLE);
                }else {
                    cl_add_integral_pay_wx.setVisibility(View.GONE);
                    cl_add_integral_pay_zfb.setVisibility(View.GONE);
                }
            }else {
                tv_add_integral_pay.setVisibility(View.GONE);
                cl_add_integral_pay_wx.setVisibility(View.GONE);
                cl_add_integral_pay_zfb.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAddIntegralListFail() {

    }

    /**
     * 修改列表中item点击之后的数据
     * @param mainData
     * @return
     */
    private List<AddIntegralBean.OptionItemListBean> setOptionCheckItemDate(List<AddIntegralBean.OptionItemListBean> mainData){
        // Checks the items whose id equals checkId and unchecks the rest. It changes the passed
        // list itself and returns that same list.
        for (int i = 0; i < mainData.size(); i++) {
            if (mainData.get(i).getId().equals(checkId)) {
                mainData.get(i).setChecked(true);
                checkedBean = mainData.get(i);
            } else {
                mainData.get(i).setChecked(false);
            }
        }
        return  mainData;
    }

    /**
     * An argument of 1 selects WeChat; any other value selects Alipay. Either way it sets payWay
     * and swaps the two check icons.
     */
    private void setPayStyle(int num){
        if (num==1){//微信
            payWay = 1;
            iv_add_integral_pay_wx_check.setImageResource(R.drawable.icon_add_integral_checked);
            iv_add_integral_pay_zfb_check.setImageResource(R.drawable.icon_add_integral_unchecked);
        }else {
            payWay = 2;
            iv_add_integral_pay_wx_check.setImageResource(R.drawable.icon_add_integral_unchecked);
            iv_add_integral_pay_zfb_check.setImageResource(R.drawable.icon_add_integral_checked);
        }
    }

    @Override
    public void getAddIntegralPaySuccess(AddIntegralPayBean result) {
        if (result!=null){
            // The serial number saved here is what the success screen reads in order to poll the
            // order status.
            sharedPreferencesUtil.saveData(ShareConstants.SERIALNO,result.getSerialNo());
            // payInfo is turned into its string form and parsed as JSON into a map. Its entries
            // then replace the previous contents of hashMap, so payWx and payZfb read only the
            // current order's parameters.
            Map map =  (Map) JSON.parse(result.getPayInfo().toString());
            if (hashMap!=null){
                hashMap.clear();
            }
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                hashMap.put((String) entry.getKey(), entry.getValue());
            }
            // The channel is taken from payWay as it stands when the reply arrives, not when pay
            // was pressed.
            if (payWay == 1){
                payWx();
            }else {
                payZfb();
            }
        }
    }

    @Override
    public void getAddIntegralPayFail() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (textbanner!=null){
            // The banner scrolls only while the screen is in the foreground: it is started here
            // and stopped in onStop.
            textbanner.startViewAnimator();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (textbanner!=null){
            textbanner.stopViewAnimator();
        }
    }


    /**
     * Pay parameters of the latest order. getAddIntegralPaySuccess fills it, and payWx and payZfb
     * read it.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * 微信支付
     */
    public void payWx() {
        // Builds the WeChat request from the hashMap keys appid, partnerId, prepayId, noncestr,
        // timestamp and sign, with a fixed package value. If the WeChat app is not installed, only
        // a toast is shown.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, ShareConstants.WEIXIN_ID);
        if (msgApi != null) {
            // 判断是否安装了 微信App
            boolean isinstall = msgApi.isWXAppInstalled();
            if (isinstall) {
                PayReq request = new PayReq();
                request.appId = hashMap.get("appid").toString();
                request.partnerId =hashMap.get("partnerId").toString();
                request.prepayId = hashMap.get("prepayId").toString();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = hashMap.get("noncestr").toString();
                request.timeStamp = hashMap.get("timestamp").toString();
                request.sign = hashMap.get("sign").toString();
                msgApi.sendReq(request);
            } else {
                ToastUtils.show(this,"您的设备未安装微信客户端");
            }
        }
    }

    /**
     * 支付宝支付
     */
    private void payZfb() {
        // The Alipay order string comes from the "body" entry; if it is empty, no payment starts
        // and nothing is shown.
        final String orderInfo = hashMap.get("body").toString();   //body
        if (TextUtils.isEmpty(orderInfo)){
        }else {
            // payV2 blocks until the user leaves the cashier, so it runs on a new thread. Its
            // result map is posted to mHandler with SDK_PAY_FLAG, which moves the result handling
            // back onto the handler's thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AddIntegralActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than the success code, failures included, produces the
                    // cancelled-payment toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(AddIntegralActivity.this, AddIntegralSucceedActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(AddIntegralActivity.this,"您取消了支付");
                    }
                    break;
                }
                // Authorization results are parsed here, but no action is taken on them.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，授权结果暂不做处理
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void loadData() {

    }

}
