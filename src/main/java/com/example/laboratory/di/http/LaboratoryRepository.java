/*
 * Passes each laboratory product query straight through to the wrapped LaboratoryApi, which
 * LaboratoryApiModule builds from Retrofit, and returns its Flowable unchanged.
 */
package com.example.laboratory.di.http;

import com.galvalio.common.bean.LaboratoryProductList;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 化验室接口
 */
public class LaboratoryRepository implements LaboratoryApi {
    private final LaboratoryApi api;

    public LaboratoryRepository(LaboratoryApi api) {
        this.api = api;
    }

    @Override
    public Flowable<LaboratoryProductList> getLaboratoryProducts(Map<String, Object> params) {
        return api.getLaboratoryProducts(params);
    }
}
