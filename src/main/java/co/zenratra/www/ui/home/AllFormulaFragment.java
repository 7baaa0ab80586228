/*
 * Shows the user's formulas from the presenter in a paged RecyclerView with pull-to-refresh,
 * keyword search and sorting, and runs each row's actions through dialogs. Every list query goes
 * through mPresenter.getFormulaList with the shared asc and dest sort-field lists, keyword, page
 * and size. getFormulaListSuccess fills listBeans, which recordAdapter displays, and then moves
 * page forward for the next load-more. Row callbacks open dialogs for copying, sharing, renaming,
 * deleting and starting production, and the presenter's success callbacks update listBeans at the
 * same position and notify the adapter. Saving a formula image captures a dialog view into a
 * bitmap after a delay and writes it through MediaStore.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.FormulaCopyAdapter;
import co.zenratra.www.ui.home.adapter.FormulaRecordAdapter;
import co.zenratra.www.ui.home.adapter.FoumulaItemAdapter;
import co.zenratra.www.ui.home.adapter.ProductDetailAdapter;
import co.zenratra.www.ui.home.mvp.AllFormulaController;
import co.zenratra.www.ui.home.mvp.AllFormulaPresenter;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the IView the presenter reports to. initPresenter builds the presenter, and the
 * inherited mPresenter sends every network request made here; results come back through the
 * Success and Fail callbacks further down.
 */
public class AllFormulaFragment extends BaseMvpFragment<AllFormulaPresenter> implements AllFormulaController.IView {
    private RecyclerView rv_record;
    private RelativeLayout rl_list;
    /**
     * Backing rows for recordAdapter, passed to it in initView. The list is changed in place
     * (clear, addAll, remove, setName, setPrice), and each change is followed by an adapter
     * notification for the same positions. Those positions are the ones the row callbacks receive.
     */
    List<AllFormulaListBean.ListBean> listBeans = new ArrayList<>();
    private FormulaRecordAdapter recordAdapter;
    private SmartRefreshLayout srl_layout;
    private TextView tv_to_manger,tv_formula_search;
    private RelativeLayout rl_record_up,rl_no_list;
    /**
     * Null until the search box first changes. It is passed unchanged to every query, and the
     * clear button makes it the empty string through the text watcher.
     */
    String keyword;
    private LinearLayout ll_search;
    private EditText et_formula_search;
    private LinearLayout ll_panxu;
    private TextView tv_overall, tv_ware, tv_formula_time;
    private ImageView iv_ware_up, iv_ware_down, iv_time_up, iv_time_down,iv_no_result;
    private RelativeLayout rl_ware_num, rl_formula_time;
    private TextView tv_no_result_content;
    /**
     * Two-state toggle for the price sort. At 0 the next tap sorts ascending and sets 1; at 1 the
     * next tap sorts descending and sets 0.
     */
    int wareType = 0;
    /**
     * Same two-state toggle as wareType, applied to the create_time sort.
     */
    int priceType = 0;
    /**
     * Page number for the next request. getFormulaListSuccess sets it to the page it just received
     * and then adds one. So after page 1 arrives it holds 2, and load-more asks for page 2.
     */
    int page = 1;
    /**
     * Rows requested per page, sent with every query.
     */
    int size = 20;
    /**
     * Sort field names sent as ascending and descending. A price or time tap leaves exactly one
     * entry across the two lists. The overall tab or a keystroke empties both, which requests the
     * default order.
     */
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();
    ProductDetailAdapter detailAdapter;
    FormulaCopyAdapter copyAdapter;
    /**
     * Set to 1, 2 or 3 by the overall, price and time sort taps.
     */
    int type;
    /**
     * Result computed by onRequestPermissionsResult and stored under the Permission preference. It
     * starts as true.
     */
    boolean permission=true;
    /**
     * Scratch list of "name  ratio" lines for one formula. showInfoDialog and showShare clear and
     * refill it before each join.
     */
    List<String> list = new ArrayList<>();
    private FoumulaItemAdapter itemAdapter;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. getBitmapByView runs the delayed capture there.
     */
    private Handler mHandler = new Handler();
    @Override
    public void initData() {

    }

