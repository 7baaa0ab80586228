/*
 * Shows a paged, filterable list of production orders and lets the user delete, cancel or finish
 * each one through confirmation dialogs. The query state (page, size, status tab, keyword and two
 * sort lists) lives in fields, and every trigger (resume, pull-to-refresh, load-more, keyword
 * edits, status tabs) passes it to the presenter's GetList. GetListSuccess then rebuilds or
 * extends the shared listBeans that backs the adapter, and it advances page. Row buttons report a
 * position that indexes listBeans, and the dialogs and presenter success callbacks use that index
 * to update or remove the row. Finishing takes two round trips: FinishProduct fetches details,
 * FinishProductSuccess opens an input dialog, and its confirm sends CancelProduction with status
 * 2.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.ProductionListBean;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the presenter contract. The presenter is created by initPresenter, and
 * results come back through the Success and Fail callbacks below, which change listBeans and the
 * refresh layout's state.
 */
public class ProductionListFragment extends BaseMvpFragment<ProductionListPresenter> implements ProductionListController.IView {

    private ImageView iv_no_result;
    private TextView tv_no_result_content;
    private TextView tv_production_all, tv_producting, tv_production_finish, tv_production_cancel;
    private SmartRefreshLayout srl_layout;
    /**
     * After a successful load this holds the next page to request, because GetListSuccess stores
     * the returned page number and then increments it. Refresh, resume, keyword edits and tab
     * clicks reset it to 1.
     */
    int page = 1;
    int size = 20;
    /**
     * Selected tab filter: 0 all, 1 in production, 2 finished, 3 cancelled, as set by the four tab
     * click handlers. Values 2 and 3 match the statuses sent by the finish and cancel dialogs.
     */
    int status = 0;
    /**
     * Stays null until the first keyword edit, so earlier requests pass a null keyword to the
     * presenter.
     */
    String keyword;
    /**
     * Sort lists passed unchanged on every GetList call; in this class they are only cleared, when
     * the keyword changes.
     */
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();

