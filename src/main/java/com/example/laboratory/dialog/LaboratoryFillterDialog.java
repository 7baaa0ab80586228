/*
 * Builds a bottom-anchored filter sheet where the user picks up to five product keywords, up to
 * five ingredient rows with optional min and max text, up to five shipping districts and one time
 * type, all drawn from the ConditionListBean given to setData. setData must be called after the
 * dialog's onCreate has run, because initData writes adapters into the view binding created there.
 * initData builds four adapters whose row callbacks edit shared working state: keywordsTempList,
 * ingredientTempList, the id list addresss with its counter disCount, and mSelectedTime. The
 * confirm button validates that state, copies it into snapshot lists and, after a 300 ms delay,
 * passes them to OnSetOKLisener.onOk and dismisses. check rebuilds the working state and every
 * adapter from those snapshots or from the first saved filter label.
 */
package com.example.laboratory.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.laboratory.R;
import com.example.laboratory.base.FillterLabelBean;
import com.example.laboratory.databinding.DialogLaboratoryScreenLayoutBinding;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.IngredientsBean;
import com.galvalio.common.bean.KeyWordsBean;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DecimalInputTextWatcher;
import com.galvalio.common.utils.InputFilterMinMax;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.MyExitLengthFilter;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 备注:	筛选
 */
public class LaboratoryFillterDialog extends Dialog {

    /**
     * Assigned in onCreate and null before it, so setData, check and every click handler depend on
     * the dialog having been created first.
     */
    private DialogLaboratoryScreenLayoutBinding binding;

    //搜索条件
    private ConditionListBean mBean;

    //点击确定回调
    private OnSetOKLisener lisener;

    //已选发货地点id
    private List<String> addresss = new ArrayList();

    //设置类型确定时间
    private ConditionListBean.TimeType mSelectedTime = new ConditionListBean.TimeType();

    //adapter
    private AAComAdapter<AddressInfoBean> addAdapter;
    /**
     * These three adapters and addAdapter are replaced on every initData call, which happens from
     * setData and from the reset button, so references to an older adapter stop reaching the
     * screen.
     */
    private AAComAdapter<ConditionListBean.TimeType> timeAdapter;
    private AAComAdapter<IngredientsBean> ingredientAdapter;
    private AAComAdapter<KeyWordsBean> keywordsAdapter;

    //发货地点是否展开
    private boolean addressIsOpen = false;

    //发货地点拷贝是否展开过
    private boolean tempAddressIsOpen = false;

    //是否点击了重置
    private boolean isReset = false;

    public LaboratoryFillterDialog(Context context) {
        super(context);
    }

