/*
 * Shows a paged, filterable list of production orders and lets the user delete, cancel or finish
 * each one through confirmation dialogs. The presenter performs each request and answers through
 * the IView callbacks below. So every action is a two-step trip: a view event calls mPresenter,
 * and the matching Success or Fail method updates listBeans and the screen. The fields page, size,
 * status, keyword, asc and dest together form the current query, and every list request sends all
 * six. Adapter callbacks report row positions that index straight into listBeans, and the dialogs
 * and result handlers read that list by the same position.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.ProductDetailAdapter;
import co.zenratra.www.ui.home.adapter.ProductionListAdapter;
import co.zenratra.www.ui.home.mvp.ProductionListController;
import co.zenratra.www.ui.home.mvp.ProductionListPresenter;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.ProductionListBean;
import com.galvalio.common.utils.DialogUtils;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionListActivity extends BaseMvpActivity<ProductionListPresenter> implements ProductionListController.IView {

    private ClassicsFooter cf_bottom;

    private TextView tv_production_all, tv_producting,
            tv_production_finish, tv_production_cancel;

    private TextView tv_formula_search, tv_no_result_content,
            tv_num, tv_more;
    private SmartRefreshLayout srl_layout;
    private RecyclerView rv_record;
    private EditText et_production_keyword;
    private RelativeLayout rl_record_up, rl_no_list, rl_list;
    /**
     * Next page to request. 1 restarts the list, and GetListSuccess leaves it one past the page
     * just shown.
     */
    int page = 1;
    /**
     * Page size sent with every list request; nothing in this class changes it.
     */
    int size = 20;
    /**
     * Tab filter sent with every list request: 0 for the all tab, and 1, 2 and 3 for the
     * producting, finish and cancel tabs, set by the four tab handlers in setListener.
     */
    int status = 0;
    private ImageView iv_back, iv_no_result;
    private ProductionListAdapter productionListAdapter;
    private LinearLayout ll_panxu;

    ProductDetailAdapter detailAdapter;
    /**
     * Count shown in tv_num. It is reset from the server total on each list load and lowered
     * locally after deletes and some cancels.
     */
    int num;


    /**
     * Sort lists sent with each list request; every keyword change empties both.
     */
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();
    /**
     * Search text from et_production_keyword; it stays null until the user first types.
     */
    String keyword;

    /**
     * Rows shown by the list. Adapter callbacks report positions into this list, and each dialog
     * and result handler reads listBeans.get(position).
     */
    List<ProductionListBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_production_list;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        cf_bottom = findViewById(R.id.cf_bottom);

        tv_production_all = findViewById(R.id.tv_production_all);
        tv_producting = findViewById(R.id.tv_producting);
        tv_production_finish = findViewById(R.id.tv_production_finish);
        tv_production_cancel = findViewById(R.id.tv_production_cancel);
        srl_layout = findViewById(R.id.srl_layout);
        et_production_keyword = findViewById(R.id.et_production_keyword);
        rl_no_list = findViewById(R.id.rl_no_list);
        rl_list = findViewById(R.id.rl_list);
        ll_panxu = findViewById(R.id.ll_panxu);

        tv_num = findViewById(R.id.tv_num);
        tv_more = findViewById(R.id.tv_more);
        tv_no_result_content = findViewById(R.id.tv_no_result_content);
        iv_no_result = findViewById(R.id.iv_no_result);
        rl_record_up = findViewById(R.id.rl_record_up);
        tv_formula_search = findViewById(R.id.tv_formula_search);

        // Without a connection, the screen shows the no-network state and returns before any
        // listener or adapter is set up, which leaves productionListAdapter null.
        if (!NetWorkUtils.isNetConnected()) {
            ll_panxu.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            iv_no_result.setImageResource(R.drawable.icon_no_network);
            tv_no_result_content.setText("哎呀，连接不到网络了！");
            rl_no_list.setVisibility(View.VISIBLE);
            return;
        }

        // Pull-to-refresh restarts at page 1 and clears the no-more-data flag, so load-more works
        // again after a list had been exhausted.
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.GetList(asc, dest, keyword, page, size, status);
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });
        // Load-more sends the current page, which GetListSuccess has already advanced past the
        // last loaded page.
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.GetList(asc, dest, keyword, page, size, status);
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });
        et_production_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if (s.length() > 0) {
                    tv_formula_search.setVisibility(View.VISIBLE);
                } else {
                    tv_formula_search.setVisibility(View.GONE);
                }
                // Each keystroke starts a new search from page 1 with the sort lists emptied,
                // while the tab filter in status is kept.
                keyword = s.toString();
                asc.clear();
                dest.clear();
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The scroll listener below also reads this manager to find the first visible row.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv_record = findViewById(R.id.rv_record);
        rv_record.setLayoutManager(mLinearLayoutManager);
        // The adapter is built over listBeans, so changes to that list followed by a notify call
        // show up on screen.
        productionListAdapter = new ProductionListAdapter(R.layout.item_production_list, listBeans);
        rv_record.setAdapter(productionListAdapter);

        //RecyclerView滚动监听器
        rv_record.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // In both scroll directions, the back-to-top button shows only while the first
                // visible item has an index above 0, and it hides again once row 0 is the first
                // visible row.
                super.onScrolled(recyclerView, dx, dy);
                //dx  水平滚动距离
                //dy  竖直滚动距离
                if (dy > 0) {
                    //大于0表示,正在向下滚动

                    int lastVisibleItem = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();

                    //第一个可见项不是首项时显示置顶图标
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                } else {
                    //第一个可见项不是首项时显示置顶图标
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                }

            }

        });

        // Row buttons: delete and cancel ask for confirmation first, while finish first fetches
        // the order's details, and the success callback for that fetch opens the finish dialog.
        productionListAdapter.ButtonListener(new ProductionListAdapter.ProductList() {
            @Override
            public void OnDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void OnCancel(int position) {
                showCancelDialog(position);
            }

            @Override
            public void OnFinish(int position) {
                // The position travels through the presenter and comes back to
                // FinishProductSuccess, so it must still point at the same row when the reply
                // arrives.
                mPresenter.FinishProduct(listBeans.get(position).getId(), position);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // There is no other initial load, because initData and loadData are empty. Each resume
        // restarts at page 1. No request is made when initView skipped the list wiring.
        if (productionListAdapter == null) {
            return;
        }
        // Clearing no-more-data lets load-more run again after this reload.
        srl_layout.setNoMoreData(false);
        page = 1;
        mPresenter.GetList(asc, dest, keyword, page, size, status);
    }

    @Override
    public void initData() {


    }

    @Override
    public void setListener() {
        tv_formula_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the keyword watcher, which reloads page 1 with an empty
                // keyword and hides this button.
                et_production_keyword.setText("");
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumping to the top also hides the load-more footer.
                LinearLayoutManager rvLayoutManager = (LinearLayoutManager) rv_record.getLayoutManager();
                //顶
                rvLayoutManager.scrollToPositionWithOffset(0, 0);
                cf_bottom.setVisibility(View.GONE);
            }
        });
        // Each tab handler highlights its own tab and resets the other three. It then clears the
        // no-more-data flag, hides the footer, scrolls to the top and reloads page 1 with its own
        // status value; keyword and sort lists carry over.
        tv_production_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_production_all.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_production_all.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));

                tv_producting.setTextColor(getResources().getColor(R.color.color_222222));
                tv_producting.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_production_finish.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_finish.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_production_cancel.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_cancel.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                LinearLayoutManager rvLayoutManager = (LinearLayoutManager) rv_record.getLayoutManager();
                //顶
                rvLayoutManager.scrollToPositionWithOffset(0, 0);
                // Status 0 is the unfiltered tab, and CancelProductionSuccess updates rows in
                // place only while this value is set.
                status = 0;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);

            }
        });
        tv_producting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_production_all.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_all.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_producting.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_producting.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));

                tv_production_finish.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_finish.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_production_cancel.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_cancel.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                LinearLayoutManager rvLayoutManager = (LinearLayoutManager) rv_record.getLayoutManager();
                //顶
                rvLayoutManager.scrollToPositionWithOffset(0, 0);
                status = 1;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);

            }
        });
        tv_production_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_production_all.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_all.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_producting.setTextColor(getResources().getColor(R.color.color_222222));
                tv_producting.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_production_finish.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_production_finish.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));

                tv_production_cancel.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_cancel.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                LinearLayoutManager rvLayoutManager = (LinearLayoutManager) rv_record.getLayoutManager();
                //顶
                rvLayoutManager.scrollToPositionWithOffset(0, 0);
                status = 2;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);

            }
        });
        tv_production_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_production_all.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_all.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_producting.setTextColor(getResources().getColor(R.color.color_222222));
                tv_producting.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_production_finish.setTextColor(getResources().getColor(R.color.color_222222));
                tv_production_finish.setBackground(getResources().getDrawable(R.drawable.shape_white_7));

                tv_production_cancel.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_production_cancel.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                LinearLayoutManager rvLayoutManager = (LinearLayoutManager) rv_record.getLayoutManager();
                //顶
                rvLayoutManager.scrollToPositionWithOffset(0, 0);
                status = 3;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);

            }
        });

    }

    @Override
    public void loadData() {
    }

    @Override
    protected ProductionListPresenter initInject() {
        // The presenter is given this activity as its view, so its results come back through the
        // IView methods below.
        return new ProductionListPresenter(ProductionListActivity.this);
    }

    /**
     * Finish dialog: it shows the order and its detail rows and takes the actual tonnage. It then
     * sends the tonnage as a status 2 change through CancelProduction.
     */
    private void showProduct(int position, List<ProductDetailBean> list) {
        final Dialog dialog = new Dialog(ProductionListActivity.this, R.style.NormalDialogStyle);
        View oneBtnDialog = View.inflate(ProductionListActivity.this, R.layout.dialog_finish_product, null);
        TextView tv_id = oneBtnDialog.findViewById(R.id.tv_id);
        TextView tv_name = oneBtnDialog.findViewById(R.id.tv_name);

        tv_id.setText(listBeans.get(position).getName());
        tv_name.setText(listBeans.get(position).getFormulaName());
        EditText et_input = oneBtnDialog.findViewById(R.id.et_input);
        TextView tv_cancel = oneBtnDialog.findViewById(R.id.tv_cancel);
        TextView tv_production = oneBtnDialog.findViewById(R.id.tv_production);
        RecyclerView rv_product_detail = oneBtnDialog.findViewById(R.id.rv_product_detail);

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimal places. For "1.234" the dot is at index 1 and 5 - 1 -
                // 1 = 3 digits follow, so the text becomes "1.23" and the cursor moves to its end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText runs this watcher again, but the shortened text passes every
                        // check, so the second pass changes nothing.
                        et_input.setText(s);
                        et_input.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_input.setText(s);
                    et_input.setSelection(2);
                }
                // A leading zero must be followed by a dot: "05" is cut back to "0", while "0.5"
                // is left alone.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_input.setText(s.subSequence(0, 1));
                        et_input.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 10 or more characters a toast warns of the limit, but the input itself is not
                // shortened.
                if (s.length() >= 10) {
                    ToastUtils.show(ProductionListActivity.this, "生产吨数已达上限");
                }
            }
        });

        rv_product_detail.setLayoutManager(new LinearLayoutManager(ProductionListActivity.this));
        detailAdapter = new ProductDetailAdapter(R.layout.item_production_detail, list);
        rv_product_detail.setAdapter(detailAdapter);
        dialog.setContentView(oneBtnDialog);//自定义布局应该在这里添加，要在dialog.show()的前面！
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度为当前手机屏幕的85%
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置对话框位置
        // With the 85% width, a screen 1080 pixels wide gives a dialog 918 pixels wide; the float
        // product is cast down to int.
        dialogWindow.setAttributes(lp);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text and the exact strings "0", "0.", "0.0" and ".0" are refused
                // here; any other text is sent as typed.
                if (TextUtils.isEmpty(et_input.getText().toString())) {
                    ToastUtils.show(ProductionListActivity.this, "请输入实际生产吨数");
                    return;
                }
                if (et_input.getText().toString().equals("0") || et_input.getText().toString().equals("0.") || et_input.getText().toString().equals("0.0") ||
                        et_input.getText().toString().equals(".0")) {
                    ToastUtils.show(ProductionListActivity.this, "实际生产吨数应大于零");
                    return;
                }
                // The request carries the typed tonnage as a string under count, plus the order id
                // and status 2. The position and 2 are passed along to CancelProductionSuccess.
                Map<String, Object> map = new HashMap<>();
                map.put("count", et_input.getText().toString());
                map.put("id", listBeans.get(position).getId());
                map.put("status", 2);
                mPresenter.CancelProduction(map, position, 2);
                // The dialog closes as soon as the request is sent, before the result is known.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Delete confirmation showing the formula, the order name and, for finished or cancelled
     * orders, the matching time. Confirming sends the order id and position to the presenter.
     */
    private void showDeleteDialog(int position) {
        final Dialog dialog = new Dialog(ProductionListActivity.this, R.style.NormalDialogStyle);
        View oneBtnDialog = View.inflate(ProductionListActivity.this, R.layout.dialgo_delete_product, null);
        TextView tv_cancel = oneBtnDialog.findViewById(R.id.tv_cancel);
        TextView tv_delete = oneBtnDialog.findViewById(R.id.tv_delete);
        TextView tv_id = oneBtnDialog.findViewById(R.id.tv_id);
        TextView tv_name = oneBtnDialog.findViewById(R.id.tv_name);
        TextView tv_create_time = oneBtnDialog.findViewById(R.id.tv_create_time);


        tv_id.setText("配方：" + listBeans.get(position).getFormulaName());
        tv_name.setText("生产单" + listBeans.get(position).getName());
        /**
         * 1 待完成 2已完成 3已取消
         */

        if (listBeans.get(position).getStatus() == 3.0) {
            // Status 3 shows the cancel time and status 2 the complete time; any other status
            // leaves tv_create_time with its layout text.
            tv_create_time.setText("取消时间：" + listBeans.get(position).getCancelTime());
        } else if (listBeans.get(position).getStatus() == 2.0) {
            tv_create_time.setText("完成时间：" + listBeans.get(position).getCompleteTime());
        }
        dialog.setContentView(oneBtnDialog);//自定义布局应该在这里添加，要在dialog.show()的前面！
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度为当前手机屏幕的85%
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置对话框位置
        dialogWindow.setAttributes(lp);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the presenter answers; DeleteProductionSuccess then
                // removes the row.
                mPresenter.DeleteProduction(listBeans.get(position).getId(), position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Cancel confirmation with formula, order name and creation time. Confirming sends the id and
     * status 3 through CancelProduction.
     */
    private void showCancelDialog(int position) {
        final Dialog dialog = new Dialog(ProductionListActivity.this, R.style.NormalDialogStyle);
        View DialogView = View.inflate(ProductionListActivity.this, R.layout.dialog_cancel_product, null);
        TextView tv_not_cancel = DialogView.findViewById(R.id.tv_not_cancel);
        TextView tv_id = DialogView.findViewById(R.id.tv_id);
        TextView tv_name = DialogView.findViewById(R.id.tv_name);
        TextView tv_create_time = DialogView.findViewById(R.id.tv_create_time);
        TextView tv_cancel_product = DialogView.findViewById(R.id.tv_cancel_product);

        tv_id.setText("配方：" + listBeans.get(position).getFormulaName());
        tv_name.setText("生产单：" + listBeans.get(position).getName());
        tv_create_time.setText("创建时间：" + listBeans.get(position).getCreateTime());

        tv_not_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", listBeans.get(position).getId());
                map.put("status", 3);
                // Status 3 comes back to CancelProductionSuccess, which writes it into the row
                // when the all tab is open.
                mPresenter.CancelProduction(map, position, 3);
                dialog.dismiss();
            }
        });
        dialog.setContentView(DialogView);//自定义布局应该在这里添加，要在dialog.show()的前面！
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度为当前手机屏幕的85%
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置对话框位置
        dialogWindow.setAttributes(lp);

        dialog.show();

    }

    public static void main(String[] args) throws ParseException {
        String text = "A,B,C,D";
        String[] split = text.split(",");
        System.out.println(Arrays.toString(split));
    }

    /**
     * 显示弹出窗口
     *
     * @param anchor View
     */
    private void showItem(TextView anchor) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_delete, null);
        //设置弹出窗口的长和宽
        PopupWindow window = new PopupWindow(contentView);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置点击弹窗外部时消失
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        // 设置好参数之后再show
        window.setContentView(contentView);
        PopupWindowCompat.showAsDropDown(window, anchor, 0, -200, Gravity.NO_GRAVITY);

    }

    @Override
    public void GetListSuccess(ProductionListBean data, int pageNum) {
        // page follows the page number the presenter reports and is raised by one at the end, so
        // the next load-more asks for the following page. Example with size 20 and 45 orders:
        // pages 1 to 3 bring 20, 20 and 5 rows, and if page 4 comes back empty, the footer is
        // marked as having no more data.
        page = pageNum;

        // num keeps the server total so later cancels and deletes can lower the header count
        // without a reload.
        // A total of 0 hides the header.
        num = data.getTotal();
        if (data.getTotal() != 0) {
            tv_num.setText("共" + num + "个生产单");
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.GONE);
        }
        List<ProductionListBean.ListBean> list = data.getList();

        // Page 1 replaces the whole list and scrolls to the top, whether the request came from a
        // refresh, a tab, a search or onResume.
        if (page == 1) {
            listBeans.clear();
            listBeans.addAll(list);
            productionListAdapter.setList(listBeans);
            LinearLayoutManager rvLayoutManager = (LinearLayoutManager) rv_record.getLayoutManager();
            //顶
            rvLayoutManager.scrollToPositionWithOffset(0, 0);
            // An empty first page disables load-more and swaps in the empty view.
            if (listBeans.size() == 0) {
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                rl_list.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
            } else {
                srl_layout.setEnableLoadMore(true);
                rl_list.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
            }
            // Ends whichever of the two animations is running.
            if (null != srl_layout) {
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        } else {
            // Later pages are appended; an empty or null page marks the end, so the footer stops
            // asking.
            if (list != null && list.size() > 0) {
                listBeans.addAll(list);
                productionListAdapter.setList(listBeans);

            } else {
                if (null != srl_layout) {
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
            }
            if (null != srl_layout) {
                srl_layout.finishLoadMore();
            }
        }
        // This also runs after an empty page, so page keeps pointing one past the last page
        // requested.
        page += 1;
    }

    @Override
    public void GetListFail() {
        // Ends both animations as failed. page is unchanged, so the next pull or load-more asks
        // for the same page again.
        srl_layout.finishRefresh(false);
        srl_layout.finishLoadMore(false);
    }

    @Override
    public void CancelProductionSuccess(int position, int status) {
        // On the all tab (status 0) the row stays and is updated: it gets the new status, and the
        // current time formatted by DialogUtils.getTimeYmdhms goes into both cancel time and
        // complete time.
        if (this.status == 0) {

            listBeans.get(position).setStatus(status);
            Date d = new Date();
            listBeans.get(position).setCancelTime(DialogUtils.getTimeYmdhms(d));
            listBeans.get(position).setCompleteTime(DialogUtils.getTimeYmdhms(d));
            productionListAdapter.notifyDataSetChanged();
        } else {
            // On a filtered tab the row is removed instead, and the header count drops only when
            // tab 1 is selected.
            if (this.status == 1) {
                if (num > 0) {
                    num -= 1;
                    tv_num.setText("共" + num + "个生产单");
                }
            }

            // Removing the only remaining row instead clears the list and shows the empty view.
            if (listBeans.size() > 1) {
                listBeans.remove(position);
                productionListAdapter.notifyItemRemoved(position);
            } else {
                listBeans.clear();
                productionListAdapter.notifyDataSetChanged();
                rl_list.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void CancelProductionFail() {

    }

    @Override
    public void DeleteProductionSuccess(int position) {
        // The count never goes below zero.
        if (num > 0) {
            num -= 1;
            tv_num.setText("共" + num + "个生产单");
        }
        // notifyItemRemoved animates a single removal; with one row left, the list is cleared and
        // the empty view shown instead.
        if (listBeans.size() > 1) {
            listBeans.remove(position);
            productionListAdapter.notifyItemRemoved(position);
        } else {
            listBeans.clear();
            productionListAdapter.notifyDataSetChanged();
            rl_list.setVisibility(View.GONE);
            rl_no_list.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void DeleteProductionFail() {
        ToastUtils.show(ProductionListActivity.this, "删除失败，请稍后再试");
    }

    /**
     * The detail rows returned by the finish request feed the finish dialog for the same position.
     */
    @Override
    public void FinishProductSuccess(List<ProductDetailBean> data, int position) {
        showProduct(position, data);
    }

    @Override
    public void FinishProductFail() {

    }

    /**
     * Joins the items' string forms with a newline between each pair and none at the end. For
     * example, [a, b, c] gives "a\nb\nc", and an empty list gives an empty string.
     */
    public static String arrayToStrWithComma(List strings) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < strings.size(); i++) {
            buf.append(strings.get(i));
            if (i != strings.size() - 1) buf.append("\n");
        }
        return buf.toString();
    }

    /**
     * Hides the soft keyboard when a press starts outside the focused text field. The event is
     * still passed on, so the touched view gets its click.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());    //点击输入框以外区域时关闭软键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. Example: a field at left 40 and top 200, 300 wide and 80 tall, spans x 40 to 340
     * and y 200 to 280. A press at (100, 250) keeps the keyboard and one at (100, 300) hides it;
     * exact edges count as outside because the checks are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null token skips the call.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
