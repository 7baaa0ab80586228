/*
 * Holds one set of filter selections and renders the label part of them as a slash-separated
 * string. List fields start as empty lists, and their setters replace contents in place, so a list
 * obtained from a getter stays the same object and reflects later setter calls. Only
 * keyWordsBeans, ingredientsBeans, address, industrys and timeT's name feed toString; cursor,
 * isSelect, names, addressIds and industryBeans are carried but not rendered.
 */
package com.example.laboratory.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.IndustryBean;
import com.galvalio.common.bean.IngredientsBean;
import com.galvalio.common.bean.KeyWordsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FillterLabelBean implements Serializable {
    Boolean isSelect;
    String cursor;
    List<KeyWordsBean> keyWordsBeans = new ArrayList<>();
    List<IngredientsBean> ingredientsBeans = new ArrayList<>();
    List<AddressInfoBean> address = new ArrayList<>();
    List<String> addressIds = new ArrayList<>();
    List<String> industrys = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ConditionListBean.TimeType timeT;
    List<IndustryBean> industryBeans = new ArrayList<>();

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getCursor() {
        return cursor;
    }

    public Boolean getIsSelect() {
        return isSelect;
    }

    public List<String> getIndustrys() {
        return industrys;
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * Copies the given items into the existing list rather than storing the argument, so later
     * changes to the caller's list don't leak in; a null argument fails in addAll with
     * NullPointerException. The other list setters follow the same pattern.
     */
    public void setNames(List<String> names) {
        this.names.clear();
        this.names.addAll(names);
    }

    public void setIndustrys(List<String> industrys) {
        this.industrys.clear();
        this.industrys.addAll(industrys);
    }

    public List<String> getAddressIds() {
        return addressIds;
    }

    public void setAddressIds(List<String> addressIds) {
        this.addressIds.clear();
        this.addressIds.addAll(addressIds);
    }

    public List<IndustryBean> getIndustryBeans() {
        return industryBeans;
    }

    public void setIndustryBeans(List<IndustryBean> industryBeans) {
        this.industryBeans.clear();
        this.industryBeans.addAll(industryBeans);
    }

    public List<KeyWordsBean> getKeyWordsBeans() {
        return keyWordsBeans;
    }

    public void setKeyWordsBeans(List<KeyWordsBean> keyWordsBeans) {
        this.keyWordsBeans.clear();
        this.keyWordsBeans.addAll(keyWordsBeans);
    }

    public List<IngredientsBean> getIngredientsBeans() {
        return ingredientsBeans;
    }

    public void setIngredientsBeans(List<IngredientsBean> ingredientsBeans) {
        this.ingredientsBeans.clear();
        this.ingredientsBeans.addAll(ingredientsBeans);
    }

    public List<AddressInfoBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressInfoBean> address) {
        this.address.clear();
        this.address.addAll(address);

    }

    public ConditionListBean.TimeType getTimeT() {
        return timeT;
    }

    public void setTimeT(ConditionListBean.TimeType timeT) {
        this.timeT = timeT;
    }

    /**
     * Joins the non-empty groups in the fixed order keywords, ingredients, address, industrys,
     * then the time name, with "/" between items and between groups; each item's toString has
     * square brackets stripped. Example: keywords empty, industrys ["a","b"] and a time name "c"
     * give "a/b/c"; all empty gives "".
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (keyWordsBeans.size()>0){
            CollectionUtils.forAllDo(keyWordsBeans, (index, object) -> {
                stringBuilder.append(object.toString().replace("[", "").replace("]", ""));
                // The index passed by forAllDo suppresses the separator after the last item of the
                // group.
                if(index<keyWordsBeans.size()-1){
                    stringBuilder.append("/");
                }
            });
        }
        if (ingredientsBeans.size()>0){
            // A group separator is written only when some earlier group produced output, so the
            // result never starts with "/".
            if (keyWordsBeans.size()>0){
                stringBuilder.append("/");
            }
            CollectionUtils.forAllDo(ingredientsBeans, (index, object) -> {
                stringBuilder.append(object.toString().replace("[", "").replace("]", ""));
                if(index<ingredientsBeans.size()-1){
                    stringBuilder.append("/");
                }
            });
        }
        if (address.size()>0){
            if (keyWordsBeans.size()>0|| ingredientsBeans.size()>0){
                stringBuilder.append("/");
            }
            CollectionUtils.forAllDo(address, (index, object) -> {
                stringBuilder.append(object.toString().replace("[", "").replace("]", ""));
                if(index<address.size()-1){
                    stringBuilder.append("/");
                }
            });
        }
        if (industrys.size()>0){
            if (keyWordsBeans.size()>0|| ingredientsBeans.size()>0||address.size()>0){
                stringBuilder.append("/");
            }
            CollectionUtils.forAllDo(industrys, (index, object) -> {
                stringBuilder.append(object.toString().replace("[", "").replace("]", ""));
                if(index<industrys.size()-1){
                    stringBuilder.append("/");
                }
            });
        }


        // The time name is appended only when timeT is set and its name is non-empty, since
        // TextUtils.isEmpty treats null and "" alike.
        if(timeT!=null&&!TextUtils.isEmpty(timeT.getName())){
         if(keyWordsBeans.size()!=0||ingredientsBeans.size()!=0||address.size()!=0||industrys.size()!=0){
             stringBuilder.append("/");
         }
            stringBuilder.append(timeT.getName());
        }
        return stringBuilder.toString();
    }
}
