/*
 * Collects a withdrawal: a zfb name, an account and an amount checked against the available
 * balance passed in the "data" bundle. A text watcher normalises the amount as it is typed and
 * enables the confirm button only for values above zero and no greater than the balance.
 * Confirming opens an SMS-code dialog; once the code widget reports complete, the account, amount,
 * name and code go to the presenter. handler, runtime and time share a 60-second resend countdown:
 * setcode starts it, and the failure and success callbacks stop it. A successful withdrawal opens
 * WalletExtractSucceedActivity with the amount.
 */
package com.example.laboratory.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.laboratory.R;
import com.example.laboratory.wallet.mvp.MyWalletExtractController;
import com.example.laboratory.wallet.mvp.MyWalletExtractPrestener;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.view.CustomDialog;
import com.galvalio.common.view.MNPasswordEditText;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.view.keyboard.KeybordUtil;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.HashMap;
import java.util.Map;

public class MyWalletExtractActivity extends BaseMvpActivity<MyWalletExtractPrestener> implements MyWalletExtractController.IView {

    private ImageView iv_my_wallet_extract_back;
    private TextView tv_wallet_extract_pay_name;
    private ImageView iv_wallet_extract_pay_sign;
    private RoundConstraintLayout cl_wallet_extract_zfb_msg;
    private EditText et_wallet_extract_zfb_name; //支付宝名字
    private EditText et_wallet_extract_zfb_phone; //支付宝账号
    private EditText et_wallet_extract_money; //提现金额
    private TextView tv_hint_extract_money;
    private TextView tv_all_extract_money;
    private RoundTextView btn_verify_extract_money;

    private String zfbName;//支付宝名字，用来结现
    private String zfbPhone; //支付宝手机号，用来结现
    private int withdrawChannel;//提现渠道

    private Double current;//可提现余额
    /**
     * Set when confirm is pressed; it is then sent as "amount" and passed to the success screen as
     * "money".
     */
    private Double extractMoney; //实际提现金额
    private Dialog customDialog;

