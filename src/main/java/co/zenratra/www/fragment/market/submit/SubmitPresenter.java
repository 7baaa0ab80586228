/*
 * Turns each request from the submit view into a repository call and sends the single result back
 * to the view. Every method hands the repository observable to addSubscribe with a MySubscriber.
 * Its onNext calls super and then the matching Success callback, and its onError calls super and
 * then the matching Fail callback. The six form methods build a HashMap keyed by field name and
 * follow the same rules for leaving fields out: owner company details only for ownerType 1,
 * physical ingredients only when the list is non-empty, and a physical description only when it is
 * non-null. The supply trio build identical maps, and the buy trio differ from each other only in
 * how id is handled.
 */
package co.zenratra.www.fragment.market.submit;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AddUnitInfoBean;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ChemistryInfoBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.MarketCgxDetailBean;
import com.galvalio.common.bean.PhyDescInfoBean;
import com.galvalio.common.bean.UnitInfoBean;
import com.galvalio.common.utils.StringUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitPresenter extends BaseMvpPresenter<SubmitController.IView> implements SubmitController.P {

    /**
     * mRepository and dataManager are not declared here and come from BaseMvpPresenter. The
     * repository must be assigned in this constructor, because every request method below uses it.
     */
    public SubmitPresenter(SubmitController.IView view) {
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void getUnit(boolean isRefresh) {
        // isRefresh is captured by the anonymous subscriber and only passed through to the view.
        addSubscribe(mRepository.getUnit(), new MySubscriber<List<UnitInfoBean>>() {

            @Override
            public void onNext(List<UnitInfoBean> list) {
                // super.onNext runs before the view callback, so MySubscriber's own handling
                // happens first. The same order holds for every onNext and onError in this class.
                super.onNext(list);
                bView.getUnitSuccess(list, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getUnitFail();
            }
        });
    }

    @Override
    public void addUnit(String name) {
        // The interface calls this parameter content, but it is sent under the single key "name".
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        addSubscribe(mRepository.addUnit(params), new MySubscriber<AddUnitInfoBean>() {

            @Override
            public void onNext(AddUnitInfoBean unitInfoBean) {
                super.onNext(unitInfoBean);
                bView.addUnitSuccess(unitInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.addUnitFail();
            }
        });
    }

    @Override
    public void deleteUnit(String id) {
        // The id goes straight to the repository call, with no map.
        addSubscribe(mRepository.deleteUnit(id), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.deleteUnitSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.deleteUnitFail();
            }
        });
    }

    @Override
    public void getAddress(int level, String parentId) {
        addSubscribe(mRepository.getAddress(level, parentId), new MySubscriber<List<AddressInfoBean>>() {

            @Override
            public void onNext(List<AddressInfoBean> list) {
                super.onNext(list);
                bView.getAddressSuccess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getAddressFail();
            }
        });
    }

    @Override
    public void getIndustryList(boolean isRefresh) {
        addSubscribe(mRepository.getIndustryList(), new MySubscriber<List<UnitInfoBean>>() {

            @Override
            public void onNext(List<UnitInfoBean> list) {
                super.onNext(list);
                bView.getIndustryListSuccess(list, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getIndustryListFail();
            }
        });
    }

    @Override
    public void addIndustry(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // Sends only the "name" key. The same name is captured for the success callback, so the
        // view gets back the text it sent as well as the reply.
        addSubscribe(mRepository.addIndustry(params), new MySubscriber<AddUnitInfoBean>() {

            @Override
            public void onNext(AddUnitInfoBean addUnitInfoBean) {
                super.onNext(addUnitInfoBean);
                bView.addIndustrySuccess(addUnitInfoBean,name);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.addIndustryFail();
            }
        });
    }

    @Override
    public void deleteIndustry(String id) {
        addSubscribe(mRepository.deleteIndustry(id), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                // The captured id is returned with the result so the view knows which industry was
                // deleted.
                bView.deleteIndustrySuccess(result, id);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.deleteIndustryFail();
            }
        });
    }

    @Override
    public void uploadImg(int index) {
        // No image is sent here. The method only fetches a CredentialsBean via initPhotoTokenInfo
        // and passes it, with the caller's index, to uploadSuccess.
        addSubscribe(mRepository.initPhotoTokenInfo(), new MySubscriber<CredentialsBean>() {

            @Override
            public void onNext(CredentialsBean body) {
                super.onNext(body);
                bView.uploadSuccess(body, index);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.uploadFail();
            }
        });
    }


    /**
     * Builds the supply request map. Keys that are always put stay in the map even when their
     * value is null, since HashMap accepts null values. Keys under a condition are left out
     * entirely rather than sent as null or empty.
     */
    @Override
    public void submitSupply(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String industry, String name, String ownerCompany, String ownerLogo, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, BigDecimal price, String subtitle, String testReport, String units, String freight) {
        Map<String, Object> params = new HashMap<>();
        params.put("chemicalIngredientList", chemicalIngredientList);
        params.put("describe", describe);
        params.put("districtId", districtId);
        params.put("id", id);
        params.put("industry", industry);
        params.put("name", name);
        params.put("ownerMobile", ownerMobile);
        params.put("ownerName", ownerName);
        // ownerType is stored as a boxed Integer whatever its value, and it decides the next
        // block.
        params.put("ownerType", ownerType);
        // Only ownerType 1 adds ownerCompany and ownerLogo, even if they are null. With ownerType
        // 2, for example, neither key is present.
        if (ownerType == 1) {
            params.put("ownerCompany", ownerCompany);
            params.put("ownerLogo", ownerLogo);
        }
        // A null list and an empty list are treated the same way, and in both cases the key is
        // omitted.
        if (physicalIngredientList != null && physicalIngredientList.size() > 0) {
            params.put("physicalIngredientList", physicalIngredientList);
        }
        if (physicalIngredientSimpleDescribe != null) {
            params.put("physicalIngredientSimpleDescribe", physicalIngredientSimpleDescribe);
        }
        params.put("pictureList", pictureList);
        // A null price is omitted rather than sent. units is added only when StringUtil.isNotEmpty
        // accepts it, so for example "" is not sent.
        if (price != null) params.put("price", price);
        if (StringUtil.isNotEmpty(units)) params.put("units", units);
        // subtitle, testReport and freight are put unconditionally, null or not.
        params.put("subtitle", subtitle);
        params.put("testReport", testReport);
        params.put("freight", freight);
        addSubscribe(mRepository.submitSupply(params), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.submitSupplySuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.submitSupplyFail();
            }
        });
    }

    /**
     * Builds exactly the same map as submitSupply, key for key and with the same conditions. Only
     * the repository call and the callbacks differ, so a change to one map has to be repeated in
     * the other two supply methods.
     */
    @Override
    public void modifySupply(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String industry, String name, String ownerCompany, String ownerLogo, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, BigDecimal price, String subtitle, String testReport, String units, String freight) {
        Map<String, Object> params = new HashMap<>();
        params.put("chemicalIngredientList", chemicalIngredientList);
        params.put("describe", describe);
        params.put("districtId", districtId);
        params.put("id", id);
        params.put("industry", industry);
        params.put("name", name);
        params.put("ownerMobile", ownerMobile);
        params.put("ownerName", ownerName);
        params.put("ownerType", ownerType);
        if (ownerType == 1) {
            params.put("ownerCompany", ownerCompany);
            params.put("ownerLogo", ownerLogo);
        }
        if (physicalIngredientList != null && physicalIngredientList.size() > 0) {
            params.put("physicalIngredientList", physicalIngredientList);
        }
        if (physicalIngredientSimpleDescribe != null) {
            params.put("physicalIngredientSimpleDescribe", physicalIngredientSimpleDescribe);
        }
        params.put("pictureList", pictureList);
        if (price != null) params.put("price", price);
        if (StringUtil.isNotEmpty(units)) params.put("units", units);
        params.put("subtitle", subtitle);
        params.put("testReport", testReport);
        params.put("freight", freight);
        addSubscribe(mRepository.modifySupply(params), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.modifySupplySuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.modifySupplyFail();
            }
        });
    }

    /**
     * Same map as submitSupply. It is sent to saveDraftBox, whose reply is an AddUnitInfoBean.
     */
    @Override
    public void saveDraftBox(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String industry, String name, String ownerCompany, String ownerLogo, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, BigDecimal price, String subtitle, String testReport, String units, String freight) {
        Map<String, Object> params = new HashMap<>();
        params.put("chemicalIngredientList", chemicalIngredientList);
        params.put("describe", describe);
        params.put("districtId", districtId);
        params.put("id", id);
        params.put("industry", industry);
        params.put("name", name);
        params.put("ownerMobile", ownerMobile);
        params.put("ownerName", ownerName);
        params.put("ownerType", ownerType);
        if (ownerType == 1) {
            params.put("ownerCompany", ownerCompany);
            params.put("ownerLogo", ownerLogo);
        }
        if (physicalIngredientList != null && physicalIngredientList.size() > 0) {
            params.put("physicalIngredientList", physicalIngredientList);
        }
        if (physicalIngredientSimpleDescribe != null) {
            params.put("physicalIngredientSimpleDescribe", physicalIngredientSimpleDescribe);
        }
        params.put("pictureList", pictureList);
        if (price != null) params.put("price", price);
        if (StringUtil.isNotEmpty(units)) params.put("units", units);
        params.put("subtitle", subtitle);
        params.put("testReport", testReport);
        params.put("freight", freight);
        addSubscribe(mRepository.saveDraftBox(params), new MySubscriber<AddUnitInfoBean>() {

            @Override
            public void onNext(AddUnitInfoBean addUnitInfoBean) {
                super.onNext(addUnitInfoBean);
                bView.saveDraftBoxSuccess(addUnitInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.saveDraftBoxFail();
            }
        });
    }

    /**
     * Builds the buy request map. It has no industry, ownerLogo, price, testReport or freight
     * keys, and it adds urgent and amount.
     */
    @Override
    public void submitBuy(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String name, String ownerCompany, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, String subtitle, String units,boolean urgent,String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("chemicalIngredientList", chemicalIngredientList);
        params.put("describe", describe);
        params.put("districtId", districtId);
        params.put("name", name);
        params.put("ownerMobile", ownerMobile);
        params.put("ownerName", ownerName);
        params.put("ownerType", ownerType);
        // For ownerType 1 only ownerCompany is added, because buy requests carry no logo.
        if (ownerType == 1) {
            params.put("ownerCompany", ownerCompany);
        }
        if (physicalIngredientList != null && physicalIngredientList.size() > 0) {
            params.put("physicalIngredientList", physicalIngredientList);
        }
        if (physicalIngredientSimpleDescribe != null) {
            params.put("physicalIngredientSimpleDescribe", physicalIngredientSimpleDescribe);
        }
        // pictureList, subtitle and amount are put even when null.
        params.put("pictureList", pictureList);
        params.put("subtitle", subtitle);
        // Unlike the supply side, units is put unconditionally here, so an empty string is sent as
        // it is.
        params.put("units", units);
        // urgent is autoboxed to Boolean and always present, defaulting to whatever the caller
        // passed, including false.
        params.put("urgent",urgent);
        params.put("amount",amount);
        addSubscribe(mRepository.submitBuy(params), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.submitBuySuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.submitBuyFail();
            }
        });
    }

    /**
     * Same as submitBuy, except that id is always put here, even when it is null.
     */
    @Override
    public void modifyBuy(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String name, String ownerCompany, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, String subtitle, String units,boolean urgent,String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("chemicalIngredientList", chemicalIngredientList);
        params.put("describe", describe);
        params.put("districtId", districtId);
        params.put("id", id);
        params.put("name", name);
        params.put("ownerMobile", ownerMobile);
        params.put("ownerName", ownerName);
        params.put("ownerType", ownerType);
        if (ownerType == 1) {
            params.put("ownerCompany", ownerCompany);
        }
        if (physicalIngredientList != null && physicalIngredientList.size() > 0) {
            params.put("physicalIngredientList", physicalIngredientList);
        }
        if (physicalIngredientSimpleDescribe != null) {
            params.put("physicalIngredientSimpleDescribe", physicalIngredientSimpleDescribe);
        }
        params.put("pictureList", pictureList);
        params.put("subtitle", subtitle);
        params.put("units", units);
        params.put("urgent",urgent);
        params.put("amount",amount);
        addSubscribe(mRepository.modifyBuy(params), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.modifyBuySuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.modifyBuyFail();
            }
        });
    }

    /**
     * Same layout as the other buy maps. Here, though, id is placed in the map only when
     * StringUtil.isNotEmpty(id) holds, so a draft without an id is sent with no "id" key at all.
     */
    @Override
    public void saveDraftBoxForBuy(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String name, String ownerCompany, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, String subtitle, String units,boolean urgent,String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("chemicalIngredientList", chemicalIngredientList);
        params.put("describe", describe);
        params.put("districtId", districtId);
        if (StringUtil.isNotEmpty(id)) params.put("id", id);
        params.put("name", name);
        params.put("ownerMobile", ownerMobile);
        params.put("ownerName", ownerName);
        params.put("ownerType", ownerType);
        if (ownerType == 1) {
            params.put("ownerCompany", ownerCompany);
        }
        if (physicalIngredientList != null && physicalIngredientList.size() > 0) {
            params.put("physicalIngredientList", physicalIngredientList);
        }
        if (physicalIngredientSimpleDescribe != null) {
            params.put("physicalIngredientSimpleDescribe", physicalIngredientSimpleDescribe);
        }
        params.put("pictureList", pictureList);
        params.put("subtitle", subtitle);
        params.put("units", units);
        params.put("urgent",urgent);
        params.put("amount",amount);
        addSubscribe(mRepository.saveDraftBoxForBuy(params), new MySubscriber<AddUnitInfoBean>() {

            @Override
            public void onNext(AddUnitInfoBean addUnitInfoBean) {
                super.onNext(addUnitInfoBean);
                bView.saveDraftBoxForBuySuccess(addUnitInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.saveDraftBoxForBuyFail();
            }
        });
    }

    @Override
    public void getSupplyCgxDetail(String id) {
        // Fetches one supply listing's detail by id and delivers it as a MarketCgxDetailBean.
        addSubscribe(mRepository.getSupplyCgxDetail(id), new MySubscriber<MarketCgxDetailBean>() {

            @Override
            public void onNext(MarketCgxDetailBean bean) {
                super.onNext(bean);
                bView.getSupplyCgxDetailSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getSupplyCgxDetailFail();
            }
        });
    }

    @Override
    public void getBuyCgxDetail(String id) {
        // Mirror of getSupplyCgxDetail for buy listings. It returns the same bean type through the
        // buy-specific callbacks.
        addSubscribe(mRepository.getBuyCgxDetail(id), new MySubscriber<MarketCgxDetailBean>() {

            @Override
            public void onNext(MarketCgxDetailBean bean) {
                super.onNext(bean);
                bView.getBuyCgxDetailSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getBuyCgxDetailFail();
            }
        });
    }
}
