/*
 * Binds each raw-material row of a result list: its index, its name, its per-ton price, an inner
 * three-column grid of its ingredients, and a RangeSeekBar that starts at the row's ratio
 * percentage. When the bar moves, the row shows the rounded value and passes the row's current
 * layout position and the raw value to the SeekbarListener registered through onListenerSeekbar.
 * MateList holds the list given to the constructor, and addData and addDatas change it and refresh
 * the view. showGuideView separately lays a highlight with next and skip buttons over a given
 * layout.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.guideview.Component;
import com.galvalio.common.utils.guideview.Guide;
import com.galvalio.common.utils.guideview.GuideBuilder;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class ResultBarTwoAdapter extends BaseQuickAdapter<TwoResultBean.ResultBean.ListBean.RawMaterialListBean, BaseViewHolder> {


    /**
     * Holds the list passed to the constructor, so inserts made through addData and addDatas land
     * in that same list object.
     */
    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> MateList = new ArrayList<>();

    Activity context;
    ResultBarContentAdapter contentAdapter;
    SeekbarListener listener;
    /**
     * Overwritten on every bind with that row's layout position, so it only reflects the row bound
     * last.
     */
    int position;
    Dialog modifyDialgo;
    Guide guide;

    public ResultBarTwoAdapter(int layoutResId, List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> data, Activity context, Dialog dialog) {
        super(layoutResId, data);
        MateList = data;
        this.context= context;
        this.modifyDialgo= dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoResultBean.ResultBean.ListBean.RawMaterialListBean item) {
        position = helper.getLayoutPosition();

        TextView tv_name =helper.findView(R.id.tv_name);
        TextView tv_price =helper.findView(R.id.tv_price);
        RangeSeekBar rsb_bar = helper.findView(R.id.rsb_bar);
        TextView tv_formula_num =helper.findView(R.id.tv_formula_num);
        TextView tv_seekNum =helper.findView(R.id.tv_seekNum);
        TextView tv_index =helper.findView(R.id.tv_index);
        LinearLayout ll_seek = helper.findView(R.id.ll_seek);

        RecyclerView rv_cf =helper.findView(R.id.rv_cf);

        rv_cf.setLayoutManager(new GridLayoutManager(context,3));
        // A fresh grid manager and content adapter are made on each bind, so a recycled row never
        // keeps the previous item's ingredients; contentAdapter ends up pointing at the adapter of
        // the row bound last.
        contentAdapter = new ResultBarContentAdapter(context,item.getIngredientList());
        rv_cf.setAdapter(contentAdapter);


        tv_index.setText(String.valueOf(position+1));
        rsb_bar.setTickMarkTextMargin(3);
        // The ratio string is read as a percentage with the sign stripped: "35%" gives progress
        // 35.0 and a label of 35. A value that is not numeric after stripping makes parseFloat
        // throw.
        rsb_bar.setProgress(Float.parseFloat(item.getRatio().replace("%","")));
        tv_name.setText(item.getName());
        tv_price.setText("("+item.getPrice() + "元/吨"+")");
        tv_formula_num.setText(item.getRatio().replace("%", ""));
        rsb_bar.setIndicatorTextDecimalFormat("0");
        rsb_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only the low end of the range is used: 34.6 is shown as 35, while the unrounded
                // 34.6 goes to the listener. The position is read from the holder when the change
                // happens, not captured at bind time, so it stays correct after inserts move rows.
                // listener is called without a null check, so onListenerSeekbar must run before
                // any range change reaches here.
                tv_formula_num.setText(String.valueOf(Math.round(min)));
                listener.ListenerBar(helper.getLayoutPosition(), min);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }


    @Override
    public void addData(int position, TwoResultBean.ResultBean.ListBean.RawMaterialListBean data) {
        // Inserts at the given index and animates only that row.
        MateList.add(position,data);
        notifyItemInserted(position);
    }

    public void addDatas(int position, TwoResultBean.ResultBean.ListBean.RawMaterialListBean data) {
        // The position argument is ignored: the item is always appended and the whole list is
        // redrawn.
        MateList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Receives the row position and the bar's raw low value on every range change.
     */
    public interface SeekbarListener{
        void ListenerBar(int pos, float min);
    }

    public void onListenerSeekbar(SeekbarListener listener) {
        this.listener = listener;
    }

    public void showGuideView(LinearLayout ll_seek){
        // The highlight dims the screen at alpha 150 around ll_seek, with corners rounded by 20
        // and padding of 10.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_seek)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new Component() {
            @Override
            public View getView(LayoutInflater inflater) {
                LinearLayout ll_info = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);

                TextView tvJump = ll_info.findViewById(R.id.tv_jump);
                TextView btnNext = ll_info.findViewById(R.id.tv_next);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // guide is read when a button is tapped, which is after createGuide below
                        // has assigned it; next dismisses the overlay, while jump calls clear
                        // instead.
                        guide.dismiss();
                    }
                });
                tvJump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        guide.clear();
                    }
                });

                return ll_info;
            }

            @Override
            public int getAnchor() {
                // The tip view is placed under the target, aligned to its start edge and shifted
                // 10 lower.
                return Component.ANCHOR_BOTTOM;
            }

            @Override
            public int getFitPosition() {
                return Component.FIT_START;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return 10;
            }
        });
        guide = builder.createGuide();
        guide.show(context);
    }

}
