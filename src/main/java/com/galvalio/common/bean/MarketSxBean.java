/*
 * Another paged market filter, shaped like MarketRequstBean but with its own field names and an
 * extra industrys list of IndustryBean. Lombok @Data fills in the accessors not written here, plus
 * equals, hashCode and toString. Six list setters copy into lists the bean creates at
 * construction, so each of those getters keeps returning the same list object for the bean's
 * lifetime. district is the exception and is handled by plain reference.
 */
package com.galvalio.common.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MarketSxBean {
    private Integer type;
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    private Boolean isSave = true;
    private List<KeyWordsBean> keyWordsBeans = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<IngredientsBean> ingredientsBeans = new ArrayList<>();
    private List<String> industry = new ArrayList<>();
    private List<IndustryBean> industrys = new ArrayList<>();
    /**
     * district alone starts null and its setter stores the given reference, so getDistrict can
     * return null and shares the caller's list rather than a copy.
     */
    private List<AddressInfoBean> district;
    private List<String> districtIds = new ArrayList<>();


    public List<String> getDistrictIds() {
        return districtIds;
    }

    /**
     * Calling this with the list from getDistrictIds clears that same list before copying from it,
     * so the result is empty; a null argument throws NullPointerException after the list is
     * already cleared.
     */
    public void setDistrictIds(List<String> districtIds) {
        this.districtIds.clear();
        this.districtIds.addAll(districtIds);
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names.clear();
        this.names.addAll(names);
    }

    public List<String> getIndustry() {
        return industry;
    }

    public void setIndustry(List<String> industry) {
        this.industry.clear();
        this.industry.addAll(industry);
    }

    public List<AddressInfoBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressInfoBean> district) {
        this.district = district;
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

    public List<IndustryBean> getIndustrys() {
        return industrys;
    }

    public void setIndustrys(List<IndustryBean> industrys) {
        this.industrys.clear();
        this.industrys.addAll(industrys);
    }
}
