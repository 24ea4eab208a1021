/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one endpoint, and
 * calling it builds an RxJava Observable that sends the request once it is subscribed. Relative
 * paths resolve against the base URL of the Retrofit instance that creates this interface, and one
 * method uses an absolute URL instead. Most methods take the request headers as a per-call map, so
 * whatever headers an endpoint needs must come from the caller on every call. Parameters go either
 * in a prebuilt RequestBody or in a map that becomes the URL query string. Responses decode into
 * the BaseBean envelope, typed by the expected payload or left raw when no payload type is
 * declared.
 */
package com.fenrelin.bazi.network;

import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.fate.entity.FateHistoryEntity;
import com.fenrelin.bazi.fate.entity.TodayFateEntity;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.entity.RecommendDataEntity;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Has no implementation here; Retrofit generates one at runtime from the annotations, so the
 * paths, HTTP verbs and parameter annotations form the whole contract.
 */
public interface Request {


    /**
     * 首页 开始
     */
    @POST("mobile/aitebcontent")
    Observable<BaseBean<List<ChatQuestionEntity>>> aitebcontent();

    /**
     * Takes no headers or parameters, like aitebcontent above; the payload is a list decoded
     * straight into the envelope's data.
     */
    @POST("mobile/homeInfo")
    Observable<BaseBean<List<IndexTemplateEntity>>> getIndexTemplateDatas();

    /**
     * 检查版本更新
     */
    @POST("mobile/version?end=android")
    Observable<BaseBean<CheckVersionEntity>> checkVersionCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * Returns a raw BaseBean, so whatever the endpoint puts in the payload is not typed here and
     * callers must read it themselves.
     */
    @POST("mobile/alipay")
    Observable<BaseBean> getPayOrderInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 首页 结束
     */


    /**
     * 注册登录 开始
     */
    @POST("mobile/sendCode")
    Observable<BaseBean> sendPhoneCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * Has the same header-plus-body shape as sendPhoneCode; only this call declares a LoginEntity
     * payload.
     */
    @POST("mobile/login")
    Observable<BaseBean<LoginEntity>> loginBySmsCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    @POST("mobile/bind")
    Observable<BaseBean> bindInvterCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //注册
    @POST("user/api/adduser")
    Observable<BaseBean> register(@QueryMap Map<String, Object> map);


    /**
     * Unlike the mobile/ endpoints, this call and register take no header map; the map entries are
     * appended to the URL as query parameters of a POST.
     */
    @POST("user/api/phone")
    Observable<BaseBean> getSmsCode(@QueryMap Map<String, Object> map);

    /**
     * 注册登录 结束
     */


    /**
     * Chat对话 开始
     */
    @POST("mobile/context")
    Observable<BaseBean<ChatAiMsgEntity>> indexTalkToAi(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * Parameters go in the query string; the session list comes back wrapped in ChatHistoryEntity.
     */
    @POST("mobile/mySessions")
    Observable<BaseBean<ChatHistoryEntity>> getHistoryList(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * The payload is a bare list of ChatAiMsgEntity, while getHistoryList wraps its list in an
     * entity.
     */
    @POST("mobile/sessionMessages")
    Observable<BaseBean<List<ChatAiMsgEntity>>> getChatDetailById(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);


    @POST("mobile/deleteSession")
    Observable<BaseBean> deleteHistoryBySessionID(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * Sends a RequestBody, unlike the query-map chat calls above, and returns an untyped envelope.
     */
    @POST("mobile/paiPan/ai")
    Observable<BaseBean> aiParesBaziResult(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * Chat对话 结束
     */
    //天机命理 开始

    @POST("mobile/yourhoroscope/today")
    Observable<BaseBean<TodayFateEntity>> getUserTodayFateDatas(@HeaderMap Map<String, String> headerMap);

    /**
     * A GET whose map entries become query parameters; the history comes back wrapped in
     * FateHistoryEntity.
     */
    @GET("mobile/yourhoroscope/history")
    Observable<BaseBean<FateHistoryEntity>> getUserFateHistory(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @GET("mobile/chinaCites")
    Observable<BaseBean<List<CityDataEntity>>> getCityDatas(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * Saving returns an untyped envelope, whereas the modify call below returns a TodayFateEntity
     * payload.
     */
    @POST("mobile/yourhoroscope")
    Observable<BaseBean> saveUserBirthInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //出生修改

    @POST("mobile/yourhoroscope/modify")
    Observable<BaseBean<TodayFateEntity>> saveUserEditBirthInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);
    //天机命理 结束


    //排盘 开始
    @GET("mobile/paiPan/records")
    Observable<BaseBean<PaipanHistoryEntity>> getPaipanHistoryList(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * Despite the POST verb, the parameters go in the query string; success carries no typed
     * payload.
     */
    @POST("mobile/paiPan/record")
    Observable<BaseBean> deletePaipanRecordById(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @POST("mobile/paiPan")
    Observable<BaseBean<BaziSaveSuccessEntity>> startPaipan(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * The absolute URL overrides the Retrofit base URL, and the reply decodes into BaseYfjApiBean
     * rather than BaseBean, so it needs its own envelope handling.
     */
    @POST("https://api.yuanfenju.com/index.php/v1/Bazi/jingpan")
    Observable<BaseYfjApiBean<BaziResultBean>> startPaipanByYfj(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    //排盘 结束


    //mine 开始
    @POST("mine/api/versionNum")
    Observable<BaseBean<CheckVersionEntity>> getVersionCheck(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @POST("mobile/appfeedback")
    Observable<BaseBean> commitFeedback(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @POST("mobile/modifyAvatar")
    Observable<BaseBean> updateUseravatar(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * A GET with query parameters; it is the only call here that decodes a MineUserInfoBean
     * payload.
     */
    @GET("mobile/userInfo")
    Observable<BaseBean<MineUserInfoBean>> getMineUserInfo(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @GET("mobile/invitationStatistics")
    Observable<BaseBean<RecommendDataEntity>> getRecommendDatas(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @GET("mobile/myInvitees")
    Observable<BaseBean<InviteeRecordEntity>> myInvitees(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    /**
     * Takes headers only, with no query or body, and returns the list of member combos directly.
     */
    @GET("mobile/memberInFo")
    Observable<BaseBean<List<MemberComboEntity>>> getMemberComboList(@HeaderMap Map<String, String> headerMap);

    @POST("mobile/reporting")
    Observable<BaseBean> commitReporting(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    @POST("mobile/modifyPhone")
    Observable<BaseBean> modifyPhone(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * Like modifyPhone, sends a RequestBody and expects an envelope with no typed payload.
     */
    @POST("mobile/DeactivateAccount")
    Observable<BaseBean> logoffAccount(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);
    //mine 结束

    //member

    @POST("user/api/useActivationCode")
    Observable<BaseBean> activationVip(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> map);

    //member结束

}
