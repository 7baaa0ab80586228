/*
 * Pairs a view contract and a presenter contract: the presenter starts the info and scan requests,
 * and the view gets one success and one failure callback per request.
 */
package co.zenratra.www.fragment.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MineInfoBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class MineController {
    public interface IView extends ApiBaseView {
        void MineInfoSuccess(MineInfoBean data);

        void MineInfoFail(Throwable e);

        void getScanSuccess();

        void getScanFail();

    }

    public interface P extends BasePresenter<MineController.IView> {


        void MineInfo();

        void getScan();


    }
}
