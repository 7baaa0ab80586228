/*
 * Wraps one ManageApi instance, supplied to the constructor, and exposes it as methods that each
 * return the RxJava Flowable that a ManageApi call produces. No method adds scheduling, caching,
 * retry or error mapping, so subscribing, threading and failure handling all belong to the caller.
 * Most methods pass their arguments straight through. Four do more: addLaboratory and
 * addLaboratoryProduct pick a ManageApi method from an int type, the three-argument getAddress
 * drops its last argument, and the three-argument getMyLaboratoryProductList supplies a null page
 * size. The only state is the api reference and a static map that each construction resets.
 */
package com.galvalio.common.di.http.repository;

import com.galvalio.common.bean.AcceptDetailBean;
import com.galvalio.common.bean.AcceptRecordBean;
import com.galvalio.common.bean.AgreementInfo;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.AllTotalBean;
import com.galvalio.common.bean.BeginMangerBean;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.HistoryRecordBean;
import com.galvalio.common.bean.HomeBean;
import com.galvalio.common.bean.IndgreditentListBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.MangerLoadingTipsBean;
import com.galvalio.common.bean.MangerResultBean;
import com.galvalio.common.bean.MangerResultTwoBean;
import com.galvalio.common.bean.MateRialInBean;
import com.galvalio.common.bean.MessageCount;
import com.galvalio.common.bean.MessageDetailBean;
import com.galvalio.common.bean.MessageTypeBean;
import com.galvalio.common.bean.MineInfoBean;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.ProductionListBean;
import com.galvalio.common.bean.RecordShareBean;
import com.galvalio.common.bean.ResultBean;
import com.galvalio.common.bean.ScanDataBean;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareCountBean;
import com.galvalio.common.bean.ShareDescribeBean;
import com.galvalio.common.bean.ShareFormulaPortionBean;
import com.galvalio.common.bean.ShareRecordBean;
import com.galvalio.common.bean.ShareWarePortionBean;
import com.galvalio.common.bean.TotalBean;
import com.galvalio.common.bean.TotalExplainBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.UpDataVersionBean;
import com.galvalio.common.bean.UserInfoBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.WareLinkBean;
import com.galvalio.common.bean.WebIndexBean;
import com.galvalio.common.bean.WhenReviewBean;
import com.galvalio.common.bean.VideoCommentMainBean;
import com.galvalio.common.bean.VideoCountsBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.bean.AddUnitInfoBean;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.CollectListMainBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.MarketCgxCountsBean;
import com.galvalio.common.bean.MarketCgxDetailBean;
import com.galvalio.common.bean.MarketRequstBean;
import com.galvalio.common.bean.MarketSxBean;
import com.galvalio.common.bean.SupplyListMainBean;
import com.galvalio.common.bean.UnitInfoBean;
import com.galvalio.common.bean.VideoDetailBean;
import com.galvalio.common.bean.VideoLearnInfoSubBean;
import com.galvalio.common.bean.VideoLearnListBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.http.api.ManageApi;
import com.galvalio.common.di.module.ResultBean.BaseResponse;

