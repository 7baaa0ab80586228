/*
 * Bottom sheet that shows an HTML audit result for a laboratory or a laboratory product. It
 * extends Dialog directly, so BaseDialog's 80% width and ImmersionBar setup do not apply, and
 * onCreate sizes the window itself. setData must follow show() because it writes into binding.
 */
package com.example.laboratory.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.laboratory.databinding.DialogLaboratoryAuditResultsBinding;
import com.galvalio.common.utils.BusinessUtils;

public class LaboratoryAuditResultsDialog extends Dialog{
    private DialogLaboratoryAuditResultsBinding binding;
    public LaboratoryAuditResultsDialog(@NonNull Context context) {
        super(context);
    }
    public LaboratoryAuditResultsDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    protected LaboratoryAuditResultsDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLaboratoryAuditResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //点击空白区域是否响应点击事件
        setCanceledOnTouchOutside(true);
        //是否可以取消点击空白区域
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full device width and 47% of the device height, anchored to the bottom; a 2000px-tall
        // screen gives (int)(2000 * 0.47) = 940px.
        wlp.width  =   BusinessUtils.getDeviceWidth(getContext());//屏幕宽度
        wlp.height =   (int) (BusinessUtils.getDeviceHeight(getContext())*0.47);;//屏幕高度 47%
        wlp.gravity = Gravity.BOTTOM;//底部显示
        window.setAttributes(wlp);
        initView();
        initEvent();
    }

    private void initEvent() {
        binding.ivClose.setOnClickListener(v->{
            dismiss();
        });
    }

    /**
     * @param type  0 化验室审核 1 化验产品审核
     */
    public void setData(int type,String data){
        // Types other than 0 and 1 leave the title as it was.
        if(type == 0){
            binding.tvTitle.setText("化验室审核结果");
        }else if(type == 1){
            binding.tvTitle.setText("化验产品审核结果");
        }
        // Parses data as HTML with no image getter and no custom tag handler, so only the tags
        // Html supports on its own get styled.
        binding.tvAuditResults.setText(Html.fromHtml(data,null,null));
    }
    private void initView() {

    }
}