    private EditText et_production_keyword;
    private RecyclerView rv_record;
    private ProductionListAdapter productionListAdapter;
    ProductDetailAdapter detailAdapter;
    /**
     * Single list instance shared with ProductionListAdapter, so dialog and callback positions
     * index the same rows the user sees.
     */
    List<ProductionListBean.ListBean> listBeans = new ArrayList<>();
    /**
     * rl_list holds the results and rl_no_list the empty or offline message; GetListSuccess and
     * the offline branch show exactly one of them.
     */
    private RelativeLayout rl_no_list, rl_list;
    private LinearLayout ll_search, ll_panxu;
    private RelativeLayout rl_record_up;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_production_list;
    }

    @Override
    public void initView() {
        this.tv_production_all = this.getContentView().findViewById(R.id.tv_production_all);
        this.tv_producting = this.getContentView().findViewById(R.id.tv_producting);
        this.tv_production_finish = this.getContentView().findViewById(R.id.tv_production_finish);
        this.tv_production_cancel = this.getContentView().findViewById(R.id.tv_production_cancel);
        this.srl_layout = this.getContentView().findViewById(R.id.srl_layout);
        this.et_production_keyword = this.getContentView().findViewById(R.id.et_production_keyword);
        this.rl_no_list = this.getContentView().findViewById(R.id.rl_no_list);
        this.ll_search = this.getContentView().findViewById(R.id.ll_search);
        this.rl_list = this.getContentView().findViewById(R.id.rl_list);
        this.ll_panxu = this.getContentView().findViewById(R.id.ll_panxu);
        this.tv_no_result_content = this.getContentView().findViewById(R.id.tv_no_result_content);
        this.iv_no_result = this.getContentView().findViewById(R.id.iv_no_result);
        this.rl_record_up = this.getContentView().findViewById(R.id.rl_record_up);

        // Offline at creation time: only the offline message is set up. No refresh, search or row
        // listeners are attached and the adapter stays null, which is why GetListSuccess checks
        // for a null adapter before touching the list.
        if (!NetWorkUtils.isNetConnected()) {
            this.ll_search.setVisibility(View.VISIBLE);
            this.ll_panxu.setVisibility(View.GONE);
            this.rl_list.setVisibility(View.GONE);
            iv_no_result.setImageResource(R.drawable.icon_no_network);
            tv_no_result_content.setText("哎呀，连接不到网络了！");
            this.rl_no_list.setVisibility(View.VISIBLE);
        } else {
            this.srl_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    // Clears any no-more-data state left by an earlier load-more that came back
                    // empty, so paging can resume after a refresh.
                    refreshLayout.resetNoMoreData();
                    mPresenter.GetList(asc, dest, keyword, page, size, status);
                }
            });
            this.srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // No page change here: page already holds the next page after the last
                    // success. For example, after page 1 loads, page is 2 and this requests page
                    // 2.
                    mPresenter.GetList(asc, dest, keyword, page, size, status);
                }
            });

            this.et_production_keyword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every character change, so each keystroke starts a new first-page
                    // request; the sort lists are dropped so results are not mixed with an older
                    // ordering.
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

            this.rv_record = this.getContentView().findViewById(R.id.rv_record);
            this.rv_record.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter receives the field list itself, so later setList and notify calls
            // reflect changes made to listBeans.
            productionListAdapter = new ProductionListAdapter(R.layout.item_production_list, listBeans);
            this.rv_record.setAdapter(productionListAdapter);

            // Each callback receives the row position in listBeans; delete and cancel ask for
            // confirmation first, while finish goes straight to the presenter for the row's
            // details.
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
                    // Only fetches details. The finish dialog is opened later by
                    // FinishProductSuccess with the same position.
                    mPresenter.FinishProduct(listBeans.get(position).getId(), position);

                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts at page 1 with whatever keyword, status and sort lists are current.
        page = 1;
        mPresenter.GetList(asc, dest, keyword, page, size, status);
    }

    @Override
    public void setListener() {
        this.rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the first row; the button is shown by GetListSuccess only once a
                // second page has been requested.
                rv_record.smoothScrollToPosition(0);

            }
        });

        // The four tab handlers each mark one tab selected and the other three plain, set status,
        // and reload from page 1, keeping the current keyword and sort lists.
        this.tv_production_all.setOnClickListener(new View.OnClickListener() {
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
                status = 0;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);
            }
        });

        this.tv_producting.setOnClickListener(new View.OnClickListener() {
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
                status = 1;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);
            }
        });

        this.tv_production_finish.setOnClickListener(new View.OnClickListener() {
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
                status = 2;
                page = 1;
                mPresenter.GetList(asc, dest, keyword, page, size, status);
            }
        });

        this.tv_production_cancel.setOnClickListener(new View.OnClickListener() {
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
    public ProductionListPresenter initPresenter() {
        return new ProductionListPresenter(this);
    }

    /**
     * Dialog for finishing an order. The parameter listBeans holds the fetched details and shadows
     * the field, so this.listBeans is used to read the order id.
     */
    private void showProduct(int position, List<ProductDetailBean> listBeans) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_finish_product, null);

        TextView tv_id = view.findViewById(R.id.tv_id);
        tv_id.setText(this.listBeans.get(position).getId() + "生产单");
        EditText et_input = view.findViewById(R.id.et_input);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_production = view.findViewById(R.id.tv_production);
        RecyclerView rv_product_detail = view.findViewById(R.id.rv_product_detail);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(getActivity()));

        // detailAdapter is replaced on each call, so the field always refers to the most recently
        // opened dialog's details.
        detailAdapter = new ProductDetailAdapter(R.layout.item_production_detail, listBeans);
        rv_product_detail.setAdapter(detailAdapter);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 85% of the screen width, truncated to int; on a 1080 px wide screen that
        // gives 918 px, with height wrapping the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only check is that the count is non-empty; the text is sent as a string, and
                // number parsing is left to the receiver.
                if (TextUtils.isEmpty(et_input.getText().toString())) {
                    ToastUtils.show(getActivity(), "请输入实际生产吨数");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("count", et_input.getText().toString());
                map.put("id", ProductionListFragment.this.listBeans.get(position).getId());
                // Status 2 matches the finished tab. The same presenter call as cancellation is
                // used, and CancelProductionSuccess writes this status onto the row.
                map.put("status", 2);
                mPresenter.CancelProduction(map, position, 2);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Confirmation dialog for deleting a row. The id, name and creation time are read when the
     * dialog opens, and position is captured for the confirm button.
     */
    private void showDeleteDialog(int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialgo_delete_product, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_id = view.findViewById(R.id.tv_id);
        tv_id.setText("生产单：" + listBeans.get(position).getId());
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(listBeans.get(position).getName());
        TextView tv_create_time = view.findViewById(R.id.tv_create_time);
        tv_create_time.setText("完成时间：" + listBeans.get(position).getCreateTime());

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is given the position so DeleteProductionSuccess can remove that
                // index from listBeans and animate the removal.
                mPresenter.DeleteProduction(listBeans.get(position).getId(), position);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Confirmation dialog for cancelling an order. Its click listeners are attached before
     * setContentView, which works because the view is inflated by hand and only later placed in
     * the dialog.
     */
    private void showCancelDialog(int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_cancel_product, null);
        TextView tv_not_cancel = view.findViewById(R.id.tv_not_cancel);
        TextView tv_id = view.findViewById(R.id.tv_id);
        tv_id.setText("生产单：" + listBeans.get(position).getId());
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(listBeans.get(position).getName());
        TextView tv_create_time = view.findViewById(R.id.tv_create_time);
        tv_create_time.setText("创建时间：" + listBeans.get(position).getCreateTime());
        TextView tv_cancel_product = view.findViewById(R.id.tv_cancel_product);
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
                // Status 3 matches the cancelled tab; no count is sent, unlike the finish dialog.
                map.put("status", 3);
                mPresenter.CancelProduction(map, position, 3);

                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Builds a transparent, focusable popup from item_delete that closes on outside touch. It is
     * shown as a drop-down of textView with no x offset and a y offset of -200, which moves it up
     * from its usual place below the anchor.
     */
    private void showItem(TextView textView) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_delete, null);
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        PopupWindowCompat.showAsDropDown(popupWindow, textView, 0, -200, 0);

    }

    @Override
    public void reLogin(int code) {

    }

    /**
     * pageNum is the page this response belongs to. Page 1 replaces the list and sets the empty
     * state; later pages append or mark the end of data.
     */
    @Override
    public void GetListSuccess(ProductionListBean productionListBean, int pageNum) {
        // Stops here if the offline branch of initView skipped building the list views.
        if (productionListAdapter == null) {
            return;
        }
        page = pageNum;
        List<ProductionListBean.ListBean> list = productionListBean.getList();

        // The back-to-top button appears once the response page is 2 or more, that is, once the
        // user has loaded past the first page.
        if (page >= 2) {
            this.rl_record_up.setVisibility(View.VISIBLE);
        } else {
            this.rl_record_up.setVisibility(View.GONE);
        }

        if (page == 1) {
            listBeans.clear();
            listBeans.addAll(list);
            productionListAdapter.setList(listBeans);
            rv_record.scrollToPosition(0);
            // With an empty first page, load-more is turned off and marked finished, and the
            // empty-state view replaces the list.
            if (listBeans.size() == 0) {
                this.srl_layout.finishRefreshWithNoMoreData();
                this.srl_layout.setEnableLoadMore(false);
                this.rl_list.setVisibility(View.GONE);
                this.rl_no_list.setVisibility(View.VISIBLE);
            } else {
                this.srl_layout.setEnableLoadMore(true);
                this.rl_list.setVisibility(View.VISIBLE);
                this.rl_no_list.setVisibility(View.GONE);
            }

            // Both the refresh and the load-more indicators are closed, because a page-1 response
            // can answer either a refresh or the first load.
            if (srl_layout != null) {
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        } else {
            // An empty or null later page marks no more data; the indicator is still finished
            // below so it stops spinning.
            if (list != null && list.size() > 0) {
                listBeans.addAll(list);
                productionListAdapter.setList(listBeans);
            } else {
                if (srl_layout != null) {
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
            }
            if (srl_layout != null) {
                srl_layout.finishLoadMore();
            }
        }

        // Advances to the next page even after an empty later page. For example, an empty response
        // for page 3 leaves page at 4, but load-more is already marked done.
        page++;
    }

    /**
     * Both indicators are closed as failed. page is left as it was, so the next load-more asks for
     * the same page again.
     */
    @Override
    public void GetListFail() {
        if (srl_layout != null) {
            srl_layout.finishRefresh(false);
            srl_layout.finishLoadMore(false);
        }
    }

    /**
     * Serves both cancellation (status 3) and finishing (status 2): only the local row's status
     * changes, without a reload, and every row is rebound.
     */
    @Override
    public void CancelProductionSuccess(int position, int status) {
        listBeans.get(position).setStatus(status);
        productionListAdapter.notifyDataSetChanged();
    }

    @Override
    public void CancelProductionFail() {

    }

    /**
     * Removes by the position captured when the dialog opened; the removal animation is driven by
     * notifyItemRemoved, not by a reload.
     */
    @Override
    public void DeleteProductionSuccess(int position) {
        listBeans.remove(position);
        productionListAdapter.notifyItemRemoved(position);

    }

    @Override
    public void DeleteProductionFail() {
        ToastUtils.show(getActivity(), "删除失败，请稍后再试");
    }

    /**
     * Second step of finishing: the fetched details and the original row position go into the
     * input dialog.
     */
    @Override
    public void FinishProductSuccess(List<ProductDetailBean> listBeans, int position) {
        showProduct(position, listBeans);
    }

    @Override
    public void FinishProductFail() {

    }


    /**
     * 将list里的数据取出来转为字符串并用分隔符隔开
     */
    public static String arrayToStrWithComma(List list) {
        // Joins the elements' string forms with a newline between them and none after the last, so
        // [A, B, C] gives "A\nB\nC" and an empty list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            if (i + 1 != list.size()) {             //最后一个数不加分隔符
                stringBuffer.append("\n");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 将逗号分隔的字符串拆分为数组并打印
     */
    public static void main(String[] args) throws ParseException {
        // Splitting "A,B,C,D" on commas gives four elements, printed as [A, B, C, D].
        String str = "A,B,C,D";
        String[] str1 = str.split(",");
        System.out.println(Arrays.toString(str1));
    }

}
