/*
 * Binds each raw material of a formula being edited as a row with its name, price, ingredient
 * grid, a 0–100 ratio slider with step buttons, and a delete button. Slider changes are reported
 * through the SeekbarListener registered with onListenerSeekbar, along with the row's current
 * position and the unrounded slider value. Delete taps report the current position too. The step
 * buttons work from the item's stored ratio and set the row's slider and labels, but they do not
 * call the listener themselves. showGuideView separately lays a one-step guide over a given
 * layout, on the activity passed to the constructor.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.TwoResultBean.ResultBean.ListBean.RawMaterialListBean;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.MySharedPreferences.SharedPreferencesUtil;
import com.galvalio.common.utils.guideview.Component;
import com.galvalio.common.utils.guideview.Guide;
import com.galvalio.common.utils.guideview.GuideBuilder;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class SmartResultTwoAdapter extends BaseQuickAdapter<RawMaterialListBean, BaseViewHolder> {
    List<RawMaterialListBean> MateList = new ArrayList<>();
    SeekbarListener listener;
    /**
     * Shared by all rows and overwritten by each step-button tap.
     */
    int seekNum;
    ResultBarContentAdapter contentAdapter;
    Activity context;
    /**
     * Overwritten on each bind and used only for this bind's index label. The click and slider
     * handlers look the position up again when they fire.
     */
    int position;
    SharedPreferencesUtil sharedPreferencesUtil;
    Dialog modifyDialgo;
    Guide guide;

    public SmartResultTwoAdapter(int layoutId, List<RawMaterialListBean> data, Activity activity, Dialog dialog) {
        super(layoutId, data);
        MateList = data;
        context = activity;
        modifyDialgo = dialog;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RawMaterialListBean item) {
        // getItemPosition finds the item in the adapter's data, giving the row's index at bind
        // time.
        position = getItemPosition(item);

        TextView tv_name = helper.findView(R.id.tv_name);

        TextView tv_price = helper.findView(R.id.tv_price);

        RangeSeekBar rsb_bar = helper.findView(R.id.rsb_bar);

        TextView tv_formula_num = helper.findView(R.id.tv_formula_num);

        TextView tv_seekNum = helper.findView(R.id.tv_seekNum);

        TextView tv_index = helper.findView(R.id.tv_index);

        LinearLayout ll_seek = helper.findView(R.id.ll_seek);

        LinearLayout ll_bottom = helper.findView(R.id.ll_bottom);
        RecyclerView rv_cf = helper.findView(R.id.rv_cf);

        ImageView iv_delete = helper.findView(R.id.iv_delete);
        ImageView iv_reduce = helper.findView(R.id.iv_reduce);
        ImageView iv_add = helper.findView(R.id.iv_add);

        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(context);

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at tap time, so it stays correct after rows above have
                // been inserted or removed. The listener must already be registered.
                listener.DeleteListener(getItemPosition(item));
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base value is the stored ratio of item, not the slider's current value. "30%"
                // gives 31, and the result is capped at 100. The ratio must be an integer,
                // optionally followed by "%", or valueOf throws.
                seekNum = (Integer.valueOf(item.getRatio().replace("%", ""))) + 1;
                if (seekNum <= 100) {
                    rsb_bar.setProgress(seekNum);
                    tv_formula_num.setText(String.valueOf(seekNum));
                    tv_seekNum.setText(seekNum + "%");
                } else {
                    rsb_bar.setProgress(100);
                    tv_formula_num.setText("100");
                    tv_seekNum.setText("100%");
                }

                tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        });

        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the add button but downward. "30%" gives 29, while a ratio of "1" or
                // "0" gives 0 or -1 and is shown as 0 with the dark text colour.
                seekNum = Integer.valueOf(item.getRatio().replace("%", "")) - 1;
                if (seekNum > 0) {
                    rsb_bar.setProgress(seekNum);
                    tv_formula_num.setText(String.valueOf(seekNum));
                    tv_seekNum.setText(seekNum + "%");
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                } else {
                    rsb_bar.setProgress(0);
                    tv_formula_num.setText("0");
                    tv_seekNum.setText("0%");
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }
            }
        });

        // Only the exact string "0" gets the dark colour. A value such as "0%" is shown in the
        // accent colour.
        if (item.getRatio().equals("0")) {
            tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        } else {
            tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
        }

        tv_seekNum.setText(item.getRatio());

        rv_cf.setLayoutManager(new GridLayoutManager(context, 3));
        // Three-column grid built from this raw material's ingredient list.
        contentAdapter = new ResultBarContentAdapter(context, item.getIngredientList());
        rv_cf.setAdapter(contentAdapter);

        // The index label is 1-based, so the row at position 0 shows "1".
        tv_index.setText(String.valueOf(position + 1));
        rsb_bar.setTickMarkTextMargin(3);
        // The listener of an earlier bind of this recycled row still holds that row's item, so it
        // is removed before the progress is set. parseFloat also accepts a decimal ratio, unlike
        // the Integer.valueOf calls in the step buttons.
        rsb_bar.setOnRangeChangedListener(null);
        rsb_bar.setProgress(Float.parseFloat(item.getRatio().replace("%", "")));
        tv_name.setText(item.getName());

        // An empty price or the unknown marker is shown as the marker in parentheses. Any other
        // value is wrapped with the per-ton unit.
        if (StringUtils.isEmpty(item.getPrice()) || item.getPrice().equals("未知")) {
            tv_price.setText("(未知)");
        } else {
            tv_price.setText("(" + item.getPrice() + "元/吨)");
        }
        tv_formula_num.setText(item.getRatio().replace("%", ""));

        // The slider's indicator shows whole numbers only.
        rsb_bar.setIndicatorTextDecimalFormat("0");

        rsb_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Labels show the rounded value, so 29.6 is shown as 30%, and a rounded 0 switches
                // to the dark colour.
                tv_seekNum.setText(Math.round(leftValue) + "%");

                if (Math.round(leftValue) == 0) {
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                } else {
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                }

                tv_formula_num.setText(String.valueOf(Math.round(leftValue)));
                // The listener receives the unrounded value and the position looked up when the
                // change happens. It must be registered before the slider moves.
                listener.ListenerBar(getItemPosition(item), leftValue);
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
    public void addData(int position, @NonNull RawMaterialListBean data) {
        MateList.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Appends to the end whatever position is passed, then refreshes every row.
     */
    public void addDatas(int position, @NonNull RawMaterialListBean data) {
        MateList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Row callbacks: DeleteListener gets the row's position, and ListenerBar gets the position
     * plus the raw slider value.
     */
    public interface SeekbarListener {
        void DeleteListener(int position);

        void ListenerBar(int position, float max);
    }

    public void onListenerSeekbar(SeekbarListener Listener) {
        listener = Listener;
    }

    /**
     * Dims the screen at alpha 150 except for a rounded, padded highlight around targetLl. A hint
     * layout is anchored above the target, aligned to its start and raised 10 units, and it fades
     * out on exit.
     */
    public void showGuideView(LinearLayout targetLl) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetLl)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setExitAnimationId(android.R.anim.fade_out);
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
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layer_modify_result, null);
                TextView tv_next = linearLayout.findViewById(R.id.tv_next);
                tv_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // guide is assigned from createGuide before show is called, so it is set
                        // by the time this button can be tapped.
                        guide.dismiss();
                    }
                });
                return linearLayout;
            }

            @Override
            public int getAnchor() {
                return Component.ANCHOR_TOP;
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
                return -10;
            }
        });

        guide = builder.createGuide();
        // Turns off the guide's in-window location check before the guide is shown on the
        // activity.
        guide.setShouldCheckLocInWindow(false);
        guide.show(context);
    }
}
