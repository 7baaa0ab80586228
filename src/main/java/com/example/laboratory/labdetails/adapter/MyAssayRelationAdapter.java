/*
 * Binds each assay related to a laboratory to its row: the lab's avatar and name, the assay title,
 * price, 1-based rank, amount, an ingredient grid, an optional sideways-scrolling method line, the
 * publish time, and a "no more" footer on the last entry. The ingredient grid is prepared through
 * the shared listBeanList field and a new five-column RlyIngredientAdapter on each bind. Tapping
 * the lab avatar or name opens LaboratoryDetailActivity for the lab's id. The replenish-element
 * button passes the assay's id, name and position to AssayDetailsActivity, and any ingredient cell
 * opens LaboratoryProduActivity.
 */
package com.example.laboratory.labdetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.labdetails.AssayDetailsActivity;
import com.galvalio.common.bean.IngredientListBean;
import com.galvalio.common.bean.LabMyRelationshipBean;
import com.galvalio.common.utils.BusinessUtils;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.List;

//实验室关联化验的列表适配器
public class MyAssayRelationAdapter extends BaseQuickAdapter<LabMyRelationshipBean.listBean, BaseViewHolder> {

    /**
     * Used for the child grid and for starting the lab detail and product screens.
     */
    private Context mContext;
    /**
     * Receives the replenish-element callback from each row's button.
     */
    private AssayDetailsActivity mAssayDetailsActivity;

    /**
     * Scratch list shared by every row; setRlyChemistryList clears, refills and may replace it on
     * each bind.
     */
    private List<IngredientListBean> listBeanList = new ArrayList<>();

