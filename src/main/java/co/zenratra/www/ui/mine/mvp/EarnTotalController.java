/*
 * Contract for the earned-points list, which reuses AllTotalBean: the presenter requests a page by
 * number, size and type, and the view gets the bean or a failure.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AllTotalBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class EarnTotalController {

    interface P extends BasePresenter<IView>{
        void getTotalList( int page, int pageSize, int type);


    }

    public interface IView extends ApiBaseView{
        void getTotalListSuccess(AllTotalBean allTotalBean);

        void getTotalListFail();
    }
}
