/*
 * Lists formulas page by page with search and sorting, and gives each row actions to copy, share
 * or save it as an image, start production, rename, delete, cite, or change its raw-material
 * ratios. listBeans feeds the row adapter and after each page load is also written to two stored
 * copies, "AllFormula" and "LISTBEANS". Later code reads them back by position to undo unsaved
 * ratios and hidden prices, so all three must stay aligned. The ratio dialog recomputes total,
 * price and ingredient contents on each slider move. Sharing captures a row view after one second,
 * uploads it, shares it to WeChat and requests a score on success.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.FormulaCopyAdapter;
import co.zenratra.www.ui.home.adapter.FormulaExtraAdapter;
import co.zenratra.www.ui.home.adapter.FormulaMainAdapter;
import co.zenratra.www.ui.home.adapter.FormulaModifyAdapter;
import co.zenratra.www.ui.home.adapter.FormulaRecordAdapter;
import co.zenratra.www.ui.home.adapter.FoumulaItemAdapter;
import co.zenratra.www.ui.home.adapter.ProductDetailAdapter;
import co.zenratra.www.ui.home.mvp.AllFormulaController;
import co.zenratra.www.ui.home.mvp.AllFormulaPresenter;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.RsawMaterialListBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.utils.AllFormulaSpUtils;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.FormulaUtils;
import com.galvalio.common.utils.MyViewPager;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsNames;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the presenter's view callbacks. mSubPresenter, tempPathList, uploadAliOss,
 * showProgress and hideProgress are not declared here, so they come from its supertypes. Requests
 * go out from the click handlers and their results come back through the Success and Fail methods.
 * The product detail, delete and rename Success methods take a position, and rename also takes the
 * dialog, mirroring the arguments their requests carry.
 */
public class AllFormulaActivity extends BasePhotoMVPActivity<AllFormulaPresenter> implements AllFormulaController.IView {

    private RecyclerView rv_record;
    private FormulaRecordAdapter recordAdapter;
    /**
     * Rows on screen. recordAdapter is built over this same list object, so every reload clears
     * and refills it in place rather than replacing it. Positions in it are the positions used by
     * the stored copies and by every row callback.
     */
    List<AllFormulaListBean.ListBean>
            listBeans = new ArrayList<>();
    private ImageView tv_history;
    private ImageView iv_back;
    private ImageView iv_ware_up;
    private ImageView iv_ware_down;
    private ImageView iv_time_up;
    private ImageView iv_time_down;
    private RelativeLayout rl_ware_num;
    private RelativeLayout rl_formula_time;
    private TextView tv_ware;
    private TextView tv_to_manger;
    private TextView tv_overall;
    /**
     * Price sort toggle: 0 means the next tap on the price header sorts ascending, 1 means it
     * sorts descending. It flips on each tap and is not reset by the other headers.
     */
    int wareType = 0;
    /**
     * Same two-state toggle, used by the creation-time header.
     */
    int priceType = 0;
    /**
     * Next page to request. getFormulaListSuccess stores the page it received and then adds one,
     * so after page 1 arrives this holds 2 and load-more asks for page 2.
     */
    int page = 1;
    /**
     * Rows per page; also used to find where a later page starts inside listBeans.
     */
    int size = 20;
    private ClassicsFooter cf_bottom;
    private TextView tv_formula_time;
    private RelativeLayout rl_record_up;
    private RelativeLayout rl_list;
    private TextView tv_no_result_content;
    private SmartRefreshLayout srl_layout;
    private LinearLayout ll_search;
    private LinearLayout ll_search_all;
    private EditText et_formula_search;
    private TextView tv_formula_search;
    private LinearLayout ll_panxu;
    private TextView tv_num;
    private RelativeLayout rl_no_list;
    private ImageView iv_no_result;
    FormulaModifyAdapter barAdapter;
    /**
     * Field names sent as ascending and descending sort keys. The header taps put at most one name
     * into one of them, and the search box and the overall tab empty both.
     */
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();
    /**
     * Always empty; passed as the sort keys of the warehouse-list request.
     */
    List<String> ascs = new ArrayList<>();
    List<String> dests = new ArrayList<>();
    /**
     * Search text, null until the search box first changes and sent with every list request.
     */
    String keyword;
    /**
     * Scratch list rebuilt from the ingredient totals on each slider move before its entries are
     * copied into contentListBeans.
     */
    List<AllFormulaListBean.ListBean.ContentListBean> materialBeans = new ArrayList<>();
    /**
     * Ingredient contents of the row open in the ratio dialog. Modify sets it from the tapped row,
     * and the sorting steps replace it with a new list, so after a sort it no longer refers to the
     * row's own list.
     */
    List<AllFormulaListBean.ListBean.ContentListBean> contentListBeans = new ArrayList<>();
    List<AllFormulaListBean.ListBean.ExtraContentListBean> extraListBeans = new ArrayList<>();
    /**
     * Claim ingredients of the row last opened with Modify or Cite. The ratio dialog keeps only
     * these names on its main page and moves all others to the extra page.
     */
    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> addBean = new ArrayList<>();

