/*
 * Contract for saving a new signature: the presenter takes a field map, and the view is told only
 * whether saving succeeded or failed.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class ModifySignatureController {

    interface P extends BasePresenter<IView>{
        void SaveSign(Map<String,Object> liangPot);
    }

    public interface IView extends ApiBaseView{

        void SaveSignSuccess();

        void SaveSignFail();
    }
}
