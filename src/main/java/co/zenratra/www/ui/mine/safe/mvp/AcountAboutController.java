/*
 * Contract that pairs the account-linking presenter P with its view V: each request in P has a
 * matching success callback and failure callback in V.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AccountAboutListBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

/**
 * MVP模式
 * 账号 关联 契约类
 */
public class AcountAboutController {

    /**
     * P is package-private, so only presenters in this package can implement it; V is public, so
     * views outside the package can implement it.
     */
    interface P extends BasePresenter<V> {

        void BindList();

        void ToBind(String code,String account,int platform);

        void RelieveBind(int accountId);
    }


    public interface V extends ApiBaseView {



        void BindListSuccess(AccountAboutListBean bean);
        void BindListFail();




        void ToBindSuccess();

        void ToBindFail(NetErrorException throwable);


        void RelieveBindSuccess();

        void RelieveBindFail(NetErrorException throwable);




    }
}