    //验证码相关内容
    private TextView tv_acquire_code;
    /**
     * This field and input_wallet_code are assigned only when the dialog is built, and the failure
     * callback writes to them.
     */
    private TextView tv_dialog_wallet_error_hint;
    private MNPasswordEditText input_wallet_code;
    /**
     * Seconds left in the resend countdown; 0 means no countdown is running, which is the only
     * state in which setcode sends a code.
     */
    private int time = 0;
    private String mobile;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper and
     * runtime can update views.
     */
    private Handler handler = new Handler() {
    };
    /**
     * Each run shows the count, decrements it and reposts itself one second later. Starting at 60,
     * it shows "60s" down to "1s" and then resets the label on the 61st run.
     */
    private Runnable runtime = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                tv_acquire_code.setText(time + "s");
                time--;
                handler.postDelayed(runtime, 1000);
            } else {
                tv_acquire_code.setText("获取验证码");
                handler.removeCallbacks(runtime);
            }
        }
    };


    @Override
    protected MyWalletExtractPrestener initInject() {
        return new MyWalletExtractPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet_extract;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        Intent intent_param = this.getIntent();
        // This bundle is the one MyWalletActivity stores under "data", carrying "current" and
        // "mobile".
        Bundle bundle = intent_param.getBundleExtra("data");

        iv_my_wallet_extract_back = findViewById(R.id.iv_my_wallet_extract_back);
        tv_wallet_extract_pay_name = findViewById(R.id.tv_wallet_extract_pay_name);
        iv_wallet_extract_pay_sign = findViewById(R.id.iv_wallet_extract_pay_sign);
        cl_wallet_extract_zfb_msg = findViewById(R.id.cl_wallet_extract_zfb_msg);
        et_wallet_extract_zfb_name = findViewById(R.id.et_wallet_extract_zfb_name);
        et_wallet_extract_zfb_phone = findViewById(R.id.et_wallet_extract_zfb_phone);
        et_wallet_extract_money = findViewById(R.id.et_wallet_extract_money);
        tv_hint_extract_money = findViewById(R.id.tv_hint_extract_money);
        tv_all_extract_money = findViewById(R.id.tv_all_extract_money);
        btn_verify_extract_money = findViewById(R.id.btn_verify_extract_money);

        if (bundle != null) {
            current = bundle.getDouble("current");
            mobile = bundle.getString("mobile");
            // The balance is formatted to two decimals, for example 12.5 shows as "12.50".
            tv_hint_extract_money.setText("可提现金额：￥" + String.format("%.2f", current));
        }
        //提现金额变化监听，输入非0校验
        et_wallet_extract_money.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(text, start, before, count);
                String monText = text.toString();
                if (!TextUtils.isEmpty(monText)) {
                    if (monText.contains(".")) { //包含小数点
                        // For example ".5" becomes "0.5". setText runs this watcher again with the
                        // new text, which then takes the other decimal branch.
                        if (monText.startsWith(".")) { //第一位是小数点，前面添个0
                            monText = "0" + monText;
                            et_wallet_extract_money.setText(monText);
                            et_wallet_extract_money.setSelection(et_wallet_extract_money.getText().toString().length());
                        } else { //限制小数位数，保留两位
                            int i = monText.indexOf(".");
                            // Counts the digits after the point. For "12.345", i is 2 and 6-3=3 is
                            // more than 2, so the text is cut to "12.34".
                            if (monText.length() - (i + 1) > 2) { //小数点之后的位数
                                monText = monText.substring(0, (i + 3));//截取小数点后的两位
                                et_wallet_extract_money.setText(monText);
                                et_wallet_extract_money.setSelection(monText.length());
                            }
                        }
                        // Text such as "12." still parses, since Double.valueOf accepts a trailing
                        // point as 12.0.
                        setAffirmBg(monText);
                    } else {
                        // "05" becomes "5"; a single "0" is left alone because of the length
                        // check, and setAffirmBg then greys the button for it.
                        if (monText.length() > 1 && monText.startsWith("0")) { //去掉首位0
                            monText = monText.substring(1, monText.length());
                            et_wallet_extract_money.setText(monText);
                            et_wallet_extract_money.setSelection(monText.length());
                        }
                        setAffirmBg(monText);
                    }
                } else { //无内容按钮置灰不可点击
                    // An empty field disables the button and restores the default balance hint.
                    btn_verify_extract_money.setClickable(false);
                    tv_hint_extract_money.setText("可提现金额：￥" + String.format("%.2f", current));
                    tv_hint_extract_money.setTextColor(getResources().getColor(R.color.color_6E717A));
                    btn_verify_extract_money.setBackground(getResources().getDrawable(R.drawable.shape_change_left_993d7eff_right_993d64ff));
                }
            }
        });

        //支付宝名字变化监听
        et_wallet_extract_zfb_name.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(text, start, before, count);
                zfbName = text.toString();
            }
        });


        //支付宝手机号变化监听
        et_wallet_extract_zfb_phone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(text, start, before, count);
                zfbPhone = text.toString();
            }
        });
    }

    /**
     * 提现金额输入限制
     */
    private void setAffirmBg(String monText) {
        // This sets one of three states. With a balance of 10, "12" disables the button with a red
        // over-balance hint, "8" enables it, and "0" disables it with the normal hint.
        if (Double.valueOf(monText.toString()) > 0) {
            if (Double.valueOf(monText.toString()) > current) {
                btn_verify_extract_money.setClickable(false);
                btn_verify_extract_money.setBackground(getResources().getDrawable(R.drawable.shape_change_left_993d7eff_right_993d64ff));
                tv_hint_extract_money.setText("输入金额超过可提现余额");
                tv_hint_extract_money.setTextColor(getResources().getColor(R.color.color_EA1515));
            } else {
                btn_verify_extract_money.setClickable(true);
                btn_verify_extract_money.setBackground(getResources().getDrawable(R.drawable.shape_change_left_3d91ff_right_3d64ff));
                tv_hint_extract_money.setText("可提现金额：￥" + String.format("%.2f", current));
                tv_hint_extract_money.setTextColor(getResources().getColor(R.color.color_6E717A));

            }
        } else { //金额不大于0时按钮置灰不可点击
            btn_verify_extract_money.setClickable(false);
            tv_hint_extract_money.setText("可提现金额：￥" + String.format("%.2f", current));
            tv_hint_extract_money.setTextColor(getResources().getColor(R.color.color_6E717A));
            btn_verify_extract_money.setBackground(getResources().getDrawable(R.drawable.shape_change_left_993d7eff_right_993d64ff));
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

        iv_my_wallet_extract_back.setOnClickListener(v -> finish());

        //点击全部提现
        tv_all_extract_money.setOnClickListener(v -> {
            // Setting the text runs the watcher, and an amount equal to the balance passes the
            // greater-than check, so the button is enabled.
            et_wallet_extract_money.setText(String.format("%.2f", current));
            et_wallet_extract_money.setSelection(et_wallet_extract_money.getText().length());
        });

        //验证提现账号及金额
        btn_verify_extract_money.setOnClickListener(v -> {
            // An empty field is caught here; otherwise the text has already been normalised by the
            // watcher before it is parsed.
            if (!TextUtils.isEmpty(et_wallet_extract_money.getText().toString())) {
                extractMoney = Double.valueOf(et_wallet_extract_money.getText().toString());
                // The dialog opens only when verifyFormat accepts the name, the account and the
                // amount.
                if (verifyFormat(extractMoney)) {
                    customDialog = showReplenishElementDialog(MyWalletExtractActivity.this); //短信验证码弹窗
                }
            } else {
                ToastUtils.show(MyWalletExtractActivity.this, "提现金额不可为空");
            }

        });
    }

    /**
     * Checks the name, then the account, then amount > 0, and shows a toast for the first one that
     * fails. It returns true only when all three pass.
     */
    private Boolean verifyFormat(Double money) {
        Boolean flag = false;
        if (!TextUtils.isEmpty(zfbName)) { //支付宝名字不为空
            if (!TextUtils.isEmpty(zfbPhone)) {
                if (money > 0) {
                    flag = true;
                } else {
                    ToastUtils.show(MyWalletExtractActivity.this, "请输入提现金额");
                }
            } else {
                ToastUtils.show(MyWalletExtractActivity.this, "支付宝账号不可为空");
            }
        } else {
            ToastUtils.show(MyWalletExtractActivity.this, "支付宝名字不可为空");
        }

        return flag;
    }

    private void setWalletExtract(String smsCodeNumber) {
    }

    /**
     * Closes the keyboard, dismisses the code dialog and stops the countdown before opening the
     * success screen with the amount that was sent.
     */
    @Override
    public void getMyWalletExtractStateSuccess(Object myWalletExtractBean) {
        KeybordUtil.closeKeybord(MyWalletExtractActivity.this);

        if (customDialog != null) {
            customDialog.dismiss();
        }

        if (handler != null) {
            handler.removeCallbacks(runtime);
            time = 0;
        }

        Intent intent = new Intent(MyWalletExtractActivity.this, WalletExtractSucceedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("money", extractMoney);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void getMyWalletExtractStateFail(NetErrorException e) {
        // The server's message is shown inside the dialog, and the code box border turns red until
        // the code is edited again.
        tv_dialog_wallet_error_hint.setText(e.getMessage());
        tv_dialog_wallet_error_hint.setVisibility(View.VISIBLE);
        input_wallet_code.setBorderColor(getResources().getColor(R.color.color_EA1515));
    }

    /*------------------------------------------------------------短信验证码输入弹框--------------------------------------------------------------*/
    public Dialog showReplenishElementDialog(Context context) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBgBottom, R.layout.dialog_wallet_verification_code, 0, 0.7, Gravity.CENTER);
        RoundImageView iv_wallet_ver_code_dialog_close = customDialog.findViewById(R.id.iv_wallet_ver_code_dialog_close);
        TextView tv_wallet_ver_code_dialog_phone = customDialog.findViewById(R.id.tv_wallet_ver_code_dialog_phone);
        tv_wallet_ver_code_dialog_phone.setText("验证码已发送到：" + mobile);
        tv_acquire_code = customDialog.findViewById(R.id.tv_acquire_code);
        tv_dialog_wallet_error_hint = customDialog.findViewById(R.id.tv_dialog_wallet_error_hint);
        input_wallet_code = customDialog.findViewById(R.id.input_wallet_code);
        // Opening the dialog sends a code right away unless a countdown from an earlier dialog is
        // still running.
        setcode();

        input_wallet_code.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String msg, boolean complete) {
                // Only a complete code triggers the request; partial edits clear the error state
                // instead.
                if (complete) {
                    Map<String, Object> params = new HashMap<>();
                    if (!params.isEmpty()){
                        params.clear();
                    }
                    setWalletExtract(msg.toString());
                    params.put("account", zfbPhone);
                    params.put("amount", extractMoney);
                    params.put("name", zfbName);
                    // The code is sent as an Integer, so leading zeros are dropped, for example
                    // "012345" becomes 12345.
                    params.put("smsCode", Integer.valueOf(msg));
                    params.put("withdrawChannel", 2);
                    mPresenter.getMyWalletExtractState(params);
                } else {
                    input_wallet_code.setBorderColor(getResources().getColor(R.color.color_F0F2F7));
                    tv_dialog_wallet_error_hint.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Resending goes through setcode, so taps are ignored while the countdown is above zero.
        tv_acquire_code.setOnClickListener(v -> {
            setcode();
        });


        iv_wallet_ver_code_dialog_close.setOnClickListener(v -> {
            customDialog.dismiss(); //关闭验证码输入弹框
        });

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * The guard on time keeps repeat calls from sending more codes or starting a second countdown.
     * time is set before posting, so the first run shows "60s" straight away.
     */
    private void setcode() {
        if (time == 0) {
            time = 60;
            handler.post(runtime);
            PhoneSMSCodeRequest phoneSMSCodeRequest = new PhoneSMSCodeRequest();
            phoneSMSCodeRequest.setMobile("");
            phoneSMSCodeRequest.setScene(7);
            mPresenter.sendCode(phoneSMSCodeRequest);
        }
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.show(MyWalletExtractActivity.this, "发送成功，请注意查收");

    }

    @Override
    public void sendCodeFail(NetErrorException e) {
        // Stopping the countdown and zeroing time lets the user request a new code at once. The
        // label is reset only if the dialog has been built.
        handler.removeCallbacks(runtime);
        time = 0;
        if (tv_acquire_code != null) {
            tv_acquire_code.setText("获取验证码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending runs keeps the countdown from touching views after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(runtime);
        }
    }

}
