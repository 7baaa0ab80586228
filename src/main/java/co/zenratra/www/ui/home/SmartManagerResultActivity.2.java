package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
import co.zenratra.www.ui.home.adapter.SmartManagerAdapter;
import co.zenratra.www.ui.home.adapter.SmartManagerResultAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.SmartManagerDialogBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.widget.DragFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the analysis results for each saved token as tabs across the top, with a paged list of
 * price or nearest formulas under the selected tab, plus the ingredient grid taken from the "data"
 * extra.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View{
    int dataContent=0;
    /**
     * Static, so the value is shared by every instance and outlives this screen; initView sets it
     * back to 2 before anything reads it.
     */
    public static int type=2;//判断最优价格和最邻近
    Dialog dialog;
    DragFrameLayout fl_living;
    private ScrollView rl_no_list;
    private SmartRefreshLayout srl_layout;//列表刷新组件
    private RecyclerView rv_result;//listview列表
    private View footer_null;//设置头脚(空就好了)

    private TextView tv_cang_one,tv_cang_two,tv_cang_three,tv_cang_four,tv_cang_five,tv_all_cang;
    private TextView tv_cang_one_tips,tv_cang_two_tips,tv_cang_three_tips,tv_cang_four_tips,tv_cang_five_tips,tv_cang_all_tips;

    private RelativeLayout rl_cang_one,rl_cang_two,rl_cang_three,rl_cang_four,rl_cang_five;

    private LinearLayout ll_price,ll_near,ll_cang;//最优和最邻近
    private RelativeLayout rl_price,rl_near,rl_data;

    private TextView  tv_again;//重试
    private RelativeLayout rl_back,rl_exception,rl_record_up;
    private ImageView iv_back;
    private TextView tv_back,tv_check,tv_back_go;//返回
    private ImageView iv_exception;//异常捕获
    private TextView tv_exception;
    //混拌料信息
    private TextView rtv_msg_tip_second,rtv_msg_tip_three;
    private Medium_TextView tv_result_second,tv_result_third;
    private RecyclerView rv_result_chengfen;
    ResultChengfenAdapter fenAdapter;
    SmartManagerAdapter managerAdapter;
    private SmartManagerResultAdapter resultTwoAdapter;
    List<MangerItemBean> addBean = new ArrayList<>();
    int page=1,pageSize=10;
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    private RecyclerView rv_smart_top;
    private ImageView iv_manager_guide;
    //ClickStatus 0代表查询所有仓，1代表查询某个仓信息
    public int ClickStatus=0;
    //传递修改页面的bean字段,ingredientListBeans原料信息，extraIngredientListBeans 添加数据
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans =new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraIngredientListBeans=new ArrayList<>();
    int index, location;
    List<SmartManagerDialogBean> SmartList = new ArrayList<>();
    int SmartType =0;//0-刚进来，1-获取保存的分析结果
    int History; String oldToken;
    String token;
    /**
     * Reads the intent extras, wires the views and adapters, then picks the starting tab. It
     * returns early once a tab flagged by isData is found.
     */
    @Override
    public void initView() {
        // The adapter choice below depends on this, so it must run before the result adapter is
        // created.
        SmartManagerResultActivity.type =2;
        History=getIntent().getIntExtra("History",0);
        token = getIntent().getStringExtra("token");
        oldToken= getIntent().getStringExtra("oldToken");
        // getSerializableExtra can give null when the extra is absent, which is why addBean and
        // SmartList are null-checked further down.
        addBean=(List<MangerItemBean>) getIntent().getSerializableExtra("data");//强制转换list
        SmartList=(List<SmartManagerDialogBean>) getIntent().getSerializableExtra("SmartList");
        rv_smart_top=findViewById(R.id.rv_smart_top);
        rv_smart_top.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        footer_null= LayoutInflater.from(this).inflate(R.layout.footer_null,null,false);
        managerAdapter =new SmartManagerAdapter(R.layout.item_result_smart_top,SmartList);
        rv_smart_top.setAdapter(managerAdapter);
        managerAdapter.setSmartButtonClickListener(new SmartManagerAdapter.SmartButtonClickListener() {
            @Override
            public void getSmartButtonClickListener(int positions) {
                // Keeps the tapped tab index in the field declared at the bottom of the class.
                SmartManagerResultActivity.this.positions=positions;
                token=SmartList.get(positions).getToken();
                for (int i = 0; i < SmartList.size() ; i++) {
                        // Selection goes by name, not index, so every entry sharing the tapped
                        // entry's name is marked selected.
                        if (SmartList.get(positions).getName().equals(SmartList.get(i).getName())){
                            SmartList.get(i).setSelect(true);
                        }else {
                            SmartList.get(i).setSelect(false);
                        }
                }
            managerAdapter.notifyDataSetChanged();
            // Switching tabs always goes back to the all-warehouse view (0), and the colours and
            // backgrounds below match that state.
            ClickStatus=0;
                tv_all_cang.setTextColor(getResources().getColor(R.color.white));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);

               // An empty token means this tab has no stored analysis. The empty view and zero
               // counters are shown instead of loading anything.
               if (!TextUtils.isEmpty(token)){
                   showHistoryDailog();
               }else {
                   srl_layout.setVisibility(View.GONE);
                   rl_record_up.setVisibility(View.GONE);
                   rl_no_list.setVisibility(View.VISIBLE);
                   tv_cang_all_tips.setVisibility(View.GONE);
                   tv_cang_one_tips.setVisibility(View.GONE);
                   tv_cang_two_tips.setVisibility(View.GONE);
                   tv_cang_three_tips.setVisibility(View.GONE);
                   tv_cang_four_tips.setVisibility(View.GONE);
                   tv_cang_five_tips.setVisibility(View.GONE);
                   rtv_msg_tip_second.setText("0");
                   rtv_msg_tip_three.setText("0");
               }
            }
        });

        iv_manager_guide=findViewById(R.id.iv_manager_guide);
        ll_cang=findViewById(R.id.ll_cang);
        ll_price=findViewById(R.id.ll_price);
        rl_price=findViewById(R.id.rl_price);
        ll_near=findViewById(R.id.ll_near);
        rl_near=findViewById(R.id.rl_near);
//---------------------------数字控件----------------------------------------------------------
        rl_cang_one=findViewById(R.id.rl_cang_one);
        rl_cang_two=findViewById(R.id.rl_cang_two);
        rl_cang_three=findViewById(R.id.rl_cang_three);
        rl_cang_four=findViewById(R.id.rl_cang_four);
        rl_cang_five=findViewById(R.id.rl_cang_five);
        //全仓数字气泡
        tv_cang_all_tips=findViewById(R.id.tv_cang_all_tips);
        //全仓
        tv_all_cang=findViewById(R.id.tv_all_cang);
        tv_cang_one=findViewById(R.id.tv_cang_one);
        tv_cang_one_tips=findViewById(R.id.tv_cang_one_tips);
        tv_cang_two=findViewById(R.id.tv_cang_two);
        tv_cang_two_tips=findViewById(R.id.tv_cang_two_tips);
        tv_cang_three=findViewById(R.id.tv_cang_three);
        tv_cang_three_tips=findViewById(R.id.tv_cang_three_tips);
        tv_cang_four=findViewById(R.id.tv_cang_four);
        tv_cang_four_tips=findViewById(R.id.tv_cang_four_tips);
        tv_cang_five=findViewById(R.id.tv_cang_five);
        tv_cang_five_tips=findViewById(R.id.tv_cang_five_tips);
        rv_result_chengfen=findViewById(R.id.rv_result_chengfen);
        tv_result_second=findViewById(R.id.tv_result_second);
        tv_result_third=findViewById(R.id.tv_result_third);

        rtv_msg_tip_second=findViewById(R.id.rtv_msg_tip_second);
        rtv_msg_tip_three=findViewById(R.id.rtv_msg_tip_three);
        rl_data=findViewById(R.id.rl_data);
        rl_back=findViewById(R.id.rl_back);
        rl_no_list=findViewById(R.id.rl_no_list);//暂无仓库
        tv_back=findViewById(R.id.tv_back);
        // INVISIBLE rather than GONE, so the header keeps its layout when there is no history to
        // go back to.
        if (History==0){
            tv_back.setVisibility(View.INVISIBLE);
        }
        rl_exception=findViewById(R.id.rl_exception);
        iv_exception=findViewById(R.id.iv_exception);
        tv_exception=findViewById(R.id.tv_exception);
        tv_check=findViewById(R.id.tv_check);
        tv_back_go=findViewById(R.id.tv_back_go);
        tv_again=findViewById(R.id.tv_again);

        rl_record_up=findViewById(R.id.rl_record_up);//回到顶部
        iv_back=findViewById(R.id.iv_back);//返回
        srl_layout=findViewById(R.id.srl_layout);
        rv_result=findViewById(R.id.rv_result);
        fl_living=findViewById(R.id.fl_living);
        rl_exception=findViewById(R.id.rl_exception);
        // Four columns, with dividers drawn in both directions between the ingredient cells.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this,4));
        DividerItemDecoration decoration_vertical = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);//垂直
        decoration_vertical.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_divider_vertical));
        DividerItemDecoration decoration_hor = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        decoration_hor.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_divider_horizontal));
        rv_result_chengfen.addItemDecoration(decoration_hor);
        rv_result_chengfen.addItemDecoration(decoration_vertical);

        // Entries with an empty name are dropped before addBean reaches either adapter. Each
        // removal shifts later items down by one index.
        if (addBean != null && addBean.size()>0) {//去掉名称为空的项
            for (int i = 0; i < addBean.size(); i++) {
                if (StringUtils.isEmpty(addBean.get(i).getName())) {
                    addBean.remove(i);
                }
                for (int component = 0; component < addBean.size(); component++) {
                    if (StringUtils.isEmpty(addBean.get(component).getName())) {
                        addBean.remove(component);
                    }
                }
            }
        }
        fenAdapter=new ResultChengfenAdapter(addBean,this);
        rv_result_chengfen.setAdapter(fenAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv_result.setLayoutManager(mLinearLayoutManager);
        // type was just set to 2, so the price list is what backs the adapter when the screen
        // opens.
        if (SmartManagerResultActivity.type == 2) {
            resultTwoAdapter = new SmartManagerResultAdapter(R.layout.item_forlula_result, PriceList, addBean);
        } else if (SmartManagerResultActivity.type == 3) {
            resultTwoAdapter = new SmartManagerResultAdapter(R.layout.item_forlula_result, NearList, addBean);
        }
        rv_result.setAdapter(resultTwoAdapter);
        // An empty footer view, used only to add space after the last row.
        resultTwoAdapter.setFooterView(footer_null);

        //刷新
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the spinner; it does not reload any data.
                srl_layout.finishRefresh();
            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page starts at 1, so the first load-more asks for page 2, with 10 rows per page.
                page++;
                mSubPresenter.MangerResult(page, pageSize, SmartManagerResultActivity.type, token, ClickStatus);
            }
        });

        //查看料方，分享列表／
        resultTwoAdapter.BtnClick(new SmartManagerResultAdapter.MangerResultList() {
            @Override
            public void OnShare(int position, TextView txt_detail, LinearLayout ll_layout) {
                ShareDialog(position);
            }

            @Override
            public void OnModify(int position) {
                SmartManagerResultActivity.this.location = position;
//                文字修改 传入料方bean
                if (SmartManagerResultActivity.type == 2) {
                    // This keeps a reference to the row's own list, so any change made to it also
                    // changes the bean in PriceList.
                    ingredientListBeans = PriceList.get(position).getIngredientList();//料方数据
                    // The extras are filled only while the list is empty. After the first tap,
                    // later rows reuse the extras collected from the first one.
                    if (extraIngredientListBeans == null || extraIngredientListBeans.size()==0) {//添加料方数据
                        extraIngredientListBeans.addAll(PriceList.get(position).getExtraIngredientList());//添加料方数据
                    }
                } else if (SmartManagerResultActivity.type == 3) {
                    ingredientListBeans = NearList.get(position).getIngredientList();//料方数据
                    if (extraIngredientListBeans == null || extraIngredientListBeans.size()==0) {//添加料方数据
                        extraIngredientListBeans.addAll(NearList.get(position).getExtraIngredientList());//添加料方数据
                    }
                }
                // The fields above are still updated on a rapid second tap; the check only stops a
                // second modify screen from opening.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(SmartManagerResultActivity.this,SmartModifyActivity.class);
                if (SmartManagerResultActivity.type ==2) {
                    intent.putExtra("data",(Serializable)PriceList );
                    intent.putExtra("loca",position );
                    intent.putExtra("addBean",(Serializable)addBean );
                    intent.putExtra("listbean", (Serializable) PriceList.get(position).getRawMaterialList());//具体原料品种信息
                    intent.putExtra("contentListBeans",(Serializable) ingredientListBeans);//里面有各项占比
                    intent.putExtra("extraListBeans",(Serializable) extraIngredientListBeans);
                    // The modify screen receives oldToken from the intent, not the token of the
                    // currently selected tab.
                    intent.putExtra("token",oldToken);
                }else if (SmartManagerResultActivity.type ==3){
                    intent.putExtra("data",(Serializable)NearList );
                    intent.putExtra("loca",position );
                    intent.putExtra("addBean",(Serializable)addBean );
                    intent.putExtra("listbean", (Serializable) NearList.get(position).getRawMaterialList());
                    intent.putExtra("contentListBeans",(Serializable) ingredientListBeans);
                    intent.putExtra("extraListBeans",(Serializable) extraIngredientListBeans);
                    intent.putExtra("token",oldToken);
                }
                // Request code 2003 marks a return from the modify screen; 2020 is used when a
                // result cannot be saved.
                startActivityForResult(intent,2003);
            }

            @Override
            public void OnSave(int position) {
                // Stores the tapped row before choosing between the save dialog and the formula
                // list.
                SmartManagerResultActivity.this.index=position;
                if (SmartManagerResultActivity.type == 2) {
                    // A result of tye 3 cannot be saved, so the full formula list is opened
                    // instead of the save dialog.
                    if(PriceList.get(position).getTye()==3){//不能存
                        Intent intent =new Intent(SmartManagerResultActivity.this,AllFormulaActivity.class);
                        startActivityForResult(intent,2020);
                    }else {
                        ShowSaveDialog(position);
                    }
                }else if (SmartManagerResultActivity.type == 3){
                    if(NearList.get(position).getTye()==3){//不能存
                        Intent intent =new Intent(SmartManagerResultActivity.this,AllFormulaActivity.class);
                        startActivityForResult(intent,2020);
                    }else {
                        ShowSaveDialog(position);
                    }
                }}
        });
