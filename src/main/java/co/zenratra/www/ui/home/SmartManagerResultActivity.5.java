package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.SmartManagerAdapter;
import co.zenratra.www.ui.home.adapter.SmartResultTwoAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;

import com.alibaba.fastjson.JSONObject;
import com.galvalio.common.bean.SmartManagerDialogBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.RxTextTool;
import com.galvalio.common.utils.ScreenSizeUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This screen shows the results of a manager run. MangerStatusSuccess handles the polled status
 * and fills the overall bucket and buckets 1 to 5 with their counts and tips. The dialogs handle
 * deleting a selected material, leaving the screen and saving a formula.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View {

    int allSizeOne;
    int allSizeTow;
    SmartResultTwoAdapter barAdapter;
    private String bucketObjectKey;
    int dataContent;
    Dialog dialog;
    int dissType;
    int limitIngredientCountAll;
    int limitIngredientCountFive;
    int limitIngredientCountFour;
    int limitIngredientCountOne;
    int limitIngredientCountThree;
    int limitIngredientCountTwo;
    SmartManagerAdapter managerAdapter;
    int minPriceCountAll;
    int minPriceCountFive;
    int minPriceCountFour;
    int minPriceCountOne;
    int minPriceCountThree;
    int minPriceCountTwo;
    int positions;
    private ScrollView rl_no_list;
    private RelativeLayout rl_record_up;
    private TextView rtv_msg_tip_second;
    private TextView rtv_msg_tip_three;
    private TextView tv_cang_all_tips;
    private TextView tv_cang_five_tips;
    private TextView tv_cang_four_tips;
    private TextView tv_cang_one_tips;
    private TextView tv_cang_three_tips;
    private TextView tv_cang_two_tips;
    TextView tv_save;
    int page = 1;
    int pageSize = 10;
    /**
     * ClickStatus picks the bucket whose counts fill the two badges: 0 is the overall bucket and 1
     * to 5 are the numbered ones.
     */
    public int ClickStatus = 0;
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    List<SmartManagerDialogBean> SmartList = new ArrayList<>();
    /**
     * This handler is bound to the main looper, so callbacks posted or removed here touch views on
     * the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();

    @Override
    protected SmartManagerResultPrestener initSubInject() {
        return new SmartManagerResultPrestener(this);

    }

    @Override
    protected String setBucketObjectKey() {
        // A new key is built from the current time on every call, and the field keeps only the
        // latest one.
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }


    private void WareDeleteDialog(final int position) {
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.diaolog_delete_ware_config, null);
        // These names are crossed: tv_cancel (tv_save_formula) performs the delete, and tv_save
        // (tv_know) only closes the dialog. The local tv_save also hides the field of the same
        // name.
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_save_formula);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_know);
        TextView tv_content_zero = (TextView) view.findViewById(R.id.tv_content_zero);
        tv_content_zero.setText(selectBean.get(position).getName());
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }


        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // position was captured when the dialog was built, so removing it shifts every
                // later index. The double-click guard above stops a second tap from removing the
                // next item, or going out of bounds on the last one.
                selectBean.remove(position);
                barAdapter.notifyDataSetChanged();
                // The ingredient list is cleared on every delete, even when other selections
                // remain.
                ingredientListBeans.clear();

                dialog.dismiss();
                if (selectBean.size() != 0) {


                } else {
                    tv_cancel.setBackground(SmartManagerResultActivity.this.getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                    tv_cancel.setEnabled(false);

                }


            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 85% of the screen width, cast down to an int. For example, 1080 px gives
        // 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void FormulaIntentDialog(final int position, final Dialog modifyDialog) {
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.dialog_result_three, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons set dissType to 1 and close this dialog and modifyDialog, so
                // neither one is left on screen.
                dissType = 1;

                dialog.dismiss();
                modifyDialog.dismiss();


            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                Intent intent=new Intent(SmartManagerResultActivity.this, AllFormulaActivity.class);
                // The request code 2020 comes back with the AllFormulaActivity result for this
                // launch.
                startActivityForResult(intent,2020);
                dialog.dismiss();
                modifyDialog.dismiss();


            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void CFDialog(String content, final int position, final Dialog modifyDialog, int data) {
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.diaolog_cf_four, null);
        TextView tv_know = (TextView) view.findViewById(R.id.tv_know);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);

        TextView tv_content_zero = (TextView) view.findViewById(R.id.tv_content_zero);
        TextView tv_save_formula = (TextView) view.findViewById(R.id.tv_save_formula);


        // data 0 shows only the red content name and the out-of-range message, and hides
        // tv_content_zero. data 1 adds the notice that 0% materials are removed. Any other value
        // shows only that notice.
        if (data == 0) {
            RxTextTool.getBuilder("", this)
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .append(content)
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_ea1515))
                    .append("成分的含量不符合要求！")
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_222222))
                    .into(tv_text);
            tv_content_zero.setVisibility(View.GONE);


        } else if (data == 1) {
            RxTextTool.getBuilder("", this)
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .append(content)
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_ea1515))
                    .append("成分的含量不符合要求；")
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_222222))
                    .append("配比为0%的原料将自动去除！")
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_222222))
                    .into(tv_text);
        } else {
            tv_text.setText("配比为0%的原料将自动去除！");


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
                // dissType is set before ShowSaveDialogs, so that call already sees 2. The same
                // position and modifyDialog are passed on unchanged.
                dissType = 2;
                ShowSaveDialogs(position, modifyDialog);
                // new Handler() binds to the looper of the click thread, which is the main thread.
                // This dialog is dismissed 300 ms after the save dialog is requested, so the two
                // overlap for that time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);


            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void showExceptionDialog() {
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.dialog_manger_exception_loading, null);
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        TextView tv_back = (TextView) view.findViewById(R.id.tv_back);
        TextView tv_again = (TextView) view.findViewById(R.id.tv_again);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This opens MainActivity but neither dismisses the dialog nor finishes this
                // activity. iv_back finishes it instead.
                Intent intent = new Intent(SmartManagerResultActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);

            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Unlike the other dialogs, this one fills the whole screen. Outside taps cannot cancel it
        // either.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }


    /**
     * This starts at 2 and changes to 3 only when the overall bucket is shown with ClickStatus 0.
     */
    public static int type = 2;
    String token;
    boolean hasResultOne;
    boolean hasResultTwo;
    boolean hasResultThree;
    boolean hasResultFour;
    boolean hasResultFive;
    boolean hasResultAll;
    private TextView tv_again;
    private ImageView iv_back;
    private TextView tv_back;

    @Override
    public void MangerStatusSuccess(Object data) {

        JSONObject json = new JSONObject((Map) data);


        // Each status branch unboxes the "status" Integer again, so the key must be present. Only
        // 3, 4 and 5 are handled, and only they remove mTimeCounterRunnable from mHandler. Any
        // other status changes nothing here.
        if (json.getInteger("status") == 5) {
            dataContent = 5;
            // positions must be a valid index into SmartList, or get throws before the loading
            // dialog is dismissed.
            SmartList.get(positions).setData(true);
            if (dialog != null) {
                dialog.dismiss();
            }

            mHandler.removeCallbacks(mTimeCounterRunnable);
            // "v3" must be present, because getJSONObject is called on it without a check. "count"
            // may be missing, in which case all badge and tip updates are skipped.
            JSONObject v3 = json.getJSONObject("v3");
            JSONObject count = v3.getJSONObject("count");
            if (count != null) {
                // Key "0" is the overall bucket, and keys "1" to "5" feed the matching
                // tv_cang_*_tips. Inside a present bucket, hasResult and both counts are unboxed,
                // so each one must be present.
                JSONObject countAll = count.getJSONObject("0");
                if (countAll != null) {
                    hasResultAll = countAll.getBoolean("hasResult");
                    limitIngredientCountAll = countAll.getInteger("limitIngredientCount");
                    minPriceCountAll = countAll.getInteger("minPriceCount");
                    // These copies keep the overall counts after later buckets overwrite the
                    // shared badge text.
                    allSizeOne = limitIngredientCountAll;
                    allSizeTow = minPriceCountAll;
                    if (hasResultAll) {
                        tv_cang_all_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_all_tips.setVisibility(View.GONE);

                    }
                    // Only the bucket that matches ClickStatus writes the two badges. Counts above
                    // 99 show "99+", so 120 shows "99+" and 99 shows "99". Only the overall bucket
                    // also restarts paging and calls checkData.
                    if (ClickStatus == 0) {
                        if (minPriceCountAll > 99) {
                            rtv_msg_tip_second.setText("99+");
                        } else {
                            rtv_msg_tip_second.setText(String.valueOf(minPriceCountAll));

                        }
                        if (limitIngredientCountAll > 99) {
                            rtv_msg_tip_three.setText("99+");
                        } else {
                            rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountAll));

                        }
                        page = 1;
                        // type is static, so this value is shared by every instance of the
                        // activity and remains after this one finishes.
                        type = 3;
                        checkData(minPriceCountAll, limitIngredientCountAll);
                    }

                }
                JSONObject countOne = count.getJSONObject("1");
                if (countOne != null) {
                    hasResultOne = countOne.getBoolean("hasResult");
                    limitIngredientCountOne = countOne.getInteger("limitIngredientCount");
                    minPriceCountOne = countOne.getInteger("minPriceCount");

                    if (hasResultOne) {
                        tv_cang_one_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_one_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 1) {
                        if (minPriceCountOne > 99) {
                            rtv_msg_tip_second.setText("99+");
                        } else {
                            rtv_msg_tip_second.setText(String.valueOf(minPriceCountOne));

                        }
                        if (limitIngredientCountOne > 99) {
                            rtv_msg_tip_three.setText("99+");
                        } else {
                            rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountOne));

                        }
                    }
                }
                JSONObject countTwo = count.getJSONObject("2");
                if (countTwo != null) {
                    hasResultTwo = countTwo.getBoolean("hasResult");
                    limitIngredientCountTwo = countTwo.getInteger("limitIngredientCount");
                    minPriceCountTwo = countTwo.getInteger("minPriceCount");

                    if (hasResultTwo) {
                        tv_cang_two_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_two_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 2) {
                        if (minPriceCountTwo > 99) {
                            rtv_msg_tip_second.setText("99+");
                        } else {
                            rtv_msg_tip_second.setText(String.valueOf(minPriceCountTwo));

                        }
                        if (limitIngredientCountTwo > 99) {
                            rtv_msg_tip_three.setText("99+");
                        } else {
                            rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountTwo));

                        }
                    }
                }
                JSONObject countThree = count.getJSONObject("3");
                if (countThree != null) {
                    hasResultThree = countThree.getBoolean("hasResult");
                    limitIngredientCountThree = countThree.getInteger("limitIngredientCount");
                    minPriceCountThree = countThree.getInteger("minPriceCount");

                    if (hasResultThree) {
                        tv_cang_three_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_three_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 3) {
                        if (minPriceCountThree > 99) {
                            rtv_msg_tip_second.setText("99+");
                        } else {
                            rtv_msg_tip_second.setText(String.valueOf(minPriceCountThree));

                        }
                        if (limitIngredientCountThree > 99) {
                            rtv_msg_tip_three.setText("99+");
                        } else {
                            rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountThree));

                        }
                    }
                }
                JSONObject countFour = count.getJSONObject("4");
                if (countFour != null) {
                    hasResultFour = countFour.getBoolean("hasResult");
                    limitIngredientCountFour = countFour.getInteger("limitIngredientCount");
                    minPriceCountFour = countFour.getInteger("minPriceCount");

                    if (hasResultFour) {
                        tv_cang_four_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_four_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 4) {
                        if (minPriceCountFour > 99) {
                            rtv_msg_tip_second.setText("99+");
                        } else {
                            rtv_msg_tip_second.setText(String.valueOf(minPriceCountFour));

                        }
                        if (limitIngredientCountFour > 99) {
                            rtv_msg_tip_three.setText("99+");
                        } else {
                            rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountFour));

                        }
                    }
                }

                JSONObject countfive = count.getJSONObject("5");
                if (countfive != null) {
                    hasResultFive = countfive.getBoolean("hasResult");
                    limitIngredientCountFive = countfive.getInteger("limitIngredientCount");
                    minPriceCountFive = countfive.getInteger("minPriceCount");

                    if (hasResultFive) {
                        tv_cang_five_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_five_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 5) {
                        if (minPriceCountFive > 99) {
                            rtv_msg_tip_second.setText("99+");
                        } else {
                            rtv_msg_tip_second.setText(String.valueOf(minPriceCountFive));

                        }
                        if (limitIngredientCountFive > 99) {
                            rtv_msg_tip_three.setText("99+");
                        } else {
                            rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountFive));

                        }
                    }
                }


            }
            // This runs after the count parsing on purpose. When ClickStatus is 0, page has just
            // been reset to 1 and type set to 3, and the request must see those values. It also
            // runs when "count" is absent, with whatever page and type were last set.
            mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);


        } else if (json.getInteger("status") == 3) {
            dataContent = 3;
            if (dialog != null) {
                dialog.dismiss();

            }
            // The loading dialog is dismissed first so that the full-screen exception dialog is
            // the only one showing.
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);

        } else if (json.getInteger("status") == 4) {
            dataContent = 4;
            if (dialog != null) {
                dialog.dismiss();

            }
            rl_no_list.setVisibility(View.VISIBLE);
            rl_record_up.setVisibility(View.GONE);
            tv_cang_all_tips.setVisibility(View.GONE);
            tv_cang_one_tips.setVisibility(View.GONE);
            tv_cang_two_tips.setVisibility(View.GONE);
            tv_cang_three_tips.setVisibility(View.GONE);
            tv_cang_four_tips.setVisibility(View.GONE);
            tv_cang_five_tips.setVisibility(View.GONE);
            rtv_msg_tip_second.setText("0");
            rtv_msg_tip_three.setText("0");
            // This mirrors status 5: the selected SmartList entry is marked as having no data, and
            // every tip, badge and count goes back to zero. That includes checkData(0, 0).
            SmartList.get(positions).setData(false);
            managerAdapter.notifyDataSetChanged();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            checkData(0, 0);

        }


    }


}
