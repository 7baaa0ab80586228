/*
 * Binds each raw-material row: a 1-based index, the name, a price per ton, a non-scrolling
 * 3-column grid of its ingredients, and a seek bar whose value lives in the bean's SeekBar_value.
 * Dragging the bar or tapping the minus or plus icons changes that value, updates the percentage
 * label and its color, and calls the host's count() so it can recompute a running total. One
 * PopupWindow, shared by the whole adapter, shows an animated hand hint under the first row's bar;
 * a drag start or a button step dismisses it.
 */
package co.zenratra.www.ui.home.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.FreedomIngredientListBean;
import com.galvalio.common.bean.FreedomRawMaterialListBean;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.List;

public class FreedomItemRawMaterialListAdapter extends BaseQuickAdapter<FreedomRawMaterialListBean, BaseViewHolder> {
    /**
     * Host callback; when null, slider changes still update the row and the bean but nothing is
     * told to recompute.
     */
    private I_FreedomItemRawMaterialListAdapter i_freedomItemRawMaterialListAdapter;
    /**
     * Shared across all rows and created lazily when row 0 is bound. Dismissing it never sets it
     * back to null, so the hint appears at most once per adapter instance.
     */
    private PopupWindow popupWindow = null;

    public FreedomItemRawMaterialListAdapter(List<FreedomRawMaterialListBean> data, I_FreedomItemRawMaterialListAdapter i_freedomItemRawMaterialListAdapte) {
        super(R.layout.item_freedom_rawmater, data);
        this.i_freedomItemRawMaterialListAdapter = i_freedomItemRawMaterialListAdapte;

    }


    /**
     * count() is called after every value change reported to the seek bar listener, so the host
     * can re-sum all rows' values.
     */
    public interface I_FreedomItemRawMaterialListAdapter {
        void count();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FreedomRawMaterialListBean freedomRawMaterialListBean) {
        // Position is found from the bean itself, so the first bean shows "1" and the third shows
        // "3".
        viewHolder.setText(R.id.tv_index, String.valueOf(getItemPosition(freedomRawMaterialListBean) + 1));//添加角标
        viewHolder.setText(R.id.tv_name, freedomRawMaterialListBean.getName());
        // A price of 2500 is shown as "(2500元/吨)".
        viewHolder.setText(R.id.tv_price, "(" + freedomRawMaterialListBean.getPrice() + "元/吨)");
        List<FreedomIngredientListBean> ingredientList = freedomRawMaterialListBean.getIngredientList();
        RecyclerView recyclerView = viewHolder.getView(R.id.item_recyclerView);
        // Scrolling is disabled in both directions, so the inner grid never scrolls by itself and
        // touch scrolling is left to the outer list. A new layout manager and inner adapter are
        // created on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }   //禁止滚动

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }    //禁止滚动
        });//设置RecyclerView
        FreedomItemRawMaterialValueAdapter freedomItemRawMaterialValueAdapter = new FreedomItemRawMaterialValueAdapter(ingredientList);
        recyclerView.setAdapter(freedomItemRawMaterialValueAdapter);

        RangeSeekBar rangeSeekBar = viewHolder.getView(R.id.rsb_bar);
        // A recycled row's listener still holds the bean it was bound to before.
        rangeSeekBar.setOnRangeChangedListener(null);
        // The listener was cleared just above, so restoring the stored value here neither writes
        // back into the bean nor calls count().
        rangeSeekBar.setProgress(freedomRawMaterialListBean.getSeekBar_value());
        TextView tv_seekNum = viewHolder.getView(R.id.tv_seekNum);
        tv_seekNum.setText(freedomRawMaterialListBean.getSeekBar_value() + "%");

        // The color is set on each bind because a recycled label would otherwise keep the previous
        // row's color.
        initSeekNumTextColor(freedomRawMaterialListBean, tv_seekNum);
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                // Values are rounded, so 42.6 is stored in the bean as 43 and shown as "43%".
                viewHolder.setText(R.id.tv_seekNum, Math.round(leftValue) + "%");
                freedomRawMaterialListBean.setSeekBar_value(Math.round(leftValue));

                initSeekNumTextColor(freedomRawMaterialListBean, tv_seekNum);
                //在拖拽监听中 通知回调更新累计总值
                if (i_freedomItemRawMaterialListAdapter != null) {
                    i_freedomItemRawMaterialListAdapter.count();   //更新累计
                }


            }

            // Any drag start hides the hint. popupWindow stays non-null afterwards, so the hint is
            // not created again.
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // 弹框消失
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        viewHolder.getView(R.id.iv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 0 a tap only logs. Otherwise, for example, 5 becomes setProgress(4); this
                // handler does not write the bean itself and relies on setProgress reporting the
                // change to onRangeChanged, which stores it and calls count().
                if (freedomRawMaterialListBean.getSeekBar_value() > 0) {
                    rangeSeekBar.setProgress(freedomRawMaterialListBean.getSeekBar_value() - 1);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {
                    Log.e("TAG", "当前进度已经为0 不做操作");
                }
            }
        });
        viewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps up by one while the value is below 100 and goes through the same
                // setProgress path as the minus button; at 100 a tap only logs.
                if (freedomRawMaterialListBean.getSeekBar_value() < 100) {
                    rangeSeekBar.setProgress(freedomRawMaterialListBean.getSeekBar_value() + 1);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {
                    Log.e("TAG", "当前进度已经为0 不做操作");
                }
            }
        });

        // Only the first row gets the hint. The 300 ms delay lets the bar be laid out first, since
        // getMeasuredWidth() is 0 before then. The popup is created once; binding row 0 again
        // does not show it again.
        if (getItemPosition(freedomRawMaterialListBean) == 0) {
            rangeSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow == null) {
                        popupWindow = initPopupWindow(rangeSeekBar, rangeSeekBar.getMeasuredWidth());
                    }

                }
            }, 300);

        }

    }

    //设置进度条文字颜色
    private void initSeekNumTextColor(FreedomRawMaterialListBean freedomRawMaterialListBean, TextView textView) {
        // A value of 0 shows the label in color_222222, and any other value in color_3d64ff.
        if (freedomRawMaterialListBean.getSeekBar_value() == 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
        }
    }


    //在第一个item上出现拖动进度条的手指动图
    public PopupWindow initPopupWindow(View targetView, int targetWidth) {
        // Builds the hint and shows it immediately as a side effect, then returns it for the
        // caller to keep. It is neither focusable nor touchable, so touches still reach the seek
        // bar beneath.
        View inflate = View.inflate(getContext(), R.layout.view_dialog_hand, null);
        PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
        // Anchored below the bar, shifted right by a quarter of its width and 20 px up: an 800 px
        // bar puts it 200 px in.
        popupWindow.showAsDropDown(targetView, targetWidth / 4, -20);
        //弹框动画
        ImageView inflate_dialogImg = inflate.findViewById(R.id.popup_hand);
        // Keyframes move the hand 60 px left, back, 60 px right and back over 3000 ms, restarting
        // indefinitely.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(inflate_dialogImg, "translationX", 0.0f, -60.0f, 0, 60.0f, 0);
        objectAnimator.setDuration(3000).setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.start();
        return popupWindow;
    }


}
