/*
 * Lets the user delete saved filter labels of one kind, stored as JSON through SpUtils under a key
 * chosen by mType. onCreate builds the adapter over fillterLabelBeans and sets up the flex layout.
 * setType must come after show(), because initData uses the binding and adapter; it loads the
 * stored list into that same list. Each deletion writes the list back under the same key, posts an
 * EventBean so other screens refresh, and closes the dialog once no labels are left.
 */
package com.example.laboratory.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.laboratory.adapter.FillterLabelAdapter;
import com.example.laboratory.base.FillterLabelBean;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.DialogDeleteFillterLabelBinding;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.StringUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选条件dialog
 */
public class DeleteFillterLabelDialog extends BaseDialog {
    private DialogDeleteFillterLabelBinding binding;

    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Handed to the adapter at construction and refilled in place by initData rather than
     * replaced, so the reference given to the adapter stays current.
     */
    private List<FillterLabelBean> fillterLabelBeans = new ArrayList<>();//筛选条件列表
    private FillterLabelAdapter fillterLabelAdapter;
    private String fillter_label;//选中的标签数据
    /**
     * Values other than -1, 0 and 1 select no key: nothing loads, and deletions are neither saved
     * nor announced.
     */
    private int mType =-1;//哪个筛选类型 -1标签 0内购市场 1采购市场

    public DeleteFillterLabelDialog(@NonNull Context context) {
        super(context);
    }

    public DeleteFillterLabelDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    protected DeleteFillterLabelDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeleteFillterLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        binding.ivClose.setOnClickListener(v->{
            dismiss();
        });
    }

    /**
     * 设置筛选标签的类型
     * @param type = -1标签 0内购市场 1采购市场
     */
    public void setType(int type){
        // Each call reads storage again for the new type.
        mType = type;
        initData();
    }

    private void initView() {
        fillterLabelAdapter = new FillterLabelAdapter(1,getContext(), fillterLabelBeans, new FillterLabelAdapter.OnItemClickLisener() {
            @Override
            public void onItemClick(int pos, FillterLabelBean bean) {
            }
            //删除操作
            @Override
            public void onDeleted(int pos, FillterLabelBean bean) {
                // The posted event carries the deleted label's isSelect value turned into a string
                // by concatenation.
                if(mType == -1){
                    SpUtils.putString(getContext(),"FILLTER_LABEL", GsonUtils.toJson(fillterLabelBeans));
                    EventBus.getDefault().post(new EventBean("REFRESH_LABEL",""+bean.getIsSelect()));//刷新标签禁用/启用
                }else if(mType == 0){
                    SpUtils.putString(getContext(),"FILLTER_MARKET_GY", GsonUtils.toJson(fillterLabelBeans));
                    EventBus.getDefault().post(new EventBean("REFRESH_FILLTER_MARKET_GY",""+bean.getIsSelect()));//刷新内购市场筛选条件操作
                }else if(mType == 1){
                    SpUtils.putString(getContext(),"FILLTER_MARKET_CG", GsonUtils.toJson(fillterLabelBeans));
                    EventBus.getDefault().post(new EventBean("REFRESH_FILLTER_MARKET_CG",""+bean.getIsSelect()));//刷新采购市场筛选条件操作
                }
                // Closes the dialog once the last label is gone, since an empty list leaves
                // nothing to delete.
                if(fillterLabelBeans.size() == 0){
                    dismiss();
                }
            }
        });
        flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(4);//子元素在侧轴上拉伸
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//左对齐
        flexboxLayoutManager.setAutoMeasureEnabled(true);
        binding.rlLabel.setLayoutManager(flexboxLayoutManager);
        binding.rlLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 5dp gap below each label so wrapped rows don't touch.
                outRect.bottom = SizeUtils.dp2px(5);
            }
        });
        binding.rlLabel.setAdapter(fillterLabelAdapter);
    }

    private void initData(){
        if(mType == -1){
            fillter_label  = SpUtils.getString(getContext(),"FILLTER_LABEL","");
        }else if(mType == 0){
            fillter_label  = SpUtils.getString(getContext(),"FILLTER_MARKET_GY","");
        }else if(mType == 1){
            fillter_label  = SpUtils.getString(getContext(),"FILLTER_MARKET_CG","");
        }
        // An empty or missing stored string leaves the list holding whatever it already had.
        if(StringUtil.isNotEmpty(fillter_label)){
            List<FillterLabelBean>  list = GsonUtils.fromJson(fillter_label,new TypeToken<List<FillterLabelBean>>(){}.getType());
            fillterLabelBeans.clear();
            fillterLabelBeans.addAll(list);
            // Posted so it runs after layout, when rlLabel has a measured width. For example, a
            // width of 1000px at density 3 gives 1000/2 - 75 = 425px as the label maximum width.
            binding.rlLabel.post(() -> {//获取可见框的宽度
                //计算flexboxLisyout允许的最大宽度，设置label自适应
                fillterLabelAdapter.setMaxWeight((binding.rlLabel.getMeasuredWidth()/2)- SizeUtils.dp2px(25));
            });
        }
    }
}
