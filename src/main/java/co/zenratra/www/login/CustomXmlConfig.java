/*
 * Builds the look and behaviour of the one-tap phone-number login page shown by UMVerifyHelper.
 * initConfigAuthPage first registers a custom XML layout whose view delegate wires the iv_back and
 * iv_login_wx icons and the tv_login_verify and tv_login_pswd texts. It then sets the page's UI
 * config: privacy links, number field, login button, bottom privacy dialog, status bar and
 * orientation. Each custom control either hands the click to the ClickCallBack or leaves the page
 * by opening another login screen, quitting the auth page and finishing the host activity. release
 * clears the listeners and registrations on the helper.
 */
package co.zenratra.www.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;

import com.galvalio.common.callback.ClickCallBack;
import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.StringUtil;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class CustomXmlConfig {
    /**
     * mActivity starts the other login screens and is finished when the user leaves. mContext is
     * its application context, used for resources and screen size.
     */
    public Activity mActivity;
    public Context mContext;
    public UMVerifyHelper mAuthHelper;
    /**
     * May be null; the iv_login_wx click checks it before use.
     */
    private ClickCallBack clickCallBack;

    public CustomXmlConfig(Activity activity, UMVerifyHelper helper, ClickCallBack clickCallBack){
        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mAuthHelper = helper;
        this.clickCallBack = clickCallBack;
    }

    //初始化XML页面UI配置信息
    public void initConfigAuthPage() {
        // Clears XML and view registrations left from an earlier call, so a repeated call starts
        // from this configuration only.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int screenOrientation = targetPlantform();

        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                //一键登录XML布局
                .setLayout(R.layout.activity_quick_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //显示当前运营商名称
                        TextView tvPhone = ((TextView) findViewById(R.id.tv_carrier));
                        // The carrier name reported by the helper is passed through
                        // StringUtil.formatCarrier before it is displayed.
                        tvPhone.setText(StringUtil.formatCarrier(mAuthHelper.getCurrentCarrierName()));

                        //创建一个按钮监听点击
                        ImageView ivBack = ((ImageView) findViewById(R.id.iv_back));
                        ImageView ivLoginWx = ((ImageView) findViewById(R.id.iv_login_wx));

                        ivBack.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // The back icon has no double-click check. It opens LoginActivity,
                                // quits the auth page and finishes the host, so the user lands on
                                // the regular login screen.
                                LoginActivity.startLogin(mActivity);
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });

                        ivLoginWx.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                //防止快速点击两次
                                if (NoDoubleClickUtils.isDoubleClick()) {
                                    return;
                                }

                                if (clickCallBack != null){
                                    // The login action itself is left to the caller, which
                                    // receives the code 1 for this icon.
                                    clickCallBack.onclick(1);
                                }
                            }
                        });

                        TextView tvLoginPswd = (TextView) findViewById(R.id.tv_login_pswd);
                        TextView tvLoginText = (TextView) findViewById(R.id.tv_login_verify);

                        tvLoginText.setOnClickListener(v->{
                            //防止快速点击两次
                            if (NoDoubleClickUtils.isDoubleClick()) {
                                return;
                            }
                            // Same exit as the back icon: the regular login screen opens, then the
                            // auth page and the host close.
                            LoginActivity.startLogin(mActivity);
                            mAuthHelper.quitLoginPage();
                            mActivity.finish();
                        });
                        tvLoginPswd.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                //防止快速点击两次
                                if (NoDoubleClickUtils.isDoubleClick()) {
                                    return;
                                }
                                // LoginPswdActivity is started before the auth page is quit and
                                // the host is finished.
                                Intent intent = new Intent(mActivity, LoginPswdActivity.class);
                                mActivity.startActivity(intent);
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });

                    }
                }).build());

        // The privacy dialog is a quarter of the screen height and the full screen width, both in
        // dp. For example, a screen that px2dp reports as 800 high and 360 wide gives a dialog 200
        // high and 360 wide.
        int dialogHeight = (int) (AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext)) / 4.0f);
        int dialogWidth = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));

        // This drawable backs the privacy dialog's button. The main login button loads the same
        // shape separately further down.
        Drawable loginBtnBg = ContextCompat.getDrawable(mContext, R.drawable.shape_login_button_bg);

        /***xml定义UI***/
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()

                .setAppPrivacyOne("《用户协议》",ConstantStatic.PRIVACY_REGISTER_URL)
                .setAppPrivacyTwo("《隐私政策》",ConstantStatic.PRIVACY_POLICY_URL)
                .setAppPrivacyColor(ContextCompat.getColor(mContext,R.color.color_A3A5AD),ContextCompat.getColor(mContext,R.color.color_3d64ff))
                
                .setNavHidden(true) //隐藏导航栏
                .setStatusBarHidden(false)
                .setLogoHidden(true) // 隐藏logo
                .setSloganHidden(true)
                .setSwitchAccHidden(true) //隐藏切换其他登录方式文字
                .setPrivacyState(false)//默认不勾选隐私协议选框
                .setCheckboxHidden(false)//设置隐私栏复选框是否隐藏

                //设置号码栏控件
                .setNumberColor(ContextCompat.getColor(mContext,R.color.color_222222)) //设置号码栏字体颜色
                .setNumberSizeDp(28) //设置号码栏字体大小
                .setNumberLayoutGravity(Gravity.CENTER) // 设置掩码布局重心，这里设置为居中
                .setNumFieldOffsetY(230)

                .setPrivacyAlertIsNeedShow(true)//设置是否需要弹窗隐私栏
                .setPrivacyAlertWidth(dialogWidth) //dialog宽
                .setPrivacyAlertHeight(dialogHeight) //dialog高
                .setPrivacyAlertAlignment(Gravity.BOTTOM) //设置弹窗靠底部
                .setPrivacyAlertContentHorizontalMargin(20)//设置隐私条款弹窗左右间距
                .setPrivacyAlertBtnTextColor(0xFFffffff)
                .setPrivacyAlertBtnTextSize(15)
                .setPrivacyAlertBtnHeight(48)
                .setPrivacyAlertBtnBackgroundImgDrawable(loginBtnBg)
                .setLogBtnToastHidden(true)//设置隐藏默认toast
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertCornerRadiusArray(new int[]{16,16,0,0})//设置弹窗四个角的圆弧度
                
                //设置登录按钮控件
                .setLogBtnHeight(50) //设置登录按钮高度
                .setLogBtnWidth(290)
                .setLogBtnOffsetY(340)
                .setLogBtnText("本机号码一键登录")

                //设置登录按钮背景
                .setLogBtnBackgroundDrawable(mContext.getDrawable(R.drawable.shape_login_button_bg))

                .setUncheckedImgDrawable(mContext.getDrawable(R.drawable.icon_login_unselect)) // 设置复选框未选中图片Drawable
                .setCheckedImgDrawable(mContext.getDrawable(R.drawable.icon_login_select)) //设置复选框选中图片Drawable

                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                .setWebNavTextSizeDp(20)
                .setWebNavColor(ContextCompat.getColor(mContext, R.color.white))
                .setWebNavReturnImgPath("icon_back")
                .setWebNavTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
                .setWebNavTextSizeDp(17)

                .setNavReturnImgDrawable(mContext.getDrawable(R.drawable.back))

                .setAuthPageActIn("in_activity","out_activity")
                .setAuthPageActOut("in_activity","out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create());

    }

    /**
     * Returns sensor-driven portrait on every API level except exactly 26 (Android 8.0). There it
     * returns SCREEN_ORIENTATION_BEHIND, so the page follows the orientation of the activity
     * beneath it.
     */
    private int targetPlantform() {
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        return screenOrientation;
    }

    /**
     * Detaches the auth and UI click listeners and removes both layout registrations. Call it when
     * the host is done, so the helper keeps no listeners or custom layout afterwards.
     */
    public void release() {
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }
}
