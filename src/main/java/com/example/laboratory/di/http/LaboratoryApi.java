package com.example.laboratory.di.http;

import com.galvalio.common.bean.LaboratoryProductList;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 化验室相关接口
 */
public interface LaboratoryApi {
    /**
     * 查询化验产品列表
     */
    @POST("app/laboratory-product/page2")
    Flowable<LaboratoryProductList> getLaboratoryProducts(@Body Map<String,Object> params);
}
