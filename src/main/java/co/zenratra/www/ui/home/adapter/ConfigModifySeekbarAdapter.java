/*
 * Binds each raw-material bean to a row with a RangeSeekBar, plus and minus buttons, a 1-based
 * index, the price, and a three-column grid of its ingredients. The bean's matching string, with
 * "%" stripped, sets the starting progress and labels. A bar change reports its row position and
 * value through ListenerBar, and the delete icon reports its position through DeleteListener, so
 * onListenerSeekbar must be called before either is used. The plus and minus buttons set the bar
 * and labels directly, stepping from the bean's stored matching value rather than the bar's
 * current position, so repeated presses land on the same value unless that value is updated
 * between them.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.config.adapter.SeekbarContentAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class ConfigModifySeekbarAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list=new ArrayList<>();
    Activity activity;
    /**
     * Shared by all rows; each button click overwrites it before reading it.
     */
    int seekNum;

    public ConfigModifySeekbarAdapter(int layoutResId, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list, Activity activity) {
        super(layoutResId, list);
        this.list=list;
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        RangeSeekBar rsb_bar = helper.findView(R.id.rsb_bar);
        ImageView iv_delete = helper.findView(R.id.iv_delete);
        TextView tv_price = helper.findView(R.id.tv_price);
        TextView tv_formula_num = helper.findView(R.id.tv_formula_num);
        TextView tv_seekNum = helper.findView(R.id.tv_seekNum);
        TextView tv_index = helper.findView(R.id.tv_index);
        LinearLayout ll_seek = helper.findView(R.id.ll_seek);
        RecyclerView rv_cf = helper.findView(R.id.rv_cf);
        ImageView iv_add = helper.findView(R.id.iv_add);
        ImageView iv_reduce = helper.findView(R.id.iv_reduce);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: matching "99%" gives 100 and is shown as is; "100" gives 101, which is
                // clamped to 100. Integer.valueOf throws on a decimal string such as "12.5".
                seekNum=Integer.valueOf(item.getMatching().replace("%",""))+1;
                if(seekNum<=100){
                    rsb_bar.setProgress(seekNum);
                    tv_formula_num.setText( String.valueOf(seekNum));
                    tv_seekNum.setText(seekNum+"%");
                }else {
                    rsb_bar.setProgress(100);
                    tv_formula_num.setText( "100");
                    tv_seekNum.setText("100%");
                }
                tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        });
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekNum=Integer.valueOf(item.getMatching().replace("%",""))-1;
                // Example: matching "1" gives 0, which is not above zero, so the else branch shows
                // 0 in the color_222222 color.
                if(seekNum>0){
                    rsb_bar.setProgress(seekNum);
                    tv_formula_num.setText( String.valueOf(seekNum));
                    tv_seekNum.setText(seekNum+"%");
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                }else {
                    rsb_bar.setProgress(0);
                    tv_formula_num.setText( "0");
                    tv_seekNum.setText("0%");
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }
            }
        });
        // The row index is shown 1-based.
        tv_index.setText(String.valueOf(helper.getLayoutPosition()+1));
        tv_price.setText("("+item.getPrice()+"元/吨)");
        tv_formula_num.setText(item.getMatching().replace("%",""));
        // Only the exact string "0" takes the color_222222 color here; "0%" gets color_3d64ff.
        if (item.getMatching().equals("0")){
            tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        }else {
            tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
        }
        // Shows matching as stored, so it has a "%" only if the bean's value does, while
        // tv_formula_num always shows the value without it.
        tv_seekNum.setText(item.getMatching());
        rv_cf.setLayoutManager(new GridLayoutManager(activity,3));
        // The ingredient grid, three columns wide, is rebuilt with a new adapter on every bind.
        rv_cf.setAdapter(new SeekbarContentAdapter(activity, list.get(helper.getLayoutPosition()).getIngredientList()));
        rsb_bar.setProgress(Integer.valueOf(item.getMatching().replace("%","")));
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows any moves since the bind.
                listener.DeleteListener(helper.getLayoutPosition());
            }
        });
        rsb_bar.setTickMarkTextMargin(3);
        tv_name.setText(item.getName());
        // The indicator shows whole numbers only.
        rsb_bar.setIndicatorTextDecimalFormat("0");
        rsb_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // leftValue is rounded with Math.round, so 42.6 shows as 43 in both labels, while
                // ListenerBar receives the unrounded float.
                tv_formula_num.setText( String.valueOf(Math.round(leftValue)));
                tv_seekNum.setText(Math.round(leftValue)+"%");
                if (Math.round(leftValue)==0){
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }else {
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                }
                // Reported on every change, because isFromUser is not checked.
                listener.ListenerBar(helper.getLayoutPosition(),leftValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

    }
    public void onListenerSeekbar(SeekbarListener listener){
        this.listener=listener;
    }

    SeekbarListener listener;
    /**
     * Callbacks for deleting a row and for bar changes, both given the adapter layout position.
     */
    public interface SeekbarListener{
         void DeleteListener(int position);
         void ListenerBar(int position,float leftValue);
    }
}
