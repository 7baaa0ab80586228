/*
 * Contract for the points explanation: the presenter loads it with no arguments, and the view
 * receives either the list of TotalExplainBean entries or a failure.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.TotalExplainBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;

public class TotalExplainController {
    interface P extends BasePresenter<IView>{
        void TotalExplain();
    }

    public interface IView extends ApiBaseView{
        void TotalExplainSuccess(List<TotalExplainBean> list);

        void TotalExplainFail();
    }
}
