/*
 * Pairs each ingredient limit in list with the computed value at the same index in listBeans. It
 * shows the limit as a tip and the value below it, colouring the value red when it breaks the
 * limit and the app's blue otherwise. Names of broken limits gather in UpName, which every bound
 * row writes to SpUtilsNames under the key "UpName", and the save label is set by whether any
 * remain. SeekCF keeps one name：content string per ingredient and is only logged. getItemCount
 * pads both lists to a multiple of three and counts by list.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.MangerResultThreeActivity;

import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.SpUtilsNames;

import java.util.ArrayList;
import java.util.List;

public class ResultMainAdapter extends RecyclerView.Adapter<ResultMainAdapter.VH> {
    List<MangerItemBean> list = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans = new ArrayList<>();

    /**
     * Names of the limits currently out of range. A name is added once when a bound row breaks its
     * limit and removed when a later bind finds it within range, so it only reflects rows bound so
     * far.
     */
    List<String> UpName = new ArrayList<>();
    /**
     * One "name：content" string per ingredient name, replaced each time that ingredient is bound.
     */
    List<String> SeekCF = new ArrayList<>();
    Context context;
    int size;
    /**
     * Padded size of listBeans from the last getItemCount call.
     */
    int num;
    TextView save;
    /**
     * All lists are kept by reference, so padding is shared with the caller; save is the label
     * this adapter rewrites on each bind.
     */
    public  ResultMainAdapter(List<MangerItemBean> list, List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans, TextView save, MangerResultThreeActivity context){

        this.list =list;
        this.listBeans=listBeans;
        this.save =save;
        this.context = context;
    }

    public void addDatas(List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans) {
        // Replaces the value list as a whole and redraws every row; the next getItemCount pads
        // this new list.
        this.listBeans = listBeans;

        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_main_cf,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Text and colour are reset first so a recycled holder never keeps the previous row's
        // values, including rows that have no matching value.
        holder.tv_tips.setText("");
        holder.tv_content.setText("");
        holder.tv_content.setTextColor(holder.defaultColor);
        // The item count follows list, so positions beyond listBeans are only cleared here.
        if (listBeans!=null&&listBeans.size()>position){
            if (!TextUtils.isEmpty(listBeans.get(position).getName())){
                holder.tv_content.setText(listBeans.get(position).getName()+"："+listBeans.get(position).getContent());
            }
            // A named limit needs numeric content at the same index, since each branch below
            // parses content with Double.valueOf and an empty or non-numeric string throws
            // NumberFormatException.
            String conten = listBeans.get(position).getContent();
            // Type "0" is a minimum: with min 10, content 8.5 turns the value red and records the
            // name, while content of 10 or more turns it blue and drops the name.
            if (!TextUtils.isEmpty(list.get(position).getName())&&list.get(position).getType().equals("0")){
                holder.tv_tips.setText(list.get(position).getName()+">="+ list.get(position).getMin() );


                if (Double.valueOf(conten)<Double.valueOf(list.get(position).getMin())){
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                }else {
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                    holder.tv_content.setTextColor(ContextCompat.getColor(context,R.color.color_3d64ff));

                }

            }


            // Type "1" is a maximum and fails only when the value is above max.
            if (!TextUtils.isEmpty(list.get(position).getName())&&list.get(position).getType().equals("1")){
                holder.tv_tips.setText(list.get(position).getName()+"<="+ list.get(position).getMax() );
                if (Double.valueOf(conten)>Double.valueOf(list.get(position).getMax())){
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                }else {
                    holder.tv_content.setTextColor(ContextCompat.getColor(context,R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                }

            }

            // Type "2" needs an exact match: any value other than min, whether above or below,
            // fails.
            if (!TextUtils.isEmpty(list.get(position).getName())&&list.get(position).getType().equals("2")){
                holder.tv_tips.setText(list.get(position).getName()+"="+ list.get(position).getMin() );
                if (Double.valueOf(conten)>Double.valueOf(list.get(position).getMin())||Double.valueOf(conten)<Double.valueOf(list.get(position).getMin())){
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                }else {
                    holder.tv_content.setTextColor(ContextCompat.getColor(context,R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                }

            }

            // Type "3" is an inclusive range: with min 5 and max 8, the values 4.9 and 8.1 fail,
            // while 5 and 8 pass.
            if (!TextUtils.isEmpty(list.get(position).getName())&&list.get(position).getType().equals("3")){
                holder.tv_tips.setText(list.get(position).getName()+"："+ list.get(position).getMin() +"-"+list.get(position).getMax());
                if (Double.valueOf(conten)<Double.valueOf(list.get(position).getMin())||Double.valueOf(conten)>Double.valueOf(list.get(position).getMax())){
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                }else {
                    holder.tv_content.setTextColor(ContextCompat.getColor(context,R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                }

            }


            // Walking backwards keeps the remaining indices valid while entries are removed.
            for (int i = SeekCF.size() - 1; i >= 0; i--) {
                // Entries are keyed by the text before the full-width colon "：". Every entry added
                // below contains it, because substring would throw if indexOf returned -1.
                if (SeekCF.get(i).substring(0,SeekCF.get(i).indexOf("：")).equals(listBeans.get(position).getName())) {
                   SeekCF.remove(i);
                }
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getName())){
                SeekCF.add(listBeans.get(position).getName()+"："+listBeans.get(position).getContent());
            }

            // UpName is saved on every bind whether or not it changed; the two save labels differ
            // only by a trailing space.
            if (UpName.size()>0){
                SpUtilsNames.setStringList("UpName",UpName,context);
                Log.i("TAG", "convSeekCFert: "+SeekCF.toString());
                save.setText("保存到配方库 ");
            }else {
                // Clearing a list that is already empty changes nothing; the empty list is still
                // passed to SpUtilsNames.
                UpName.clear();
                SpUtilsNames.setStringList("UpName",UpName,context);
                Log.i("TAG", "convSeekCFert: "+SeekCF.toString());
                save.setText("保存到配方库");

            }
        }


    }

    @Override
    public int getItemCount() {
            // Pads both lists with blank items so the grid rows are filled
            if(list.size()%3==0){
                size =list.size();
            }else {
                // Blank entries with empty names are appended until the size is a multiple of
                // three, so 7 limits become 9; those cells show only cleared text.
                while (list.size()%3!=0){
                    MangerItemBean listBean = new MangerItemBean();
                    listBean.setName("");
                    list.add(listBean);
                }
                size = list.size();
            }


            if (listBeans.size()%3==0){
                num=listBeans.size();
            }else {
                // listBeans is padded the same way, but its padded size goes to num and does not
                // affect the returned count.
                while (listBeans.size()%3!=0){
                    TwoResultBean.ResultBean.ListBean.IngredientListBean bean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                    bean.setName("");
                    bean.setContent("");
                    listBeans.add(bean);
                }
                num = listBeans.size();
            }
            return size ;

    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_tips,tv_content;
        ColorStateList defaultColor;
        public VH(View itemView) {
            super(itemView);
            tv_tips =itemView.findViewById(R.id.tv_tips);
            tv_content=itemView. findViewById(R.id.tv_content);
            // The layout's original text colours, restored on each bind before any red or blue is
            // applied.
            defaultColor=tv_content.getTextColors();

        }
    }

}
