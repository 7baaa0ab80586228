/*
 * Contract for the points detail request: the presenter takes no arguments, and the view receives
 * either a TotalBean or a failure call.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.TotalBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class TotalController {
    interface P extends BasePresenter<IView>{
        void TotalDetail();
    }

    public interface IView extends ApiBaseView{
        void TotalDetailSuccess(TotalBean totalBean);

        void TotalDetailFail();
    }
}
