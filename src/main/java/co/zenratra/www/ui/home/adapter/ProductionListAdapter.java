/*
 * Renders each production entry as a card showing its price, name and formula name, a nested list
 * of raw materials and a collapsible five-column grid of content values. The status code picks the
 * icon, the background, which timestamp is shown and which of delete, cancel and finish are
 * offered. The fold state is stored on the item through isFlod and setFlod, so an expanded card
 * stays expanded across recycling. Button clicks go to a ProductList callback set through
 * ButtonListener.
 */
package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.ProductionListBean;

import java.util.List;

public class ProductionListAdapter extends BaseQuickAdapter<ProductionListBean.ListBean, BaseViewHolder> {

    /**
     * Refers only to the raw-material adapter of the most recently bound row; each bind replaces
     * it.
     */
    ProductionItemAdapter itemAdapter;
    private ProductList productList;

    public ProductionListAdapter(int layoutResId, List<ProductionListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionListBean.ListBean item) {
        TextView tvDelete = helper.findView(R.id.tv_delete);
        TextView tvLocation = helper.findView(R.id.tv_location);
        TextView tvCancel = helper.findView(R.id.tv_cancel);
        TextView tvFinish = helper.findView(R.id.tv_finish);
        TextView tvPrice = helper.findView(R.id.tv_price);
        LinearLayout llProBg = helper.findView(R.id.ll_pro_bg);
        View line = helper.findView(R.id.line);
        LinearLayout llTime = helper.findView(R.id.ll_time);
        LinearLayout llUnfold = helper.findView(R.id.ll_unfold);
        TextView tvSetting = helper.findView(R.id.tv_setting);
        LinearLayout llMatch = helper.findView(R.id.ll_match);
        RecyclerView rvMatch = helper.findView(R.id.rv_matching);
        RelativeLayout rlMore = helper.findView(R.id.rl_more);
        TextView tvProId = helper.findView(R.id.tv_production_id);
        ImageView ivState = helper.findView(R.id.iv_pro_state);
        TextView tvState = helper.findView(R.id.tv_pro_name);
        TextView tvStateTime = helper.findView(R.id.tv_production_time);
        final RecyclerView rvFormula = helper.findView(R.id.rv_formula);
        // A fresh layout manager and adapter on every bind keep a recycled nested list from
        // showing the previous entry's materials.
        rvFormula.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFormula.setAdapter(itemAdapter = new ProductionItemAdapter(R.layout.item_formula, item.getRawMaterialList()));
        tvPrice.setText(item.getPrice());
        tvProId.setText(item.getName());

        // Status 1 offers cancel and finish with the creation time, and status 2 offers delete
        // with the completion time. Any other value gets the cancelled look and offers delete.
        if (item.getStatus() == 1) {
            //正在生产
            llTime.setVisibility(View.VISIBLE);
            tvStateTime.setText("创建时间：" + item.getCreateTime());
            ivState.setImageResource(R.drawable.icon_production_ing);
            llProBg.setBackgroundResource(R.drawable.shape_production_ing);
            // INVISIBLE rather than GONE keeps the delete button's space in the row.
            tvDelete.setVisibility(View.INVISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            //已完成
            llTime.setVisibility(View.VISIBLE);
            tvStateTime.setText("完成时间：" + item.getCompleteTime());
            ivState.setImageResource(R.drawable.icon_production_finish);
            llProBg.setBackgroundResource(R.drawable.shape_production_finish);
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
        } else {
            //已取消
            if (!TextUtils.isEmpty(item.getCancelTime())) {
                llTime.setVisibility(View.VISIBLE);
                tvStateTime.setText("取消时间：" + item.getCancelTime());
            } else {
                llTime.setVisibility(View.GONE);
            }
            ivState.setImageResource(R.drawable.icon_production_cancel);
            llProBg.setBackgroundResource(R.drawable.shape_production_cancel);
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
        }
        // Appending an empty string makes a null formula name appear as the text null instead of
        // throwing or clearing the view.
        tvState.setText(item.getFormulaName() + "");   // 配方名称

        // The more section and the grid adapter are set up only when content values exist; the
        // grid's five columns match the padding ProductionMatchAdapter adds.
        if (item.getContentList() != null && item.getContentList().size() > 0) {
            rlMore.setVisibility(View.VISIBLE);
            rvMatch.setLayoutManager(new GridLayoutManager(getContext(), 5));
            rvMatch.setAdapter(new ProductionMatchAdapter(getContext(), item.getContentList()));
        } else {
            rlMore.setVisibility(View.GONE);
        }

        //配料表收起展开
        if (!item.isFlod()){
            llMatch.setVisibility(View.GONE);
            rvMatch.setVisibility(View.GONE);
            llUnfold.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else{
            llMatch.setVisibility(item.getContentList()!=null && item.getContentList().size()>0 ? View.VISIBLE : View.GONE);
            rvMatch.setVisibility(View.VISIBLE);
            llUnfold.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // Expanding writes true back to the item so later binds keep the card open; nothing in
        // this adapter sets it back to false.
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMatch.setVisibility(View.VISIBLE);
                rvMatch.setVisibility(View.VISIBLE);
                llUnfold.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                item.setFlod(true);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonListener must have been called before any click, since the handlers call
                // productList directly; the position is read at click time.
                productList.OnDelete(helper.getLayoutPosition());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productList.OnCancel(helper.getLayoutPosition());
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productList.OnFinish(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Each callback gets the clicked row's layout position rather than the item.
     */
    public interface ProductList {
        public void OnDelete(int item);
        public void OnCancel(int item);
        public void OnFinish(int item);
    }

    public void ButtonListener(ProductList list) {
        this.productList = list;
    }
}
