/*
 * Shows the same limit rows as the single-list result adapter, over a different result bean type.
 * Instead of rescanning all rows, it keeps state that builds up across binds. UpName collects the
 * names of constraints found out of range and drops a name when a later bind of that row is in
 * range. SeekCF keeps one "name：content" string per ingredient name, refreshed on each bind. After
 * every bind, UpName is stored through SpUtilsNames under the key "UpName" and the save TextView
 * gets one of two labels, so both lists only cover rows that have been bound so far.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.SpUtilsNames;

import java.util.ArrayList;
import java.util.List;

public class BestModifyResultTwoAdapter extends BaseQuickAdapter<MangerItemBean, BaseViewHolder> {
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans = new ArrayList<>();
    TextView save;

    Context context;
    /**
     * Names of constraints currently out of range; the contains checks before each add keep it
     * free of duplicates.
     */
    List<String> UpName=new ArrayList<>();
    /**
     * Holds "name：content" strings whose name is the text before the first full-width colon.
     */
    List<String>SeekCF=new ArrayList<>();
    public BestModifyResultTwoAdapter(int layoutResId, List<MangerItemBean> data, List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBean, TextView save, Context context) {
        super(layoutResId, data);
        this.listBeans=listBean;
        this.save=save;
        this.context=context;
    }

    /**
     * Replaces the value list and rebinds; UpName and SeekCF are not reset, so their entries
     * change only as rows are bound again.
     */
    public void addDatas(List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBean){
        this.listBeans = listBean;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MangerItemBean item) {
        int layoutPosition = helper.getLayoutPosition();
        TextView tvTips = helper.findView(R.id.tv_tips);
        TextView tv_content = helper.findView(R.id.tv_content);
        tv_content.setText(listBeans.get(layoutPosition).getName() + "：" + listBeans.get(layoutPosition).getContent());
        // Parsed with Double.valueOf below, so a non-numeric content throws NumberFormatException
        // after the text is already set.
        String content = listBeans.get(layoutPosition).getContent();
        // Type codes match the other result adapter: "0" minimum, "1" maximum, "2" exact value in
        // min, "3" range from min to max. Example: type "1", max "3", content "3.5" turns red and
        // adds the name; a later bind with content "2" removes it.
        if (item.getType().equals("0")){
            tvTips.setText(item.getName() + ">=" + item.getMin());
            if (Double.valueOf(content) < (Double.valueOf(item.getMin()))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
                if(!UpName.contains(item.getName())){
                    UpName.add(item.getName());
                }
            }else {
                if (UpName.contains(item.getName())){
                    UpName.remove(item.getName());
                }
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        }
        if (item.getType().equals("1")){
            tvTips.setText(item.getName() + "<=" + item.getMax());
            if (Double.valueOf(content) > (Double.valueOf(item.getMax()))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
                if(!UpName.contains(item.getName())){
                    UpName.add(item.getName());
                }

            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                if (UpName.contains(item.getName())){
                    UpName.remove(item.getName());
                }
            }
        }

        if (item.getType().equals("2")){
            tvTips.setText(item.getName() + "=" + item.getMin());
            if ((Double.valueOf(content) > (Double.valueOf(item.getMin())))||(Double.valueOf(content) < (Double.valueOf(item.getMin())))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
                if(!UpName.contains(item.getName())){
                    UpName.add(item.getName());
                }
            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                if (UpName.contains(item.getName())){
                    UpName.remove(item.getName());
                }
            }
        }
        if (item.getType().equals("3")){
            tvTips.setText(item.getName() + "：" + item.getMin()+"-"+item.getMax());
            if ((Double.valueOf(content) < (Double.valueOf(item.getMin())))||(Double.valueOf(content) > (Double.valueOf(item.getMax())))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
                if (!UpName.contains(item.getName())){
                    UpName.add(item.getName());
                }
            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                if (UpName.contains(item.getName())){
                    UpName.remove(item.getName());
                }
            }
        }
        // Walks backwards so removals don't shift indexes still to be visited. Every entry for
        // this ingredient name is dropped before the fresh one is appended, which leaves one entry
        // per name. Every entry contains "：" because the add below is the only writer.
        for (int i = SeekCF.size() - 1; i >= 0; i--) {
            if (SeekCF.get(i).substring(0,SeekCF.get(i).indexOf("：")).equals(listBeans.get(layoutPosition).getName())){
                SeekCF.remove(i);
            }
        }
        SeekCF.add(listBeans.get(layoutPosition).getName() + "：" + listBeans.get(layoutPosition).getContent());
        // Both branches store UpName, so the saved list matches the in-memory one after each bind.
        if (UpName.size()>0){
            SpUtilsNames.setStringList("UpName",UpName,context);
            Log.i("TAG", "convSeekCFert: "+SeekCF.toString());
            save.setText("保存到配方库 ");
        }else {
            UpName.clear();
            SpUtilsNames.setStringList("UpName",UpName,context);
            Log.i("TAG", "convSeekCFert: "+SeekCF.toString());
            save.setText("保存到配方库");
        }

    }
}
