/*
 * Binds a list of formula records into cards, each holding several nested grids: raw materials,
 * ingredient matches, per-person extra matches and claimed components. onBindViewHolder picks
 * icons and visibility from each bean's source, custom flag, fold state and claim, and builds new
 * child adapters on every bind. It wires the card's buttons to a FormulaList callback supplied
 * through ButtonListener, so ButtonListener has to be called before any button is tapped. Fold
 * state is written back into the bean, and entries with empty names are removed from the bean's
 * own extra list during binding.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ShareDetailActivity;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class FormulaRecordAdapter extends RecyclerView.Adapter<FormulaRecordAdapter.VH> {
    /**
     * The child adapter fields are overwritten on every bind, so after scrolling they hold the
     * adapters of whichever row was bound last.
     */
    FormulaExtraMatchTwoAdapter twoAdapter;
    FormulaExtraMatchAdapter extraMatchAdapter;
    FormulaCompontsAdapter compontsAdapter;
    List<AllFormulaListBean.ListBean> list = new ArrayList<>();
    /**
     * Reassigned to the current row's content list on each bind, and on API 24+ replaced by a
     * sorted copy.
     */
    List<AllFormulaListBean.ListBean.ContentListBean> IngreBeans = new ArrayList<>();
    FormulaMatchAdapter matchAdapter;
    Context context;
    private FoumulaItemAdapter itemAdapter;
    private FormulaList formulaList;
    TextView pri;

    /**
     * Keeps the caller's list reference, so changes the caller makes to it show here once the
     * adapter is notified.
     */
    public FormulaRecordAdapter(Context context, List<AllFormulaListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_formula_record, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The source code picks the badge: 1 shows a phone, 2 or 3 a computer, 4 the system icon,
        // and any other value a generic source icon.
        if (list.get(position).getSource() == 1) {//移动端
            holder.iv_ware_source.setImageResource(R.drawable.icon_ware_phone);
        } else if (list.get(position).getSource() == 2 || list.get(position).getSource() == 3) {
            //pc端
            holder.iv_ware_source.setImageResource(R.drawable.icon_ware_computer);
        } else if (list.get(position).getSource() == 4) {
            holder.iv_ware_source.setImageResource(R.drawable.icon_source_system);
        } else {
            holder.iv_ware_source.setImageResource(R.drawable.icon_ware_souce);
        }
        holder.iv_ware_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                formulaList.Source(holder.iv_ware_source, position);
            }
        });
        // Custom records get a narrower name width, show the follow-config icon, hide cite and the
        // fold toggle, and always show the extra-matching grid. Other records use the wider width
        // and follow the saved fold state.
        if (list.get(position).isCustom()) {
            int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_130);
            holder.tv_name.setMaxWidth(maxWidth);
            holder.iv_follow_config.setVisibility(View.VISIBLE);
            holder.tv_modify.setVisibility(View.VISIBLE);
            holder.tv_cite.setVisibility(View.GONE);
            holder.ll_pack.setVisibility(View.GONE);
            holder.rv_extra_matching.setVisibility(View.VISIBLE);
        } else {
            int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_180);
            holder.tv_name.setMaxWidth(maxWidth);
            holder.iv_follow_config.setVisibility(View.GONE);
            holder.tv_modify.setVisibility(View.VISIBLE);
            holder.tv_cite.setVisibility(View.VISIBLE);
            holder.ll_pack.setVisibility(View.VISIBLE);
            // Only unFold 2 counts as expanded here, so 1, 0 or any other value shows the
            // collapsed arrow and hides the grid.
            if (list.get(position).getUnFold() == 2) {
                holder.rv_extra_matching.setVisibility(View.VISIBLE);
                holder.iv_result_status.setImageResource(R.drawable.icon_result_up);
            } else {
                holder.rv_extra_matching.setVisibility(View.GONE);
                holder.iv_result_status.setImageResource(R.drawable.icon_result_down);
            }
            // For non-custom records, modify and cite are shown only when the claim has at least
            // one ingredient, which overrides the visibility set just above.
            if (list.get(position).getClaim() != null && list.get(position).getClaim().getIngredientList() != null && list.get(position).getClaim().getIngredientList().size() != 0){
                holder.tv_modify.setVisibility(View.VISIBLE);
                holder.tv_cite.setVisibility(View.VISIBLE);
            }else {
                holder.tv_modify.setVisibility(View.GONE);
                holder.tv_cite.setVisibility(View.GONE);
            }
        }
        IngreBeans = list.get(position).getContentList();
        // The serial number is one-based, so position 0 shows "1".
        holder.tv_paixu.setText(String.valueOf(position+1));
        //配方
        holder.rv_formula.setLayoutManager(new LinearLayoutManager(context));
        // A new raw-material adapter is made on each bind with the item_formula layout, and the
        // field keeps only the latest one.
        itemAdapter = new FoumulaItemAdapter(R.layout.item_formula, list.get(position).getRawMaterialList());
        holder.rv_formula.setAdapter(itemAdapter);
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShareDetailActivity.class);
                // The detail screen receives the whole bean under "ListBean", together with Type
                // "0".
                intent.putExtra("ListBean", list.get(position));
                intent.putExtra("Type", "0");
                context.startActivity(intent);
            }
        });
        //配料清单匹配、
        holder.rv_matching.setLayoutManager(new GridLayoutManager(context, 5));
        // Clearing the adapter first keeps a recycled card from still showing the previous row's
        // match grid when this row has no content or no claimed ingredients.
        holder.rv_matching.setAdapter(null);
        if (IngreBeans != null && IngreBeans.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Streams exist only from API 24, so on older devices the content list keeps its
                // original order.
                IngreBeans = IngreBeans.stream().sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName)).collect(Collectors.toList());
            }
            // Matches are built against the claim's ingredient list, so without a non-empty claim
            // the grid stays empty even when content exists.
            if (list.get(position).getClaim() != null && list.get(position).getClaim().getIngredientList() != null && list.get(position).getClaim().getIngredientList().size() > 0) {
                matchAdapter = new FormulaMatchAdapter(context, IngreBeans,list.get(position).getClaim().getIngredientList());
                holder.rv_matching.setAdapter(matchAdapter);
            }
        }
        //按用户设置完成后的数据
        holder.rv_extra_matching.setLayoutManager(new GridLayoutManager(context, 5));
        if (list.get(position).getExtraContentList() != null && list.get(position).getExtraContentList().size() > 0) {
            //去掉名称为空的项
            for (int i = 0; i < list.get(position).getExtraContentList().size(); i++) {
                if (TextUtils.isEmpty(list.get(position).getExtraContentList().get(i).getName())) {
                    list.get(position).getExtraContentList().remove(i);
                    for (int j= 0;j<list.get(position).getExtraContentList().size();j++){
                        if (TextUtils.isEmpty(list.get(position).getExtraContentList().get(j).getName())){
                            list.get(position).getExtraContentList().remove(j);
                            j--;
                        }
                    }
                }
            }
            // Custom and regular records use different extra-match adapters. For custom records
            // the fold toggle and spacer are hidden, while regular records show both here whatever
            // fold state was read earlier.
            if (list.get(position).isCustom()) {
                twoAdapter = new FormulaExtraMatchTwoAdapter(context, list.get(position).getExtraContentList());
                holder.rv_extra_matching.setAdapter(twoAdapter);
                holder.ll_pack.setVisibility(View.GONE);
                holder.ll_space.setVisibility(View.GONE);
            } else {
                extraMatchAdapter = new FormulaExtraMatchAdapter(context, list.get(position).getExtraContentList());
                holder.rv_extra_matching.setAdapter(extraMatchAdapter);
                holder.ll_pack.setVisibility(View.VISIBLE);
                holder.ll_space.setVisibility(View.VISIBLE);
            }

        } else {
            // With no extra entries the grid is emptied and the toggle is hidden, even for a
            // non-custom record whose earlier visibility block showed it.
            holder.rv_extra_matching.setAdapter(null);
            holder.ll_pack.setVisibility(View.GONE);
            holder.ll_space.setVisibility(View.GONE);
        }
        // A claim with a non-null ingredient list shows the component grid even when that list is
        // empty, while the earlier checks also require it to be non-empty.
        if(list.get(position).getClaim() != null && list.get(position).getClaim().getIngredientList() != null ){
            holder.ll_need_cf.setVisibility(View.VISIBLE);
            holder.rv_componts.setLayoutManager(new GridLayoutManager(context, 4));
            //添加分割线
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_line_divider));
            // The decoration is added only once per RecyclerView. Without this check, every rebind
            // of a recycled card would stack another divider.
            if (holder.rv_componts.getItemDecorationCount() == 0) {
                holder.rv_componts.addItemDecoration(divider);
            }
            compontsAdapter = new FormulaCompontsAdapter(context,list.get(position).getClaim().getIngredientList());
            holder.rv_componts.setAdapter(compontsAdapter);
        }else {
            holder.ll_need_cf.setVisibility(View.GONE);
        }
        holder.tv_name.setText(list.get(position).getName());//配方名称
        holder.tv_price.setText(list.get(position).getPrice());//配方价格
        // The creation time is shown as the bean gives it, after a fixed prefix, with no
        // formatting applied.
        holder.tv_updata_time.setText("创建时间：" + list.get(position).getCreateTime());
        holder.ll_pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips the fold state between 1 and 2 and stores it in the bean, so the
                // choice survives recycling. A bean with unFold 0 starts collapsed. Its first tap
                // takes the else branch, stays collapsed and sets unFold to 1, and the second tap
                // expands it.
                if (list.get(position).getUnFold() == 1) {
                    holder.rv_extra_matching.setVisibility(View.VISIBLE);
                    holder.ll_space.setVisibility(View.VISIBLE);
                    holder.iv_result_status.setImageResource(R.drawable.icon_result_up);
                    list.get(position).setUnFold(2);
                } else {
                    holder.rv_extra_matching.setVisibility(View.GONE);
                    holder.ll_space.setVisibility(View.GONE);
                    holder.iv_result_status.setImageResource(R.drawable.icon_result_down);
                    list.get(position).setUnFold(1);
                }
            }
        });
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {//复制
            @Override
            public void onClick(View view) {
                formulaList.OnCopy(position);
            }
        });
        holder.tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                formulaList.OnProduceion(position);
            }
        });
        holder.tv_ware_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other callbacks here, More also receives this card's more button and
                // price view along with the position.
                formulaList.More(holder.tv_ware_more, position,holder.tv_price);
            }
        });
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                formulaList.Edit(position);
            }
        });
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                formulaList.Modify(position);
            }
        });
        holder.tv_cite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                formulaList.Cite(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tv_send;
        TextView tv_cite;
        RecyclerView rv_formula;
        RecyclerView rv_componts;
        TextView tv_ware_more;
        TextView tv_price;
        TextView tv_updata_time;
        TextView tv_name;
        TextView tv_copy;
        ImageView iv_follow_config;
        /**
         * Because this field is static, all holders share it, and it holds the layout from the
         * most recently constructed holder.
         */
        public static LinearLayout ll_data_formula;
        LinearLayout ll_need_cf;
        RecyclerView rv_matching;
        //按人配料
        RecyclerView rv_extra_matching;
        LinearLayout ll_pack;
        LinearLayout ll_space;
        TextView tv_modify;
        TextView tv_detail;
        ImageView iv_result_status;
        TextView tv_paixu;
        ImageView iv_edit;
        ImageView iv_ware_source;
        TextView tv_production;

        /**
         * Looks up every child view once per holder, so binding can reuse them across recycled
         * rows.
         */
        public VH(View view) {
            super(view);
            iv_ware_source = view.findViewById(R.id.iv_ware_source);
            tv_copy = view.findViewById(R.id.tv_copy);
            tv_detail = view.findViewById(R.id.tv_detail);
            tv_production = view.findViewById(R.id.tv_production);
            tv_ware_more = view.findViewById(R.id.tv_ware_more);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);//配方价格
            tv_updata_time = view.findViewById(R.id.tv_updata_time);//创建时间
            ll_data_formula = view.findViewById(R.id.ll_data_formula);
            iv_follow_config = view.findViewById(R.id.iv_follow_config);
            iv_edit = view.findViewById(R.id.iv_edit);
            rv_formula = view.findViewById(R.id.rv_formula);//配方列表
            rv_matching = view.findViewById(R.id.rv_matching);
            rv_extra_matching = view.findViewById(R.id.rv_extra_matching);//按人配料清单列表
            ll_pack = view.findViewById(R.id.ll_pack);//展开/收起
            iv_result_status = view.findViewById(R.id.iv_result_status);
            ll_space = view.findViewById(R.id.ll_space);
            tv_paixu = view.findViewById(R.id.tv_paixu);
            tv_modify = view.findViewById(R.id.tv_modify);
            rv_componts = view.findViewById(R.id.rv_componts);
            ll_need_cf = view.findViewById(R.id.ll_need_cf);
            tv_cite =  view.findViewById(R.id.tv_cite);
        }
    }

    /**
     * 通过ButtonListener()方法设置,将点击事件暴露给外部
     */
    public interface FormulaList {
        /**
         * The row's click listeners call these callbacks with the position captured when the row
         * was bound.
         */
        void OnCopy(int position);//复制

        void OnProduceion(int position);

        void OnSend(int position, LinearLayout layout, TextView tv_ware_more);

        void More(TextView moreView, int position, TextView priceView);//更多

        void Source(ImageView imageView, int position);//查看来源

        void Edit(int position);//编辑

        void Modify(int position);

        void Cite(int position);
    }

    /**
     * Must be called before the user taps any card button, because every listener set in
     * onBindViewHolder dereferences the stored callback.
     */
    public void ButtonListener(FormulaList formulaList) {
        this.formulaList = formulaList;
    }
}
