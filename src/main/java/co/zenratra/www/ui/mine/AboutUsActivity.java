/*
 * Shows the installed app version, opens two web pages, and offers an in-app update. loadData asks
 * the presenter for version info, and UpDataVersrionSuccess stores the returned bean. The update
 * row reads that bean later to either show a toast or open showUpDataDialog, so tapping before the
 * reply arrives does nothing. The dialog switches between a button panel and a download panel and
 * drives an AppUpdater for the bean's URL. It throttles progress redraws through the lastTime and
 * lastProgress fields, which belong to the activity and so carry over from one dialog to the next.
 */
package co.zenratra.www.ui.mine;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.mvp.AboutUsController;
import co.zenratra.www.ui.mine.mvp.AboutUsPresenter;
import co.zenratra.www.web.PubWebActivity;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.UpDataVersionBean;
import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.Utils;
import com.galvalio.common.view.ToastUtils;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.king.app.updater.util.LogUtils;

import java.io.File;
import java.util.Locale;

public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter> implements AboutUsController.IView {

    RelativeLayout rl_protocol;
    RelativeLayout rl_privacy;
    RelativeLayout rl_updata;
    ImageView iv_back;
    private TextView tv_new,tv_version_name;
    /**
     * Set to 1 when the server marks the pending update as forced and to 0 when it is optional;
     * left unchanged when the installed version is already the latest.
     */
    int upData=0;
    /**
     * Null until the version request succeeds; the update row's click handler returns early while
     * it is null.
     */
    UpDataVersionBean bean;
    private AppUpdater mAppUpdater;
    /**
     * Time in milliseconds of the last accepted progress callback; it starts at 0, so the first
     * callback always passes the 200 ms gate.
     */
    private long lastTime;
    /**
     * Last percentage drawn; it starts at 0, so a callback that rounds to 0% causes no redraw.
     */
    private int lastProgress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        rl_protocol=findViewById(R.id.rl_protocol);
        rl_privacy=findViewById(R.id.rl_privacy);
        rl_updata=findViewById(R.id.rl_updata);
        iv_back=findViewById(R.id.iv_back);
        tv_new=findViewById(R.id.tv_new);
        tv_version_name=findViewById(R.id.tv_version_name);
        // The label uses the locally installed version name, not anything from the server reply.
        tv_version_name.setText("版本号 v"+ Utils.getLocalVersionName(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

        // The reply arrives through UpDataVersrionSuccess or UpDataVersionFail; on failure nothing
        // is stored, so the update row stays inert.
        mPresenter.UpdataVersion();

    }

    @Override
    public void setListener() {
        rl_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PubWebActivity.startWeb(AboutUsActivity.this, ConstantStatic.PRIVACY_REGISTER_URL,true,"用户服务协议");
            }
        });

        rl_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PubWebActivity.startWeb(AboutUsActivity.this, ConstantStatic.PRIVACY_POLICY_URL,true,"隐私保护政策");
            }
        });
        rl_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // version info not loaded yet
                if (bean == null) {
                    return;
                }

                if (bean.isLatest()){
                    ToastUtils.show(AboutUsActivity.this,"当前已是最新版本");
                }else {
                    showUpDataDialog(bean);
                }


            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected AboutUsPresenter initInject() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void UpDataVersrionSuccess(UpDataVersionBean upDataVersionBean) {
        bean=upDataVersionBean;
        // A latest version hides the new-version marker; otherwise the marker is shown and the
        // force flag is recorded in upData.
        if (upDataVersionBean.isLatest()){
            tv_new.setVisibility(View.GONE);
        }else {
            tv_new.setVisibility(View.VISIBLE);
            if (upDataVersionBean.isForceUpdate()){
                upData=1;
            }else {
                upData=0;

            }
        }

    }

    @Override
    public void UpDataVersionFail() {

    }

    private void showUpDataDialog(UpDataVersionBean bean) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_version_updata,
                null);

        TextView tv_go = view
                .findViewById(R.id.versionchecklib_version_dialog_cancel);
        TextView tv_msg = view
                .findViewById(R.id.tv_msg);
        TextView tv_title = view
                .findViewById(R.id.tv_title);
        TextView tv_cancel = view
                .findViewById(R.id.versionchecklib_version_dialog_commit);

        LinearLayout ll_button = view
                .findViewById(R.id.ll_button);
        LinearLayout ll_download = view
                .findViewById(R.id.ll_download);
        TextView cancel=view.findViewById(R.id.cancel);
        ProgressBar id_progress=view.findViewById(R.id.id_progress);
        TextView tv_data=view.findViewById(R.id.tv_data);

        tv_msg.setText(bean.getChangelog());
        tv_title.setText("新版本V"+bean.getVersion()+"更新说明");

        // For a forced update the left button exits the app instead of postponing the update.
        if (bean.isForceUpdate()){

            tv_go.setText("退出");

        }else {
            tv_go.setText("暂不升级");

        }
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isForceUpdate()){
                    // finishAffinity finishes this activity and the activities below it in the
                    // same task, so declining a forced update leaves the app.
                    ActivityCompat.finishAffinity(AboutUsActivity.this);
                }else {
                    dialog.dismiss();
                }

            }
        });

        // A new updater is built each time the dialog opens and replaces the one in mAppUpdater;
        // the start and stop handlers below always act on the current one.
        mAppUpdater = new AppUpdater(AboutUsActivity.this, bean.getUrl());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下载apk并更新
                mAppUpdater.start();
                // Starting the download swaps the button row for the progress panel inside this
                // same dialog, which stays open.
                ll_button.setVisibility(View.GONE);
                ll_download.setVisibility(View.VISIBLE);
                // This dismisses the dialog tracked by the updater library's AppDialog singleton,
                // not the Dialog built here.
                AppDialog.INSTANCE.dismissDialog();


            }
        });
        mAppUpdater.setUpdateCallback(new AppUpdateCallback() {
            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                long currentTime = System.currentTimeMillis();
                // Redraws at most once every 200 ms, except for the final callback where progress
                // equals total, which always passes so that 100% is shown.
                if (lastTime + 200 < currentTime || progress == total) {
                    lastTime = currentTime;
                    // Float math avoids integer division truncating to 0; for example, 512 of 2048
                    // bytes gives 0.25 × 100 = 25.
                    int percent = Math.round(progress * 1.0f / total * 100);
                    // Callbacks that round to the same value cause no redraw; for example, 25.2%
                    // and 25.4% both become 25.
                    if (percent != lastProgress) {
                        lastProgress = percent;
                        String pro = percent + "%";
                        LogUtils.i(String.format(Locale.getDefault(), "%s \t(%d/%d)", pro, progress, total));

                        tv_data.setText(pro);
                        id_progress.setProgress(percent);
                    }
                }
            }

            @Override
            public void onFinish(File file) {

            }


        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the download so it does not keep running; a forced update returns to the
                // buttons instead of closing.
                mAppUpdater.stop();
                if (bean.isForceUpdate()){
                    ll_download.setVisibility(View.GONE);
                    ll_button.setVisibility(View.VISIBLE);
                }else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);

        // A forced update ignores both the back key and outside touches, while an optional update
        // closes on back only.
        if (bean.isForceUpdate()){
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }else {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85% of the screen width, so a 1080 px wide screen gives 918 px; the height wraps the
        // content.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }
}
