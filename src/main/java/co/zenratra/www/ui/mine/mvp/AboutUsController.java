/*
 * Contract for the version check: it pairs the presenter request with the view callbacks that
 * receive either the update result or a failure.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.UpDataVersionBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class AboutUsController {

    interface P extends BasePresenter<IView>{
        void UpdataVersion();
    }

    public interface IView extends ApiBaseView{

        void UpDataVersionFail();

        void UpDataVersrionSuccess(UpDataVersionBean upDataVersionBean);
    }

}
