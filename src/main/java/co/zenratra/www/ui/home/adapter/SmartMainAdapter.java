/*
 * Binds a grid of ingredient cells in which each position pairs a requirement from list with a
 * measured value from listBeans at the same index. The requirement's type picks the check: "0" is
 * a minimum, "1" a maximum, "2" an exact value and "3" a min-max range. Each bind first resets the
 * bean's flags, then compares the values as BigDecimal, colours a failing value red and shows an
 * up or down arrow with the size of the gap. Names of failing requirements gather in the static
 * UpName list, which is saved through SpUtilsNames after every bind. getItemCount pads both lists
 * in place to a multiple of 4.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.BigDecimalUtils;
import com.galvalio.common.utils.SpUtilsNames;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose cell at a position reads the entry at that position from both list
 * and listBeans, so the two lists must stay aligned by index.
 */
public class SmartMainAdapter extends RecyclerView.Adapter<SmartMainAdapter.VH> {
    /**
     * Requirement per position; its type, min and max are kept as strings and parsed as BigDecimal
     * on each bind.
     */
    List<MangerItemBean> list = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans = new ArrayList<>();
    TextView save;
    /**
     * Padded item counts, recomputed on every getItemCount call.
     */
    int size;
    int num;
    /**
     * Holds one "name：content" entry per bound ingredient name; an old entry for a name is
     * replaced when that name binds again.
     */
    List<String> SeekCF = new ArrayList<>();

    Context context;
    /**
     * Static, so every adapter instance reads and writes the same list of failing requirement
     * names.
     */
    public static List<String> UpName = new ArrayList<>();

    public SmartMainAdapter(List<MangerItemBean> list, List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans, TextView save, Activity context) {
        this.list = list;
        this.listBeans = listBeans;
        this.save = save;
        this.context = context;
    }


