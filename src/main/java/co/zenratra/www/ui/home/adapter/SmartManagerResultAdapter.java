/*
 * Binds ranked formula-result cards for a RecyclerView, one card per ListBean. For each card,
 * convert fills nested lists for raw materials, matched ingredients and extra ingredients. It sets
 * the save button from the activity's static idList or from the item's tye value, and draws a rank
 * badge from the layout position. Folding state is kept on the item in unFold, so a recycled card
 * redraws the way the user left it. Modify, save and share taps are passed to the MangerResultList
 * that BtnClick installs, so BtnClick has to be called before the buttons are used.
 */
package co.zenratra.www.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.ui.home.SmartManagerResultActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean.ResultBean.ListBean;
import com.galvalio.common.bean.TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean;
import com.galvalio.common.bean.TwoResultBean.ResultBean.ListBean.IngredientListBean;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.MySharedPreferences.SharedPreferencesUtil;
import com.kproduce.roundcorners.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bind builds new child adapters and reads and mutates fields shared by all cards, so those
 * fields hold values from the most recent bind only.
 */
public class SmartManagerResultAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    /**
     * The constructor points this at the list passed in, and removeData, addData and convert index
     * into it by position.
     */
    List<ListBean> selectBean = new ArrayList<>();
    /**
     * Stays null until BtnClick sets it, and every card's modify, save and share listener calls
     * through it.
     */
    MangerResultList resultList;
    /**
     * Replaced on every bind, so it refers to the raw-material adapter of the last card bound.
     */
    MangerTwoItemAdatepr itemAdapter;
    /**
     * Reassigned on every bind to the item's own ingredient list, so filtering out empty names in
     * convert changes that item's list too.
     */
    List<IngredientListBean> IngreBeans = new ArrayList<>();
    /**
     * Reassigned on every bind to the item's extra-ingredient list, and filtered in place like
     * IngreBeans.
     */
    List<ExtraIngredientListBean> ExtraBeans = new ArrayList<>();
    /**
     * Passed unchanged to every MangerTwoMatchAdapter that convert creates.
     */
    List<MangerItemBean> TopCfBean;

    SharedPreferencesUtil sharedPreferencesUtil;

    public SmartManagerResultAdapter(int layoutId, List<ListBean> data, List<MangerItemBean> cfBean) {
        super(layoutId, data);
        selectBean = data;
        TopCfBean = cfBean;
    }

    /**
     * The full refresh after the removal notice rebinds every card, so cards that moved up get new
     * rank badges and NO. labels, which depend on position.
     */
    public void removeData(int position) {
        selectBean.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at position rather than inserting, so position must be an existing index.
     * For example, on a 5-item list, position 5 throws IndexOutOfBoundsException at the remove
     * call.
     */
    public void addData(int position, ListBean bean) {
        selectBean.remove(position);
        selectBean.add(position, bean);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListBean item) {
        // Looked up again on each bind and then used only for the share flag.
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(getContext());
        // layoutPosition and position both hold the layout position at bind time. Click listeners
        // below capture position.
        int layoutPosition = helper.getLayoutPosition();

        int position = helper.getLayoutPosition();

        // Reads both lists from selectBean at the layout position, not from item.
        IngreBeans = selectBean.get(layoutPosition).getIngredientList();
        ExtraBeans = selectBean.get(layoutPosition).getExtraIngredientList();

        RecyclerView rv_formula = helper.findView(R.id.rv_formula);

        rv_formula.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_formula.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on each bind, so a recycled card never keeps the previous card's
        // raw materials.
        itemAdapter = new MangerTwoItemAdatepr(R.layout.item_formula, selectBean.get(layoutPosition).getRawMaterialList());
        rv_formula.setAdapter(itemAdapter);
        // Holds the layout of the last card bound, not necessarily the card whose share button is
        // tapped.
        ll_data_manger = helper.findView(R.id.ll_data_manger);

        TextView tv_share = helper.findView(R.id.tv_share);

        // The share button shows only while the stored "share" value is 0, which is also the
        // default when nothing is stored.
        if ((int) sharedPreferencesUtil.getData("share", 0) == 0) {
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setVisibility(View.GONE);
        }
        TextView tv_modify = helper.findView(R.id.tv_modify);
        TextView tv_save = helper.findView(R.id.tv_save);
        TextView tv_recommend_price = helper.findView(R.id.tv_recommend_price);
        TextView tv_price = helper.findView(R.id.tv_price);
        LinearLayout ll_pack = helper.findView(R.id.ll_pack);
        ImageView iv_result_status = helper.findView(R.id.iv_result_status);
        LinearLayout ll_space = helper.findView(R.id.ll_space);
        RelativeLayout ll_already_saved = helper.findView(R.id.ll_already_saved);
        RoundLinearLayout ll_line = helper.findView(R.id.ll_line);

        // Cleared first because recycled views can still carry the 1.67 stroke from an earlier tye
        // 2 card.
        ll_line.setStrokeWidth(0f);

        // A non-empty idList takes priority: membership sets tye to 3 (saved) or 1 (not saved) and
        // overwrites any tye 2. For example, an id found in idList turns a tye 2 item into 3.
        if (SmartManagerResultActivity.idList != null && SmartManagerResultActivity.idList.size() > 0) {
            if (SmartManagerResultActivity.idList.contains(item.getId())) {
                item.setTye(3);
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setStrokeWidth(0f);
                tv_save.setText("已保存(去配方库)");
                tv_save.setTextColor(Color.parseColor("#07C264"));
                tv_save.setBackground(getContext().getDrawable(R.drawable.shape_result_saved));
            } else {
                item.setTye(1);
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setStrokeWidth(0f);
                tv_save.setText("保存到配方库");
                tv_save.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_save.setBackground(getContext().getDrawable(R.drawable.shape_login_button_bg));
            }

        } else {
            // Used only when idList is null or empty. A tye of 1 means not saved, 2 means not
            // saved with the ll_already_saved view and stroke shown, and any other value means
            // saved.
            if (item.getTye() == 1) {
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setStrokeWidth(0f);
                tv_save.setText("保存到配方库");
                tv_save.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_save.setBackground(getContext().getDrawable(R.drawable.shape_login_button_bg));
            } else if (item.getTye() == 2) {
                ll_already_saved.setVisibility(View.VISIBLE);
                ll_line.setStrokeWidth(1.67f);
                tv_save.setText("保存到配方库");
                tv_save.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_save.setBackground(getContext().getDrawable(R.drawable.shape_login_button_bg));
            } else {
                ll_already_saved.setVisibility(View.GONE);
                ll_line.setStrokeWidth(0f);
                tv_save.setText("已保存(去配方库)");
                tv_save.setTextColor(Color.parseColor("#07C264"));
                tv_save.setBackground(getContext().getDrawable(R.drawable.shape_result_saved));
            }
        }

        LinearLayout ll_ranking = helper.findView(R.id.ll_ranking);
        TextView tv_num = helper.findView(R.id.tv_num);

        RecyclerView rv_matching = helper.findView(R.id.rv_matching);
        RecyclerView rv_extra_matching = helper.findView(R.id.rv_extra_matching);
        // Five columns, so 7 matched ingredients fill two rows of 5 and 2.
        rv_matching.setLayoutManager(new GridLayoutManager(getContext(), 5));

        // Drops entries with empty names from the list returned by getIngredientList(), in place.
        // remove(i) shifts later entries left, so the index steps back to check the entry that
        // moved into the slot. The inner pass rescans the list.
        for (int i = 0; i < IngreBeans.size(); i++) {
            if (TextUtils.isEmpty(IngreBeans.get(i).getName())) {
                IngreBeans.remove(i--);
            }

            for (int j = 0; j < IngreBeans.size(); j++) {
                if (TextUtils.isEmpty(IngreBeans.get(j).getName())) {
                    IngreBeans.remove(j--);
                }
            }
        }

        MangerTwoMatchAdapter matchAdapter = new MangerTwoMatchAdapter(getContext(), IngreBeans, TopCfBean);
        rv_matching.setAdapter(matchAdapter);

        rv_extra_matching.setLayoutManager(new GridLayoutManager(getContext(), 5));

        // The inner rescan here runs only after an empty name has been found and removed.
        for (int i = 0; i < ExtraBeans.size(); i++) {
            if (TextUtils.isEmpty(ExtraBeans.get(i).getName())) {
                ExtraBeans.remove(i--);
                for (int j = 0; j < ExtraBeans.size(); j++) {
                    if (TextUtils.isEmpty(ExtraBeans.get(j).getName())) {
                        ExtraBeans.remove(j--);
                    }
                }
            }
        }

        MangerExtraMatchAdater extraMatchAdater = new MangerExtraMatchAdater(getContext(), ExtraBeans);
        rv_extra_matching.setAdapter(extraMatchAdater);

        // The pack toggle row appears only if at least one named extra ingredient is left after
        // filtering.
        if (ExtraBeans != null && ExtraBeans.size() != 0) {
            ll_pack.setVisibility(View.VISIBLE);
        } else {
            ll_pack.setVisibility(View.GONE);
        }
        TextView tv_ranking = helper.findView(R.id.tv_ranking);
        ImageView iv_ranking = helper.findView(R.id.iv_ranking);
        FrameLayout fl_top = helper.findView(R.id.fl_top);

        // Positions 0 to 2 get the three medal badges. Later cards get a plain number one above
        // the position, so position 3 shows NO.4.
        if (position == 0) {
            ll_ranking.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
            iv_ranking.setImageResource(R.drawable.icon_result_first);
            tv_ranking.setText("推荐NO.1");
            tv_ranking.setTextColor(Color.parseColor("#C78600"));
            tv_ranking.setBackground(getContext().getDrawable(R.drawable.shape_result_first));
        } else if (position == 1) {
            ll_ranking.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
            iv_ranking.setImageResource(R.drawable.icon_result_second);
            tv_ranking.setText("推荐NO.2");
            tv_ranking.setTextColor(Color.parseColor("#878DAA"));
            tv_ranking.setBackground(getContext().getDrawable(R.drawable.shape_result_second));
        } else if (position == 2) {
            ll_ranking.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
            iv_ranking.setImageResource(R.drawable.icon_result_three);
            tv_ranking.setText("推荐NO.3");
            tv_ranking.setTextColor(Color.parseColor("#CB8847"));
            tv_ranking.setBackground(getContext().getDrawable(R.drawable.shape_result_three));
        } else {
            ll_ranking.setVisibility(View.GONE);
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText("NO." + (layoutPosition + 1));
        }

        // Posted so it runs after layout, when fl_top has a measured height. The value passed is
        // minus half that height, so 80 px gives -40.
        ll_ranking.post(() -> MainApplication.margin(ll_line, 0, -(fl_top.getMeasuredHeight() / 2), 0, 0));

        // An unFold of 1 means collapsed, and any other value means expanded, including values the
        // click handler never sets.
        if (item.getUnFold() == 1) {
            rv_extra_matching.setVisibility(View.GONE);
            ll_space.setVisibility(View.GONE);
            iv_result_status.setImageResource(R.drawable.icon_result_down);
        } else {
            rv_extra_matching.setVisibility(View.VISIBLE);
            ll_space.setVisibility(View.VISIBLE);
            iv_result_status.setImageResource(R.drawable.icon_result_up);
        }

        // Writes the new state back to item, so the card keeps its folded or unfolded state when
        // it is rebound.
        ll_pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getUnFold() == 1) {
                    rv_extra_matching.setVisibility(View.VISIBLE);
                    ll_space.setVisibility(View.VISIBLE);
                    iv_result_status.setImageResource(R.drawable.icon_result_up);
                    item.setUnFold(2);
                } else {
                    rv_extra_matching.setVisibility(View.GONE);
                    ll_space.setVisibility(View.GONE);
                    iv_result_status.setImageResource(R.drawable.icon_result_down);
                    item.setUnFold(1);
                }
            }
        });

        tv_price.setText(item.getPrice());

        // The price view and the card layout are passed along so the listener can work with this
        // card's own views.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share reads the layout position at click time and passes this card's own layout.
                // Modify and save use the position captured at bind.
                resultList.OnShare(helper.getLayoutPosition(), tv_price, helper.findView(R.id.ll_data_manger));
            }
        });

        // Uses the position captured at bind time, which can go stale if items shift without this
        // card being rebound.
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultList.OnModify(position);
            }
        });

        // Uses the position captured at bind time, and the tye value set above decides only how
        // the button looks here.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultList.OnSave(position);
            }
        });
    }

    /**
     * Reassigned on each bind, so it refers to the ll_data_manger view of the last card bound.
     */
    public LinearLayout ll_data_manger;

    /**
     * Installs the receiver for the card button taps, replacing any earlier one.
     */
    public void BtnClick(MangerResultList list) {
        resultList = list;
    }

    /**
     * OnShare gets the layout position read at click time, while OnModify and OnSave get the
     * position captured when the card was bound.
     */
    public interface MangerResultList {
        void OnModify(int position);

        void OnSave(int position);

        void OnShare(int position, TextView tv_price, LinearLayout ll_data_manger);
    }
}
