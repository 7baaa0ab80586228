/*
 * Defines the contract between the market submit screen and its presenter. P lists the requests
 * the view can make: unit and industry lists with add and delete, address lookup by level and
 * parent, image credentials, listing detail, and submit, modify and draft saving for both supply
 * and buy listings. IView lists the callbacks that report results, and every P method has exactly
 * one Success and one Fail callback. Supply-side calls carry industry, owner logo, price, test
 * report and freight, while buy-side calls carry urgent and amount instead.
 */
package co.zenratra.www.fragment.market.submit;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AddUnitInfoBean;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ChemistryInfoBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.MarketCgxDetailBean;
import com.galvalio.common.bean.PhyDescInfoBean;
import com.galvalio.common.bean.UnitInfoBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.math.BigDecimal;
import java.util.List;

public class SubmitController {

    /**
     * Requests issued by the view. Each method returns nothing and reports its outcome later
     * through the matching IView Success or Fail callback.
     */
    public interface P extends BasePresenter<IView> {

        /**
         * isRefresh does not affect the request and is handed back unchanged in getUnitSuccess.
         */
        void getUnit(boolean isRefresh);

        void addUnit(String content);

        void deleteUnit(String id);

        /**
         * level and parentId are forwarded as they are to the repository's address query, and the
         * resulting list arrives in getAddressSuccess.
         */
        void getAddress(int level, String parentId);

        void getIndustryList(boolean isRefresh);

        void addIndustry(String content);

        void deleteIndustry(String id);

        /**
         * index is echoed back in uploadSuccess together with the credentials, so the view can
         * tell which picture slot the reply belongs to.
         */
        void uploadImg(int index);

        /**
         * Parameters are placed into a request map keyed by the same names. The presenter adds
         * some of them only under conditions, such as ownerCompany and ownerLogo only when
         * ownerType is 1.
         */
        void submitSupply(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String industry, String name, String ownerCompany, String ownerLogo, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, BigDecimal price, String subtitle, String testReport, String units, String freight);

        void modifySupply(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String industry, String name, String ownerCompany, String ownerLogo, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, BigDecimal price, String subtitle, String testReport, String units, String freight);

        void saveDraftBox(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String industry, String name, String ownerCompany, String ownerLogo, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList, BigDecimal price, String subtitle, String testReport, String units, String freight);

        /**
         * Buy listings take urgent and amount but no industry, ownerLogo, price, testReport or
         * freight.
         */
        void submitBuy(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String name, String ownerCompany, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList,String subtitle, String units,boolean urgent,String amount);

        void modifyBuy(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String name, String ownerCompany, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList,String subtitle, String units,boolean urgent,String amount);

        void saveDraftBoxForBuy(List<ChemistryInfoBean> chemicalIngredientList, String describe, String districtId, String id, String name, String ownerCompany, String ownerMobile, String ownerName, int ownerType, List<ChemistryInfoBean> physicalIngredientList, PhyDescInfoBean physicalIngredientSimpleDescribe, List<String> pictureList,String subtitle, String units,boolean urgent,String amount);

        void getSupplyCgxDetail(String id);

        void getBuyCgxDetail(String id);
    }

    /**
     * Callbacks through which the presenter reports results. Each Fail callback is called from
     * onError and carries no error detail.
     */
    public interface IView extends ApiBaseView {

        void getUnitSuccess(List<UnitInfoBean> list, boolean isRefresh);

        void getUnitFail();

        void addUnitSuccess(AddUnitInfoBean unitInfoBean);

        void addUnitFail();

        void deleteUnitSuccess(Object result);

        void deleteUnitFail();

        void getAddressSuccess(List<AddressInfoBean> list);

        void getAddressFail();

        /**
         * Industries are delivered as UnitInfoBean, the same type used for units.
         */
        void getIndustryListSuccess(List<UnitInfoBean> list, boolean isRefresh);

        void getIndustryListFail();

        /**
         * name is the name the view passed to addIndustry, returned with the server's reply.
         */
        void addIndustrySuccess(AddUnitInfoBean addUnitInfoBean,String name);

        void addIndustryFail();

        /**
         * id is the id the view passed to deleteIndustry, returned so the view can find the
         * matching entry.
         */
        void deleteIndustrySuccess(Object result,String id);

        void deleteIndustryFail();

        /**
         * body is whatever initPhotoTokenInfo emits, not an uploaded image, and index is the value
         * given to uploadImg.
         */
        void uploadSuccess(CredentialsBean body, int index);

        void uploadFail();

        void submitSupplySuccess(Object o);

        void submitSupplyFail();

        void modifySupplySuccess(Object o);

        void modifySupplyFail();

        /**
         * Both draft saves reply with AddUnitInfoBean, while submit and modify reply with a plain
         * Object.
         */
        void saveDraftBoxSuccess(AddUnitInfoBean addUnitInfoBean);

        void saveDraftBoxFail();

        void submitBuySuccess(Object o);

        void submitBuyFail();

        void modifyBuySuccess(Object o);

        void modifyBuyFail();

        void saveDraftBoxForBuySuccess(AddUnitInfoBean addUnitInfoBean);

        void saveDraftBoxForBuyFail();

        void getSupplyCgxDetailSuccess(MarketCgxDetailBean cgxDetailBean);

        void getSupplyCgxDetailFail();

        void getBuyCgxDetailSuccess(MarketCgxDetailBean cgxDetailBean);

        void getBuyCgxDetailFail();
    }
}
