/*
 * Shows an agreement checkbox and two entries: one opens LoginActivity, and the other goes to
 * MainActivity once the agreement is accepted. If the box is unchecked, showPrivacy opens a dialog
 * whose Agree button checks the box and continues to MainActivity. The page text and the dialog
 * text each get two coloured, clickable ranges whose clicks only show toasts. No handler here
 * calls the presenter that initInject builds.
 */
package co.zenratra.www.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.login.mvp.OauthController;
import co.zenratra.www.login.mvp.OauthPresenter;
import co.zenratra.www.main.MainActivity;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

public class OauthActivity extends BaseMvpActivity<OauthPresenter> implements OauthController.IView {
    /**
     * 1 时密码登录页隐藏一键登录入口
     */
    public static int OauthType;

    public static void startOauth(Context context) {
        Intent intent = new Intent(context, OauthActivity.class);
        context.startActivity(intent);
    }

    private LinearLayout ll_other_login;
    private TextView tv_new_user;
    private CheckBox cb_check;
    private TextView tv_oauth_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oauth;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        ll_other_login = findViewById(R.id.ll_other_login);
        tv_new_user = findViewById(R.id.tv_new_user);
        cb_check = findViewById(R.id.cb_check);
        tv_oauth_content = findViewById(R.id.tv_oauth_content);
        // The offset pairs 6 to 12 and 14 to 19 index the layout text and must lie within it, or
        // setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(new SpannableString(tv_oauth_content.getText().toString()));

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick( @NonNull View widget) {
                ToastUtils.show(OauthActivity.this, "111111111111111");
            }


        }, 6, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 6, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick( @NonNull View widget) {
                ToastUtils.show(OauthActivity.this, "2222222222222222222");
            }


        }, 14, 19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 14, 19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_oauth_content.setText(spannableString);
        tv_oauth_content.setMovementMethod(LinkMovementMethod.getInstance());     // 必须设置该行事件监听才有效
        tv_oauth_content.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));            // 去除高亮
    }

    @Override
    public void setListener() {
        ll_other_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so Back from the login form returns here.
                LoginActivity.startLogin(OauthActivity.this);
            }
        });
        tv_new_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked box skips the dialog; an unchecked one holds back navigation until the
                // user agrees.
                if (cb_check.isChecked()) {
                    MainActivity.startMain(OauthActivity.this);
                } else {
                    showPrivacy();
                }
            }
        });
    }

    private void showPrivacy() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View v = View.inflate(this, R.layout.dialog_login_privacy, null);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_agree = v.findViewById(R.id.tv_agree);
        String content = tv_content.getText().toString();
        // Unlike the page text, these spans use INCLUSIVE_EXCLUSIVE, so text inserted at the start
        // of a range joins it. The ranges 7 to 11 and 14 to 18 cover four characters each.
        SpannableStringBuilder style = new SpannableStringBuilder(content);


        // These local classes capture this activity so their toasts can use it as the context.
        class MClick extends ClickableSpan {
            @Override
            public void onClick( @NonNull View widget) {
                ToastUtils.show(OauthActivity.this, "用户协议");

            }
        }

        class MClick2 extends ClickableSpan {
            @Override
            public void onClick( @NonNull View widget) {
                ToastUtils.show(OauthActivity.this, "隐私政策");

            }
        }
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkorchid)), 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new MClick(), 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkorchid)), 14, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new MClick2(), 14, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // No highlight colour is set on the dialog text, so a pressed link shows the theme's
        // default highlight.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(style);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A 720-pixel-wide screen gives a dialog width of (int)(720 × 0.75) = 540 pixels.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                dialog.dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//同意并登录
                // With the box checked, a later tap on tv_new_user skips this dialog.
                cb_check.setChecked(true);
                dialog.dismiss();
                // The dialog is dismissed before navigation, and this activity stays in the back
                // stack.
                MainActivity.startMain(OauthActivity.this);
            }
        });
        dialog.show();
    }

    @Override
    protected OauthPresenter initInject() {
        return new OauthPresenter(this);
    }

    /**
     * Implements both ClickableSpan and View.OnClickListener. Their onClick(View) signatures
     * match, so one method serves both and forwards to the wrapped listener.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            // If the constructor is given a null listener, clicks throw NullPointerException.
            mListener = l;
        }

        @Override
        public void onClick( View v) {
            mListener.onClick(v);
        }

        /**
         * Replaces ClickableSpan's default link styling by painting the text in the resource
         * colour with no underline.
         */
        @Override
        public void updateDrawState( TextPaint ds) {//设置文字颜色
            ds.setColor(getResources().getColor(R.color.color_3d64ff));
            // 去掉下划线
            ds.setUnderlineText(false);
        }
    }
}
