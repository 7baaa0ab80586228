/*
 * Implements the cooperative-laboratory presenter by turning each view request into a repository
 * call registered with addSubscribe. Each call gets its own MySubscriber. Its onNext runs the base
 * handling, sometimes logs the response as JSON, and then calls the view's success callback. Its
 * onError runs the base handling and then the view's failure callback. The presenter declares no
 * fields of its own beyond the repository and view it inherits. Requests are therefore
 * independent, and any echoed arguments are captured by the anonymous subscribers.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.CooperativeLaboratoryListBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.LaboratoryListApplyBean;
import com.galvalio.common.bean.request.AddLaboratoryBean;
import com.galvalio.common.bean.response.AddLaboratoryRespnese;
import com.google.gson.Gson;

import java.util.List;

public class CooperativeLaboratoryPresenter extends BaseMvpPresenter<CooperativeLaboratoryController.IView>
        implements CooperativeLaboratoryController.P {


    public CooperativeLaboratoryPresenter(CooperativeLaboratoryController.IView iView) {
        super(iView);
        // Every request method reads mRepository, so it must be assigned here before any of them
        // runs.
        mRepository = dataManager.repository;
    }


    //合作化验室列表
    @Override
    public void getLaboratoryList(int type, int status, int pageIndex, int pageSize) {
        // type is not sent to the server; the subscriber captures it and hands it back in
        // getLaboratoryListSuccess.
        addSubscribe(mRepository.getLaboratoryList(status, pageIndex, pageSize), new MySubscriber<CooperativeLaboratoryListBean>() {
            @Override
            public void onNext(CooperativeLaboratoryListBean data) {
                super.onNext(data);
                // The JSON string exists only for this log line, and it serializes the whole page
                // on each success.
                String s = new Gson().toJson(data);
                Log.i(TAG, "合作化验室 列表: " + s);
                bView.getLaboratoryListSuccess(type, data);
            }

            @Override
            public void onError(Throwable e) {
                // MySubscriber's own error handling runs first, then the view is told the load
                // failed.
                super.onError(e);
                bView.getLaboratoryListFail();
            }
        });

    }

    //添加合作化验室的化验室分页列表
    @Override
    public void getLaboratoryListApply(String sort, String name, int pageIndex, int pageSize) {
        addSubscribe(mRepository.getLaboratoryListApply(sort, name, pageIndex, pageSize), new MySubscriber<LaboratoryListApplyBean>() {
            @Override
            public void onNext(LaboratoryListApplyBean data) {
                super.onNext(data);
                String s = new Gson().toJson(data);
                Log.i(TAG, "添加合作化验室的化验室分页列表: " + s);
                bView.getLaboratoryListApplySuccess(data);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getLaboratoryListApplyFail();
            }
        });

    }

    //选择合作化验室
    @Override
    public void chooseLaboratory(String laboratoryId) {
        addSubscribe(mRepository.chooseLaboratory(laboratoryId), new MySubscriber<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                super.onNext(data);
                // The returned Boolean is only logged; chooseLaboratorySuccess is called whether
                // it is true or false.
                String s = new Gson().toJson(data);
                Log.i(TAG, "选择合作化验室: " + s);
                bView.chooseLaboratorySuccess();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.chooseLaboratoryFail();
            }
        });

    }

    //查询地址
    @Override
    public void getAddress(int level, String id, String name) {
        // id and name are forwarded in the same order the repository method takes them, and the
        // address list is passed to the view without logging.
        addSubscribe(mRepository.getAddress(level, id, name), new MySubscriber<List<AddressInfoBean>>() {
            @Override
            public void onNext(List<AddressInfoBean> response) {
                super.onNext(response);

                bView.getAddressSuccess(response);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getAddressFail();
            }
        });
    }

    //上传图片 获取上传凭证
    @Override
    public void uploadImg(int type) {
        // No image is uploaded here; the request only fetches upload credentials, which go to the
        // view together with the caller's type.
        addSubscribe(mRepository.initPhotoTokenInfo(), new MySubscriber<CredentialsBean>() {
            @Override
            public void onNext(CredentialsBean data) {
                super.onNext(data);

                bView.uploadSuccess(data, type);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.uploadFail();
            }
        });
    }

    //添加合作化验室
    @Override
    public void addLaboratory(int type, AddLaboratoryBean bean) {
        addSubscribe(mRepository.addLaboratory(type, bean), new MySubscriber<AddLaboratoryRespnese>() {
            @Override
            public void onNext(AddLaboratoryRespnese data) {
                super.onNext(data);
                // The original request bean is passed back with the response, so the view has both
                // what was submitted and what the server returned.
                bView.addLaboratorySuccess(type, bean, data);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.addLaboratoryFail();
            }
        });
    }

}
