/*
 * Binds each assay entry of a personal assay list to its row: a 1-based rank, name, price, amount,
 * an ingredient grid, an optional sideways-scrolling method line, avatars of unlocked users,
 * supplier phone, publish time, district, and a "no more" footer on the last entry. convert does
 * the per-row binding. It hands the ingredient grid to setRlyChemistryList, which refills the
 * shared listBeanList field and builds a fresh five-column RlyIngredientAdapter on every bind. It
 * hands the avatar strip to setAssayHeadPortrait. Tapping the strip opens AssayUnlockUserActivity
 * for the entry's id, and tapping an ingredient cell opens LaboratoryProduActivity.
 */
package com.example.laboratory.labdetails.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.labdetails.AssayUnlockUserActivity;
import com.galvalio.common.bean.IngredientListBean;
import com.galvalio.common.bean.MyAssayDataBean;
import com.galvalio.common.utils.BusinessUtils;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class MyAssayAdapter extends BaseQuickAdapter<MyAssayDataBean.listBean, BaseViewHolder> {

    /**
     * Used for the child grid adapter, its GridLayoutManager, and for starting
     * LaboratoryProduActivity from ingredient clicks.
     */
    private Context mContext;
    /**
     * Starts AssayUnlockUserActivity when a row's avatar strip is tapped.
     */
    private Activity mActivity;

    /**
     * Scratch list shared by every row. setRlyChemistryList clears and refills it on each bind,
     * then may replace it with the list returned by BusinessUtils.replenishElementList.
     */
    private List<IngredientListBean> listBeanList = new ArrayList<>();

    public MyAssayAdapter(int layoutResId, List<MyAssayDataBean.listBean> data, Context context, Activity activity) {
        super(layoutResId, data);
        mContext = context;
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyAssayDataBean.listBean listBean) {

        // getItemPosition gives this bean's index in the adapter data. Because + is evaluated left
        // to right, the index and 1 are added as ints before the string join, so index 2 shows "3"
        // and not "21".
        holder.setText(R.id.tv_item_my_assay_rank, getItemPosition(listBean) + 1 + "");
        TextView tv_item_my_assay_title = holder.getView(R.id.tv_item_my_assay_title);
        tv_item_my_assay_title.setText(listBean.getName());  //化验项目名称
        // setMaxEms caps the title width at about 15 ems, while price, amount and district get
        // narrower caps below.
        tv_item_my_assay_title.setMaxEms(15);

        TextView tv_item_my_assay_price = holder.getView(R.id.tv_item_my_assay_price);
        tv_item_my_assay_price.setText(listBean.getFormattedPrice());
        tv_item_my_assay_price.setMaxEms(7);

        TextView tv_item_my_assay_num = holder.getView(R.id.tv_item_my_assay_num);
        tv_item_my_assay_num.setText("数量：" + listBean.getFormattedAmount());
        tv_item_my_assay_num.setMaxEms(7);

        RecyclerView rly_item_my_assay_chemistry_data = holder.getView(R.id.rly_item_my_assay_chemistry_data);
        setRlyChemistryList(listBean, rly_item_my_assay_chemistry_data);

        RoundTextView tv_item_my_assay_method_sign = holder.getView(R.id.tv_item_my_assay_method_sign);
        TextView tv_item_my_assay_method = holder.getView(R.id.tv_item_my_assay_method);

        LinearLayout ll_item_my_assay_method = holder.getView(R.id.ll_item_my_assay_method);

        // Without a formatted method name, the method row is collapsed with GONE and takes no
        // space. Otherwise it is set up as a single line that scrolls sideways.
        if (!TextUtils.isEmpty(listBean.getFormattedAssayMethodName())) {  //化验方法
            ll_item_my_assay_method.setVisibility(View.VISIBLE);
            tv_item_my_assay_method.setText(listBean.getFormattedAssayMethodName());
            // ScrollingMovementMethod together with horizontal scrolling lets a long method name
            // be dragged sideways instead of wrapping. The shared onTouchListener stops the
            // enclosing list from taking that drag.
            tv_item_my_assay_method.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_item_my_assay_method.setHorizontallyScrolling(true);
            tv_item_my_assay_method.setFocusable(true);
            tv_item_my_assay_method.setOnTouchListener(onTouchListener);
        } else {
            ll_item_my_assay_method.setVisibility(View.GONE);
        }

        LinearLayout ll_head_portrait = holder.getView(R.id.ll_item_my_assay_head_portrait);
        RoundImageView iv_my_assay_one = holder.getView(R.id.iv_my_assay_one);
        RoundImageView iv_my_assay_two = holder.getView(R.id.iv_my_assay_two);
        RoundImageView iv_my_assay_three = holder.getView(R.id.iv_my_assay_three);
        RoundImageView iv_my_assay_four = holder.getView(R.id.iv_my_assay_four);
        RoundImageView iv_my_assay_five = holder.getView(R.id.iv_my_assay_five);

        // getUnlockUserList() is dereferenced directly, so it must not be null. With no users the
        // strip becomes INVISIBLE rather than GONE, which keeps the row's layout height, and
        // setAssayHeadPortrait is only reached with at least one user.
        if (listBean.getUnlockUserList().size() > 0) {
            ll_head_portrait.setVisibility(View.VISIBLE);
            setAssayHeadPortrait(listBean, iv_my_assay_one, iv_my_assay_two, iv_my_assay_three, iv_my_assay_four, iv_my_assay_five);
        } else {
            ll_head_portrait.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tv_item_assay_supplier_phone, "供货商: " + listBean.getMobile());

        // Publish time in "yyyy.MM.dd HH:mm" followed by the suffix 发布.
        holder.setText(R.id.tv_item_my_assay_publish_time, BusinessUtils.getTimeStampToStr(Long.valueOf(listBean.getPublishTime()), "yyyy.MM.dd HH:mm") + "发布");


        TextView tv_item_my_assay_location_name = holder.getView(R.id.tv_item_my_assay_location_name);
        tv_item_my_assay_location_name.setText(listBean.getDistrictName()); //发布地址
        tv_item_my_assay_location_name.setMaxEms(10);

        TextView tv_no_more = holder.getView(R.id.tv_no_more);

        // Set in both branches because a recycled holder would otherwise keep the previous entry's
        // footer state.
        if (listBean.isLast()) {
            tv_no_more.setVisibility(View.VISIBLE);
        } else {
            tv_no_more.setVisibility(View.GONE);
        }

        // The listener is re-created on each bind so it captures the current listBean. The id
        // travels two levels deep: the Bundle under the extra "data", then its "Id" string.
        ll_head_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AssayUnlockUserActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("Id", listBean.getId());

                intent.putExtra("data", mBundle);
                mActivity.startActivity(intent);
            }
        });

    }

    //设置已解锁用户的头像，最后一位显示箭头
    private void setAssayHeadPortrait(MyAssayDataBean.listBean listBean, RoundImageView iv_my_assay_one, RoundImageView iv_my_assay_two,
                                      RoundImageView iv_my_assay_three, RoundImageView iv_my_assay_four, RoundImageView iv_my_assay_five) {
        // Avatars fill the leading slots, up to four, and the arrow icon goes in the slot right
        // after the last avatar. Example: 2 users fill slots one and two, slot three gets the
        // arrow, and four and five are hidden. With 6 users, slots one to four get avatars and
        // five gets the arrow, so users past the fourth are not shown. Each avatar is loaded from
        // the element's toString(). A size of 0 matches no branch and changes nothing.
        if (listBean.getUnlockUserList().size() == 1) {
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(0).toString()).into(iv_my_assay_one);
            iv_my_assay_two.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_head_portrait_right_arrows));

            // Every branch sets all five slots' visibility explicitly, so a recycled row that
            // earlier showed more avatars does not keep stale ones visible.
            iv_my_assay_one.setVisibility(View.VISIBLE);
            iv_my_assay_two.setVisibility(View.VISIBLE);
            iv_my_assay_three.setVisibility(View.INVISIBLE);
            iv_my_assay_four.setVisibility(View.INVISIBLE);
            iv_my_assay_five.setVisibility(View.INVISIBLE);
        } else if (listBean.getUnlockUserList().size() == 2) {
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(0).toString()).into(iv_my_assay_one);
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(1).toString()).into(iv_my_assay_two);
            iv_my_assay_three.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_head_portrait_right_arrows));

            iv_my_assay_one.setVisibility(View.VISIBLE);
            iv_my_assay_two.setVisibility(View.VISIBLE);
            iv_my_assay_three.setVisibility(View.VISIBLE);
            iv_my_assay_four.setVisibility(View.INVISIBLE);
            iv_my_assay_five.setVisibility(View.INVISIBLE);
        } else if (listBean.getUnlockUserList().size() == 3) {
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(0).toString()).into(iv_my_assay_one);
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(1).toString()).into(iv_my_assay_two);
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(2).toString()).into(iv_my_assay_three);
            iv_my_assay_four.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_head_portrait_right_arrows));

            iv_my_assay_one.setVisibility(View.VISIBLE);
            iv_my_assay_two.setVisibility(View.VISIBLE);
            iv_my_assay_three.setVisibility(View.VISIBLE);
            iv_my_assay_four.setVisibility(View.VISIBLE);
            iv_my_assay_five.setVisibility(View.INVISIBLE);
        } else if (listBean.getUnlockUserList().size() >= 4) {
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(0).toString()).into(iv_my_assay_one);
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(1).toString()).into(iv_my_assay_two);
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(2).toString()).into(iv_my_assay_three);
            Glide.with(getContext()).load(listBean.getUnlockUserList().get(3).toString()).into(iv_my_assay_four);
            iv_my_assay_five.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_head_portrait_right_arrows));

            iv_my_assay_one.setVisibility(View.VISIBLE);
            iv_my_assay_two.setVisibility(View.VISIBLE);
            iv_my_assay_three.setVisibility(View.VISIBLE);
            iv_my_assay_four.setVisibility(View.VISIBLE);
            iv_my_assay_five.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the ingredient grid for one assay, or leaves the RecyclerView INVISIBLE (space kept)
     * when the ingredient list is empty.
     */
    private void setRlyChemistryList(MyAssayDataBean.listBean listBean, RecyclerView rly_item_my_assay_chemistry_data) {
        if (listBean.getIngredientList().size() > 0) {
            rly_item_my_assay_chemistry_data.setVisibility(View.VISIBLE);
            if (listBeanList != null) {
                listBeanList.clear();
            }
            // Both branches compute the same count, the cells missing from a full last row of
            // five, and pass it to BusinessUtils.replenishElementList. Example: 7 ingredients give
            // 7 % 5 = 2, so 3 is passed. 3 ingredients give 5 - 3 = 2. 5 or 10 ingredients leave
            // remainder 0, so there is no call. The returned list replaces listBeanList.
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


            // A new child adapter and layout manager are created on every bind. The first
            // constructor argument is 3 here, while MyAssayRelationAdapter passes 2.
            RlyIngredientAdapter mRlyIngredientAdapter = new RlyIngredientAdapter(3, mContext);
            // Five columns, matching the padding of the list to a multiple of five above.
            rly_item_my_assay_chemistry_data.setLayoutManager(new GridLayoutManager(mContext, 5,
                    RecyclerView.VERTICAL, false));
            rly_item_my_assay_chemistry_data.setAdapter(mRlyIngredientAdapter);
            mRlyIngredientAdapter.notifySetListDataChanged(listBeanList);

            mRlyIngredientAdapter.setOnItemClickListener(new RlyIngredientAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Every cell opens LaboratoryProduActivity with the assay's own id under "ID".
                    // The clicked position is not used.
                    mContext.startActivity(new Intent(mContext, LaboratoryProduActivity.class).putExtra("ID", listBean.getId()));
                }
            });


        } else {
            rly_item_my_assay_chemistry_data.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One listener shared by every row's method text. On ACTION_DOWN and ACTION_MOVE it asks the
     * parent not to intercept touches, so a sideways drag scrolls the text rather than the list.
     * ACTION_UP lets the parent intercept again.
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

            // Returning false leaves the event unconsumed, so the TextView's own handling,
            // including ScrollingMovementMethod, still runs.
            return false;
        }
    };
}
