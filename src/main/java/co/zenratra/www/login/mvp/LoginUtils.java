/*
 * Shows the login privacy-consent dialog. The method inflates a layout and turns the end of its
 * content text into two colored links, which open the user-agreement page and the privacy-policy
 * page in PubWebActivity. The agree button closes the dialog and then runs the caller's action.
 */
package co.zenratra.www.login.mvp;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.web.PubWebActivity;

import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.utils.DialogUtils2;

public class LoginUtils {
    /**
     * callback runs only when agree is tapped, and it may be null. Cancel just closes the dialog.
     */
    public static void showPrivacyDialog(Context context, I_LoginUtils callback) {
        View view = View.inflate(context, R.layout.dialog_login_privacy, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cannel = view.findViewById(R.id.tv_cancel);
        TextView tv_agree = view.findViewById(R.id.tv_agree);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The spans are placed by counting back from the end of the layout text. That text must
        // therefore end with the two link labels, and it must be at least 13 characters long, or
        // setSpan gets a negative start and throws.
        builder.append(new SpannableString(tv_content.getText().toString()));
        // First link covers [length-13, length-7), which is six characters. For example, a
        // 40-character text gives characters 27 to 32, leaves character 33 plain between the
        // links, and puts the second link on characters 34 to 39.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PubWebActivity.startWeb(context, ConstantStatic.PRIVACY_REGISTER_URL, true, "用户协议");
            }
        }, builder.length() - 13, builder.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_3d64ff)), builder.length() - 13, builder.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link covers the final six characters, [length-6, length).
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PubWebActivity.startWeb(context, ConstantStatic.PRIVACY_POLICY_URL, true, "隐私政策");
            }
        }, builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_3d64ff)), builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpans respond to taps only with LinkMovementMethod set; without it the links
        // would be colored but inert.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped link from showing a colored background.
        tv_content.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        tv_content.setText(builder);

        // Listeners are attached after the dialog is shown, and both buttons dismiss it first.
        Dialog dialog = DialogUtils2.initDialog(context, view, false, 1, Gravity.BOTTOM);
        dialog.show();

        // Dismiss runs before the callback, so the dialog is already closed when the caller's
        // action runs.
        tv_agree.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.action();
            }
        });
        tv_cannel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Having a single method lets callers pass a lambda.
     */
    public interface I_LoginUtils {
        void action();
    }
}
