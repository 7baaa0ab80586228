/*
 * Declares the contract between the "my market submissions" screen and its presenter. P lists the
 * requests the screen can start for its own supply and purchase postings: paged queries, summary
 * counts, delete, status change and refresh. IView lists the callbacks the presenter makes when
 * each request ends. Most requests have a success and a failure callback, but the two refresh
 * requests have only a success callback.
 */
package co.zenratra.www.fragment.mine.mymarketsubmit;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MarketCgxCountsBean;
import com.galvalio.common.bean.SupplyListMainBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class MyMarketSubmitController {

    /**
     * Calls on P return nothing. Each result arrives later through the matching IView method, so
     * the screen must handle it after the call has returned.
     */
    public interface P extends BasePresenter<IView> {

        // 查询我的供应信息
        void getMySupply(int current, int size, int status, String endTime);

        // 查询我的采购需求
        void getMyBuy(int current, int size, int status, String endTime);

        // 常规型供需数据汇总
        void getCgxCounts();

        // 常规型供需数据汇总(求购)
        void getCgxCountsForBuy();

        // 删除供应信息
        void deleteSupply(String supplyId);

        // 删除采购需求
        void deleteBuy(String buyId);

        // 修改供应信息状态
        void modifySupplyState(String supplyId, int status);

        // 修改采购需求状态
        void modifyBuyState(String buyId, int status);

        // 刷新供应信息
        void commoditySupplyRefresh(String supplyId);

        // 刷新采购需求
        void commodityPurchaseRefresh(String purchaseId);
    }

    /**
     * The delete and status-change success callbacks also receive the id that was sent. The list
     * callbacks receive the endTime that was passed to the query, so the screen can match each
     * reply to its request.
     */
    public interface IView extends ApiBaseView {
        // 查询我的供应信息-成功
        void getMySupplySuccess(SupplyListMainBean bean, String endTime);
        // 查询我的供应信息-失败
        void getMySupplyFail();

        // 查询我的采购需求-成功
        void getMyBuySuccess(SupplyListMainBean bean, String endTime);
        // 查询我的采购需求-失败
        void getMyBuyFail();

        // 常规型供需数据汇总成功
        void getCgxCountsSuccess(MarketCgxCountsBean bean);
        // 常规型供需数据汇总失败
        void getCgxCountsFail();

        // 常规型供需数据汇总(求购)成功
        void getCgxCountsForBuySuccess(MarketCgxCountsBean bean);
        // 常规型供需数据汇总(求购)失败
        void getCgxCountsForBuyFail();

        // 删除供应信息成功
        void deleteSupplySuccess(Object obj, String supplyId);
        // 删除供应信息失败
        void deleteSupplyFail();

        // 删除采购需求成功
        void deleteBuySuccess(Object obj, String buyId);
        // 删除采购需求失败
        void deleteBuyFail();

        // 修改供应信息状态-成功
        void modifySupplyStateSuccess(Object obj, String supplyId);
        // 修改供应信息状态-失败
        void modifySupplyStateFail();

        // 修改采购需求状态-成功
        void modifyBuyStateSuccess(Object obj, String buyId);
        // 修改采购需求状态-失败
        void modifyBuyStateFail();

        // 刷新供应信息-成功
        void commoditySupplyRefreshSuccess();

        // 刷新采购需求-成功
        void commodityPurchaseRefreshSuccess();
    }
}
