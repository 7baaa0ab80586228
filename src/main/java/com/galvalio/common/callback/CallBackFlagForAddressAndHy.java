/*
 * Callback that passes a position with lists of address and industry-name beans in one onClick
 * call.
 */
package com.galvalio.common.callback;

import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.IndustryNameBean;

import java.util.List;

//地址，行业
public interface CallBackFlagForAddressAndHy {
    void onClick(int position, List<AddressInfoBean> addressInfoBeans, List<IndustryNameBean> industryNameBeans);

}
