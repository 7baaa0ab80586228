/*
 * Runs a bottom-sheet dialog for editing market filter conditions: product keywords, ingredient
 * rows with min and max bounds, selectable addresses, and, for type 0 only, selectable industries.
 * setData must be called to use it. setData calls show() first, so onCreate has built the binding
 * and adapters. It then copies the MarketSxBean lists into working lists, and the adapters edit
 * those lists. Selected addresses and industries are tracked as id and name lists. On confirm, the
 * code checks for duplicates, drops blank rows and checks the saved-filter count in SpUtils. After
 * a 200 ms delay it writes the results into the bean and calls OnSetOKLisener. resetData puts the
 * working state back to one blank keyword row, one blank ingredient row and no selections.
 */
package co.zenratra.www.fragment.market;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.databinding.DialogMarketFillterBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.laboratory.base.FillterLabelBean;
import com.example.laboratory.dialog.DeleteFillterLabelDialog;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.IndustryBean;
import com.galvalio.common.bean.IngredientsBean;
import com.galvalio.common.bean.KeyWordsBean;
import com.galvalio.common.bean.MarketSxBean;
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
 * The adapters show and edit the *TempList working copies, and the delayed confirm task copies
 * those copies into mBean. Address and industry select flags work differently: the expand and
 * collapse paths put mBean's own district and industry objects into the adapters, so toggling a
 * cell there changes the bean's objects directly.
 */
public class MarketFillterDialog extends AppCompatDialog {
    private DialogMarketFillterBinding binding;
    private AAComAdapter<KeyWordsBean> keywordsAdapter; //产品关键字adapter
    private AAComAdapter<IngredientsBean> ingredientAdapter; //成分适配器
    private AAComAdapter<AddressInfoBean> addAdapter;
    private AAComAdapter<IndustryBean> hyAdapter;
    private OnSetOKLisener lisener;
    /**
     * Ids of the selected addresses. The five-address limit counts this list, and it is handed to
     * the bean as district ids on confirm.
     */
    private List<String> addressStr = new ArrayList<>();
    /**
     * Industries are tracked by name, not id. This list holds the selected names and feeds the
     * same five-item limit and the confirm step.
     */
    private List<String> industryStr = new ArrayList<>();
    /**
     * Rebuilt from the non-blank keyword names just before the confirm task runs.
     */
    private List<String> nameStr = new ArrayList<>();
    /**
     * True while the full address list is shown. setData also sets it when any district is already
     * selected, so that the selection is not hidden behind the "更多" cell. The collapse arrow does
     * nothing while it is false.
     */
    private boolean addressIsOpen = false;
    private boolean industryIsOpen = false;
    /**
     * Passed to the listener as the reset flag. Confirm sets it to true when no keyword,
     * ingredient, address or industry condition remains, and clears it after the listener has run.
     */
    private boolean isReset = false;
    /**
     * Duplicate-name flags set during confirm: isCons for ingredients, isKeyCons for keywords.
     * Either one stops the confirm with a toast.
     */
    private boolean isCons = false;
    private boolean isKeyCons = false;
    private String tempKey = "";
    private List<KeyWordsBean> keywordsTempList = new ArrayList<>();
    private List<IngredientsBean> ingredientTempList;
    /**
     * The editor that currently has focus, set and cleared by the row focus listeners. A tap on
     * the background clears its focus.
     */
    private EditText focusEd = null;
    /**
     * 0 shows the industry grid and the "发货地" address title. Any other value hides the industry
     * section and shows "收货地".
     */
    private int mType = 0;
    private MarketSxBean mBean;
    private List<IndustryBean> industryTempList;
    private List<AddressInfoBean> addressTempList;
    /**
     * Ingredient names in list order, taken after blank rows are removed. indexOf on this list
     * finds a name's first position for the duplicate check.
     */
    private List<String> temp;
    /**
     * Raw JSON of saved filters read from SpUtils, and the list parsed from it, used only to count
     * how many filters are already saved.
     */
    private String fillter_label;
    private List<FillterLabelBean> fromJson;

    public MarketFillterDialog(Context context) {
        super(context);
    }

    public MarketFillterDialog(Context context, int theme) {
        super(context, theme);
    }

