package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.FollowConfigDrawerRightAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsSearch;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements
        SmartManagerResultController.View {


    private FollowConfigDrawerRightAdapter adapterRight;
    RecyclerView rvRight;
    EditText et_search;
    TextView tv_all_clear;
    TextView tv_save;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    int pos = 0;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();


    /**
     * 右边筛选结果rv
     */
    private void initRightRv() {
        adapterRight = new FollowConfigDrawerRightAdapter(R.layout.item_material_right_drawer, listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setOnCLickAddDelListener((bean, i, box) -> {
            // Reloaded on every click from the "SEARCHBEAN" store; in search mode its row i is
            // marked alongside SearchList row i, so both lists must hold the same order.
            ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", this);
            if (box.isChecked()) {
                // At most 10 entries can be selected; the box is unchecked again so the checkbox
                // state matches selectBean.
                if (selectBean.size() >= 10) {
                    showNumDialog();
                    box.setChecked(false);
                    return;
                } else {
                    // Non-empty search text means the rows on screen come from SearchList;
                    // otherwise they come from the rawMaterialList of collection pos.
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        selectBean.add(SearchList.get(i));
                        SearchList.get(i).setMatching("0");
                        ReserveBeans.get(i).setSelect(true);
                    } else {
                        // The selection keeps its own copy with matching "0" and select true,
                        // while the source row is only flagged as selected.
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean2 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        bean2.setId(collectionBeans.get(pos).getRawMaterialList().get(i).getId());
                        bean2.setName(collectionBeans.get(pos).getRawMaterialList().get(i).getName());
                        bean2.setPrice(collectionBeans.get(pos).getRawMaterialList().get(i).getPrice());
                        bean2.setIngredientList(collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList());
                        bean2.setMatching("0");
                        bean2.setSelect(true);
                        selectBean.add(bean2);
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(true);
                    }

                }

            } else {
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    for (int j = 0; j < selectBean.size(); j++) {
                        // Only the first entry with the same id is removed, then the loop stops.
                        if (collectionBeans.get(pos).getRawMaterialList().get(i).getId() == selectBean.get(j).getId()) {
                            selectBean.remove(j);
                            collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                            break;
                        }


                    }
                } else {
                    // In search mode removal is matched against the first row of SearchList, and
                    // the loop keeps going after a removal.
                    for (int j = 0; j < selectBean.size(); j++) {
                        if (SearchList.size() > 0 && SearchList.get(0).getId() == selectBean.get(j).getId()) {
                            selectBean.remove(j);
                            SearchList.get(0).setSelect(false);
                        }


                    }
                }
                // The adapter's own row is cleared in both modes so the redrawn checkbox stays
                // unchecked.
                listBeans.get(i).setSelect(false);
            }
            Log.i("FXR", "onClick: " + selectBean.size());
            // The button shows the selection count, e.g. 3 selected gives "确定（3）"; the clear-all
            // button is hidden when nothing is selected.
            if (selectBean.size() == 0) {
                tv_save.setText("确定");
                tv_all_clear.setVisibility(View.GONE);
            } else {
                tv_all_clear.setVisibility(View.VISIBLE);
                tv_save.setText("确定（" + selectBean.size() + "）");
            }

        });
        // Same label rule as in the click handler, so entries already in selectBean show up before
        // any click.
        if (selectBean.size() == 0) {
            tv_save.setText("确定");
            tv_all_clear.setVisibility(View.GONE);
        } else {
            tv_all_clear.setVisibility(View.VISIBLE);
            tv_save.setText("确定（" + selectBean.size() + "）");

        }
        rvRight.setAdapter(adapterRight);

    }

    private void showNumDialog() {
        Dialog dialog4 = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_num_ware, null);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancel);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog4.dismiss();
            }
        });
        dialog4.setContentView(inflate);
        // Tapping outside does not close this dialog; the cancel button dismisses it.
        dialog4.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog4.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dialog is 85% of screen width, e.g. 1080 px gives 918 px.
        int width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.width = width; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        dialog4.show();
    }


    /**
     * 根据含量对原料列表进行排序
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            // Ascending by content parsed as Double; a null or non-numeric content string throws
            // here.
            if (Double.valueOf(o1.getMasterIngredient().getContent()) > Double.valueOf(o2.getMasterIngredient().getContent())) {
                return 1;
            }
            if (Double.valueOf(o1.getMasterIngredient().getContent()) < Double.valueOf(o2.getMasterIngredient().getContent())) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * 根据价格对原料列表进行排序
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            // Ascending by price parsed as Double; a null or non-numeric price throws here, equal
            // prices keep 0.
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;
            }
            if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            }
            return 0;
        }
    }


    @Override
    public void onBackPressed() {

        finish();

    }

    @Override
    public void getYuanListFail() {

    }


    @Override
    public void initMediaResult(List<String> result) {

    }

    @Override
    public void MangerResultFail() {

    }

    @Override
    public void saveFormulaInfoFail(String result) {

    }


    @Override
    public void ModifySaveInfoFail(String result) {

    }


    @Override
    public void loadData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_manager_result;
    }


}
