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
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.http.api.ManageApi;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Thin pass-through to ManageApi. Every method returns the api's Flowable unchanged, with no
 * caching, retry, mapping or thread switching here, so scheduling and error handling are left to
 * the subscriber.
 */
public class ManageRepository {
    private static LinkedHashMap<String, Class> RESPONSE_CLASSES;
    private ManageApi manageApi;

    /**
     * The api is stored as given with no null check. A null api only fails with a
     * NullPointerException on the first request method called.
     */
    public ManageRepository(ManageApi manageApi) {
        this.manageApi = manageApi;
        RESPONSE_CLASSES = new LinkedHashMap<>();
    }
    /*用户信息*/
    public Flowable<UserInfoBean> getUserInfo() {
        return manageApi.getUserInfo();
    }
    /**协议信息*/
     public Flowable<AgreementInfo>getAgreementInfo(int type){
          return manageApi.getAgreementInfo(type);
     }

    public Flowable<MineInfoBean> mineInfo() {
        return manageApi.mineInfo();
    }

    /**
     * Takes a typed request object, while the other write calls here take a loose Map.
     */
    public Flowable<Object> sendCode(PhoneSMSCodeRequest data) {
        return manageApi.sendCode(data);
    }
    public Flowable<LoginBean> Login(Map<String, Object> params) {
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
     * type comes first, then the page and page size used by the other paged lists.
     */
    public Flowable<AllTotalBean> getTotalList(int type, int page, int pageSize) {
        return manageApi.getTotalList(type, page, pageSize);
    }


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
     * The map is forwarded as is. Its contents, whether files or plain fields, are whatever the
     * caller put in it.
     */
    public Flowable<Object> FeedBack(Map<String, Object> fileMap) {
        return manageApi.FeedBack(fileMap);
    }
    /**
     * Filter lists and name are passed through untouched, whether they are empty or null. pageNo
     * and pageSize are both ints, so their order must match the api.
     */
    public Flowable<WareHouseListBean> wareList(List<String> typeId,List<String> status,String name,int pageNo,int pageSize) {
        return manageApi.wareList(typeId,status,name,pageNo,pageSize);
    }
    public Flowable<Object> DeleteWare(int id) {
         return manageApi.DeleteWare(id);
    }
    public Flowable<Object> DeleteWare(int id, boolean deleteFlag) {
        return manageApi.DeleteWare(id, deleteFlag);
    }
    public Flowable<WareHouseListBean> wareListInCrash(int pageNo, int pageSize, String keywords) {
        return manageApi.wareListInCrash(pageNo, pageSize, keywords);
    }
    public Flowable<Boolean> wareRecover(int id) {
        return manageApi.wareRecover(id);
    }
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
     * category comes after the paging pair. Since pageNo, pageSize and category are all ints, a
     * misordered call still compiles and sends the wrong values.
     */
    public Flowable<ProductionListBean> GetProductList(List<String> typeId, List<String> status, String keyword, int pageNo, int pageSize,int category) {
        return manageApi.GetProductList(typeId, status, keyword, pageNo, pageSize,category);
    }
    public Flowable<Object> CancelProduction(Map<String, Object> map) {
        return manageApi.CancelProduction(map);
    }
    /**
     * Differs from deleteProduction below only by case. Each forwards to its own api method with
     * the same int id, so keep the one the caller means.
     */
    public Flowable<Object> DeleteProduction(int id) {
        return manageApi.DeleteProduction(id);
    }
    /**
     * Same argument order as GetProductList, minus category.
     */
    public Flowable<AllFormulaListBean> FormulaList(List<String> typeId, List<String> status, String keyword, int pageNo, int pageSize) {
        return manageApi.FormulaList(typeId, status, keyword, pageNo, pageSize);
    }
    public Flowable<Object> startProduction(int id) {
        return manageApi.startProduction(id);
    }
    /**
     * Lower-case twin of DeleteProduction. It forwards to a separate api method.
     */
    public Flowable<Object> deleteProduction(int id) {
        return manageApi.deleteProduction(id);
    }
    /**
     * The detail arrives as a list of ProductDetailBean, not a single bean.
     */
    public Flowable<List<ProductDetailBean>> ProductDetail(int id) {
        return manageApi.ProductDetail(id);
    }
    /**
     * Returns the same list type as ProductDetail for the given id.
     */
    public Flowable<List<ProductDetailBean>> FinishProduct(int id) {
        return manageApi.FinishProduct(id);
    }
    /**
     * ConfigExplain, mangerExplain, yuanExplain and yuanType all return ConfigExplainBean but call
     * separate api methods.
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
    public Flowable<YuanListBean> yuanList(List<String> typeId) {
        return manageApi.yuanList(typeId);
    }
    public Flowable<Object> saveFormula(Map<String, Object> params) {
        return manageApi.saveFormula(params);
    }
    public Flowable<BeginMangerBean> calculate(Map<String, Object> params) {
        return manageApi.calculate(params);
    }
    /**
     * Arguments are forwarded by position. The three ints and the String must stay in this order,
     * because a swap of expId and status still compiles.
     */
    public Flowable<MangerResultBean> mangerResult(int expId,int status,String searchKey,int pageNo,boolean mutSolution) {
        return manageApi.mangerResult(expId, status, searchKey, pageNo, mutSolution);
    }
    /**
     * Returns Object rather than MangerResultBean. It takes solution where mangerResult takes
     * status and mutSolution.
     */
    public Flowable<Object> mangerResultT(int expId,int solution,String searchKey,int pageNo) {
        return manageApi.mangerResultT(expId, solution, searchKey, pageNo);
    }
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
     * Returns the same LoginBean type as Login, so a refreshed token can be handled like a fresh
     * login result.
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

    public Flowable<ShareRecordBean> shareRecordList(int page, int size) {
        return manageApi.shareRecordList(page, size);
    }
    public Flowable<AcceptRecordBean> acceptRecord(int page, int size) {
        return manageApi.acceptRecord(page, size);
    }
    public Flowable<WhenReviewBean> CheckRecord(int page, int size) {
        return manageApi.CheckRecord(page, size);
    }
    public Flowable<Object> Approve(int id, int status) {
        return manageApi.Approve(id, status);
    }
    public Flowable<WebIndexBean> webIndex() {
        return manageApi.webIndex();
    }
    public Flowable<Object> deleteRecord(int id) {
        return manageApi.deleteRecord(id);
    }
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
    public Flowable<Object> shareOpen(int id) {
        return manageApi.shareOpen(id);
    }
    public Flowable<Object> ShareClose(int id) {
        return manageApi.ShareClose(id);
    }
    public Flowable<Object> ShareDelete(int id) {
        return manageApi.ShareDelete(id);
    }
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
     * Paged by page and pageSize within a single message type.
     */
    public Flowable<MessageDetailBean> MessageDetail(int type, int page, int pageSize) {
        return manageApi.MessageDetail(type, page, pageSize);
    }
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
    /**
     * The name string is passed straight through with no trimming or empty check.
     */
    public Flowable<Object> FormulaName(String fleamName) {
        return manageApi.FormulaName(fleamName);
    }
    public Flowable<MangerResultTwoBean> MangerStatus(String id) {
        return manageApi.MangerStatus(id);
    }
    public Flowable<Object> FourMangerStatus(String id) {
        return manageApi.FourMangerStatus(id);
    }

    /**
     * Differs from mangerResult only by case, and its parameters differ too: searchKey is an int
     * and pageNo a String here, the reverse of mangerResult. Both are passed through as given.
     */
    public Flowable<TwoResultBean> MangerResult(int id, int status, int searchKey, String pageNo) {
        return manageApi.MangerResult(id,status,searchKey,pageNo);
    }
    /**
     * Takes the same arguments as MangerResult, plus solution at the end, and returns the same
     * TwoResultBean.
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
     * Takes a type and a page size but no page number, unlike the other paged calls here.
     */
    public Flowable<HistoryRecordBean> getHositotyList(int type, int pageSize) {
        return manageApi.getHositotyList(type, pageSize);
    }
    public Flowable<Object> logout() {
        return manageApi.logout();
    }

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

}