    protected MarketFillterDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from here on. show() creates the dialog on first use, and
        // setData relies on that by calling show() before it touches binding or any adapter.
        binding = DialogMarketFillterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full device width, 77% of device height, pinned to the bottom. On a 2400 px tall screen,
        // (int)(2400 * 0.77) gives a 1848 px sheet.
        lp.width = BusinessUtils.getDeviceWidth(getContext());
        lp.height = (int) (BusinessUtils.getDeviceHeight(getContext()) * 0.77);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // initData must run first because it creates the adapters and working lists that setData
        // and the listeners use. initView then turns the save toggle on as a default, which
        // setData replaces with the bean's own value.
        initData();
        initView();
        initEvent();
    }

    /**
     * Loads a bean into the dialog. The working lists are rebuilt from the bean, so edits from an
     * earlier session are discarded unless they were confirmed into it.
     */
    public void setData(int type, MarketSxBean bean) {
        this.mType = type;
        this.mBean = bean;
        show();
        // Only type 0 shows the industry title and grid. The same visibility decides which SpUtils
        // key confirm uses.
        if (type == 0) {
            binding.tvLaboratoryTimeTitle.setVisibility(View.VISIBLE);
            binding.tvLaboratoryTimeTitle2.setVisibility(View.VISIBLE);
            binding.cgvLaboratoryTimeData.setVisibility(View.VISIBLE);
            binding.tvLaboratoryAddressTitle.setText("发货地");
        } else {
            binding.tvLaboratoryTimeTitle.setVisibility(View.GONE);
            binding.tvLaboratoryTimeTitle2.setVisibility(View.GONE);
            binding.cgvLaboratoryTimeData.setVisibility(View.GONE);
            binding.tvLaboratoryAddressTitle.setText("收货地");
        }
        // The selected state and the checked or unchecked icon must always change together. The
        // toggle handler and resetData keep this same pairing.
        binding.tvSaveFillter.setSelected(bean.getIsSave());
        if (bean.getIsSave()) {
            binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_checked), null, null, null);
        } else {
            binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_unchecked), null, null, null);
        }
        //初始化关键字
        if (mBean.getKeyWordsBeans().size() == 0) {
            // An empty keyword list gets one blank entry so an input row is always shown. The
            // entry is added to the bean's own list.
            mBean.getKeyWordsBeans().add(new KeyWordsBean("", false));
        }
        keywordsTempList.clear();
        // Copies are made with isSame set to false, so a duplicate highlight from an earlier
        // confirm does not come back, and typing cannot change the bean's keyword objects.
        CollectionUtils.forAllDo(mBean.getKeyWordsBeans(), (i, keyword) -> {
            keywordsTempList.add(new KeyWordsBean(keyword.getName(), false));
        });
        keywordsAdapter.resetData(keywordsTempList);
        //初始化成分
        if (mBean.getIngredientsBeans().size() == 0) {
            mBean.getIngredientsBeans().add(new IngredientsBean(true, 0));
        }
        ingredientTempList.clear();
        //赋值，保证原值不会被改变
        CollectionUtils.forAllDo(mBean.getIngredientsBeans(), (i, ingredient) -> {
            // The loop index is used as the id, so ids run 0..n-1 after every setData. With three
            // rows the ids are 0, 1 and 2, and the add button then picks 3.
            ingredientTempList.add(new IngredientsBean(i, ingredient.getName(), ingredient.getMax(), ingredient.getMin(), ingredient.getIsCanDel()));
        });
        ingredientAdapter.resetData(ingredientTempList);

        //初始化地址
        if (mBean.getDistrict() != null && mBean.getDistrict().size() > 0) {
            addressTempList.clear();
            addressStr.clear();
            // addressStr is rebuilt from the bean's select flags. The collapse handler and the
            // "更多" cell later rely on this list rather than on the flags.
            CollectionUtils.forAllDo(mBean.getDistrict(), (i, address) -> {
                if (address.isSelect()) {
                    addressIsOpen = true;
                    addressStr.add(address.getId());
                }
            });
            // More than eight districts with nothing selected collapse to seven real cells plus a
            // sentinel whose id is "-1", drawn as "更多". With 12 districts, indexes 0..6 are shown
            // and five stay hidden.
            if (mBean.getDistrict().size() > 8) {
                if (!addressIsOpen) {
                    binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                    for (int i = 0; i < 8; i++) {
                        if (i == 7) {
                            AddressInfoBean infoBean = new AddressInfoBean();
                            infoBean.setId("-1");
                            addressTempList.add(infoBean);
                        } else {
                            addressTempList.add(new AddressInfoBean(mBean.getDistrict().get(i).getId(), mBean.getDistrict().get(i).getName(), mBean.getDistrict().get(i).isSelect()));
                        }
                    }
                } else {
                    // Expanded or short lists copy every district. The arrow stays invisible until
                    // "更多" is tapped.
                    binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                    CollectionUtils.forAllDo(mBean.getDistrict(), (i, address) -> {
                        addressTempList.add(new AddressInfoBean(address.getId(), address.getName(), address.isSelect()));
                    });
                }
            } else {
                binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                CollectionUtils.forAllDo(mBean.getDistrict(), (i, address) -> {
                    addressTempList.add(new AddressInfoBean(address.getId(), address.getName(), address.isSelect()));
                });
            }
        }
        addAdapter.resetData(addressTempList);
        //行业
        if (type == 0) {
            if (mBean.getIndustrys() != null && mBean.getIndustrys().size() > 0) {
                industryTempList.clear();
                industryStr.clear();
                CollectionUtils.forAllDo(mBean.getIndustrys(), (i, industry) -> {
                    if (industry.getIsSelected()) {
                        industryIsOpen = true;
                        industryStr.add(industry.getName());
                    }
                });
                if (mBean.getIndustrys().size() > 8) {
                    if (!industryIsOpen) {
                        // In the collapsed industry case the arrow visibility is left as it was.
                        // Only the expanded and short branches set it to invisible.
                        for (int i = 0; i < 8; i++) {
                            if (i == 7) {
                                IndustryBean infoBean = new IndustryBean("-1", false);
                                industryTempList.add(infoBean);
                            } else {
                                industryTempList.add(new IndustryBean(mBean.getIndustrys().get(i).getName(), mBean.getIndustrys().get(i).getIsSelected()));
                            }
                        }
                    } else {
                        binding.ivIndustryStatus.setVisibility(View.INVISIBLE);
                        CollectionUtils.forAllDo(mBean.getIndustrys(), (i, industry) -> {
                            industryTempList.add(new IndustryBean(industry.getName(), industry.getIsSelected()));
                        });
                    }
                } else {
                    binding.ivIndustryStatus.setVisibility(View.INVISIBLE);
                    CollectionUtils.forAllDo(mBean.getIndustrys(), (i, industry) -> {
                        industryTempList.add(new IndustryBean(industry.getName(), industry.getIsSelected()));
                    });
                }
            }
            hyAdapter.resetData(industryTempList);
        }
    }

    private void initEvent() {
        // Clearing focus fires the row focus listener, which sets focusEd back to null, and then
        // the keyboard is hidden.
        binding.clContet.setOnClickListener(view -> {
            if (focusEd != null) {
                focusEd.clearFocus();
            }
            KeyBoardUtil.hideSoftInput(binding.clContet);
        });
        // Forwards taps on the scroll area to the background handler so both behave the same.
        binding.clScrollView.setOnClickListener(view -> binding.clContet.callOnClick());
        binding.tvSaveFillter.setOnClickListener(view -> {
            // Until confirm reads it, the save choice lives only in this view's selected state.
            binding.tvSaveFillter.setSelected(!binding.tvSaveFillter.isSelected());
            if (binding.tvSaveFillter.isSelected()) {
                binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_checked), null, null, null);
            } else {
                binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_unchecked), null, null, null);
            }
        });
        //地址
        binding.ivAddressStatus.setOnClickListener(view -> {
            // Collapsing only applies when expanded. The flag is set to false in the end action,
            // so it stays true for the 220 ms rotation.
            if (addressIsOpen) {
                binding.ivAddressStatus.animate().rotation(0).setDuration(220).withEndAction(() -> {
                    binding.ivAddressStatus.setVisibility(View.INVISIBLE);
                    addressIsOpen = false;
                }).start();
                // With selections present, the select flags on mBean's districts are synced from
                // addressStr. The collapsed view then shows the first seven of those same bean
                // objects plus a fresh sentinel, so toggles made afterwards change mBean's
                // objects.
                if (addressStr != null && addressStr.size() > 0) {
                    List<AddressInfoBean> tempBeans = new ArrayList<>();
                    CollectionUtils.forAllDo(mBean.getDistrict(), (i, address) -> {

                        if (StringUtil.isNotEmpty(address.getId()) && addressStr.contains(address.getId())) {
                            address.setSelect(true);
                        } else {
                            address.setSelect(false);
                        }
                    });
                    if (mBean.getDistrict().size() > 8) {
                        for (int i = 0; i < 8; i++) {
                            if (i == 7) {
                                AddressInfoBean infoBean = new AddressInfoBean();
                                infoBean.setId("-1");
                                tempBeans.add(infoBean);
                            } else {
                                tempBeans.add(mBean.getDistrict().get(i));
                            }
                        }
                    } else {
                        tempBeans.addAll(mBean.getDistrict());
                    }
                    addAdapter.resetData(tempBeans);
                } else {
                    // subList returns a view, so add() puts the sentinel into addressTempList
                    // itself at index 7. The list must hold at least seven entries, or subList
                    // throws IndexOutOfBoundsException. For example, an expanded list of 12
                    // becomes 13 entries, and the adapter gets the eight-item view.
                    List<AddressInfoBean> list = addressTempList.subList(0, 7);
                    list.add(new AddressInfoBean("-1"));
                    addAdapter.resetData(list);
                }
            }
        });
        //行业
        binding.ivIndustryStatus.setOnClickListener(view -> {
            // Unlike the address path, the industry flags on mBean are not re-synced from
            // industryStr before collapsing. They are shown as they already stand.
            if (industryIsOpen) {
                binding.ivIndustryStatus.animate().rotation(0).setDuration(220).withEndAction(() -> {
                    binding.ivIndustryStatus.setVisibility(View.INVISIBLE);
                    industryIsOpen = false;
                }).start();
                if (industryStr != null && industryStr.size() > 0) {
                    List<IndustryBean> tempBeans = new ArrayList<>();
                    if (mBean.getIndustrys().size() > 8) {
                        for (int i = 0; i < 8; i++) {
                            if (i == 7) {
                                tempBeans.add(new IndustryBean("-1", false));
                            } else {
                                tempBeans.add(mBean.getIndustrys().get(i));
                            }
                        }
                    } else {
                        tempBeans.addAll(mBean.getIndustrys());
                    }
                    hyAdapter.resetData(tempBeans);
                } else {
                    // Same subList rule as the address branch: the sentinel is inserted into
                    // industryTempList at index 7, and the list must hold at least seven entries.
                    List<IndustryBean> list = industryTempList.subList(0, 7);
                    list.add(new IndustryBean("-1", false));
                    hyAdapter.resetData(list);
                }
            }
        });
        //关闭
        binding.ivLaboratoryDialogClose.setOnClickListener(view -> dismiss());
        //添加成分
        binding.llLaboratoryAddIngredient.setOnClickListener(view -> {
            // At most five ingredient rows. A new row takes one more than the largest id in use.
            if (ingredientTempList != null && ingredientTempList.size() == 5) {
                ToastUtils.show(getContext(), "成分不可超过5个");
                return;
            }
            // The next id is the largest id in use plus one, so ids left after deletions are not
            // reused. Rows with ids 0 and 2 give 3.
            int nextId = 0;
            for (IngredientsBean b : ingredientTempList) {
                nextId = Math.max(nextId, b.getId() + 1);
            }
            ingredientTempList.add(new IngredientsBean(true, nextId));
            ingredientAdapter.resetData(ingredientTempList);
        });
        //添加关键字
        binding.llLaboratoryAddSearch.setOnClickListener(view -> {
            // Keyword rows carry no id, so a new row is just a blank name.
            if (keywordsTempList != null && keywordsTempList.size() == 5) {
                ToastUtils.show(getContext(), "产品关键字不可超过5个");
                return;
            }
            keywordsTempList.add(new KeyWordsBean("", false));
            keywordsAdapter.resetData(keywordsTempList);
        });
        //重置
        binding.tvLaboratoryDialogReset.setOnClickListener(view -> resetData());
        //确定
        binding.clLaboratoryDialogOk.setOnClickListener(view -> {
            if (lisener != null) {
                if (keywordsTempList.size() > 1) {
                    //判断关键字是否重复
                    isKeyCons = false;
                    List<String> temp = CollectionUtils.newArrayList();
                    // temp snapshots every keyword name in row order, blank ones included, so its
                    // indexes line up with keywordsTempList.
                    CollectionUtils.forAllDo(keywordsTempList, (i, keyword) -> {
                        temp.add(keyword.getName());
                    });
                    CollectionUtils.forAllDo(keywordsTempList, (i, keyword) -> {
                        // A row is a duplicate when the first position of its name differs from
                        // its own index. Both rows are then marked. For ["a","b","a"], row 0 is
                        // cleared at i=0, and at i=2 both row 2 and row 0 are marked. Blank names
                        // are never marked.
                        if (!TextUtils.isEmpty(keyword.getName()) && (temp.contains(keyword.getName()) && temp.indexOf(keyword.getName()) != i)) {
                            keyword.setIsSame(true);
                            keywordsTempList.get(temp.indexOf(keyword.getName())).setIsSame(true);
                            isKeyCons = true;
                        } else {
                            keyword.setIsSame(false);
                        }
                    });
                    keywordsAdapter.resetData(keywordsTempList);
                    if (isKeyCons) {
                        ToastUtils.show(getContext(), "产品名称重复，请重新填写");
                        return;
                    }
                }

                // Clears every highlight once the check passes, including the single-row case
                // where the check did not run.
                CollectionUtils.forAllDo(keywordsTempList, (i, keyword) -> {
                    keyword.setIsSame(false);
                });


                // Any row with an empty name is removed, whatever its bounds hold: name "", min
                // "1" is dropped just like a fully blank row. The removal happens before
                // validation, so the rows are already gone even if a duplicate stops the confirm.
                Iterator<IngredientsBean> iterator = ingredientTempList.iterator();
                while (iterator.hasNext()) {
                    IngredientsBean ingredient = iterator.next();
                    if (TextUtils.isEmpty(ingredient.getName()) && TextUtils.isEmpty(ingredient.getMin()) && TextUtils.isEmpty(ingredient.getMax())) {
                        iterator.remove();
                    } else {
                        if (TextUtils.isEmpty(ingredient.getName())) {
                            iterator.remove();
                        }
                    }
                }
                //判断一下成分是否重复
                isCons = false;
                if (ingredientTempList.size() > 1) {
                    temp = new ArrayList<>();
                    isCons = false;
                    temp.clear();
                    // Same first-index rule as the keywords. Each row's flag is cleared before it
                    // is tested, and a later duplicate can set it again. For ["Fe","Zn","Fe"], i=2
                    // marks rows 2 and 0.
                    for (IngredientsBean ingredient : ingredientTempList) {
                        temp.add(ingredient.getName());
                    }
                    if (temp.size() > 0) {
                        for (int i = 0; i < ingredientTempList.size(); i++) {
                            ingredientTempList.get(i).setRepetition(false);
                            //说明有重复
                            if (StringUtil.isNotEmpty(ingredientTempList.get(i).getName()) &&
                                    (temp.contains(ingredientTempList.get(i).getName()) && temp.indexOf(ingredientTempList.get(i).getName()) != i)) {
                                ingredientTempList.get(i).setRepetition(true);
                                ingredientTempList.get(temp.indexOf(ingredientTempList.get(i).getName())).setRepetition(true);
                                isCons = true;
                            }
                        }
                    }
                    // The adapter is refreshed so that the red state drawn from getRepetition
                    // appears on the marked rows.
                    ingredientAdapter.resetData(ingredientTempList);
                }

                if (isCons) {
                    ToastUtils.show(getContext(), "成分名称重复，请重新填写");
                    return;
                }

                // Removes blank names in place. Ingredients are already free of them, so in
                // practice this strips blank keyword rows.
                CollectionUtils.filter(ingredientTempList, item -> !TextUtils.isEmpty(item.getName()));
                CollectionUtils.filter(keywordsTempList, item -> !TextUtils.isEmpty(item.getName()));

                // With every condition empty, the reset path skips the saved-filter limit. Any
                // non-empty condition combined with the save toggle leads to the limit check.
                if (ingredientTempList.size() == 0 && keywordsTempList.size() == 0 && industryStr.size() == 0 && addressStr.size() == 0) {
                    isReset = true;
                } else {
                    isReset = false;
                    if (binding.tvSaveFillter.isSelected()) {
                        //判断已保存的筛选条件数量
                        if (binding.cgvLaboratoryTimeData.getVisibility() == View.VISIBLE) {
                            fillter_label = SpUtils.getString(getContext(), "FILLTER_MARKET_GY", "");
                        } else {
                            fillter_label = SpUtils.getString(getContext(), "FILLTER_MARKET_CG", "");
                        }
                        if (StringUtil.isNotEmpty(fillter_label)) {
                            // GsonUtils needs the TypeToken so the JSON array is read as
                            // List<FillterLabelBean> and not as a raw list.
                            fromJson = GsonUtils.fromJson(fillter_label, new TypeToken<List<FillterLabelBean>>() {
                            }.getType());
                            // With ten or more saved filters, the delete-label dialog opens
                            // instead, typed 0 or 1 by the same visibility rule. A blank row is
                            // put back into any list that filtering emptied, and the listener is
                            // not called.
                            if (fromJson.size() >= 10) {
                                DeleteFillterLabelDialog dialog = new DeleteFillterLabelDialog(ActivityUtils.getTopActivity(), R.style.NormalDialogStyle);
                                dialog.show();
                                if (binding.cgvLaboratoryTimeData.getVisibility() == View.VISIBLE) {
                                    dialog.setType(0);
                                } else {
                                    dialog.setType(1);
                                }
                                if (ingredientTempList.size() == 0) {
                                    ingredientTempList.add(new IngredientsBean(true, 0));
                                }

                                if (keywordsTempList.size() == 0) {
                                    keywordsTempList.add(new KeyWordsBean("", false));
                                }
                                return;
                            }
                        }
                    }

                }

                // Collected here, after filtering, so the names sent with the bean never include
                // blanks.
                nameStr.clear();
                CollectionUtils.forAllDo(keywordsTempList, (i, keyword) -> {
                    nameStr.add(keyword.getName());
                });

                // The loading view appears and the button is disabled so repeated taps cannot
                // queue a second write during the 200 ms delay.
                binding.gifLoading.setVisibility(View.VISIBLE);
                binding.clLaboratoryDialogOk.setAlpha(0.8f);
                binding.clLaboratoryDialogOk.setEnabled(false);

                binding.clLaboratoryDialogOk.postDelayed(() -> {
                    // The keyword and ingredient lists are passed as new ArrayList copies, so
                    // later edits to the working lists do not resize the bean's lists. The row
                    // objects themselves are shared.
                    mBean.setKeyWordsBeans(new ArrayList<>(keywordsTempList));
                    mBean.setIngredientsBeans(new ArrayList<>(ingredientTempList));
                    mBean.setDistrictIds(addressStr);
                    mBean.setIndustry(industryStr);
                    mBean.setNames(nameStr);
                    mBean.setIsSave(binding.tvSaveFillter.isSelected());
                    lisener.onOk(binding.tvSaveFillter.isSelected(), isReset, mBean);
                    // The flag is cleared after the listener has read it. Button and loading state
                    // are restored after dismiss so the dialog is ready if it is shown again.
                    isReset = false;
                    dismiss();

                    binding.gifLoading.setVisibility(View.GONE);
                    binding.clLaboratoryDialogOk.setAlpha(1f);
                    binding.clLaboratoryDialogOk.setEnabled(true);
                }, 200);
            }
        });
    }

    /**
     * Builds the four adapters and the working lists they edit. Each convert() binds one row and
     * attaches listeners that write back into the working list entry at holder.getPosition().
     */
    private void initData() {
        //关键字
        keywordsAdapter = new AAComAdapter<KeyWordsBean>(getContext(), R.layout.item_fillter_search_key, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, KeyWordsBean bean) {
                ImageView iv_delete = holder.getImage(R.id.iv_delete);
                EditText etContent = holder.getView(R.id.et_laboratory_search_content);

                // The keyword editor is capped at 10 characters, with a toast when the cap is hit.
                etContent.setFilters(new InputFilter[]{new MyExitLengthFilter(10, getContext(), (maxLength, sourceText) -> ToastUtils.show(getContext(), "产品名称已达字数上限"))});
                // The text is set before this bind's watcher is attached, so the initial value is
                // not written back through it.
                etContent.setText(bean.getName());
                if (bean.getIsSame()) {
                    etContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_ff0000));
                    etContent.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorHint));
                } else {
                    etContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                    etContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }
                // Gaining focus clears the red duplicate state both on screen and in the row's
                // isSame flag, and records this editor as focusEd.
                etContent.setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        focusEd = etContent;
                        etContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                        etContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                        keywordsTempList.get(holder.getPosition()).setIsSame(false);
                    } else {
                        focusEd = null;
                    }
                });

                etContent.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        // Position is checked against the list size, so a watcher cannot write
                        // into a row that has already been removed.
                        if (keywordsTempList.size() > 0 && holder.getPosition() < keywordsTempList.size()) {
                            keywordsTempList.get(holder.getPosition()).setName(s.toString());
                        }
                    }
                });

                // Deleting the only remaining keyword blanks it instead of removing it, so at
                // least one keyword input always stays.
                iv_delete.setOnClickListener(v -> {
                    if (keywordsTempList.size() == 1) {
                        keywordsTempList.get(0).setName("");
                    } else {
                        keywordsTempList.remove(holder.getPosition());
                    }
                    keywordsAdapter.resetData(keywordsTempList);
                });

            }
        };
        binding.rlSearchs.setAdapter(keywordsAdapter);

        // Created here, before setData or any click reads it.
        addressTempList = new ArrayList<>();
        addAdapter = new AAComAdapter<AddressInfoBean>(getContext(), R.layout.sx_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, AddressInfoBean bean) {
                LinearLayout line = holder.getLine(R.id.ll_main);
                TextView tv = holder.getTV(R.id.tv_name);
                ImageView image = holder.getImage(R.id.iv_more);
                if (bean.isSelect()) {
                    line.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_3d64ff));
                } else {
                    line.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                }
                line.setVisibility(View.VISIBLE);
                tv.setText(bean.getName());
                // The sentinel id "-1" draws as "更多" with the arrow image. Every other cell hides
                // the arrow.
                if ("-1".equals(bean.getId())) {
                    tv.setText("更多");
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                }
                line.setOnClickListener(v -> {
                    // Tapping "更多" expands the grid. Flags on mBean's districts are synced from
                    // addressStr, and addressTempList is refilled with those same bean objects.
                    // The arrow is shown as the 180° rotation starts.
                    if ("-1".equals(bean.getId())) {
                        addressTempList.clear();

                        CollectionUtils.forAllDo(mBean.getDistrict(), (index, address) -> {
                            address.setSelect(addressStr.contains(address.getId()));
                        });

                        addressTempList.addAll(mBean.getDistrict());
                        addAdapter.resetData(addressTempList);
                        addressIsOpen = true;
                        binding.ivAddressStatus.animate().rotation(180).setDuration(220).withStartAction(() -> binding.ivAddressStatus.setVisibility(View.VISIBLE)).start();
                    } else {
                        if (addAdapter != null) {
                            // The limit counts all selected ids in addressStr, shown or hidden.
                            // Deselecting is always allowed, and only a sixth selection is
                            // refused.
                            if (!bean.isSelect()) {
                                if (addressStr.size() >= 5) {
                                    if (mType == 0) {
                                        ToastUtils.show(getContext(), "发货地条件不可超过5个");
                                    } else {
                                        ToastUtils.show(getContext(), "收货地条件不可超过5个");
                                    }
                                    return;
                                }
                            }
                            // Toggles the cell and keeps addressStr free of duplicate ids.
                            // notifyDataSetChanged only redraws and leaves the list unchanged.
                            bean.setSelect(!bean.isSelect());
                            if (bean.isSelect()) {
                                if (!addressStr.contains(bean.getId())) {
                                    addressStr.add(bean.getId());
                                }
                            } else {
                                if (addressStr.contains(bean.getId())) {
                                    addressStr.remove(bean.getId());
                                }
                            }
                            addAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        binding.cgvLaboratoryAddressData.setAdapter(addAdapter);

        industryTempList = new ArrayList<>();
        // Works like the address adapter but is keyed by industry name, uses "-1" as the sentinel
        // name, and shows one limit message with no type-based wording.
        hyAdapter = new AAComAdapter<IndustryBean>(getContext(), R.layout.sx_item_layout, new ArrayList<IndustryBean>(), false) {
            @Override
            public void convert(AAViewHolder holder, IndustryBean bean) {
                LinearLayout line = holder.getLine(R.id.ll_main);
                TextView tv = holder.getTV(R.id.tv_name);
                ImageView image = holder.getImage(R.id.iv_more);
                if (bean.getIsSelected()) {
                    line.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_3d64ff));
                } else {
                    line.setBackground(getContext().getResources().getDrawable(R.drawable.shape_6_f4f5f9));
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                }
                line.setVisibility(View.VISIBLE);
                tv.setText(bean.getName());
                if ("-1".equals(bean.getName())) {
                    tv.setText("更多");
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                }
                line.setOnClickListener(v -> {
                    if ("-1".equals(bean.getName())) {
                        // Expands the grid: flags on mBean's industries are synced from
                        // industryStr, and the bean's own objects are shown.
                        industryIsOpen = true;
                        industryTempList.clear();

                        CollectionUtils.forAllDo(mBean.getIndustrys(), (index, industryBean) -> {
                            industryBean.setIsSelected(industryStr.contains(industryBean.getName()));
                        });
                        industryTempList.addAll(mBean.getIndustrys());
                        hyAdapter.resetData(industryTempList);
                        binding.ivIndustryStatus.animate().rotation(180).setDuration(220).withStartAction(() -> binding.ivIndustryStatus.setVisibility(View.VISIBLE)).start();
                    } else {
                        if (hyAdapter != null) {
                            // Only new selections are checked, so a sixth industry is refused and
                            // deselecting always works.
                            if (!bean.getIsSelected()) {
                                if (industryStr.size() >= 5) {
                                    ToastUtils.show(getContext(), "行业条件不可超过5个");
                                    return;
                                }
                            }
                            bean.setIsSelected(!bean.getIsSelected());
                            if (bean.getIsSelected()) {
                                if (!industryStr.contains(bean.getName())) {
                                    industryStr.add(bean.getName());
                                }
                            } else {
                                if (industryStr.contains(bean.getName())) {
                                    industryStr.remove(bean.getName());
                                }
                            }
                            hyAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        binding.cgvLaboratoryTimeData.setAdapter(hyAdapter);

        //成分
        ingredientTempList = new ArrayList<>();
        // Binds one ingredient row: a name editor and min and max editors, all writing into
        // ingredientTempList.
        ingredientAdapter = new AAComAdapter<IngredientsBean>(getContext(), R.layout.item_ingredient_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, IngredientsBean bean) {
                EditText etName = holder.getView(R.id.et_name);
                EditText etMin = holder.getView(R.id.et_min);
                EditText etMax = holder.getView(R.id.et_max);
                ImageView ivDelete = holder.getView(R.id.iv_delete);
                // Rows marked by the confirm duplicate check are drawn red until their name editor
                // gains focus.
                if (bean.getRepetition()) {
                    etName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_ff0000));
                    etName.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorHint));
                } else {
                    etName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                    etName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                }
                etName.setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        focusEd = etName;
                        etName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8_f6f7fa));
                        etName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                        // Gaining focus clears the duplicate mark in the row itself, so the next
                        // redraw does not bring the red back.
                        ingredientTempList.get(holder.getPosition()).setRepetition(false);
                    } else {
                        focusEd = null;
                    }

                });
                // The min and max editors only track focus so a background tap can clear them.
                // Their values are written by the watchers below.
                etMin.setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        focusEd = etMin;
                    } else {
                        focusEd = null;
                    }
                });
                etMax.setOnFocusChangeListener((view, b) -> {
                    if (b) {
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
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        if (ingredientTempList.size() > 0 && holder.getPosition() < ingredientTempList.size()) {
                            ingredientTempList.get(holder.getPosition()).setName(s.toString());
                        }
                    }
                });
                // With more than one row, the row is removed by matching id, not by position. With
                // ids 0, 1 and 3, deleting the row with id 3 removes index 2. A single row at
                // position 0 is blanked and redrawn instead, so one input row always remains.
                ivDelete.setOnClickListener(v -> {
                    if (ingredientTempList != null && ingredientTempList.size() > 0) {
                        if (ingredientTempList.size() > 1) {
                            KeyBoardUtil.hiddenKeyBoard(getContext(), ivDelete);
                            for (int i = 0; i < ingredientTempList.size(); i++) {
                                if (bean.getId() == ingredientTempList.get(i).getId()) {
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
                // The isCanDel flag decides whether the delete icon shows. INVISIBLE keeps its
                // space in the layout.
                if (bean.getIsCanDel()) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
                // Ingredient names are capped at 8 characters, with a toast when the cap is hit.
                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, getContext(), (maxLength, sourceText) -> ToastUtils.show(getContext(), "成分名称已达字数上限"))});


                etMin.setFilters(new InputFilter[]{new InputFilterMinMax(4, 0, 10000)});
                etMin.addTextChangedListener(new DecimalInputTextWatcher(etMin, 3, true) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        // Empty text is stored as "", and any other text is stored as typed.
                        if (StringUtil.isNotEmpty(etMin.getText().toString())) {
                            ingredientTempList.get(holder.getPosition()).setMin(s.toString());
                        } else {
                            ingredientTempList.get(holder.getPosition()).setMin("");
                        }

                    }
                });
                etMax.setFilters(new InputFilter[]{new InputFilterMinMax(4, 0, 10000)});
                etMax.addTextChangedListener(new DecimalInputTextWatcher(etMax, 3, true) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        if (StringUtil.isNotEmpty(s.toString())) {
                            ingredientTempList.get(holder.getPosition()).setMax(s.toString());
                        } else {
                            ingredientTempList.get(holder.getPosition()).setMax("");
                        }

                    }
                });
                // Unlike the name editor, the bounds text is set after the watchers are attached,
                // so these setText calls also run them and write the same value back into the row.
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
        binding.clvLaboratoryIngredientData.setAdapter(ingredientAdapter);
    }

    private void initView() {
        // Default only: setData replaces it with the bean's isSave value.
        binding.tvSaveFillter.setSelected(true);
    }

    /**
     * Public so it can run from outside as well as from the reset button. It touches the working
     * lists and view state only; the bean's keyword and ingredient lists stay unchanged until the
     * next confirm.
     */
    public void resetData() {
        isReset = true;

        addressStr.clear();
        industryStr.clear();

        // Both arrows are rotated back and hidden. The open flags turn false only when each 220 ms
        // animation ends.
        binding.ivAddressStatus.animate().rotation(0).setDuration(220).withEndAction(() -> {
            binding.ivAddressStatus.setVisibility(View.INVISIBLE);
            addressIsOpen = false;
        }).start();
        binding.ivIndustryStatus.animate().rotation(0).setDuration(220).withEndAction(() -> {
            binding.ivIndustryStatus.setVisibility(View.INVISIBLE);
            industryIsOpen = false;
        }).start();
        // Clears the flags on whatever objects the working list holds, which after an expand are
        // mBean's own industry objects.
        CollectionUtils.forAllDo(industryTempList, (i, bean) -> {
            bean.setIsSelected(false);
        });
        // More than eight industries collapse to seven plus the "更多" cell. The sentinel is
        // inserted into industryTempList through the subList view.
        if (industryTempList.size() > 8) {
            List<IndustryBean> list = industryTempList.subList(0, 7);
            list.add(new IndustryBean("-1", false));
            hyAdapter.resetData(list);
        } else {
            hyAdapter.resetData(industryTempList);
        }

        CollectionUtils.forAllDo(addressTempList, (i, address) -> {
            address.setSelect(false);
        });

        // Same collapse as the industries: more than eight addresses become seven cells plus a
        // "-1" sentinel inserted into addressTempList through the subList view.
        if (addressTempList.size() > 8) {
            List<AddressInfoBean> list = addressTempList.subList(0, 7);
            list.add(new AddressInfoBean("-1"));
            addAdapter.resetData(list);
        } else {
            addAdapter.resetData(addressTempList);
        }

        // Each editable list goes back to exactly one blank row. The ingredient row restarts at id
        // 0.
        keywordsTempList.clear();
        keywordsTempList.add(new KeyWordsBean("", false));
        keywordsAdapter.resetData(keywordsTempList);

        ingredientTempList.clear();
        ingredientTempList.add(new IngredientsBean(true, 0));
        ingredientAdapter.resetData(ingredientTempList);

        binding.nestScrollView.smoothScrollTo(0, 0);

        // Reset turns the save toggle back on with its checked icon, matching the default from
        // initView.
        binding.tvSaveFillter.setSelected(true);
        binding.tvSaveFillter.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_add_integral_checked), null, null, null);
    }

    /**
     * Without a listener, the confirm button does nothing.
     */
    public void setLisener(OnSetOKLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the content view while it is still attached, before the
        // window goes away.
        KeyBoardUtil.hideSoftInput(binding.clContet);
        super.dismiss();
    }

    /**
     * onOk receives the save toggle, the reset flag and the same MarketSxBean instance passed to
     * setData, now updated.
     */
    public interface OnSetOKLisener {
        void onOk(boolean isSave, boolean isReset, MarketSxBean bean);
    }
}
