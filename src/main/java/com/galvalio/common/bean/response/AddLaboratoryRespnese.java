/*
 * Carries a success flag, false unless set, plus a list of existing laboratory entries.
 */
package com.galvalio.common.bean.response;

import com.galvalio.common.bean.LaboratoryListBean;

import java.util.List;

import lombok.Data;

@Data
public class AddLaboratoryRespnese {
    private Boolean success=false;
    private List<LaboratoryListBean.LaboratoryBean> existLaboratoryList;
}
