/*
 * Carries paging, sorting and filter criteria for a market query. Lombok's @Data supplies the
 * scalar accessors, equals, hashCode and toString, while the list properties use hand-written
 * setters that copy into lists the bean owns.
 */
package com.galvalio.common.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MarketRequstBean {
    private Integer type;
    /**
     * Paging defaults to the first page of ten entries when the caller sets nothing.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    private Boolean isSave = true;
    private String keyword;
    private List<String> nameList = new ArrayList<>();
    private List<KeyWordsBean> keyWordsBeans = new ArrayList<>();
    private List<IngredientsBean> ingredientList = new ArrayList<>();
    private List<String> industryList = new ArrayList<>();
    private List<String> districtIdList = new ArrayList<>();
    private List<AddressInfoBean> districtList = new ArrayList<>();
    private List<String> asc;
    private List<String> desc;


    /**
     * Returns the bean's own list, so caller changes show up in the bean.
     */
    public List<String> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<String> industryList) {
        // Clearing and refilling keeps the same instance; a null argument makes addAll throw
        // NullPointerException after the list is already emptied.
        this.industryList.clear();
        this.industryList.addAll(industryList);
    }

    public List<AddressInfoBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<AddressInfoBean> districtList) {
        this.districtList.clear();
        this.districtList.addAll(districtList);
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList.clear();
        this.nameList.addAll(nameList);
    }

    public List<KeyWordsBean> getKeyWordsBeans() {
        return keyWordsBeans;
    }

    public void setKeyWordsBeans(List<KeyWordsBean> keyWordsBeans) {
        this.keyWordsBeans.clear();
        this.keyWordsBeans.addAll(keyWordsBeans);
    }

    public List<IngredientsBean> getIngredientList() {
        return ingredientList;
    }

    public void setIngredientList(List<IngredientsBean> ingredientList) {
        this.ingredientList.clear();
        this.ingredientList.addAll(ingredientList);
    }

    public List<String> getDistrictIdList() {
        return districtIdList;
    }

    public void setDistrictIdList(List<String> districtIdList) {
        this.districtIdList.clear();
        this.districtIdList.addAll(districtIdList);
    }
}
