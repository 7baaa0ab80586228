/*
 * Loads one page of the ranking list and hands it to the view, tagged with the caller's type.
 * Failures are handled only by the base subscriber.
 */
package com.example.laboratory.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.RankingListBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

/**
 * Declares no fields of its own and uses the inherited view and repository.
 */
public class RankingListPresenter extends BaseMvpPresenter<RankingListController.IView> implements RankingListController.P {


    public RankingListPresenter(RankingListController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }

    /**
     * Only page and pageSize reach the repository, and the subscriber captures type to echo it.
     * For example, type 2 with page 1 requests page 1 and answers onRankingListSuccess(2, result).
     */
    @Override
    public void loadRankingList(final int type, Integer page, Integer pageSize) {
        addSubscribe(mRepository.onRankingLists(page, pageSize), new MySubscriber<RankingListBean>() {
            @Override
            public void onNext(RankingListBean o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-排名列表: " + json);
                bView.onRankingListSuccess(type, o);

            }

            // This view has no failure callback, so errors stop at the base subscriber.
            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });
    }


}
