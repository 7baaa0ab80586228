package co.zenratra.www.ui.home;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.FollowConfigDrawerRightAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.SpUtilsSearch;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View{
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    ImageView iv_ware_up_price;
    ImageView iv_ware_down_price;
    ImageView iv_cf_up;
    ImageView iv_cf_down;
    int pos = 0;
    RecyclerView rvLeft;
    private AdapterLeft adapterLeft;
    private FollowConfigDrawerRightAdapter adapterRight;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>  listBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>  listBeansFirst = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>  listBeansTwo = new ArrayList<>();
    /**
     * 0 means no price sort, 1 lowest price first, 2 highest price first.
     */
    int PriceType = 0;
    /**
     * 0 means no content sort, 1 highest content first, 2 lowest content first.
     */
    int cfType = 0;
    String ClickName;
    String clickContent;
    String editString;


    /**
     * Binds the group list on the left. Clicking a group rebuilds the right-hand list from that
     * group, restores selections, and reapplies either the current price and content sort or the
     * search filter.
     */
    private void initLeftRv() {
        adapterLeft = new AdapterLeft(this, collectionBeans);
        LinearLayoutManager linearLayouts = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(linearLayouts);
        rvLeft.setAdapter(adapterLeft);
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int pos) {
                // Stores the clicked group's full list, taken before any sorting or search
                // filtering.
                SpUtilsSearch.setSearchList("SEARCHBEAN", collectionBeans.get(pos).getRawMaterialList(), SmartManagerResultActivity.this);
                // The group name must contain "(", otherwise substring(0, -1) throws. The text
                // before it names the ingredient to rank by, e.g. "X(12)" gives "X".
                ClickName = collectionBeans.get(pos).getGroupName().substring(0, collectionBeans.get(pos).getGroupName().indexOf("("));
                // The parameter shadows the field, so the field is set explicitly. The content
                // sort reads it to tell the first group from the others.
                SmartManagerResultActivity.this.pos = pos;
                listBeans.clear();
                listBeans.addAll(collectionBeans.get(pos).getRawMaterialList());
                listBeansFirst.clear();
                listBeansTwo.clear();

                // Items priced "未知" are kept apart because YuanCompartors parses prices with
                // Double.valueOf and would throw on them. After sorting, they are appended behind
                // the priced items.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }

                // An empty search text shows the whole group with the current sort reapplied.
                // Otherwise only items matching editString are shown, in list order and unsorted.
                if (TextUtils.isEmpty(editString)) {
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                        // Index i is valid in listBeans because listBeans was just filled from
                        // this same list in the same order.
                        listBeans.get(i).setSelect(false);
                    }
                    if (selectBean == null || selectBean.size() <= 0) {
                        for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                            collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                            listBeans.get(i).setSelect(false);
                        }
                        adapterRight.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < selectBean.size(); i++) {
                            for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                                // Restores the check marks of materials already chosen, matched by
                                // id.
                                if (selectBean.get(i).getId() == collectionBeans.get(pos).getRawMaterialList().get(j).getId()) {
                                    collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                    listBeans.get(j).setSelect(true);
                                }
                            }
                        }
                        adapterRight.notifyDataSetChanged();
                    }
                    if (PriceType != 0) {
                        if (PriceType == 1) {
                            iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                            iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                            Collections.sort(listBeansFirst, new YuanCompartors());
                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (PriceType == 2) {
                            iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                            iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                            Collections.sort(listBeansFirst, new YuanCompartors());
                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            // Descending price order is the ascending sort reversed, so here the
                            // "未知" items end up at the front instead of the back.
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }

                    // This content sort runs after any price sort and replaces its order, so when
                    // both PriceType and cfType are set, the content order is what shows.
                    if (cfType != 0) {
                        if (cfType == 1) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down);

                            // The first group ranks by the master ingredient as it already is,
                            // without overwriting it.
                            if (SmartManagerResultActivity.this.pos == 0) {
                                // The comparator returns -1 when the first content is larger, so
                                // this puts the highest content first. The cfType 2 branch
                                // reverses the result to lowest first.
                                Collections.sort(listBeans, new Comparator() {
                                    @Override
                                    public int compare(Object o, Object t1) {
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) > Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return -1;
                                        }
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) < Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                });
                            } else {
                                // Outside the first group, each item's master ingredient is
                                // overwritten with the clicked group's ingredient name and
                                // content, so the sort below ranks by that ingredient. Content
                                // strings must parse as numbers or the sort throws.
                                for (int i = 0; i < listBeans.size(); i++) {
                                    for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                        if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                            clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                        }
                                    }
                                    listBeans.get(i).getMasterIngredient().setName(ClickName);
                                    listBeans.get(i).getMasterIngredient().setContent(clickContent);
                                }
                                Collections.sort(listBeans, new Comparator() {
                                    @Override
                                    public int compare(Object o, Object t1) {
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) > Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return -1;
                                        }
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) < Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                });
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (cfType == 2) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down_select);

                            if (SmartManagerResultActivity.this.pos == 0) {
                                Collections.sort(listBeans, new Comparator() {
                                    @Override
                                    public int compare(Object o, Object t1) {
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) > Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return -1;
                                        }
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) < Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                });
                            } else {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                        if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                            clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                        }
                                    }
                                    listBeans.get(i).getMasterIngredient().setName(ClickName);
                                    listBeans.get(i).getMasterIngredient().setContent(clickContent);
                                }
                                Collections.sort(listBeans, new Comparator() {
                                    @Override
                                    public int compare(Object o, Object t1) {
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) > Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return -1;
                                        }
                                        if (Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o).getMasterIngredient().getContent()) < Double.valueOf(((YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) t1).getMasterIngredient().getContent())) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                });
                            }
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }
                } else {

                    // Cleared first so results from an earlier click or search do not accumulate.
                    SearchList.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (collectionBeans.get(pos).getRawMaterialList().get(i).getId() == selectBean.get(j).getId()) {
                                collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(true);
                            }
                        }

                        // Name and price are matched case-sensitively. Only ingredient names are
                        // compared ignoring case.
                        if (collectionBeans.get(pos).getRawMaterialList().get(i).getName().contains(editString) || collectionBeans.get(pos).getRawMaterialList().get(i).getPrice().contains(editString)) {
                            SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(i));
                        } else {
                            for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                                if (collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList().get(j).getName().toLowerCase().contains(editString.toLowerCase())) {
                                    SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(i));
                                    // Stop at the first matching ingredient so an item is added to
                                    // SearchList at most once.
                                    break;
                                }
                            }

                        }
                    }
                    adapterRight.setList(SearchList);
                    adapterRight.notifyDataSetChanged();

                }
                Log.i("FXR", "onClicksss: " + selectBean.size());
            }

        });
    }


    /**
     * Orders by price from low to high. Both prices must parse as numbers, so only items whose
     * price is not "未知" are passed in.
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        //参数为价格从低到高的序列
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;
            } else if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            }
            return 0;
        }
    }

}
