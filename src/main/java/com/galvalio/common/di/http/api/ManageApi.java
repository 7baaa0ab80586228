/*
 * Declares the app's REST endpoints for Retrofit: each method binds an HTTP verb and a path
 * relative to the base URL to an RxJava Flowable of a response bean. Retrofit's RxJava adapter
 * makes the request when that Flowable is subscribed. Arguments reach the server in one of three
 * ways: @Query values appended to the URL, @Path values filled into the path, or a @Body bean or
 * Map encoded by the converter the Retrofit instance is built with. A List query repeats its key
 * once per element, and a null String or boxed number drops its key. Some paths are declared
 * several times with different parameters or result types, such as the formula result, the
 * raw-material remainder and the commodity list endpoints.
 */
package com.galvalio.common.di.http.api;

import com.galvalio.common.bean.AcceptDetailBean;
import com.galvalio.common.bean.AcceptRecordBean;
import com.galvalio.common.bean.AgreementInfo;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.AllTotalBean;
import com.galvalio.common.bean.AppDownloadInfo;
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
import com.galvalio.common.bean.MemberInfo;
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
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.bean.VideoCommentMainBean;
import com.galvalio.common.bean.VideoCountsBean;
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
import com.galvalio.common.bean.response.CityListInfo;
import com.galvalio.common.bean.response.LoginInfo;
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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit reads each method's annotations on its own, so Java overloads such as DeleteWare,
 * getSupply, getBuy and getLaboratoryList may share a name while using different verbs, paths or
 * parameters. Only the usual Java rule applies: their parameter lists must differ. Primitive int
 * and boolean parameters are always sent, as 0 or false when there is nothing to pass, while
 * Integer and String parameters can be left out by passing null.
 */
public interface ManageApi {

    /**
     * 获取验证码
     */
    @POST("member/auth/send-sms-code")
    Flowable<Object> sendCode(@Body PhoneSMSCodeRequest body);

    /**
     * 获取短信验证码
     */
    @POST("api/sms")
    Flowable<BaseResponse> getPhoneSmsCode(@Body PhoneSMSCodeRequest body);

    /**
     * Posts the map as the request body, so its keys become field names exactly as written and a
     * misspelled key is sent without complaint. This login returns LoginInfo, whereas the
     * member/auth login calls further down return LoginBean, so the two results are read through
     * different beans.
     */
    @POST("api/user/login")
    Flowable<LoginInfo> loginWithVerify(@Body Map<String, Object> map);

    /**
     * A POST with no body: the refresh token travels as a query value and so appears in the
     * request URL. It returns the same LoginBean as the SMS, password and social logins.
     */
    @POST("member/auth/refresh-token")
    Flowable<LoginBean> RefreshToken(@Query("refreshToken") String refreshToken);

    /**
     * 短信验证码登录
     */
    @POST("member/auth/sms-login")
    Flowable<LoginBean> Login(@Body Map<String, Object> map);
    /**
     * 上传设备 token
     */
    @POST("notification/device-info/device-token")
    Flowable<Object> DeviceToken(@Body Map<String, Object> map);



    /**
     * 获取应用版本
     */
    @GET("app/version")
    Flowable<UpDataVersionBean> upDataVersion();




    /**
     * 综合积分
     */
    @GET("app/integral/summary")
    Flowable<TotalBean> getTotal();

    /**
     * 省市区树接口
     */
    @GET("api/region")
    Flowable<List<CityListInfo>> getCityList(@Query("pid") int visitor);

    /**
     * 会员信息
     */
    @GET("api/member/{id}/{visitor}")
    Flowable<MemberInfo> getMemberInfo(@Path("id") int id, @Path("visitor") int visitor);


    /**
     * 获取 OSS 上传凭证
     */
    @GET("app/oss/token")
    Flowable<CredentialsBean> initPhotoTokenInfo();

    /**
     * Saves a custom formula from a free-form map body on app/formula/custom. saveFormulaInfo
     * posts to app/formula, and ModifyFormula uses PUT on that same app/formula path.
     */
    @POST("app/formula/custom")
    Flowable<Object> saveFormula(@Body Map<String, Object> map);

    /**
     * Creates on app/formula, while an update of an existing formula goes through ModifyFormula's
     * PUT on the same path. Changing the verb here would change the operation, not just the style
     * of the call.
     */
    @POST("app/formula")
    Flowable<Object> saveFormulaInfo(@Body Map<String, Object> map);

    /**
     * Takes no arguments and returns WareLinkBean. Like webIndex, it reads from the web/ group of
     * paths rather than app/.
     */
    @GET("web/link/raw-material")
    Flowable<WareLinkBean> WareLink();

    /**
     * Starts a calculation from the map body and returns BeginMangerBean. The status and result
     * calls below each identify a calculation by a token query value rather than by a path id.
     */
    @POST("app/formula/calculate")
    Flowable<BeginMangerBean> calculate(@Body Map<String, Object> map);

    /**
     * APP信息的获取与修改
     */
    @PUT("member/person-info/update")
    Flowable<Object> modifyInfo(@Body Map<String, Object> map);


