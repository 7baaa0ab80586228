/*
 * Binds each purchased or published assay record to a list row, and the type passed to the
 * constructor decides which views show. Type 1 shows buyer-side details: purchase time, paid
 * points and an arrow-toggled panel. Type 4 shows the publisher's review status with delete, edit,
 * reject-reason, image and description controls. Shared parts are filled for every type
 * afterwards: rank, title, price, amount, assay method, supplier, district and an ingredient grid
 * padded to full rows of five. Taps either post to EventBus (edit, delete, image preview) or start
 * activities directly through the held Context.
 */
package com.example.laboratory.labdetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.dialog.LaboratoryAuditResultsDialog;
import com.example.laboratory.labdetails.AssayUnlockUserActivity;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.bean.ImageBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.IngredientListBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.utils.BusinessUtils;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyBuyAssayAdapter extends BaseQuickAdapter<MyBuyAssayDataBean.ListBean, BaseViewHolder> {
    /**
     * Scratch list reused by every bind to build the padded ingredient grid. Reusing it across
     * rows works because RlyIngredientAdapter.notifySetListDataChanged copies the entries into its
     * own list.
     */
    private List<IngredientListBean> listBeanList = new ArrayList<>();
    private Context mContext;
    /**
     * One dialog reference is shared by all rows, so a reject-reason tap is ignored while any
     * row's dialog is still showing.
     */
    private LaboratoryAuditResultsDialog laboratoryAuditResultsDialog;
    //类型（1 我的购买 4 发布）
    private int mType = 0;
    /**
     * Shared preview list, cleared and rebuilt from the tapped row's images on each thumbnail tap,
     * then posted inside an ImageBean.
     */
    private List<ImgInfoBean> imgList = new ArrayList<>();

    /**
     * type selects the mode (1 or 4). layoutResId must contain every view id looked up in convert,
     * because both modes fetch all of them before branching.
     */
    public MyBuyAssayAdapter(int type, int layoutResId, List<MyBuyAssayDataBean.ListBean> list, Context mContext) {
        super(layoutResId, list);
        this.mContext = mContext;
        this.mType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyBuyAssayDataBean.ListBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        //局部刷新
        if (payloads != null && payloads.size() > 0 && (payloads.get(0).equals("POSITION"))) {
            RoundTextView roundTextView = helper.getView(R.id.tv_my_buy_rank);
            roundTextView.setText("" + (getItemPosition(item) + 1));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBuyAssayDataBean.ListBean item) {
        RoundTextView tvRank = helper.getView(R.id.tv_my_buy_rank);
        TextView tvTitle = helper.getView(R.id.tv_my_buy_title);
        TextView tvPrice = helper.getView(R.id.tv_my_buy_price);
        TextView tvNum = helper.getView(R.id.tv_my_buy_num);
        RecyclerView rtyChemistryData = helper.getView(R.id.rly_my_buy_chemistry_data);
        ConstraintLayout cl_assay_method = helper.getView(R.id.cl_assay_method);
        LinearLayout ll_assay_method = helper.getView(R.id.ll_assay_method);
        RoundTextView tv_item_assay_method_sign = helper.getView(R.id.tv_item_assay_method_sign);
        View line_item_my_assay_buy = helper.getView(R.id.line_item_my_assay_buy);
        TextView tv_item_assay_method = helper.getView(R.id.tv_item_assay_method);
        //供应商信息
        RoundImageView iv_my_assay_buy_avatar = helper.getView(R.id.iv_my_assay_buy_avatar);
        TextView tv_my_assay_buy_lab_name = helper.getView(R.id.tv_my_assay_buy_lab_name);
        TextView tv_my_assay_buy_publish_time = helper.getView(R.id.tv_my_assay_buy_publish_time);
        TextView tv_supplier_phone = helper.getView(R.id.tv_supplier_phone);
        TextView tv_my_assay_location_name = helper.getView(R.id.tv_my_assay_location_name);

        RoundImageView btn_downward_arrows = helper.getView(R.id.btn_downward_arrows);
        LinearLayout ll_upward_arrows = helper.getView(R.id.ll_upward_arrows);
        TextView tv_item_buy_time = helper.getView(R.id.tv_item_buy_time);
        TextView tv_item_pay_integral = helper.getView(R.id.tv_item_pay_integral);
        RoundImageView btn_upward_arrows = helper.getView(R.id.btn_upward_arrows);
        TextView tv_no_more = helper.getView(R.id.tv_no_more);
        ImageView iv_item_phone_sping = helper.getView(R.id.iv_item_phone_sign);
        ConstraintLayout cl_my_assay_buy_lab_name = helper.getView(R.id.cl_my_assay_buy_lab_name);
        //审核
        ConstraintLayout cl_release = helper.getView(R.id.cl_release);
        TextView tv_release_time = helper.getView(R.id.tv_release_time);
        TextView rv_unlock_num = helper.getView(R.id.rv_unlock_num);
        ImageView iv_lab_right = helper.getView(R.id.iv_lab_right);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_go_detail = helper.getView(R.id.tv_go_detail);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_des_status = helper.getView(R.id.tv_des_status);
        RecyclerView rl_pro_images = helper.getView(R.id.rl_pro_images);
        View line_release = helper.getView(R.id.line_release);
        Group group_type_4 = helper.getView(R.id.group_type_4);
        // Reset on every bind because holders are recycled. The type-4 branch hides the group
        // again for pending or rejected items.
        group_type_4.setVisibility(View.VISIBLE);
        if (mType == 1) {
            rl_pro_images.setVisibility(View.GONE);
            tv_des.setVisibility(View.GONE);
            line_release.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            tv_go_detail.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            cl_release.setVisibility(View.GONE);
            iv_lab_right.setVisibility(View.GONE);
            //供应商信息
            tv_my_assay_buy_publish_time.setVisibility(View.VISIBLE);
            iv_item_phone_sping.setVisibility(View.VISIBLE);
            // The panel's open state lives only in the view, not in the item, so a recycled holder
            // keeps whatever state the previous row left. The down arrow shows only while the
            // panel is closed.
            if (ll_upward_arrows.getVisibility() == View.VISIBLE) {
                btn_downward_arrows.setVisibility(View.INVISIBLE);
            } else {
                btn_downward_arrows.setVisibility(View.VISIBLE);
            }
            tv_supplier_phone.setTextColor(ContextCompat.getColor(mContext, R.color.color_3d64ff));
        } else if (mType == 4) {
            line_release.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            tv_go_detail.setVisibility(View.GONE);
            if (item.getApproveStatus() == 1) {
                tv_status.setText("审核中");
                tv_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFEAD6));
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7E00));
            } else if (item.getApproveStatus() == 2) {
                tv_status.setText("已通过");
                tv_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_DCE3FF));
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_3d64ff));
                tv_edit.setVisibility(View.VISIBLE);
                tv_edit.setOnClickListener(view -> {
                    // Edit is handed off as an EventBean tagged "EDIT_LISTBEAN" carrying this
                    // item; the adapter opens no screen itself.
                    EventBus.getDefault().post(new EventBean(("EDIT_LISTBEAN"), item));

                });
            } else if (item.getApproveStatus() == 3) {
                tv_status.setText("未通过");
                tv_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFE1E1));
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA1515));
                tv_go_detail.setVisibility(View.VISIBLE);
                tv_go_detail.setOnClickListener(view -> {
                    // An empty reject message makes the tap do nothing, and a dialog that is
                    // already open blocks a second one.
                    if (!TextUtils.isEmpty(item.getRejectMessage())) {
                        if (laboratoryAuditResultsDialog != null && laboratoryAuditResultsDialog.isShowing()) {
                            return;
                        }
                        laboratoryAuditResultsDialog = new LaboratoryAuditResultsDialog(getContext(), R.style.DialogNoTitleStyleTranslucentBgBottom);
                        laboratoryAuditResultsDialog.show();
                        laboratoryAuditResultsDialog.setData(1, item.getRejectMessage());
                    }
                });
            } else {
                tv_status.setVisibility(View.GONE);
            }
            // Pending and rejected items swap the supplier group for an image strip and an
            // expandable description, and show creation time instead of publish time.
            if (item.getApproveStatus() == 1 || item.getApproveStatus() == 3) {
                tv_des.setVisibility(View.VISIBLE);
                List<ProImgInfoBean> list = new ArrayList<>();
                group_type_4.setVisibility(View.GONE);
                // The test report, when present, goes first and the pictures follow in order. For
                // example, one report and two pictures give three thumbnails with the report at
                // index 0.
                if (!TextUtils.isEmpty(item.getTestReport())) {
                    ProImgInfoBean proImgInfoBean = new ProImgInfoBean();
                    proImgInfoBean.setImgUrl(item.getTestReport());
                    list.add(0, proImgInfoBean);
                }
                if (item.getPictureList() != null && item.getPictureList().size() > 0) {
                    CollectionUtils.forAllDo(item.getPictureList(), (index, photoP) -> {
                        ProImgInfoBean proImgInfoBean = new ProImgInfoBean();
                        proImgInfoBean.setImgUrl(photoP);
                        list.add(proImgInfoBean);
                    });
                }
                if (list.size() == 0) {
                    rl_pro_images.setVisibility(View.GONE);
                } else {
                    rl_pro_images.setVisibility(View.VISIBLE);
                    rl_pro_images.setHasFixedSize(true);
                    rl_pro_images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    // A type-1 callback is a thumbnail tap whose data is the tapped index. Every
                    // URL in this row's list is repackaged as an ImgInfoBean with no bitmap or Uri
                    // and posted on EventBus together with that index.
                    ProImgAdapter proImgAdapter = new ProImgAdapter(mContext, false, (type, data) -> {
                        if (type == 1) {
                            imgList.clear();
                            int position = (int) data;
                            for (int i = 0; i < list.size(); i++) {
                                ImgInfoBean imgInfoBean = new ImgInfoBean();
                                imgInfoBean.setPhotoPath(list.get(i).getImgUrl());
                                imgInfoBean.setBitmap(null);
                                imgInfoBean.setUri(null);
                                imgList.add(imgInfoBean);
                            }
                            ImageBean imageBean = new ImageBean(position, imgList);
                            EventBus.getDefault().post(imageBean);
                        }
                    });
                    rl_pro_images.setAdapter(proImgAdapter);
                    proImgAdapter.setData(list);
                }
                //制品创建日期
                if (!TextUtils.isEmpty(item.getCreateTime())) {
                    // createTime must be a numeric string, because Long.valueOf throws
                    // NumberFormatException otherwise; the same holds for publishTime below.
                    tv_release_time.setText(BusinessUtils.getTimeStampToStr(Long.valueOf(item.getCreateTime()), "yyyy.MM.dd HH:mm") + "创建");
                } else {
                    tv_release_time.setText("");
                }
                // The expanded flag is stored on the item, so the description keeps its state
                // across recycling. Collapsed means two lines with a trailing ellipsis.
                if (item.isExpend()) {
                    tv_des.setMaxLines(Integer.MAX_VALUE);
                    tv_des.setEllipsize(null);
                } else {
                    tv_des.setMaxLines(2);
                    tv_des.setEllipsize(TextUtils.TruncateAt.END);
                }
                tv_des.setText(item.getAggregateDescribe());
                //展开或者收起
                tv_des.post(() -> {
                    if (tv_des.getLineCount() > 0) {
                        if (tv_des.getLayout().getEllipsisCount(tv_des.getLineCount() - 1) > 0) {
                            tv_des_status.setVisibility(View.VISIBLE);
                            tv_des_status.setText("展开");
                        } else {
                            tv_des_status.setVisibility(item.isExpend() ? View.VISIBLE : View.GONE);
                            tv_des_status.setText("收起");
                        }
                    }
                });
                // Applies the layout opposite to the current flag, then flips the flag and re-sets
                // the text.
                tv_des.setOnClickListener(v -> {
                    if (item.isExpend()) {
                        tv_des.setMaxLines(2);
                        tv_des.setEllipsize(TextUtils.TruncateAt.END);
                        tv_des_status.setText("展开");
                    } else {
                        tv_des.setMaxLines(Integer.MAX_VALUE);
                        tv_des.setEllipsize(null);
                        tv_des_status.setText("收起");
                    }
                    item.setExpend(!item.isExpend());
                    tv_des.setText(item.getAggregateDescribe());
                });
                // The label delegates to the description's click handler, so both share one toggle
                // path.
                tv_des_status.setOnClickListener(v -> tv_des.callOnClick());
            } else {
                // Approved or other statuses show no images or description; the time line shows
                // the publish time.
                rl_pro_images.setVisibility(View.GONE);
                tv_des.setVisibility(View.GONE);
                tv_des_status.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getPublishTime())) {
                    tv_release_time.setText(BusinessUtils.getTimeStampToStr(Long.valueOf(item.getPublishTime()), "yyyy.MM.dd HH:mm") + "发布");
                } else {
                    tv_release_time.setText("");
                }
            }
            //删除
            tv_delete.setOnClickListener(v -> EventBus.getDefault().post(new EventBean("DELETE_LISTBEAN", item)));
            // Common publish-mode setup for every status: no down arrow, the release row and its
            // arrow shown, and the buyer-only publish time and phone icon hidden.
            btn_downward_arrows.setVisibility(View.GONE);
            cl_release.setVisibility(View.VISIBLE);
            iv_lab_right.setVisibility(View.VISIBLE);
            tv_my_assay_buy_publish_time.setVisibility(View.GONE);
            iv_item_phone_sping.setVisibility(View.GONE);
            tv_supplier_phone.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
            tv_supplier_phone.setText("供货商：" + item.getMobile());
            // Zero unlocks hides the counter, so it cannot be tapped.
            if (item.getUnlockUserCount() > 0) {
                rv_unlock_num.setVisibility(View.VISIBLE);
                this.setSpan(rv_unlock_num, "已有" + item.getUnlockUserCount() + "人解锁");
            } else {
                rv_unlock_num.setVisibility(View.GONE);
            }
            // The record id travels inside a Bundle stored under the extra "data", with key "Id".
            // The target activity must read it from that Bundle, not from a top-level extra.
            rv_unlock_num.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AssayUnlockUserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Id", item.getId());
                intent.putExtra("data", bundle);
                mContext.startActivity(intent);
            });
            // getLaboratory() must be non-null here and again below for avatar, name and their
            // click handlers, in both modes.
            cl_my_assay_buy_lab_name.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, LaboratoryDetailActivity.class).putExtra("ID", item.getLaboratory().getId())));
        }
        //最底部提示不能再加载了
        if (item.isLast()) {
            tv_no_more.setVisibility(View.VISIBLE);
        } else {
            tv_no_more.setVisibility(View.GONE);
        }
        // Rank is one-based from the current adapter position; the payload overload above keeps it
        // current without a full rebind.
        tvRank.setText("" + (getItemPosition(item) + 1));
        tvTitle.setText(item.getName());
        tvTitle.setMaxEms(15);
        tvPrice.setText(item.getFormattedPrice());
        tvPrice.setMaxEms(7);
        tvNum.setText("数量：" + item.getFormattedAmount());
        tvNum.setMaxEms(7);
        // A blank method name hides the row and its divider.
        if (!TextUtils.isEmpty(item.getFormattedAssayMethodName())) {
            ll_assay_method.setVisibility(View.VISIBLE);
            line_item_my_assay_buy.setVisibility(View.VISIBLE);
            tv_item_assay_method.setText(item.getFormattedAssayMethodName());
            // The method name scrolls horizontally on a single line, and the shared touch listener
            // keeps the parent list from taking the drag.
            tv_item_assay_method.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_item_assay_method.setHorizontallyScrolling(true);
            tv_item_assay_method.setFocusable(true);
            tv_item_assay_method.setOnTouchListener(onTouchListener);
        } else {
            ll_assay_method.setVisibility(View.GONE);
            line_item_my_assay_buy.setVisibility(View.GONE);
        }
        //供应商
        Glide.with(getContext()).load(item.getLaboratory().getAvatarUrl()).into(iv_my_assay_buy_avatar);
        tv_my_assay_buy_lab_name.setText(item.getLaboratory().getName());
        //发布时间
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            tv_my_assay_buy_publish_time.setText(BusinessUtils.getTimeStampToStr(Long.valueOf(item.getPublishTime()), "yyyy.MM.dd HH:mm") + "发布");
        } else {
            tv_my_assay_buy_publish_time.setText("");
        }
        //联系方式
        tv_supplier_phone.setText("供货商: " + item.getMobile());
        //所在区域
        if (StringUtils.isEmpty(item.getDistrictName())) {
            tv_my_assay_location_name.setVisibility(View.GONE);
        } else {
            tv_my_assay_location_name.setVisibility(View.VISIBLE);
            tv_my_assay_location_name.setText(item.getDistrictName());
        }
        tv_my_assay_location_name.setMaxEms(7);
        // Purchase time and paid points are filled only in buyer mode, and both use createTime as
        // the purchase moment.
        if (mType == 1) {
            //购买时间
            if (!TextUtils.isEmpty(item.getCreateTime())) {
                String payTime = "购买时间：" + BusinessUtils.getTimeStampToStr(Long.valueOf(item.getCreateTime()), "yyyy.MM.dd HH:mm");
                tv_item_buy_time.setText(payTime);
            } else {
                tv_item_buy_time.setText("");
            }
            //支付金额
            String payAmount = "支付金额：" + item.getPayPoint() + "积分";
            tv_item_pay_integral.setText(payAmount);
        }
        //实验室原料数据
        if (item.getIngredientList().size() > 0) {
            rtyChemistryData.setVisibility(View.VISIBLE);
            if (listBeanList != null) {
                listBeanList.clear();
            }
            // Pads the list so the five-column grid ends on a full row, using the count passed to
            // BusinessUtils.replenishElementList. With 7 ingredients, 7 % 5 = 2, so 3 are added
            // for 10 cells; with 3 ingredients, 5 - 3 = 2 are added; exactly 5 or 10 add none.
            if (item.getIngredientList().size() > 5) {
                listBeanList.addAll(item.getIngredientList());
                int surplus = item.getIngredientList().size() % 5;
                if (surplus > 0) {
                    // The helper's returned list replaces the field, so later binds clear and
                    // refill that list.
                    listBeanList = BusinessUtils.replenishElementList(listBeanList, 5 - surplus);
                }
            } else {
                listBeanList.addAll(item.getIngredientList());
                int surplus = 5 - item.getIngredientList().size();
                if (surplus > 0) {
                    listBeanList = BusinessUtils.replenishElementList(listBeanList, surplus);
                }
            }
            // A new child adapter is created per bind. It copies listBeanList, so the next row can
            // reuse the scratch list.
            RlyIngredientAdapter rlyChemistryDataAdapter = new RlyIngredientAdapter(1, mContext);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rtyChemistryData.setLayoutManager(gridLayoutManager);
            rtyChemistryData.setAdapter(rlyChemistryDataAdapter);
            rlyChemistryDataAdapter.notifySetListDataChanged(listBeanList);
            rlyChemistryDataAdapter.setOnItemClickListener(new RlyIngredientAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // Only items with no review status or an approved one (2) open the product
                    // screen; pending or rejected items ignore cell taps.
                    if (item.getApproveStatus() == null || item.getApproveStatus() == 2) {
                        mContext.startActivity(new Intent(mContext, LaboratoryProduActivity.class).putExtra("ID", item.getId()));
                    }
                }
            });
        } else {
            rtyChemistryData.setVisibility(View.INVISIBLE);
        }

        // Opening the panel hides the down arrow but keeps its space with INVISIBLE; closing
        // restores it.
        btn_downward_arrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_downward_arrows.setVisibility(View.INVISIBLE);
                ll_upward_arrows.setVisibility(View.VISIBLE);
            }
        });

        btn_upward_arrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_upward_arrows.setVisibility(View.GONE);
                btn_downward_arrows.setVisibility(View.VISIBLE);


            }
        });
        iv_my_assay_buy_avatar.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, LaboratoryDetailActivity.class).putExtra("ID", item.getLaboratory().getId())));
        tv_my_assay_buy_lab_name.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, LaboratoryDetailActivity.class).putExtra("ID", item.getLaboratory().getId())));
        // A tap on the supplier line dials the item's mobile through BusinessUtils.callPhone, in
        // both modes.
        tv_supplier_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.callPhone(mContext, item.getMobile());
            }
        });
    }

    /**
     * Colours the first two and last three characters of the text. For example, 12 unlocks give
     * "已有12人解锁" (length 7): spans cover [0,2) and [4,7), and the count keeps the view's own
     * colour. The text must be at least three characters long.
     */
    private void setSpan(TextView textView, String allS) {
        SpannableString spanString = new SpannableString(allS);
        int start = 2;
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_222222));
        spanString.setSpan(span, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = allS.length();
        int end = allS.length();
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_222222));
        spanString.setSpan(span2, start - 3, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }

    /**
     * Claims the gesture on down and move, so the enclosing list does not intercept a horizontal
     * scroll of the method text, and releases it on up. Returning false lets the view's
     * ScrollingMovementMethod still handle the event.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };
}
