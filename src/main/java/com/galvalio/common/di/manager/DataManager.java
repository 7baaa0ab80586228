package com.galvalio.common.di.manager;

import com.galvalio.common.di.http.repository.ManageRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 数据管理. Presenters reach the backend through its repository.
 */
@Singleton
public class DataManager {
    public ManageRepository repository;

    @Inject
    public DataManager(ManageRepository repository) {
        this.repository = repository;
    }
}
