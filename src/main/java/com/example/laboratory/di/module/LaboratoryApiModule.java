/*
 * Dagger module that supplies a single LaboratoryRepository per component scope.
 */
package com.example.laboratory.di.module;

import com.example.laboratory.di.http.LaboratoryApi;
import com.example.laboratory.di.http.LaboratoryRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * 化验室相关接口
 */
@Module
public class LaboratoryApiModule {
    /**
     * 实例化api
     */
    @Singleton
    @Provides
    LaboratoryRepository providesLaboratoryRepository(Retrofit retrofit) {
        // retrofit.create builds a proxy that issues the annotated POST calls, and the repository
        // only delegates to it.
        return new LaboratoryRepository(retrofit.create(LaboratoryApi.class));
    }
}
