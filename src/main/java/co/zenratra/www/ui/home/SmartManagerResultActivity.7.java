package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.FollowConfigDrawerRightAdapter;
import co.zenratra.www.ui.home.adapter.ResultExtraFourAdapter;
import co.zenratra.www.ui.home.adapter.ResultMainFourAdapter;
import co.zenratra.www.ui.home.adapter.SmartResultTwoAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View{

    /**
     * This value is static, so it is shared by every instance of this screen. It selects which
     * result list a save writes into: 2 for PriceList, 3 for NearList.
     */
    public static int type = 2;

    SmartResultTwoAdapter barAdapter;
    ResultMainFourAdapter mainAdapter;
    ResultExtraFourAdapter extraAdapter;

    RecyclerView rvLeft, rvRight;
    EditText et_search;
    RelativeLayout rl_ware_price, rl_ware_cf;
    ImageView iv_ware_up_price, iv_ware_down_price, iv_cf_up, iv_cf_down;
    TextView tv_ware_price, tv_cf, tv_open, tv_all_clear, tv_save;

    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();


    /**
     * pos 0 and any other value take different paths in the ingredient sort and in reset. For the
     * ingredient sort, 0 keeps each material's own master ingredient; any other value first
     * replaces it with ClickName.
     */
    int pos = 0;

    /**
     * 选中的原料
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    /**
     * This holds the averaged ingredient list and is rebuilt from scratch on every successful
     * save.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();

    private FollowConfigDrawerRightAdapter adapterRight;
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();

    int OpenOrClose = 0;//0关闭成分 1打开成分
    int TimeType = 0;
    int NameType = 0;
    int PriceType = 0;//0默认 1升序 2降序
    int cfType = 0;//0 默认 1升序 2降序
    String editString;//搜索名称

    TextView tv_price;
    String ClickName, clickContent;
    /**
     * 点击成分排序
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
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
     * 原料价格排序
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;
            }
            if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * This is the index of the result entry in PriceList or NearList that a save overwrites.
     */
    int location;

    /**
     * 切换原料弹框
     */
    private void WareDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_smart_ware, null);
        ImageView iv_backs = view.findViewById(R.id.iv_backs);
        rvLeft = view.findViewById(R.id.rv_left);
        rvRight = view.findViewById(R.id.rv_right);
        et_search = view.findViewById(R.id.et_search);
        rl_ware_price = view.findViewById(R.id.rl_ware_price);
        tv_ware_price = view.findViewById(R.id.tv_ware_price);
        iv_ware_up_price = view.findViewById(R.id.iv_ware_up_price);
        iv_ware_down_price = view.findViewById(R.id.iv_ware_down_price);
        rl_ware_cf = view.findViewById(R.id.rl_ware_cf);
        tv_cf = view.findViewById(R.id.tv_cf);
        iv_cf_up = view.findViewById(R.id.iv_cf_up);
        iv_cf_down = view.findViewById(R.id.iv_cf_down);
        tv_open = view.findViewById(R.id.tv_open);
        tv_all_clear = view.findViewById(R.id.tv_all_clear);
        tv_save = view.findViewById(R.id.tv_save);

        //初始化左侧数据
        initLeftRv();
        //初始化右侧数据
        initRightRv();

        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //保存选中的原料结果
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save needs between 1 and 10 selected materials; outside that range only a toast
                // is shown and the dialog stays open.
                if (selectBean == null || selectBean.size() == 0) {
                    ToastUtils.show(SmartManagerResultActivity.this, "请选择原料");
                } else if (selectBean.size() > 10) {
                    ToastUtils.show(SmartManagerResultActivity.this, "最多可以选择10种原料");
                } else {
                    // Each material's cost share is its matching percentage times its price, e.g.
                    // "25%" at price 200 gives 25 × 200 = 5000. A material priced "未知" or with no
                    // matching value is left out of the sum.
                    List<Double> monery = new ArrayList<>();
                    for (int i = 0; i < selectBean.size(); i++) {
                        if (!selectBean.get(i).getPrice().equals("未知") && selectBean.get(i).getMatching() != null) {
                            monery.add(Double.valueOf(Double.valueOf(selectBean.get(i).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(i).getPrice())));
                        }
                    }
                    Log.i("FXR", "ListenerBar: " + monery);
                    // The total uses streams, so tv_price is only updated on API 24 and above;
                    // below that it keeps its previous text.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // If every selected material was left out, the total shows "未知" instead of
                        // a number.
                        if (monery.size() == 0) {
                            tv_price.setText("未知");
                        } else {
                            double pri = monery.stream().reduce((a, b) -> a + b).orElse(0.0);
                            DecimalFormat df = new DecimalFormat("#.##");
                            if (pri == 0 || pri == 0.0) {
                                tv_price.setText("0");
                            } else {
                                // Dividing by 100 undoes the percent, so 5000 shows as "50".
                                // "#.##" gives at most two decimals and drops trailing zeros.
                                tv_price.setText(df.format(pri / 100) + "");
                            }
                        }
                    }

                    //拼接所有成分
                    ingredientListBeans.clear();
                    for (int i = 0; i < selectBean.size(); i++) {
                        for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                            TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                            ingredientListBean.setContent(selectBean.get(i).getIngredientList().get(j).getContent());
                            ingredientListBean.setName(selectBean.get(i).getIngredientList().get(j).getName());
                            ingredientListBeans.add(ingredientListBean);
                        }
                    }
                    Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
                    // This builds the mixture's average ingredient content, assuming equal parts
                    // of each selected material. Each content is divided by the number of selected
                    // materials and summed per ingredient name. For example, with two materials,
                    // protein 40 and protein 20 give 20 + 10 = 30. A material without that
                    // ingredient adds 0. Every content must parse as a number.
                    Map<String, Double> map = new HashMap<>();

                    for (int i = 0; i < ingredientListBeans.size(); i++) {
                        String key = ingredientListBeans.get(i).getName();
                        Double value = Double.valueOf(ingredientListBeans.get(i).getContent()) / selectBean.size();
                        Double to = map.get(ingredientListBeans.get(i).getName());
                        if (to == null) {
                            to = 0.0;
                        }
                        to += value;
                        map.put(key, to);
                    }

                    dientBean.clear();
                    // HashMap iteration order is not defined, so dientBean has no fixed ingredient
                    // order.
                    Set<String> keySet = map.keySet();//获取map集合中的所有键的集合
                    for (String key : keySet) {
                        //循环遍历键的集合，获取到每一个键
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                        System.out.println("key= " + key + " ；value= " + map.get(key));
                        ingredientListBean.setName(key);
                        // "0.00" always gives two decimals, e.g. 30 becomes "30.00".
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        String num = df.format(map.get(key));//返回的是String类型
                        ingredientListBean.setContent(String.valueOf(num));
                        dientBean.add(ingredientListBean);
                    }
                    Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));

                    // This list and rawMaterialListBeans are created once, before the loop. They
                    // collect the ingredients and materials of every selected material, and each
                    // pass writes the same lists into the entry. After the last pass the entry
                    // holds the full set.
                    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans1 = new ArrayList<>();
                    ingredientListBeans1.clear();

                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialListBeans = new ArrayList<>();
                    rawMaterialListBeans.clear();
                    for (int i = 0; i < selectBean.size(); i++) {
                        TwoResultBean.ResultBean.ListBean ingredientListBean = new TwoResultBean.ResultBean.ListBean();
                        for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                            TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean1 = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                            ingredientListBean1.setName(selectBean.get(i).getIngredientList().get(j).getName());
                            ingredientListBean1.setContent(selectBean.get(i).getIngredientList().get(j).getContent());
                            ingredientListBean1.setOverLimit(selectBean.get(i).getIngredientList().get(j).getOverLimit());
                            ingredientListBean1.setOverLimitCount(selectBean.get(i).getIngredientList().get(j).getOverLimitCount());
                            ingredientListBeans1.add(ingredientListBean1);
                        }
                        ingredientListBean.setIngredientList(ingredientListBeans1);


                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(String.valueOf(selectBean.get(i).getId()));
                        // The ratio of every newly chosen material starts at "0".
                        rawMaterialListBean.setRatio(String.valueOf("0"));
                        rawMaterialListBean.setName(selectBean.get(i).getName());
                        rawMaterialListBean.setRatioPrice(selectBean.get(i).getRatioPrice());
                        rawMaterialListBean.setPrice(selectBean.get(i).getPrice());

                        List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX> ingredientListBeanXES = new ArrayList<>();
                        ingredientListBeanXES.clear();
                        for (int j1 = 0; j1 < selectBean.get(i).getIngredientList().size(); j1++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX ingredientListBeanX = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX();
                            ingredientListBeanX.setContent(selectBean.get(i).getIngredientList().get(j1).getContent());
                            ingredientListBeanX.setName(selectBean.get(i).getIngredientList().get(j1).getName());
                            ingredientListBeanXES.add(ingredientListBeanX);
                        }
                        rawMaterialListBean.setIngredientList(ingredientListBeanXES);

                        rawMaterialListBeans.add(rawMaterialListBean);
                        ingredientListBean.setRawMaterialList(rawMaterialListBeans);


                        // type picks the target list: 2 writes into PriceList, 3 into NearList,
                        // and any other value changes neither. location must be a valid index in
                        // the chosen list.
                        if (type == 2) {
                            PriceList.get(location).setRawMaterialList(rawMaterialListBeans);
                            PriceList.get(location).setIngredientList(ingredientListBeans1);
                        } else if (type == 3) {
                            NearList.get(location).setRawMaterialList(rawMaterialListBeans);
                            NearList.get(location).setIngredientList(ingredientListBeans1);
                        }
                    }


                    // All three result adapters are refreshed because they read the entry that was
                    // just replaced.
                    dialog.dismiss();
                    barAdapter.notifyDataSetChanged();
                    mainAdapter.notifyDataSetChanged();
                    extraAdapter.notifyDataSetChanged();

                }
            }
        });

        //展开/收起成分
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OpenOrClose == 0) {
                    tv_open.setText("收起成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartManagerResultActivity.this, R.drawable.icon_manger_ware_close);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);

                    OpenOrClose = 1;
                } else {
                    tv_open.setText("展开成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartManagerResultActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);

                    OpenOrClose = 0;
                }
                // The adapter receives 1 to show ingredients and 0 to hide them.
                adapterRight.setUnCheck(OpenOrClose);
            }
        });

        //点击按照价格排序
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price order goes ascending from the default or descending state, and descending
                // otherwise. Choosing it resets the time, name and ingredient sort states.
                if (PriceType == 0 || PriceType == 2) {
                    PriceType = 1;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;

                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);

                    // Only listBeansFirst is sorted, and every price in it must parse as a number.
                    // listBeansTwo is appended after it in its existing order, in both directions.
                    Collections.sort(listBeansFirst, new YuanCompartors());

                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                } else {
                    PriceType = 2;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;

                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);

                    Collections.sort(listBeansFirst, new YuanCompartors());
                    // Descending is the ascending sort reversed, so items with equal prices also
                    // swap their relative order.
                    Collections.reverse(listBeansFirst);

                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                }

                tv_ware_price.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                iv_cf_up.setImageResource(R.drawable.icon_search_up);
                iv_cf_down.setImageResource(R.drawable.icon_search_down);

                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        //点击按照选定成分排序
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ingredient order goes ascending from the default or descending state, and
                // descending otherwise. It resets only PriceType.
                if (cfType == 0 || cfType == 2) {
                    cfType = 1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);

                    // Unlike price order, the ingredient sort covers the whole of listBeans.
                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
                    } else {
                        for (int i = 0; i < listBeans.size(); i++) {
                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            // The master ingredient of every item is overwritten in place. The new
                            // value stays on the shared beans after the dialog closes.
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans, new CFCompartor());
                    }

                } else {
                    cfType = 2;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down_select);

                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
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
                        Collections.sort(listBeans, new CFCompartor());
                    }

                    // Descending ingredient order is the ascending sort reversed.
                    Collections.reverse(listBeans);
                }
                tv_cf.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);

                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });

        //搜索筛选
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored list is reloaded on every text change, so selection flags set here
                // apply only to this fresh copy. Items are matched to selectBean by id.
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", SmartManagerResultActivity.this);

                if (s.length() != 0) {
                    editString = s.toString();
                    SearchList.clear();

                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                        // Name and price are matched case-sensitively, and ingredient names ignore
                        // case. The break adds a material at most once even if several ingredients
                        // match.
                        if (ReserveBeans.get(i).getName().contains(s.toString()) || ReserveBeans.get(i).getPrice().contains(s.toString())) {
                            SearchList.add(ReserveBeans.get(i));
                        } else {
                            for (int j = 0; j < ReserveBeans.get(i).getIngredientList().size(); j++) {
                                if (ReserveBeans.get(i).getIngredientList().get(j).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    SearchList.add(ReserveBeans.get(i));
                                    break;
                                }
                            }
                        }
                    }
                    adapterRight.setList(SearchList);
                } else {
                    // Empty text clears the search term and shows the whole stored list.
                    editString = null;

                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                    }
                    adapterRight.setList(ReserveBeans);
                }
                // Search results ignore the current sort, so every sort indicator is drawn as
                // unselected. PriceType and cfType keep their values.
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                iv_cf_up.setImageResource(R.drawable.icon_search_up);
                iv_cf_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.notifyDataSetChanged();
            }
        });

        //重置
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With pos 0, only the first collection's items are unselected; otherwise every
                // collection's items are unselected.
                if (pos == 0) {
                    selectBean.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < selectBean.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                }else {
                    for (int i = 0; i < selectBean.size(); i++) {
                        listBeans.get(i).setSelect(false);
                        selectBean.remove(i);
                        for (int j = 0; j < selectBean.size(); j++) {
                            listBeans.get(j).setSelect(false);
                            selectBean.remove(j);
                        }
                    }
                    // This final clear guarantees selectBean is empty whatever the loops above
                    // removed.
                    selectBean.clear();

                    for (int i = 0; i < collectionBeans.size(); i++) {
                        for (int j = 0; j < collectionBeans.get(i).getRawMaterialList().size(); j++) {
                            collectionBeans.get(i).getRawMaterialList().get(j).setSelect(false);
                        }
                    }
                }
                tv_save.setText("确定");
                adapterRight.notifyDataSetChanged();
                // After a reset the clear button hides and the save label returns to "确定".
                tv_all_clear.setVisibility(View.GONE);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //使得点击对话框外部不消失对话框
        Window dialogWindow = dialog.getWindow();
        //获取对话框所在的窗体
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗体的属性
        lp.width = -1;
        //设置宽度
        lp.height = -1;
        //设置高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //将属性设置给窗体
        dialog.show();
        //显示对话框
    }


}