    /**
     * Warehouse rows from getWareListSuccess, handed to ManagerTwoActivity when a formula is
     * cited.
     */
    List<WareHouseListBean.ListBean> wareListBean = new ArrayList<>();
    /**
     * Page indicators of the ratio dialog, swapped by onPageChangeListener.
     */
    View view_one;
    View view_two;
    private MyPagerAdapter myPagerAdapter;
    ProductDetailAdapter detailAdapter;
    /**
     * Row and price view recorded by the send and more callbacks; onRequestPermissionsResult reads
     * index to know which row to share.
     */
    TextView tv_prices;
    int index;
    /**
     * Last sort header tapped: 1 overall, 2 price, 3 creation time.
     */
    int type;
    FormulaCopyAdapter copyAdapter;
    private FoumulaItemAdapter itemAdapter;
    FormulaMainAdapter mainAdapter;
    FormulaExtraAdapter extraAdapter;
    /**
     * Channel settings for WeChat and WeChat moments, copied in showShare from the stored channel
     * list. The share callback and the score dialog read wxBean.
     */
    ChannelListBean wxBean;
    ChannelListBean CircleBean;
    /**
     * Binds the views, then branches on connectivity. Offline, only the no-network panel is shown
     * and no refresh, search or row listeners are installed here. Online, refresh, load-more and
     * search all call getFormulaList with the current sort keys, keyword, page and size.
     */
    @Override
    public void initView() {
        tv_history = findViewById(R.id.tv_history);
        iv_back = findViewById(R.id.iv_back);
        cf_bottom = findViewById(R.id.cf_bottom);
        ll_search_all = findViewById(R.id.ll_search_all);
        tv_num = findViewById(R.id.tv_num);
        rv_record = findViewById(R.id.rv_record);
        tv_to_manger = findViewById(R.id.tv_to_manger);
        rl_record_up = findViewById(R.id.rl_record_up);
        ll_search = findViewById(R.id.ll_search);
        et_formula_search = findViewById(R.id.et_formula_search);
        ll_panxu = findViewById(R.id.ll_panxu);
        tv_overall = findViewById(R.id.tv_overall);
        rl_ware_num = findViewById(R.id.rl_ware_num);
        tv_ware = findViewById(R.id.tv_ware);
        iv_ware_up = findViewById(R.id.iv_ware_up);
        iv_ware_down = findViewById(R.id.iv_ware_down);
        rl_formula_time = findViewById(R.id.rl_formula_time);
        tv_formula_time = findViewById(R.id.tv_formula_time);
        iv_time_up = findViewById(R.id.iv_time_up);
        iv_time_down = findViewById(R.id.iv_time_down);
        rl_list = findViewById(R.id.rl_list);
        srl_layout = findViewById(R.id.srl_layout);
        rl_no_list = findViewById(R.id.rl_no_list);
        iv_no_result = findViewById(R.id.iv_no_result);
        tv_no_result_content = findViewById(R.id.tv_no_result_content);
        tv_to_manger = findViewById(R.id.tv_to_manger);
        tv_formula_search = findViewById(R.id.tv_formula_search);

        if (!NetWorkUtils.isNetConnected()) {
            ll_panxu.setVisibility(View.GONE);
            ll_search_all.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            iv_no_result.setImageResource(R.drawable.icon_no_network);
            tv_no_result_content.setText("哎呀，连接不到网络了！");
            tv_to_manger.setVisibility(View.GONE);
            rl_no_list.setVisibility(View.VISIBLE);
        } else {
            srl_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull-down always starts over at page 1. resetNoMoreData reopens the footer
                    // after an earlier empty page marked it finished; otherwise load-more would
                    // stay blocked.
                    page = 1;
                    refreshLayout.resetNoMoreData();
                    mSubPresenter.getFormulaList(asc, dest,keyword,page,size);
                    cf_bottom.setVisibility(View.VISIBLE);
                }
            });
            srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page already points one past the last page received, so this asks for the
                    // next one without changing it here.
                    mSubPresenter.getFormulaList(asc, dest,keyword,page,size);
                    cf_bottom.setVisibility(View.VISIBLE);

                }
            });

            et_formula_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear button shows only while the box has text.
                    if (s.length() > 0) {
                        tv_formula_search.setVisibility(View.VISIBLE);
                    } else {
                        tv_formula_search.setVisibility(View.GONE);
                    }
                    // Every keystroke starts a fresh search: sort keys are dropped and page 1 is
                    // requested, and its result replaces the whole list.
                    keyword = s.toString();
                    asc.clear();
                    dest.clear();
                    page = 1;
                    mSubPresenter.getFormulaList(asc, dest, keyword, page, size);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Kept in a local so the scroll listener below can ask it for the first visible row.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            rv_record.setLayoutManager(mLinearLayoutManager);
            recordAdapter = new FormulaRecordAdapter(this, listBeans);
            rv_record.setAdapter(recordAdapter);
            rv_record.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Both branches apply the same test: the back-to-top button is visible
                    // whenever the first visible row is past position 0, whichever way the list
                    // moved.
                    if (dy > 0) {
                        int visibleItemCount = mLinearLayoutManager.getChildCount();
                        int totalItemCount = mLinearLayoutManager.getItemCount();
                        int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition > 0) {
                            rl_record_up.setVisibility(View.VISIBLE);
                        } else {
                            rl_record_up.setVisibility(View.GONE);
                        }
                    } else {
                        if (mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                            rl_record_up.setVisibility(View.VISIBLE);
                        } else {
                            rl_record_up.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Row actions from the adapter. Each receives the row's position and reads listBeans
            // at that position directly, so the position must still match listBeans when the
            // callback runs.
            recordAdapter.ButtonListener(new FormulaRecordAdapter.FormulaList() {
                @Override
                public void OnCopy(int position) {
                    showInfoDialog(position);
                }

                @Override
                public void OnSend(int getposition, LinearLayout ll_wx_circle, TextView tv_price) {
                    // index and tv_prices record the row so onRequestPermissionsResult can open
                    // the share dialog for it. Below API 23 no request is made, so the dialog
                    // opens straight away.
                    index = getposition;
                    tv_prices = tv_price;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        String[] PERMISSION = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                        };
                        ActivityCompat.requestPermissions(AllFormulaActivity.this, PERMISSION, 123);
                    } else {
                        showShare(index);
                    }
                }

                @Override
                public void OnProduceion(int position) {
                    // The position travels with the request so ProductDetailSuccess opens the
                    // production dialog for the same row.
                    mSubPresenter.ProductDetail(listBeans.get(position).getId(),position);
                }

                @Override
                public void More(TextView tv, int getposition,
                                 TextView tv_price) {
                    // Stores the row for later use before opening the delete and send popup above
                    // the tapped view.
                    index = getposition;
                    tv_prices = tv_price;
                    showItem(tv,getposition);
                }

                @Override
                public void Edit(int position) {
                    editDialog(position);
                }

                @Override
                public void Modify(int position) {
                    // The content and extra lists are taken from the row before the double-click
                    // guard, so even an ignored second tap updates them.
                    contentListBeans = listBeans.get(position).getContentList();
                    extraListBeans = listBeans.get(position).getExtraContentList();
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // Custom rows go to ConfigModifyFormulaActivity with only their raw materials.
                    // Other rows go to ModifyFormulaActivity with claim ingredients and both
                    // content lists as well. page-1 is the last page loaded, because page is one
                    // ahead after each load. onActivityResult reloads the page sent back under
                    // result 2004.
                    if (listBeans.get(position).isCustom()){
                        Intent intent = new Intent(AllFormulaActivity.this, ConfigModifyFormulaActivity.class);
                        intent.putExtra("listbean", (Serializable) listBeans.get(position).getRawMaterialList());
                        intent.putExtra("id",listBeans.get(position).getId());
                        intent.putExtra("name",listBeans.get(position).getName());
                        intent.putExtra("page",page-1);
                        startActivityForResult(intent,2003);
                    }else {
                        addBean = listBeans.get(position).getClaim().getIngredientList();
                        Intent intent = new Intent(AllFormulaActivity.this, ModifyFormulaActivity.class);
                        intent.putExtra("addBean", (Serializable) addBean);
                        intent.putExtra("listbean", (Serializable) listBeans.get(position).getRawMaterialList());
                        intent.putExtra("contentListBeans", (Serializable) contentListBeans);
                        intent.putExtra("extraListBeans", (Serializable) extraListBeans);

                        intent.putExtra("id",listBeans.get(position).getId());
                        intent.putExtra("name",listBeans.get(position).getName());
                        intent.putExtra("page",page-1);
                        startActivityForResult(intent,2003);
                    }
                }

                @Override
                public void Cite(int position) {
                    // addBean is set before the dialog opens, so the shared field matches the row
                    // being cited.
                    addBean = listBeans.get(position).getClaim().getIngredientList();
                    showCiteDialog(position);
                }

                @Override
                public void Source(ImageView tv_text, int position) {
                    click1(tv_text,position);
                }
            });

        }


    }

    /**
     * Popup above the given view naming the row's source. Sources 1 to 4 map to fixed labels, with
     * 2 and 3 sharing one label. Any other value shows a transfer label holding the sharer's
     * mobile number.
     */
    public void click1(View view,int position) {


        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ware_source, null);

        //创建PopupWindow窗口

        PopupWindow popupWindow = new PopupWindow(contentView);
        RelativeLayout rl_delete = contentView.findViewById(R.id.rl_delete);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        if (listBeans.get(position).getSource() == 1){
            tv_delete.setText("手机输入");
        }else if (listBeans.get(position).getSource() == 2){
            tv_delete.setText("电脑输入");
        }else if (listBeans.get(position).getSource() == 3){
            tv_delete.setText("电脑输入");
        }else if (listBeans.get(position).getSource() == 4){
            tv_delete.setText("小程序输入");
        }else {
            tv_delete.setText("转入（"+listBeans.get(position).getSharerMobile()+"）");
        }

        // Touchable and outside-touchable, so a tap elsewhere can reach and close it.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);



