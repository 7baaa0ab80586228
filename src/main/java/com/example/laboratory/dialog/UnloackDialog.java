/*
 * Shows an unlock confirmation dialog in one of two panels. When the user can unlock, it shows the
 * point balance, the phone text and the cost. Otherwise it shows the balance, the shortfall and a
 * customer-service number. setData fills the panel and stores the presenter, item id and service
 * number that onClick reads later. setData must therefore run after onCreate has inflated the
 * binding.
 */
package com.example.laboratory.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.laboratory.R;
import com.example.laboratory.databinding.DialogUnloackBinding;
import com.example.laboratory.integral.AddIntegralActivity;
import com.example.laboratory.mvp.LaboratoryPresenter;
import com.example.laboratory.mvp.LaboratoryProdDetailPresenter;
import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.base.BasePresenter;

import java.math.BigDecimal;

public class UnloackDialog extends BaseDialog implements View.OnClickListener {
    public UnloackDialog(Context context) {
        super(context);
    }

    public UnloackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UnloackDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Null until onCreate runs. Calling setData before the dialog is created (for example, before
     * show()) would dereference a null binding.
     */
    private DialogUnloackBinding binding;
    /**
     * Only LaboratoryPresenter and LaboratoryProdDetailPresenter instances receive the unlock call
     * in onClick. Any other type makes the confirm tap do nothing.
     */
    private BasePresenter mPresenter;
    private String mId;
    private String mPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogUnloackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inttView();
        initEvent();
    }
    private void initEvent(){
        binding.ivClose.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.flCall.setOnClickListener(this);
        binding.tvCallHelp.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
    }

    /**
     * @param presenter 解锁的Presenter
     * @param isCanUnLock 是否可以解锁
     * @param phone  尾号手机号用于展示
     * @param buyPhone 客服电话
     * @param jifen  用户的积分
     * @param buyIntegral 需要的积分
     * @param  gnumber 解锁的id
     */
    public void setData(BaseMvpPresenter presenter,boolean isCanUnLock,String phone,String buyPhone, int jifen, int buyIntegral, String gnumber){
        mPresenter=presenter;
        mId=gnumber;
        // Keeps the customer-service number, not the displayed phone. Both the help label and the
        // dialer intent use it.
        mPhone=buyPhone;
        if(isCanUnLock){
            binding.tvJifenAmount.setText(new BigDecimal(jifen).toString());
            binding.tvPhone.setText(phone);
            binding.tvNeedJifen.setText("-"+new BigDecimal(buyIntegral).toString()+"积分");
            binding.cl1.setVisibility(View.VISIBLE);
            binding.ll2.setVisibility(View.GONE);
        }else{
            setSpan(binding.tvHaveJifen,"积分余额："+new BigDecimal(jifen).toString());
            // Computes the shortfall as cost minus balance. For example, cost 500 and balance 320
            // give "还差180积分".
            binding.tvDiffJf.setText("还差"+new BigDecimal(String.valueOf(buyIntegral)).subtract(new BigDecimal(String.valueOf(jifen)))+"积分");
            binding.tvNeedJifenTwo.setText(new BigDecimal(buyIntegral).toString());
            binding.tvCallHelp.setText("联系客服："+mPhone);
            binding.cl1.setVisibility(View.GONE);
            binding.ll2.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Starts on the unlockable panel so the layout is defined before setData picks the real one.
     */
    private void inttView() {
        binding.cl1.setVisibility(View.VISIBLE);
        binding.ll2.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if(vid== R.id.iv_close){
            dismiss();
        }
        else if(vid== R.id.tv_recharge){
            // Closes the dialog before opening the top-up screen, so returning from it does not
            // show the stale balance.
            dismiss();
            getContext().startActivity(new Intent(getContext(), AddIntegralActivity.class));
        }
        else if(vid== R.id.fl_call){
            // Does not dismiss here. The presenter is expected to react to the unlock result.
            if(mPresenter instanceof LaboratoryPresenter){
                ((LaboratoryPresenter) mPresenter).unLock(mId);
            }
            else if(mPresenter instanceof LaboratoryProdDetailPresenter){
                ((LaboratoryProdDetailPresenter) mPresenter).unLock(mId);
            }
        }
        else if(vid== R.id.tv_cancel){
            dismiss();
        }
        else if(vid== R.id.tv_call_help){
            // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is
            // needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:"+mPhone);
            intent.setData(data);
            mContext.startActivity(intent);
        }
    }
    private void setSpan(TextView tv, String content){
        SpannableString string=new SpannableString(content);
        ForegroundColorSpan span=new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_222222));
        // Colors exactly the first five characters, the "积分余额：" label, and leaves the number in
        // the view's own color. Content shorter than five characters would make setSpan throw.
        string.setSpan(span,0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(string);
    }
}
