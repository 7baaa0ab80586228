/*
 * Shows a scanned share code and lets the user apply to receive its data. loadData takes the
 * "value" extra and, if present, asks the presenter to look it up. ScanDataSuccess then fills the
 * icon, name, sharer and data count and applies the status flags. The accept button sends the same
 * value to ApplyAccept. On success a toast is shown, DataSharingActivity opens with index 0, and
 * this screen closes. A missing value or a failed lookup both swap the data panel for the no-data
 * panel.
 */
package co.zenratra.www.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.data_sharing.DataSharingActivity;
import co.zenratra.www.ui.home.mvp.ScanResultWareController;
import co.zenratra.www.ui.home.mvp.ScanResultWarePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ScanDataBean;
import com.galvalio.common.view.ToastUtils;

public class ScanResultWareActivity extends BaseMvpActivity<ScanResultWarePrestener> implements ScanResultWareController.IView {
    ImageView iv_back;
    ImageView iv_scan_type;
    TextView tv_content;
    TextView tv_scan_name;
    TextView tv_share_people;
    TextView tv_data_count;
    TextView tv_accept;
    TextView tv_goBack,tv_goBack_two;
    LinearLayout ll_no_data;
    RelativeLayout rl_data;

    /**
     * The scanned code from the Intent. It is used both for the lookup and, unchanged, for the
     * accept request.
     */
    String value;
    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_scan_type = findViewById(R.id.iv_scan_type);
        tv_content = findViewById(R.id.tv_content);
        tv_scan_name = findViewById(R.id.tv_scan_name);
        tv_share_people = findViewById(R.id.tv_share_people);
        tv_data_count = findViewById(R.id.tv_data_count);
        tv_accept = findViewById(R.id.tv_accept);
        tv_goBack = findViewById(R.id.tv_goBack);
        tv_goBack_two = findViewById(R.id.tv_goBack_two);
        ll_no_data = findViewById(R.id.ll_no_data);
        rl_data = findViewById(R.id.rl_data);
    }

    @Override
    public void loadData() {
        value = getIntent().getStringExtra("value");
        // Without a value no request is made, and the screen goes straight to the no-data state,
        // matching ScanDataFail.
        if (value != null){
            mPresenter.ScanData(value);
        }else {
            ll_no_data.setVisibility(View.VISIBLE);
            rl_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both go-back buttons start MainActivity but do not finish this activity, so it stays in
        // the back stack.
        tv_goBack_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScanResultWareActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

        tv_goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScanResultWareActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same value that loadData looked up. The button's enabled state is set
                // by ScanDataSuccess.
                mPresenter.ApplyAccept(value);
            }
        });
    }

    @Override
    protected ScanResultWarePrestener initInject() {
        return new ScanResultWarePrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result_ware;
    }

    @Override
    public void initData() {

    }

    @Override
    public void ScanDataSuccess(ScanDataBean bean) {
            // Type 1 gets the ware icon; every other type value gets the formula icon.
            if (bean.getType() == 1){
                iv_scan_type.setImageResource(R.drawable.icon_share_item_ware);
            }else {
                iv_scan_type.setImageResource(R.drawable.icon_share_item_formula);
            }
            tv_scan_name.setText(bean.getName());
            tv_share_people.setText("分享人："+bean.getSharerMobile());
            tv_data_count.setText("数据量："+bean.getDataCount());
            // The flag checks are independent ifs, not else-ifs, so a later true flag overwrites
            // what an earlier one set. For example, if isAllow and isRepeat are both true, the
            // repeat message wins and the button ends disabled. If none of allow, repeat or
            // wait-approve is true, tv_content and tv_accept keep their layout state.
            if (bean.isAllow()){
                tv_content.setText("点击申请接受，将向分享人发出申请，对方同意后，数据将传输到自己账号。");
                tv_content.setBackground(getResources().getDrawable(R.drawable.shape_scan_result));
                tv_content.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_accept.setEnabled(true);
                tv_accept.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
            }
            if (bean.isRepeat()){
                tv_content.setText("您已接收过该分享数据，不支持重复接收。");
                tv_content.setBackground(getResources().getDrawable(R.drawable.shape_scan_already_result));
                tv_content.setTextColor(Color.parseColor("#E85B5B"));
                tv_accept.setEnabled(false);
                tv_accept.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
            }
            if (bean.isWaitApprove()){
                tv_content.setText("接收申请正在审核中，请您耐心等待。");
                tv_content.setBackground(getResources().getDrawable(R.drawable.shape_scan_result_lose));
                tv_content.setTextColor(Color.parseColor("#F99734"));
                tv_accept.setEnabled(false);
                tv_accept.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
            }
            // An expired share hides the data panel entirely and shows the no-data panel, whatever
            // the earlier flags set.
            if (bean.isExpired()){
                ll_no_data.setVisibility(View.VISIBLE);
                rl_data.setVisibility(View.GONE);
            }
            // Checked last, so it always leaves the button disabled. It does not replace the text
            // chosen by the earlier flags.
            if (bean.isMine()){
                tv_accept.setEnabled(false);
                tv_accept.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                ToastUtils.show(this,"不能扫描自己的分享二维码");
            }
    }

    @Override
    public void ScanDataFail() {
        // A failed lookup shows the same empty state as a missing scan value.
        ll_no_data.setVisibility(View.VISIBLE);
        rl_data.setVisibility(View.GONE);
    }

    @Override
    public void ApplyAcceptSuccess() {
        ToastUtils.show(this,"申请已提交，请等待审核");
        Intent intent = new Intent(this, DataSharingActivity.class);
        // Opens DataSharingActivity with index 0, the same index SystemMessageActivity uses for
        // messages that are not share applications.
        intent.putExtra("index",0);
        startActivity(intent);
        finish();
    }

    @Override
    public void ApplyAcceptFail() {

    }
}
