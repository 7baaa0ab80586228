/*
 * Binds each formulation result to a card in a list. Each card shows an ingredient grid, an extras
 * grid that can fold open and shut, a raw-material list, a price, a rank badge and the save
 * button's state. Card data are read from the list given to the constructor, and the bind step
 * changes those entries in place: it strips blank extras and sets the save type and fold flags.
 * When the static id list on ManagerResultFourActivity has entries, that list decides the save
 * state; otherwise each item's own type value does. Share, modify, save and again taps go to the
 * MangerResultList listener set through BtnClick, so it must be set before any of these buttons is
 * tapped.
 */
package co.zenratra.www.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.ui.home.ManagerResultFourActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MangerResultTwoAdapter extends BaseQuickAdapter<TwoResultBean.ResultBean.ListBean, BaseViewHolder> {

    /**
     * Holds the list given to the constructor; convert reads each card's entry from it by layout
     * position rather than from its item argument.
     */
    List<TwoResultBean.ResultBean.ListBean> selectBean=new ArrayList<>();
    /**
     * Overwritten on every bind with the ingredient list of the card being bound, then handed to
     * that card's ingredient grid.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> IngreBeans=new ArrayList<>();
    /**
     * Overwritten on every bind with the extras list of the card being bound; blank entries are
     * removed from that same list object.
     */
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> ExtraBeans=new ArrayList<>();
    /**
     * Passed unchanged to every card's ingredient grid adapter.
     */
    List<MangerItemBean> TopCfBean=new ArrayList<>();
    /**
     * Holds only the raw-material adapter created by the most recent bind.
     */
    MangerTwoItemAdatepr itemAdapter;
    /**
     * This is reassigned on every convert call, so it holds the ll_data_manger of whichever card
     * this adapter bound most recently, and goes with it when its screen closes.
     */
    public LinearLayout ll_data_manger;


    /**
     * The result list goes both to the base adapter and to selectBean, and topCfBean replaces the
     * empty default list.
     */
    public MangerResultTwoAdapter(int layoutResId, List<TwoResultBean.ResultBean.ListBean> selectBean, List<MangerItemBean> topCfBean) {
        super(layoutResId, selectBean);
        this.selectBean=selectBean;
        this.TopCfBean=topCfBean;
    }

    /**
     * Position must lie between 0 and size minus 1, or the list removal throws
     * IndexOutOfBoundsException before any notify runs.
     */
    public void removeData(int position) {
        selectBean.remove(position);
        notifyItemRemoved(position);
        //刷新List
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at position instead of inserting, so the size stays the same: with 5
     * items and position 2, there are still 5 items and only index 2 holds the new bean.
     */
    @Override
    public void addData(int position, TwoResultBean.ResultBean.ListBean bean) {
        selectBean.remove(position);
        selectBean.add(position,bean);
        notifyItemChanged(position);
    }


    /**
     * Relies on the entry at the holder's layout position being the same as item, since lists come
     * from selectBean while the flags are set on item.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, TwoResultBean.ResultBean.ListBean item) {

        int layoutPosition =helper.getLayoutPosition();
        int position = helper.getLayoutPosition();
        IngreBeans=selectBean.get(position).getIngredientList();
        // A result without extras gets an empty list, which the blank-stripping loop, the extras
        // grid and the screens' modify taps read.
        if(selectBean.get(position).getExtraIngredientList()==null){
            selectBean.get(position).setExtraIngredientList(new ArrayList<>());
        }
        ExtraBeans=selectBean.get(position).getExtraIngredientList();

        RecyclerView rvFormula= helper.findView(R.id.rv_formula);
        rvFormula.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvFormula.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each bind builds a fresh raw-material adapter for this card's own list.
        itemAdapter = new MangerTwoItemAdatepr(R.layout.item_formula,selectBean.get(position).getRawMaterialList());
        rvFormula.setAdapter(itemAdapter);

        ll_data_manger= helper.findView(R.id.ll_data_manger);
        TextView tvShare = helper.findView(R.id.tv_share);
        TextView tvModify = helper.findView(R.id.tv_modify);
        TextView tvSave = helper.findView(R.id.tv_save);
        TextView tvAgain = helper.findView(R.id.tv_again);
        TextView tv_recommend_price = helper.findView(R.id.tv_recommend_price);
        TextView tv_price = helper.findView(R.id.tv_price);
        LinearLayout llPack=helper.findView(R.id.ll_pack);
        ImageView iv_result_status = helper.findView(R.id.iv_result_status);
        LinearLayout ll_space = helper.findView(R.id.ll_space);
        RelativeLayout ll_already_saved = helper.findView(R.id.ll_already_saved);
        LinearLayout ll_line = helper.findView(R.id.ll_line);

        // With a non-empty id list, membership sets type 3 (saved) or 1 (unsaved) on the item and
        // overwrites any earlier value. Without one, the stored type decides: 1 is unsaved, 2 is
        // unsaved with the already-saved banner and the highlighted line background, and any other
        // value is shown as saved.
        if(ManagerResultFourActivity.idList!=null&&ManagerResultFourActivity.idList.size()>0){
            if(ManagerResultFourActivity.idList.contains(item.getId())){
                item.setTye(3);
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setBackground(getContext().getDrawable(R.drawable.shape_white));
                tvSave.setText("已保存(去配方库)");
                tvSave.setTextColor(Color.parseColor("#07C264"));
                tvSave.setBackground(getContext().getDrawable(R.drawable.shape_result_saved));
            }else{
                item.setTye(1);
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setBackground(getContext().getDrawable(R.drawable.shape_white));
                tvSave.setText("保存到配方库");
                tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvSave.setBackground(getContext().getDrawable(R.drawable.shape_login_button_bg));
            }
        }else{
            if(item.getTye()==1){
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setBackground(getContext().getDrawable(R.drawable.shape_white));
                tvSave.setText("保存到配方库");
                tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvSave.setBackground(getContext().getDrawable(R.drawable.shape_login_button_bg));
            }else if(item.getTye()==2){
                ll_already_saved.setVisibility(View.VISIBLE);
                ll_line.setBackground(getContext().getDrawable(R.drawable.shape_result_grant));
                tvSave.setText("保存到配方库");
                tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvSave.setBackground(getContext().getDrawable(R.drawable.shape_login_button_bg));
            }else{
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setBackground(getContext().getDrawable(R.drawable.shape_white));
                tvSave.setText("已保存(去配方库)");
                tvSave.setTextColor(Color.parseColor("#07C264"));
                tvSave.setBackground(getContext().getDrawable(R.drawable.shape_result_saved));
            }

        }

        LinearLayout llRanking=helper.findView(R.id.ll_ranking);
        LinearLayout llTextNum=helper.findView(R.id.ll_text_num);
        TextView tvNum=helper.findView(R.id.tv_num);
        RecyclerView rvMatching=helper.findView( R.id.rv_matching);
        RecyclerView rv_extra_matching=helper.findView( R.id.rv_extra_matching);
        FrameLayout rl_item=helper.findView( R.id.rl_item);

        // Ingredients are laid out five per row.
        rvMatching.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvMatching.setAdapter(new MangerTwoMatchAdapter(getContext(),IngreBeans,TopCfBean));




        rv_extra_matching.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // On a blank name at i, the loop removes it and steps i back so the element that shifts
        // into i is checked; the inner loop then sweeps the whole list for further blanks. For
        // example, names a, blank, blank, b become a, b after the first hit at i=1. The change
        // stays in the item's own list, so later binds find it already clean.
        for(int i=0;i<ExtraBeans.size();i++){
            if(TextUtils.isEmpty(ExtraBeans.get(i).getName())){
                ExtraBeans.remove(i--);
                for(int j=0;j<ExtraBeans.size();j++){
                    if(TextUtils.isEmpty(ExtraBeans.get(j).getName())){
                        ExtraBeans.remove(j--);
                    }
                }
            }
        }
        rv_extra_matching.setAdapter(new MangerExtraMatchAdater(getContext(),ExtraBeans));

        // The fold row shows only when extras remain after blanks are stripped.
        if(ExtraBeans==null||ExtraBeans.size()==0){
            llPack.setVisibility(View.GONE);
        }else{
            llPack.setVisibility(View.VISIBLE);
        }

            TextView tvRanking = helper.findView(R.id.tv_ranking);
            ImageView ivRanking= helper.findView( R.id.iv_ranking);
            // Positions 0 to 2 get a medal badge and pass 75 as the top value to
            // MainApplication.margin. Later positions pass 50 and show a plain number one above
            // the index, so position 3 reads NO.4.
            if (position == 0) {
                MainApplication.margin(rl_item,0,75,0,0);
                llRanking.setVisibility(View.VISIBLE);
                llTextNum.setVisibility(View.GONE);

                ivRanking.setImageResource(R.drawable.icon_result_first);
                tvRanking.setText("推荐NO.1");
                tvRanking.setTextColor(Color.parseColor("#C78600"));
                tvRanking.setBackground(getContext().getDrawable(R.drawable.shape_result_first));
            } else if (position == 1) {
                MainApplication.margin(rl_item,0,75,0,0);
                llRanking.setVisibility(View.VISIBLE);
                llTextNum.setVisibility(View.GONE);

                ivRanking.setImageResource(R.drawable.icon_result_second);
                tvRanking.setText("推荐NO.2");
                tvRanking.setTextColor(Color.parseColor("#878DAA"));
                tvRanking.setBackground(getContext().getDrawable(R.drawable.shape_result_second));
            } else if (position == 2) {
                MainApplication.margin(rl_item,0,75,0,0);
                llRanking.setVisibility(View.VISIBLE);
                llTextNum.setVisibility(View.GONE);

                ivRanking.setImageResource(R.drawable.icon_result_three);
                tvRanking.setText("推荐NO.3");
                tvRanking.setTextColor(Color.parseColor("#CB8847"));
                tvRanking.setBackground(getContext().getDrawable(R.drawable.shape_result_three));
            } else {
                MainApplication.margin(rl_item,0,50,0,0);
                llRanking.setVisibility(View.GONE);
                llTextNum.setVisibility(View.VISIBLE);

                tvNum.setText("NO."+(layoutPosition + 1));
            }

            // An unFold of 1 means folded; any other value, including one never set, shows the
            // extras. The flag lives on the item, so the fold state survives rebinding.
            if (item.getUnFold() == 1) {
                rv_extra_matching.setVisibility(View.GONE);
                ll_space.setVisibility(View.GONE);
                iv_result_status.setImageResource(R.drawable.icon_result_down);
            } else {
                rv_extra_matching.setVisibility(View.VISIBLE);
                ll_space.setVisibility(View.VISIBLE);
                iv_result_status.setImageResource(R.drawable.icon_result_up);
            }

            // A tap flips unFold between 1 and 2 and updates this card's views directly without
            // notifying the adapter.
            llPack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getUnFold() == 1) {
                        rv_extra_matching.setVisibility(View.VISIBLE);
                        ll_space.setVisibility(View.VISIBLE);
                        iv_result_status.setImageResource(R.drawable.icon_result_up);
                        item.setUnFold(2);
                    } else {
                        rv_extra_matching.setVisibility(View.GONE);
                        ll_space.setVisibility(View.GONE);
                        iv_result_status.setImageResource(R.drawable.icon_result_down);
                        item.setUnFold(1);
                    }
                }
            });

            // The price string is shown exactly as the item holds it.
            String price=item.getPrice();
            tv_price.setText(price);

            // Share reads the layout position at tap time and passes this card's own layout.
            // Modify, save and again use the position captured when the card was bound.
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultList.OnShare(helper.getLayoutPosition(),tv_price,helper.findView(R.id.ll_data_manger));
                }
            });

            tvModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the index captured at bind time, which stays fixed until this card is
                    // rebound.
                    resultList.OnModify(position);
                }
            });

            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultList.OnSave(position);
                }
            });

            tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultList.OnAgain(position);
                }
            });
    }


    /**
     * Stays null until BtnClick is called; every button handler calls it without a check.
     */
    MangerResultList resultList;

    public void BtnClick(MangerResultList resultList) {
        this.resultList=resultList;
    }

    /**
     * Callbacks receive the card's index in the list; OnShare also receives the price view and the
     * card's data layout.
     */
    public interface MangerResultList {
        void OnShare(int position, TextView tv_price, LinearLayout ll_data_manger);
        void OnModify(int position);
        void OnSave(int position);
        void OnAgain(int position);
    }
}
