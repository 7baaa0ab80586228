/*
 * Sends the second password-change step to the repository and reports the outcome to the bound
 * view. A delivered result calls ModifyPswdTwoSuccess, while an error is cast to NetErrorException
 * and passed to ModifyPswdTwoFail. The constructor sets mRepository from dataManager before any
 * request can use it.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.di.exception.NetErrorException;

import java.util.Map;

public class ModifyPswdStepTwoPrestener extends BaseMvpPresenter<ModifyPswdStepTwoController.View>
        implements ModifyPswdStepTwoController.P {

    public ModifyPswdStepTwoPrestener (ModifyPswdStepTwoController.View view){
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void ModifyPswdTwo(Map<String, Object> map) {
        addSubscribe(mRepository.ModifyPswdStepTwo(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.ModifyPswdTwoSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException throwable = (NetErrorException) e;
                bView.ModifyPswdTwoFail(throwable);
            }
        });
    }
}
