/*
 * Declares the four setup hooks that both dialog-fragment base classes call from onViewCreated.
 */
package com.galvalio.common.base;

/**
 * @description 页面初始化的各个步骤，按 initData、initView、setListener、loadData 的顺序调用
 */
public interface BaseFuncIml {

    void initData();

    void initView();

    void setListener();

    void loadData();
}
