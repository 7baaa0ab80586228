/*
 * Shows one recommended plan per LinkMan entry, titled by its one-based position. Each row has
 * range seek bars whose indicator text shows whole numbers. A plain SeekBar in each row stops
 * parent views from intercepting its touches, so dragging it does not scroll the list. The confirm
 * button in each row calls a listener kept in a static field.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.LinkMan;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.List;

public class ResultAdapter  extends RecyclerView.Adapter<ResultAdapter.VH> {

    Context context;
    /**
     * Static so the static VH class can reach it; calling setOnCLickAddDelListener on any instance
     * replaces it for every instance.
     */
    public static ResultAdapter.OnCLickAddDelListener onCLickAddDelListener;
    List<LinkMan> list;

    public ResultAdapter(Context context, List<LinkMan> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {

        // Position 0 is titled as plan 1.
        vh.tv_title.setText("推荐方案"+(position+1));
        // Returning false lets the SeekBar still handle the touch itself after the parents have
        // been told not to intercept it.
        vh.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //请求所有父控件及祖件等不要拦截对事件的处理
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The pattern 0 formats indicator values with no decimal places.
        vh.sb_single5.setIndicatorTextDecimalFormat("0");
        vh.rsb_bar.setIndicatorTextDecimalFormat("0");

        vh.rsb_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, final float leftValue,float rightValue, boolean isFromUser) {
                // The correction runs 1000 ms later on the Handler of the thread that called this.
                // A left value of 10 or more is truncated and lowered by 3, so 12.7 becomes 9.
                // Smaller values are set back unchanged. Only a user's change is corrected, so the
                // correction's own setProgress does not start another one.
                if (!isFromUser) {
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // leftValue is a final copy taken when the change fired, so the delayed
                        // run uses that value even if the bar has moved during the delay.
                        if (leftValue>=10){
                            int t = (int)leftValue;
                            float value = (float) t - 3;
                            vh.rsb_bar.setProgress(value);
                        }else{
                            vh.rsb_bar.setProgress(leftValue);
                        }
                    }
                },1000);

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
    public int getItemCount() {
        return list.size();
    }

    public void setOnCLickAddDelListener(ResultAdapter.OnCLickAddDelListener onCLickAddDelListener) {
        this.onCLickAddDelListener = onCLickAddDelListener;

    }

    //向外暴露的接口
    public interface OnCLickAddDelListener {
        void onAdd();

        void onDel(int position);
    }

    public static class VH extends RecyclerView.ViewHolder {
        RangeSeekBar sb_single5,rsb_bar;
        SeekBar seekBar;
        TextView tv_title,tv_sure;
        public VH(View view) {
            super(view);
            sb_single5 = view.findViewById(R.id.sb_single5);
            rsb_bar = view.findViewById(R.id.rsb_bar);
            seekBar= view.findViewById(R.id.seekBar);
            tv_title= view.findViewById(R.id.tv_title);
            tv_sure= view.findViewById(R.id.tv_sure);
            // The title size is in sp and is set once, when the holder is created.
            tv_title.setTextSize(18);
            // This listener is attached once per holder and passes no position; the static
            // listener must be set before a click, since it is called without a null check.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickAddDelListener.onAdd();
                }
            });
        }
    }
}
