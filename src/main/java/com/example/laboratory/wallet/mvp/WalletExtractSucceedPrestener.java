/*
 * Presenter for the withdrawal-success screen that only wires up the view and the repository from
 * dataManager; it makes no requests of its own.
 */
package com.example.laboratory.wallet.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

/**
 * 描述:  ---提现成功---
 */
public class WalletExtractSucceedPrestener extends BaseMvpPresenter<WalletExtractSucceedController.IView> implements WalletExtractSucceedController.P {

    public WalletExtractSucceedPrestener(WalletExtractSucceedController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;

    }

}
