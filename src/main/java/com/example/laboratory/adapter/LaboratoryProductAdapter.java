/*
 * Binds each LaboratoryProduct into a list row and styles it one of two ways, depending on whether
 * the current user published it. Own posts get a filled blue bubble with white text. Other posts
 * get a light bubble whose colours depend on the read and unlock flags. The full convert fills an
 * inner grid of ingredient name/value cells, the phone and favourite controls, publish time,
 * price, district, amount, assay method and up to three unlock-user avatars. The payload overload
 * only refreshes the favourite icon. Most taps are forwarded to the single OnActionLisener set
 * through setOnActionLisener; the avatar taps open LaboratoryDetailActivity directly.
 */
package com.example.laboratory.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.bean.IngredientList;
import com.galvalio.common.bean.LaboratoryProduct;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DataUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.CustomGridView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class LaboratoryProductAdapter extends BaseQuickAdapter<LaboratoryProduct, BaseViewHolder> {

    /**
     * Holds the one host callback and stays null until setOnActionLisener is called. Every click
     * handler checks it for null, so with no listener set, taps on the grid, bubble, phone and
     * favourite icon do nothing.
     */
    private OnActionLisener mActionLisener;

    public LaboratoryProductAdapter(int layoutResId, List<LaboratoryProduct> data) {
        super(layoutResId, data);
    }

    /**
     * Handles a partial rebind. Only the first payload is examined, and only the string "favorite"
     * causes work: the heart icon is redrawn from the item's current favourite flag. With any
     * other payload the row is left as it was.
     */
    @Override
    protected void convert(BaseViewHolder helper, LaboratoryProduct item, List<?> payloads) {
        super.convert(helper, item, payloads);
        ImageView ivLove = helper.findView(R.id.iv_like);
        if (payloads.size() > 0) {
            if (payloads.get(0).equals("favorite")) {
                if (ivLove != null) {
                    if (item.getFavorite()) {
                        ivLove.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_item_collect));
                    } else {
                        ivLove.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_item_no_collect));
                    }
                }
            }
        }
    }

    /**
     * Handles a full bind. Rows are reused, so most visibilities, colours and texts below are set
     * in both branches of each condition; this keeps state from the previously bound product from
     * leaking into this row.
     */
    @Override
    protected void convert(BaseViewHolder helper, final LaboratoryProduct laboratoryProduct) {

        // The inner adapter starts on this empty list, and resetData later swaps in the padded
        // copy.
        List<IngredientList> resultList = new ArrayList<>();
        //设置适配器
        LaboratoryCfAdapter<IngredientList> cfHolder = new LaboratoryCfAdapter<IngredientList>(
                getContext(), R.layout.item_laboratory_hy_cf, resultList, false) {
            @Override
            public void convert(AAViewHolder holder, final IngredientList ingredientList) {

                TextView tvName = holder.getTV(R.id.tv_name);
                TextView tvValue = holder.getTV(R.id.tv_value);
                // The padding cells added below carry empty name and content, so neither text is
                // set for them.
                if (StringUtil.isNotEmpty(ingredientList.getName())) {
                    tvName.setText(ingredientList.getName());
                }
                if (StringUtil.isNotEmpty(ingredientList.getContent())) {
                    tvValue.setText(ingredientList.getContent());
                }
                if (laboratoryProduct.getPublishByMe()) {
                    tvName.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_222222));
                    tvValue.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_222222));
                } else {
                    if (laboratoryProduct.getRead()) {
                        tvName.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_6E717A));
                        tvValue.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_6E717A));
                    } else {
                        tvName.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_222222));
                        tvValue.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_222222));
                    }
                }

                // This check runs last, so a cell the viewer owns is blue whatever the read state
                // of the row.
                if (ingredientList.getOwner()) {
                    //自己的颜色
                    tvName.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_3d64ff));
                    tvValue.setTextColor(ContextCompat.getColor(LaboratoryProductAdapter.this.getContext(), R.color.color_3d64ff));
                }
            }
        };
        // A new inner adapter is built on every bind and attached to the grid, so no cell adapter
        // is shared between rows.
        CustomGridView cgvHxData = helper.findView(R.id.cgv_hx_data);
        cgvHxData.setAdapter(cfHolder);
        //检测详情
        helper.findView(R.id.v_gv).setOnClickListener(view -> {
            if (mActionLisener != null) {
                mActionLisener.onGoDetail(laboratoryProduct);
            }
        });

        // A null or empty ingredient list hides the grid entirely and leaves the new inner adapter
        // empty.
        if (laboratoryProduct.getIngredientList() != null && !laboratoryProduct.getIngredientList().isEmpty()) {
            cgvHxData.setVisibility(View.VISIBLE);
            // The padding goes into this copy, so the product's own ingredient list is never
            // changed.
            List<IngredientList> tempResultList = new ArrayList<>();
            tempResultList.addAll(laboratoryProduct.getIngredientList());
            // Unless getRemainderAbout returns -1, its result is used as the number of blank cells
            // to append. The loop recomputes it on each test, but always from the original list
            // size, so the count stays fixed while the copy grows.
            if (BusinessUtils.getRemainderAbout(laboratoryProduct.getIngredientList().size(), 4) != -1) {
                for (int j = 0; j < BusinessUtils.getRemainderAbout(laboratoryProduct.getIngredientList().size(), 4); j++) {
                    IngredientList ingredientList = new IngredientList();
                    ingredientList.setName("");
                    ingredientList.setContent("");
                    tempResultList.add(ingredientList);
                }
            }
            cfHolder.resetData(tempResultList);
        } else {
            cgvHxData.setVisibility(View.GONE);
        }


        // findView returns null when the row layout lacks an id, which is why most of these views
        // are null-checked before use.
        RoundImageView rivAvatar = helper.findView(R.id.ri_avatar_01);
        RoundImageView rivAvatar2 = helper.findView(R.id.ri_avatar_02);
        RoundImageView rivAvatar3 = helper.findView(R.id.ri_avatar_03);
        ImageView ivAvatarSelf = helper.findView(R.id.iv_avatar_self);
        TextView tvTime = helper.findView(R.id.tv_time);
        TextView tvNameSelf = helper.findView(R.id.tv_name_self);
        ImageView ivAvatar = helper.findView(R.id.iv_avatar);
        ImageView ivLove = helper.findView(R.id.iv_like);
        ImageView ivPhone = helper.findView(R.id.iv_phone);
        ConstraintLayout clPhoneDetail = helper.findView(R.id.cl_phone_detail);
        RoundConstraintLayout clContent = helper.findView(R.id.cl_content);
        TextView tvItemPrice = helper.findView(R.id.tv_item_price);
        TextView tvAddress = helper.findView(R.id.tv_address);
        TextView tvItemName = helper.findView(R.id.tv_item_name);
        TextView tvAmount = helper.findView(R.id.tv_amount);
        Group groupHy = helper.findView(R.id.group_hy_ff);

        // Same icon choice as the payload path above; the two must stay in sync.
        if (ivLove != null) {
            if (laboratoryProduct.getFavorite()) {
                ivLove.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_item_collect));
            } else {
                ivLove.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_item_no_collect));
            }
        }

        // tv_name shows the laboratory name, and is blanked when the laboratory or its name is
        // missing so a reused row shows no stale name.
        if (laboratoryProduct.getLaboratory() != null) {
            if (StringUtil.isNotEmpty(laboratoryProduct.getLaboratory().getName())) {
                helper.setText(R.id.tv_name, laboratoryProduct.getLaboratory().getName());
            } else {
                helper.setText(R.id.tv_name, "");
            }
        } else {
            helper.setText(R.id.tv_name, "");
        }
        // Hidden by default; only the unlocked, not-own branch below shows it again.
        if (clPhoneDetail != null) {
            clPhoneDetail.setVisibility(View.GONE);
        }
        // Own post: the self avatar and name appear, while the other-side avatar goes INVISIBLE so
        // it keeps its layout space. The phone and favourite controls are hidden, and the bubble
        // is filled blue with white text.
        if (laboratoryProduct.getPublishByMe()) {
            tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_location_white), null, null, null);
            if (ivAvatarSelf != null) {
                ivAvatarSelf.setVisibility(View.VISIBLE);
                if (laboratoryProduct.getLaboratory() != null) {
                    Glide.with(getContext()).load(laboratoryProduct.getLaboratory().getAvatarUrl()).into(ivAvatarSelf);
                }
            }
            if (tvNameSelf != null) {
                tvNameSelf.setVisibility(View.VISIBLE);
                if (laboratoryProduct.getLaboratory() != null) {
                    if (StringUtil.isNotEmpty(laboratoryProduct.getLaboratory().getName())) {
                        tvNameSelf.setText(laboratoryProduct.getLaboratory().getName());
                    }
                }
            }
            if (ivAvatar != null) {
                ivAvatar.setVisibility(View.INVISIBLE);
            }
            helper.setVisible(R.id.tv_name, false);
            if (ivPhone != null) {
                ivPhone.setVisibility(View.GONE);
            }
            if (ivLove != null) {
                ivLove.setVisibility(View.GONE);
            }
            if (clContent != null) {
                clContent.setStrokeColor(ContextCompat.getColor(getContext(), R.color.transparent));
                clContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                clContent.setRadius(12, 0, 12, 12);
            }
            if (tvItemName != null) {
                tvItemName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            if (tvItemPrice != null) {
                tvItemPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            if (tvAddress != null) {
                tvAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            if (tvAmount != null) {
                tvAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        } else {
            // Another user's post: the light bubble and dark or grey text are set first. The
            // unlock and read checks below may then override them.
            tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_location_blue), null, null, null);
            if (ivAvatarSelf != null) {
                ivAvatarSelf.setVisibility(View.INVISIBLE);
            }
            if (tvNameSelf != null) {
                tvNameSelf.setVisibility(View.GONE);
            }
            if (ivAvatar != null) {
                ivAvatar.setVisibility(View.VISIBLE);
            }
            helper.setVisible(R.id.tv_name, true);
            if (ivPhone != null) {
                ivPhone.setVisibility(View.VISIBLE);
            }
            if (ivLove != null) {
                ivLove.setVisibility(View.VISIBLE);
            }
            if (clContent != null) {

                clContent.setStrokeColor(ContextCompat.getColor(getContext(), R.color.transparent));
                clContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EEF1F8));
                clContent.setRadius(0, 12, 12, 12);
            }
            if (tvItemName != null) {
                tvItemName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            }
            if (tvItemPrice != null) {
                tvItemPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8011));
            }
            if (tvAddress != null) {
                tvAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6E717A));
            }
            if (tvAmount != null) {
                tvAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6E717A));
            }
            helper.setTextColor(R.id.tv_hyfs, ContextCompat.getColor(getContext(), R.color.color_222222));
            // Unlocked posts get the normal phone icon, the phone-number strip and a blue stroke.
            // Locked posts get the locked phone icon and no stroke. The avatar is loaded in both
            // cases.
            if (laboratoryProduct.getUnlock()) {
                if (ivAvatar != null && laboratoryProduct.getLaboratory() != null) {
                    Glide.with(getContext()).load(laboratoryProduct.getLaboratory().getAvatarUrl()).into(ivAvatar);
                }
                if (ivPhone != null) {
                    ivPhone.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_phone));
                }
                if (clPhoneDetail != null) {
                    if (!laboratoryProduct.getPublishByMe()) {
                        clPhoneDetail.setVisibility(View.VISIBLE);
                        // An empty mobile clears tv_phone_detail.
                        if (StringUtil.isNotEmpty(laboratoryProduct.getMobile())) {
                            helper.setText(R.id.tv_phone_detail, laboratoryProduct.getMobile());
                        } else {
                            helper.setText(R.id.tv_phone_detail, "");
                        }
                    }
                }
                if (clContent != null) {
                    clContent.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                }
            } else {
                if (ivAvatar != null && laboratoryProduct.getLaboratory() != null) {
                    Glide.with(getContext()).load(laboratoryProduct.getLaboratory().getAvatarUrl()).into(ivAvatar);
                }
                if (ivPhone != null) {
                    ivPhone.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_laboratory_locked_phone));
                }
                if (clContent != null) {
                    clContent.setStrokeColor(ContextCompat.getColor(getContext(), R.color.transparent));
                }
            }

            // This read/unread block overrides the name, price, assay and address colours set a
            // few lines up, so it must stay after them. Read rows turn grey, and the address turns
            // a lighter grey through helper rather than through tvAddress.
            if (laboratoryProduct.getRead()) {
                if (tvItemName != null) {
                    tvItemName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6E717A));
                }
                if (tvItemPrice != null) {
                    tvItemPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6E717A));
                }
                helper.setTextColor(R.id.tv_hyfs, ContextCompat.getColor(getContext(), R.color.color_6E717A));
                helper.setTextColor(R.id.tv_address, ContextCompat.getColor(getContext(), R.color.color_A3A5AD));
            } else {
                if (tvItemName != null) {
                    // Unread rows show the name in blue when unlocked, and dark otherwise.
                    if (laboratoryProduct.getUnlock()) {
                        tvItemName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                    } else {
                        tvItemName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                    }
                }
                if (tvItemPrice != null) {
                    tvItemPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8011));
                }
                helper.setTextColor(R.id.tv_hyfs, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.setTextColor(R.id.tv_address, ContextCompat.getColor(getContext(), R.color.color_6E717A));
            }
        }
        // publishTime is a numeric timestamp string. For today only the "HH:mm" part after the
        // space is shown, and for yesterday the same part is prefixed with the yesterday label.
        // For older posts everything up to and including the year character is dropped, leaving
        // "M月d日 HH:mm". If the string does not parse, the exception is printed and tvTime keeps
        // whatever text it already had.
        if (tvTime != null) {
            if (StringUtil.isNotEmpty(laboratoryProduct.getPublishTime())) {
                try {
                    if (DataUtils.IsToday(BusinessUtils.getTimeStampToStr(Long.parseLong(laboratoryProduct.getPublishTime()), "yyyy-MM-dd"))) {
                        tvTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(laboratoryProduct.getPublishTime()), "yyyy年M月d日 HH:mm").split(" ")[1]);
                    } else if (DataUtils.IsYesterday(BusinessUtils.getTimeStampToStr(Long.parseLong(laboratoryProduct.getPublishTime()), "yyyy-MM-dd"))) {
                        tvTime.setText("昨天 " + BusinessUtils.getTimeStampToStr(Long.parseLong(laboratoryProduct.getPublishTime()), "yyyy年M月d日 HH:mm").split(" ")[1]);
                    } else {
                        tvTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(laboratoryProduct.getPublishTime()), "yyyy年M月d日 HH:mm").split("年")[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvTime.setText("");
            }
        }
        // With no formatted price, the fixed negotiable label is shown instead.
        if (StringUtil.isNotEmpty(laboratoryProduct.getFormattedPrice())) {
            if (tvItemPrice != null) {
                tvItemPrice.setText(laboratoryProduct.getFormattedPrice());
            }
        } else {
            if (tvItemPrice != null) {
                tvItemPrice.setText("面议");
            }
        }

        if (StringUtil.isNotEmpty(laboratoryProduct.getDistrictName())) {
            if (tvAddress != null) {
                // Names longer than 10 characters are cut to their first 9 characters plus "...".
                // For example, a 12-character name shows as 9 characters plus the dots, while a
                // name of exactly 10 characters is shown whole.
                if (laboratoryProduct.getDistrictName().length() > 10) {
                    tvAddress.setText(laboratoryProduct.getDistrictName().substring(0, 9) + "...");
                } else {
                    tvAddress.setText(laboratoryProduct.getDistrictName());
                }
            }
        } else {
            if (tvAddress != null) {
                // With no district, a fixed nationwide label is shown.
                tvAddress.setText("全国");
            }
        }
        if (StringUtil.isNotEmpty(laboratoryProduct.getName())) {
            if (tvItemName != null) {
                tvItemName.setText(laboratoryProduct.getName());
            }
        } else {
            if (tvItemName != null) {
                tvItemName.setText("");
            }
        }
        // The amount gets a fixed prefix label; with no amount, the same negotiable label as the
        // price is used.
        if (StringUtil.isNotEmpty(laboratoryProduct.getFormattedAmount())) {
            if (tvAmount != null) {
                tvAmount.setText("数量：" + laboratoryProduct.getFormattedAmount());
            }
        } else {
            if (tvAmount != null) {
                tvAmount.setText("面议");
            }
        }
        // tv_hyfs text is only set when the assay method name is present; otherwise the whole
        // group is hidden, so stale text cannot show.
        if (groupHy != null) {
            if (StringUtil.isNotEmpty(laboratoryProduct.getFormattedAssayMethodName())) {
                helper.setText(R.id.tv_hyfs, laboratoryProduct.getFormattedAssayMethodName());
                groupHy.setVisibility(View.VISIBLE);
            } else {
                groupHy.setVisibility(View.GONE);
            }
        }

        // Resets all avatar slots before filling them. The first slot goes INVISIBLE so it keeps
        // its space, and the others go GONE.
        if (rivAvatar != null) {
            rivAvatar.setVisibility(View.INVISIBLE);
        }
        if (rivAvatar2 != null) {
            rivAvatar2.setVisibility(View.GONE);
        }
        if (rivAvatar3 != null) {
            rivAvatar3.setVisibility(View.GONE);
        }
        helper.setGone(R.id.ri_avatar_04, true);
        if (laboratoryProduct.getUnlockUserList() != null) {
            if (laboratoryProduct.getUnlockUserList().size() > 0) {
                // With one unlock user, only the first slot is loaded.
                if (laboratoryProduct.getUnlockUserList().size() == 1) {
                    if (rivAvatar != null) {
                        rivAvatar.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(0)).into(rivAvatar);
                    }
                    if (rivAvatar2 != null) {
                        rivAvatar2.setVisibility(View.GONE);
                    }
                    if (rivAvatar3 != null) {
                        rivAvatar3.setVisibility(View.GONE);
                    }
                    helper.setGone(R.id.ri_avatar_04, true);
                } else if (laboratoryProduct.getUnlockUserList().size() == 2) {
                    if (rivAvatar != null) {
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(0)).into(rivAvatar);
                        rivAvatar.setVisibility(View.VISIBLE);
                    }
                    if (rivAvatar2 != null) {
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(1)).into(rivAvatar2);
                        rivAvatar2.setVisibility(View.VISIBLE);
                    }
                    if (rivAvatar3 != null) {
                        rivAvatar3.setVisibility(View.GONE);
                    }
                    helper.setGone(R.id.ri_avatar_04, true);
                } else if (laboratoryProduct.getUnlockUserList().size() == 3) {
                    helper.setGone(R.id.ri_avatar_04, true);
                    if (rivAvatar != null) {
                        rivAvatar.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(0)).into(rivAvatar);
                    }
                    if (rivAvatar2 != null) {
                        rivAvatar2.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(1)).into(rivAvatar2);
                    }
                    if (rivAvatar3 != null) {
                        rivAvatar3.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(2)).into(rivAvatar3);
                    }
                } else {
                    // With four or more users, only entries 0 and 1 are loaded, slot three is
                    // hidden and ri_avatar_04 is shown instead. For example, with 5 users two
                    // avatars are drawn followed by ri_avatar_04.
                    if (rivAvatar3 != null) {
                        rivAvatar3.setVisibility(View.GONE);
                    }
                    if (rivAvatar != null) {
                        rivAvatar.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(0)).into(rivAvatar);
                    }
                    if (rivAvatar2 != null) {
                        rivAvatar2.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(laboratoryProduct.getUnlockUserList().get(1)).into(rivAvatar2);
                    }
                    helper.setGone(R.id.ri_avatar_04, false);
                }
            }
        }

        if (ivPhone != null) {
            // The unlock flag is read at tap time. Unlocked posts ask the host to call the mobile
            // number, which may be empty. Locked posts ask it to unlock the product.
            ivPhone.setOnClickListener(view -> {
                if (mActionLisener != null) {
                    if (laboratoryProduct.getUnlock()) {
                        mActionLisener.onCallPhone(laboratoryProduct.getMobile());
                    } else {
                        mActionLisener.onUnLock(laboratoryProduct);
                    }
                }
            });
        }
        if (clPhoneDetail != null) {
            // This strip is only visible for unlocked posts by others, so its tap always goes
            // straight to onCallPhone.
            clPhoneDetail.setOnClickListener(view -> {
                if (mActionLisener != null) {
                    mActionLisener.onCallPhone(laboratoryProduct.getMobile());
                }
            });
        }

        if (ivLove != null) {
            // Favourite state is read at tap time from the bound object, so once the host updates
            // the flag and sends the "favorite" payload, the next tap sends the opposite request.
            // Both requests pass only the product id.
            ivLove.setOnClickListener(view -> {
                if (mActionLisener != null) {
                    if (laboratoryProduct.getFavorite()) {
                        mActionLisener.onUnCollect(laboratoryProduct.getId());
                    } else {
                        mActionLisener.onCollect(laboratoryProduct.getId());
                    }
                }
            });
        }
        if (ivAvatarSelf != null) {
            // Delegates to ivAvatar's listener, which is attached just below; callOnClick runs it
            // even while ivAvatar is INVISIBLE for own posts.
            ivAvatarSelf.setOnClickListener(view -> {
                if (ivAvatar != null) {
                    ivAvatar.callOnClick();
                }
            });
        }
        if (ivAvatar != null) {
            // Opens the detail screen directly with the laboratory id under "ID", bypassing
            // mActionLisener. Nothing happens when the product has no laboratory.
            ivAvatar.setOnClickListener(view -> {
                if (laboratoryProduct.getLaboratory() != null) {
                    getContext().startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", laboratoryProduct.getLaboratory().getId()));
                }
            });

        }
        if (clContent != null) {
            // Tapping the bubble reports onGoDetail, the same as tapping the grid area.
            clContent.setOnClickListener(view -> {
                if (mActionLisener != null) {
                    mActionLisener.onGoDetail(laboratoryProduct);
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Passing null disables every forwarded action.
     */
    public void setOnActionLisener(OnActionLisener onActionLisener) {
        mActionLisener = onActionLisener;
    }

    /**
     * Callbacks for row actions. onCollect and onUnCollect receive only the product id, while
     * onUnLock and onGoDetail receive the whole product.
     */
    public interface OnActionLisener {
        void onUnLock(LaboratoryProduct laboratoryProduct);

        void onCallPhone(String phoneNumber);

        void onGoDetail(LaboratoryProduct laboratoryProduct);

        void onCollect(String id);

        void onUnCollect(String id);
    }
}
