/*
 * Shows measured ingredient contents in a grid, each checked against the requirement at the same
 * position. Each row's tip shows the requirement. The content turns red when it breaks the bound
 * and blue when it meets it. While binding, the adapter keeps UpName, the names of rows whose last
 * bound value failed, and SeekCF, the "name：content" text of bound rows. After every bind, UpName
 * is written to SpUtilsNames under "UpName", and the save label gains a trailing space while any
 * failure remains. getItemCount pads both lists in place to a multiple of three, and the row count
 * comes from the requirement list.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.ManagerResultFourActivity;

import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.SpUtilsNames;

import java.util.ArrayList;
import java.util.List;

public class ResultMainFourAdapter extends RecyclerView.Adapter<ResultMainFourAdapter.VH> {
    /**
     * The activity given to the constructor, used for inflation, theme colors and the preference
     * write.
     */
    Context context;
    List<MangerItemBean> list = new ArrayList<>();
    /**
     * Measured ingredients, indexed by the same position as the requirement list.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans = new ArrayList<>();
    /**
     * Names whose most recent bind broke their requirement. It grows and shrinks as rows are
     * bound, so it only reflects rows that have been bound so far.
     */
    List<String> UpName = new ArrayList<>();
    /**
     * Kept as "name：content" strings, keyed by the text before the first full-width colon. Each
     * bind drops the row name's older entries before adding the current one.
     */
    List<String > SeekCF = new ArrayList<>();
    TextView save;
    /**
     * Padded length of list, set by getItemCount and returned as the row count.
     */
    int size;
    /**
     * Padded length of listBeans, computed alongside size; the row count does not come from it.
     */
    int num;

    /**
     * Swaps in a new ingredient list, which gets padded on the next getItemCount call. UpName and
     * SeekCF are not reset here, so old entries stay until their names are bound again.
     */
    public void addDatas(List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Both lists are kept by reference, so the padding done in getItemCount appends blank entries
     * to the caller's lists.
     */
    public ResultMainFourAdapter(List<MangerItemBean> list, List<TwoResultBean.ResultBean.ListBean.IngredientListBean> listBeans, TextView save, ManagerResultFourActivity managerResultFourActivity) {
        this.list = list;
        this.listBeans = listBeans;
        this.save = save;
        this.context = managerResultFourActivity;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_result_main_cf,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Holders are recycled, so text and color are reset first. Without this, a padding row
        // would keep the text and red color of the row it last showed.
        holder.tv_tips.setText("");
        holder.tv_content.setText("");
        holder.tv_content.setTextColor(holder.defaultColor);
        // Rows past the end of listBeans are only cleared.
        if (listBeans != null && listBeans.size() > position) {
            //变化成分
            if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
                // Only named ingredients get content text; padding entries keep the cleared row.
                holder.tv_content.setText(listBeans.get(position).getName()+"："+listBeans.get(position).getContent());
            }

            // Each check below parses this with Double.valueOf, so any non-empty content must be
            // numeric.
            String text = listBeans.get(position).getContent();
            //0>=,1<=,2=,3范围
            if (!TextUtils.isEmpty(list.get(position).getName())) {
                if (list.get(position).getType().equals("0")) {
                    if (!TextUtils.isEmpty(text)) {
                        holder.tv_tips.setText(list.get(position).getName() + ">=" + (list.get(position).getMin()));
                        // With min "5", content "3.2" is below the bound, so it shows red and its
                        // name joins UpName. Content "5" is not below, so it shows blue and the
                        // name is dropped.
                        double nowS = Double.valueOf(text);
                        double getMinS = Double.valueOf(list.get(position).getMin());
                        if (nowS < getMinS) {
                            holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                            if (!UpName.contains(list.get(position).getName())) {
                                UpName.add(list.get(position).getName());
                            }
                        } else {
                            if (UpName.contains(list.get(position).getName())) {
                                UpName.remove(list.get(position).getName());
                            }
                            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(list.get(position).getName())) {
                if (list.get(position).getType().equals("1")) {
                    if (!TextUtils.isEmpty(text)) {
                        // With max "10", content "12" is red and "10" is blue, because the bound
                        // is inclusive.
                        holder.tv_tips.setText(list.get(position).getName()+ "<=" + (list.get(position).getMax()));
                        double nowS = Double.valueOf(text);
                        double getMax = Double.valueOf(list.get(position).getMax());
                        if (nowS > getMax) {
                            holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                            if (!UpName.contains(list.get(position).getName())) {
                                UpName.add(list.get(position).getName());
                            }
                        } else {
                            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                            if (UpName.contains(list.get(position).getName())) {
                                UpName.remove(list.get(position).getName());
                            }
                        }
                    }
                }
            }
            //等于
            if (!TextUtils.isEmpty(list.get(position).getName())) {
                if (list.get(position).getType().equals("2")) {
                    if (!TextUtils.isEmpty(text)) {
                        holder.tv_tips.setText(list.get(position).getName() + "=" + (list.get(position).getMin()));
                        double nowS = Double.valueOf(text);
                        double getMinS = Double.valueOf(list.get(position).getMin());
                        // The content passes only when it parses to the same double as min, so
                        // "2.0" against "2" shows blue.
                        if (nowS > getMinS || nowS < getMinS) {
                            holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                            if (!UpName.contains(list.get(position).getName())) {
                                UpName.add(list.get(position).getName());
                            }
                        } else {
                            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                            if (UpName.contains(list.get(position).getName())) {
                                UpName.remove(list.get(position).getName());
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(list.get(position).getName())) {
                if (list.get(position).getType().equals("3")) {
                    if (!TextUtils.isEmpty(text)) {
                        // Both ends are inclusive: with range 4-8, contents 4 and 8 pass and 8.5
                        // is red.
                        holder.tv_tips.setText(list.get(position).getName()+"：" + (list.get(position).getMin()) + "-" + (list.get(position).getMax()));
                        double nowS = Double.valueOf(text);
                        double getMinS = Double.valueOf(list.get(position).getMin());
                        double getMaxS = Double.valueOf(list.get(position).getMax());
                        if (nowS < getMinS || nowS > getMaxS) {
                            holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                            if (!UpName.contains(list.get(position).getName())) {
                                UpName.add(list.get(position).getName());
                            }
                        } else {
                            holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                            if (UpName.contains(list.get(position).getName())) {
                                UpName.remove(list.get(position).getName());
                            }
                        }
                    }
                }
            }

            // Walks backwards so that removing by index does not skip the entry that shifts into
            // the freed slot.
            for (int i=SeekCF.size()-1;i>=0;i--){
                // Every entry is added below with "：", so indexOf never returns -1 here.
                String subS = SeekCF.get(i).substring(0, SeekCF.get(i).indexOf("："));
                // Removes the older entries for this row's name before the current one is added.
                if (subS.equals(listBeans.get(position).getName())){
                    SeekCF.remove(i);
                }
            }
            // An entry is added only when both name and content are present. If the content is
            // emptied, the name's old entry is removed above and not replaced.
            if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
                if (!TextUtils.isEmpty(text)){
                   // Entries are "name：content" with the full-width colon, which the loop above
                   // uses to split off the name.
                   SeekCF.add(listBeans.get(position).getName()+"："+listBeans.get(position).getContent());
                }
            }
            
            // This runs on every bind, so the stored list and the label follow whichever rows have
            // been bound so far.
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

    @Override
    public int getItemCount() {
        // Pads list in place with blank-named requirements up to a multiple of 3. With 7
        // requirements, two blanks are appended and 9 is returned; an empty list returns 0.
        // This is the list passed to the constructor.
        int mod = list.size() % 3;
        if (mod==0){
            size = list.size();
        }else {
            size = (3-mod+list.size());
            for (int i=0;i<3-mod;i++){
                MangerItemBean mangerItemBean=new MangerItemBean();
                mangerItemBean.setName("");
                list.add(mangerItemBean);
            }
        }

        // listBeans is padded separately and can end up shorter than list. For example, 7
        // requirements and 4 ingredients give 9 rows but only 6 ingredients, so rows 6 to 8 are
        // just cleared by the bind guard.
        int mod1 = listBeans.size() % 3;
        if (mod1==0){
            num = listBeans.size();
        }else {
            num = (3-mod1+listBeans.size());
            for (int i=0;i<3-mod1;i++){
                TwoResultBean.ResultBean.ListBean.IngredientListBean mangerItemBean=new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                mangerItemBean.setName("");
                mangerItemBean.setContent("");
                listBeans.add(mangerItemBean);
            }
        }
        return size;
    }
    public class VH extends RecyclerView.ViewHolder {
        TextView tv_tips;
        TextView tv_content;
        /**
         * Captured from the freshly inflated layout before any bind recolors it, and restored at
         * the start of each bind.
         */
        ColorStateList defaultColor;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_tips=itemView.findViewById(R.id.tv_tips);
            tv_content=itemView.findViewById(R.id.tv_content);
            defaultColor=tv_content.getTextColors();
        }
    }
}
