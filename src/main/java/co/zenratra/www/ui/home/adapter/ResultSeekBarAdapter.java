/*
 * Shows each raw material's name with a RangeSeekBar preset from its percentage ratio, next to a
 * CheckBox that locks the bar while checked. Any range change reports the row's current layout
 * position, the left value and that CheckBox to the SeekbarListener. That listener is registered
 * through onListenerSeekbar and must be set before a change can be reported. The two add methods
 * insert into MateList and refresh the list differently.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerResultBean;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ResultSeekBarAdapter extends BaseQuickAdapter<MangerResultBean.ResultBean.ListBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor; both add methods insert into it.
     */
    List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> MateList = new ArrayList<>();
    SeekbarListener listener;

    public ResultSeekBarAdapter(int layoutResId, @Nullable List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
        MateList = data;
    }

    @Override
    protected void convert(@NotNull final BaseViewHolder helper, MangerResultBean.ResultBean.ListBean.RawMaterialListBean item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        RangeSeekBar rsb_bar = helper.findView(R.id.rsb_bar);
        final  CheckBox cb_check = helper.findView(R.id.cb_check);

        rsb_bar.setTickMarkTextMargin(3);
        rsb_bar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the bar cannot be dragged while the row is
                // checked. Returning false lets the bar handle the touch.
                if (cb_check.isChecked()){
                    return true;
                }
                return false;
            }
        });
        // A ratio such as "35%" becomes 35.0. Only "%" is stripped, so the rest of the string must
        // parse as a float.
        rsb_bar.setProgress(Float.parseFloat(item.getRatio().replace("%","")));
        tv_name.setText(item.getName());
        // The indicator shows whole numbers only.
        rsb_bar.setIndicatorTextDecimalFormat("0");
        rsb_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                 // The position is read when the change fires, not captured at bind time, so it
                 // stays correct after rows are inserted above.
                 int layoutPosition = helper.getLayoutPosition();
                 listener.ListenerBar(layoutPosition,leftValue,cb_check);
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
    public void addData(int position, @NonNull MangerResultBean.ResultBean.ListBean.RawMaterialListBean data) {
        // Inserts at the given index and notifies that single insertion, so only that row is added
        // visually.
        MateList.add(position,data);
         notifyItemInserted(position);
    }

    /**
     * The position argument is ignored: the item is appended at the end, and every row is rebound.
     */
    public void addDatas(int position, @NonNull MangerResultBean.ResultBean.ListBean.RawMaterialListBean data) {
        MateList.add(data);
         notifyDataSetChanged();
    }

    public interface SeekbarListener{
        void ListenerBar(int position,float leftValue,CheckBox checkBox);
    }

    public void onListenerSeekbar(SeekbarListener listener){
         this.listener = listener;
    }
}
