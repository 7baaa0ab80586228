/*
 * Holds a claim, a list of raw materials with slider values, and two totals. Two results are
 * derived from the raw materials on every read: whether any slider sits at zero, and a list of
 * id/ratio entries to save. Both derived getters overwrite their backing field on each call, so
 * the fields reflect only the latest call.
 */
package com.galvalio.common.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeFreedomBean {
    private FreedomClaimBean claim;
    private List<FreedomRawMaterialListBean> rawMaterialList;
    /**
     * No method in this class computes it; it changes only through setSum_value.
     */
    private int sum_value = 0;
    // 总值
    private String total_value = "0";
    // 是否有原料比例为0
    private Boolean proportionValue = false;
    //保存数据list
    private List<RequestSaveFormulaBean> saveList = new ArrayList<>();


    public FreedomClaimBean getClaim() {
        return claim;
    }

    public void setClaim(FreedomClaimBean claim) {
        this.claim = claim;
    }

    public List<FreedomRawMaterialListBean> getRawMaterialList() {
        return rawMaterialList;
    }

    public void setRawMaterialList(List<FreedomRawMaterialListBean> rawMaterialList) {
        this.rawMaterialList = rawMaterialList;
    }

    public int getSum_value() {
        return sum_value;
    }

    public void setSum_value(int sum_value) {
        this.sum_value = sum_value;
    }

    public String getTotal_value() {
        return total_value;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    /**
     * Recomputes from rawMaterialList on every call and ignores any earlier value. A null list
     * gives false, and the scan stops at the first slider value of 0.
     */
    public Boolean getProportionValue() {
        proportionValue = false;

        if (rawMaterialList == null) {
            return proportionValue;
        }

        for (FreedomRawMaterialListBean materialListBean : rawMaterialList) {
            if (materialListBean.getSeekBar_value() == 0) {
                proportionValue = true;
                break;
            }
        }


        return proportionValue;
    }

    /**
     * Clears and refills the same saveList on each call, so a list returned earlier changes as
     * well. Materials whose slider is 0 are left out.
     */
    public List<RequestSaveFormulaBean> getSaveList() {
        saveList.clear();

        if (rawMaterialList == null) {
            return saveList;
        }

        for (FreedomRawMaterialListBean materialListBean : rawMaterialList) {
            if (materialListBean.getSeekBar_value() != 0) {
                RequestSaveFormulaBean requestSaveFormulaBean = new RequestSaveFormulaBean();
                requestSaveFormulaBean.setId(Integer.valueOf(materialListBean.getId()));
                // A slider value of 35 becomes the ratio "35".
                requestSaveFormulaBean.setRatio(String.valueOf(materialListBean.getSeekBar_value()));

                saveList.add(requestSaveFormulaBean);
            }
        }

        return saveList;
    }
}
