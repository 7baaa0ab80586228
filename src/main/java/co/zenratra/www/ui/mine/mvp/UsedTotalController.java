/*
 * Contract pairing a view, which receives either a paged AllTotalBean or a bare failure, with a
 * presenter that requests a page given page, pageSize and type.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AllTotalBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class UsedTotalController {

    public interface IView extends ApiBaseView{
        void getTotalListSuccess(AllTotalBean allTotalBean);

        void getTotalListFail();
    }

    public interface P extends BasePresenter<IView>{
        void getTotalList(int page, int pageSize, int type);
    }
}
