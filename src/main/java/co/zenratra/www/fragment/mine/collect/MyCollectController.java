/*
 * Declares the contract between the collection screen and its presenter: the presenter exposes the
 * list query and delete requests, and the view receives each outcome on a matching success or
 * failure callback.
 */
package co.zenratra.www.fragment.mine.collect;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.CollectListMainBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class MyCollectController {

    public interface IView extends ApiBaseView {

        /**
         * 获取我的收藏列表回调
         */
        void getCollectListSuccess(CollectListMainBean data);

        /**
         * 获取我的收藏列表失败回调
         */
        void getCollectListFail();

        /**
         * 删除收藏成功
         */
        void deleteCollectSuccess(Object data);

        /**
         * 删除收藏失败
         */
        void deleteCollectFail();
    }

    public interface P extends BasePresenter<IView> {


        /**
         * 获取我的收藏列表
         */
        void getCollectList(String keyword, int pageNo, int pageSize,boolean isPurchase,boolean isSupply);

        void deleteCollect(String commodityId, String id);
    }
}