import com.galvalio.common.bean.AcquireIngredientMessageBean;
import com.galvalio.common.bean.AddIntegralBean;
import com.galvalio.common.bean.AddIntegralPayBean;
import com.galvalio.common.bean.AddIntegralSucceedBean;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.CooperativeLaboratoryListBean;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.AccountAboutListBean;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.bean.LabMyRelationshipBean;
import com.galvalio.common.bean.LaboratoryBlackListsBean;
import com.galvalio.common.bean.LaboratoryDetailBean;
import com.galvalio.common.bean.LaboratoryFavoriteBean;
import com.galvalio.common.bean.LaboratoryListApplyBean;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.LaboratoryProductList2;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.LayboratoryCalenderDatas;
import com.galvalio.common.bean.LayboratoryFootPrintsBean;
import com.galvalio.common.bean.LayboratoryProdDetailBean;
import com.galvalio.common.bean.MyAssayDataBean;
import com.galvalio.common.bean.MyAssayUnlockedUserBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.MyWalletHomeBean;
import com.galvalio.common.bean.MyWalletStateBean;
import com.galvalio.common.bean.NewUserForJFBean;
import com.galvalio.common.bean.RankingListBean;
import com.galvalio.common.bean.SupplementIngredientMessageBean;
import com.galvalio.common.bean.request.AddLaboratoryBean;
import com.galvalio.common.bean.response.AddLaboratoryRespnese;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ManageRepository {
    /**
     * Static, so one map is shared by every ManageRepository; each constructor call replaces it
     * with a fresh empty LinkedHashMap, discarding whatever an earlier instance left in it.
     */
    private static LinkedHashMap<String, Class> RESPONSE_CLASSES;
    /**
     * Assigned only in the constructor and read by every public method. Nothing here checks it for
     * null, so a null api makes each method throw NullPointerException when called rather than at
     * construction.
     */
    private ManageApi manageApi;

    /**
     * Assigns the api, then resets the shared static map; building a second repository therefore
     * resets the map seen by the first one too.
     */
    public ManageRepository(ManageApi manageApi) {
        this.manageApi = manageApi;
        RESPONSE_CLASSES = new LinkedHashMap<>();
    }
    /*用户信息*/
    public Flowable<UserInfoBean> getUserInfo() {
        // Takes no arguments, so the result depends only on ManageApi; mineInfo below is a
        // separate call that yields a different bean type, MineInfoBean.
        return manageApi.getUserInfo();
    }
    /**协议信息*/
     public Flowable<AgreementInfo>getAgreementInfo(int type){
          // The int type is forwarded unchanged; no range check happens here, so any value reaches
          // ManageApi.
          return manageApi.getAgreementInfo(type);
     }

    public Flowable<MineInfoBean> mineInfo() {
        return manageApi.mineInfo();
    }

    public Flowable<Object> sendCode(PhoneSMSCodeRequest data) {
        // Takes a PhoneSMSCodeRequest object rather than a map, unlike Login and modifyInfo, and
        // the result is typed Object, so callers get no typed payload from it.
        return manageApi.sendCode(data);
    }
    public Flowable<LoginBean> Login(Map<String, Object> params) {
        // The params map is handed over as the same reference with no validation here; which keys
        // are required is defined by ManageApi, not by this class.
        return manageApi.Login(params);
    }
    public Flowable<Object> modifyInfo(Map<String, Object> params) {
        return manageApi.modifyInfo(params);
    }

    public Flowable<TotalBean> getTotal() {
        return manageApi.getTotal();
    }

    public Flowable<List<TotalExplainBean>> getTotalExplain() {
        return manageApi.getTotalExplain();
    }

    /**
     * Three ints go through in the order type, page, pageSize; swapping page and pageSize at a
     * call site still compiles, since all three are int.
     */
    public Flowable<AllTotalBean> getTotalList(int type, int page, int pageSize) {
        return manageApi.getTotalList(type, page, pageSize);
    }


    /**
     * The CredentialsBean comes straight from ManageApi and this class keeps no copy of it, so a
     * caller that needs it later must hold on to it.
     */
    public Flowable<CredentialsBean> initPhotoTokenInfo() {
        return manageApi.initPhotoTokenInfo();
    }
    public Flowable<HomeBean> homeData() {
        return manageApi.homeData();
    }

    public Flowable<MateRialInBean> PriceExplain() {
        return manageApi.PriceExplain();
    }
    /**
     * The map is passed on as given; what entries it must hold is set by ManageApi.
     */
    public Flowable<Object> FeedBack(Map<String, Object> fileMap) {
        return manageApi.FeedBack(fileMap);
    }
    /**
     * The typeId and status lists and the name filter go through unchanged; an empty list or null
     * is passed on as received, with no defaulting here.
     */
    public Flowable<WareHouseListBean> wareList(List<String> typeId,List<String> status,String name,int pageNo,int pageSize) {
        return manageApi.wareList(typeId,status,name,pageNo,pageSize);
    }
    /**
     * This DeleteWare overload sends only the id, while the next one also forwards an explicit
     * deleteFlag; the one-argument form never supplies a flag.
     */
    public Flowable<Object> DeleteWare(int id) {
         return manageApi.DeleteWare(id);
    }
    public Flowable<Object> DeleteWare(int id, boolean deleteFlag) {
        return manageApi.DeleteWare(id, deleteFlag);
    }
    /**
     * Argument order here is pageNo, pageSize, keywords, unlike wareList, where the filters come
     * first and paging last.
     */
    public Flowable<WareHouseListBean> wareListInCrash(int pageNo, int pageSize, String keywords) {
        return manageApi.wareListInCrash(pageNo, pageSize, keywords);
    }
    /**
     * Returns Flowable<Boolean> rather than Object, so the subscriber receives whatever Boolean
     * ManageApi emits for this id.
     */
    public Flowable<Boolean> wareRecover(int id) {
        return manageApi.wareRecover(id);
    }
    /**
     * MaterialIn and ModifyMaterialIn take the same map type but call separate ManageApi methods;
     * choosing between them is up to the caller.
     */
    public Flowable<Object> MaterialIn(Map<String, Object> params) {
        return manageApi.MaterialIn(params);
    }
    public Flowable<Object> ModifyMaterialIn(Map<String, Object> params) {
        return manageApi.ModifyMaterialIn(params);
    }
    public Flowable<Object> WareTop(Map<String, Object> params) {
        return manageApi.WareTop(params);
    }
    /**
     * Uses the same filter order as wareList plus a trailing int category after pageSize, so
     * misplacing one of the trailing ints still compiles.
     */
    public Flowable<ProductionListBean> GetProductList(List<String> typeId, List<String> status, String keyword, int pageNo, int pageSize,int category) {
        return manageApi.GetProductList(typeId, status, keyword, pageNo, pageSize,category);
    }
    public Flowable<Object> CancelProduction(Map<String, Object> map) {
        return manageApi.CancelProduction(map);
    }
    /**
     * DeleteProduction and deleteProduction below differ only in the case of the first letter, and
     * each calls its own ManageApi method with the same int id; check which one a caller uses
     * before renaming either.
     */
    public Flowable<Object> DeleteProduction(int id) {
        return manageApi.DeleteProduction(id);
    }
    /**
     * Mirrors GetProductList's filter and paging order but has no category argument.
     */
    public Flowable<AllFormulaListBean> FormulaList(List<String> typeId, List<String> status, String keyword, int pageNo, int pageSize) {
        return manageApi.FormulaList(typeId, status, keyword, pageNo, pageSize);
    }
    public Flowable<Object> startProduction(int id) {
        return manageApi.startProduction(id);
    }
    public Flowable<Object> deleteProduction(int id) {
        return manageApi.deleteProduction(id);
    }
    /**
     * ProductDetail and FinishProduct both yield a List of ProductDetailBean for one int id, each
     * through its own ManageApi method.
     */
    public Flowable<List<ProductDetailBean>> ProductDetail(int id) {
        return manageApi.ProductDetail(id);
    }
    public Flowable<List<ProductDetailBean>> FinishProduct(int id) {
        return manageApi.FinishProduct(id);
    }
    /**
     * ConfigExplain, mangerExplain, yuanExplain and yuanType all return ConfigExplainBean from
     * separate no-argument ManageApi calls.
     */
    public Flowable<ConfigExplainBean> ConfigExplain() {
        return manageApi.ConfigExplain();
    }
    public Flowable<ConfigExplainBean> mangerExplain() {
        return manageApi.mangerExplain();
    }
    public Flowable<ConfigExplainBean> yuanExplain() {
        return manageApi.yuanExplain();
    }
    public Flowable<ConfigExplainBean> yuanType() {
        return manageApi.yuanType();
    }
    /**
     * Takes only a typeId list and no page or size, unlike the other list calls in this class.
     */
    public Flowable<YuanListBean> yuanList(List<String> typeId) {
        return manageApi.yuanList(typeId);
    }
    public Flowable<Object> saveFormula(Map<String, Object> params) {
        return manageApi.saveFormula(params);
    }
    /**
     * The BeginMangerBean is produced by ManageApi from the params map; the repository computes
     * nothing itself.
     */
    public Flowable<BeginMangerBean> calculate(Map<String, Object> params) {
        return manageApi.calculate(params);
    }
    /**
     * Forwards int expId, int status, String searchKey, int pageNo and boolean mutSolution in that
     * order. MangerResult further down has a different signature, with an int searchKey and a
     * String pageNo.
     */
    public Flowable<MangerResultBean> mangerResult(int expId,int status,String searchKey,int pageNo,boolean mutSolution) {
        return manageApi.mangerResult(expId, status, searchKey, pageNo, mutSolution);
    }
    /**
     * Takes solution where mangerResult takes status, has no boolean flag, and returns untyped
     * Object.
     */
    public Flowable<Object> mangerResultT(int expId,int solution,String searchKey,int pageNo) {
        return manageApi.mangerResultT(expId, solution, searchKey, pageNo);
    }
    /**
     * The id is a String here, whereas many id parameters in this class are int; it is forwarded
     * as given.
     */
    public Flowable<ResultBean> matchList(String id) {
        return manageApi.matchList(id);
    }
    public Flowable<Object> saveFormulaInfo(Map<String, Object> params) {
        return manageApi.saveFormulaInfo(params);
    }
    public Flowable<Object> editName(Map<String, Object> params) {
        return manageApi.editName(params);
    }
    public Flowable<IndgreditentListBean> IngredentList() {
        return manageApi.IngredentList();
    }
    public Flowable<List<ChannelListBean>> channelList() {
        return manageApi.channelList();
    }
    /**
     * Yields a LoginBean, the same type as Login, AccountLogin and quickLogin; keeping the new
     * tokens is left to the subscriber, since this class stores none.
     */
    public Flowable<LoginBean> RefreshToken(String refreshToken) {
        return manageApi.RefreshToken(refreshToken);
    }
    public Flowable<Object> passGuide() {
        return manageApi.passGuide();
    }
    public Flowable<Object> getScore(String id) {
        return manageApi.getScore(id);
    }
    public Flowable<UpDataVersionBean> upDataVersion() {
        return manageApi.upDataVersion();
    }
    public Flowable<ShareDescribeBean> ShareDescribe() {
        return manageApi.ShareDescribe();
    }

    /**
     * shareRecordList, acceptRecord and CheckRecord each forward (page, size) in that order and
     * differ only in the ManageApi method and the bean type.
     */
    public Flowable<ShareRecordBean> shareRecordList(int page, int size) {
        return manageApi.shareRecordList(page, size);
    }
    public Flowable<AcceptRecordBean> acceptRecord(int page, int size) {
        return manageApi.acceptRecord(page, size);
    }
    public Flowable<WhenReviewBean> CheckRecord(int page, int size) {
        return manageApi.CheckRecord(page, size);
    }
    /**
     * Both ints go through as id, then status; nothing here limits status to particular values.
     */
    public Flowable<Object> Approve(int id, int status) {
        return manageApi.Approve(id, status);
    }
    public Flowable<WebIndexBean> webIndex() {
        return manageApi.webIndex();
    }
    public Flowable<Object> deleteRecord(int id) {
        return manageApi.deleteRecord(id);
    }
    /**
     * ShareAll takes a map, while getWareList and getFormulaList below take page and size, and
     * each returns a different bean type.
     */
    public Flowable<ShareAllBean> ShareAll(Map<String, Object> params) {
        return manageApi.ShareAll(params);
    }
    public Flowable<ShareCountBean> ShareCount( ) {
        return manageApi.ShareCount();
    }
    public Flowable<Object> ModifyDate(Map<String, Object> params) {
        return manageApi.ModifyDate(params);
    }
    public Flowable<ShareWarePortionBean> getWareList(int page, int size) {
        return manageApi.getWareList(page, size);
    }
    public Flowable<ShareFormulaPortionBean> getFormulaList(int page, int size) {
        return manageApi.getFormulaList(page, size);
    }
    /**
     * shareOpen, ShareClose and ShareDelete each take an int id and return Object; only shareOpen
     * starts with a lowercase letter.
     */
    public Flowable<Object> shareOpen(int id) {
        return manageApi.shareOpen(id);
    }
    public Flowable<Object> ShareClose(int id) {
        return manageApi.ShareClose(id);
    }
    public Flowable<Object> ShareDelete(int id) {
        return manageApi.ShareDelete(id);
    }
    /**
     * getScanData and ApplyAccept take a String id, while AcceptDetail, RecordShare and
     * ShiftProgress take an int id.
     */
    public Flowable<ScanDataBean> getScanData(String id) {
        return manageApi.getScanData(id);
    }
    public Flowable<Object> ApplyAccept(String id) {
        return manageApi.ApplyAccept(id);
    }
    public Flowable<AcceptDetailBean> AcceptDetail(int id) {
        return manageApi.AcceptDetail(id);
    }
    public Flowable<Object> RecordShift(Map<String, Object>params) {
        return manageApi.RecordShift(params);
    }
    public Flowable<RecordShareBean> RecordShare(int id) {
        return manageApi.RecordShare(id);
    }
    public Flowable<Object> ShiftProgress(int id) {
        return manageApi.ShiftProgress(id);
    }
    public Flowable<List<MessageTypeBean>> MessageType() {
        return manageApi.MessageType();
    }
    /**
     * Forwards type, page and pageSize in the same order that getTotalList uses.
     */
    public Flowable<MessageDetailBean> MessageDetail(int type, int page, int pageSize) {
        return manageApi.MessageDetail(type, page, pageSize);
    }
    /**
     * The device token data travels in a generic map, and the result is untyped; nothing is cached
     * here.
     */
    public Flowable<Object> DeviceToken(Map<String, Object> params) {
        return manageApi.DeviceToken(params);
    }
    public Flowable<Object> MessageDelete(int id) {
        return manageApi.MessageDelete(id);
    }
    public Flowable<Object> MessageRead(int id) {
        return manageApi.MessageRead(id);
    }
    public Flowable<MessageCount> MessageCount( ) {
        return manageApi.MessageCount();
    }

    public Flowable<WareLinkBean> WareLink() {
        return manageApi.WareLink();
    }
    public Flowable<Object> FormulaName(String name) {
        return manageApi.FormulaName(name);
    }
    /**
     * MangerStatus and FourMangerStatus take the same String id; only MangerStatus returns a typed
     * MangerResultTwoBean, while the other yields Object.
     */
    public Flowable<MangerResultTwoBean> MangerStatus(String id) {
        return manageApi.MangerStatus(id);
    }
    public Flowable<Object> FourMangerStatus(String id) {
        return manageApi.FourMangerStatus(id);
    }

    /**
     * Forwards id, status, searchKey and pageNo in that order, with searchKey as an int and pageNo
     * as a String, so call sites written for lowercase mangerResult do not fit this signature.
     */
    public Flowable<TwoResultBean> MangerResult(int id, int status, int searchKey, String pageNo) {
        return manageApi.MangerResult(id,status,searchKey,pageNo);
    }
    /**
     * Same as MangerResult with an extra int solution added last; both return TwoResultBean.
     */
    public Flowable<TwoResultBean> FourMangerResult(int id, int status, int searchKey, String pageNo,int solution) {
        return manageApi.FourMangerResult(id,status,searchKey,pageNo,solution);
    }

    public Flowable<Object> ModifyFormula(Map<String, Object> params) {
        return manageApi.ModifyFormula(params);
    }
    public Flowable<MangerLoadingTipsBean> MangerTips( ) {
        return manageApi.MangerTips();
    }

    public Flowable<Object> getScan( ) {
        return manageApi.getScan();
    }

    /**
     * Takes a page number, a page size and the search keywords.
     */
    public Flowable<HistoryRecordBean> getHositotyList(int type, int pageSize, String keywords) {
        // The three values reach ManageApi in the order received (type, pageSize, keywords), with
        // no conversion in between.
        return manageApi.getHositotyList(type, pageSize, keywords);
    }
    /**
     * logout and logoff further down are distinct methods, and each calls a different ManageApi
     * method.
     */
    public Flowable<Object> logout() {
        return manageApi.logout();
    }

    /**
     * The order is ancestorId, lastCommentId, liveGuideId, pageNo, pageSize; the three String ids
     * share a type, so the compiler cannot catch them being swapped at a call site.
     */
    public Flowable<VideoCommentMainBean> getCommentList(String ancestorId, String lastCommentId, String liveGuideId, int pageNo, int pageSize) {
        return manageApi.getCommentList(ancestorId, lastCommentId, liveGuideId, pageNo, pageSize);
    }

    public Flowable<VideoCountsBean> getCommentCount(String liveGuideId) {
        return manageApi.getCommentCount(liveGuideId);
    }

    public Flowable<Object> sendComment(Map<String, Object> map) {
        return manageApi.sendComment(map);
    }

    public Flowable<Object> deleteComment(String id) {
        return manageApi.deleteComment(id);
    }

    /**
     * Both getSupply overloads produce BaseResponse<String>, so the payload arrives as a String
     * that the subscriber must decode. This form spells out the asc and desc sort lists, the
     * district and industry filters, the keyword, paging and type.
     */
    public Flowable<BaseResponse<String>> getSupply(List<String> asc, List<String> desc, List<String> districtIdList, List<String> industryList, String keyword, int pageNo, int pageSize, int type) {
        return manageApi.getSupply(asc, desc, districtIdList, industryList, keyword, pageNo, pageSize, type);
    }

    /**
     * Takes the same request bundled in a MarketRequstBean and sends the bean as given, with no
     * mapping onto the list-based form.
     */
    public Flowable<BaseResponse<String>> getSupply(MarketRequstBean bean) {
        return manageApi.getSupply(bean);
    }

    /**
     * Compared with getSupply's list-based form, getBuy has no industryList argument; the
     * remaining arguments keep the same order.
     */
    public Flowable<BaseResponse<String>> getBuy(List<String> asc, List<String> desc, List<String> districtIdList, String keyword, int pageNo, int pageSize, int type) {
        return manageApi.getBuy(asc, desc, districtIdList, keyword, pageNo, pageSize, type);
    }

    public Flowable<BaseResponse<String>> getBuy(MarketRequstBean bean) {
        return manageApi.getBuy(bean);
    }

    public Flowable<MarketSxBean> getMarketSx() {
        return manageApi.getMarketSx();
    }

    public Flowable<MarketSxBean> getMarketBuySx() {
        return manageApi.getMarketBuySx();
    }

    /**
     * The V2 detail calls return a String payload in BaseResponse, whereas getSupplyCgxDetail and
     * getBuyCgxDetail further down return a typed MarketCgxDetailBean.
     */
    public Flowable<BaseResponse<String>> getSupplyDetailV2(String id) {
        return manageApi.getSupplyDetailV2(id);
    }

    public Flowable<BaseResponse<String>> getBuyDetailV2(String id) {
        return manageApi.getBuyDetailV2(id);
    }

    /**
     * setFavorite takes a map, cancelFavorite takes only a commodityId string, and deleteCollect
     * takes both a commodityId and an id.
     */
    public Flowable<Object> setFavorite(Map<String, Object> map) {
        return manageApi.setFavorite(map);
    }

    public Flowable<Object> cancelFavorite(String commodityId) {
        return manageApi.cancelFavorite(commodityId);
    }

    /**
     * isBuy and isSupply are separate flags, forwarded in that order after the keyword and paging.
     */
    public Flowable<CollectListMainBean> getCollectList(String keyword, int pageNo, int pageSize, boolean isBuy, boolean isSupply) {
        return manageApi.getCollectList(keyword, pageNo, pageSize, isBuy, isSupply);
    }

    public Flowable<Object> deleteCollect(String commodityId, String id) {
        return manageApi.deleteCollect(commodityId, id);
    }

    public Flowable<ConditionListBean> getConditionList() {
        return manageApi.getConditionList();
    }

    /**
     * getUnit and getIndustryList both return List<UnitInfoBean>, and addUnit and addIndustry both
     * return AddUnitInfoBean, so the same bean types serve both lists.
     */
    public Flowable<List<UnitInfoBean>> getUnit() {
        return manageApi.getUnit();
    }

    public Flowable<AddUnitInfoBean> addUnit(Map<String, Object> map) {
        return manageApi.addUnit(map);
    }

    public Flowable<Object> deleteUnit(String id) {
        return manageApi.deleteUnit(id);
    }

    public Flowable<List<UnitInfoBean>> getIndustryList() {
        return manageApi.getIndustryList();
    }

    public Flowable<AddUnitInfoBean> addIndustry(Map<String, Object> map) {
        return manageApi.addIndustry(map);
    }

    public Flowable<Object> deleteIndustry(String id) {
        return manageApi.deleteIndustry(id);
    }

    /**
     * The three-argument getAddress further down ends in this same ManageApi.getAddress(level,
     * parentId) call.
     */
    public Flowable<List<AddressInfoBean>> getAddress(int level, String parentId) {
        return manageApi.getAddress(level, parentId);
    }

    public Flowable<Object> submitSupply(Map<String, Object> map) {
        return manageApi.submitSupply(map);
    }

    public Flowable<Object> modifySupply(Map<String, Object> map) {
        return manageApi.modifySupply(map);
    }

    /**
     * Saving a draft returns AddUnitInfoBean, while submitSupply and modifySupply return untyped
     * Object; saveDraftBoxForBuy below has the same shape for the buy side.
     */
    public Flowable<AddUnitInfoBean> saveDraftBox(Map<String, Object> map) {
        return manageApi.saveDraftBox(map);
    }

    public Flowable<Object> submitBuy(Map<String, Object> map) {
        return manageApi.submitBuy(map);
    }

    public Flowable<Object> modifyBuy(Map<String, Object> map) {
        return manageApi.modifyBuy(map);
    }

    public Flowable<AddUnitInfoBean> saveDraftBoxForBuy(Map<String, Object> map) {
        return manageApi.saveDraftBoxForBuy(map);
    }

    public Flowable<MarketCgxDetailBean> getSupplyCgxDetail(String id) {
        return manageApi.getSupplyCgxDetail(id);
    }

    public Flowable<MarketCgxDetailBean> getBuyCgxDetail(String id) {
        return manageApi.getBuyCgxDetail(id);
    }

    /**
     * getMySupply and getMyBuy share the argument order pageNo, pageSize, status and the
     * SupplyListMainBean result.
     */
    public Flowable<SupplyListMainBean> getMySupply(int pageNo, int pageSize, int status) {
        return manageApi.getMySupply(pageNo, pageSize, status);
    }

    public Flowable<SupplyListMainBean> getMyBuy(int pageNo, int pageSize, int status) {
        return manageApi.getMyBuy(pageNo, pageSize, status);
    }

    public Flowable<MarketCgxCountsBean> getCgxCounts() {
        return manageApi.getCgxCounts();
    }

    public Flowable<MarketCgxCountsBean> getCgxCountsForBuy() {
        return manageApi.getCgxCountsForBuy();
    }

    public Flowable<Object> deleteSupply(String id) {
        return manageApi.deleteSupply(id);
    }

    public Flowable<Object> deleteBuy(String id) {
        return manageApi.deleteBuy(id);
    }

    /**
     * State changes travel in a map, and the required keys are defined by ManageApi.
     */
    public Flowable<Object> modifySupplyState(Map<String, Object> map) {
        return manageApi.modifySupplyState(map);
    }

    public Flowable<Object> modifyBuyState(Map<String, Object> map) {
        return manageApi.modifyBuyState(map);
    }

    /**
     * Supply and purchase refreshes are separate calls, each given a String id.
     */
    public Flowable<Object> commoditySupplyRefresh(String id) {
        return manageApi.commoditySupplyRefresh(id);
    }

    public Flowable<Object> commodityPurchaseRefresh(String id) {
        return manageApi.commodityPurchaseRefresh(id);
    }

    /**
     * Returns a VideoLearnListBean, whereas getVideoList1 below returns a bare List of
     * VideoLearnInfoSubBean from a different ManageApi method.
     */
    public Flowable<VideoLearnListBean> getVideoList() {
        return manageApi.getVideoList();
    }

    public Flowable<List<VideoLearnInfoSubBean>> getVideoList1() {
        return manageApi.getVideoList1();
    }

    public Flowable<VideoDetailBean> getVideoDetail(String id) {
        return manageApi.getVideoDetail(id);
    }

    /**
     * like, cancelLike and onBrowse_videos each take a String id and return Object.
     */
    public Flowable<Object> like(String id) {
        return manageApi.like(id);
    }

    public Flowable<Object> cancelLike(String id) {
        return manageApi.cancelLike(id);
    }

    public Flowable<Object> onBrowse_videos(String id) {
        return manageApi.onBrowse_videos(id);
    }

    public Flowable<AddIntegralBean> getAddIntegralList() {
        return manageApi.getAddIntegralList();
    }

    /**
     * Returns an AddIntegralPayBean; getAddIntegralStatus below takes a serialNo String. Nothing
     * here links the two calls, so the caller must carry any serial number to be checked.
     */
    public Flowable<AddIntegralPayBean> getAddIntegralPay(Map<String, Object> params) {
        return manageApi.getAddIntegralPay(params);
    }

    public Flowable<AddIntegralSucceedBean> getAddIntegralStatus(String serialNo) {
        return manageApi.getAddIntegralStatus(serialNo);
    }

    public Flowable<MyWalletHomeBean> getMyWalletHomeList() {
        return manageApi.getMyWalletHomeList();
    }

    /**
     * Takes boxed Integer values and forwards them without unboxing, so a null pageNo or type
     * reaches ManageApi as null instead of failing here.
     */
    public Flowable<MyWalletStateBean> getMyWalletStaseList(Integer pageNo, Integer type) {
        return manageApi.getMyWalletStaseList(pageNo, type);
    }

    public Flowable<Object> MyWalletExtractState(Map<String, Object> map) {
        return manageApi.MyWalletExtractState(map);
    }

    public Flowable<LaboratoryProductList2> getLaboratoryProducts(Map<String, Object> map) {
        return manageApi.getLaboratoryProducts(map);
    }

    public Flowable<LayboratoryProdDetailBean> loadLaboratoryProdDetail(String id) {
        return manageApi.loadLaboratoryProdDetail(id);
    }

    /**
     * This call and laboratoryproductUnfavorites return a raw BaseResponse with no type argument,
     * so any payload comes back unchecked.
     */
    public Flowable<BaseResponse> laboratoryproductfavorites(Map<String, Object> map) {
        return manageApi.laboratoryproductfavorites(map);
    }

    public Flowable<BaseResponse> laboratoryproductUnfavorites(String id, String productId) {
        return manageApi.laboratoryproductUnfavorites(id, productId);
    }

    /**
     * Returns LaboratoryFavoriteBean for a keyword and Integer paging, all forwarded without
     * unboxing.
     */
    public Flowable<LaboratoryFavoriteBean> aboratoryproductfavorites(String keyword, Integer pageNo, Integer pageSize) {
        return manageApi.aboratoryproductfavorites(keyword, pageNo, pageSize);
    }

    /**
     * beforeHandUnlock and laboratoryUnlock take the same productId string but call different
     * ManageApi methods and return different beans; this class does not require calling one before
     * the other.
     */
    public Flowable<BeforeHandUnlockBean> beforeHandUnlock(String productId) {
        return manageApi.beforeHandUnlock(productId);
    }

    public Flowable<LaboratoryUnLockBean> laboratoryUnlock(String productId) {
        return manageApi.laboratoryUnlock(productId);
    }

    public Flowable<NewUserForJFBean> getNewUserForJF() {
        return manageApi.getNewUserForJF();
    }

    public Flowable<LaboratoryProductCheckBean> laboratoryProductCheck(Integer type) {
        return manageApi.laboratoryProductCheck(type);
    }

    public Flowable<RankingListBean> onRankingLists(Integer pageNo, Integer pageSize) {
        return manageApi.onRankingLists(pageNo, pageSize);
    }

    /**
     * date here and month in onLoadCalenderDatas are plain Strings; their format is not checked
     * here and they go to ManageApi as given.
     */
    public Flowable<LayboratoryFootPrintsBean> onLoadFootPrints(String date, Integer pageNo, Integer pageSize) {
        return manageApi.onLoadFootPrints(date, pageNo, pageSize);
    }

    public Flowable<LayboratoryCalenderDatas> onLoadCalenderDatas(String month) {
        return manageApi.onLoadCalenderDatas(month);
    }

    public Flowable<LaboratoryDetailBean> laboratoryDetail(String id) {
        return manageApi.laboratoryDetail(id);
    }

    public Flowable<Object> laboratoryBlackList(Map<String, Object> map) {
        return manageApi.laboratoryBlackList(map);
    }

    public Flowable<LaboratoryBlackListsBean> laboratoryBlackLists(Integer pageNo, Integer pageSize, Integer type) {
        return manageApi.laboratoryBlackLists(pageNo, pageSize, type);
    }

    /**
     * Takes laboratoryId, then id, and both are Strings, so swapping them compiles.
     */
    public Flowable<Object> deleteLaboratoryBlackList(String laboratoryId, String id) {
        return manageApi.deleteLaboratoryBlackList(laboratoryId, id);
    }

    public Flowable<MyBuyAssayDataBean> getMyBuyAssayDataList(String keyword, Integer pageNo) {
        return manageApi.getMyBuyAssayDataList(keyword, pageNo);
    }

    public Flowable<LabMyRelationshipBean> getLabMyRelationshipList(String keyword, Integer pageNo) {
        return manageApi.getLabMyRelationshipList(keyword, pageNo);
    }

    public Flowable<MyAssayDataBean> getMyAssayDataBeanList(String keyword, Integer pageNo) {
        return manageApi.getMyAssayDataBeanList(keyword, pageNo);
    }

    public Flowable<MyAssayUnlockedUserBean> getMyAssayUnlockedUserList(String id, Integer pageNo) {
        return manageApi.getMyAssayUnlockedUserList(id, pageNo);
    }

    public Flowable<AcquireIngredientMessageBean> getAcquireIngredientMessageList(String id) {
        return manageApi.getAcquireIngredientMessageList(id);
    }

    public Flowable<Object> SupplementIngredientMessage(SupplementIngredientMessageBean bean) {
        return manageApi.SupplementIngredientMessage(bean);
    }

    /**
     * This paged form returns CooperativeLaboratoryListBean, while the no-argument overload below
     * returns a List of LaboratoryListBean.LaboratoryBean, so the two results are not
     * interchangeable.
     */
    public Flowable<CooperativeLaboratoryListBean> getLaboratoryList(int status, int pageNo, int pageSize) {
        return manageApi.getLaboratoryList(status, pageNo, pageSize);
    }

    public Flowable<List<LaboratoryListBean.LaboratoryBean>> getLaboratoryList() {
        return manageApi.getLaboratoryList();
    }

    public Flowable<LaboratoryListApplyBean> getLaboratoryListApply(String districtId, String name, int pageNo, int pageSize) {
        return manageApi.getLaboratoryListApply(districtId, name, pageNo, pageSize);
    }

    /**
     * Returns Flowable<Boolean> for the given laboratoryId.
     */
    public Flowable<Boolean> chooseLaboratory(String laboratoryId) {
        return manageApi.chooseLaboratory(laboratoryId);
    }

    /**
     * The same list whichever tab of the laboratory screen asks (forAdding "true" or "false").
     */
    public Flowable<List<AddressInfoBean>> getAddress(int level, String parentId, String forAdding) {
        // forAdding is not forwarded; only level and parentId go to ManageApi, so the result
        // matches the two-argument getAddress called with the same values.
        return manageApi.getAddress(level, parentId);
    }

    /**
     * type 0 adds a laboratory, 1 edits it, 2 ends the cooperation with it.
     */
    public Flowable<AddLaboratoryRespnese> addLaboratory(int type, AddLaboratoryBean bean) {
        // Type 2 is checked first and sends only bean.getId(), so the bean must still be non-null;
        // otherwise getId throws NullPointerException before any ManageApi call is made.
        if (type == 2) {
            return manageApi.deleteLaboratory(bean.getId());
        }
        // Any type other than 1 or 2 falls through to addLaboratory, so 0, 3 and -1 all add. Every
        // branch returns a Flowable of AddLaboratoryRespnese.
        return type == 1 ? manageApi.modifyLaboratory(bean) : manageApi.addLaboratory(bean);
    }

    public Flowable<MyBuyAssayDataBean> getMyLaboratoryProductList(Integer status, String name, Integer pageNo) {
        // Passes null as pageSize to ManageApi; what a null page size means is decided there.
        return manageApi.getMyLaboratoryProductList(status, name, pageNo, null);
    }

    public Flowable<MyBuyAssayDataBean> getMyLaboratoryProductList(Integer status, String name, Integer pageNo, Integer pageSize) {
        return manageApi.getMyLaboratoryProductList(status, name, pageNo, pageSize);
    }

    /**
     * type 0 publishes a new product, 1 saves changes to one.
     */
    public Flowable<Object> addLaboratoryProduct(int type, MyBuyAssayDataBean.ListBean bean) {
        // Only type 1 modifies; 0 and every other value add the bean, and type's range is not
        // checked.
        return type == 1 ? manageApi.modifyLaboratoryProduct(bean) : manageApi.addLaboratoryProduct(bean);
    }

    public Flowable<CustomerServiceBean> getCustomerService() {
        return manageApi.getCustomerService();
    }

    /**
     * AccountLogin and quickLogin both yield LoginBean like Login, each through its own ManageApi
     * method and a map of fields.
     */
    public Flowable<LoginBean> AccountLogin(Map<String, Object> map) {
        return manageApi.AccountLogin(map);
    }

    public Flowable<LoginBean> quickLogin(Map<String, Object> map) {
        return manageApi.quickLogin(map);
    }

    public Flowable<VerifyAccountBean> VerityAccount(Map<String, Object> map) {
        return manageApi.VerityAccount(map);
    }

    /**
     * Forwards email and the int type in that order and returns the ForgetPswdBean Flowable
     * untouched.
     */
    public Flowable<ForgetPswdBean> getEmailCode(String email, int type) {
        return manageApi.getEmailCode(email, type);
    }

    public Flowable<Object> resetPassword(Map<String, Object> map) {
        return manageApi.resetPassword(map);
    }

    public Flowable<Object> logoff() {
        return manageApi.logoff();
    }

    public Flowable<Object> ModifyPhone(Map<String, Object> map) {
        return manageApi.ModifyPhone(map);
    }

    public Flowable<Object> BindEmail(Map<String, Object> map) {
        return manageApi.BindEmail(map);
    }

    /**
     * ModifyPswdSetOne and ModifyPswdStepTwo are separate calls; nothing here makes step one run
     * before step two, so the order is up to the caller.
     */
    public Flowable<Object> ModifyPswdSetOne(Map<String, Object> map) {
        return manageApi.ModifyPswdSetOne(map);
    }

    public Flowable<Object> ModifyPswdStepTwo(Map<String, Object> map) {
        return manageApi.ModifyPswdStepTwo(map);
    }

    public Flowable<AccountAboutListBean> BindList() {
        return manageApi.BindList();
    }

    /**
     * Sends account, code and type in that order, while DelieveBind below takes only the int type.
     */
    public Flowable<Object> ToBind(String account, String code, int type) {
        return manageApi.ToBind(account, code, type);
    }

    public Flowable<Object> DelieveBind(int type) {
        return manageApi.DelieveBind(type);
    }

    /**
     * Returns untyped Object, unlike the other login calls, which yield LoginBean.
     */
    public Flowable<Object> PcLogin(Map<String, Object> map) {
        return manageApi.PcLogin(map);
    }
}
