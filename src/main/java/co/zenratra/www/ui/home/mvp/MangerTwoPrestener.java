/*
 * Presenter behind the formula-calculation screen. It loads explanation texts, material and
 * ingredient lists, warehouse pages, a name check and the calculation itself. Every method follows
 * the same path: a repository observable is subscribed through addSubscribe, the emitted bean is
 * logged as JSON, and it is passed to one success method of the view. Any error goes to a fail
 * method that takes no arguments. Calls are independent of one another and keep no state in the
 * presenter beyond the repository reference.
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

public class MangerTwoPrestener extends BaseMvpPresenter<ManagerTwoController.IView>
        implements ManagerTwoController.P {
    /**
     * The repository comes from the inherited dataManager. It must be assigned here because every
     * request below reads mRepository.
     */
    public MangerTwoPrestener(ManagerTwoController.IView iView) {
        super(iView);
        this.mRepository = dataManager.repository;
    }

    @Override
    public void getMangerExplain() {
        // This uses the same flow as getYuanExplain but a different repository call. Each
        // explanation has its own success and fail pair, so the view can tell the two responses
        // apart.
        addSubscribe(mRepository.mangerExplain(), new MySubscriber<ConfigExplainBean>() {
            @Override
            public void onNext(ConfigExplainBean configExplainBean) {
                super.onNext(configExplainBean);
                String s = new Gson().toJson(configExplainBean);
                Log.i(TAG, "配方计算说明: " + s);
                bView.getMangerExplainSuccess(configExplainBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMangerExplainFail();
            }
        });
    }

    @Override
    public void getYuanExplain() {
        addSubscribe(mRepository.yuanExplain(), new MySubscriber<ConfigExplainBean>() {
            @Override
            public void onNext(ConfigExplainBean configExplainBean) {
                super.onNext(configExplainBean);
                String s = new Gson().toJson(configExplainBean);
                Log.i(TAG, "原料说明: " + s);
                bView.getYuanExplainSuccess(configExplainBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanExplainFail();
            }
        });
    }

    @Override
    public void getYuanList(List<String> stringList, List<String> yuanName, List<String> yuanType) {
        // Only stringList is passed to the repository request; the bean that comes back goes
        // straight to the view.
        addSubscribe(mRepository.yuanList(stringList), new MySubscriber<YuanListBean>() {
            @Override
            public void onNext(YuanListBean yuanListBean) {
                super.onNext(yuanListBean);
                String s = new Gson().toJson(yuanListBean);
                Log.i(TAG, "原材料列表: " + s);
                bView.getYuanListSuccess(yuanListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanListFail();
            }
        });
    }

    @Override
    public void Caclulate(Map<String, Object> stringObjectMap) {
        // The map is passed to the repository as given, with no check here, so the caller is
        // responsible for its keys and values.
        addSubscribe(mRepository.calculate(stringObjectMap), new MySubscriber<BeginMangerBean>() {
            @Override
            public void onNext(BeginMangerBean beginMangerBean) {
                super.onNext(beginMangerBean);
                String s = new Gson().toJson(beginMangerBean);
                Log.i(TAG, "开始计算: " + s);
                bView.CaclulateSuccess(beginMangerBean);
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
        // This takes no filter and asks the repository for the whole ingredient list.
        addSubscribe(mRepository.IngredentList(), new MySubscriber<IndgreditentListBean>() {
            @Override
            public void onNext(IndgreditentListBean indgreditentListBean) {
                super.onNext(indgreditentListBean);
                String s = new Gson().toJson(indgreditentListBean);
                Log.i(TAG, "所有成分数据: " + s);
                bView.SearchChengFenSuccess(indgreditentListBean);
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
        // The response is typed as plain Object, so the view receives it untyped and must
        // interpret it itself.
        addSubscribe(mRepository.FormulaName(name), new MySubscriber<Object>() {
            @Override
            public void onNext(Object nameRepeatBean) {
                super.onNext(nameRepeatBean);
                String s = new Gson().toJson(nameRepeatBean);
                Log.i(TAG, "名称是否重复: " + s);
                bView.FormulaNameSuccess(nameRepeatBean);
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
        // The repository takes the arguments in a different order than this method: name comes
        // before the page number and page size. Keep this order if the signature changes.
        addSubscribe(mRepository.wareList(firstList, secondList, name, num, pagesize), new MySubscriber<WareHouseListBean>() {
            @Override
            public void onNext(WareHouseListBean wareHouseListBean) {
                super.onNext(wareHouseListBean);
                String s = new Gson().toJson(wareHouseListBean);
                Log.i(TAG, "原料库数据: " + s);
                bView.getWareListSuccess(wareHouseListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getWareListFail();
            }
        });
    }

    @Override
    public void getWareListTwo(List<String> firstList, List<String> secondList, int num, int pagesize, String name) {
        // This sends the same request as getWareList but reports to the ...Two callbacks. Two
        // warehouse lists can therefore load on one screen without their responses reaching the
        // same view method.
        addSubscribe(mRepository.wareList(firstList, secondList, name, num, pagesize), new MySubscriber<WareHouseListBean>() {
            @Override
            public void onNext(WareHouseListBean wareHouseListBean) {
                super.onNext(wareHouseListBean);
                String s = new Gson().toJson(wareHouseListBean);
                Log.i(TAG, "原料库数据: " + s);
                bView.getWareListTwoSuccess(wareHouseListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getWareListTwoFail();
            }
        });
    }
}
