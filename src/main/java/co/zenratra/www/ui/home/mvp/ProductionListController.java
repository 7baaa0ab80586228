/*
 * Declares the contract between the production-order list screen and its presenter: P issues four
 * requests (list, cancel, delete, finish) and IView receives one success and one failure callback
 * for each. The success callbacks for cancel and delete carry back only the ints the caller passed
 * in, not any response data.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.ProductionListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class ProductionListController {
    public interface IView extends ApiBaseView {
        void GetListSuccess(ProductionListBean bean, int pageNum);
        void GetListFail();
        void CancelProductionSuccess(int position, int type);
        void CancelProductionFail();
        void DeleteProductionSuccess(int position);
        void DeleteProductionFail();
        void FinishProductSuccess(List<ProductDetailBean> list, int type);
        void FinishProductFail();


    }
    /**
     * Package-private, unlike IView, so code outside this package reaches the presenter through
     * its public class rather than through this interface.
     */
    interface P extends BasePresenter<IView>{
        //生产单列表
        void GetList(List<String> completeProgress,
                     List<String> orderStatus, String item,
                     int shareType, int pageNum, int pageSize);


        //取消生产
        void CancelProduction(Map<String, Object> map,int position,int type);

        //删除生产单
        void DeleteProduction(int id,int position);

        //完成生产
        void FinishProduct(int id, int position);
    }
}
