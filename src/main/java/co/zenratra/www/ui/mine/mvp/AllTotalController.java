/*
 * Contract for the paged points list: the presenter takes a page, a page size and a type, and the
 * view receives either the loaded AllTotalBean or a failure call.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AllTotalBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class AllTotalController {

    public interface IView extends ApiBaseView{
        void getTotalListSuccess(AllTotalBean allTotalBean);

        void getTotalListFail();
    }

    public interface P extends BasePresenter<IView>{
        void getTotalList(int page, int pageSize, int type);
    }
}