    /**
     * Sends the same request as FourMangerStatus; only the declared result differs,
     * MangerResultTwoBean here against Object there. Each call issues its own GET, and a null
     * token drops the query key entirely.
     */
    @GET("app/formula/calculate/status")
    Flowable<MangerResultTwoBean> MangerStatus(@Query("token") String token);

    /**
     * Object as the result type leaves the decoded payload untyped, so the caller inspects it
     * without a dedicated bean.
     */
    @GET("app/formula/calculate/status")
    Flowable<Object> FourMangerStatus(@Query("token") String token);

    /**
     * 配方计算提示
     */
    @GET("app/formula/tips")
    Flowable<MangerLoadingTipsBean> MangerTips();

    /**
     *配方计算 分页查询计算结果
     */
    @GET("app/formula/calculate/result")
    Flowable<MangerResultBean> mangerResult(@Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize,
                                            @Query("token") String token,
                                            @Query("type") int type,
                                            @Query("fail") boolean fail);
    /**
     * Uses the same path as mangerResult but without the fail flag. Type and token sit in a
     * different order from mangerResult and mangerResultT, which has no effect on the request,
     * since each value is sent under its own name, e.g. pageNo=1&pageSize=20&type=2&token=abc.
     */
    @GET("app/formula/calculate/result")
    Flowable<TwoResultBean> MangerResult(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize,
                                             @Query("type") int type,
                                             @Query("token") String token);

    /**
     * Sends the same four query values as MangerResult, in a different Java order, with an untyped
     * Object result. pageNo, pageSize and type are primitive ints, so they are always present in
     * the URL.
     */
    @GET("app/formula/calculate/result")
    Flowable<Object> mangerResultT(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize,
                                             @Query("token") String token,
                                             @Query("type") int type);




    /**
     * Adds rawMaterialCount to the MangerResult query set. Because it is a primitive int, it is
     * sent even when 0, so the key is present on every call; MangerResult is the variant that
     * leaves it out.
     */
    @GET("app/formula/calculate/result")
    Flowable<TwoResultBean> FourMangerResult(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize,
                                             @Query("type") int type,
                                             @Query("token") String token,
                                             @Query("rawMaterialCount") int rawMaterialCount);

    /**
     *配方设计 一键匹配
     */
    @GET("app/formula/calculate/result/criteria")
    Flowable<ResultBean> matchList(@Query("token") String token);


    /**
     *产品列表
     */
    @GET("app/produce/page")
    Flowable<ProductionListBean> GetProductList(@Query("asc") List<String> asc,
                                                @Query("desc") List<String> desc,
                                                @Query("keywords") String keywords,
                                                @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("status") int status);

    /**
     *配方名称是否已经存在
     */
    @GET("app/formula/name/exist")
    Flowable<Object> FormulaName(@Query("name") String name);

    /**
     *配方性状 列表
     */
    @GET("app/formula/describe/custom")
    Flowable<ConfigExplainBean> ConfigExplain();
    /**
     *配方性状 列表
     */
    @GET("app/formula/describe")
    Flowable<ConfigExplainBean> mangerExplain();

    /**
     *原料类型
     */
    @GET("app/formula/describe/raw-material/type")
    Flowable<ConfigExplainBean> yuanType();

    /**
     *原料列表
     */
    @GET("app/formula/describe/raw-material")
    Flowable<ConfigExplainBean> yuanExplain();

    /**
     *修改配方名称
     */
    @PUT("app/formula/name")
    Flowable<Object> editName(@Body Map<String, Object> map);


    /**
     * 成分索引表
     */
    @GET("app/formula/raw-material/ingredient/name")
    Flowable<IndgreditentListBean> IngredentList();



    /**
     * 配方管理
     */
    @GET("app/formula/page")
    Flowable<AllFormulaListBean> FormulaList(@Query("asc") List<String> asc,
                                          @Query("desc") List<String> desc,
                                          @Query("keywords") String keywords,
                                          @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);


    /**
     * 修改配方
     */
    @PUT("app/formula")
    Flowable<Object> ModifyFormula(@Body Map<String, Object> map);

    /**
     * 删除配方管理
     */
    @DELETE("app/formula")
    Flowable<Object> deleteProduction(@Query("id") int id);


    /**
     * APP信息的获取与修改
     */
    @GET("member/person-info/get")
    Flowable<UserInfoBean> getUserInfo();



    /**
     * 原料置顶
     */
    @PUT("app/raw-material/top")
    Flowable<Object> WareTop(@Body Map<String, Object> map);


    /**
     * 开始生产
     */
    @POST("app/produce")
    Flowable<Object> startProduction(@Query("formulaId") int formulaId);

    /**
     * 取消生产
     */
    @PUT("app/produce/status")
    Flowable<Object> CancelProduction(@Body Map<String, Object> map);



    /**
     * 首页数据
     */
    @GET("app/index")
    Flowable<HomeBean> homeData();

    /**
     * 删除生产
     */
    @DELETE("app/produce")
    Flowable<Object> DeleteProduction(@Query("id") int id);


    /**
     * 按配方查询原料余量
     */
    @GET("app/produce/raw-material/remain")
    Flowable<List<ProductDetailBean>> ProductDetail(@Query("formulaId") int formulaId);

