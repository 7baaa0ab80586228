/*
 * Contract for sending feedback: the presenter takes a field map, and the view is told only
 * whether sending succeeded or failed.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class FeedbackController {

    interface P extends BasePresenter<IView>{
        void FeedBack(Map<String, Object> map);
    }

    public interface IView extends ApiBaseView{
        void FeedBackSuccess();

        void FeedBackFail();
    }
}
