/*
 * Implements the formula list presenter. getList loads one page through getFormulaList, ShareWare
 * submits a share map through the same ShareAll repository call that DataSharingPresenter uses,
 * and ModifyDate sends a date change and confirms it with a toast. Each request is registered with
 * addSubscribe, logs its bean as JSON, and reports to bView on success or failure, except
 * ModifyDate, which calls no view method.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareFormulaPortionBean;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

public class ShareFormulaPortionPrestener extends BaseMvpPresenter<ShareFormulaPortionController.IView> implements ShareFormulaPortionController.P {

    public ShareFormulaPortionPrestener(ShareFormulaPortionController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void getList(int page, int limit) {
        addSubscribe(mRepository.getFormulaList(page, limit), new MySubscriber<ShareFormulaPortionBean>() {
            @Override
            public void onNext(ShareFormulaPortionBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "配方数据列表: " + json);

                bView.getListSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getListFail();
            }
        });
    }

    @Override
    public void ShareWare(Map<String, Object> shareMap) {
        addSubscribe(mRepository.ShareAll(shareMap), new MySubscriber<ShareAllBean>() {
            @Override
            public void onNext(ShareAllBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "分享原料库数据: " + json);

                bView.ShareWareSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareWareFail();
            }
        });
    }

    @Override
    public void ModifyDate(Map<String, Object> modifyMap) {
        addSubscribe(mRepository.ModifyDate(modifyMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "修改日期: " + json);

                ToastUtils.show(CommonApplication.gContext, "操作成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
