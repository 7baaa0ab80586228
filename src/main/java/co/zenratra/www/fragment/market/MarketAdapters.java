/*
 * Binds supply or demand market listings, picked by marketType, into rows with name, price,
 * indicators, pictures, owner details, phone, view count and a favourite toggle. A full bind goes
 * through the two-argument convert. The three-argument convert handles partial refreshes keyed by
 * "refresh_phone" or "refresh_fav", which redraw only the phone text or the favourite icon and
 * count. Favourite clicks go to MarketFragment.startCollectOrUn, share clicks go to the OnListener
 * given to the constructor, and picture, report and avatar clicks open ViewPictureActivity with a
 * list of ImgInfoBean. Login state from UserManager decides whether the phone is shown in full or
 * masked.
 */
package co.zenratra.www.fragment.market;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.bean.SupplyListSubBean;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.StringUtil;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row needs every view id looked up in convert to be present in the layout passed as
 * layoutResId.
 */
public class MarketAdapters extends BaseQuickAdapter<SupplyListSubBean, BaseViewHolder> {

    /**
     * 1 selects the supply layout rules and price, 2 selects amount and buy tags, and share sends
     * 0 or 1 to match. Changing it affects only rows bound afterwards.
     */
    private int marketType;
    private Context mContext;
    private MarketFragment marketFragment;

    public void setMarketType(int type) {
        this.marketType = type;
    }

