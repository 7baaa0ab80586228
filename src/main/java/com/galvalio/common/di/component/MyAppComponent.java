/*
 * Injects CommonApplication from MyAppModule. That module needs a url argument, so Dagger's
 * builder must be given a module instance.
 */
package com.galvalio.common.di.component;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.di.module.MyAppModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = MyAppModule.class)
public interface MyAppComponent {
    void inject(CommonApplication application);
}
