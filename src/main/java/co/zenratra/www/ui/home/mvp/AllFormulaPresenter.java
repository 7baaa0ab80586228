/*
 * Carries out each request of AllFormulaController.P by handing a repository call, together with a
 * MySubscriber, to addSubscribe, and then turns the outcome into a view callback. Every subscriber
 * here follows the same pattern: onNext calls the base onNext, logs the response as JSON with
 * Gson, and reports success. onError calls the base onError and reports failure. The only state
 * the presenter sets is mRepository. Values such as page, position, dialog and name are captured
 * by the anonymous subscribers and returned to the view unchanged.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class AllFormulaPresenter extends BaseMvpPresenter<AllFormulaController.IView> implements
       AllFormulaController.P{

    public AllFormulaPresenter(AllFormulaController.IView view) {
        super(view);
        // Every request below goes through mRepository, so it is set once here from the base
        // class's dataManager.
        mRepository = dataManager.repository;
    }

    @Override
    public void getFormulaList( List<String> field,  List<String> condition, String value, int page, int countPerPage) {
        addSubscribe(mRepository.FormulaList(field,condition,value,page,countPerPage), new MySubscriber<AllFormulaListBean>() {
            @Override
            public void onNext(AllFormulaListBean object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "所有配方: " + json);
                bView.getFormulaListSuccess(object, page);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.getFormulaListFail();
            }

        });
    }


    @Override
    public void StartProduction(int id) {
        addSubscribe(mRepository.startProduction(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "开始生产: " + json);
                bView.StartProductionSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.StartProductionFail();
            }
        });
    }
    @Override
    public void DeleteItem(int id,int position) {
        addSubscribe(mRepository.deleteProduction(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object baseResult) {
                super.onNext(baseResult);
                Gson gson = new Gson();
                String json = gson.toJson(baseResult);
                Log.i(TAG, "onNext: " + json);
                bView.DeleteItemSuccess(position);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.DeleteItemFail();
            }
        });
    }

    @Override
    public void ProductDetail(int id,int postion) {
        addSubscribe(mRepository.ProductDetail(id), new MySubscriber<List<ProductDetailBean>>() {
            @Override
            public void onNext(List<ProductDetailBean> object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "开始生产弹窗信息: " + json);
                bView.ProductDetailSuccess(object,postion);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.ProductDetailFail();
            }

        });
    }

    @Override
    public void EditName(Map<String, Object> map, Dialog dialog,int postion,String name) {
        addSubscribe(mRepository.editName(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "配方名称修改: " + json);
                bView.EditNameSuccess(dialog,postion,name);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.EditNameFail();
            }
        });
    }

    @Override
    public void getScore(String formulaId) {
        addSubscribe(mRepository.getScore(formulaId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object baseResult) {
                super.onNext(baseResult);
                Gson gson = new Gson();
                String json = gson.toJson(baseResult);
                Log.i(TAG, "onNext: " + json);
                bView.getScoreSuccess();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.getScoreFail();
            }
        });
    }

    @Override
    public void ModifyFormula(Map<String, Object> map) {
        addSubscribe(mRepository.ModifyFormula(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "onfdsgdsfgNext: " + json);

                bView.ModifyFormulaSuccess();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.ModifyFormulaFail();
            }
        });
    }
    @Override
    public void getWareList(List<String> field, List<String> condition, int kind, int page, String value) {
        addSubscribe(mRepository.wareList(field, condition, value, kind, page), new MySubscriber<WareHouseListBean>() {
            @Override
            public void onNext(WareHouseListBean object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "原料库数据: " + json);

                bView.getWareListSuccess(object);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.getWareListFail();
            }
        });
    }
}
