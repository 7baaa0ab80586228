/*
 * MapStruct mapper from formula raw-material beans to the YuanListBean raw-material type. INSTANCE
 * comes from Mappers.getMapper, and convertList fills a list the caller supplies instead of
 * returning a new one.
 */
package com.galvalio.common.convert;

import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.YuanListBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RawMaterialConvert {
    RawMaterialConvert INSTANCE = Mappers.getMapper(RawMaterialConvert.class);

    /**
     * ratio feeds matching; the remaining properties pair up by matching names.
     */
    @Mapping(source = "ratio", target = "matching")
    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean convert(AllFormulaListBean.ListBean.RawMaterialListBean bean);

    void convertList(List<AllFormulaListBean.ListBean.RawMaterialListBean> orign, @MappingTarget List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> target);
}
