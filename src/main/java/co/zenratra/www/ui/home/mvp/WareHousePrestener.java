/*
 * Each public method starts one repository request and passes it to addSubscribe with an anonymous
 * MySubscriber, whose onNext and onError turn the outcome into an IView callback. The constructor
 * takes the repository from dataManager, and the view is reached through bView; both are inherited
 * from BaseMvpPresenter. Values the view needs back, such as position, type and deleteFlag, are
 * captured by the subscribers and returned with the result. Every override calls super first, so
 * MySubscriber's own handling still runs before the view is told.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.WareLinkBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class WareHousePrestener extends BaseMvpPresenter<WareHouseController.IView>
        implements WareHouseController.P {

    public WareHousePrestener(WareHouseController.IView iView) {
        super(iView);
        // mRepository must be set here, before any request method runs, because each of them
        // dereferences it.
        mRepository = dataManager.repository;
    }

    @Override
    public void getWareList(List<String> itemsList, List<String> paramList, int sourceKind, int pageNum, String name) {
        addSubscribe(mRepository.wareList(itemsList,paramList,name,sourceKind, pageNum), new MySubscriber<WareHouseListBean>() {
            @Override
            public void onNext(WareHouseListBean wareHouseListBean) {
                super.onNext(wareHouseListBean);
                // Gson serializes the response only for the log line; the view gets the original
                // object.
                Gson gson = new Gson();
                String str = gson.toJson(wareHouseListBean);
                Log.i(TAG, "原料库数据: " + str);
                // The callers pass the page number in sourceKind (the repository's pageNo).
                bView.getWareListSuccess(wareHouseListBean, sourceKind);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getWareListFail();
            }
        });
    }

    @Override
    public void WareTop(Map<String, Object> map, int type, int position) {
        // The map goes straight to the repository. The type and position values never reach it and
        // only identify the row in WareTopSuccess.
        addSubscribe(mRepository.WareTop(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "原料库置顶: " + str);
                bView.WareTopSuccess(type, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error is not passed on, so the view only learns that the request failed.
                bView.WareTopFail();
            }
        });
    }

    @Override
    public void DeleteItem(int position, int id) {

        // Only id goes to the repository; the subscriber keeps position for the success callback.
        addSubscribe(mRepository.DeleteWare(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "删除库存: " + str);
                bView.DeleteItemSuccess(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.DeleteItemFail();
            }
        });
    }

    @Override
    public void getWareListInCrash(int page, int size, String keyword) {
        addSubscribe(mRepository.wareListInCrash(page, size, keyword), new MySubscriber<WareHouseListBean>() {
            @Override
            public void onNext(WareHouseListBean wareHouseListBean) {
                super.onNext(wareHouseListBean);
                bView.getWareListInCrashSuccess(wareHouseListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Recycle-bin list failures share getWareListFail with the warehouse list, because
                // IView has no separate failure callback for this request.
                bView.getWareListFail();
            }
        });
    }

    @Override
    public void wareRecover(int id) {
        addSubscribe(mRepository.wareRecover(id), new MySubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // The repository's Boolean is forwarded unchanged, so any completed request is
                // reported through wareRecoverSuccess whatever that value is.
                bView.wareRecoverSuccess(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.wareRecoverFail();
            }
        });
    }

    @Override
    public void DeleteItem(int position, boolean deleteFlag, int id) {
        // The deleteFlag is sent to the repository and also returned to the view, so the view can
        // tell which kind of delete finished.
        addSubscribe(mRepository.DeleteWare(id, deleteFlag), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                bView.DeleteItemSuccess(deleteFlag, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both DeleteItem overloads report failure through the same DeleteItemFail, with
                // no position or flag.
                bView.DeleteItemFail();
            }
        });
    }

    @Override
    public void WareLink(int type) {
        // The repository call takes no argument; type exists only to be returned in
        // WareLinkSuccess, so the caller can tell which request it answers.
        addSubscribe(mRepository.WareLink(), new MySubscriber<WareLinkBean>() {
            @Override
            public void onNext(WareLinkBean wareLinkBean) {
                super.onNext(wareLinkBean);
                bView.WareLinkSuccess(wareLinkBean, type);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.WareLinkFail();
            }
        });
    }
}
