/*
 * Declares the contract between the ranking list screen and its presenter.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.RankingListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface RankingListController {

    /**
     * Only page and pageSize shape the request; type travels back with the result.
     */
    interface P extends BasePresenter<IView> {
        //请求数据
        void loadRankingList(int type,Integer page, Integer pageSize);
    }

    interface IView extends ApiBaseView {
        /**
         * Receives the type given to loadRankingList together with the page result.
         */
        void onRankingListSuccess(int type,RankingListBean result);
    }

}
