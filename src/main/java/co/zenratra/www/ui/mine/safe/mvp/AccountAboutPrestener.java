/*
 * Presenter for account linking: it loads the list of linked accounts, links a new account with a
 * code and platform, and unlinks one by id. Each method starts one repository request through
 * addSubscribe and sends the outcome to the view held in bView, as success with the result or as
 * failure. The constructor must run first, since it sets the mRepository that every request uses.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AccountAboutListBean;
import com.galvalio.common.di.exception.NetErrorException;

/**
 * MVP模式
 * 账号 关联  Presenter
 */
public class AccountAboutPrestener extends BaseMvpPresenter<AcountAboutController.V> implements AcountAboutController.P {

    public AccountAboutPrestener(AcountAboutController.V view) {
        super(view);
        // The repository comes from the inherited dataManager, and all three requests below go
        // through it.
        mRepository = dataManager.repository;
    }


    @Override
    public void BindList() {
        addSubscribe(mRepository.BindList(), new MySubscriber<AccountAboutListBean>() {
            @Override
            public void onNext(AccountAboutListBean bean) {
                super.onNext(bean);
                // The fetched list bean goes to the view unchanged. A failure only calls
                // BindListFail, with no error detail.
                bView.BindListSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.BindListFail();
            }
        });
    }

    /**
     * 关联
     *
     * @param code
     * @param account
     * @param platform
     */
    @Override
    public void ToBind(final String account, String code, int platform) {
        addSubscribe(mRepository.ToBind(account, code, platform), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.ToBindSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error is cast so the view gets the whole NetErrorException rather than just
                // its type.
                NetErrorException throwable = (NetErrorException) e;
                bView.ToBindFail(throwable);
            }
        });
    }

    @Override
    public void RelieveBind(int accountId) {
        addSubscribe(mRepository.DelieveBind(accountId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.RelieveBindSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException throwable = (NetErrorException) e;
                bView.RelieveBindFail(throwable);
            }
        });

    }


}