    public MarketAdapters(int layoutResId, List<SupplyListSubBean> data, int marketType, Context context,MarketFragment fragment,OnListener listener) {
        super(layoutResId, data);
        this.marketType=marketType;
        this.mContext=context;
        this.marketFragment=fragment;
        this.mListener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyListSubBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // Only the first payload is checked, so a refresh must be requested with the key as its
        // first payload.
        if (payloads!=null&&payloads.size()>0){

            // Re-renders the phone text after a login change, using the same rule as the full
            // bind: the full number when logged in, otherwise the masked number plus a login
            // prompt.
            if (payloads.get(0).equals("refresh_phone")){//刷新电话显示
                TextView textView=helper.getView(R.id.tv_link_phone);
                if (UserManager.isLogin()){
                    textView.setText(item.getOwnerMobile());
                }else {
                    textView.setText(StringUtil.setPhonetar(item.getOwnerMobile())+" 登录查看");
                }

            }
            // Expects item.getCollect() to already hold the new state. The stored count is then
            // moved by one toward that state, so each toggle must trigger exactly one
            // "refresh_fav"; a second one would count twice.
            if (payloads.get(0).equals("refresh_fav")){//刷新收藏状态
                ImageView imageView=helper.getView(R.id.iv_collect);
                TextView textView=helper.getView(R.id.tv_collect);
                boolean collect=item.getCollect();

                if (collect){
                    item.setCollectCount(item.getCollectCount()+1);
                    imageView.setImageResource(R.mipmap.icon_collected_market_list_wxl);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_FF9800));
                    textView.setText(String.valueOf(item.getCollectCount()));
                }else {
                    // Decrements but never goes below zero: 3 becomes 2, and 0 stays 0.
                    item.setCollectCount(item.getCollectCount()==0?item.getCollectCount():item.getCollectCount()-1);
                    imageView.setImageResource(R.mipmap.icon_collect_market_list_wxl);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_A3A6AD));
                    textView.setText(String.valueOf(item.getCollectCount()));
                }
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyListSubBean item) {
        TextView tv_no_more=helper.getView(R.id.tv_no_more);
        TextView tv_send_time=helper.getView(R.id.tv_send_time);
        RoundImageView iv_submiter=helper.getView(R.id.iv_submiter);
        TextView tv_pro_name=helper.getView(R.id.tv_pro_name);
        TextView tv_pro_sub_title=helper.getView(R.id.tv_pro_sub_title);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_chemistry_content=helper.getView(R.id.tv_chemistry_content);
        TextView tv_phy_content=helper.getView(R.id.tv_phy_content);
        FrameLayout fl_pro_img=helper.getView(R.id.fl_pro_img);
        RecyclerView rv_pro_img=helper.getView(R.id.rv_pro_img);

        LinearLayout ll_com=helper.getView(R.id.ll_com);
        ImageView iv_com_identify=helper.getView(R.id.iv_com_identify);
        TextView tv_com_name=helper.getView(R.id.tv_com_name);
        TextView tv_com_industry=helper.getView(R.id.tv_com_industry);

        TextView tv_person_name=helper.getView(R.id.tv_person_name);
        TextView tv_person_tag =helper.getView(R.id.tv_person_tag);
        RoundTextView tv_person_industry=helper.getView(R.id.tv_person_industry);

        TextView tv_link_phone=helper.getView(R.id.tv_link_phone);
        TextView tv_see_counts=helper.getView(R.id.tv_see_counts);
        ImageView iv_collect=helper.getView(R.id.iv_collect);
        TextView tv_collect=helper.getView(R.id.tv_collect);
        LinearLayout ll_share=helper.getView(R.id.ll_share);

        Group ll_person_industry=helper.getView(R.id.ll_person_industry);
        TextView tv_address=helper.getView(R.id.tv_address);

        ImageView iv_buy_new=helper.getView(R.id.iv_buy_new);
        ImageView iv_buy_j=helper.getView(R.id.iv_buy_j);

        RoundConstraintLayout ll_zb=helper.getView(R.id.ll_zb);//整个指标区域
        ImageView iv_hx_zb=helper.getView(R.id.iv_hx_zb);//化学指标标签
        View view_hx=helper.getView(R.id.view_hx);//化学指标的线
        ImageView iv_wl_zb=helper.getView(R.id.iv_wl_zb);//物理指标标签
        View view_wl=helper.getView(R.id.view_wl);//物理指标的线
        LinearLayout ll_hx_zb=helper.getView(R.id.ll_hx_zb);
        LinearLayout ll_wl_zb=helper.getView(R.id.ll_wl_zb);

        // The "no more" footer is part of the row layout and is shown only on an item flagged as
        // last.
        if (item.isLast()){
            tv_no_more.setVisibility(View.VISIBLE);
        }else {
            tv_no_more.setVisibility(View.GONE);
        }

        if (StringUtil.isNotEmpty(item.getFormattedPublishTime())){//显示发表时间
            tv_send_time.setVisibility(View.VISIBLE);
            tv_send_time.setText(item.getFormattedPublishTime());
        }else {
            // INVISIBLE rather than GONE keeps the time's space, so the row layout does not shift.
            tv_send_time.setVisibility(View.INVISIBLE);
        }
        // Supply rows show the chemical-indicator tag only when a test report exists, and that tag
        // opens the report image. The physical tag is INVISIBLE so it still takes space.
        if (marketType==1){//供应数据

            tv_com_industry.setVisibility(View.VISIBLE);
            iv_submiter.setVisibility(View.VISIBLE);

            iv_buy_new.setVisibility(View.GONE);
            iv_buy_j.setVisibility(View.GONE);
            if (StringUtil.isNotEmpty(item.getTestReport())){
                iv_hx_zb.setVisibility(View.VISIBLE);
                iv_wl_zb.setVisibility(View.INVISIBLE);
            }else {
                iv_hx_zb.setVisibility(View.GONE);
                iv_wl_zb.setVisibility(View.GONE);

            }
            view_hx.setVisibility(View.GONE);
            view_wl.setVisibility(View.GONE);
        }else {
            tv_com_industry.setVisibility(View.GONE);
            iv_hx_zb.setVisibility(View.GONE);
            view_hx.setVisibility(View.VISIBLE);
            iv_wl_zb.setVisibility(View.GONE);
            view_wl.setVisibility(View.VISIBLE);
            iv_submiter.setVisibility(View.GONE);
            // The tag is parsed as a JSON object whose values are cast to Boolean. Both "new" and
            // "urgent" must be present, because unboxing a missing key's null throws. For example,
            // {"new":true,"urgent":false} shows only the new badge.
            if (item.getTag()!=null){
                Map<String,Object> parsed= (Map<String,Object>) JSON.parse(item.getTag().toString());
                Map<String,Boolean>mapTag=new HashMap<>();
                for (Map.Entry<String,Object> entry:parsed.entrySet()){
                    mapTag.put(entry.getKey(),(Boolean) entry.getValue());
                }
                boolean iv_buy_new_b = mapTag.get("new");
                if (iv_buy_new_b){
                    iv_buy_new.setVisibility(View.VISIBLE);
                }else {
                    iv_buy_new.setVisibility(View.GONE);
                }

                boolean iv_buy_j_b = mapTag.get("urgent");
                if (iv_buy_j_b){
                    iv_buy_j.setVisibility(View.VISIBLE);
                }else {
                    iv_buy_j.setVisibility(View.GONE);
                }
            }else {

                    // Both badges are cleared explicitly so a recycled row cannot keep them from
                    // an earlier item.
                    iv_buy_new.setVisibility(View.GONE);
                    iv_buy_j.setVisibility(View.GONE);
            }


        }

        tv_pro_name.setText(item.getName());
        // Long names leave less room for the price: a 12-character name caps the price at 4 ems,
        // while a 10-character name allows 10. getName() must not be null here.
        if (item.getName().length()>10){
            tv_price.setMaxEms(4);
        }else {
            tv_price.setMaxEms(10);
        }

        if (StringUtil.isNotEmpty(item.getSubtitle())){
            tv_pro_sub_title.setVisibility(View.VISIBLE);
            tv_pro_sub_title.setText(item.getSubtitle());
        }else {
            tv_pro_sub_title.setVisibility(View.GONE);
        }

        // The whole indicator block is hidden only when the chemical list, the physical list and
        // the simple physical description are all empty.
        if (!StringUtil.isNotEmpty(item.getChemicalIngredientList())&&!StringUtil.isNotEmpty(item.getPhysicalIngredientList())&&!StringUtil.isNotEmpty(item.getPhysicalIngredientSimpleDescribe())){
            ll_zb.setVisibility(View.GONE);
        }else {
            ll_zb.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isNotEmpty(item.getChemicalIngredientList())){
            ll_hx_zb.setVisibility(View.VISIBLE);
            tv_chemistry_content.setText("化学指标："+item.getChemicalIngredientList());
        }else {
            ll_hx_zb.setVisibility(View.GONE);
        }
        // The full physical list takes priority; the simple description is used only when that
        // list is empty.
        if (StringUtil.isNotEmpty(item.getPhysicalIngredientList())){
            ll_wl_zb.setVisibility(View.VISIBLE);
            tv_phy_content.setText("物理指标："+item.getPhysicalIngredientList());
        }else if (StringUtil.isNotEmpty(item.getPhysicalIngredientSimpleDescribe())){
            ll_wl_zb.setVisibility(View.VISIBLE);
            tv_phy_content.setText("物理指标："+item.getPhysicalIngredientSimpleDescribe());
        }else {
            ll_wl_zb.setVisibility(View.GONE);
        }

        // Any marketType other than 1 or 2 leaves the price text unchanged.
        if (marketType==1){
            tv_price.setText(item.getFormattedPrice());
        }else if (marketType==2){
            tv_price.setText(item.getFormattedAmount());
        }
        if (item.getPictureList()!=null&&item.getPictureList().size()>0){
            rv_pro_img.setVisibility(View.VISIBLE);
            rv_pro_img.setHasFixedSize(true);
            rv_pro_img.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            // A new thumbnail adapter is created per bind. Its click callback gets the tapped
            // index as value and opens the viewer with every picture path of this item, starting
            // at that index.
            ProImgAdapter proImgAdapter=new ProImgAdapter(mContext, false, (position, value) -> {
                int pos=(int)value;
                List<ImgInfoBean> allUploadImgs=new ArrayList<>();
                for (int i=0;i<item.getPictureList().size();i++){
                    ImgInfoBean imgInfo=new ImgInfoBean();
                    imgInfo.setPhotoPath(item.getPictureList().get(i));
                    imgInfo.setBitmap(null);
                    imgInfo.setUri(null);
                    allUploadImgs.add(imgInfo);
                }
                Intent intent = new Intent(mContext, ViewPictureActivity.class);
                intent.putExtra("position",pos);
                intent.putExtra("imgs", (Serializable) allUploadImgs);
                mContext.startActivity(intent);
            });
            rv_pro_img.setAdapter(proImgAdapter);
            List<ProImgInfoBean> infoBeans=new ArrayList<>();
            for (int i=0;i<item.getPictureList().size();i++){
                ProImgInfoBean imginfo=new ProImgInfoBean();
                imginfo.setImgUrl(item.getPictureList().get(i));
                imginfo.setShowUploadIcon(false);
                infoBeans.add(imginfo);
            }
            proImgAdapter.setData(infoBeans);
            // A tap on the picture area is sent through setOnItemClick as a tap on the whole row,
            // using the position at the time of the click.
            fl_pro_img.setOnClickListener(v -> setOnItemClick(rv_pro_img,getItemPosition(item)));
        }else {
            rv_pro_img.setVisibility(View.GONE);
            // The listener is cleared and the area made non-clickable, so a recycled row cannot
            // keep the previous item's picture handler.
            fl_pro_img.setOnClickListener(null);
            fl_pro_img.setClickable(false);
        }
        if (UserManager.isLogin()){
            tv_link_phone.setText(item.getOwnerMobile());
        }else {
            tv_link_phone.setText(StringUtil.setPhonetar(item.getOwnerMobile())+" 登录查看");
        }
        tv_see_counts.setText(String.valueOf(item.getViewCount()));
        // Shows the favourite state as it is stored; only the payload branch above changes the
        // count.
        if (item.getCollect()){
            iv_collect.setImageResource(R.mipmap.icon_collected_market_list_wxl);
            tv_collect.setTextColor(mContext.getResources().getColor(R.color.color_FF9800));
        }else {
            iv_collect.setImageResource(R.mipmap.icon_collect_market_list_wxl);
            tv_collect.setTextColor(mContext.getResources().getColor(R.color.color_A3A6AD));
        }
        tv_collect.setText(String.valueOf(item.getCollectCount()));

        //个人和企业的图标显示等
        if (StringUtil.isNotEmpty(item.getOwnerName())){
            tv_person_name.setVisibility(View.VISIBLE);
            tv_person_name.setText(item.getOwnerName());
            // Names longer than 15 characters are capped at 15 ems; shorter names keep whatever
            // maxEms the recycled view already had.
            if (item.getOwnerName().length()>15){
                tv_person_name.setMaxEms(15);
            }
        }else {
            tv_person_name.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(item.getDistrictName())){
            // Districts longer than six characters are cut: an eight-character name shows its
            // first six followed by "...".
            if (item.getDistrictName().length()>6){
                tv_address.setText(item.getDistrictName().substring(0,6)+"...");
            }else {
                tv_address.setText(item.getDistrictName());
            }
        }else {
            tv_address.setText("");
        }

        // Recorded for the avatar viewer: 1 for a company with a logo, 2 for a company using the
        // default image, and 3 for a personal owner.
        int format=1;
        // Owner type 1 shows the company block and hides the personal tag and industry. Every
        // other type shows the personal tag and the default avatar.
        if (item.getOwnerType()==1){

            if (StringUtil.isNotEmpty(item.getOwnerLogo())){
                BusinessUtils.setLoadImgNoDefault(mContext,item.getOwnerLogo(),iv_submiter);
            }else {
                iv_submiter.setImageResource(R.mipmap.icon_default_photo_1);
                format=2;
            }
            ll_com.setVisibility(View.VISIBLE);
            tv_com_name.setText(item.getOwnerCompany());
            if (StringUtil.isNotEmpty(item.getIndustry())){
                tv_com_industry.setVisibility(View.VISIBLE);
                tv_com_industry.setText(item.getIndustry());
                // When the industry is shown beside it, a company name over 15 characters is
                // capped at 12 ems. Without an industry it may take up to 50.
                if (item.getOwnerCompany().length()>15){
                    tv_com_name.setMaxEms(12);
                }
            }else {
                tv_com_name.setMaxEms(50);
                tv_com_industry.setVisibility(View.GONE);
            }

            tv_person_tag.setVisibility(View.GONE);
            tv_person_industry.setVisibility(View.GONE);
        }else {
            iv_submiter.setImageResource(R.mipmap.icon_market_list_default_photo_wxl);
            ll_com.setVisibility(View.GONE);
            tv_person_tag.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(item.getIndustry())){
                tv_person_industry.setVisibility(View.VISIBLE);
                tv_person_industry.setText(item.getIndustry());
            }else {
                tv_person_industry.setVisibility(View.GONE);
            }
            format=3;
        }

        // Sends fag 0 for supply (type 1) and 1 for type 2. Any other type, or a null listener,
        // does nothing.
        ll_share.setOnClickListener(v -> {
            if (marketType==1){
                if (mListener != null) {
                    mListener.onShare(getItemPosition(item), 0, item);
                }
            }else if (marketType==2){
                if (mListener != null) {
                    mListener.onShare(getItemPosition(item), 1, item);
                }
            }
        });
        // Passes 2 when the item is already a favourite and 1 when it is not. Nothing here changes
        // the icon or count; that happens in the "refresh_fav" payload branch.
        iv_collect.setOnClickListener(v -> {
            //收藏
            if (item.getCollect()){
                marketFragment.startCollectOrUn(2,item.getId());
            }else {
                marketFragment.startCollectOrUn(1,item.getId());
            }
        });
        // Logged-in users dial the owner's number. Everyone else is routed to the sign-in screen
        // instead of calling.
        tv_link_phone.setOnClickListener(v -> {
            if (UserManager.isLogin()){
                BusinessUtils.callPhone(mContext,item.getOwnerMobile());
            }else {
                //跳转到登录页面
                ARouter.getInstance().build("/signIn/SignInActivity").navigation();
            }
        });
        // Opens the viewer with the single test-report image at index 0. The tag is only visible
        // on supply rows that have a report.
        iv_hx_zb.setOnClickListener(v -> {
            List<ImgInfoBean> allUploadImgs=new ArrayList<>();
            ImgInfoBean imgInfo=new ImgInfoBean();
            imgInfo.setPhotoPath(item.getTestReport());
            imgInfo.setBitmap(null);
            imgInfo.setUri(null);
            allUploadImgs.add(imgInfo);
            Intent intent = new Intent(mContext, ViewPictureActivity.class);
            intent.putExtra("position",0);
            intent.putExtra("imgs", (Serializable) allUploadImgs);
            mContext.startActivity(intent);
        });
        // Copied into an effectively final local because the anonymous listener below cannot
        // capture format, which is reassigned.
        int finalFormat = format;
        iv_submiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看大图
                List<ImgInfoBean> allUploadImgs=new ArrayList<>();
                ImgInfoBean imgInfo=new ImgInfoBean();
                // Uses the owner logo path even when the row fell back to a default image;
                // finalFormat tells the viewer which case applies.
                imgInfo.setPhotoPath(item.getOwnerLogo());
                imgInfo.setBitmap(null);
                imgInfo.setUri(null);
                imgInfo.setFormat(finalFormat);
                allUploadImgs.add(imgInfo);
                Intent intent = new Intent(mContext, ViewPictureActivity.class);
                intent.putExtra("position",0);
                intent.putExtra("imgs", (Serializable) allUploadImgs);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The share callback gets the row position, a 0/1 market flag and the bound item.
     */
    interface OnListener {
        void onShare(int position, int fag, SupplyListSubBean bean);
    }
    /**
     * Assigned only in the constructor and may be null, which is why the share handler checks it
     * before each call.
     */
    private OnListener mListener;
}