    /**
     * Swaps in a new list by reference; getItemCount will later pad the caller's list with blank
     * beans in place.
     */
    public void addDatas(List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, padding and the flags set during binding included.
     */
    public List<TwoResultBean.ResultBean.ListBean.IngredientListBean> getContentListBeans() {
        return listBeans;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout; viewType is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_main_cf, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Resets the flags first so a bean that was out of range on an earlier bind but is now
        // within range loses them.
        listBeans.get(position).setOutOfRange(false);
        listBeans.get(position).setOverLimit(1);//1是不越界，2是越小界
        listBeans.get(position).setOverLimitCount("0");//越界的数量
        // Drops trailing zeros and keeps at most three decimals, e.g. 1.7500 formats as "1.75" and
        // 2.000 as "2".
        DecimalFormat df = new DecimalFormat("#.###");

        // The view is reset fully here because recycled holders keep the text, colour and arrow of
        // the cell they showed last.
        holder.tv_tips.setGravity(Gravity.LEFT);
        holder.tv_content.setGravity(Gravity.LEFT);
        holder.tv_content.setText("");
        holder.tv_tips.setText("");
        holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
        holder.ll_samrt.setVisibility(View.GONE);
        // Padded beans have an empty name, so this check keeps their empty content from being
        // parsed as a number.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.tv_content.setText(listBeans.get(position).getName() + "：" + "\n" + df.format(new BigDecimal(listBeans.get(position).getContent())));
        }
        String content = listBeans.get(position).getContent();
        // Padded requirements also have an empty name, so no limit check runs for them.
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            if (list.get(position).getType().equals("0")) {//最小
                holder.tv_tips.setText(list.get(position).getName() + "\n≥" + list.get(position).getMin());
                // Fails when min is greater than content, e.g. min "5" and content "3.25" marks
                // the bean and shows a down arrow with 1.75.
                if (new BigDecimal(list.get(position).getMin()).compareTo(new BigDecimal(content)) > 0) {
                    listBeans.get(position).setOutOfRange(true);
                    listBeans.get(position).setOverLimit(2);
                    listBeans.get(position).setOverLimitCount((df.format(new BigDecimal(list.get(position).getMin()).subtract(new BigDecimal(content)))));
                    //输入框超出范围，为红色
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    //向上加快速命名
                    if (!UpName.contains(list.get(position).getName())) {
                        UpName.add(list.get(position).getName());
                    }

                    //小于最小数，箭头向下
                    holder.ll_samrt.setVisibility(View.VISIBLE);
                    holder.iv_smart.setImageResource(R.drawable.icon_samrt_down);

                    //把最小值减去当前值求差,保留三位小数
                    holder.tv_smart.setText(df.format(new BigDecimal(list.get(position).getMin()).subtract(new BigDecimal(content))));

                } else {

                    holder.ll_samrt.setVisibility(View.GONE);
                    // A passing value removes its name, so UpName lists only the requirements that
                    // failed on their latest bind.
                    if (UpName.contains(list.get(position).getName())) {
                        UpName.remove(list.get(position).getName());
                    }
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));

                }
            }
            // Only a value below a minimum marks the bean; this branch colours and flags the view
            // but leaves the bean's reset values.
            if (list.get(position).getType().equals("1")) {//最大数判断
                holder.tv_tips.setText(list.get(position).getName() + "\n≤" + list.get(position).getMax());
                // Fails when content exceeds max, e.g. max "10" and content "10.5" shows an up
                // arrow with 0.5.
                if (new BigDecimal(content).compareTo(new BigDecimal(list.get(position).getMax())) > 0) {
                    //输入框超出范围，为红色
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())) {
                        UpName.add(list.get(position).getName());
                    }

                    //大于最大数，箭头向上
                    holder.ll_samrt.setVisibility(View.VISIBLE);
                    holder.iv_smart.setImageResource(R.drawable.icon_samrt_up);

                    //把当前值减去最大值求差,保留三位小数
                    holder.tv_smart.setText(df.format(new BigDecimal(content).subtract(new BigDecimal(list.get(position).getMax()))));


                } else {

                    holder.ll_samrt.setVisibility(View.GONE);
                    //输入框
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())) {
                        UpName.remove(list.get(position).getName());
                    }
                }

            }
            // The exact target is read from getMin, not from a separate field.
            if (list.get(position).getType().equals("2")) {//判断是否等于
                holder.tv_tips.setText(list.get(position).getName() + "\n=" + list.get(position).getMin());
                // compareTo ignores scale, so "2.0" against a target of "2" counts as equal and
                // passes.
                if (new BigDecimal(content).compareTo(new BigDecimal(list.get(position).getMin())) > 0 || new BigDecimal(list.get(position).getMin()).compareTo(new BigDecimal(content)) > 0) {


                    //输入框超出范围，为红色
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    //向上加快速命名
                    if (!UpName.contains(list.get(position).getName())) {
                        UpName.add(list.get(position).getName());
                    }
                    //最小值

                    if (new BigDecimal(list.get(position).getMin()).compareTo(new BigDecimal(content)) > 0) {
                        listBeans.get(position).setOutOfRange(true);
                        listBeans.get(position).setOverLimit(2);
                        listBeans.get(position).setOverLimitCount((df.format(new BigDecimal(list.get(position).getMin()).subtract(new BigDecimal(content)))));

                        //小于最小数，箭头向下
                        holder.ll_samrt.setVisibility(View.VISIBLE);
                        holder.iv_smart.setImageResource(R.drawable.icon_samrt_down);
                        //把最小值减去当前值求差,保留三位小数
                        holder.tv_smart.setText(df.format(new BigDecimal(list.get(position).getMin()).subtract(new BigDecimal(content))));
                    } else {
                        //最大数
                        holder.ll_samrt.setVisibility(View.VISIBLE);
                        holder.iv_smart.setImageResource(R.drawable.icon_samrt_up);

                        //把当前值减去要求值求差,保留三位小数
                        holder.tv_smart.setText(df.format(new BigDecimal(content).subtract(new BigDecimal(list.get(position).getMin()))));

                    }
                } else {
                    holder.ll_samrt.setVisibility(View.GONE);
                    //输入框
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())) {
                        UpName.remove(list.get(position).getName());
                    }
                }

            }

            // Range check, e.g. min 2 and max 4 with content 4.5 is not below min, so the else
            // branch shows an up arrow with 0.5.
            if (list.get(position).getType().equals("3")) {//最小-最大数判断
                holder.tv_tips.setText(list.get(position).getName() + "：" + "\n" + list.get(position).getMin() + "-" + list.get(position).getMax());
                if (new BigDecimal(list.get(position).getMin()).compareTo(new BigDecimal(content)) > 0 || new BigDecimal(content).compareTo(new BigDecimal(list.get(position).getMax())) > 0) {

                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    //向上加快速命名
                    if (!UpName.contains(list.get(position).getName())) {
                        UpName.add(list.get(position).getName());
                    }
                    // Picks the side that failed; only the below-min case marks the bean.
                    if (BigDecimalUtils.bigCompareTo(new BigDecimal(list.get(position).getMin()), new BigDecimal(content)) > 0) {
                        //小
                        listBeans.get(position).setOutOfRange(true);
                        listBeans.get(position).setOverLimit(2);
                        listBeans.get(position).setOverLimitCount((df.format((BigDecimalUtils.sub(list.get(position).getMin(), content)))));

                        //小于最小数，箭头向下
                        holder.ll_samrt.setVisibility(View.VISIBLE);

                        holder.iv_smart.setImageResource(R.drawable.icon_samrt_down);

                        //把最小值减去当前值求差,保留三位小数
                        holder.tv_smart.setText(df.format(BigDecimalUtils.sub(list.get(position).getMin(), content)));
                    } else {
                        holder.ll_samrt.setVisibility(View.VISIBLE);
                        holder.iv_smart.setImageResource(R.drawable.icon_samrt_up);
                        //把当前值减去最大值求差,保留三位小数
                        holder.tv_smart.setText(df.format(BigDecimalUtils.sub(content, list.get(position).getMax())));
                    }
                } else {
                    holder.ll_samrt.setVisibility(View.GONE);
                    //输入框
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())) {
                        UpName.remove(list.get(position).getName());
                    }

                }
            }

        }

        // Entries are matched by the text before the full-width colon; every entry added below
        // contains it, so indexOf never returns -1 for them.
        for (int i = SeekCF.size() - 1; i >= 0; i--) {
            String substring = SeekCF.get(i).substring(0, SeekCF.get(i).indexOf("："));
            if (substring.equals(listBeans.get(position).getName())) {
                SeekCF.remove(i);
            }
        }
        // Entries are added only for named beans, so padded blanks never enter SeekCF.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            SeekCF.add(listBeans.get(position).getName() + "：" + listBeans.get(position).getContent());
        }
        // UpName is written under the key "UpName" after each bind in both branches, so storage
        // holds the list even when it is empty.
        if (UpName.size() > 0) {
            SpUtilsNames.setStringList("UpName", UpName, context);
            Log.i("TAG", "convSeekCFert: " + SeekCF.toString());
        } else {
            UpName.clear();
            SpUtilsNames.setStringList("UpName", UpName, context);
            Log.i("TAG", "convSeekCFert: " + SeekCF.toString());
        }


    }

    /**
     * Returns the padded size of list; listBeans is padded too but its size is not returned.
     */
    @Override
    public int getItemCount() {

        // Both lists are padded with blank entries up to a multiple of 4. E.g. 6 items gain 2 and
        // 7 gain 1, both becoming 8, after which the size stays put.
        if (list.size() % 4 == 0) {
            // A size that is already a multiple of 4, including 0, gets no padding.
            size = list.size();

        } else {
            int pad = 4 - list.size() % 4;
            size = pad + list.size();
            for (int i = 0; i < pad; i++) {
                MangerItemBean mangerItemBean = new MangerItemBean();
                mangerItemBean.setName("");
                list.add(mangerItemBean);
            }
        }


        if (listBeans.size() % 4 == 0) {
            num = listBeans.size();
        } else {
            int pad = 4 - listBeans.size() % 4;
            num = pad + listBeans.size();
            for (int i = 0; i < pad; i++) {
                TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                ingredientListBean.setName("");
                ingredientListBean.setContent("");
                listBeans.add(ingredientListBean);
            }
        }

        // Both lists grow in place, so a later call that finds them at a multiple of 4 adds
        // nothing.
        return size;


    }

    /**
     * Caches the cell's views so binding skips findViewById; the arrow row ll_samrt holds iv_smart
     * and tv_smart.
     */
    public class VH extends RecyclerView.ViewHolder {
        LinearLayout ll_samrt;
        TextView tv_content, tv_tips, tv_smart;
        ImageView iv_smart;

        public VH(View itemView) {
            super(itemView);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_samrt = itemView.findViewById(R.id.ll_samrt);
            iv_smart = itemView.findViewById(R.id.iv_smart);
            tv_smart = itemView.findViewById(R.id.tv_smart);

        }
    }


}