    /**
     * Finds the views first. It then either shows the offline state and stops, or wires refresh,
     * load-more, the search watcher and the row adapter with its callbacks.
     */
    @Override
    public void initView() {
        rv_record = getContentView().findViewById(R.id.rv_record);
        tv_to_manger = getContentView().findViewById(R.id.tv_to_manger);
        rl_record_up = getContentView().findViewById(R.id.rl_record_up);
        ll_search = getContentView().findViewById(R.id.ll_search);
        et_formula_search = getContentView().findViewById(R.id.et_formula_search);
        ll_panxu = getContentView().findViewById(R.id.ll_panxu);
        tv_overall = getContentView().findViewById(R.id.tv_overall);
        rl_ware_num = getContentView().findViewById(R.id.rl_ware_num);
        tv_ware = getContentView().findViewById(R.id.tv_ware);
        iv_ware_up = getContentView().findViewById(R.id.iv_ware_up);
        iv_ware_down = getContentView().findViewById(R.id.iv_ware_down);
        rl_formula_time = getContentView().findViewById(R.id.rl_formula_time);
        tv_formula_time = getContentView().findViewById(R.id.tv_formula_time);
        iv_time_up = getContentView().findViewById(R.id.iv_time_up);
        iv_time_down = getContentView().findViewById(R.id.iv_time_down);
        rl_list = getContentView().findViewById(R.id.rl_list);
        srl_layout = getContentView().findViewById(R.id.srl_layout);
        rl_no_list = getContentView().findViewById(R.id.rl_no_list);
        iv_no_result = getContentView().findViewById(R.id.iv_no_result);
        tv_no_result_content = getContentView().findViewById(R.id.tv_no_result_content);
        tv_to_manger = getContentView().findViewById(R.id.tv_to_manger);
        tv_formula_search = getContentView().findViewById(R.id.tv_formula_search);
        // With no network, the empty panel shows the no-network image and text and the method
        // returns. None of the listeners or the list adapter below are set up for this view in
        // that case.
        if(!NetWorkUtils.isNetConnected()){
            ll_panxu.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            iv_no_result.setImageResource(R.drawable.icon_no_network);
            tv_no_result_content.setText("哎呀，连接不到网络了！");
            tv_to_manger.setVisibility(View.GONE);
            rl_no_list.setVisibility(View.VISIBLE);
            return;
        }else{
            srl_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh restarts at page 1 and clears any no-more-data state left by an
                    // earlier load-more, so later pages can load again after pulling down.
                    page = 1;
                    refreshLayout.resetNoMoreData();
                    mPresenter.getFormulaList(asc,dest,keyword,page,size);
                }
    
            });

            srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Page is not incremented here. It already points at the next page because
                    // getFormulaListSuccess advanced it after the last response.
                    mPresenter.getFormulaList(asc,dest,keyword,page,size);
                }
            });
        }
        et_formula_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the box holds text.
                if (s.length()>0) {
                    tv_formula_search.setVisibility(View.VISIBLE);
                }else{
                    tv_formula_search.setVisibility(View.GONE);
                }
                keyword = s.toString();
                // Each text change drops the current sort and restarts at page 1, so search
                // results come back in the default order.
                asc.clear();
                dest.clear();
                page = 1;
                // One request is sent per text change, with no delay between keystrokes.
                mPresenter.getFormulaList(asc,dest,keyword,page,size);
            }

            @Override
            public void afterTextChanged(Editable s) {
    
            }
        });
        // Vertical list. The adapter shares listBeans, so responses change the rows by changing
        // that list.
        rv_record.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter = new FormulaRecordAdapter(getActivity(), listBeans);
        rv_record.setAdapter(recordAdapter);
        // Each callback gets the adapter position of the tapped row. That position is later used
        // to index listBeans, and the presenter echoes it back in the success callbacks.
        recordAdapter.ButtonListener(new FormulaRecordAdapter.FormulaList() {
            @Override
            public void OnCopy(int position) {
                // Opens the copy dialog built from this row's materials, content and price.
                showInfoDialog(position);
            }

            @Override
            public void OnSend(int position,LinearLayout saveImage,TextView shareImg) {
                // When the flag is not set, this tap only asks for permissions and shows no
                // dialog, from M below Q; the result handler stores the flag for the next tap.
                // Below M, and from Q where the sheet needs no storage permission, it opens at once.
                if(PreferenceUtil.getBoolean("Permission")){
                    // The stored flag from an earlier permission result allows the share sheet to
                    // open directly.
                    showShare(position,saveImage,shareImg);
                }else{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                        String[] mPermissionList = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA};
                        // Request code 123. The result arrives in onRequestPermissionsResult in
                        // this fragment.
                        requestPermissions(mPermissionList,123);
                    } else {
                        showShare(position,saveImage,shareImg);
                    }
                }

            }

            @Override
            public void OnProduceion(int position) {
                // Only fetches the production details. The dialog opens in ProductDetailSuccess,
                // which receives the same position back.
                mPresenter.ProductDetail(listBeans.get(position).getId(), position);
            }

            @Override
            public void More(TextView shareImg,int position,TextView tv_item) {
                // Shows the delete popup anchored to the row's shareImg view.
                showItem(shareImg,position);
            }

            @Override
            public void Edit(int position) {
                // Opens the rename dialog for this row.
                editDialog(position);
            }

            @Override
            public void Cite(int position) {

            }

            @Override
            public void Modify(int position) {

            }

            @Override
            public void Source(ImageView iv_source,int position) {

            }
        });
    }

    /**
     * Rename dialog for one row. Saving sends the row id and the new name to the presenter, which
     * calls EditNameSuccess with the same dialog and position.
     */
    private void editDialog(int position) {
        Dialog editDialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialgo_eidt_formula_name, null);
        EditText et_edit_name = view.findViewById(R.id.et_edit_name);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        et_edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text reaches 16 characters. The text itself is not shortened
                // here.
                if(s.length()>=16){
                    ToastUtils.show(getActivity(),"你已到达字数上限");
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(et_edit_name.getText().toString())) {
                    ToastUtils.show(getActivity(), "请输入配方名称");
                    return;
                }
                // Request body keys are "id" (the row's id) and "name" (the text as typed, not
                // trimmed).
                Map<String, Object> map = new HashMap<>();
                map.put("id", listBeans.get(position).getId());
                map.put("name", et_edit_name.getText().toString());
                // The dialog and the new name go along so that EditNameSuccess can rename the row
                // and close the dialog. On failure nothing here closes it.
                mPresenter.EditName(map, editDialog, position,et_edit_name.getText().toString());
            }
        });
        editDialog.setContentView(view);
        // Taps outside do not close it. Only cancel or a successful save do.
        editDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = editDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85 percent of the screen width, truncated to an int. For example, 0.85 × 1080
        // px gives 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Height wraps the content, and the dialog is centred.
        editDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            // Runtime permissions start at API 23, hence the version check. Each entry
            // overwrites permission, so the stored flag reflects only the last result, where -1
            // means denied.
            for (int i=0;i<grantResults.length;i++){
                int j= grantResults[i];
                if(j==PackageManager.PERMISSION_DENIED){
                    permission=false;
                }else {
                    permission=true;
                }
            }
            // An empty grantResults leaves the field as it was, true at first, and that value is
            // still stored.
            PreferenceUtil.setBoolean("Permission",permission);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the search bar, the sort row, the refresh layout and the empty panel
        // looked up in initView.
        return R.layout.fragment_all_formula;
    }

    @Override
    public void loadData() {
        // The first load sends page 1, empty sort lists and a null keyword, unless the user has
        // already typed or sorted.
        mPresenter.getFormulaList(asc,dest,keyword,page,size);
    }

    @Override
    public void setListener() {
        tv_formula_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the text to empty fires the search watcher. That reruns the query with
                // an empty keyword and hides this button.
                et_formula_search.setText("");
            }
        });
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls back to the first row. getFormulaListSuccess shows this button once page
                // 2 or later has loaded.
                rv_record.smoothScrollToPosition(0);
            }
        });
        tv_to_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ManagerActivity with the hosting activity as context.
                ManagerActivity.StartManager(getActivity());
            }
        });
        // The overall tab resets all sort state. It highlights itself, returns every arrow to its
        // unselected icon and sends empty sort lists for the default order.
        tv_overall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Ends any running load-more animation before page 1 replaces the list.
                srl_layout.finishLoadMore();
                mPresenter.getFormulaList(asc, dest, keyword, page, size);
            }
        });

        // Each tap flips the price order. The first tap (wareType 0) sends price ascending and
        // sets 1; the next sends price descending and sets 0. The time arrows are reset because
        // only one sort field is sent at a time.
        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                if (wareType == 0) {
                    wareType = 1;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    // Example: after the first tap, asc is ["price"] and dest is [].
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
                // Any sort change restarts from page 1 so that pages are not mixed across orders.
                page = 1;
                srl_layout.finishLoadMore();
                mPresenter.getFormulaList(asc, dest, keyword, page, size);
            }
        });

        // Works like the price sort but on create_time, toggled by priceType. The price arrows are
        // reset here.
        rl_formula_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                if (priceType == 0) {
                    priceType = 1;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    // Example: after the first tap, asc is ["create_time"] and dest is [].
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
                mPresenter.getFormulaList(asc, dest, keyword, page, size);
            }
        });
    }

    @Override
    public AllFormulaPresenter initPresenter() {
        // Called by the base fragment to build the presenter that appears as mPresenter.
        return new AllFormulaPresenter(this);
    }

    /**
     * Shows the detail rows that ProductDetail returned for the formula at position, with the
     * formula's name as the title. The start button asks the presenter to start production by id
     * and closes the dialog right away, without waiting for the result.
     */
    private void showProduct(int position,List<ProductDetailBean> data) {
        Dialog productionDialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialgo_production, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        RecyclerView rv_product_detail = view.findViewById(R.id.rv_product_detail);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_production = view.findViewById(R.id.tv_production);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The detailAdapter field keeps the adapter of the most recently opened dialog.
        rv_product_detail.setAdapter(detailAdapter=new ProductDetailAdapter(R.layout.item_production_detail, data));
        tv_name.setText(listBeans.get(position).getName());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productionDialog.dismiss();
            }
        });
        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.StartProduction(listBeans.get(position).getId());
                productionDialog.dismiss();
            }
        });
        productionDialog.setContentView(view);
        productionDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = productionDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        productionDialog.show();

    }

    /**
     * Copy dialog for one formula. It shows the materials in a list, an editable text preview, and
     * the content and price. Both buttons put the same composed text on the clipboard.
     */
    private void showInfoDialog(int position) {
        Dialog copyDialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_all_formula_copy, null);
        EditText et_formula_copy = view.findViewById(R.id.et_formula_copy);
        RecyclerView rv_formula_copy = view.findViewById(R.id.rv_formula_copy);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_formula_name = view.findViewById(R.id.tv_formula_name);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_price = view.findViewById(R.id.tv_price);
        LinearLayout ll_copy_and_share = view.findViewById(R.id.ll_copy_and_share);
        rv_formula_copy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The material list is passed to the adapter as returned by getRawMaterialList for this
        // row.
        rv_formula_copy.setAdapter(copyAdapter=new FormulaCopyAdapter(R.layout.item_dialog_formula_copy,listBeans.get(position).getRawMaterialList()));
        list.clear();
        // One line per material, name then two spaces then ratio. For example, a material "A" with
        // ratio "10" becomes "A  10".
        for(int i=0;i<listBeans.get(position).getRawMaterialList().size();i++){
            String str=listBeans.get(position).getRawMaterialList().get(i).getName()+"  "+listBeans.get(position).getRawMaterialList().get(i).getRatio();
            list.add(str);
        }
        // The preview is the name, then the material lines joined by
        // ProductionListFragment.arrayToStrWithComma, then labelled content and price lines, each
        // on its own line.
        et_formula_copy.setText(listBeans.get(position).getName()+"\n"+ProductionListFragment.arrayToStrWithComma(list)+"\n最终含量："+listBeans.get(position).getContent()+"\n价格："+listBeans.get(position).getPrice());
        tv_formula_name.setText(listBeans.get(position).getName());
        tv_content.setText(listBeans.get(position).getContent());
        tv_price.setText(listBeans.get(position).getPrice());
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDialog.dismiss();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same text as the preview, built from list as it was filled when the
                // dialog opened, not from any edits made in the text box.
                copyDialog.dismiss();
                String s=listBeans.get(position).getName()+"\n"+ProductionListFragment.arrayToStrWithComma(list)+"\n最终含量："+listBeans.get(position).getContent()+"\n价格："+listBeans.get(position).getPrice();
                StringUtil.copyTextStr(getActivity(),s);
                ToastUtils.show(getActivity(),"配方信息复制成功");
            }
        });
        ll_copy_and_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDialog.dismiss();
                // Rebuilds list first, then copies the same text as the copy button. Only the
                // toast differs.
                list.clear();
                for(int i=0;i<listBeans.get(position).getRawMaterialList().size();i++){
                    String str=listBeans.get(position).getRawMaterialList().get(i).getName()+"  "+listBeans.get(position).getRawMaterialList().get(i).getRatio();
                    list.add(str);
                }
                String s=listBeans.get(position).getName()+"\n"+ProductionListFragment.arrayToStrWithComma(list)+"\n最终含量："+listBeans.get(position).getContent()+"\n价格："+listBeans.get(position).getPrice();
                StringUtil.copyTextStr(getActivity(),s);
                ToastUtils.show(getActivity(),"复制并分享");
            }
        });
        copyDialog.setContentView(view);
        copyDialog.setCanceledOnTouchOutside(false);
        Window window = copyDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        copyDialog.show();
    }

    /**
     * All four callbacks are empty, so a share's start, result, error or cancel gives no feedback
     * here.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Bottom sheet for one row with two share targets, copy and save. A check box changes the
     * row's displayed price while the sheet is open. The dismiss listener puts the saved price
     * back, whichever way the sheet closes.
     */
    private void showShare(int position,LinearLayout saveImage,TextView shareImg) {
        Dialog shareImage = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_result_share, null);
        ImageView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_moment = view.findViewById(R.id.tv_moment);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        CheckBox cb_check = view.findViewById(R.id.cb_check);
        // Price saved before the check box can replace it with "-".
        String pri=listBeans.get(position).getPrice();
        // Checking hides the price in the list item while the dialog is open
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if(isChecked){
                   listBeans.get(position).setPrice("-");
                   recordAdapter.notifyItemChanged(position);
               }else{
                   listBeans.get(position).setPrice(pri);
                   recordAdapter.notifyItemChanged(position);
               }
            }
        });
        UMImage image = new UMImage(getActivity(), "https://bkimg.cdn.bcebos.com/pic/faf2b2119313b07ec58630cd0ed7912397dd8c3f?x-bce-process=image/watermark,image_d2F0ZXIvYmFpa2U4MA==,g_7,xp_5,yp_5/format,f_auto");
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares plain text to the WEIXIN platform through the share library, reporting to
                // shareListener. It then closes the sheet, which restores the price.
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withText("hello")
                        .setCallback(shareListener).share();
                shareImage.dismiss();
            }
        });
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as above for the WEIXIN_CIRCLE platform.
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("hello")
                        .setCallback(shareListener).share();
                shareImage.dismiss();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                for(int i=0;i<listBeans.get(position).getRawMaterialList().size();i++){
                    String s=listBeans.get(position).getRawMaterialList().get(i).getName()+"  "+listBeans.get(position).getRawMaterialList().get(i).getRatio();
                    list.add(s);
                }
                // The lines match the copy dialog, but the price comes right after the name. If
                // the check box is ticked, the price copied here reads "-", because the row's
                // price was overwritten.
                String s=listBeans.get(position).getName()+"\n价格："+listBeans.get(position).getPrice()+"\n"+ProductionListFragment.arrayToStrWithComma(list)+"\n最终含量："+listBeans.get(position).getContent();
                StringUtil.copyTextStr(getActivity(),s);
                ToastUtils.show(getActivity(),"配方信息复制成功");
                shareImage.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for storage and camera through the hosting activity with code 101 when one
                // of them is not granted. The sheet closes either way.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                        for (String s:mPermissionList) {
                            if (getActivity().checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                                getActivity().requestPermissions(mPermissionList, 101);
                            }
                        }
                }
                shareImage.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage.dismiss();
            }
        });
        shareImage.setContentView(view);
        shareImage.setCanceledOnTouchOutside(false);
        // Restore the original price once the dialog closes
        shareImage.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listBeans.get(position).setPrice(pri);
                recordAdapter.notifyItemChanged(position);
            }
        });
        // Full width, content height, anchored to the bottom of the screen.
        Window dialogWindow = shareImage.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        shareImage.show();
    }

    /**
     * Dialog that previews a formula image (content, price and material rows). Either action
     * button asks for storage and camera permission if needed, then hands ll_big_img to
     * getBitmapByView for capture and saving.
     */
    private void showSaveDialog(int position) {
        Dialog shareDialog  = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_save_img, null);
        CheckBox  cb_price = dialogView.findViewById(R.id.cb_price);
        TextView  tv_price_title = dialogView.findViewById(R.id.tv_price_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tv_copy = dialogView.findViewById(R.id.tv_copy);
        LinearLayout ll_copy_and_share = dialogView.findViewById(R.id.ll_copy_and_share);
        LinearLayout ll_big_img = dialogView.findViewById(R.id.ll_big_img);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_price = dialogView.findViewById(R.id.tv_price);
        tv_content.setText(listBeans.get(position).getContent());
        tv_price.setText(listBeans.get(position).getPrice());
        RecyclerView rv_formula = dialogView.findViewById(R.id.rv_formula);
        rv_formula.setLayoutManager(new LinearLayoutManager(getContext()));
        // The itemAdapter field keeps the adapter of the most recently opened save dialog.
        rv_formula.setAdapter(itemAdapter=new FoumulaItemAdapter(R.layout.item_formula, listBeans.get(position).getRawMaterialList()));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        // Ticking hides the price title and value together. Unticking shows both again.
        cb_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    tv_price_title.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                }else {
                    tv_price_title.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                    for (String s:mPermissionList) {
                        if (getActivity().checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                            getActivity().requestPermissions(mPermissionList, 101);
                        }
                    }
                }
                // getBitmapByView only schedules the capture one second later. The dialog is
                // dismissed straight after scheduling.
                getBitmapByView(ll_big_img);
                shareDialog.dismiss();
            }
        });
        ll_copy_and_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                    for (String s:mPermissionList) {
                        if (getActivity().checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                            getActivity().requestPermissions(mPermissionList, 101);
                        }
                    }
                }
                // Does the same as the copy button above.
                getBitmapByView(ll_big_img);
                shareDialog.dismiss();
            }
        });
        shareDialog.setContentView(dialogView);
        shareDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = shareDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        shareDialog.show();
    }

    /**
     * Popup with a single delete entry, anchored to the row's view. Tapping the entry opens a
     * confirm dialog, which closes this popup when it is answered.
     */
    private void showItem(TextView mTextView,int position) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_delete, null);
        PopupWindow mWindow = new PopupWindow(contentView);
        LinearLayout rl_delete = contentView.findViewById(R.id.rl_delete);
        // The delete entry is drawn at 80 percent opacity.
        rl_delete.setAlpha(0.8f);
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(mWindow,position);
            }
        });
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside-touchable and focusable, together with the transparent background, let a tap
        // outside or the back key close the popup.
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setContentView(contentView);
        // Shown below the anchor and moved 200 px up, so it overlaps the anchor view.
        PopupWindowCompat.showAsDropDown(mWindow, mTextView,0,-200, Gravity.NO_GRAVITY);
    }

    /**
     * Confirmation for deleting the formula at position, showing its name. Both buttons close this
     * dialog and the popup passed in.
     */
    private void showDeleteDialog(PopupWindow mWindow,int position) {
        Dialog deleteDialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_ware_delete_item, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_title.setText("确定要删除当前配方吗？");
        tv_name.setText("配方："+listBeans.get(position).getName());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                mWindow.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                mWindow.dismiss();
                // The row is removed only in DeleteItemSuccess, once the presenter reports that
                // the delete went through.
                mPresenter.DeleteItem(listBeans.get(position).getId(),position);
            }
        });
        deleteDialog.setContentView(view);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window window = deleteDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        deleteDialog.show();
    }

    @Override
    public void reLogin(int flag) {

    }

    @Override
    public void getFormulaListSuccess(AllFormulaListBean bean, int pageNum) {
        // Trusts the page number echoed by the presenter rather than the field. The field is
        // incremented again at the end.
        page = pageNum;
        List<AllFormulaListBean.ListBean> list = bean.getList();
        // The back-to-top button appears once a second or later page has loaded, and hides again
        // after a page-1 reload.
        if(page>=2){
            rl_record_up.setVisibility(View.VISIBLE);
        }else {
            rl_record_up.setVisibility(View.GONE);
        }
        // Page 1 replaces the list. This covers the first load, a refresh, a new search and a sort
        // change.
        if (page == 1) {
            listBeans.clear();
            listBeans.addAll(list);
            // An empty first page ends the refresh with no more data, turns off load-more and
            // swaps the list for the empty panel with the no-result text and the link to
            // ManagerActivity.
            if(listBeans.size()==0){
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                ll_panxu.setVisibility(View.GONE);
                rl_list.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
                tv_no_result_content.setText("没有相关配方！");
                tv_to_manger.setVisibility(View.VISIBLE);
            }else{
                // A non-empty first page turns load-more back on and restores the sort row and the
                // list.
                srl_layout.setEnableLoadMore(true);
                ll_panxu.setVisibility(View.VISIBLE);
                rl_list.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
                tv_no_result_content.setText("没有相关配方！");
                tv_to_manger.setVisibility(View.GONE);

            }
            if (srl_layout != null) {
                srl_layout.finishRefresh();
            }

        } else {
            // A later page is appended. An empty or null page marks the end, so further pulls show
            // the no-more-data footer until the next refresh resets it.
            if (list != null && list.size() > 0) {
                listBeans.addAll(list);
            } else {
                if (srl_layout != null)
                    srl_layout.finishLoadMoreWithNoMoreData();
            }
            if (srl_layout != null)
                srl_layout.finishLoadMore();
        }
        // A full rebind covers the cleared, refilled and appended cases alike.
        recordAdapter.notifyDataSetChanged();
        // Example: page 3 arrives, so page is set to 3, the back-to-top button shows, and page
        // then becomes 4 for the next load-more.
        page++;
    }
    @Override
    public void getFormulaListFail() {

    }

    @Override
    public void getWareListSuccess(WareHouseListBean wareHouseListBean) {

    }

    @Override
    public void getWareListFail() {

    }

    @Override
    public void StartProductionSuccess() {
        // Opens FormulaRecordActivity with argument 1 before the toast confirming that production
        // has started.
        FormulaRecordActivity.startFormula(getActivity(),1);
        ToastUtils.show(getActivity(), "该配方已经开始生产");
    }

    @Override
    public void StartProductionFail() {

    }

    @Override
    public void DeleteItemSuccess(int position) {
        // Removes by the position captured when the popup opened, then animates that single
        // removal.
        listBeans.remove(position);
        recordAdapter.notifyItemRemoved(position);
    }

    @Override
    public void DeleteItemFail() {

    }

    @Override
    public void ProductDetailSuccess(List<ProductDetailBean> productDetailBean,int postion) {
        // Opens the production dialog with the fetched detail rows for that row.
        showProduct(postion,productDetailBean);
    }

    @Override
    public void ProductDetailFail() {

    }

    @Override
    public void ModifyFormulaSuccess() {

    }

    @Override
    public void ModifyFormulaFail() {

    }

    @Override
    public void EditNameSuccess(Dialog dialog,int position,String name) {
        // Renames the row in place, refreshes only that row and closes the rename dialog that was
        // handed through the presenter.
        listBeans.get(position).setName(name);
        recordAdapter.notifyItemChanged(position);
        dialog.dismiss();
    }

    @Override
    public void EditNameFail() {

    }

    @Override
    public void getScoreSuccess() {

    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Captures the view into a bitmap and saves it through saveImage29. The work is posted one
     * second later on mHandler and does not happen during this call.
     */
    public void getBitmapByView(LinearLayout saveImage) {
        // A white background is set first. JPEG has no alpha channel, so otherwise transparent
        // areas would not come out white.
        saveImage.setBackgroundColor(getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        // The drawing cache is read only after the delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap resultBitmap = saveImage.getDrawingCache();
                // If the cache gives no bitmap, a bitmap the size of the view is created and the
                // view is measured, laid out and drawn into it directly.
                if (resultBitmap == null) {
                    resultBitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(resultBitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // 指定宽高
                        saveImage.measure(MeasureSpec.makeMeasureSpec(
                                saveImage.getWidth(), MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(saveImage.getHeight(),
                                        MeasureSpec.EXACTLY));
                        // The view is laid out again at its current position with its exactly
                        // measured size, so the drawing matches what is on screen.
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                                (int) saveImage.getY() + saveImage.getMeasuredHeight());

                    } else {
                        // This branch measures with unspecified specs and lays the view out from
                        // 0,0 at its natural size.
                        saveImage.measure(MeasureSpec.makeMeasureSpec(0,
                                MeasureSpec.UNSPECIFIED), MeasureSpec
                                .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(),
                                saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);
                }
                // The bitmap is not null here: it is either the drawing cache or the one created
                // above.
                saveImage29(resultBitmap);
                // Frees the drawing cache once the bitmap has been written.
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }
    /**
     * Writes the bitmap as a PNG under a "zenratra" folder on external storage, then broadcasts a
     * media scan so the gallery picks it up. saveImage is re-enabled on every path, including a
     * null bitmap and an IOException.
     */
    public void savePicture(LinearLayout saveImage, Bitmap bm, String fileName) {
        // A null bitmap only re-enables the view and returns. No file is created.
        if (bm == null) {
            saveImage.setEnabled(true);
            return;
        }
        // The folder sits at the root of external storage and is created, with any parents, when
        // it is missing.
        File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zenratra");
        if (!foder.exists()) {
            foder.mkdirs();
        }
        // fileName is used as given, so an existing file with that name is overwritten.
        File myCaptureFile = new File(foder, fileName);
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            // try-with-resources closes the stream before the scan broadcast, so the file is
            // complete when the scanner reads it. PNG is lossless, so the quality value 90 has no
            // effect.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
                bm.compress(Bitmap.CompressFormat.PNG, 90, bos);
            }
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(myCaptureFile);
            // The scan request carries the file URI so the new image can appear in the media
            // store.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            getContext().sendBroadcast(intent);
            ToastUtils.showLong("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLong("图片保存失败");
        }
        // Reached after both success and IOException. The null-bitmap path re-enables earlier.
        saveImage.setEnabled(true);
    }
    /**
     * Inserts a new image row with no columns set, then writes the bitmap into it as a JPEG at
     * quality 90. The toast reports whether the insert and compress succeeded.
     */
    private void saveImage29(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getActivity().getContentResolver();
        // The content resolver adds a new image entry and returns its URI. A null URI means
        // nothing was inserted; the method then shows the failure toast and returns without
        // writing.
        Uri insertUri = resolver.insert(external, values);
        if (insertUri == null) {
            ToastUtils.show(getActivity(), "图片保存失败");
            return;
        }
        // The stream is opened in "rw" mode on the new entry and is closed automatically after
        // compress.
        try (OutputStream outputStream = resolver.openOutputStream(insertUri, "rw")) {
            // compress returns false when encoding fails, which shows the failure toast. Quality
            // 90 applies because JPEG is lossy.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                ToastUtils.show(getActivity(), "配方图片已保存至相册");
            } else {
                ToastUtils.show(getActivity(), "图片保存失败");
            }
        } catch (IOException e) {
            // An IOException is only printed. No toast is shown on this path.
            e.printStackTrace();
        }
    }
}