    public LaboratoryFillterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LaboratoryFillterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 设置初始数据
     */
    public void setData(ConditionListBean bean) {
        // The bean is kept because the click handlers, check and resetAddress all read its
        // district and time-type lists later. The select flags on those list items are changed in
        // place, so mBean itself records the current selection.
        this.mBean = bean;
        this.initData(bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sheet takes the full device width and 77 percent of the device height and is pinned
        // to the bottom edge; for example, a 2000 px tall screen gives a height of (int) (2000 *
        // 0.77) = 1540 px.
        binding = DialogLaboratoryScreenLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = BusinessUtils.getDeviceWidth(getContext());
        lp.height = (int) (BusinessUtils.getDeviceHeight(getContext()) * 0.77);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // initView only preselects the save toggle. It must run after the binding exists, and
        // initEvent must follow it so that the listeners are attached to the inflated views.
        initView();
        initEvent();
    }

    /**
     * Points at whichever keyword, ingredient name, min or max field currently has focus, set by
     * the focus listeners in initData and cleared when that field loses focus; a tap on empty
     * space uses it to drop focus before hiding the keyboard.
     */
    private EditText focusEd = null;

    private void initEvent() {

        //点击空白处清除焦点并隐藏键盘
        binding.clContet.setOnClickListener(view -> {
            if (null != focusEd) {
                focusEd.clearFocus();
            }
            KeyBoardUtil.hideSoftInput(binding.clContet);
        });

        // A tap on the scroll container goes through the same handler as a tap on the content
        // area, so both clear focus and hide the keyboard.
        binding.clScrollView.setOnClickListener(view -> binding.clContet.callOnClick());
        //保存筛选
        binding.tvSaveFillter.setOnClickListener(view -> {
            // Flips the save toggle and swaps its start drawable to match. The selected state
            // later becomes onOk's isCollection argument and decides whether confirm checks the
            // stored label count.
            binding.tvSaveFillter.setSelected(!binding.tvSaveFillter.isSelected());
            if (binding.tvSaveFillter.isSelected()) {
                binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_checked), null, null, null);
            } else {
                binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_unchecked), null, null, null);
            }
        });
        //收起地址
        binding.ivAddressStatus.setOnClickListener(view -> {
            // The collapse icon acts only while the district list is expanded. It rotates back to
            // 0 over 220 ms, and only when that animation ends does it hide and clear
            // addressIsOpen, so the flag stays true until then.
            if (addressIsOpen) {
                binding.ivAddressStatus
                        .animate()
                        .rotation(0)
                        .setDuration(220L)
                        .withEndAction(() -> {
                            binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                            addressIsOpen = false;
                        })
                        .start();

                // When districts are selected, every district's flag is first rebuilt from
                // addresss. The list then shows the collapsed layout: with more than eight
                // districts, indices 0 to 6 are followed by an id "-1" placeholder that renders as
                // "more". For example, 12 districts give 8 cells. A selected district at index 7
                // or later keeps its flag but is hidden until the list is expanded again.
                if (null != addresss && addresss.size() > 0) {
                    List<AddressInfoBean> list = new ArrayList<>();
                    for (AddressInfoBean addressInfoBean : mBean.getDistrict()) {
                        if (StringUtil.isNotEmpty(addressInfoBean.getId()) && addresss.contains(addressInfoBean.getId())) {
                            addressInfoBean.setSelect(true);
                        } else {
                            addressInfoBean.setSelect(false);
                        }
                    }
                    if (mBean.getDistrict().size() > 8) {
                        for (int i = 0; i < 8; i++) {
                            if (i == 7) {
                                AddressInfoBean map = new AddressInfoBean();
                                map.setId("-1");
                                list.add(map);
                            } else {
                                list.add(mBean.getDistrict().get(i));
                            }
                        }
                    } else {
                        list.addAll(mBean.getDistrict());
                    }
                    addAdapter.resetData(list);
                } else {
                    // With no district selected, resetAddress rebuilds the same collapsed layout
                    // and clears the flags of the visible districts.
                    resetAddress();
                }
            }
        });
        //关闭
        binding.ivLaboratoryDialogClose.setOnClickListener(view -> dismiss());

        //添加成分
        binding.llLaboratoryAddIngredient.setOnClickListener(view -> {
            // The add button refuses a sixth ingredient row with a toast. Otherwise a new row is
            // appended and the adapter is reloaded from the same working list.
            if (null != ingredientTempList && ingredientTempList.size() == 5) {
                ToastUtils.show(getContext(), "成分不可超过5个");
                return;
            }
            ingredientTempList.add(new IngredientsBean(true, ingredientTempList.size()));
            ingredientAdapter.resetData(ingredientTempList);
        });

        //添加关键字
        binding.llLaboratoryAddSearch.setOnClickListener(view -> {
            // Keywords use the same five-row cap, and each new row starts with an empty name.
            if (null != keywordsTempList && keywordsTempList.size() == 5) {
                ToastUtils.show(getContext(), "产品关键字不可超过5个");
                return;
            }
            keywordsTempList.add(new KeyWordsBean("", false));
            keywordsAdapter.resetData(keywordsTempList);
        });

        //重置
        binding.tvLaboratoryDialogReset.setOnClickListener(view -> {

            // Reset clears the selected district ids, the district counter, the keyword rows and
            // the chosen time. initData then recreates every adapter from mBean, which also clears
            // the district and time select flags and leaves one blank keyword row and one blank
            // ingredient row. isReset stays true until the next confirm decides it again.
            isReset = true;
            //重置数据
            addresss.clear();
            disCount = 0;
            addressIsOpen = false;
            keywordsTempList.clear();
            mSelectedTime = null;
            initData(mBean);

            binding.nestScrollView.smoothScrollTo(0, 0);
            binding.tvSaveFillter.setSelected(true);
            binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_checked), null, null, null);

        });

        //确定
        binding.clLaboratoryDialogOk.setOnClickListener(view -> {

            // With no listener set, confirm does nothing: it runs no validation and leaves the
            // dialog open.
            if (null == lisener) {
                return;
            }
            //校验关键字
            if (keywordsTempList.size() > 1) {
                CollectionUtils.filter(keywordsTempList, keyWordsBean -> !TextUtils.isEmpty(keyWordsBean.getName()));
                isKeyCons = false;
                List<String> keyNames = CollectionUtils.newArrayList();
                CollectionUtils.forAllDo(keywordsTempList, (i, keyWordsBean) -> keyNames.add(keyWordsBean.getName()));
                CollectionUtils.forAllDo(keywordsTempList, (i, keyWordsBean) -> {
                    if (keyNames.contains(keyWordsBean.getName()) && keyNames.indexOf(keyWordsBean.getName()) != i) {
                        keyWordsBean.setIsSame(true);
                        keywordsTempList.get(keyNames.indexOf(keyWordsBean.getName())).setIsSame(true);
                        isKeyCons = true;
                    } else {
                        keyWordsBean.setIsSame(false);
                    }
                });
                keywordsAdapter.resetData(keywordsTempList);
                if (isKeyCons) {
                    ToastUtils.show(getContext(), "产品名称重复，请重新填写");
                    return;
                }
            }

            // Once the keywords pass, every same-name flag is cleared so the beans handed on carry
            // no warning state.
            CollectionUtils.forAllDo(keywordsTempList, (i, bean) -> bean.setIsSame(false));

            // Every ingredient row without a name is removed, including rows where only min or max
            // was typed. For example, a row with min 1 and an empty name is dropped.
            Iterator<IngredientsBean> iterator = ingredientTempList.iterator();
            while (iterator.hasNext()) {
                IngredientsBean ingredientsBean = iterator.next();
                if (TextUtils.isEmpty(ingredientsBean.getName()) && TextUtils.isEmpty(ingredientsBean.getMin()) && TextUtils.isEmpty(ingredientsBean.getMax())) {
                    iterator.remove();
                } else {
                    if (TextUtils.isEmpty(ingredientsBean.getName())) {
                        iterator.remove();
                    }
                }
            }

            //校验数据
            isCons = false;
            // Ingredient names are checked for duplicates the same way as keywords: temp holds the
            // names in row order, each row's repetition flag is cleared first, and a later row
            // with the same name flags both itself and the first row that has that name.
            if (ingredientTempList.size() > 1) {
                temp = new ArrayList<String>();
                isCons = false;
                temp.clear();
                for (IngredientsBean ingredientsBean : ingredientTempList) {
                    temp.add(ingredientsBean.getName());
                }
                if (temp.size() > 0) {
                    for (int i = 0; i < ingredientTempList.size(); i++) {
                        ingredientTempList.get(i).setRepetition(false);
                        if (StringUtil.isNotEmpty(ingredientTempList.get(i).getName()) && temp.contains(ingredientTempList.get(i).getName()) && temp.indexOf(ingredientTempList.get(i).getName()) != i) {
                            ingredientTempList.get(i).setRepetition(true);
                            ingredientTempList.get(temp.indexOf(ingredientTempList.get(i).getName())).setRepetition(true);
                            isCons = true;
                        }
                    }
                }
                ingredientAdapter.resetData(ingredientTempList);
            }

            // Duplicate ingredient names stop the confirm here, leaving the flagged rows drawn
            // with the red background.
            if (isCons) {
                ToastUtils.show(getContext(), "成分名称重复，请重新填写");
                return;
            }
            // The snapshot receives new beans copied field by field, so later edits to the working
            // rows do not change it. The same list instance is passed to onOk every time and is
            // refilled by the next confirm or check.
            if (null == tempIngredientLists) {
                tempIngredientLists = new ArrayList<>();
            }
            tempIngredientLists.clear();
            CollectionUtils.forAllDo(ingredientTempList, (i, bean) -> {
                IngredientsBean ingredientsBean = new IngredientsBean();
                ingredientsBean.setName(bean.getName());
                ingredientsBean.setMin(bean.getMin());
                ingredientsBean.setMax(bean.getMax());
                ingredientsBean.setRepetition(false);
                ingredientsBean.setId(bean.getId());
                // 是否需要显示删除图标
                ingredientsBean.setIsCanDel(true);
                tempIngredientLists.add(ingredientsBean);
            });
            //筛选地点
            if (null == tempAddresss) {
                tempAddresss = new ArrayList<>();
            }
            tempAddresss.clear();
            // The district snapshot keeps mBean's district order and includes each district whose
            // id is in addresss. The beans themselves are shared with mBean, not copied.
            CollectionUtils.forAllDo(mBean.getDistrict(), (i, bean) -> {
                if (addresss.contains(bean.getId())) {
                    tempAddresss.add(bean);
                }
            });

            //清空无作用数据
            CollectionUtils.filter(ingredientTempList, item -> !TextUtils.isEmpty(item.getName()));
            CollectionUtils.filter(keywordsTempList, item -> !TextUtils.isEmpty(item.getName()));

            // searchsTemp holds the same keyword beans as the working list after blank rows have
            // been filtered out.
            searchsTemp.clear();
            searchsTemp.addAll(keywordsTempList);

            // When no keyword, ingredient, district or time is chosen, isReset is set to true for
            // the listener. Otherwise, with the save toggle on, the saved labels stored as JSON
            // under FILLTER_LABEL are counted before anything is delivered.
            if (ingredientTempList.size() == 0 && keywordsTempList.size() == 0 && null == mSelectedTime && addresss.size() == 0) {
                isReset = true;
            } else {
                isReset = false;
                if (binding.tvSaveFillter.isSelected()) {
                    String fillterLabel = SpUtils.getString(getContext(), "FILLTER_LABEL", "");
                    if (StringUtil.isNotEmpty(fillterLabel)) {
                        List<FillterLabelBean> list = GsonUtils.fromJson(fillterLabel, new TypeToken<List<FillterLabelBean>>() {
                        }.getType());
                        // With ten or more saved labels, a delete-label dialog is opened instead
                        // of delivering. Each list gets back at least one blank row so the editor
                        // remains usable after the blank rows were filtered out above.
                        if (list.size() >= 10) {
                            DeleteFillterLabelDialog dialog = new DeleteFillterLabelDialog(ActivityUtils.getTopActivity(), R.style.NormalDialogStyle);
                            dialog.show();
                            dialog.setType(-1);

                            if (ingredientTempList.size() == 0) {
                                ingredientTempList.add(new IngredientsBean(true, 0));
                            }
                            if (keywordsTempList.size() == 0) {
                                keywordsTempList.add(new KeyWordsBean("", false));
                            }
                            ingredientAdapter.resetData(ingredientTempList);
                            keywordsAdapter.resetData(keywordsTempList);
                            return;
                        }
                    }
                }
            }

            // Records whether the district list was expanded at the moment of confirming.
            tempAddressIsOpen = addressIsOpen;
            // The loading indicator is shown and the button is dimmed and disabled for the 300 ms
            // delay, which blocks a second tap. The delayed task delivers the snapshots, clears
            // isReset, dismisses and then restores the button.
            binding.gifLoading.setVisibility(View.VISIBLE);
            binding.clLaboratoryDialogOk.setAlpha(0.8f);
            binding.clLaboratoryDialogOk.setEnabled(false);
            binding.clLaboratoryDialogOk.postDelayed(() -> {
                lisener.onOk(binding.tvSaveFillter.isSelected(), isReset, searchsTemp, tempIngredientLists, tempAddresss, mSelectedTime);
                isReset = false;
                dismiss();
                binding.gifLoading.setVisibility(View.GONE);
                binding.clLaboratoryDialogOk.setAlpha(1f);
                binding.clLaboratoryDialogOk.setEnabled(true);
            }, 300);

        });

    }

    //最终集合
    private List<IngredientsBean> ingredientTempList;

    /**
     * Holds the ingredient names in the same order as ingredientTempList, so an indexOf result
     * there is also a row index.
     */
    private List<String> temp;
    //成分是否重复
    private boolean isCons = false;

    //创建临时添加成分集合
    private List<IngredientsBean> tempIngredientLists;

    //创建临时添加地点集合
    private List<AddressInfoBean> tempAddresss;

    //创建临时添加关键字集合
    private List<KeyWordsBean> searchsTemp = new ArrayList<KeyWordsBean>();

    /**
     * The list addAdapter is showing after initData, filled either with the collapsed layout or,
     * after a "more" tap, with every district.
     */
    private List<AddressInfoBean> addressTempList;

    //是否关键字重复
    private boolean isKeyCons = false;
    private String tempKey = "";
    //最终关键字集合
    private List<KeyWordsBean> keywordsTempList = new ArrayList<KeyWordsBean>();

    /**
     * Rebuilds the whole editor from the bean. Each adapter starts with an empty list and then
     * gets its initial rows: one blank keyword, districts and time types with all flags cleared,
     * and one blank ingredient row.
     */
    private void initData(ConditionListBean mBean) {
        //搜索关键字
        keywordsAdapter = new AAComAdapter<KeyWordsBean>(getContext(), R.layout.item_fillter_search_key, new ArrayList(), false) {
            @Override
            public void convert(AAViewHolder holder, KeyWordsBean bean) {

                ImageView ivDelete = holder.getImage(R.id.iv_delete);
                EditText etSearch = holder.getView(R.id.et_laboratory_search_content);
                // A keyword name is capped at 10 characters, and the filter's callback shows a
                // toast when that limit is reached.
                etSearch.setFilters(new InputFilter[]{new MyExitLengthFilter(10, getContext(), (maxLength, source) ->
                        ToastUtils.show(getContext(), "产品名称已达字数上限"))});

                // The text is set before this row's watcher is attached, so setting the text does
                // not feed back into the list through that watcher.
                etSearch.setText(bean.getName());
                // isSame is set by confirm's duplicate check and draws the field with the red
                // background and hint-coloured text.
                if (bean.getIsSame()) {
                    etSearch.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_ff0000));
                    etSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorHint));
                } else {
                    etSearch.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                    etSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }
                // Focusing a flagged field restores the normal look and clears the bean's flag, so
                // the warning disappears as soon as the user starts correcting it.
                etSearch.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        focusEd = etSearch;
                        etSearch.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                        etSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                        keywordsTempList.get(holder.getPosition()).setIsSame(false);
                    } else {
                        focusEd = null;
                    }
                });
                etSearch.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        CustomTextWatcher.super.afterTextChanged(editable);
                        // Each edit is written into keywordsTempList at the holder's current
                        // position, keeping that list as the source confirm reads from.
                        keywordsTempList.get(holder.getPosition()).setName(editable.toString());
                    }
                });
                ivDelete.setOnClickListener(view -> {
                    // Deleting the only remaining keyword row blanks its name instead of removing
                    // it, so the list always keeps at least one row.
                    if (keywordsTempList.size() == 1) {
                        keywordsTempList.get(0).setName("");
                    } else {
                        keywordsTempList.remove(holder.getPosition());
                    }
                    keywordsAdapter.resetData(keywordsTempList);
                });
            }
        };

        keywordsTempList.clear();
        keywordsTempList.add(new KeyWordsBean("", false));
        binding.rlSearchs.setAdapter(keywordsAdapter);
        keywordsAdapter.resetData(keywordsTempList);
        addressTempList = new ArrayList<>();

        // District cells use the same layout as time cells. A bean with id "-1" is the placeholder
        // cell, shown as "more" with an arrow.
        addAdapter = new AAComAdapter<AddressInfoBean>(getContext(), R.layout.sx_item_layout, new ArrayList(), false) {
            @Override
            public void convert(AAViewHolder holder, AddressInfoBean bean) {

                LinearLayout llMain = holder.getLine(R.id.ll_main);
                TextView tvName = holder.getTV(R.id.tv_name);
                ImageView ivMore = holder.getImage(R.id.iv_more);
                if (bean.isSelect()) {
                    llMain.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tvName.setTextColor(getContext().getResources().getColor(R.color.color_3d64ff));
                } else {
                    llMain.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tvName.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                }

                llMain.setVisibility(View.VISIBLE);
                tvName.setText(bean.getName());
                if ("-1".equals(bean.getId())) {
                    tvName.setText("更多");
                    ivMore.setVisibility(View.VISIBLE);
                } else {
                    ivMore.setVisibility(View.GONE);
                }

                llMain.setOnClickListener(view -> {
                    if ("-1".equals(bean.getId())) {//动态更多功能

                        // Tapping "more" fills the display list with every district, walking
                        // backwards so that removing "-1" entries never skips an index, and marks
                        // each real one as shown. It then sets addressIsOpen and rotates the icon
                        // to 180 degrees, making it visible when the animation starts.
                        addressTempList.clear();
                        addressTempList.addAll(mBean.getDistrict());
                        if (null != addAdapter) {
                            for (int j = addressTempList.size() - 1; j >= 0; j--) {
                                if ("-1".equals(addressTempList.get(j).getId())) {
                                    addressTempList.remove(j);
                                } else {
                                    addressTempList.get(j).setShow(true);
                                }
                            }
                            addAdapter.resetData(addressTempList);
                            addressIsOpen = true;
                        }
                        binding.ivAddressStatus.animate().rotation(180).setDuration(220L)
                                .withStartAction(() -> binding.ivAddressStatus.setVisibility(View.VISIBLE)).start();

                    } else {
                        //处理
                        if (null != addAdapter) {
                            // The tapped district is found by id in the displayed list and
                            // toggled. Selecting is refused with a toast once disCount reaches 5,
                            // but deselecting is always allowed; for example, at 5 selections,
                            // tapping a selected cell brings the count down to 4.
                            for (int i = 0; i < addAdapter.getList().size(); i++) {
                                if (bean.getId().equals(addAdapter.getList().get(i).getId())) {//找到被操作位置
                                    if (bean.isSelect()) {
                                        addAdapter.getList().get(i).setSelect(false);
                                        disCount--;
                                    } else {
                                        if (disCount == 5) {
                                            ToastUtils.show(getContext(), "发货地条件不可超过5个");
                                            return;
                                        } else {
                                            addAdapter.getList().get(i).setSelect(true);
                                            disCount++;
                                        }
                                    }
                                    break;
                                }
                            }
                            // The new flags are copied back onto mBean's districts by matching
                            // ids, so collapsing, expanding or check later shows the same
                            // selection.
                            for (int j = 0; j < mBean.getDistrict().size(); j++) {
                                for (int i = 0; i < addAdapter.getList().size(); i++) {
                                    if (mBean.getDistrict().get(j).getId().equals(addAdapter.getList().get(i).getId())) {
                                        mBean.getDistrict().get(j).setSelect(addAdapter.getList().get(i).isSelect());
                                        break;
                                    }
                                }
                            }

                            // addresss mirrors the selection as a list of ids with no duplicates,
                            // and confirm and the collapse handler both read it.
                            if (bean.isSelect()) {
                                if (!addresss.contains(bean.getId())) {
                                    addresss.add(bean.getId());
                                }
                            } else {
                                if (addresss.contains(bean.getId())) {
                                    addresss.remove(bean.getId());
                                }
                            }
                            addAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        };
        binding.cgvLaboratoryAddressData.setAdapter(addAdapter);
        // On first load every district flag is cleared. With more than eight districts, the first
        // seven plus the "more" placeholder are shown and the collapse icon is hidden; otherwise
        // all districts are shown and the icon is visible.
        if (null != mBean.getDistrict() && mBean.getDistrict().size() > 0) {
            for (AddressInfoBean map : mBean.getDistrict()) {
                map.setSelect(false);
            }
            if (mBean.getDistrict().size() > 8) {
                binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                for (int i = 0; i < 8; i++) {
                    if (i == 7) {
                        AddressInfoBean map = new AddressInfoBean();
                        map.setId("-1");
                        addressTempList.add(map);
                    } else {
                        addressTempList.add(mBean.getDistrict().get(i));
                    }
                }
            } else {
                binding.ivAddressStatus.setVisibility(View.VISIBLE);
                addressTempList.addAll(mBean.getDistrict());
            }
            addAdapter.resetData(addressTempList);
        }


        //时间类型
        List<ConditionListBean.TimeType> timeTempList = new ArrayList<>();
        // Time types are single-select. A bean whose value is "-1" is the "more" placeholder.
        timeAdapter = new AAComAdapter<ConditionListBean.TimeType>(getContext(), R.layout.sx_item_layout, new ArrayList(), false) {
            @Override
            public void convert(AAViewHolder holder, ConditionListBean.TimeType bean) {
                LinearLayout llMain = holder.getLine(R.id.ll_main);
                TextView tvName = holder.getTV(R.id.tv_name);
                ImageView ivMore = holder.getImage(R.id.iv_more);
                if (bean.isSelect()) {
                    llMain.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tvName.setTextColor(getContext().getResources().getColor(R.color.color_3d64ff));
                } else {
                    llMain.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tvName.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                }

                llMain.setVisibility(View.VISIBLE);
                tvName.setText(bean.getName());
                if ("-1".equals(bean.getValue())) {
                    tvName.setText("更多");
                    ivMore.setVisibility(View.VISIBLE);
                } else {
                    ivMore.setVisibility(View.GONE);
                }

                llMain.setOnClickListener(view -> {
                    if ("-1".equals(bean.getValue())) {//动态更多功能
                        // "more" swaps the display list for the full time-type list and marks the
                        // bean's times as shown.
                        timeTempList.clear();
                        timeTempList.addAll(mBean.getTimeType());
                        if (null != timeAdapter) {
                            mBean.setTimesIsShow(true);
                            timeAdapter.resetData(timeTempList);
                        }
                    } else {
                        //处理
                        if (null != timeAdapter) {

                            // The tapped type's flag is inverted and every other type is cleared,
                            // so at most one stays selected; a second tap on the chosen type
                            // clears it.
                            CollectionUtils.forAllDo(timeTempList, (i, item) -> {
                                if (bean.getValue().equals(item.getValue())) {
                                    item.setSelect(!bean.isSelect());
                                } else {
                                    item.setSelect(false);
                                }
                            });
                            // mBean's time types get the same single-select state, compared by
                            // value.
                            CollectionUtils.forAllDo(mBean.getTimeType(), (j, type) -> type.setSelect(bean.isSelect() && bean.getValue().equals(type.getValue())));
                            if (bean.isSelect()) {
                                // mSelectedTime is a new TimeType copy with its select flag true,
                                // so later flag changes in the lists do not alter it. It becomes
                                // null when the tapped type ends up deselected.
                                mSelectedTime = new ConditionListBean.TimeType(bean.getName(), bean.getValue(), true);
                            } else {
                                mSelectedTime = null;
                            }
                            timeAdapter.resetData(timeTempList);
                        }
                    }
                });

            }
        };
        binding.cgvLaboratoryTimeData.setAdapter(timeAdapter);
        if (null != mBean.getTimeType() && mBean.getTimeType().size() > 0) {
            CollectionUtils.forAllDo(mBean.getTimeType(), (i, item) -> item.setSelect(false));

            // With more than eight time types, indices 0 to 6 are shown, index 7 becomes the
            // "more" placeholder with value "-1", and the rest are skipped; for example, 10 types
            // give 8 cells.
            if (mBean.getTimeType().size() > 8) {
                CollectionUtils.forAllDo(mBean.getTimeType(), (i, item) -> {
                    if (i == 7) {
                        timeTempList.add(new ConditionListBean.TimeType("更多", "-1", false));
                    } else if (i < 7) {
                        timeTempList.add(item);
                    }
                });
            } else {
                timeTempList.addAll(mBean.getTimeType());
            }
            timeAdapter.resetData(timeTempList);
        }



        // A new list is created here, so a reset drops every ingredient row typed before it.
        ingredientTempList = new ArrayList<IngredientsBean>();
        //成分列表
        ingredientAdapter = new AAComAdapter<IngredientsBean>(getContext(), R.layout.item_ingredient_layout, new ArrayList(), false) {
            @Override
            public void convert(AAViewHolder holder, IngredientsBean bean) {

                EditText etName = holder.getView(R.id.et_name);
                EditText etMin = holder.getView(R.id.et_min);
                EditText etMax = holder.getView(R.id.et_max);
                ImageView ivDelete = holder.getView(R.id.iv_delete);

                if (bean.getRepetition()) {
                    etName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_ff0000));
                    etName.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorHint));
                } else {
                    etName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                    etName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }
                etName.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        focusEd = etName;
                        etName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                        etName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                        // Focusing the name field clears that row's repetition warning in both the
                        // view and the bean.
                        ingredientTempList.get(holder.getPosition()).setRepetition(false);
                    } else {
                        focusEd = null;
                    }
                });
                etMin.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        focusEd = etMin;
                    } else {
                        focusEd = null;
                    }
                });
                etMax.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        focusEd = etMax;
                    } else {
                        focusEd = null;
                    }
                });
                if (StringUtil.isNotEmpty(bean.getName())) {
                    etName.setText(bean.getName());
                } else {
                    etName.setText("");
                }
                etName.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        CustomTextWatcher.super.afterTextChanged(editable);

                        // Name edits are written to the bean at the holder's current position in
                        // ingredientTempList.
                        ingredientTempList.get(holder.getPosition()).setName(editable.toString());
                    }
                });
                // With more than one row, the row bound to this item is removed. A
                // single remaining row at position 0 is blanked in place instead, so the list
                // never becomes empty.
                ivDelete.setOnClickListener(view -> {
                    if (null != ingredientTempList && ingredientTempList.size() > 0) {
                        if (ingredientTempList.size() > 1) {
                            // The keyboard is hidden before the row goes away, and the bean is
                            // matched by identity, so the removal does not depend on the holder
                            // position.
                            KeyBoardUtil.hiddenKeyBoard(getContext(), ivDelete);
                            for (int i = 0; i < ingredientTempList.size(); i++) {
                                if (bean == ingredientTempList.get(i)) {
                                    ingredientTempList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            if (holder.getPosition() == 0) {
                                ingredientTempList.get(0).setName("");
                                ingredientTempList.get(0).setMin("");
                                ingredientTempList.get(0).setMax("");
                                bean.setRepetition(false);
                                bean.setIsCanDel(true);
                                bean.setId(bean.getId());
                                ingredientAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        ingredientAdapter.resetData(ingredientTempList);
                    }
                });

                // Every row built in this file is marked deletable, so the delete icon is hidden
                // only for beans that arrive with isCanDel false.
                if (bean.getIsCanDel()) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }


                // An ingredient name is capped at 8 characters, and a toast appears when that
                // limit is reached.
                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, getContext(), (maxLength, source) ->
                        ToastUtils.show(getContext(), "成分名称已达字数上限"))});

                // Min and max use the same filter and decimal watcher settings. An emptied field
                // stores "" rather than null, and confirm treats that as blank.
                etMin.setFilters(new InputFilter[]{new InputFilterMinMax(4f, 0f, 10000f)});
                etMin.addTextChangedListener(new DecimalInputTextWatcher(etMin,3,true) {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);
                        if (StringUtil.isNotEmpty(etMin.getText().toString())) {
                            ingredientTempList.get(holder.getPosition()).setMin(editable.toString());
                        } else {
                            ingredientTempList.get(holder.getPosition()).setMin("");

                        }
                    }
                });

                etMax.setFilters(new InputFilter[]{new InputFilterMinMax(4f, 0f, 10000f)});
                etMax.addTextChangedListener(new DecimalInputTextWatcher(etMax,3,true) {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);

                        if (StringUtil.isNotEmpty(editable.toString())) {
                            ingredientTempList.get(holder.getPosition()).setMax(editable.toString());
                        } else {
                            ingredientTempList.get(holder.getPosition()).setMax("");
                        }
                    }
                });

                // Min and max text is set after their watchers are attached, so binding writes the
                // same value back into the bean at this position.
                if (StringUtil.isNotEmpty(bean.getMin())) {
                    etMin.setText(bean.getMin().toString());
                } else {
                    etMin.setText("");
                }
                if (StringUtil.isNotEmpty(bean.getMax())) {
                    etMax.setText(bean.getMax().toString());
                } else {
                    etMax.setText("");
                }
            }
        };
        // The editor starts with a single blank ingredient row.
        ingredientTempList.clear();
        ingredientTempList.add(new IngredientsBean(true, 0));
        binding.clvLaboratoryIngredientData.setAdapter(ingredientAdapter);
        ingredientAdapter.resetData(ingredientTempList);


    }

    /**
     * The save toggle starts selected, so a confirm is treated as a save unless the user turns it
     * off.
     */
    private void initView() {
        binding.tvSaveFillter.setSelected(true);
    }

    /**
     * Until a listener is set, the confirm button ignores taps.
     */
    public void setLisener(OnSetOKLisener lisener) {
        this.lisener = lisener;
    }

    //已选发货地点个数
    private int disCount = 0;

    //添加筛选标签后重置
    public void check(boolean isSelect, List<FillterLabelBean> fillterLabelDatas) {
        // With isSelect true, the snapshots are emptied and refilled from the first label, but
        // only when that label is marked selected. With false, the snapshots from the last confirm
        // are kept and only the icon changes. Either way, the working lists and views are rebuilt
        // from the snapshots below.
        binding.tvSaveFillter.setSelected(isSelect);
        if (isSelect) {
            binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_checked), null, null, null);
            searchsTemp.clear();
            if (null == tempAddresss) {
                tempAddresss = new ArrayList<>();
            }
            if (null == tempIngredientLists) {
                tempIngredientLists = new ArrayList<>();
            }
            tempIngredientLists.clear();
            tempAddresss.clear();
            mSelectedTime = null;

            // Only the first element of fillterLabelDatas is read, and only when its own select
            // flag is set; an empty list leaves all snapshots empty.
            if (fillterLabelDatas.size() > 0 && fillterLabelDatas.get(0).getIsSelect()) {
                FillterLabelBean fillterLabelData = fillterLabelDatas.get(0);
                //重置关键字
                if (fillterLabelData.getKeyWordsBeans().size() > 0) {
                    searchsTemp.addAll(fillterLabelData.getKeyWordsBeans());
                }
                //重置成分
                if (fillterLabelData.getIngredientsBeans().size() > 0) {
                    tempIngredientLists.addAll(fillterLabelData.getIngredientsBeans());
                }
                //重置发货地点
                if (fillterLabelData.getAddress().size() > 0) {
                    tempAddresss.addAll(fillterLabelData.getAddress());
                }
                if (null != fillterLabelData.getTimeT()) {
                    mSelectedTime = fillterLabelData.getTimeT();
                }
            }
        } else {
            binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_unchecked), null, null, null);
        }


        // disCount is recounted below from the restored districts, so the five-district cap keeps
        // applying after a restore.
        disCount = 0;
        //展示关键字-处理
        keywordsTempList.clear();
        if (searchsTemp.size() > 0) {
            // Keyword rows are rebuilt as new beans holding only the names, so editing them does
            // not touch the snapshot. With no keywords, a single blank row is shown.
            CollectionUtils.forAllDo(searchsTemp, (i, bean) -> keywordsTempList.add(new KeyWordsBean(bean.getName(), false)));
        } else {
            keywordsTempList.add(new KeyWordsBean("", false));
        }

        keywordsAdapter.resetData(keywordsTempList);

        //展示成分-处理
        if (null != tempIngredientLists && tempIngredientLists.size() > 0) {
            // Ingredient rows are copied field by field from the snapshot and marked deletable; an
            // empty snapshot gives one blank row.
            ingredientTempList.clear();
            for (IngredientsBean bean : tempIngredientLists) {
                IngredientsBean ingredientsBean = new IngredientsBean();
                ingredientsBean.setName(bean.getName());
                ingredientsBean.setMin(bean.getMin());
                ingredientsBean.setMax(bean.getMax());
                ingredientsBean.setRepetition(bean.getRepetition());
                ingredientsBean.setId(bean.getId());
                ingredientsBean.setIsCanDel(true);
                //是否需要显示删除图标
                ingredientTempList.add(ingredientsBean);
            }
            ingredientAdapter.resetData(ingredientTempList);
        } else {
            ingredientTempList.clear();
            ingredientTempList.add(new IngredientsBean(true, ingredientTempList.size()));
            ingredientAdapter.resetData(ingredientTempList);
        }

        //展示发货地点-处理
        if (null != tempAddresss && tempAddresss.size() > 0) {
            // Any restored district opens the list fully: every district is shown and the icon
            // sits visible at 180 degrees.
            addressIsOpen = true;
            tempAddressIsOpen = true;
            addresss.clear();
            CollectionUtils.forAllDo(tempAddresss, (i, bean) -> addresss.add(bean.getId()));
            List<AddressInfoBean> list = new ArrayList<>();

            for (AddressInfoBean addressInfoBean : mBean.getDistrict()) {
                if (StringUtil.isNotEmpty(addressInfoBean.getId()) && addresss.contains(addressInfoBean.getId())) {
                    addressInfoBean.setSelect(true);
                    // Each matching district adds one to disCount; for example, three restored ids
                    // leave room for two more selections.
                    disCount++;
                } else {
                    addressInfoBean.setSelect(false);
                }
            }
            if (tempAddressIsOpen) {
                list.addAll(mBean.getDistrict());
                binding.ivAddressStatus.setVisibility(View.VISIBLE);
                binding.ivAddressStatus.setRotation(180);
            } else {
                binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                binding.ivAddressStatus.setRotation(0);
                if (mBean.getDistrict().size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        if (i == 7) {
                            AddressInfoBean map = new AddressInfoBean();
                            map.setId("-1");
                            list.add(map);
                        } else {
                            list.add(mBean.getDistrict().get(i));
                        }
                    }
                } else {
                    list.addAll(mBean.getDistrict());
                }
                for (AddressInfoBean addressInfoBean : list) {
                    if (StringUtil.isNotEmpty(addressInfoBean.getId()) && addresss.contains(addressInfoBean.getId())) {
                        addressInfoBean.setSelect(true);
                    } else {
                        addressInfoBean.setSelect(false);
                    }
                }
            }
            addAdapter.resetData(list);
        } else {
            // With no restored districts, every flag is cleared, the icon is hidden at rotation 0
            // and the collapsed layout is rebuilt.
            addresss.clear();
            for (AddressInfoBean bean : mBean.getDistrict()) {
                bean.setSelect(false);
            }
            binding.ivAddressStatus.setRotation(0);
            binding.ivAddressStatus.setVisibility(View.INVISIBLE);
            resetAddress();
        }

        // The restored time is matched by value against mBean's types. The adapter then shows the
        // full type list rather than the collapsed one.
        if (null != mSelectedTime) {

            CollectionUtils.forAllDo(mBean.getTimeType(), (i, item) -> item.setSelect(mSelectedTime.getValue().equals(item.getValue())));

        } else {
            CollectionUtils.forAllDo(mBean.getTimeType(), (i, item) -> item.setSelect(false));
        }
        timeAdapter.resetData(mBean.getTimeType());

    }

    //重置地址
    private void resetAddress() {
        // Rebuilds the collapsed district layout. With more than eight districts, the first seven
        // have their flags cleared and are followed by the "more" placeholder; with eight or
        // fewer, all districts are shown and their flags are left untouched.
        List<AddressInfoBean> list = new ArrayList<>();
        if (mBean.getDistrict().size() > 8) {
            for (int i = 0; i < 8; i++) {
                if (i == 7) {
                    AddressInfoBean map = new AddressInfoBean();
                    map.setId("-1");
                    list.add(map);
                } else {
                    mBean.getDistrict().get(i).setSelect(false);
                    list.add(mBean.getDistrict().get(i));
                }
            }
        } else {
            list.addAll(mBean.getDistrict());
        }
        addAdapter.resetData(list);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window closes, so it does not stay on screen over the
        // host.
        KeyBoardUtil.hideSoftInput(binding.clContet);
        super.dismiss();
    }

    /**
     * Called once per successful confirm, from the delayed task. The lists it receives are the
     * dialog's own snapshot instances, which the next confirm or check clears and refills.
     */
    public interface OnSetOKLisener {
        /**
         * 点击确定回调
         *
         * @param isCollection 是否保存筛选
         * @param isReset      是否重置
         * @param keywords     关键字
         * @param ingredients  成分
         * @param addresses    发货地
         * @param time         时间类型
         */
        void onOk(boolean isCollection, boolean isReset, List<KeyWordsBean> keywords, List<IngredientsBean> ingredients, List<AddressInfoBean> addresses, ConditionListBean.TimeType time);
    }
}