//设置显示内容
        popupWindow.setContentView(contentView);
        //计算弹出框宽高
        contentView.measure(300, 300);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        //利用偏移算法使popupWindow在正中间显示
        int[] location = new int[2];
        // x centres the popup on the view and y puts its bottom on the view's top edge. Example:
        // view at x 100 with width 40, popup 120 wide and 60 high, view top at 500: x = 100 + 20 -
        // 60 = 60 and y = 500 - 60 = 440.
        view.getLocationOnScreen(location);
        //显示在控件正上方
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);

    }
    /**
     * Confirmation dialog for citing a row. Save strips claim ingredients with empty names from
     * the row itself, then opens ManagerTwoActivity with the row and the warehouse list; cancel
     * only closes.
     */
    private void showCiteDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_cite, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removals step the index back with i-- or j-- so the entry that moves into the
                // freed slot is checked too. The inner loop sweeps the whole list, so every empty
                // name is gone after the first outer pass.
                for (int i = 0; i < listBeans.get(position).getClaim().getIngredientList().size(); i++) {
                    if (TextUtils.isEmpty(listBeans.get(position).getClaim().getIngredientList().get(i).getName())){
                        listBeans.get(position).getClaim().getIngredientList().remove(i--);
                    }
                    for (int j = 0; j < listBeans.get(position).getClaim().getIngredientList().size(); j++) {
                        if (TextUtils.isEmpty(listBeans.get(position).getClaim().getIngredientList().get(j).getName())){
                            listBeans.get(position).getClaim().getIngredientList().remove(j--);
                        }
                    }
                    
                }
                
                
                // The row is passed after the cleanup, so the next screen receives its claim list
                // without empty names.
                Intent intent = new Intent(AllFormulaActivity.this, ManagerTwoActivity.class);
                intent.putExtra("ListBean",listBeans.get(position));
                intent.putExtra("wareListBean", (Serializable)wareListBean);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 85% of the screen width and as tall as its content; the other centred
        // dialogs here use the same sizing.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Full-screen ratio editor for one row: a slider list over the row's raw materials and a
     * two-page pager of claimed and extra ingredient contents. Slider moves write straight into
     * listBeans. Save sends the new ratios. Back, cancel, reset and dismissal reload the row's
     * saved state from the "AllFormula" copy, which page loads, deletes and the direct save
     * rewrite. contentListBeans, extraListBeans and addBean must be set by Modify first.
     */
    private void showModifyDialog(int position) {
        // viewArrayList is a field shared by every opening, so it is emptied before this dialog's
        // two pages are added.
        viewArrayList.clear();
        Dialog dialog = new Dialog(this, R.style.TransDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_fromula_modify, null);
        TextView tv_config = inflate.findViewById(R.id.tv_config);
        LinearLayout ll_match_confit = inflate.findViewById(R.id.ll_match_confit);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_again = inflate.findViewById(R.id.tv_again);
        ImageView iv_back = inflate.findViewById(R.id.iv_back);
        MyViewPager viewPager = inflate.findViewById(R.id.viewPager);
        // Kept in fields because onPageChangeListener, a field that outlives this dialog, toggles
        // them.
        view_one = inflate.findViewById(R.id.view_one);
        view_two = inflate.findViewById(R.id.view_two);
        View firstPageView = LayoutInflater.from(this).inflate(R.layout.item_view_page_first, null);
        View secondPageView = LayoutInflater.from(this).inflate(R.layout.item_view_page_second, null);
        RecyclerView rv_result_chengfen = firstPageView.findViewById(R.id.rv_result_chengfen);
        RecyclerView rv_result_chengfen_extra = secondPageView.findViewById(R.id.rv_result_chengfen_extra);
        viewArrayList.add(firstPageView);
        viewArrayList.add(secondPageView);
        myPagerAdapter = new MyPagerAdapter(viewArrayList);
        // With two pages the limit is 1, so both pages stay alive when swiping.
        viewPager.setOffscreenPageLimit(viewArrayList.size()-1);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // The price label starts from the row's stored price and is rewritten on each slider move.
        tv_price.setText(listBeans.get(position).getPrice());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back discards edits: raw materials and contents are reloaded from the stored
                // copy at the same position, sorted by name on API 24 and up. The dialog closes
                // after 300 ms.
                List<AllFormulaListBean.ListBean> seekbarlistBeans = new ArrayList<>();
                seekbarlistBeans = FormulaUtils.getFormulaSeekbarList("AllFormula",AllFormulaActivity.this);
                barAdapter.setList(seekbarlistBeans.get(position).getRawMaterialList());
                barAdapter.notifyDataSetChanged();
                contentListBeans.clear();
                contentListBeans.addAll(seekbarlistBeans.get(position).getContentList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentListBeans = contentListBeans.stream()
                            .sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName))
                            .collect(Collectors.toList());
                }
                mainAdapter.addDatas(contentListBeans);
                mainAdapter.notifyDataSetChanged();
                extraAdapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        // Cancel does the same reload and delayed close as back.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AllFormulaListBean.ListBean> seekbarlistBeans = new ArrayList<>();
                seekbarlistBeans = FormulaUtils.getFormulaSeekbarList("AllFormula",AllFormulaActivity.this);
                barAdapter.setList(seekbarlistBeans.get(position).getRawMaterialList());
                barAdapter.notifyDataSetChanged();
                contentListBeans.clear();
                contentListBeans.addAll(seekbarlistBeans.get(position).getContentList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentListBeans = contentListBeans.stream()
                            .sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName))
                            .collect(Collectors.toList());
                }
                mainAdapter.addDatas(contentListBeans);
                mainAdapter.notifyDataSetChanged();
                extraAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasZero is reset on every tap so a previous dialog's value cannot leak into this
                // check.
                hasZero = 0;
                // The branch depends on the button's current text, not on its enabled state;
                // tv_save is also handed to FormulaMainAdapter below.
                if (tv_save.getText().toString().equals("保存")){
                    List<String> upNames = SpUtilsNames.getStringList("UpName",AllFormulaActivity.this);
                    if (listBeans != null && listBeans.size() > 0) {
                        // Any raw material at exactly "0%" sets hasZero to 2, which sends the user
                        // to the warning dialog instead of saving.
                        for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                            if (listBeans.get(position).getRawMaterialList().get(i).getRatio().equals("0%")){
                                hasZero = 2;
                            }
                        }
                    }



                    if (hasZero == 2){
                        CFDialog(ManagerActivity.arrayToStr(upNames),position,dialog,hasZero);
                    }else {
                        // Without a zero ratio, the edited list first becomes the stored copy, so
                        // the dismiss listener reloads the saved values rather than the old ones.
                        FormulaUtils.setFormulaSeekbarList("AllFormula", listBeans, AllFormulaActivity.this);
                        recordAdapter.notifyItemChanged(position);
                        dialog.dismiss();
                        // Ratios go to the server without the percent sign, so "35%" becomes "35".
                        // Type 1 is sent with every modify request from this screen.
                        List<RsawMaterialListBean> rawlistBeans = new ArrayList<>();
                        for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                            RsawMaterialListBean rsawMaterialListBean = new RsawMaterialListBean();
                            rsawMaterialListBean.setId(listBeans.get(position).getRawMaterialList().get(i).getId());
                            rsawMaterialListBean.setRatio(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            rawlistBeans.add(rsawMaterialListBean);
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", listBeans.get(position).getId());
                        params.put("name", listBeans.get(position).getName());
                        params.put("type", 1);
                        params.put("rawMaterialList", rawlistBeans);
                        mSubPresenter.ModifyFormula(params);
                    }
                }else {
                    // For any other button text, the stored "UpName" names are shown in the
                    // warning dialog. hasZero is 1 when a zero ratio is present and 0 otherwise.
                    // With no stored names nothing happens.
                    List<String> upNames = SpUtilsNames.getStringList("UpName",AllFormulaActivity.this);
                    if (upNames.size() > 0){
                        if (listBeans != null && listBeans.size() > 0) {
                            for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                                if (listBeans.get(position).getRawMaterialList().get(i).getRatio().equals("0%")){
                                    hasZero = 1;
                                }
                            }
                        }
                        CFDialog(ManagerActivity.arrayToStr(upNames),position,dialog,hasZero);
                    }
                }
            }
        });

        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        // Entries with empty names are removed from the contents and, below, from the claim list,
        // before both are sorted and the adapter is built over them.
        for (int i = 0; i < contentListBeans.size(); i++) {
            if (contentListBeans.get(i).getName().equals("")){
                contentListBeans.remove(i--);
            }
            for (int j = 0; j < contentListBeans.size(); j++) {
                if (contentListBeans.get(j).getName().equals("")){
                    contentListBeans.remove(j--);
                }
            }
        }

        for (int i = 0; i < addBean.size(); i++) {
            if (addBean.get(i).getName().equals("")){
                addBean.remove(i--);
            }
            for (int j = 0; j < addBean.size(); j++) {
                if (addBean.get(j).getName().equals("")){
                    addBean.remove(j--);
                }
            }
        }

        // Sorting yields new lists, so contentListBeans and addBean no longer refer to the row's
        // own lists after this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentListBeans = contentListBeans.stream()
                    .sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName))
                    .collect(Collectors.toList());

            addBean = addBean.stream().sorted(Comparator.comparing(AllFormulaListBean.ListBean.ClaimBean.IngredientListBean::getName)).collect(Collectors.toList());

        }

        // The main page shows claim ingredients against the computed contents, and also receives
        // the save button.
        mainAdapter = new FormulaMainAdapter(addBean,contentListBeans,tv_save,this);
        rv_result_chengfen.setAdapter(mainAdapter);

        rv_result_chengfen_extra.setLayoutManager(new GridLayoutManager(this, 3));
        // Extra contents get the same empty-name cleanup but are not sorted.
        for (int i = 0; i < extraListBeans.size(); i++) {
            if (extraListBeans.get(i).getName().equals("")){
                extraListBeans.remove(i--);
            }
            for (int j = 0; j < extraListBeans.size(); j++) {
                if (extraListBeans.get(j).getName().equals("")){
                    extraListBeans.remove(j--);
                }
            }
        }
        extraAdapter = new FormulaExtraAdapter(extraListBeans,this);
        rv_result_chengfen_extra.setAdapter(extraAdapter);

        RecyclerView rv_seekbar = inflate.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        // The slider adapter is given the row's raw-material list from listBeans, and the slider
        // callback writes ratios into that same row.
        barAdapter = new FormulaModifyAdapter(R.layout.item_formula_modify, listBeans.get(position).getRawMaterialList(),this);
        rv_seekbar.setAdapter(barAdapter);

        List<AllFormulaListBean.ListBean.RawMaterialListBean> rawMaterialListBeans = new ArrayList<>();
        rawMaterialListBeans.addAll(listBeans.get(position).getRawMaterialList());
        // Reset reloads the stored state like cancel but leaves the dialog open.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AllFormulaListBean.ListBean> seekbarlistBeans = new ArrayList<>();
                seekbarlistBeans = FormulaUtils.getFormulaSeekbarList("AllFormula",AllFormulaActivity.this);
                Log.i("FXR", "SEEKBARlListBeans: "+seekbarlistBeans.size());
                barAdapter.setList(seekbarlistBeans.get(position).getRawMaterialList());

                barAdapter.notifyDataSetChanged();
                contentListBeans.clear();
                contentListBeans.addAll(seekbarlistBeans.get(position).getContentList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentListBeans = contentListBeans.stream()
                            .sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName))
                            .collect(Collectors.toList());
                }
                mainAdapter.addDatas(contentListBeans);
                mainAdapter.notifyDataSetChanged();
                extraAdapter.notifyDataSetChanged();
            }
        });

        // Reused across slider moves and cleared at the start of each one.
        List<Integer> numbers = new ArrayList<>();
        // Runs on each slider change and recomputes total, price and contents from the row's
        // ratios. Ratios are rounded to whole percents, so 34.6 is stored as "35%".
        barAdapter.ModifyListener(new FormulaModifyAdapter.SeekbarModifyListener() {
            @Override
            public void SeekBarListener(int itemPosition, float value) {
                numbers.clear();
                Log.i("FXR", "ListenerBar: " + Math.round(value));

                listBeans.get(position).getRawMaterialList().get(itemPosition).setRatio(Math.round(value) + "%");
                // An empty ratio counts as 0 in the total.
                Integer ratios = 0;
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getRawMaterialList().get(i).getRatio())) {
                        numbers.add(Integer.valueOf(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%","")));
                    } else {
                        numbers.add(ratios);
                    }
                }
                // The total is shown with a percent sign. Only exactly 100 enables save, with a
                // 300 ms vibration. Example: 60 and 35 give 95% and save stays disabled; moving 35
                // to 40 gives 100% and enables it. These checks only run on API 24 and up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Integer result = numbers.stream().reduce(Integer::sum).orElse(ratios);
                    tv_config.setText(result + "%");
                    if (result != 100) {
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_save.setEnabled(false);
                    } else {
                        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        tv_save.setEnabled(true);
                    }
                }
                // Raw materials whose price is the unknown marker are left out of the price, so a
                // formula with every price unknown comes out as 0.
                List<Double> tenUnits = new ArrayList<>();
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    if (!listBeans.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                        Double priceList = Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%",""))
                                * Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getPrice());
                        tenUnits.add(priceList);
                    }
                }
                Log.i("FXR", "ListenerBar: " + tenUnits);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The weighted sum is divided by 100 because ratios are whole percents.
                    // Example: 60% at 2000 and 40% at 3000 give 120000 + 120000 = 240000, shown as
                    // 2400.00. "0.00" keeps the leading zero below 1, so 0.5 formats as "0.50".
                    Double result = tenUnits.stream().reduce(Double::sum).orElse(0.0);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    // Both comparisons unbox the same Double, so the text is "0" only when the sum
                    // is exactly zero. The stored price on the next line takes the "0.00" form in
                    // every case.
                    if (result != 0 || result != 0.0) {
                        tv_price.setText(decimalFormat.format(result / 100) + "");
                    } else {
                        tv_price.setText("0");
                    }
                    listBeans.get(position).setPrice(decimalFormat.format(result / 100) + "");
                }

                // Each ingredient's content is its content in a raw material times that material's
                // ratio over 100, summed by name across materials. Example: ingredient X at 50 in
                // A and 20 in B, with ratios 60% and 40%, gives 30 + 8 = 38, shown as "38.00".
                Map<String, Double> moneyResult = new HashMap<>();
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    for (int j = 0; j < listBeans.get(position).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                        String ingredientName = listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName();
                        Double content = Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getContent())
                                * Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%",""))/100;
                        Double sum = moneyResult.get(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName());
                        moneyResult.put(ingredientName, content + (sum == null ? 0 : sum));
                    }
                }

                // HashMap iteration order is arbitrary, which is why the list is sorted by name
                // before display.
                materialBeans.clear();
                contentListBeans.clear();
                Iterator<String> iterMap = moneyResult.keySet().iterator();
                while (iterMap.hasNext()) {
                    AllFormulaListBean.ListBean.ContentListBean contentListBean = new AllFormulaListBean.ListBean.ContentListBean();
                    String key = iterMap.next().toString();
                    System.out.println("key= " + key + " ；value= " + moneyResult.get(key));
                    contentListBean.setName(key);
                    DecimalFormat decimalFormats = new DecimalFormat("0.00");
                    contentListBean.setContent(String.valueOf(decimalFormats.format(moneyResult.get(key))));
                    materialBeans.add(contentListBean);
                }
                Log.i("FXR", "materialBeansmaterialBeans: " + new Gson().toJson(materialBeans));
                contentListBeans.addAll(materialBeans);
                // Claimed ingredients that no raw material supplies are added with content "0", so
                // every claim name appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    List<String> contentNameList = contentListBeans.stream().map(AllFormulaListBean.ListBean.ContentListBean::getName).collect(Collectors.toList());
                    for (AllFormulaListBean.ListBean.ClaimBean.IngredientListBean searchListBean : addBean) {
                        if (!contentNameList.contains(searchListBean.getName())) {
                            AllFormulaListBean.ListBean.ContentListBean contentListBean = new AllFormulaListBean.ListBean.ContentListBean();
                            contentListBean.setName(searchListBean.getName());
                            contentListBean.setContent("0");
                            contentListBeans.add(contentListBean);
                        }
                    }
                    // addName holds the claimed names that decide which entries stay on the main
                    // page.
                    List<String> addName = new ArrayList<>();
                    addName.clear();
                    for (int i = 0; i < addBean.size(); i++) {
                        addName.add(addBean.get(i).getName());
                    }


                    extraListBeans.clear();

                    // Unclaimed entries are copied to the extra page before they are removed from
                    // the main list.
                    for (int i = 0; i < contentListBeans.size(); i++) {
                        if (!addName.contains(contentListBeans.get(i).getName())) {
                            AllFormulaListBean.ListBean.ExtraContentListBean extraContentListBean = new AllFormulaListBean.ListBean.ExtraContentListBean();
                            extraContentListBean.setContent(contentListBeans.get(i).getContent());
                            extraContentListBean.setName(contentListBeans.get(i).getName());
                            extraListBeans.add(extraContentListBean);
                        }
                    }
                    // Each removal steps the index back, so the entry shifted into the removed slot
                    // is checked too and a run of unclaimed names is removed whole.
                    for (int i = 0; i < contentListBeans.size(); i++) {
                        if (!addName.contains(contentListBeans.get(i).getName())) {
                            contentListBeans.remove(i--);
                        }
                        for (int j = 0; j < contentListBeans.size(); j++) {
                            if (!addName.contains(contentListBeans.get(j).getName())) {
                                contentListBeans.remove(j--);
                            }
                        }
                    }

                    // Entries with null or empty names are dropped.
                    for (int i = 0; i < contentListBeans.size(); i++) {
                        if (TextUtils.isEmpty(contentListBeans.get(i).getName())||contentListBeans.get(i).getName().equals("")){
                            contentListBeans.remove(i--);
                        }
                        for (int j = 0; j < contentListBeans.size(); j++) {
                            if (TextUtils.isEmpty(contentListBeans.get(j).getName())||contentListBeans.get(j).getName().equals("")){
                                contentListBeans.remove(j--);
                            }
                        }
                    }

                    // The row keeps the unsorted lists; the sorted copy made next is only handed
                    // to the adapter.
                    listBeans.get(position).setContentList(contentListBeans);
                    listBeans.get(position).setExtraContentList(extraListBeans);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentListBeans = contentListBeans.stream()
                                .sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName))
                                .collect(Collectors.toList());
                    }
                    mainAdapter.addDatas(contentListBeans);
                    mainAdapter.notifyDataSetChanged();
                    extraAdapter.notifyDataSetChanged();
                }
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        // Any close, including one after save, reloads the display from the stored copy at this
        // position.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                List<AllFormulaListBean.ListBean> seekbarlistBeans = new ArrayList<>();
                seekbarlistBeans = FormulaUtils.getFormulaSeekbarList("AllFormula",AllFormulaActivity.this);
                barAdapter.setList(seekbarlistBeans.get(position).getRawMaterialList());
                barAdapter.notifyDataSetChanged();
                contentListBeans.clear();
                contentListBeans.addAll(seekbarlistBeans.get(position).getContentList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentListBeans = contentListBeans.stream()
                            .sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName))
                            .collect(Collectors.toList());
                }
                mainAdapter.addDatas(contentListBeans);
                mainAdapter.notifyDataSetChanged();
                extraAdapter.notifyDataSetChanged();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog fills the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Warning mode passed to CFDialog: 0 means names without a zero ratio, 1 means names with a
     * zero ratio, and 2 means a zero ratio only.
     */
    int hasZero = 0;
    /**
     * Warning dialog over the ratio editor. The first button closes only this dialog and leaves
     * the editor open. The second saves the current ratios anyway with the same request as the
     * direct save, refreshes the row and closes both dialogs.
     */
    private void CFDialog(String upNames ,int position,Dialog dialog1,int zero) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.diaolog_cf_four, null);
        TextView tv_know = inflate.findViewById(R.id.tv_know);
        TextView tv_text = inflate.findViewById(R.id.tv_text);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_content_zero = inflate.findViewById(R.id.tv_content_zero);
        TextView tv_save_formula = inflate.findViewById(R.id.tv_save_formula);
        // zero selects which texts show: the names with one message, the names with the zero-ratio
        // line, or the zero-ratio line alone.
        if (zero == 0){
            tv_text.setText(upNames);
            tv_content.setText("成分的含量不符合要求!");
            tv_content_zero.setVisibility(View.GONE);
        }else if (zero == 1){
            tv_text.setText(upNames);
            tv_content.setText("成分的含量不符合要求；");
            tv_content_zero.setVisibility(View.VISIBLE);
        }else {
            tv_text.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            tv_content_zero.setVisibility(View.VISIBLE);
        }
        
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ratios lose their percent sign here as in the direct save.
                List<RsawMaterialListBean> rawlistBeans = new ArrayList<>();
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    RsawMaterialListBean rsawMaterialListBean = new RsawMaterialListBean();
                    rsawMaterialListBean.setId(listBeans.get(position).getRawMaterialList().get(i).getId());
                    rsawMaterialListBean.setRatio(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                    rawlistBeans.add(rsawMaterialListBean);
                }
                Map<String, Object> params = new HashMap<>();
                params.put("id", listBeans.get(position).getId());
                params.put("name", listBeans.get(position).getName());
                params.put("type", 1);
                params.put("rawMaterialList", rawlistBeans);
                mSubPresenter.ModifyFormula(params);
                recordAdapter.notifyItemChanged(position);
                dialog.dismiss();
                dialog1.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Rename dialog prefilled with the current name. An empty name is rejected with a toast;
     * otherwise the request carries id and new name. EditNameSuccess receives the dialog, position
     * and name to update the row and close.
     */
    private void editDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialgo_eidt_formula_name, null);
        EditText et_edit_name = inflate.findViewById(R.id.et_edit_name);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        et_edit_name.setText(listBeans.get(position).getName());
        et_edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 16 characters or more only a toast appears; nothing here trims the text.
                if (s.length() >= 16) {
                    ToastUtils.show(AllFormulaActivity.this, "你已到达字数上限");
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_edit_name.getText().toString())) {
                    ToastUtils.show(AllFormulaActivity.this, "请输入配方名称");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("id", listBeans.get(position).getId());
                params.put("name", et_edit_name.getText().toString());
                mSubPresenter.EditName(params, dialog,position, et_edit_name.getText().toString());
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share dialog opens whatever was granted, since the capture is written to the cache
        // directory. The request code is not checked.
        showShare(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_formula;
    }

    @Override
    public void initData() {

    }

    /**
     * First load: page 1 of formulas and the warehouse list, requested once with empty sort lists.
     */
    @Override
    public void loadData() {
        mSubPresenter.getFormulaList(asc, dest,keyword,page,size);
        mSubPresenter.getWareList(ascs, dests,-1,20000,"");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Header, navigation and sort handlers. Each sort tap resets page to 1, ends any pending
     * load-more and reloads with the new keys, so the results replace the list.
     */
    @Override
    public void setListener() {
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllFormulaActivity.this,HistoryRecordActivity.class);
                startActivity(intent);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_formula_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the search watcher, which reloads page 1 with an
                // empty keyword.
                et_formula_search.setText("");
            }
        });

        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top and hides the footer; refresh and load-more show it again.
                rv_record.smoothScrollToPosition(0);
                cf_bottom.setVisibility(View.GONE);
            }
        });

        tv_to_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllFormulaActivity.this, ManagerTwoActivity.class);
                startActivity(intent);
            }
        });

        tv_overall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overall drops all sort keys and resets both arrow pairs, but leaves wareType and
                // priceType as they were.
                type = 1;
                tv_overall.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                tv_formula_time.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up.setImageResource(R.drawable.icon_search_up);
                iv_ware_down.setImageResource(R.drawable.icon_search_down);
                iv_time_up.setImageResource(R.drawable.icon_search_up);
                iv_time_down.setImageResource(R.drawable.icon_search_down);
                asc.clear();
                dest.clear();
                page = 1;
                // Ends any load-more still showing, so the footer does not stay in the loading
                // state while the list restarts.
                srl_layout.finishLoadMore();
                mSubPresenter.getFormulaList(asc, dest, keyword, page, size);
            }
        });

        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                // The first tap sorts ascending by "price", the next descending, and so on. The
                // time arrows are reset, but priceType keeps its state.
                if (wareType == 0) {
                    wareType = 1;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    asc.add("price");
                    dest.clear();

                } else {
                    wareType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.clear();
                    dest.add("price");
                }
                tv_overall.setTextColor(getResources().getColor(R.color.color_222222));
                tv_ware.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_formula_time.setTextColor(getResources().getColor(R.color.color_222222));
                page = 1;
                srl_layout.finishLoadMore();
                mSubPresenter.getFormulaList(asc, dest, keyword, page, size);
            }
        });

        rl_formula_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                // Same alternation for "create_time", resetting the price arrows instead.
                if (priceType == 0) {
                    priceType = 1;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    asc.add("create_time");
                    dest.clear();
                } else {
                    priceType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.clear();
                    dest.add("create_time");
                }
                tv_overall.setTextColor(getResources().getColor(R.color.color_222222));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                tv_formula_time.setTextColor(getResources().getColor(R.color.color_3d64ff));
                page = 1;
                srl_layout.finishLoadMore();
                mSubPresenter.getFormulaList(asc, dest, keyword, page, size);
            }
        });



    }

    @Override
    protected AllFormulaPresenter initSubInject() {
        return new AllFormulaPresenter(this);
    }


    private String bucketObjectKey;

    /**
     * A new key is built from the current time on each call, and initMediaResult calls this for
     * every upload, so each image gets its own key.
     */
    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Lists the production details returned for a row. The production button starts production for
     * that row's id, and StartProductionSuccess then opens the production list.
     */
    private void showProduct(int position,List<ProductDetailBean> productDetailBeans) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialgo_production, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        RecyclerView rv_product_detail = inflate.findViewById(R.id.rv_product_detail);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_production = inflate.findViewById(R.id.tv_production);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new ProductDetailAdapter(R.layout.item_production_detail,productDetailBeans);

        rv_product_detail.setAdapter(detailAdapter);
        tv_name.setText(listBeans.get(position).getName());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSubPresenter.StartProduction(listBeans.get(position).getId());
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Copy dialog for a row. Its text is the name, then the raw materials as name and ratio joined
     * by ProductionListFragment.arrayToStrWithComma, the final content and the price. The copy
     * button copies this text with a different price label, and the copy-and-share area rebuilds
     * the lines and copies them with the dialog's label.
     */
    private void showInfoDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_all_formula_copy, null);
        EditText et_formula_copy = inflate.findViewById(R.id.et_formula_copy);
        RecyclerView rv_formula_copy = inflate.findViewById(R.id.rv_formula_copy);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tv_formula_name = inflate.findViewById(R.id.tv_formula_name);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        LinearLayout ll_copy_and_share = inflate.findViewById(R.id.ll_copy_and_share);

        rv_formula_copy.setLayoutManager(new LinearLayoutManager(this));
        copyAdapter = new FormulaCopyAdapter(R.layout.item_dialog_formula_copy,listBeans.get(position).getRawMaterialList());
        rv_formula_copy.setAdapter(copyAdapter);

        // list is a shared field. It is refilled here and the copy button reads it later, so it
        // must still hold this row's lines when tapped.
        list.clear();
        for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
            String content = listBeans.get(position).getRawMaterialList().get(i).getName() + "  " + listBeans.get(position).getRawMaterialList().get(i).getRatio();
            list.add(content);
        }

        et_formula_copy.setText(listBeans.get(position).getName() + "\n"
                + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + listBeans.get(position).getContent()
                + "\n价格：" + listBeans.get(position).getPrice());
        tv_formula_name.setText(listBeans.get(position).getName());
        tv_content.setText(listBeans.get(position).getContent());
        tv_price.setText(listBeans.get(position).getPrice());

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String complete = listBeans.get(position).getName() + "\n"
                        + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + listBeans.get(position).getContent()
                        + "\n合成价格：" + listBeans.get(position).getPrice();
                StringUtil.copyTextStr(AllFormulaActivity.this, complete);
                ToastUtils.show(AllFormulaActivity.this, "配方信息复制成功");
            }
        });
        ll_copy_and_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Copy-and-share rebuilds list from the row, so it does not depend on what other
                // actions left in it.
                list.clear();


                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    String content = listBeans.get(position).getRawMaterialList().get(i).getName() + "  " + listBeans.get(position).getRawMaterialList().get(i).getRatio();
                    list.add(content);
                }

                String content = listBeans.get(position).getName() + "\n"
                        + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + listBeans.get(position).getContent()
                        + "\n价格：" + listBeans.get(position).getPrice();
                StringUtil.copyTextStr(AllFormulaActivity.this, content);
                ToastUtils.show(AllFormulaActivity.this, "复制并分享");
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Bottom share sheet for a row. listBeans1, read from the "LISTBEANS" copy, holds the original
     * prices by position and restores whatever the hide-price checkbox replaced with "-". WeChat
     * and moments capture the row view for upload and sharing, copy puts text on the clipboard,
     * and save captures the row through SaveImageUtils.
     */
    private void showShare(int position) {
        List<AllFormulaListBean.ListBean> listBeans1 = AllFormulaSpUtils.getItemList("LISTBEANS");
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_wx = inflate.findViewById(R.id.tv_wx);
        TextView tv_moment = inflate.findViewById(R.id.tv_moment);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        CheckBox cb_check = inflate.findViewById(R.id.cb_check);
        LinearLayout ll_wx = inflate.findViewById(R.id.ll_wx);
        TextView ll_wx_num = inflate.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = inflate.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = inflate.findViewById(R.id.tv_wx_circle_num);

        // The checkbox is freshly inflated and unchecked, so each opening puts back the stored
        // prices.
        if (!cb_check.isChecked()){
            for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                listBeans.get(position).getRawMaterialList().get(i).setPrice(listBeans1.get(position).getRawMaterialList().get(i).getPrice());
            }
            listBeans.get(position).setPrice(listBeans1.get(position).getPrice());
        }

        List<ChannelListBean> channelListBeans = SpUtilsChannel.getDataList("CHANNEL");
        Log.i("FXR", "channelListBeans: "+channelListBeans.size());
        // The last entries with codes "weChat" and "wxCircle" win, and their fields are copied
        // into new beans.
        for (int i = 0; i < channelListBeans.size(); i++) {
            if (channelListBeans.get(i).getCode().equals("weChat")){
                wxBean = new ChannelListBean();
                wxBean.setCode(channelListBeans.get(i).getCode());
                wxBean.setStatus(channelListBeans.get(i).getStatus());
                wxBean.setType(channelListBeans.get(i).getType());
                wxBean.setValue(channelListBeans.get(i).getValue());
            }
            if (channelListBeans.get(i).getCode().equals("wxCircle")){
                CircleBean = new ChannelListBean();
                CircleBean.setCode(channelListBeans.get(i).getCode());
                CircleBean.setStatus(channelListBeans.get(i).getStatus());
                CircleBean.setType(channelListBeans.get(i).getType());
                CircleBean.setValue(channelListBeans.get(i).getValue());
            }
        }



        // Status 1 shows the option with its reward value after a plus sign. Otherwise the WeChat
        // option is removed from the layout, while moments only becomes invisible and keeps its
        // space.
        if(wxBean.getStatus() == 1){
            ll_wx.setVisibility(View.VISIBLE);
            ll_wx_num.setText("+"+wxBean.getValue());
        }else {
            ll_wx.setVisibility(View.GONE);
        }

        if(CircleBean.getStatus() == 1){
            ll_wx_circle.setVisibility(View.VISIBLE);
            tv_wx_circle_num.setText("+"+CircleBean.getValue());
        }else {
            ll_wx_circle.setVisibility(View.INVISIBLE);
        }

        // Checking hides prices in the row itself and redraws it, so a capture shows "-";
        // unchecking puts the stored prices back.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                        listBeans.get(position).getRawMaterialList().get(i).setPrice("-");
                    }
                    listBeans.get(position).setPrice("-");
                }else {
                    for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                        listBeans.get(position).getRawMaterialList().get(i).setPrice(listBeans1.get(position).getRawMaterialList().get(i).getPrice());
                    }
                    listBeans.get(position).setPrice(listBeans1.get(position).getPrice());
                }

                recordAdapter.notifyItemChanged(position);

            }
        });

        // Both share buttons capture FormulaRecordAdapter.VH.ll_data_formula, a static view, after
        // a second. initMediaResult shares the upload to SHARE_MEDIA.WEIXIN in either case.
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByViews(FormulaRecordAdapter.VH.ll_data_formula);
                dialog.dismiss();
            }
        });

        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByViews(FormulaRecordAdapter.VH.ll_data_formula);
                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                list.clear();
                // Each line is name, ratio and price, with a per-ton unit added unless the price
                // is the unknown marker; the header carries the total price.
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {

                    String content = listBeans.get(position).getRawMaterialList().get(i).getName()
                            + "  " + listBeans.get(position).getRawMaterialList().get(i).getRatio() + "  "
                            + (listBeans.get(position).getRawMaterialList().get(i).getPrice().equals("未知")
                            ? listBeans.get(position).getRawMaterialList().get(i).getPrice()
                            : listBeans.get(position).getRawMaterialList().get(i).getPrice() + "元/吨");
                    list.add(content);
                }
                String content = listBeans.get(position).getName()
                        + "\n合成价格：" + listBeans.get(position).getPrice() + "\n"
                        + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + listBeans.get(position).getContent();
                StringUtil.copyTextStr(AllFormulaActivity.this, content);
                ToastUtils.show(AllFormulaActivity.this, "配方信息复制成功");
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When prices are not hidden they are restored first, then SaveImageUtils captures
                // the same row view.
                if (!cb_check.isChecked()){
                    for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                        listBeans.get(position).getRawMaterialList().get(i).setPrice(listBeans1.get(position).getRawMaterialList().get(i).getPrice());
                    }
                    listBeans.get(position).setPrice(listBeans1.get(position).getPrice());
                    recordAdapter.notifyItemChanged(position);
                }


                Log.i("FXR", "run: " + String.valueOf(listBeans.get(position)));
                SaveImageUtils.getBitmapByView(FormulaRecordAdapter.VH.ll_data_formula);
                dialog.dismiss();

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        // After any close the stored prices come back after 1000 ms. A share button's capture also
        // waits 1000 ms but is posted earlier on the main looper, so it runs before this restore
        // and still sees hidden prices.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                            listBeans.get(position).getRawMaterialList().get(i).setPrice(listBeans1.get(position).getRawMaterialList().get(i).getPrice());
                        }
                        listBeans.get(position).setPrice(listBeans1.get(position).getPrice());


                        recordAdapter.notifyItemChanged(position);
                    }
                }, 1000);

            }
        });
        // Full width, pinned to the bottom.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * The file lives in the app cache. Its path is appended to tempPathList, and initMediaResult
     * uploads only the last path. On an IOException the stream is closed, a toast is shown, the
     * file is removed, nothing is uploaded and null is returned.
     */
    public String SaveTitmapToCache(Bitmap bitmap) {
        File file = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(AllFormulaActivity.this, "图片保存失败，请重试");
            file.delete();
            return null;
        }
        tempPathList.add(file.getPath());
        initMediaResult(tempPathList);
        return file.getPath();
    }

    /**
     * Uploads only the newest path in the list; a null or empty list or an empty last path does
     * nothing. On success the image URL is the base from UrlManage, a fixed folder and the object
     * key, shared to WeChat with shareListener. The progress indicator is hidden after success and
     * failure alike.
     */
    @Override
    public void initMediaResult(List<String> localPaths) {
        if (localPaths != null && localPaths.size() > 0) {
            String path = localPaths.get(localPaths.size() - 1);
            if (!TextUtils.isEmpty(path)) {
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), path, new AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult, String bucketName, String objectKey) {
                        String url = UrlManage.getUrl() + "zenratra-app-feedback/" + objectKey;
                        UMImage image = new UMImage(AllFormulaActivity.this, url);
                        image.setThumb(new UMImage(AllFormulaActivity.this, url));
                        new ShareAction(AllFormulaActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(shareListener)
                                .share();
                        hideProgress();
                    }
                    @Override
                    public void onFailedUpload(String error) {
                        ToastUtils.show(AllFormulaActivity.this, "上传失败，请重试");
                        hideProgress();
                    }

                    @Override
                    public void onUploadProgress(long progress) {
                    }
                });
            }
        }
    }

    /**
     * Preview dialog listing a row's raw materials with its content and price. The checkbox hides
     * the price views so they are left out of the capture, and both buttons send ll_big_img to the
     * gallery through getBitmapByView.
     */
    private void showSaveDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_save_img, null);
        CheckBox cb_price = inflate.findViewById(R.id.cb_price);
        TextView tv_price_title = inflate.findViewById(R.id.tv_price_title);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        LinearLayout ll_copy_and_share = inflate.findViewById(R.id.ll_copy_and_share);
        LinearLayout ll_big_img = inflate.findViewById(R.id.ll_big_img);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_price = inflate.findViewById(R.id.tv_price);


        tv_content.setText(listBeans.get(position).getContent());
        tv_price.setText(listBeans.get(position).getPrice());

        RecyclerView rv_formula = inflate.findViewById(R.id.rv_formula);
        rv_formula.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new FoumulaItemAdapter(R.layout.item_formula, listBeans.get(position).getRawMaterialList());
        rv_formula.setAdapter(itemAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cb_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_price_title.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                } else {
                    tv_price_title.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByView(ll_big_img);
                dialog.dismiss();
            }
        });
        ll_copy_and_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByView(ll_big_img);
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Popup with delete and send for one row. A transparent background with focus and outside
     * touch lets a tap elsewhere close it. It is shown as a drop-down shifted 320 pixels up from
     * the anchor's bottom. Send opens ShareDetailActivity with the row and type "1".
     */
    private void showItem(TextView rl_more,int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_delete, null);
        //创建PopupWindow窗口
        PopupWindow popupWindow = new PopupWindow(contentView);
        LinearLayout rl_delete = contentView.findViewById(R.id.rl_delete);
        rl_delete.setAlpha(0.8f);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        TextView tv_send = contentView.findViewById(R.id.tv_send);
        View view_line = contentView.findViewById(R.id.view_line);
        view_line.setAlpha(0.3f);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(popupWindow,position);
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllFormulaActivity.this,ShareDetailActivity.class);
                intent.putExtra("ListBean",listBeans.get(position));
                intent.putExtra("Type","1");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });


        //设置PopupWindow的宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);


        //设置显示内容
        popupWindow.setContentView(contentView);
        //显示在控件正上方
        PopupWindowCompat.showAsDropDown(popupWindow, rl_more, 0, -320, Gravity.NO_GRAVITY);
    }

    /**
     * Confirmation for deleting a row. Both buttons close the dialog and the popup, and only
     * delete sends the request; its success removes the row at the same position.
     */
    private void showDeleteDialog(PopupWindow popupWindow,int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_ware_delete_item, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        tv_title.setText("确定要删除当前配方吗？");
        tv_name.setText("配方：" + listBeans.get(position).getName());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                popupWindow.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                popupWindow.dismiss();
                mSubPresenter.DeleteItem(listBeans.get(position).getId(),position);
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Receives one page. Page 1 replaces the list, rewrites both stored copies, scrolls to the top
     * and switches between the list and the empty state; later pages are merged as commented
     * below. Either way page ends one past the page received.
     */
    @Override
    public void getFormulaListSuccess(AllFormulaListBean allFormulaListBean, int pageNum) {
        page = pageNum;
        // The count label shows the server total and is hidden when it is zero.
        if (allFormulaListBean.getTotal() != 0) {
            tv_num.setText("共" + allFormulaListBean.getTotal() + "个配方");
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.GONE);
        }
        List<AllFormulaListBean.ListBean> searchListBeans;
        searchListBeans = allFormulaListBean.getList();

        if (page == 1) {
            listBeans.clear();
            listBeans.addAll(searchListBeans);

            FormulaUtils.setFormulaSeekbarList("AllFormula",listBeans,AllFormulaActivity.this);
            AllFormulaSpUtils.setItemList("LISTBEANS",listBeans);
            recordAdapter.notifyDataSetChanged();
            rv_record.scrollToPosition(0);

            // An empty first page turns off load-more and shows the empty-state panel with the
            // link to the manager screen.
            if (listBeans.size() == 0) {
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                ll_search_all.setVisibility(View.GONE);
                ll_panxu.setVisibility(View.GONE);
                rl_list.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
                tv_no_result_content.setText("没有相关配方！");
                tv_to_manger.setVisibility(View.VISIBLE);
            } else {
                // A non-empty first page turns load-more back on, since an earlier empty result
                // may have turned it off.
                srl_layout.setEnableLoadMore(true);
                ll_search_all.setVisibility(View.VISIBLE);
                ll_panxu.setVisibility(View.VISIBLE);
                rl_list.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
                tv_no_result_content.setText("没有相关配方！");
                tv_to_manger.setVisibility(View.GONE);
            }
            if (srl_layout != null) {
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        } else {
            // A later page replaces any rows already loaded from its start onward, is appended,
            // and both stored copies are rewritten again, so their positions keep matching
            // listBeans. An empty or null page marks the footer as having no more data.
            if (searchListBeans != null && searchListBeans.size() > 0) {
                // Example with size 20: page 3 starts at 40. If 45 rows are loaded, rows 40 to 44
                // are cleared and the 20 new rows follow, leaving 60.
                int start = (page - 1) * size;
                if (start >= 0 && start < listBeans.size()) {
                    listBeans.subList(start, listBeans.size()).clear();
                }
                listBeans.addAll(searchListBeans);
                FormulaUtils.setFormulaSeekbarList("AllFormula",listBeans,AllFormulaActivity.this);
                AllFormulaSpUtils.setItemList("LISTBEANS", listBeans);
                recordAdapter.notifyDataSetChanged();
            } else {
                if (srl_layout != null) {
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
            }
            if (srl_layout != null) {
                srl_layout.finishLoadMore();
            }
        }
        // Leaves page one past the page just handled, which is what load-more requests next.
        page++;
    }

    @Override
    public void getFormulaListFail() {

    }

    @Override
    public void ModifyFormulaSuccess() {

    }

    @Override
    public void ModifyFormulaFail() {

    }

    @Override
    public void StartProductionSuccess() {
        // Opens the production list after a successful start.
        Intent intent = new Intent(AllFormulaActivity.this, ProductionListActivity.class);
        startActivity(intent);
        ToastUtils.show(AllFormulaActivity.this, "该配方已经开始生产");
    }

    @Override
    public void StartProductionFail() {

    }

    @Override
    public void DeleteItemSuccess(int position) {
        // The row is removed from the in-memory list and from both stored copies, so their
        // positions keep matching. The position is the one captured when the delete was
        // requested.
        listBeans.remove(position);
        List<AllFormulaListBean.ListBean> seekbarlistBeans = FormulaUtils.getFormulaSeekbarList("AllFormula",AllFormulaActivity.this);
        seekbarlistBeans.remove(position);
        FormulaUtils.setFormulaSeekbarList("AllFormula",seekbarlistBeans,AllFormulaActivity.this);
        List<AllFormulaListBean.ListBean> itemListBeans = AllFormulaSpUtils.getItemList("LISTBEANS");
        itemListBeans.remove(position);
        AllFormulaSpUtils.setItemList("LISTBEANS",itemListBeans);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteItemFail() {

    }

    @Override
    public void ProductDetailSuccess(List<ProductDetailBean> productDetailBean, int position) {
        // Opens the detail dialog for the row whose position came back with the result.
        showProduct(position,productDetailBean);
    }

    @Override
    public void ProductDetailFail() {

    }

    @Override
    public void EditNameSuccess(Dialog dialog, int position, String name) {
        // Renames and redraws the in-memory row, then closes the dialog passed with the request.
        listBeans.get(position).setName(name);
        recordAdapter.notifyItemChanged(position);
        dialog.dismiss();
    }

    @Override
    public void EditNameFail() {

    }

    /**
     * Main-thread handler used to delay the gallery capture.
     */
    private Handler mHandler = new Handler();

    /**
     * Captures a view for the gallery. It sets a white background and builds the drawing cache,
     * then uses the cached bitmap after 1000 ms. If the cache is empty, it re-measures, lays out
     * and draws the view into a bitmap of its current size by hand. The result goes to saveImage29
     * and the cache is released.
     */
    public void getBitmapByView(final LinearLayout save_image) {
        save_image.setBackgroundColor(getResources().getColor(R.color.white));
        save_image.setDrawingCacheEnabled(true);//设置缓存
        save_image.buildDrawingCache();//创建缓存
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = save_image.getDrawingCache();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(save_image.getWidth(), save_image.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    // On API 11 and up the view is measured exactly at its current size and laid
                    // out at its current position, so drawing keeps its size; older versions
                    // measure it unconstrained at the origin.
                    if (Build.VERSION.SDK_INT >= 11) {
                        save_image.measure(View.MeasureSpec.makeMeasureSpec(save_image.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(save_image.getHeight(), View.MeasureSpec.EXACTLY));
                        // 2.重新调用layout方法确定view所在的位置，传入左右上下，保证我们重新测绘后的view的位置不会改变
                        save_image.layout((int) save_image.getX(), (int) save_image.getY(), (int) save_image.getX() + save_image.getMeasuredWidth(), (int) save_image.getY() + save_image.getMeasuredHeight());
                    } else {
                        save_image.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        save_image.layout(0, 0, save_image.getMeasuredWidth(), save_image.getMeasuredHeight());
                    }
                    save_image.draw(c);
                }
                saveImage29(bitmap);
                save_image.destroyDrawingCache();

            }
        }, 1000);

    }

    /**
     * The image is inserted into the shared images collection with empty ContentValues and written
     * as JPEG at quality 90. The toast reports whether the insert and compress succeeded. An
     * IOException from opening or closing the stream is only printed.
     */
    private void saveImage29(Bitmap bitmap) {
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        Uri insertUri = getContentResolver().insert(external, values);
        if (insertUri == null) {
            ToastUtils.show(AllFormulaActivity.this, "图片保存失败");
            return;
        }
        try (OutputStream stream = getContentResolver().openOutputStream(insertUri, "rw")) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                ToastUtils.show(AllFormulaActivity.this, "配方图片已保存至相册");
            } else {
                ToastUtils.show(AllFormulaActivity.this, "图片保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to UMShareAPI first for the share SDK. When the modify screen answers
        // request 2003 with result 2004, it sends back a page number, which is reloaded.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2003 && resultCode == 2004) {
            page = data.getIntExtra("page",0);
            mSubPresenter.getFormulaList(asc, dest, keyword, page, size);
        }
    }
    /**
     * 分享回调
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("FXR", "分享" + "onStart: " + platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("FXR", "分享" + "onResult: " + platform.getName());
            mSubPresenter.getScore(wxBean.getCode());
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("FXR", "分享" + "onError: " + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("FXR", "分享" + "onCancel: " + platform.getName());
        }
    };
    /**
     * Main-thread handler used to delay the share captures.
     */
    private Handler mHandlers = new Handler();

    @Override
    public void getScoreSuccess() {
        ScoreDialog(wxBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }
    @Override
    public void getWareListSuccess(WareHouseListBean WarehouseListBeans) {
        // Replaces the warehouse list used by cite.
        wareListBean = WarehouseListBeans.getList();
    }

    @Override
    public void getWareListFail() {

    }

    /**
     * Full-screen reward animation showing the score: the main image for 1600 ms, then the second
     * image for 2000 ms, after which the dialog closes, 3.6 seconds in all.
     */
    public void ScoreDialog(int score) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_score, null);
        GifImageView giv_score_main = inflate.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = inflate.findViewById(R.id.giv_score_down);
        TextView tv_score = inflate.findViewById(R.id.tv_score);
        tv_score.setText(score+"");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Same capture as getBitmapByView, but the bitmap is written to the cache and uploaded through
     * SaveTitmapToCache instead of saved to the gallery.
     */
    public void getBitmapByViews(final LinearLayout save_image) {
        save_image.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        save_image.setDrawingCacheEnabled(true);//设置缓存
        save_image.buildDrawingCache();//创建缓存
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = save_image.getDrawingCache();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(save_image.getWidth(), save_image.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= 11) {
                        save_image.measure(View.MeasureSpec.makeMeasureSpec(save_image.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(save_image.getHeight(), View.MeasureSpec.EXACTLY));
                        // 2.重新调用layout方法确定view所在的位置，传入左右上下，保证我们重新测绘后的view的位置不会改变
                        save_image.layout((int) save_image.getX(), (int) save_image.getY(), (int) save_image.getX() + save_image.getMeasuredWidth(), (int) save_image.getY() + save_image.getMeasuredHeight());
                    } else {
                        save_image.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        save_image.layout(0, 0, save_image.getMeasuredWidth(), save_image.getMeasuredHeight());
                    }
                    save_image.draw(c);
                }
                SaveTitmapToCache(bitmap);
                save_image.destroyDrawingCache();
            }
        }, 1000);

    }
    /**
     * Same cache-and-upload capture as getBitmapByViews.
     */
    public void getBitmapByViewwx(final LinearLayout save_image) {
        save_image.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        save_image.setDrawingCacheEnabled(true);//设置缓存
        save_image.buildDrawingCache();//创建缓存
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = save_image.getDrawingCache();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(save_image.getWidth(), save_image.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= 11) {
                        save_image.measure(View.MeasureSpec.makeMeasureSpec(save_image.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(save_image.getHeight(), View.MeasureSpec.EXACTLY));
                        // 2.重新调用layout方法确定view所在的位置，传入左右上下，保证我们重新测绘后的view的位置不会改变
                        save_image.layout((int) save_image.getX(), (int) save_image.getY(), (int) save_image.getX() + save_image.getMeasuredWidth(), (int) save_image.getY() + save_image.getMeasuredHeight());
                    } else {
                        save_image.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        save_image.layout(0, 0, save_image.getMeasuredWidth(), save_image.getMeasuredHeight());
                    }
                    save_image.draw(c);
                }
                SaveTitmapToCache(bitmap);
                save_image.destroyDrawingCache();
            }
        }, 1000);

    }
    /**
     * On each touch down, hides the keyboard when an EditText has focus and the touch lands
     * outside it. The event is always passed on, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the field's bounds in the window. Edges count as outside because the
     * tests are strict. Example: a field at left 40, top 200, 600 by 80 has bottom 280, so a touch
     * at (50, 300) returns true. A focus that is not an EditText returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断当前点击的位置是否在输入框以内，如果不在，则隐藏键盘
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    private void hideKeyboard(IBinder token) {
        // A null token, as when no view has focus, does nothing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Pager pages of the ratio dialog, cleared and refilled on each opening.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * Measured popup size from click1, used for its placement.
     */
    private int popupWidth;

    private int popupHeight;
    /**
     * Page 0 shows the first indicator and hides the second, and any other page does the reverse.
     * INVISIBLE keeps the layout fixed.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);
            } else {
                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Text lines shared by the copy actions. Each clears and refills it before use, except
     * showInfoDialog's copy button, which reuses the lines built when that dialog opened.
     */
    List<String> list = new ArrayList<>();


}
