package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.SmartManagerResultAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.MangerSpUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Result screen that shows either the price list (type 2) or the near list (type 3) through one
 * adapter. Each list is kept in memory and cached.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View {
    Dialog dialog;
    int dissType;
    private SmartRefreshLayout srl_layout;
    private ScrollView rl_no_list;
    private View footer_null;
    /**
     * The value 1 means the response replaces the list. Any other value means the response is
     * appended.
     */
    int page = 1;
    /**
     * 数据缓存
     */
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    /**
     * TwoPriceList and TwoNearList receive the same rows as PriceList and NearList. Later pages
     * save them to the cache under "PRICESEEKBAR" and "NEARSEEKBAR".
     */
    List<TwoResultBean.ResultBean.ListBean> TwoPriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoNearList = new ArrayList<>();
    /**
     * RecyclerView Adapter
     */
    private SmartManagerResultAdapter resultTwoAdapter;
    /**
     * 结果列表类型 2价格 3相近
     */
    public static int type = 2;

    /**
     * location is the result row whose raw materials are matched in getYuanListSuccess. index is
     * the row updated when a formula is saved.
     */
    int location;
    int index;

    /**
     * 保存状态
     * 1已保存
     */
    int saveType = 0;
    /**
     * pos selects the entry of the raw material collection that is used.
     */
    int pos = 0;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();//有价格单品
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();//没有有价格单品
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();

    @Override
    public void MangerStatusFail() {
        // On failure only the loading dialog is closed. The lists and views stay as they were.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void MangerResultSuccess(TwoResultBean bean) {
        if (type == 2) {
            if (dialog != null)
                dialog.dismiss();

            // Page 1 replaces both lists and the cached copy with the server result. Later pages
            // append instead.
            if (page == 1) {
                MangerSpUtils.setTwoPriceList("PRICESEEKBAR", bean.getResult().getList(), this);
                PriceList.clear();
                TwoPriceList.clear();
                PriceList.addAll(bean.getResult().getList());
                TwoPriceList.addAll(bean.getResult().getList());
                if (PriceList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    if (srl_layout != null) {
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null) {
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
                resultTwoAdapter.setList(PriceList);
                resultTwoAdapter.notifyDataSetChanged();
            } else {
                // An empty later page keeps the rows already shown. The empty view appears only if
                // nothing has been loaded at all.
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    PriceList.addAll(bean.getResult().getList());
                    TwoPriceList.addAll(bean.getResult().getList());
                    // The cache is rewritten with the full accumulated list after every extra
                    // page.
                    MangerSpUtils.setTwoPriceList("PRICESEEKBAR", TwoPriceList, this);
                    if (PriceList.size() >= 100) {
                        PriceList.subList(0, 100);
                        srl_layout.finishRefreshWithNoMoreData();
                        footer_null.setVisibility(View.VISIBLE);
                    }
                    resultTwoAdapter.setList(PriceList);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else if (PriceList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null)
                    srl_layout.finishLoadMore();
            }
            if (bean.getResult() != null) {
                // Loading stops once the list reaches the server total or 100 rows, whichever
                // comes first. With a total of 250 and pages of 20, it stops after the fifth page
                // at 100 rows; with a total of 37, it stops as soon as 37 rows are held.
                if (PriceList.size() >= bean.getResult().getTotal() || PriceList.size() >= 100) {
                    srl_layout.finishRefreshWithNoMoreData();
                    footer_null.setVisibility(View.VISIBLE);
                } else {
                    footer_null.setVisibility(View.INVISIBLE);
                }
            }
        } else if (type == 3) {
            if (dialog != null)
                dialog.dismiss();

            if (page == 1) {
                MangerSpUtils.setTwoNearList("NEARSEEKBAR", bean.getResult().getList(), this);
                NearList.clear();
                TwoNearList.clear();
                NearList.addAll(bean.getResult().getList());
                TwoNearList.addAll(bean.getResult().getList());
                if (NearList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    if (srl_layout != null) {
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null) {
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
                resultTwoAdapter.setList(NearList);
                resultTwoAdapter.notifyDataSetChanged();
            } else {
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    NearList.addAll(bean.getResult().getList());
                    TwoNearList.addAll(bean.getResult().getList());
                    MangerSpUtils.setTwoNearList("NEARSEEKBAR", TwoNearList, this);
                    if (NearList.size() >= 100) {
                        NearList.subList(0, 100);
                        srl_layout.finishRefreshWithNoMoreData();
                        footer_null.setVisibility(View.VISIBLE);
                    }
                    resultTwoAdapter.setList(NearList);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else if (NearList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null)
                    srl_layout.finishLoadMore();
            }
            if (bean.getResult() != null) {
                if (NearList.size() >= bean.getResult().getTotal() || NearList.size() >= 100) {
                    srl_layout.finishRefreshWithNoMoreData();
                    footer_null.setVisibility(View.VISIBLE);
                } else {
                    footer_null.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void saveFormulaInfoSuccesss(Dialog dialog, Dialog modifyDialog) {
        // The value 1 records that the formula has been saved.
        saveType = 1;
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The save dialog closes here, but modifyDialog stays open until the user picks an option
        // in the success dialog.
        dialog.dismiss();
        saveSuccessDialog(dialog,modifyDialog);
    }

    private void saveSuccessDialog(Dialog saveDialog, Dialog modifyDialog) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_save_success, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_watch = view.findViewById(R.id.tv_watch);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                modifyDialog.dismiss();

            }
        });
        tv_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dissType is set before AllFormulaActivity is opened with request code 2020.
                dissType = 1;
                Intent allFormulaIntent = new Intent(SmartManagerResultActivity.this, AllFormulaActivity.class);
                startActivityForResult(allFormulaIntent, 2020);
                dialog.dismiss();
                modifyDialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 85% of the screen width, for example 918 px on a 1080 px wide screen.
        lp.width = (int) (ScreenSizeUtils.getInstance(SmartManagerResultActivity.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (type == 2) {
            // Type 3 marks the row as saved. The whole list is written back to the cache so the
            // saved mark survives a reload. index must point into the list of the current type.
            PriceList.get(index).setTye(3);
            MangerSpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, this);
        } else if (type == 3) {
            NearList.get(index).setTye(3);
            MangerSpUtils.setTwoNearList("NEARSEEKBAR", NearList, this);
        }
        resultTwoAdapter.notifyItemChanged(index);
        ToastUtils.show(this, "配方已保存至配方库");
        dialog.dismiss();
    }

    @Override
    public void ModifySaveSuccess(Dialog dialog, int position) {
        FormulaIntentDialog(position,dialog);
    }

    @Override
    public void getYuanListSuccess(YuanListBean bean) {
        // selectBean is rebuilt from scratch for every response, so selections come only from the
        // row at location.
        selectBean.clear();
        if (bean != null && bean.getRawMaterialCollection() != null && bean.getRawMaterialCollection().size() > 0) {
            collectionBeans.clear();
            listBeans.clear();
            listBeansTwo.clear();
            listBeansFirst.clear();
            collectionBeans.addAll(bean.getRawMaterialCollection());
            // pos must be a valid index into the collection, and location a valid index into the
            // list for the current type.
            if (bean.getRawMaterialCollection().get(pos).getRawMaterialList().size() > 0) {
                listBeans.addAll(bean.getRawMaterialCollection().get(pos).getRawMaterialList());
                for (int i = 0; i < listBeans.size(); i++) {
                    // Materials priced "未知" go to listBeansTwo and all others to listBeansFirst.
                    // getPrice() must not return null here.
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }
                SpUtilsSearch.setSearchList("SEARCHBEAN", bean.getRawMaterialCollection().get(pos).getRawMaterialList(), this);
                //选择原料缓存
                if (selectBean != null && selectBean.size() > 0) {
                    for (int i = 0; i < selectBean.size(); i++) {
                        for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                            if (selectBean.get(i).getId() == collectionBeans.get(pos).getRawMaterialList().get(j).getId()) {
                                collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                listBeans.get(j).setSelect(true);
                            }
                        }
                    }
                }
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(location).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            // Row material ids are strings and list ids are not, so they are
                            // compared through String.valueOf. Each match is marked selected,
                            // added to selectBean and, in the loop below, given the row's ratio as
                            // its matching value.
                            if (PriceList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(listBeans.get(j).getId()))) {
                                listBeans.get(j).setSelect(true);
                                selectBean.add(listBeans.get(j));
                            }
                        }
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (PriceList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(selectBean.get(j).getId()))) {
                                selectBean.get(j).setMatching(PriceList.get(location).getRawMaterialList().get(i).getRatio());
                            }
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(location).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            if (NearList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(listBeans.get(j).getId()))) {
                                listBeans.get(j).setSelect(true);
                                selectBean.add(listBeans.get(j));
                                // Here the ratio is applied inside the match, so each new
                                // selectBean entry gets its ratio straight away.
                                for (int k = 0; k < selectBean.size(); k++) {
                                    if (NearList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(selectBean.get(k).getId()))) {
                                        selectBean.get(k).setMatching(NearList.get(location).getRawMaterialList().get(i).getRatio());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs for every response, including an empty or null one.
        WareDialog();
    }
}
