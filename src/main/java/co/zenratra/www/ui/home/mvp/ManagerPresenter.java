/*
 * Implements each ManagerController request as one repository call, wrapped in a MySubscriber and
 * registered through addSubscribe. Every handler follows the same path. On a result it calls
 * super.onNext, logs the response as JSON under TAG, then hands it to the matching IView success
 * method. On an error it calls super.onError, then the matching failure method, and drops the
 * Throwable. All requests use the mRepository set in the constructor, and the class declares no
 * fields of its own, so no state is carried from one request to the next.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.BeginMangerBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.IndgreditentListBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.YuanListBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class ManagerPresenter extends BaseMvpPresenter<ManagerController.IView> implements ManagerController.P {
    public ManagerPresenter(ManagerController.IView view) {
        super(view);
        // Every request method dereferences mRepository, so it has to be assigned here before any
        // of them runs; dataManager is inherited from BaseMvpPresenter and is read only after
        // super(view) has returned.
        mRepository = dataManager.repository;
    }


    /*
     * 配方计算说明
     */
    @Override
    public void getMangerExplain() {
        // Takes no arguments; the outcome is reported only through getMangerExplainSuccess or
        // getMangerExplainFail.
        addSubscribe((mRepository.mangerExplain()), new MySubscriber<ConfigExplainBean>() {
            @Override
            public void onNext(ConfigExplainBean s) {
                // super.onNext runs before the view is notified, so whatever MySubscriber does
                // with a result happens first.
                super.onNext(s);
                // The full bean is serialized only to build the log message; the view receives the
                // original object.
                String str = new Gson().toJson(s);
                Log.i(TAG, "配方计算说明: " + str);
                bView.getMangerExplainSuccess(s);

            }

            @Override
            public void onError(Throwable e) {
                // super.onError is called first, so MySubscriber's own error handling runs before
                // the view's failure callback.
                super.onError(e);
                bView.getMangerExplainFail();
            }

        });
    }

    /*
     * 原料说明
     */
    @Override
    public void getYuanExplain() {
        addSubscribe((mRepository.yuanExplain()), new MySubscriber<ConfigExplainBean>() {
            @Override
            public void onNext(ConfigExplainBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "原料说明: " + str);
                bView.getYuanExplainSuccess(s);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanExplainFail();
            }

        });
    }

    /*
     * 原料种类（仓）
     */

    @Override
    public void getYuanType() {
        // Returns the same ConfigExplainBean type as the two explanation requests, but reports
        // through the separate getYuanTypeSuccess and getYuanTypeFail callbacks.
        addSubscribe((mRepository.yuanType()), new MySubscriber<ConfigExplainBean>() {
            @Override
            public void onNext(ConfigExplainBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "原料种类（仓）说明: " + str);
                bView.getYuanTypeSuccess(s);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanTypeFail();
            }

        });
    }

    @Override
    public void getYuanList(List<String> number, List<String> numbers, List<String> name) {
        addSubscribe((mRepository.yuanList(number)), new MySubscriber<YuanListBean>() {
            @Override
            public void onNext(YuanListBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "原材料列表: " + str);
                bView.getYuanListSuccess(s);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanListFail();
            }

        });
    }

    @Override
    public void Caclulate(Map<String, Object> map) {
        // The map is forwarded unchanged, so the caller decides every key and value of the
        // calculation request; the BeginMangerBean that comes back goes straight to
        // CaclulateSuccess.
        addSubscribe((mRepository.calculate(map)), new MySubscriber<BeginMangerBean>() {
            @Override
            public void onNext(BeginMangerBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "开始计算: " + str);
                bView.CaclulateSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.CaclulateFail();
            }
        });

    }

    @Override
    public void SearchChengFen() {
        // Takes no filter, so the full ingredient list is fetched again on each call.
        addSubscribe((mRepository.IngredentList()), new MySubscriber<IndgreditentListBean>() {
            @Override
            public void onNext(IndgreditentListBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "所有成分数据: " + str);
                bView.SearchChengFenSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.SearchChengFenFail();
            }
        });

    }

    @Override
    public void FormulaName(String name) {
        // Subscribed as Object, so the response reaches FormulaNameSuccess untyped; the view has
        // to read it to learn the outcome of the name check.
        addSubscribe((mRepository.FormulaName(name)), new MySubscriber<Object>() {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "名称是否重复: " + str);
                bView.FormulaNameSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.FormulaNameFail();
            }
        });

    }

    @Override
    public void getWareList(List<String> firstList, List<String> secondList, int num, int pagesize, String name) {
        // The repository takes name before the paging values, so for example getWareList(a, b, 1,
        // 20, "x") calls wareList(a, b, "x", 1, 20); keep this order if either signature changes.
        addSubscribe((mRepository.wareList(firstList, secondList, name, num, pagesize)), new MySubscriber<WareHouseListBean>() {
            @Override
            public void onNext(WareHouseListBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "原料库数据: " + str);
                // Only the bean is passed on; num is not echoed back, so the view must keep track
                // of which page it asked for.
                bView.getWareListSuccess(s);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getWareListFail();
            }
        });
    }

}
