/*
 * Lists formula results as ranked cards, each with a nested raw-material list and a five-column
 * ingredient grid, and sends share, modify and save taps to a MangerResultList. The first three
 * positions get a medal, a colored 推荐NO.n tag and a top margin of 75; later rows show a plain NO.n
 * number with a margin of 50. Nested data is read by layout position from selectBean, which is the
 * list given to the constructor. BtnClick must be called before any button is tapped, since the
 * handlers call the listener directly.
 */
package co.zenratra.www.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerResultBean;

import java.util.ArrayList;
import java.util.List;

public class formulaMangerResultAdapter extends BaseQuickAdapter<MangerResultBean.ResultBean.ListBean, BaseViewHolder> {
    /**
     * Set to the constructor's data list; convert looks up nested lists here by layout position
     * instead of using the bound bean.
     */
    List<MangerResultBean.ResultBean.ListBean> selectBean=new ArrayList<>();
    /**
     * Overwritten by each convert call, so it only reflects the row bound most recently.
     */
    int position;
    /**
     * Replaced on every bind; afterwards it refers only to the last bound card's nested adapter.
     */
    MangerResultItemAdapter itemAdapter;
    MangerResultList resultList;
    public formulaMangerResultAdapter(int layoutResId, List<MangerResultBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
        selectBean=data;
    }

    public void BtnClick(MangerResultList resultList) {
        this.resultList=resultList;
    }

    @Override
    protected void convert(BaseViewHolder holder, MangerResultBean.ResultBean.ListBean bean) {
        position = holder.getLayoutPosition();
        RecyclerView rvFormula=holder.findView(R.id.rv_formula);
        // A new layout manager and adapters are built on every bind, so a recycled card shows only
        // this record's materials and ingredients.
        rvFormula.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvFormula.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new MangerResultItemAdapter(R.layout.item_formula, selectBean.get(position).getRawMaterialList());
        rvFormula.setAdapter(itemAdapter);
        LinearLayout llRanking=holder.findView(R.id.ll_ranking);
        LinearLayout llTextNum=holder.findView(R.id.ll_text_num);
        TextView tvNum=holder.findView(R.id.tv_num);
        RecyclerView rvMatching=holder.findView(R.id.rv_matching);
        FrameLayout rlItem=holder.findView(R.id.rl_item);
        rvMatching.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvMatching.setAdapter(new FormulaMangerResultMatchAdapter(getContext(), selectBean.get(position).getIngredientList()));

        TextView tvRanking=holder.findView(R.id.tv_ranking);
        ImageView ivRanking=holder.findView(R.id.iv_ranking);
        // Reset to visible first because the else branch hides them, and a recycled card may come
        // from a row past the top three.
        ivRanking.setVisibility(View.VISIBLE);
        tvRanking.setVisibility(View.VISIBLE);
        // Positions 0 to 2 differ only in medal icon, tag text, color and background; e.g.
        // position 1 gets icon_result_second and 推荐NO.2.
        if (holder.getLayoutPosition()==0){
            MainApplication.margin(rlItem, 0, 75, 0, 0);
            llRanking.setVisibility(View.VISIBLE);
            llTextNum.setVisibility(View.GONE);
            ivRanking.setImageResource(R.drawable.icon_result_first);
            tvRanking.setText("推荐NO.1");
            tvRanking.setTextColor(Color.parseColor("#C78600"));
            tvRanking.setBackground(getContext().getDrawable(R.drawable.shape_result_first));
        }else if (holder.getLayoutPosition()==1){
            MainApplication.margin(rlItem, 0, 75, 0, 0);
            llRanking.setVisibility(View.VISIBLE);
            llTextNum.setVisibility(View.GONE);
            ivRanking.setImageResource(R.drawable.icon_result_second);
            tvRanking.setText("推荐NO.2");
            tvRanking.setTextColor(Color.parseColor("#878DAA"));
            tvRanking.setBackground(getContext().getDrawable(R.drawable.shape_result_second));
        }else if (holder.getLayoutPosition()==2){
            MainApplication.margin(rlItem, 0, 75, 0, 0);
            llRanking.setVisibility(View.VISIBLE);
            llTextNum.setVisibility(View.GONE);
            ivRanking.setImageResource(R.drawable.icon_result_three);
            tvRanking.setText("推荐NO.3");
            tvRanking.setTextColor(Color.parseColor("#CB8847"));
            tvRanking.setBackground(getContext().getDrawable(R.drawable.shape_result_three));
        }else {
            // Rows from position 3 onward show a one-based number, e.g. position 3 displays NO.4.
            MainApplication.margin(rlItem, 0, 50, 0, 0);
            ivRanking.setVisibility(View.GONE);
            tvRanking.setVisibility(View.GONE);
            llTextNum.setVisibility(View.VISIBLE);
            tvNum.setText("NO."+(position+1));
        }
        LinearLayout ll_data=holder.findView(R.id.ll_data_manger);
        TextView tvShare=holder.findView(R.id.tv_share);
        TextView tvModify=holder.findView(R.id.tv_modify);//简单修改
        TextView tvSave=holder.findView(R.id.tv_save);//保存
        TextView tvRecommendPrice=holder.findView(R.id.tv_recommend_price);
        TextView tv_price=holder.findView(R.id.tv_price);
        tv_price.setText(bean.getPrice());

        // These handlers read the holder's position at tap time instead of the position field,
        // which later binds overwrite; share also receives the price view and the data layout.
        tvShare.setOnClickListener(v -> resultList.OnShare(holder.getLayoutPosition(),tv_price,ll_data));
        tvModify.setOnClickListener(v -> resultList.OnModify(holder.getLayoutPosition()));
        tvSave.setOnClickListener(v -> resultList.OnSave(holder.getLayoutPosition()));
    }
    /**
     * Actions for one card, each identified by its layout position.
     */
    public interface  MangerResultList{
        void OnShare(int position,TextView priceView,LinearLayout dataLayout);
        void OnModify(int position);
        void OnSave(int position);

    }
}
