/*
 * Declares an empty presenter and view contract for the withdrawal-success screen; neither
 * interface adds methods to its base.
 */
package com.example.laboratory.wallet.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class WalletExtractSucceedController {
    /**
     * P 层
     */
    public interface P extends BasePresenter<IView> {

    }

    /**
     * V层  View接口
     */
    public interface IView extends ApiBaseView {
    }
}
