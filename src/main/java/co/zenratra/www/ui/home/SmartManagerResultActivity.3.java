package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result screen that lists two result sets, PriceList when type is 2 and NearList when type is 3,
 * and lets the user save or share one entry through small input dialogs.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View {

    Dialog dialog;
    List<MangerItemBean> addBean = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    /**
     * Static, so the value is shared by every instance of this screen and survives it. The share
     * and save dialogs read it at click time, not when they were opened. checkData is the only
     * place shown that sets it.
     */
    public static int type = 2;
    List<String> StringList = new ArrayList<>();
    String oldToken;
    /**
     * Static and only appended to here. ShowSaveDialog adds the entry's id when the request is
     * sent, before the presenter reports any outcome. Saving the same entry twice adds its id
     * twice.
     */
    public static List<String> idList = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private RelativeLayout rl_price, rl_near;
    private TextView rtv_msg_tip_second, rtv_msg_tip_three;
    private Medium_TextView tv_result_second, tv_result_third;
    private SmartRefreshLayout srl_layout;
    TextView tv_save;

    private void ShareDialog(int position) {
        // This local dialog hides the dialog field. The listeners below dismiss this share dialog,
        // not the loading dialog kept in the field.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_config, null);
        EditText et_formula_name = (EditText) view.findViewById(R.id.et_formula_name);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        et_formula_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast only warns and does not trim the text. It fires at exactly 16
                // characters and again on every later edit while the length stays at 16 or more.
                if (s.length() >= 16) {
                    ToastUtils.show(SmartManagerResultActivity.this, "你已到达字数上限");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    Intent intent = new Intent(SmartManagerResultActivity.this, ResultShareDetailActivity.class);
                    // position must be a valid index into the list that type selects now. Every
                    // type other than 2 reads NearList.
                    intent.putExtra("ListBean", PriceList.get(position));
                    // The cast only succeeds while addBean is a Serializable list such as the
                    // ArrayList it starts as.
                    intent.putExtra("addBean", (Serializable) addBean);
                    intent.putExtra("name", et_formula_name.getText().toString());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SmartManagerResultActivity.this, ResultShareDetailActivity.class);
                    intent.putExtra("ListBean", NearList.get(position));
                    intent.putExtra("addBean", (Serializable) addBean);
                    intent.putExtra("name", et_formula_name.getText().toString());
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Taps outside the dialog do not close it. The back key still cancels it, since the dialog
        // stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 85% of the screen width, e.g. 1080 px gives 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void ShowSaveDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_four_save, null);
        EditText et_manger_name = (EditText) view.findViewById(R.id.et_manger_name);
        et_manger_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 16) {
                    ToastUtils.show(SmartManagerResultActivity.this, "最多可输入16个字");
                }
            }
        });
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the keyboard through the field while its dialog is still showing. Otherwise
                // the keyboard can stay up after the dialog closes.
                KeyBoardUtil.hideSoftInput(et_manger_name);
                dialog.dismiss();
            }
        });
        TextView tv_save = (TextView) view.findViewById(R.id.tv_production);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_manger_name.getText().toString())) {
                    ToastUtils.show(SmartManagerResultActivity.this, "配方名称不能为空");
                } else {
                    // StringList is a shared field. Clearing it first stops ingredient names from
                    // an earlier save being sent again. The same list object is put into the
                    // request map.
                    StringList.clear();
                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", et_manger_name.getText().toString());
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                            // The percent sign is stripped so only the number is sent, e.g.
                            // "12.5%" becomes "12.5". A null ratio throws here.
                            einputBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int j = 0; j < PriceList.get(position).getIngredientList().size(); j++) {
                            // Null or empty ingredient names are left out of ingredientNameList.
                            if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(j).getName())) {
                                StringList.add(PriceList.get(position).getIngredientList().get(j).getName());
                            }
                        }
                        idList.add(PriceList.get(position).getId());
                    } else if (type == 3) {
                        for (int n = 0; n < NearList.get(position).getRawMaterialList().size(); n++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(NearList.get(position).getRawMaterialList().get(n).getId());
                            einputBean.setRatio(NearList.get(position).getRawMaterialList().get(n).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int g = 0; g < NearList.get(position).getIngredientList().size(); g++) {
                            if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(g).getName())) {
                                StringList.add(NearList.get(position).getIngredientList().get(g).getName());
                            }
                        }
                        idList.add(NearList.get(position).getId());
                    }
                    map.put("rawMaterialList", rawMaterialList);
                    map.put("ingredientNameList", StringList);
                    map.put("source", 1);
                    map.put("token", oldToken);
                    // The dialog is passed on rather than dismissed here, so it stays open until
                    // the presenter handles the result.
                    mSubPresenter.saveFormulaInfo(map, dialog);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same request as ShowSaveDialog, but it does not add to idList. It also hands the extra
     * modifyDialog to saveFormulaInfos so the presenter can close both dialogs.
     */
    private void ShowSaveDialogs(int position, Dialog modifyDialog) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_four_save, null);
        EditText et_manger_name = (EditText) view.findViewById(R.id.et_manger_name);
        et_manger_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 16) {
                    ToastUtils.show(SmartManagerResultActivity.this, "最多可输入16个字");
                }
            }
        });
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.hideSoftInput(et_manger_name);
                dialog.dismiss();
            }
        });
        TextView tv_save = (TextView) view.findViewById(R.id.tv_production);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_manger_name.getText().toString())) {
                    ToastUtils.show(SmartManagerResultActivity.this, "配方名称不能为空");
                } else {
                    StringList.clear();
                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", et_manger_name.getText().toString());
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                            einputBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int j = 0; j < PriceList.get(position).getIngredientList().size(); j++) {
                            if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(j).getName())) {
                                StringList.add(PriceList.get(position).getIngredientList().get(j).getName());
                            }
                        }
                    } else if (type == 3) {
                        for (int n = 0; n < NearList.get(position).getRawMaterialList().size(); n++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(NearList.get(position).getRawMaterialList().get(n).getId());
                            einputBean.setRatio(NearList.get(position).getRawMaterialList().get(n).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int g = 0; g < NearList.get(position).getIngredientList().size(); g++) {
                            if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(g).getName())) {
                                StringList.add(NearList.get(position).getIngredientList().get(g).getName());
                            }
                        }
                    }
                    map.put("rawMaterialList", rawMaterialList);
                    map.put("ingredientNameList", StringList);
                    map.put("source", 1);
                    map.put("token", oldToken);
                    mSubPresenter.saveFormulaInfos(map, dialog, modifyDialog);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public void showHistoryDailog() {
        // Kept in the field, unlike the other dialogs, so other code can dismiss the loading
        // dialog later.
        dialog = new Dialog(this, R.style.dialog_loading_style);
        View view = View.inflate(this, R.layout.dialog_history_loading, null);
        // Runs the counter at once on the calling thread, before the dialog is shown.
        mTimeCounterRunnable.run();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending posts of the counter runnable so it does not run while the screen is
        // paused.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    /**
     * Chooses which list is active and highlights its tab: 16 dp, medium weight and blue for the
     * chosen tab, 15 dp and dark for the other. The near tab is chosen only when there are no
     * price results and at least one near result. Both counts being 0 falls back to type 2.
     */
    public void checkData(int priceSize, int nrarSize) {
        // Re-enables load-more in case an earlier page marked the list as having no more data.
        srl_layout.resetNoMoreData();
        if (priceSize == 0 && nrarSize > 0) {
            type = 3;
            tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
            tv_result_second.setMedium(false);
            rl_price.setBackgroundResource(R.drawable.icon_manger_near);
            rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));
            tv_result_third.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_result_third.setMedium(true);
            rl_near.setBackgroundResource(R.drawable.icon_four_manger_tips);
            rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
        } else {
            type = 2;
            tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_result_second.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_result_second.setMedium(true);
            rl_price.setBackgroundResource(R.drawable.icon_four_manger_tips);
            rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
            tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
            tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv_result_third.setMedium(false);
            rl_near.setBackgroundResource(R.drawable.icon_manger_near);
            rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));
        }
    }
}
