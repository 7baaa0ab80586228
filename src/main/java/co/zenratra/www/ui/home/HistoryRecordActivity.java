/*
 * Searchable, paged history list: a RecyclerView backed by listDTOS, a SmartRefreshLayout for
 * pull-to-refresh and load-more, and a search field. Every fetch calls mPresenter.GetHistory with
 * the current page, size 20 and the search text. GetHistorySuccess replaces the list for page 1 or
 * appends to it for later pages, then advances page. loadData sends the first request. Refresh,
 * each text change and clearing the field all restart from page 1.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.HistoryRecordAdapter;
import co.zenratra.www.ui.home.mvp.HistoryRecordController;
import co.zenratra.www.ui.home.mvp.HistoryRecordPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.HistoryRecordBean;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordActivity extends BaseMvpActivity<HistoryRecordPrestener> implements HistoryRecordController.IView {
    private TextView tv_formula_search;
    private EditText et_formula_search;
    private ImageView iv_back;
    private RecyclerView rv_record;
    private SmartRefreshLayout srl_layout;
    /**
     * Next page to request. Refresh and text changes reset it to 1, and each success sets it to
     * the returned page number plus one.
     */
    int page = 1;
    int size = 20;
    HistoryRecordAdapter recordAdapter;
    /**
     * The list is shared with recordAdapter, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    List<HistoryRecordBean.ListDTO> listDTOS = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tv_formula_search = findViewById(R.id.tv_formula_search);
        et_formula_search = findViewById(R.id.et_formula_search);
        iv_back = findViewById(R.id.iv_back);
        rv_record = findViewById(R.id.rv_record);
        srl_layout = findViewById(R.id.srl_layout);
        rv_record.setLayoutManager(new LinearLayoutManager(this));

        recordAdapter = new HistoryRecordAdapter(R.layout.item_history, listDTOS, this);
        rv_record.setAdapter(recordAdapter);
        // setYinClick opens the cite dialog, and setWatchCLick does nothing here.
        recordAdapter.getButtonClick(new HistoryRecordAdapter.ButtonCLick() {
            @Override
            public void setYinClick(int position) {
                showCiteDialog(position);
            }

            @Override
            public void setWatchCLick(int position) {
            }
        });
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears a no-more-data state left by an earlier empty page, so load-more can fire
                // again.
                refreshLayout.resetNoMoreData();
                mPresenter.GetHistory(page, size, et_formula_search.getText().toString());
            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page already points past the last loaded page, because GetHistorySuccess
                // increments it.
                mPresenter.GetHistory(page, size, et_formula_search.getText().toString());
            }
        });
        et_formula_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_formula_search.setVisibility(View.VISIBLE);
                } else {
                    tv_formula_search.setVisibility(View.GONE);
                }
                // Every keystroke, including clearing the field, restarts at page 1 and sends a
                // request with the new text.
                page = 1;
                mPresenter.GetHistory(page, size, et_formula_search.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void loadData() {
        mPresenter.GetHistory(page, size, et_formula_search.getText().toString());
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_formula_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides this view and reloads page 1
                // with no keyword.
                et_formula_search.setText("");
            }
        });
    }

    @Override
    protected HistoryRecordPrestener initInject() {
        return new HistoryRecordPrestener(this);
    }

    /**
     * Builds a new centred dialog 85% of the screen width wide; for example a 720 px screen gives
     * (int)(720 * 0.85) = 612 px. Touching outside does not close it, but tv_cancel or Back does.
     */
    private void showCiteDialog(int position) {
        Dialog dialog = new Dialog(this,R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_cite, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = ScreenSizeUtils.getInstance(HistoryRecordActivity.this).getScreenWidth();
        lp.width = (int) (screenWidth * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void GetHistorySuccess(HistoryRecordBean recordBean, int pageNum) {
        // The returned page number is adopted so the later increment targets the page after it:
        // pageNum 1 makes page 2, and the next load-more asks for page 2.
        page = pageNum;
        List<HistoryRecordBean.ListDTO> list = recordBean.getList();
        // On the first page the list is replaced and scrolled to the top. An empty first page ends
        // refresh with no more data and turns load-more off, while any items turn it back on.
        if (page == 1) {
            listDTOS.clear();
            listDTOS.addAll(recordBean.getList());
            recordAdapter.notifyDataSetChanged();
            rv_record.scrollToPosition(0);
            if (list.size() == 0) {
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
            } else {
                srl_layout.setEnableLoadMore(true);
            }
            // Both indicators are ended because page 1 can be requested from a refresh, from the
            // text watcher or from loadData.
            if (srl_layout != null) {
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        } else {
            // On later pages a non-empty list is appended. A null or empty one marks the end, so
            // load-more stops offering more.
            if (list!=null && list.size() > 0) {
                listDTOS.addAll(list);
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
        // This runs on every success, so page always ends one above the page just received.
        page++;
    }

    @Override
    public void GetHistoryFail() {
    }
}