    /**
     * 按生产查询原料余量
     */
    @GET("app/produce/raw-material/remain")
    Flowable<List<ProductDetailBean>> FinishProduct(@Query("produceId") int produceId);


    /**
     * 获取H5需要字段
     */
    @GET("web/index")
    Flowable<WebIndexBean> webIndex();

    /**
     * 原料列表
     */
    @GET("app/raw-material/page")
    Flowable<WareHouseListBean> wareList(@Query("asc") List<String> asc,
                                         @Query("desc") List<String> desc,
                                         @Query("keywords") String keywords,
                                         @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    /**
     * 原料入库
     */
    @POST("app/raw-material")
    Flowable<Object> MaterialIn(@Body Map<String, Object> map);

    /**
     * 删除原料
     */
    @DELETE("app/raw-material")
    Flowable<Object> DeleteWare(@Query("id") int id);

    /**
     * 彻底删除回收站中的原料
     */
    @DELETE("app/raw-material")
    Flowable<Object> DeleteWare(@Query("id") int id, @Query("deleteFlag") boolean deleteFlag);

    /**
     * 回收站原料列表
     */
    @GET("app/raw-material/recycle-bin/page")
    Flowable<WareHouseListBean> wareListInCrash(@Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("keywords") String keywords);

    /**
     * 恢复回收站中的原料
     */
    @PUT("app/raw-material/recover")
    Flowable<Boolean> wareRecover(@Query("id") int id);

    /**
     * 原料入库 初始值设置
     */
    @GET("app/raw-material/describe")
    Flowable<MateRialInBean> PriceExplain();

    /**
     * 修改原料
     */
    @PUT("app/raw-material")
    Flowable<Object> ModifyMaterialIn(@Body Map<String, Object> map);


    /**
     * 分享
     */
    @POST("app/share")
    Flowable<ShareAllBean> ShareAll(@Body Map<String, Object> map);

    /**
     * 修改分享日期
     */
    @PUT("app/share/validity-days")
    Flowable<Object> ModifyDate(@Body Map<String, Object> map);


    /**
     * 关闭分享
     */
    @PUT("app/share/close")
    Flowable<Object> ShareClose(@Query("id") int id);

    /**
     * 开启分享码
     */
    @PUT("app/share/open")
    Flowable<Object> shareOpen(@Query("id") int id);

    /**
     * 删除分享
     */
    @DELETE("app/share")
    Flowable<Object> ShareDelete(@Query("id") int id);

    /**
     * 分享统计
     */
    @GET("app/share")
    Flowable<ShareCountBean> ShareCount();

    /**
     * 配方分享列表 分页参数
     */
    @GET("app/share/page")
    Flowable<ShareRecordBean> shareRecordList(@Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);

    /**
     * 接收分享配方码
     */
    @POST("app/share/scan")
    Flowable<ScanDataBean> getScanData(@Query("code") String code);

    /**
     * 接收分享配方码_填充生产页计数
     */
    @GET("app/share/record/page/receive")
    Flowable<AcceptRecordBean> acceptRecord(@Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize);

    /**
     * 接收分享配方码 位移-分享码
     */
    @POST("app/share/record/shift")
    Flowable<Object> RecordShift(@Body Map<String, Object> map);

    /**
     * 接收分享配方码 位移-分享码
     */
    @GET("app/share/record/shift/progress")
    Flowable<Object> ShiftProgress(@Query("shareRecordId") int shareRecordId);

    /**
     * 申请分享配方码
     */
    @POST("app/share/record/apply")
    Flowable<Object> ApplyAccept(@Query("code") String code);

    /**
     * 配方位移确认
     */
    @GET("app/share/record/detail")
    Flowable<AcceptDetailBean> AcceptDetail(@Query("shareRecordId") int shareRecordId);

    /**
     * 接收分享配方码 配方位移确认完成状态
     */
    @PUT("app/share/record/approve")
    Flowable<Object> Approve(@Query("id") int id,
                             @Query("status") int status);

    /**
     * 配方分享码说明
     */
    @GET("app/share/describe")
    Flowable<ShareDescribeBean> ShareDescribe();



    /**
     * 删除配方分享
     */
    @DELETE("app/share/record")
    Flowable<Object> deleteRecord(@Query("id") int id);

    /**
     * 生产配方码添加
     */
    @GET("app/share/formula/in-storage")
    Flowable<ShareFormulaPortionBean> getFormulaList(@Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize);

    /**
     * 源料配方码添加
     */
    @GET("app/share/raw-material/in-storage")
    Flowable<ShareWarePortionBean> getWareList(@Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * 待审核界面
     */
    @GET("app/share/record/page/approve")
    Flowable<WhenReviewBean> CheckRecord(@Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    /**
     * 配方分享码分享
     */
    @POST("app/share/record/share")
    Flowable<RecordShareBean> RecordShare(@Query("shareRecordId") int shareRecordId);

    /**
     * App最新二维码获取
     */
    @GET("app/android-qr-code")
    Flowable<Object> getScan();
    /**
     * App意见反馈
     */
    @POST("app/feedback")
    Flowable<Object> FeedBack(@Body Map<String, Object> map);

    /**
     * 运算历史记录
     */
    @GET("app/formula/operate-record")
    Flowable<HistoryRecordBean> getHositotyList(@Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("keywords") String keywords);

    /**
     *原料单价比例 一键运算时选择多个原料
     */
    @GET("app/formula/raw-material/list")
    Flowable<YuanListBean> yuanList(@Query("ingredientList") List<String> ingredientList);

    /**
     * 分享与积分 展示首页
     */
    @GET("app/mine")
    Flowable<MineInfoBean> mineInfo();

    /**
     * 任务渠道
     */
    @GET("app/integral/channel/list")
    Flowable<List<ChannelListBean>> channelList();


    /**
     * 积分明细
     */
    @GET("app/integral/detail")
    Flowable<AllTotalBean> getTotalList(@Query("pageNo") int pageNo,
                                        @Query("pageSize") int pageSize,
                                        @Query("type") int type);

    /**
     * 积分说明
     */
    @GET("app/integral/describe")
    Flowable<List<TotalExplainBean>> getTotalExplain();


    /**
     * 积分直接添加渠道
     */
    @POST("app/integral/trigger")
    Flowable<Object> getScore(@Query("channelCode") String channelCode);

    /**
     * 消息中心类型
     */
    @GET("notification/record/catalog")
    Flowable<List<MessageTypeBean>> MessageType();

    /**
     * 消息列表
     */
    @GET("notification/record/page")
    Flowable<MessageDetailBean> MessageDetail(@Query("catalogId") int catalogId,
                                              @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);

    /**
     * 信息已读确认
     */
    @PUT("notification/record/confirm")
    Flowable<Object> MessageRead(@Query("id") int id);

    /**
     * 删除消息
     */
    @DELETE("notification/record")
    Flowable<Object> MessageDelete(@Query("id") int id);

    /**
     * 待确认消息数量
     */
    @GET("notification/record/wait-confirm-count")
    Flowable<MessageCount> MessageCount();

    /**
     * 注销账号
     */
    @DELETE("member/user")
    Flowable<Object> logout();

    /**
     * 查询App升级的相关信息
     */
    @GET("api/upgrade")
    Flowable<AppDownloadInfo> initAppUpdateInfo();

    /**
     * 服务协议
     */
    @GET("app/service-protocol")
    Flowable<AgreementInfo> getAgreementInfo(@Query("id") int id);


    /**
     *完成新手指引
     */
    @PUT("member/user/newbie-guide/pass")
    Flowable<Object> passGuide();

    /**
     * 视频评论列表：ancestorId 为空时取主评论，否则取该主评论在 lastCommentId 之后的回复
     */
    @GET("app/live-guide/comment/page")
    Flowable<VideoCommentMainBean> getCommentList(@Query("ancestorId") String ancestorId, @Query("lastCommentId") String lastCommentId,
                                                  @Query("liveGuideId") String liveGuideId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 视频评论数
     */
    @GET("app/live-guide/comment/count")
    Flowable<VideoCountsBean> getCommentCount(@Query("liveGuideId") String liveGuideId);

    /**
     * 发表评论或回复（parentId 为被回复的评论）
     */
    @POST("app/live-guide/comment/create")
    Flowable<Object> sendComment(@Body Map<String, Object> map);

    /**
     * 删除评论
     */
    @DELETE("app/live-guide/comment/delete")
    Flowable<Object> deleteComment(@Query("id") String id);

    /**
     * 供应列表（data 为加密的 BaseResponse<String>）：asc/desc 排序，districtIdList 地区，industryList 行业，type 1 最新 2 推荐
     */
    @GET("app/commodity-supply/page")
    Flowable<BaseResponse<String>> getSupply(@Query("asc") List<String> asc, @Query("desc") List<String> desc, @Query("districtIdList") List<String> districtIdList,
                                             @Query("industryList") List<String> industryList, @Query("keyword") String keyword, @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 供应列表，按筛选条件
     */
    @POST("app/commodity-supply/page")
    Flowable<BaseResponse<String>> getSupply(@Body MarketRequstBean bean);

    /**
     * 采购列表（data 为加密的 BaseResponse<String>）
     */
    @GET("app/commodity-purchase/page")
    Flowable<BaseResponse<String>> getBuy(@Query("asc") List<String> asc, @Query("desc") List<String> desc, @Query("districtIdList") List<String> districtIdList,
                                          @Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 采购列表，按筛选条件
     */
    @POST("app/commodity-purchase/page")
    Flowable<BaseResponse<String>> getBuy(@Body MarketRequstBean bean);

    /**
     * 供应筛选条件（地区、行业）
     */
    @GET("app/commodity-supply/condition")
    Flowable<MarketSxBean> getMarketSx();

    /**
     * 采购筛选条件
     */
    @GET("app/commodity-purchase/condition")
    Flowable<MarketSxBean> getMarketBuySx();

    /**
     * 供应详情（加密）
     */
    @GET("app/commodity-supply/detail")
    Flowable<BaseResponse<String>> getSupplyDetailV2(@Query("id") String id);

    /**
     * 采购详情（加密）
     */
    @GET("app/commodity-purchase/detail")
    Flowable<BaseResponse<String>> getBuyDetailV2(@Query("id") String id);

    /**
     * 收藏
     */
    @POST("app/commodity/favorite")
    Flowable<Object> setFavorite(@Body Map<String, Object> map);

    /**
     * 取消收藏
     */
    @DELETE("app/commodity/favorite")
    Flowable<Object> cancelFavorite(@Query("commodityId") String commodityId);

    /**
     * 我的收藏
     */
    @GET("app/commodity/favorite/page")
    Flowable<CollectListMainBean> getCollectList(@Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                 @Query("buy") boolean isBuy, @Query("supply") boolean isSupply);

    /**
     * 删除收藏
     */
    @DELETE("app/commodity/favorite")
    Flowable<Object> deleteCollect(@Query("commodityId") String commodityId, @Query("id") String id);

    /**
     * 化验室产品列表的筛选条件
     */
    @GET("app/laboratory-product/condition")
    Flowable<ConditionListBean> getConditionList();

    /**
     * 单位
     */
    @GET("app/commodity/unit")
    Flowable<List<UnitInfoBean>> getUnit();

    /**
     * Creates a custom unit from the map body. Listing, adding and deleting units share the path
     * app/commodity/unit and are told apart only by GET, POST and DELETE. Adding returns
     * AddUnitInfoBean, not the UnitInfoBean used for list items.
     */
    @POST("app/commodity/unit")
    Flowable<AddUnitInfoBean> addUnit(@Body Map<String, Object> map);

    /**
     * Deletes a unit by its String id in the query. A null id drops the key, so the DELETE is
     * still sent but carries no id.
     */
    @DELETE("app/commodity/unit")
    Flowable<Object> deleteUnit(@Query("id") String id);

    /**
     * 行业
     */
    @GET("app/commodity/industry")
    Flowable<List<UnitInfoBean>> getIndustryList();

    /**
     * Industry counterpart of addUnit: the same verb pattern on app/commodity/industry and the
     * same AddUnitInfoBean result, while getIndustryList reuses UnitInfoBean for its items.
     */
    @POST("app/commodity/industry")
    Flowable<AddUnitInfoBean> addIndustry(@Body Map<String, Object> map);

    /**
     * Deletes an industry by String id, mirroring deleteUnit on its own path.
     */
    @DELETE("app/commodity/industry")
    Flowable<Object> deleteIndustry(@Query("id") String id);

    /**
     * 省市区（level 级，parentId 之下）
     */
    @GET("app/district")
    Flowable<List<AddressInfoBean>> getAddress(@Query("level") int level, @Query("parentId") String parentId);

    /**
     * 发布、修改供应，存草稿
     */
    @POST("app/commodity-supply")
    Flowable<Object> submitSupply(@Body Map<String, Object> map);

    /**
     * Updates a supply with PUT on the same path that submitSupply POSTs to. The body is a
     * free-form map, so whatever identifies the record has to be among its keys.
     */
    @PUT("app/commodity-supply")
    Flowable<Object> modifySupply(@Body Map<String, Object> map);

    /**
     * Saving a draft posts to the /draft sub-path and returns AddUnitInfoBean, the same bean the
     * unit and industry creation calls return.
     */
    @POST("app/commodity-supply/draft")
    Flowable<AddUnitInfoBean> saveDraftBox(@Body Map<String, Object> map);

    /**
     * 发布、修改采购，存草稿
     */
    @POST("app/commodity-purchase")
    Flowable<Object> submitBuy(@Body Map<String, Object> map);

    /**
     * Purchase counterpart of modifySupply: PUT on app/commodity-purchase with a map body.
     */
    @PUT("app/commodity-purchase")
    Flowable<Object> modifyBuy(@Body Map<String, Object> map);

    /**
     * Purchase counterpart of saveDraftBox, on app/commodity-purchase/draft with the same
     * AddUnitInfoBean result.
     */
    @POST("app/commodity-purchase/draft")
    Flowable<AddUnitInfoBean> saveDraftBoxForBuy(@Body Map<String, Object> map);

    /**
     * 我发布的供应、采购（编辑用）
     */
    @GET("app/commodity-supply/mine/detail")
    Flowable<MarketCgxDetailBean> getSupplyCgxDetail(@Query("id") String id);

    /**
     * Purchase counterpart of getSupplyCgxDetail. Both return MarketCgxDetailBean, unlike the
     * public detail calls getSupplyDetailV2 and getBuyDetailV2, which return BaseResponse<String>.
     */
    @GET("app/commodity-purchase/mine/detail")
    Flowable<MarketCgxDetailBean> getBuyCgxDetail(@Query("id") String id);

    /**
     * 我发布的供应、采购列表（status 状态）
     */
    @GET("app/commodity-supply/mine/page")
    Flowable<SupplyListMainBean> getMySupply(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * Purchase counterpart of getMySupply with the same SupplyListMainBean result. All three
     * parameters are primitive ints, so status is always sent, 0 included.
     */
    @GET("app/commodity-purchase/mine/page")
    Flowable<SupplyListMainBean> getMyBuy(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

    /**
     * 草稿数
     */
    @GET("app/commodity-supply/mine/count")
    Flowable<MarketCgxCountsBean> getCgxCounts();

    /**
     * Purchase counterpart of getCgxCounts, sharing the MarketCgxCountsBean result.
     */
    @GET("app/commodity-purchase/mine/count")
    Flowable<MarketCgxCountsBean> getCgxCountsForBuy();

    /**
     * Deletes a supply by String id in the query. The supply and purchase deletes differ only in
     * their path.
     */
    @DELETE("app/commodity-supply")
    Flowable<Object> deleteSupply(@Query("id") String id);

    /**
     * Purchase counterpart of deleteSupply. A null id is dropped from the URL, like any null query
     * value.
     */
    @DELETE("app/commodity-purchase")
    Flowable<Object> deleteBuy(@Query("id") String id);

    /**
     * 上架、下架（id、status）
     */
    @PUT("app/commodity-supply/status")
    Flowable<Object> modifySupplyState(@Body Map<String, Object> map);

    /**
     * Purchase counterpart of modifySupplyState: PUT to the /status sub-path with the same kind of
     * map body.
     */
    @PUT("app/commodity-purchase/status")
    Flowable<Object> modifyBuyState(@Body Map<String, Object> map);

    /**
     * 刷新（重新发布）
     */
    @PUT("app/commodity-supply/refresh")
    Flowable<Object> commoditySupplyRefresh(@Query("id") String id);

    /**
     * Purchase counterpart of commoditySupplyRefresh: a PUT whose only argument is the id query
     * value, with no body.
     */
    @PUT("app/commodity-purchase/refresh")
    Flowable<Object> commodityPurchaseRefresh(@Query("id") String id);

    /**
     * 视频教程
     */
    @GET("app/live-guide/page")
    Flowable<VideoLearnListBean> getVideoList();

    /**
     * Returns a plain List of VideoLearnInfoSubBean from app/live-guide/list, whereas getVideoList
     * returns VideoLearnListBean from app/live-guide/page. Neither call sends any paging values.
     */
    @GET("app/live-guide/list")
    Flowable<List<VideoLearnInfoSubBean>> getVideoList1();

    /**
     * Loads one video's detail by a String id passed in the query rather than in the path.
     */
    @GET("app/live-guide/detail")
    Flowable<VideoDetailBean> getVideoDetail(@Query("id") String id);

    /**
     * 点赞、取消点赞、播放
     */
    @POST("app/live-guide/favorite")
    Flowable<Object> like(@Query("id") String id);

    /**
     * Cancels a like with DELETE on the same path that like POSTs to, so the verb alone decides
     * which of the two operations is requested.
     */
    @DELETE("app/live-guide/favorite")
    Flowable<Object> cancelLike(@Query("id") String id);

    /**
     * Records a view with a bodiless POST on app/live-guide/view; the id is the only value sent.
     */
    @POST("app/live-guide/view")
    Flowable<Object> onBrowse_videos(@Query("id") String id);

    /**
     * 积分充值：当前积分、充值套餐、支付方式（1 微信 2 支付宝）
     */
    @GET("app/integral/recharge/option")
    Flowable<AddIntegralBean> getAddIntegralList();

    /**
     * 积分充值下单（itemId 套餐，payType 支付方式），返回流水号与支付参数
     */
    @POST("app/integral/recharge/order")
    Flowable<AddIntegralPayBean> getAddIntegralPay(@Body Map<String, Object> params);

    /**
     * 充值订单状态：1 查询中 2 处理中 3 成功 4 异常 5 已关闭
     */
    @GET("app/integral/recharge/order/status")
    Flowable<AddIntegralSucceedBean> getAddIntegralStatus(@Query("serialNo") String serialNo);

    /**
     * 我的钱包
     */
    @GET("app/wallet")
    Flowable<MyWalletHomeBean> getMyWalletHomeList();

    /**
     * 钱包明细：type 0 全部 1 收入 2 支出
     */
    @GET("app/wallet/detail")
    Flowable<MyWalletStateBean> getMyWalletStaseList(@Query("pageNo") Integer pageNo, @Query("type") Integer type);

    /**
     * 提现到支付宝（account、name、amount、smsCode、withdrawChannel）
     */
    @POST("app/wallet/withdraw")
    Flowable<Object> MyWalletExtractState(@Body Map<String, Object> map);

    /**
     * 化验产品列表（init 为首屏，否则按 cursor、anotherCursor 取新增、更新与删除），及筛选条件
     */
    @POST("app/laboratory-product/page2")
    Flowable<LaboratoryProductList2> getLaboratoryProducts(@Body Map<String, Object> map);

    /**
     * 化验产品详情
     */
    @GET("app/laboratory-product/detail")
    Flowable<LayboratoryProdDetailBean> loadLaboratoryProdDetail(@Query("id") String id);

    /**
     * 收藏化验产品、取消收藏（按收藏 id 或产品 id）、我的收藏
     */
    @POST("app/laboratory-product/favorite")
    Flowable<BaseResponse> laboratoryproductfavorites(@Body Map<String, Object> map);

    /**
     * Pass null for whichever of id and productId is not used: a null query value is left out, so
     * only the chosen key reaches the server. Like laboratoryproductfavorites, it returns a raw
     * BaseResponse.
     */
    @DELETE("app/laboratory-product/favorite")
    Flowable<BaseResponse> laboratoryproductUnfavorites(@Query("id") String id, @Query("productId") String productId);

    /**
     * The paging values are boxed Integers, so a null pageNo or pageSize is omitted from the URL
     * rather than sent as 0.
     */
    @GET("app/laboratory-product/favorite/page")
    Flowable<LaboratoryFavoriteBean> aboratoryproductfavorites(@Query("keyword") String keyword, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * 解锁联系方式：先查积分是否足够，再用积分解锁
     */
    @GET("app/laboratory-product/unlock/before")
    Flowable<BeforeHandUnlockBean> beforeHandUnlock(@Query("productId") String productId);

    /**
     * Performs the unlock as a bodiless POST with productId in the query. beforeHandUnlock takes
     * the same key on a GET and returns BeforeHandUnlockBean instead of LaboratoryUnLockBean.
     */
    @POST("app/laboratory-product/unlock")
    Flowable<LaboratoryUnLockBean> laboratoryUnlock(@Query("productId") String productId);

    /**
     * 新用户积分礼（只领一次）
     */
    @GET("app/integral/new-user")
    Flowable<NewUserForJFBean> getNewUserForJF();

    /**
     * 发布化验产品之前的校验
     */
    @GET("app/laboratory-product/check")
    Flowable<LaboratoryProductCheckBean> laboratoryProductCheck(@Query("type") Integer type);

    /**
     * 化验室排行榜
     */
    @GET("app/laboratory/rank")
    Flowable<RankingListBean> onRankingLists(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * 足迹：某天看过的化验产品；某月（yyyy-M）有足迹的日子
     */
    @GET("app/laboratory-product/footprint/page")
    Flowable<LayboratoryFootPrintsBean> onLoadFootPrints(@Query("date") String date, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * month is passed as a plain String, so the caller formats it; no date type is converted on
     * the way.
     */
    @GET("app/laboratory-product/footprint/calendar")
    Flowable<LayboratoryCalenderDatas> onLoadCalenderDatas(@Query("month") String month);

    /**
     * 化验室主页
     */
    @GET("app/laboratory/detail")
    Flowable<LaboratoryDetailBean> laboratoryDetail(@Query("id") String id);

    /**
     * 屏蔽化验室（laboratoryId）或产品的供货商（productId）；黑名单 type 1 化验室 2 供货商；移出黑名单
     */
    @POST("app/laboratory/blacklist")
    Flowable<Object> laboratoryBlackList(@Body Map<String, Object> map);

    /**
     * Lists one blacklist. type, pageNo and pageSize are boxed, so any of them can be left out by
     * passing null.
     */
    @GET("app/laboratory/blacklist/page")
    Flowable<LaboratoryBlackListsBean> laboratoryBlackLists(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("type") Integer type);

    /**
     * Removes a blacklist entry with DELETE on the same path that laboratoryBlackList POSTs to.
     * laboratoryId and id are both String query values, and a null one is omitted.
     */
    @DELETE("app/laboratory/blacklist")
    Flowable<Object> deleteLaboratoryBlackList(@Query("laboratoryId") String laboratoryId, @Query("id") String id);

    /**
     * 化验中心“我的”：我解锁的、与我相关的、我发布的化验产品，产品的解锁人
     */
    @GET("app/laboratory-product/unlocked/page")
    Flowable<MyBuyAssayDataBean> getMyBuyAssayDataList(@Query("keyword") String keyword, @Query("pageNo") Integer pageNo);

    /**
     * Sends only keyword and pageNo. There is no pageSize parameter, so the client does not set
     * the page size.
     */
    @GET("app/laboratory-product/relate/page")
    Flowable<LabMyRelationshipBean> getLabMyRelationshipList(@Query("keyword") String keyword, @Query("pageNo") Integer pageNo);

    /**
     * Takes the same parameter pair as the two lists around it: keyword and a boxed pageNo, with
     * no pageSize.
     */
    @GET("app/laboratory-product/published/page")
    Flowable<MyAssayDataBean> getMyAssayDataBeanList(@Query("keyword") String keyword, @Query("pageNo") Integer pageNo);

    /**
     * Takes the product id instead of a keyword and still pages by pageNo alone.
     */
    @GET("app/laboratory-product/unlock-user/page")
    Flowable<MyAssayUnlockedUserBean> getMyAssayUnlockedUserList(@Query("id") String id, @Query("pageNo") Integer pageNo);

    /**
     * 我关注的成分（补充成分信息）
     */
    @GET("app/laboratory-product/ingredient")
    Flowable<AcquireIngredientMessageBean> getAcquireIngredientMessageList(@Query("id") String id);

    /**
     * Write counterpart of getAcquireIngredientMessageList on the same path: a PUT with a typed
     * SupplementIngredientMessageBean body rather than a map.
     */
    @PUT("app/laboratory-product/ingredient")
    Flowable<Object> SupplementIngredientMessage(@Body SupplementIngredientMessageBean bean);

    /**
     * 我的合作化验室（status 0 全部 1 审核中 3 未通过），及可用于发布的化验室
     */
    @GET("app/laboratory/cooperation/page")
    Flowable<CooperativeLaboratoryListBean> getLaboratoryList(@Query("status") int status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Overloads the paged getLaboratoryList with no parameters. It hits
     * app/laboratory/cooperation/list instead of /page and returns a bare list of the nested
     * LaboratoryBean type.
     */
    @GET("app/laboratory/cooperation/list")
    Flowable<List<LaboratoryListBean.LaboratoryBean>> getLaboratoryList();

    /**
     * 平台已有的化验室（districtId 地区，name 名称或手机号）与选择合作
     */
    @GET("app/laboratory/page")
    Flowable<LaboratoryListApplyBean> getLaboratoryListApply(@Query("districtId") String districtId, @Query("name") String name,
                                                             @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Chooses a laboratory for cooperation through a bodiless POST with laboratoryId in the query;
     * the result is decoded as a Boolean.
     */
    @POST("app/laboratory/cooperation")
    Flowable<Boolean> chooseLaboratory(@Query("laboratoryId") String laboratoryId);

    /**
     * 添加、编辑化验室（重名时 force 确认），解除合作
     */
    @POST("app/laboratory")
    Flowable<AddLaboratoryRespnese> addLaboratory(@Body AddLaboratoryBean bean);

    /**
     * Editing uses PUT on app/laboratory with the same AddLaboratoryBean body that addLaboratory
     * POSTs, and both calls return AddLaboratoryRespnese.
     */
    @PUT("app/laboratory")
    Flowable<AddLaboratoryRespnese> modifyLaboratory(@Body AddLaboratoryBean bean);

    /**
     * Ends cooperation with DELETE on app/laboratory/cooperation, the path chooseLaboratory POSTs
     * to. It also returns AddLaboratoryRespnese.
     */
    @DELETE("app/laboratory/cooperation")
    Flowable<AddLaboratoryRespnese> deleteLaboratory(@Query("laboratoryId") String laboratoryId);

    /**
     * 我发布的化验产品（status 0 全部 1 审核中 3 未通过，name 搜索），发布与修改
     */
    @GET("app/laboratory-product/mine/page")
    Flowable<MyBuyAssayDataBean> getMyLaboratoryProductList(@Query("status") Integer status, @Query("name") String name,
                                                            @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * Publishes a product with a MyBuyAssayDataBean.ListBean body, the nested type of the bean
     * that getMyLaboratoryProductList returns.
     */
    @POST("app/laboratory-product")
    Flowable<Object> addLaboratoryProduct(@Body MyBuyAssayDataBean.ListBean bean);

    /**
     * Update counterpart of addLaboratoryProduct: PUT on the same path with the same body type.
     */
    @PUT("app/laboratory-product")
    Flowable<Object> modifyLaboratoryProduct(@Body MyBuyAssayDataBean.ListBean bean);

    /**
     * 平台客服
     */
    @GET("app/customer-service")
    Flowable<CustomerServiceBean> getCustomerService();

    /**
     * 账号密码登录（手机号或邮箱）
     */
    @POST("member/auth/login")
    Flowable<LoginBean> AccountLogin(@Body Map<String, Object> map);

    /**
     * 微信授权码登录；带手机号和短信验证码时绑定手机号
     */
    @POST("member/auth/social-login")
    Flowable<LoginBean> quickLogin(@Body Map<String, Object> map);

    /**
     * 查询账号（手机号或邮箱）是否存在
     */
    @POST("member/auth/verify-account")
    Flowable<VerifyAccountBean> VerityAccount(@Body Map<String, Object> map);

    /**
     * 发送邮箱验证码
     */
    @POST("member/auth/send-email-code")
    Flowable<ForgetPswdBean> getEmailCode(@Query("email") String email, @Query("type") int type);

    /**
     * 忘记密码：验证码重置密码
     */
    @POST("member/auth/reset-password")
    Flowable<Object> resetPassword(@Body Map<String, Object> map);

    /**
     * 退出登录
     */
    @POST("member/auth/logout")
    Flowable<Object> logoff();

    /**
     * 绑定或更换手机号
     */
    @PUT("member/user/mobile")
    Flowable<Object> ModifyPhone(@Body Map<String, Object> map);

    /**
     * 绑定或更换邮箱
     */
    @PUT("member/user/email")
    Flowable<Object> BindEmail(@Body Map<String, Object> map);

    /**
     * 修改密码第一步：手机、邮箱验证码或原密码验证身份
     */
    @POST("member/user/password/verify")
    Flowable<Object> ModifyPswdSetOne(@Body Map<String, Object> map);

    /**
     * 修改密码第二步：设置新密码
     */
    @PUT("member/user/password")
    Flowable<Object> ModifyPswdStepTwo(@Body Map<String, Object> map);

    /**
     * 第三方账号关联列表
     */
    @GET("member/social-user/list")
    Flowable<AccountAboutListBean> BindList();

    /**
     * Binds a social account with account, code and type sent as query values of a bodiless POST,
     * so all three appear in the request URL.
     */
    @POST("member/social-user/bind")
    Flowable<Object> ToBind(@Query("account") String account, @Query("code") String code, @Query("type") int type);

    /**
     * Unbinds by type alone, as a DELETE with a single query value; no account is sent.
     */
    @DELETE("member/social-user/unbind")
    Flowable<Object> DelieveBind(@Query("type") int type);

    /**
     * 电脑端扫码登录：确认（status 3）或取消（status 4）
     */
    @PUT("member/auth/pc-login")
    Flowable<Object> PcLogin(@Body Map<String, Object> map);
}
