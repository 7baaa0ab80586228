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
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.bean.response.CityListInfo;
import com.galvalio.common.bean.response.LoginInfo;
import com.galvalio.common.di.module.ResultBean.BaseResponse;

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
     * Uses the "api/" prefix, like getPhoneSmsCode, not the "member/auth/" prefix of Login and
     * RefreshToken. It returns LoginInfo rather than LoginBean. The map becomes the request body
     * through the configured converter.
     */
    @POST("api/user/login")
    Flowable<LoginInfo> loginWithVerify(@Body Map<String, Object> map);

    /**
     * The refresh token goes as a URL query parameter on a POST with no body, so it appears in the
     * request URL.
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
     * Posts to "app/formula/custom", while saveFormulaInfo posts to "app/formula". They are
     * separate endpoints, each with its own map body.
     */
    @POST("app/formula/custom")
    Flowable<Object> saveFormula(@Body Map<String, Object> map);

    /**
     * Same path as ModifyFormula (PUT) and deleteProduction (DELETE). Only the HTTP method decides
     * whether the call creates, updates or deletes.
     */
    @POST("app/formula")
    Flowable<Object> saveFormulaInfo(@Body Map<String, Object> map);

    /**
     * Lives under "web/", like webIndex, rather than "app/". It takes no parameters.
     */
    @GET("web/link/raw-material")
    Flowable<WareLinkBean> WareLink();

    /**
     * Starts a calculation. The status and result queries below are all keyed by a token query
     * parameter.
     */
    @POST("app/formula/calculate")
    Flowable<BeginMangerBean> calculate(@Body Map<String, Object> map);

    /**
     * APP信息的获取与修改
     */
    @PUT("member/person-info/update")
    Flowable<Object> modifyInfo(@Body Map<String, Object> map);


    /**
     * MangerStatus and FourMangerStatus call the same endpoint with the same parameter. They
     * differ only in whether the body is mapped to MangerResultTwoBean or left as Object.
     */
    @GET("app/formula/calculate/status")
    Flowable<MangerResultTwoBean> MangerStatus(@Query("token") String token);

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
     * Four methods share "app/formula/calculate/result". mangerResult adds fail, FourMangerResult
     * adds rawMaterialCount, and MangerResult and mangerResultT send only paging, token and type.
     * Query order in the URL follows parameter order, so here type comes before token.
     */
    @GET("app/formula/calculate/result")
    Flowable<TwoResultBean> MangerResult(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize,
                                             @Query("type") int type,
                                             @Query("token") String token);

    /**
     * Same query as MangerResult, but token comes before type, and the body is left as Object for
     * callers to parse.
     */
    @GET("app/formula/calculate/result")
    Flowable<Object> mangerResultT(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize,
                                             @Query("token") String token,
                                             @Query("type") int type);




    /**
     * rawMaterialCount is a primitive int, so it is always sent. Only a null String such as token
     * would be left out.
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
                                                @Query("pageSize") int pageSize);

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
}
