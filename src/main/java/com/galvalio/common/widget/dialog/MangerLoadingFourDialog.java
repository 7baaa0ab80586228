/*
 * Shows a full-screen loading dialog that counts down a wait time and rotates pairs of tips. The
 * constructor stores the count, builds the views, starts a CountDownTimer whose length depends on
 * that count, and copies the tips from the bean. show starts a java.util.Timer whose task posts to
 * mHandler, and the handler writes the next two tips into the ViewSwitcher's hidden child and
 * flips to it. dismiss and the back and cancel buttons stop that Timer, and the buttons also
 * finish the host Activity.
 */
package com.galvalio.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.airbnb.lottie.LottieAnimationView;
import com.galvalio.common.R;
import com.galvalio.common.bean.MangerLoadingTipsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MangerLoadingFourDialog extends Dialog {
    private Activity mContext;
    /**
     * Item count from the caller. initView turns it into the countdown length, so it must be set
     * before initView runs.
     */
    int Num;
    /**
     * Countdown length in seconds, kept as a string and parsed when the CountDownTimer is built.
     */
    String time;

    public MangerLoadingFourDialog(Activity context, int themeResId) {
        super(context, R.style.myDialogTheme);
    }

    public MangerLoadingFourDialog(Activity context, int num, MangerLoadingTipsBean bean) {
        this(context, R.style.myDialogTheme);
        mContext = context;
        this.Num = num;
        // Field initialisers such as the Timer, handler and list have already run in the delegated
        // constructor, so initView and the lines below can use them.
        initView();
        setCanceledOnTouchOutside(false);
        this.bean = bean;
        contentList.clear();
        // With no bean or an empty list, size stays 0 and the handler never writes text. A single
        // tip leaves size at 1, below the handler's limit of 2, so it is never shown.
        if (bean != null && bean.getContentList() != null && bean.getContentList().size() > 0) {
            contentList.addAll(bean.getContentList());
            size = contentList.size();
        }
    }

    @Override
    public void dismiss() {
        // Stops scheduling further tip switches once the dialog closes.
        mTimer.cancel();
        super.dismiss();
    }

    @Override
    public void show() {
        // dismiss cancels the Timer, so a show after it starts a new one; a show while showing
        // keeps the running one. The first switch happens after 10 ms, then every 4000 ms. The
        // task runs on the Timer's own thread.
        if (!isShowing()) {
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The handler moves size down one per tick after each switch shows items
                    // size-1 and size-2. With 5 tips the pairs are (4,3), (3,2), (2,1), (1,0).
                    // After that the text is no longer updated.
                    mHandler.sendEmptyMessage(0);
                }
            }, 10, 4000);
        }
        super.show();
        // The window is sized after super.show, so the dialog fills the whole screen.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    private View mView;

    private LottieAnimationView lottieLoading;
    private TextView tvLoadingContent;
    private TextView tv_time;
    private TextView tv_cancel;
    private ImageView iv_back;
    private LinearLayout llLoading;

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_manger_loading, null, false);
        setContentView(mView);
        tv_time = mView.findViewById(R.id.tv_time);
        iv_back = mView.findViewById(R.id.iv_back);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        llLoading = mView.findViewById(R.id.ll_loading);
        lottieLoading = mView.findViewById(R.id.lottie_loading);
        tvLoadingContent = mView.findViewById(R.id.tv_loading_content);

        // 根据数量决定倒计时秒数
        if (Num > 200) {
            time = "30";
        } else if (Num > 150) {
            time = "20";
        } else if (Num > 100) {
            time = "15";
        } else if (Num > 50) {
            time = "10";
        } else {
            time = "5";
        }

        // Starts at construction, not at show. For example, time "15" gives 15000 ms with a tick
        // each second, and onTick shows the remaining milliseconds divided down to whole seconds.
        final CountDownTimer timer = new CountDownTimer(Integer.valueOf(time) * 1000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                tv_time.setText(millisUntilFinished / 1000+"");
            }

            @Override public void onFinish() {
                tv_time.setText("0");
            }
        };
        timer.start();


        // Leaving cancels the tip Timer and finishes the host Activity instead of only closing the
        // dialog.
        iv_back.setOnClickListener((v)->{
            mTimer.cancel();
            mContext.finish();
        });

        tv_cancel.setOnClickListener((v)->{
            mTimer.cancel();
            mContext.finish();
        });
        mViewSwitcher = findViewById(R.id.viewswitcher);
        // The factory supplies the switcher's two children, each holding the two tip TextViews
        // that the handler fills.
        mViewSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                return getLayoutInflater().inflate(R.layout.item_viewswitch, null);
            }
        });
        // 设置动画效果
        TranslateAnimation mInAnim = new TranslateAnimation(0, 0, 200, 0);
        // The incoming view slides up from 200 px below and the outgoing one slides 200 px up,
        // each over 200 ms. fillAfter holds each view at its end position.
        mInAnim.setFillAfter(true);
        mInAnim.setDuration(200);
        TranslateAnimation mOutAnim = new TranslateAnimation(0, 0, 0, -200);
        mOutAnim.setFillAfter(true);
        mOutAnim.setDuration(200);
        mViewSwitcher.setInAnimation(mInAnim);
        mViewSwitcher.setOutAnimation(mOutAnim);
    }

    List<String> contentList = new ArrayList();
    Timer mTimer = new Timer();
    /**
     * Number of tips not yet shown. The handler reads items size-1 and size-2 and then lowers it.
     */
    int size;
    MangerLoadingTipsBean bean;


    /**
     * Created without a Looper argument, so it runs on the thread that builds the dialog. This
     * moves each tick off the Timer thread before any view is touched.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (size >= 2) {
                // getNextView returns the hidden child, so its texts are set before showNext
                // brings it in.
                TextView tv1 = mViewSwitcher.getNextView().findViewById(R.id.viewswitcher_tv_one);
                tv1.setText(contentList.get(size - 1));
                TextView tv2 = mViewSwitcher.getNextView().findViewById(R.id.viewswitcher_tv_two);
                tv2.setText(contentList.get(size - 2));
            }
            size--;

            // Runs on every tick even after size drops below 2, so the switcher keeps alternating
            // between the last two filled views. With 5 tips it alternates between (2,1) and
            // (1,0).
            mViewSwitcher.showNext();
        }
    };
    private ViewSwitcher mViewSwitcher;

    /**
     * Uses views bound by initView, which only the three-argument constructor calls.
     */
    public void initLoading(String content) {

        lottieLoading.playAnimation();
        tvLoadingContent.setText(content);
    }
}
