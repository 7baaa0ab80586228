/*
 * Screen with five tappable views. Three of them start another activity and close this one, and
 * two open a modal dialog. Both dialogs are built from a layout on each opening and sized through
 * their window's LayoutParams. Each dialog's copy and copy-and-share views show a toast and
 * dismiss the dialog. The save dialog also has a checkbox that hides or shows the price rows.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;

import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

/**
 * initView fills these view fields once from onCreate, and afterwards only the click listeners
 * read them.
 */
public class FinishActivity extends AppCompatActivity {
    private TextView tv_go_first;
    private ImageView iv_info;
    private ImageView iv_result;
    private TextView tv_copy_info;
    private TextView tv_save_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        // This call must follow setContentView, because initView looks up views in that layout;
        // run earlier, the lookups would find nothing.
        initView();
    }

    private void initView() {
        tv_go_first = findViewById(R.id.tv_go_first);
        iv_info = findViewById(R.id.iv_info);
        iv_result = findViewById(R.id.iv_result);
        tv_copy_info = findViewById(R.id.tv_copy_info);
        tv_save_img = findViewById(R.id.tv_save_img);

        iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation click starts its target and then calls finish, so this screen
                // leaves the back stack and Back does not return to it.
                Intent intent = new Intent(FinishActivity.this, ManagerActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tv_go_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinishActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        iv_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinishActivity.this, ResultActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tv_copy_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
            }
        });

        tv_save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });
    }

    /**
     * A new Dialog is built on every call, so the checkbox state is not kept between openings.
     */
    private void showSaveDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_save_img, null);
        CheckBox cb_price = inflate.findViewById(R.id.cb_price);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tv_price_title = inflate.findViewById(R.id.tv_price_title);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        LinearLayout ll_copy_and_share = inflate.findViewById(R.id.ll_copy_and_share);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Checking the box sets the price title and value to GONE, so they take no space.
        // Unchecking it shows them again.
        cb_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_price_title.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                } else {
                    tv_price_title.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);

                }
            }
        });
        dialog.setContentView(inflate);
        // Touching outside does not close the dialog. Only iv_close, the two action views or the
        // Back key do.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 85% of the screen width, truncated to int: a 1080 px screen gives
        // (int)(1080 * 0.85) = 918 px. The height wraps the content and the dialog is centred.
        int screenWidth = ScreenSizeUtils.getInstance(FinishActivity.this).getScreenWidth();
        lp.width = (int) (screenWidth * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // The edited params take effect once they are set back on the window.
        window.setAttributes(lp);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(FinishActivity.this, "复制信息");
                dialog.dismiss();
            }
        });
        ll_copy_and_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(FinishActivity.this, "复制并分享");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same close, copy and copy-and-share wiring as showSaveDialog, but without the price toggle.
     * The window wraps its content in both directions instead of taking a share of the screen
     * width.
     */
    private void showInfoDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialgo_copy_info, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        LinearLayout ll_copy_and_share = inflate.findViewById(R.id.ll_copy_and_share);
        dialog.setContentView(inflate);
        // As in the save dialog, only iv_close, the two actions or Back close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(FinishActivity.this, "复制信息");
                dialog.dismiss();
            }
        });
        ll_copy_and_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(FinishActivity.this, "复制并分享");
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