    public MyAssayRelationAdapter(int layoutResId, List<LabMyRelationshipBean.listBean> data, Context context, AssayDetailsActivity assayDetailsActivity) {
        super(layoutResId, data);
        mContext = context;
        mAssayDetailsActivity = assayDetailsActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LabMyRelationshipBean.listBean listBean) {

        RoundImageView iv_assay_relation_head_portrait = holder.getView(R.id.iv_assay_relation_head_portrait);
        // getLaboratory() is dereferenced without a check, so each entry must carry a laboratory.
        // Its id also drives the two click handlers at the end of convert.
        Glide.with(getContext()).load(listBean.getLaboratory().getAvatarUrl()).into(iv_assay_relation_head_portrait);
        TextView tv_assay_relation_lab_name = holder.getView(R.id.tv_assay_relation_lab_name);
        tv_assay_relation_lab_name.setText(listBean.getLaboratory().getName());

        TextView tv_assay_relation_titel = holder.getView(R.id.tv_assay_relation_titel);
        tv_assay_relation_titel.setText(listBean.getName());
        tv_assay_relation_titel.setMaxEms(13);

        TextView tv_assay_relation_price = holder.getView(R.id.tv_assay_relation_price);
        tv_assay_relation_price.setText(listBean.getFormattedPrice());
        tv_assay_relation_price.setMaxEms(7);

        // The int addition happens before the string join, so index 0 shows "1".
        holder.setText(R.id.tv_assay_relation_rank, getItemPosition(listBean) + 1 + "");


        TextView tv_assay_relation_num = holder.getView(R.id.tv_assay_relation_num);
        tv_assay_relation_num.setText("数量：" + listBean.getFormattedAmount());
        tv_assay_relation_num.setMaxEms(7);

        RecyclerView rly_assay_relation_chemistry_data = holder.getView(R.id.rly_assay_relation_chemistry_data);
        setRlyChemistryList(listBean, rly_assay_relation_chemistry_data);

        RoundTextView tv_assay_relation_method_sign = holder.getView(R.id.tv_assay_relation_method_sign);
        TextView tv_assay_relation_method = holder.getView(R.id.tv_assay_relation_method);

        LinearLayout ll_assay_relation_method = holder.getView(R.id.ll_assay_relation_method);

        // Without a formatted method name the row collapses with GONE. Otherwise the text scrolls
        // sideways on one line, and onTouchListener keeps the parent list from taking the drag.
        if (!TextUtils.isEmpty(listBean.getFormattedAssayMethodName())) {  //化验方法
            ll_assay_relation_method.setVisibility(View.VISIBLE);
            tv_assay_relation_method.setText(listBean.getFormattedAssayMethodName());
            tv_assay_relation_method.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_assay_relation_method.setHorizontallyScrolling(true);
            tv_assay_relation_method.setFocusable(true);
            tv_assay_relation_method.setOnTouchListener(onTouchListener);
        } else {
            ll_assay_relation_method.setVisibility(View.GONE);
        }

        // Publish time in "yyyy.MM.dd HH:mm" followed by the suffix 发布.
        holder.setText(R.id.tv_assay_relation_publish_time, BusinessUtils.getTimeStampToStr(Long.valueOf(listBean.getPublishTime()), "yyyy.MM.dd HH:mm") + "发布");

        RoundTextView btn_replenish_element_msg = holder.getView(R.id.btn_replenish_element_msg);

        TextView tv_no_more = holder.getView(R.id.tv_no_more);

        // Both branches run so that a recycled holder does not keep a previous entry's footer.
        if (listBean.isLast()) {
            tv_no_more.setVisibility(View.VISIBLE);
        } else {
            tv_no_more.setVisibility(View.GONE);
        }


        //补充元素
        btn_replenish_element_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItemPosition runs at click time, not bind time, so the position passed is the
                // entry's index in the data when it is tapped.
                mAssayDetailsActivity.setReplenishElement(listBean.getId(), listBean.getName(), getItemPosition(listBean));
            }
        });

        // The avatar and the lab name both open LaboratoryDetailActivity with the laboratory's id
        // under "ID". Ingredient cells, by contrast, pass the assay's id under the same key.
        iv_assay_relation_head_portrait.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, LaboratoryDetailActivity.class).putExtra("ID", listBean.getLaboratory().getId())));

        tv_assay_relation_lab_name.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, LaboratoryDetailActivity.class).putExtra("ID", listBean.getLaboratory().getId())));

    }


    /**
     * With ingredients present, the list is padded toward a multiple of five by passing the number
     * of missing cells to BusinessUtils.replenishElementList. Example: 8 ingredients give 8 % 5 =
     * 3, so 2 is passed. 4 ingredients give 5 - 4 = 1. 5 ingredients give remainder 0, so there is
     * no call. An empty list leaves the grid INVISIBLE.
     */
    private void setRlyChemistryList(LabMyRelationshipBean.listBean listBean, RecyclerView rly_item_my_assay_chemistry_data) {
        if (listBean.getIngredientList().size() > 0) {
            rly_item_my_assay_chemistry_data.setVisibility(View.VISIBLE);
            if (listBeanList != null) {
                listBeanList.clear();
            }
            if (listBean.getIngredientList().size() > 5) {
                listBeanList.addAll(listBean.getIngredientList());
                int moder = listBean.getIngredientList().size() % 5;
                if (moder > 0) {
                    listBeanList = BusinessUtils.replenishElementList(listBeanList, (5 - moder));

                }
            } else {
                listBeanList.addAll(listBean.getIngredientList());
                int moder = listBean.getIngredientList().size() % 5;
                if (moder > 0) {
                    listBeanList = BusinessUtils.replenishElementList(listBeanList, (5 - listBean.getIngredientList().size()));

                }
            }

            // A new child adapter is built on each bind, with 2 as its first argument, and shown
            // in a five-column vertical grid.
            RlyIngredientAdapter mRlyIngredientAdapter = new RlyIngredientAdapter(2, mContext);
            rly_item_my_assay_chemistry_data.setLayoutManager(new GridLayoutManager(mContext, 5,
                    RecyclerView.VERTICAL, false));
            rly_item_my_assay_chemistry_data.setAdapter(mRlyIngredientAdapter);
            mRlyIngredientAdapter.notifySetListDataChanged(listBeanList);

            mRlyIngredientAdapter.setOnItemClickListener(new RlyIngredientAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Any cell opens LaboratoryProduActivity with the assay's id; the clicked
                    // position is not used.
                    mContext.startActivity(new Intent(mContext, LaboratoryProduActivity.class).putExtra("ID", listBean.getId()));
                }
            });


        } else {
            rly_item_my_assay_chemistry_data.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * While the method text is pressed or dragged, the parent is asked not to intercept touches,
     * so a sideways drag scrolls the text. On ACTION_UP interception is allowed again.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN)
                v.getParent().requestDisallowInterceptTouchEvent(true);

            else if (ev.getAction() == MotionEvent.ACTION_MOVE)
                v.getParent().requestDisallowInterceptTouchEvent(true);

            else if (ev.getAction() == MotionEvent.ACTION_UP)
                v.getParent().requestDisallowInterceptTouchEvent(false);

            // Returning false lets the TextView's own scrolling still handle the event.
            return false;
        }
    };
}
