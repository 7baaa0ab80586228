/*
 * Links the collection screen to the data repository. Each request method subscribes to a
 * repository call through addSubscribe and forwards the outcome to the view: data goes to the
 * matching success callback and errors go to the fail callback. Each handler calls the
 * MySubscriber base first and then the view.
 */
package co.zenratra.www.fragment.mine.collect;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.CollectListMainBean;

public class MyCollectPresenter extends BaseMvpPresenter<MyCollectController.IView> implements MyCollectController.P {

    public MyCollectPresenter(MyCollectController.IView view) {
        super(view);
        // Binds mRepository before any request method runs, since both of them use it.
        mRepository = dataManager.repository;
    }



    /**
     * 获取我的收藏列表
     */
    @Override
    public void getCollectList(String keyword, int pageNo, int pageSize, boolean isBuy, boolean isSupply) {
        // The filter flags pass through in the order buy then supply; the activity keeps at most
        // one of them true.
        addSubscribe(mRepository.getCollectList(keyword,pageNo,pageSize,isBuy,isSupply), new MySubscriber<CollectListMainBean>() {
            @Override
            public void onNext(CollectListMainBean data) {
                super.onNext(data);
                bView.getCollectListSuccess(data);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getCollectListFail();
            }
        });
    }

    /**
     * 取消收藏
     */
    @Override
    public void deleteCollect(String commodityId, String id) {
        // Both ids go to the repository unchanged; the view decides what to reload on success.
        addSubscribe(mRepository.deleteCollect(commodityId,id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                bView.deleteCollectSuccess(data);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.deleteCollectFail();
            }
        });
    }
}