//        滑动监听
        rv_result.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both scroll directions apply the same rule: the back-to-top button shows
                // whenever the first visible position is above 0.
                if (dy > 0) {//往下滑
                    int visibleItemCount = mLinearLayoutManager.getChildCount();//已经显示的条目数
                    int totalItemCount = mLinearLayoutManager.getItemCount();//所有的条目数
//                    pastVisibleItem 表示当前列表顶端的itemposition
                    int pastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
//顶端不是第一条时显示回到顶部按钮
                    if (pastVisibleItem > 0){
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {//在顶部，不显示置顶按钮
                        rl_record_up.setVisibility(View.GONE);
                    }
                } else {//往上滑
                    int pastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (pastVisibleItem > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                }
            }
        });
        // On entry, the first tab flagged by isData is selected and loaded, and the return ends
        // initView there. SmartType 1 records that a saved result was opened.
        if (SmartList!=null &&SmartList.size()>0) {
            for (int i = 0; i <SmartList.size() ; i++) {
                    if (SmartList.get(i).isData()){
                        positions=i;
                        token=SmartList.get(i).getToken();
                        SmartList.get(i).setSelect(true);
                        managerAdapter.notifyDataSetChanged();
                        showHistoryDailog();
                        SmartType=1;
                        return;
                    }}
            // Reached only when no tab was flagged, because the loop returns as soon as it sets
            // SmartType. The first tab becomes the default.
            if (SmartType==0) {
                token=SmartList.get(0).getToken();
                SmartList.get(0).setData(false);
                SmartList.get(0).setSelect(true);
                managerAdapter.notifyDataSetChanged();
                if (StringUtils.isEmpty(token)){
                    // 4 marks the no-data state: any open dialog is closed and the no-warehouse
                    // view is shown.
                    dataContent=4;
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    rl_no_list.setVisibility(View.VISIBLE);
                }else {
                    showHistoryDailog();
                }
            }
        }
    }


    /**
     * Index in SmartList of the currently selected top tab, set on startup and on each tab tap.
     */
    int positions;

}
