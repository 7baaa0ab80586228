/*
 * Implements the laboratory-product presenter: each method starts one repository request via
 * addSubscribe and routes its outcome to the view through an anonymous MySubscriber. On success
 * the response is usually serialized with Gson for a log line and then passed to the view, often
 * alongside the caller's type, id or bean. On error MySubscriber's handling runs, followed by the
 * matching failure callback. The customer-service request is the exception: its failure reaches
 * the view through no callback at all.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

import java.util.List;

public class ReleaseLaboratoryProductPresenter extends BaseMvpPresenter<ReleaseLaboratoryProductController.IView> implements ReleaseLaboratoryProductController.P {

    public ReleaseLaboratoryProductPresenter(ReleaseLaboratoryProductController.IView iView) {
        super(iView);
        // mRepository is used by every request method, so it is set right after the base
        // constructor.
        mRepository = dataManager.repository;
    }

    @Override
    public void getMyLaboratoryProductList(Integer current, String name, Integer pageSize) {
        addSubscribe(mRepository.getMyLaboratoryProductList(current, name, pageSize), new MySubscriber<MyBuyAssayDataBean>() {
            @Override
            public void onNext(MyBuyAssayDataBean data) {
                super.onNext(data);
                String s = new Gson().toJson(data);
                Log.i(TAG, "我发布的: " + s);
                // type is fixed at 0 here: getMyLaboratoryProductList(1, "x", 10) calls
                // getMyLaboratoryProductListSuccess(0, data), and the three-argument repository
                // overload receives no status.
                bView.getMyLaboratoryProductListSuccess(0, data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMyLaboratoryProductListFail();
            }
        });

    }

    //获取我发布的化验产品列表
    @Override
    public void getMyLaboratoryProductList(Integer type, Integer current, String name, Integer pageSize, Integer status) {
        // status goes to the repository, while type is kept only to be echoed to the view.
        addSubscribe(mRepository.getMyLaboratoryProductList(current, name, pageSize, status), new MySubscriber<MyBuyAssayDataBean>() {
            @Override
            public void onNext(MyBuyAssayDataBean data) {
                super.onNext(data);
                String s = new Gson().toJson(data);
                Log.i(TAG, "我发布的: " + s);
                bView.getMyLaboratoryProductListSuccess(type, data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMyLaboratoryProductListFail();
            }
        });

    }

    //发布化验产品
    @Override
    public void addLaboratoryProduct(int type, MyBuyAssayDataBean.ListBean bean) {
        // The response is typed as Object and is logged but not passed on; the view receives the
        // type and the bean it submitted instead.
        addSubscribe(mRepository.addLaboratoryProduct(type, bean), new MySubscriber<Object>() {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                String s = new Gson().toJson(data);
                Log.i(TAG, "我发布的: " + s);
                bView.addLaboratoryProductSuccess(type, bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.addLaboratoryProductFail();
            }
        });

    }

    //发布化验产品之前的校验接口
    @Override
    public void onCheck(Integer id) {
        // The parameter is forwarded to the repository as the check's argument and echoed
        // unchanged to both onCheckSuccess and onCheckFail.
        addSubscribe(mRepository.laboratoryProductCheck(id), new MySubscriber<LaboratoryProductCheckBean>() {
            @Override
            public void onNext(LaboratoryProductCheckBean data) {
                super.onNext(data);
                String s = new Gson().toJson(data);
                Log.i(TAG, "发布化验产品前的校验 : " + s);
                bView.onCheckSuccess(id, data);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.onCheckFail(id);
            }
        });

    }

    //上传图片
    @Override
    public void uploadImg(int type) {
        // Only fetches upload credentials; type goes back in both outcomes, so a failed fetch can
        // be tied to the request that made it.
        addSubscribe(mRepository.initPhotoTokenInfo(), new MySubscriber<CredentialsBean>() {
            @Override
            public void onNext(CredentialsBean data) {
                super.onNext(data);
                bView.uploadSuccess(data, type);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.uploadFail(type);
            }
        });
    }

    //获取合作化验室列表
    @Override
    public void getLaboratoryList() {
        // The list is logged and then passed to the view as it came.
        addSubscribe(mRepository.getLaboratoryList(), new MySubscriber<List<LaboratoryListBean.LaboratoryBean>>() {
            @Override
            public void onNext(List<LaboratoryListBean.LaboratoryBean> data) {
                super.onNext(data);
                String s = new Gson().toJson(data);
                Log.i(TAG, "合作化验室 列表 : " + s);
                bView.getLaboratoryListSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getLaboratoryListFail();
            }
        });

    }

    //获取平台客服信息
    @Override
    public void getCustomerService() {
        // Fully qualified, but it is the same MySubscriber class imported above.
        addSubscribe(mRepository.getCustomerService(), new co.zenratra.www.dimain.MySubscriber<CustomerServiceBean>() {
            @Override
            public void onNext(CustomerServiceBean response) {
                super.onNext(response);
                String s = new Gson().toJson(response);
                Log.i(TAG, "onNext: " + s);
                bView.getCustomerServiceSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                // Only MySubscriber's handling runs; the view gets no call when this request
                // fails.
                super.onError(e);
            }
        });

    }


}
