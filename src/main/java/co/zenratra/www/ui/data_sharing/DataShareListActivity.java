/*
 * Shows the items in one received data share, either raw materials or formulas, and lets the user
 * check some and transfer them into their own library, or share the record onward. The intent's
 * "type" picks which list and adapter the screen builds, and its "id" names the share record that
 * the presenter loads; DataDetailSuccess then fills the chosen list and the header. The adapter
 * check callbacks, the select-all toggle and the submit button all read and write the isCheck
 * flags on the same row lists, with nums and checkType tracking the selected count and the toggle
 * state. Submitting calls RecordShift, after which a dialog offers either to open the user's
 * library or to run ShiftProgress and reload. The share icon leads through two dialogs to a QR
 * card whose link can be copied, whose image can be saved and whose validity can be changed.
 */
package co.zenratra.www.ui.data_sharing;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.adapter.DataShareFourmulaAdapter;
import co.zenratra.www.ui.data_sharing.adapter.DataShareListAdapter;
import co.zenratra.www.ui.data_sharing.mvp.DataShareListController;
import co.zenratra.www.ui.data_sharing.mvp.DataShareListPrestener;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.WareHouseActivity;

import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AcceptDetailBean;
import com.galvalio.common.bean.RecordShareBean;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataShareListActivity extends BaseMvpActivity<DataShareListPrestener> implements DataShareListController.IView {
    private RecyclerView rv_share;
    private TextView tv_accept_name, tv_accept_people, tv_apply_time, tv_accept_data, tv_check_time, tv_sure_rollIn, tv_check_all,tv_des;
    private ImageView iv_back, iv_share, iv_accept;
    private SmartRefreshLayout srl_layout;
    DataShareListAdapter listAdapter;
    DataShareFourmulaAdapter fourmulaAdapter;
    /**
     * Rows of a raw-material share. The type 1 adapter is built on this same list object, so
     * setting isCheck here and calling notifyDataSetChanged redraws the check boxes.
     */
    List<AcceptDetailBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * Rows of a formula share, the list object shared with the formula adapter in the same way as
     * listBeans.
     */
    List<AcceptDetailBean.FormulaListBean> formulaListBeans = new ArrayList<>();
    /**
     * Refilled on every check event with the checked rows only, so after the loop their size
     * equals the number of checked rows.
     */
    List<AcceptDetailBean.RawMaterialListBean> RawBeans = new ArrayList<>();
    /**
     * Checked formula rows, rebuilt in the formula adapter's cbCheck; only its size is read, to
     * compare against the full list.
     */
    List<AcceptDetailBean.FormulaListBean> FormulaBeans = new ArrayList<>();
    /**
     * Ids of the checked rows, rebuilt by every check callback and by select-all; its size is the
     * count shown on the submit button.
     */
    List<Integer> nums = new ArrayList<>();
    /**
     * Ids sent with the transfer request, collected afresh from the isCheck flags on each submit
     * tap, so they don't depend on nums being current.
     */
    List<Integer> ids = new ArrayList<>();
    /**
     * id is the share record read from the intent in loadData and reused by refresh, reload and
     * ShiftProgress; type is read in initView, 1 meaning raw materials and any other value
     * formulas.
     */
    int id, type;
    /**
     * Header of the last loaded share, null until DataDetailSuccess first runs; its recordId is
     * what the transfer and share requests send.
     */
    AcceptDetailBean.ShareBean shareBean;
    /**
     * State of the select-all toggle: 1 means its next tap checks rows, 2 means it unchecks them.
     * The check callbacks set it back to 1 whenever some row is left unchecked.
     */
    int checkType = 1;
    /**
     * Card view of the most recent QR dialog, kept as a field so onRequestPermissionsResult can
     * still save it once the permission prompt returns.
     */
    LinearLayout ll_save;

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_share_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Read before the adapter is chosen below, because the branch depends on it; a missing
        // extra gives 0 and takes the formula branch.
        type = getIntent().getIntExtra("type", 0);
        rv_share = findViewById(R.id.rv_share);
        tv_accept_name = findViewById(R.id.tv_accept_name);
        iv_accept = findViewById(R.id.iv_accept);
        tv_accept_people = findViewById(R.id.tv_accept_people);
        tv_apply_time = findViewById(R.id.tv_apply_time);
        tv_accept_data = findViewById(R.id.tv_accept_data);
        tv_check_time = findViewById(R.id.tv_check_time);
        iv_back = findViewById(R.id.iv_back);
        tv_sure_rollIn = findViewById(R.id.tv_sure_rollIn);
        iv_share = findViewById(R.id.iv_share);
        srl_layout = findViewById(R.id.srl_layout);
        tv_check_all = findViewById(R.id.tv_check_all);
        tv_des = findViewById(R.id.tv_des);
        rv_share.setLayoutManager(new LinearLayoutManager(this));
        // Only one adapter is created per screen: listAdapter for type 1, fourmulaAdapter
        // otherwise, and the other stays null.
        if (type == 1) {
            tv_des.setText("可勾选数据转入到自己的原料库");
            listAdapter = new DataShareListAdapter(R.layout.item_data_share, listBeans);
            rv_share.setAdapter(listAdapter);
            listAdapter.OnCbCheckListener(new DataShareListAdapter.onCheckListener() {
                @Override
                public void cbCheck() {
                    // Rebuilds the checked set from scratch rather than adjusting it. With 5 rows
                    // of which 3 are checked, nums and RawBeans end with 3 entries, the toggle
                    // reads 全选 with checkType 1 and the button reads 确定转入(3); with all 5 checked
                    // the toggle reads 取消全选 and checkType becomes 2.
                    nums.clear();
                    RawBeans.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).isCheck()) {
                            nums.add(listBeans.get(i).getId());
                            RawBeans.add(listBeans.get(i));
                        }
                    }
                    // With nothing checked the button goes back to its plain label, the grey
                    // background and the disabled state.
                    if (nums.size() == 0) {
                        tv_sure_rollIn.setText("确定转入");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                        tv_sure_rollIn.setEnabled(false);
                    } else {
                        // Compares against the full list size, so the toggle switches to its
                        // cancel label only when every row, shifted or not, is checked.
                        if (RawBeans.size() < listBeans.size()) {
                            tv_check_all.setText("全选");
                            checkType = 1;
                        } else {
                            tv_check_all.setText("取消全选");
                            checkType = 2;
                        }
                        tv_sure_rollIn.setEnabled(true);
                        tv_sure_rollIn.setText("确定转入(" + nums.size() + ")");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    }
                }

                @Override
                public void cbUnCheck(int position) {
                    // Unlike cbCheck, this clears the flag of the row at position itself and
                    // recounts only nums, leaving RawBeans as it was. Any uncheck means not every
                    // row is checked, so the toggle returns straight to select-all.
                    tv_check_all.setText("全选");
                    checkType = 1;
                    listBeans.get(position).setCheck(false);
                    nums.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).isCheck()) {
                            nums.add(listBeans.get(i).getId());
                        }
                    }
                    if (nums.size() == 0) {
                        tv_sure_rollIn.setText("确定转入");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                        tv_sure_rollIn.setEnabled(false);
                    } else {
                        tv_sure_rollIn.setEnabled(true);
                        tv_sure_rollIn.setText("确定转入(" + nums.size() + ")");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    }
                }
            });
        } else {
            tv_des.setText("可勾选数据转入到自己的配方库");
            fourmulaAdapter = new DataShareFourmulaAdapter(R.layout.item_data_share, formulaListBeans);
            rv_share.setAdapter(fourmulaAdapter);
            // Same protocol as the raw-material callbacks above, run over formulaListBeans and
            // FormulaBeans.
            fourmulaAdapter.OnCbCheckListener(new DataShareFourmulaAdapter.onCheckListener() {
                @Override
                public void cbCheck() {
                    nums.clear();
                    FormulaBeans.clear();
                    for (int i = 0; i < formulaListBeans.size(); i++) {
                        if (formulaListBeans.get(i).isCheck()) {
                            nums.add(formulaListBeans.get(i).getId());
                            FormulaBeans.add(formulaListBeans.get(i));
                        }
                    }
                    if (nums.size() == 0) {
                        tv_sure_rollIn.setText("确定转入");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                        tv_sure_rollIn.setEnabled(false);
                    } else {
                        if (FormulaBeans.size() < formulaListBeans.size()) {
                            tv_check_all.setText("全选");
                            checkType = 1;
                        } else {
                            tv_check_all.setText("取消全选");
                            checkType = 2;
                        }
                        tv_sure_rollIn.setEnabled(true);
                        tv_sure_rollIn.setText("确定转入(" + nums.size() + ")");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    }
                }

                @Override
                public void cbUnCheck(int position) {
                    tv_check_all.setText("全选");
                    checkType = 1;
                    formulaListBeans.get(position).setCheck(false);
                    nums.clear();
                    for (int i = 0; i < formulaListBeans.size(); i++) {
                        if (formulaListBeans.get(i).isCheck()) {
                            nums.add(formulaListBeans.get(i).getId());
                        }
                    }
                    if (nums.size() == 0) {
                        tv_sure_rollIn.setText("确定转入");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                        tv_sure_rollIn.setEnabled(false);
                    } else {
                        tv_sure_rollIn.setEnabled(true);
                        tv_sure_rollIn.setText("确定转入(" + nums.size() + ")");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    }
                }
            });
        }

        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole share through DataDetail with the id set in
                // loadData; load-more is switched off in DataDetailSuccess, so only the refresh
                // path is used.
                refreshLayout.resetNoMoreData();
                mPresenter.DataDetail(id);
            }
        });
    }

    @Override
    public void loadData() {
        // A missing extra gives 0, and that value is still sent to DataDetail.
        id = getIntent().getIntExtra("id", 0);
        mPresenter.DataDetail(id);
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_sure_rollIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects from the isCheck flags rather than from nums, so rows checked by
                // select-all and by the adapter are both included; an empty selection shows a
                // toast naming the kind of item and sends nothing.
                ids.clear();
                if (type == 1) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).isCheck()) {
                            ids.add(listBeans.get(i).getId());
                        }
                    }
                    if (ids.size() == 0) {
                        ToastUtils.show(DataShareListActivity.this, "请选择原料");
                        return;
                    }
                } else {
                    for (int i = 0; i < formulaListBeans.size(); i++) {
                        if (formulaListBeans.get(i).isCheck()) {
                            ids.add(formulaListBeans.get(i).getId());
                        }
                    }
                    if (ids.size() == 0) {
                        ToastUtils.show(DataShareListActivity.this, "请选择配方");
                        return;
                    }
                }
                // Request body: dataIdList carries the checked ids and shareRecordId the loaded
                // share's record; checking rows with ids 4 and 9 sends dataIdList [4, 9].
                Map<String, Object> map = new HashMap<>();
                map.put("dataIdList", ids);
                map.put("shareRecordId", shareBean.getRecordId());
                mPresenter.RecordShift(map);
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first detail response there is no record id to share, so the tap is
                // ignored.
                if (shareBean == null) {
                    return;
                }
                mPresenter.RecordShare(shareBean.getRecordId());
            }
        });
        tv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // Checks only rows whose isShift is false and counts only those in nums: 6
                    // rows with 2 already shifted give 确定转入(4), and the shifted rows keep their
                    // flags.
                    if (checkType == 1) {
                        tv_check_all.setText("取消全选");
                        nums.clear();
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (!listBeans.get(i).isShift()) {
                                listBeans.get(i).setCheck(true);
                                nums.add(listBeans.get(i).getId());
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                        tv_sure_rollIn.setEnabled(true);
                        tv_sure_rollIn.setText("确定转入(" + nums.size() + ")");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        checkType = 2;
                    } else {
                        // Clears every flag and nums. The submit button keeps its enabled state
                        // here; its click handler then finds no checked row and shows the toast.
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).setCheck(false);
                        }
                        nums.clear();
                        listAdapter.notifyDataSetChanged();
                        tv_sure_rollIn.setText("确定转入");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                        checkType = 1;
                        tv_check_all.setText("全选");
                    }
                } else {
                    if (checkType == 1) {
                        tv_check_all.setText("取消全选");
                        nums.clear();
                        for (int i = 0; i < formulaListBeans.size(); i++) {
                            if (!formulaListBeans.get(i).isShift()) {
                                formulaListBeans.get(i).setCheck(true);
                                nums.add(formulaListBeans.get(i).getId());
                            }
                        }
                        fourmulaAdapter.notifyDataSetChanged();
                        tv_sure_rollIn.setEnabled(true);
                        tv_sure_rollIn.setText("确定转入(" + nums.size() + ")");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        checkType = 2;
                    } else {
                        for (int i = 0; i < formulaListBeans.size(); i++) {
                            formulaListBeans.get(i).setCheck(false);
                        }
                        nums.clear();
                        fourmulaAdapter.notifyDataSetChanged();
                        tv_sure_rollIn.setText("确定转入");
                        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                        checkType = 1;
                        tv_check_all.setText("全选");
                    }
                }
            }
        });
    }

    @Override
    protected DataShareListPrestener initInject() {
        return new DataShareListPrestener(this);
    }

    @Override
    public void DataDetailSuccess(AcceptDetailBean bean) {
        // The share's own type picks the list filled here, so it must match the intent's type,
        // whose adapter initView created; the header texts below come from the same share.
        shareBean = bean.getShare();
        if (shareBean.getType() == 1) {
            List<AcceptDetailBean.RawMaterialListBean> rawMaterialList = bean.getRawMaterialList();
            // Clears and refills the list object the adapter was built with, then hands it to
            // setList.
            listBeans.clear();
            listBeans.addAll(rawMaterialList);
            listAdapter.setList(listBeans);
            // The whole detail arrives in one response, so load-more stays off.
            srl_layout.setEnableLoadMore(false);
        } else {
            List<AcceptDetailBean.FormulaListBean> formulaList = bean.getFormulaList();
            formulaListBeans.clear();
            formulaListBeans.addAll(formulaList);
            fourmulaAdapter.setList(formulaListBeans);
            srl_layout.setEnableLoadMore(false);
        }
        // Ends the refresh animation whether the load came from pull-to-refresh, from loadData or
        // from the reload after ShiftProgress.
        if (srl_layout != null) {
            srl_layout.finishRefresh();
            srl_layout.finishLoadMore();
        }
        tv_accept_name.setText(shareBean.getName());
        if (shareBean.getType() == 1) {
            iv_accept.setImageResource(R.drawable.icon_share_item_ware);
        } else {
            iv_accept.setImageResource(R.drawable.icon_share_item_formula);
        }
        // Each header line is a fixed label (sharer, data count, apply time, review time) followed
        // by the server value as given.
        tv_accept_people.setText("分享人：" + shareBean.getSharer());
        tv_accept_data.setText("数据量：" + shareBean.getDataCount());
        tv_apply_time.setText("申请时间：" + shareBean.getCreateTime());
        tv_check_time.setText("审核时间：" + shareBean.getUpdateTime());
    }

    @Override
    public void DataDetailFail() {

    }

    @Override
    public void RecordShiftSuccess() {
        // Type 1 (raw materials) opens the dialog whose go button leads to WareHouseActivity;
        // formulas open the one leading to AllFormulaActivity.
        if (type == 1) {
            RollInFormulaDialog();
        } else {
            RollInDialog();
        }
    }

    @Override
    public void RecordShiftFail() {

    }

    /**
     * Post-transfer dialog for formulas: the go button opens AllFormulaActivity and closes this
     * screen, while cancel asks the presenter for ShiftProgress and leaves closing the dialog to
     * ShiftProgressSuccess.
     */
    private void RollInDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_roll_in, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_go_formula = view.findViewById(R.id.tv_go_formula);
        tv_go_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DataShareListActivity.this, AllFormulaActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed through the presenter so that ShiftProgressSuccess can
                // dismiss it once the call succeeds.
                mPresenter.ShiftProgress(id, dialog);
            }
        });
        dialog.setContentView(view);
        // Touching outside doesn't close it, so one of its two buttons has to be used.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 85% of the screen width, truncated to int: a screen 1080 px wide gives 918 px.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Post-transfer dialog for raw materials, built like RollInDialog but with its own layout; the
     * go button opens WareHouseActivity and closes this screen.
     */
    private void RollInFormulaDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_roll_in_formula, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_go_formula = view.findViewById(R.id.tv_go_formula);
        tv_go_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DataShareListActivity.this, WareHouseActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.ShiftProgress(id, dialog);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void RecordShareSuccess(RecordShareBean bean) {
        // Opens the first share dialog with the record returned by RecordShare; its go button
        // leads on to the QR card.
        shareDialog(bean);
    }

    @Override
    public void RecordShareFail() {

    }

    @Override
    public void ShiftProgressSuccess(Dialog dialog) {
        // Closes the post-transfer dialog whose cancel button started ShiftProgress, then reloads
        // the share and resets the submit button to its disabled, uncounted state; checkType and
        // the select-all label stay as they were.
        dialog.dismiss();
        // The reload is asynchronous, so the lists are replaced later, in DataDetailSuccess; the
        // notify below only redraws the rows held now.
        mPresenter.DataDetail(id);
        if (type == 1) {
            dialog.dismiss();
            listAdapter.notifyDataSetChanged();
        } else {
            fourmulaAdapter.notifyDataSetChanged();
        }
        tv_sure_rollIn.setText("确定转入");
        tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
        tv_sure_rollIn.setEnabled(false);
    }

    @Override
    public void ShiftProgressFail() {

    }

    /**
     * First step of sharing: cancel just closes it, while the go button opens the QR card for the
     * same record and then closes this dialog.
     */
    private void shareDialog(RecordShareBean bean) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_data, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_go_formula = view.findViewById(R.id.tv_go_formula);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_go_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWareScanDialog(bean);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * QR card for a share record: shows its name, data count and link, loads the QR image, and
     * lets the user save the card, copy the link or set a validity of 1, 3 or 7 days.
     */
    private void shareWareScanDialog(RecordShareBean bean) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_ware_scan, null);
        // Stored in the field rather than a local so the permission callback can reach the card
        // view after the prompt.
        ll_save = view.findViewById(R.id.ll_save);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_ware_name = view.findViewById(R.id.tv_ware_name);
        TextView tv_ware_num = view.findViewById(R.id.tv_ware_num);
        RadioButton rb_one = view.findViewById(R.id.rb_one);
        RadioButton rb_second = view.findViewById(R.id.rb_second);
        RadioButton rb_three = view.findViewById(R.id.rb_three);
        TextView tv_ware_url = view.findViewById(R.id.tv_ware_url);
        TextView tv_ware_copy = view.findViewById(R.id.tv_ware_copy);
        ImageView iv_ware_sacn = view.findViewById(R.id.iv_ware_sacn);
        tv_ware_name.setText(bean.getName());
        tv_ware_num.setText(String.valueOf(bean.getDataCount()));
        tv_ware_url.setText(bean.getUrl());
        // The QR image comes from the server base URL plus the share's id as a query; id 42 loads
        // the base URL followed by app/share/qr-code?id=42.
        Glide.with(this).load(UrlManage.getUrl() + "app/share/qr-code?id=" + bean.getId()).into(iv_ware_sacn);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
                // From API 23, below Q, saving goes through the permission callback, using request
                // code 123. Otherwise the image is saved at once: from Q the album takes it with no
                // storage permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(DataShareListActivity.this, mPermissionList, 123);
                } else {
                    SaveImageUtils.getBitmapByView(ll_save);
                }
            }
        });

        tv_ware_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share link text, not the QR image.
                StringUtil.copyTextStr(DataShareListActivity.this, bean.getUrl());
                ToastUtils.show(DataShareListActivity.this, "复制成功");
            }
        });

        rb_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio button sends ModifyDate with this record's id and its own
                // validityDays: 1 here, 3 and 7 below.
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("validityDays", 1);
                mPresenter.ModifyDate(map);
            }
        });

        rb_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("validityDays", 3);
                mPresenter.ModifyDate(map);
            }
        });

        rb_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("validityDays", 7);
                mPresenter.ModifyDate(map);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs for any request code; the save button's request, code 123, is the only permission
        // request this class makes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request is made only from M, below Q (see the save button).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Gson turns the int array into JSON text: both granted gives [0,0], one denied gives
            // [0,-1], so the check below looks for -1 in that text.
            String results = new Gson().toJson(grantResults);
            // save the card only when no permission was denied (-1), and not after an interrupted
            // request, whose result is empty
            if (grantResults.length > 0 && !results.contains("-1")) {
                SaveImageUtils.getBitmapByView(ll_save);
            }
        }
    }

}
