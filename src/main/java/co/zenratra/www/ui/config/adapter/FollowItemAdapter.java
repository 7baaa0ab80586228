/*
 * BaseQuickAdapter that shows a raw material's name, price and matching percentage per row. A row
 * with an empty matching falls back to an even split based on the list size, for one to five rows.
 * For six or more such rows, tv_matching is not set.
 */
package co.zenratra.www.ui.config.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.ArrayList;
import java.util.List;

public class FollowItemAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Replaced in the constructor by the list handed to the adapter; the fallback percentages
     * depend on its size.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list = new ArrayList<>();
    public FollowItemAdapter(int item_follow_item, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list) {
        super(item_follow_item,list);
        this.list = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);
        tv_content.setText(item.getName());
        tv_price.setText(item.getPrice());
        if (TextUtils.isEmpty(item.getMatching())){
            if (list.size() == 1){
                tv_matching.setText("100%");
            }else if (list.size() == 2){
                    tv_matching.setText("50%");
            }else if (list.size() == 3){
                // Layout position 2 is the third row. It gets 34 so the three rows total 33 + 33 +
                // 34 = 100.
                if (helper.getLayoutPosition() == 2){
                    tv_matching.setText("34%");
                }else {
                    tv_matching.setText("33%");
                }
            }else if (list.size() == 4){
                tv_matching.setText("25%");
            }else if (list.size() ==5){
                tv_matching.setText("20%");
            }
        }else {
            tv_matching.setText(item.getMatching() + "%");
        }

    }

}
