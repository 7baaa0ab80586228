/*
 * Implements the raw-material mapper by copying properties one by one. convertList clears a list
 * the caller supplies and refills it through convert. convert builds each target bean and hands
 * its ingredient list to a helper, which maps each ingredient in turn. Null inputs give null
 * results, and for convertList they leave the target untouched.
 */
package com.galvalio.common.convert;

import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.YuanListBean;

import java.util.ArrayList;
import java.util.List;

public class RawMaterialConvertImpl implements RawMaterialConvert {

    @Override
    public void convertList(List<AllFormulaListBean.ListBean.RawMaterialListBean> orign, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> target) {
        // A null source returns before clear, so the target keeps its old contents; an empty
        // source empties the target.
        if (orign == null) {
            return;
        }

        target.clear();
        for (AllFormulaListBean.ListBean.RawMaterialListBean rawMaterialListBean : orign) {
            // A null element in orign becomes a null entry in target, because convert returns null
            // for it, so positions stay aligned.
            target.add(convert(rawMaterialListBean));
        }
    }

    @Override
    public YuanListBean.RawMaterialCollectionBean.RawMaterialListBean convert(AllFormulaListBean.ListBean.RawMaterialListBean bean) {
        if (bean == null) {
            return null;
        }

        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean rawMaterialListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();

        // ratio is copied twice, into matching here and into ratio below, so both target fields
        // start out holding the same value.
        rawMaterialListBean.setMatching(bean.getRatio());
        rawMaterialListBean.setId(bean.getId());
        rawMaterialListBean.setName(bean.getName());
        // The ingredient list is rebuilt as a new list of new beans instead of being shared; a
        // null source list stays null.
        rawMaterialListBean.setIngredientList(ingredientListBeanXListToIngredientListBeanList(bean.getIngredientList()));
        rawMaterialListBean.setStorage(bean.getStorage());
        rawMaterialListBean.setSelect(bean.isSelect());
        rawMaterialListBean.setRatio(bean.getRatio());
        rawMaterialListBean.setRatioPrice(bean.getRatioPrice());
        rawMaterialListBean.setPrice(bean.getPrice());
        rawMaterialListBean.setCheck(bean.isCheck());
        rawMaterialListBean.setChangeTime(bean.getChangeTime());
        rawMaterialListBean.setChanged(bean.getChanged());
        rawMaterialListBean.setDeleted(bean.getDeleted());
        rawMaterialListBean.setNameChanged(bean.getNameChanged());
        rawMaterialListBean.setPriceChanged(bean.getPriceChanged());

        return rawMaterialListBean;
    }

    /**
     * Copies only changed, name and content; a null ingredient gives null.
     */
    protected YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBeanXToIngredientListBean(
            AllFormulaListBean.ListBean.RawMaterialListBean.IngredientListBeanX ingredientListBeanX) {
        if (ingredientListBeanX == null) {
            return null;
        }

        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();

        ingredientListBean.setChanged(ingredientListBeanX.getChanged());
        ingredientListBean.setName(ingredientListBeanX.getName());
        ingredientListBean.setContent(ingredientListBeanX.getContent());

        return ingredientListBean;
    }

    protected List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeanXListToIngredientListBeanList(
            List<AllFormulaListBean.ListBean.RawMaterialListBean.IngredientListBeanX> list) {
        if (list == null) {
            return null;
        }

        // Sized to the source length; a null element maps to a null entry, so three source
        // ingredients always give exactly three entries.
        List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> list1 = new ArrayList<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean>(
                list.size());
        for (AllFormulaListBean.ListBean.RawMaterialListBean.IngredientListBeanX ingredientListBeanX : list) {
            list1.add(ingredientListBeanXToIngredientListBean(ingredientListBeanX));
        }

        return list1;
    }
}
