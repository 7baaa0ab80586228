/*
 * Presenter that submits the password change as a map through the repository's ModifyPswdSetOne
 * request and reports to the view in bView. The constructor assigns mRepository first.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.di.exception.NetErrorException;

import java.util.Map;

/**
 * MVP模式
 * 修改密码页面  第一步  Presenter
 */
public class ModifyPswdOldPrestener extends BaseMvpPresenter<ModifyPswdOldController.View> implements ModifyPswdOldController.P {

    public ModifyPswdOldPrestener(ModifyPswdOldController.View view) {
        super(view);
        mRepository = dataManager.repository;
    }


    /**
     * 修改密码
     *
     * @param map
     */
    @Override
    public void ModifyPswd(Map<String, Object> map) {
        // The reply object is ignored; success tells the view nothing beyond completion.
        addSubscribe(mRepository.ModifyPswdSetOne(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);

                bView.ModifyPswdSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The whole exception, not just its type, reaches ModifyPswdFail, so the view can
                // read any detail it carries.
                NetErrorException throwable = (NetErrorException) e;
                bView.ModifyPswdFail(throwable);
            }
        });
    }


}
