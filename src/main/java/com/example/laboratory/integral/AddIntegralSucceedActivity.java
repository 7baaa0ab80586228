/*
 * Polls the order status for the serial number saved by the top-up screen. initData posts task
 * when that number is present, and task reschedules itself every second and asks the presenter for
 * the status. Each reply updates the hint text and the point count. Each reply or failure also
 * stops the polling once the counter num has reached zero or below. Leaving through the back
 * button or either navigation button removes the pending task and clears handler, and onDestroy
 * does the same.
 */
package com.example.laboratory.integral;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.laboratory.R;
import com.example.laboratory.integral.mvp.AddIntegralSucceedController;
import com.example.laboratory.integral.mvp.AddIntegralSucceedPrestener;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AddIntegralSucceedBean;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.utils.MySharedPreferences;

/**
 * 充值成功界面
 */
public class AddIntegralSucceedActivity extends BaseMvpActivity<AddIntegralSucceedPrestener> implements AddIntegralSucceedController.IView{
    private ImageView iv_add_integral_succeed_back;
    private ImageView iv_add_integral_succeed_sign;
    private LinearLayout ll_add_integral_succeed_hint;
    private TextView tv_succeed_add_integral_hint;
    private TextView tv_succeed_add_integral_num;
    private LinearLayout ll_integral_succeed_btn;
    private TextView tv_succeed_my_integral;
    private TextView tv_succeed_into_assay_centre;
    private String serialNo;

    private String token;

    /**
     * Remaining requests before polling stops. Each run of task decrements it, starting from 5.
     */
    private int num = 5;//请求次数

    @Override
    protected AddIntegralSucceedPrestener initInject() {
        return new AddIntegralSucceedPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_integral_succeed;
    }

    @Override
    public void initData() {
        serialNo = MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData(ShareConstants.SERIALNO,"");
        // Without a saved serial number, no polling starts and the hint views keep their layout
        // defaults.
        if (!TextUtils.isEmpty(serialNo)){
            //开始执行的延时
            handler.post(task);
        }
    }

    @Override
    public void initView() {
        iv_add_integral_succeed_back = findViewById(R.id.iv_add_integral_succeed_back);
        iv_add_integral_succeed_sign = findViewById(R.id.iv_add_integral_succeed_sign);
        ll_add_integral_succeed_hint = findViewById(R.id.ll_add_integral_succeed_hint);
        tv_succeed_add_integral_hint = findViewById(R.id.tv_succeed_add_integral_hint);
        tv_succeed_add_integral_num = findViewById(R.id.tv_succeed_add_integral_num);
        ll_integral_succeed_btn = findViewById(R.id.ll_integral_succeed_btn);
        tv_succeed_my_integral = findViewById(R.id.tv_succeed_my_integral);
        tv_succeed_into_assay_centre = findViewById(R.id.tv_succeed_into_assay_centre);
    }

    @Override
    public void setListener() {
        iv_add_integral_succeed_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the queued run before leaving stops task from calling the presenter
                // after the screen closes. Setting handler to null makes the matching cleanup in
                // onDestroy skip.
                if (handler != null) {
                    handler.removeCallbacks(task);
                    handler = null;
                }
                finish();
            }
        });
        tv_succeed_my_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (handler != null) {
                    handler.removeCallbacks(task);
                    handler = null;
                }
                ARouter.getInstance().build("/app/TotalActivity").navigation();
                finish();
            }
        });
        tv_succeed_into_assay_centre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (handler != null) {
                    handler.removeCallbacks(task);
                    handler = null;
                }
                // Opens the main screen with tab_key 4 passed as an int extra.
                ARouter.getInstance().build("/app/MainActivity")
                        .withInt("tab_key",4)
                        .navigation();
                finish();
            }
        });
    }


    /**
     * 每秒轮询调用接口
     * 请求必须要serialNo参数
     */
    private Handler handler = new Handler() {
    };
    /**
     * Each run decrements num, queues the next run one second later and then requests the status,
     * so the next run is already waiting when the reply arrives. Starting from 5, the runs leave
     * num at 4, 3, 2, 1 and 0, and the first reply handled after that removes the queued run.
     */
    private Runnable task = new Runnable() {
        public void run() {
            num -=1;
            handler.postDelayed(this,1000);
            //相关逻辑部分 调接口
            mPresenter.getAddIntegralStatus(serialNo);
        }
    };


    @Override
    public void getAddIntegralStatusSuccess(AddIntegralSucceedBean result) {
        // Stopping only removes queued runs. handler itself is kept, so a later exit can still
        // clear it.
        if (num<=0) {
            if (handler!=null) {
                handler.removeCallbacks(task);
            }
        }
        if (result!=null){
            // Status 3 is the only case that shows the point count, while codes 1, 2, 4 and 5 each
            // set their hint and hide it. Any other code leaves the previous text and visibility
            // as they were. The count text is refreshed on every reply, even while hidden.
            if(result.getStatus()==1){
                tv_succeed_add_integral_hint.setText("交易查询中，请耐心等待");
                tv_succeed_add_integral_num.setVisibility(View.GONE);
            }else if(result.getStatus()==2){
                tv_succeed_add_integral_hint.setText("交易处理中，请耐心等待");
                tv_succeed_add_integral_num.setVisibility(View.GONE);
            }else if(result.getStatus()==3){
                tv_succeed_add_integral_hint.setText("充值成功！积分 ");
                tv_succeed_add_integral_num.setVisibility(View.VISIBLE);
            }else if(result.getStatus()==4){
                tv_succeed_add_integral_hint.setText("交易异常");
                tv_succeed_add_integral_num.setVisibility(View.GONE);
            }else if (result.getStatus()==5){
                tv_succeed_add_integral_hint.setText("交易已关闭");
                tv_succeed_add_integral_num.setVisibility(View.GONE);
            }
            tv_succeed_add_integral_num.setText("+"+result.getResultPoint());
        }
    }

    @Override
    public void getAddIntegralStatusFail() {
        // A failed request counts toward the limit just like a success, because the run that sent
        // it has already decremented num.
        if (num<=0) {
            if (handler!=null) {
                handler.removeCallbacks(task);
            }
        }
    }

    /**
     * 销毁计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that do not go through the buttons, such as the system back action.
        if (handler!=null) {
            handler.removeCallbacks(task);
            handler = null;
        }
    }

    @Override
    public void loadData() {

    }
}
