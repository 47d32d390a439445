/*
 * Retrofit declarations for the app's server calls. The generic methods take any path and return
 * either raw text or the JSONResultO envelope; the typed endpoints return ApiResponse. Observable
 * methods send their request on subscription, and Call methods send when executed or enqueued. A
 * path given through @Url is resolved against the base URL, and an absolute URL replaces it.
 */
package app.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.command.ShareApiCommand;
import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.common.CommonMapQO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.qo.UserQO;

import net.garrobex.ApiResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * 通用接口。路径相对于接口根地址；请求体为 JSON，命令与查询对象的请求头由转换器填写。
 */
public interface ApiService {

    /**
     * 任意路径 GET，返回原始文本
     */
    @GET
    Observable<String> get(@Url String path);

    /**
     * Same request as get, but as a Retrofit Call for callers that execute or enqueue it
     * themselves.
     */
    @GET
    Call<String> getCall(@Url String path);

    /**
     * 任意路径提交对象，返回原始文本
     */
    @POST
    Observable<String> getObservable(@Url String path, @Body Object body);

    /**
     * 任意路径提交已序列化的 JSON 文本，返回原始文本
     */
    @POST
    Call<String> postCall(@Url String path, @Body String body);

    /**
     * Posts any object and parses the answer into the JSONResultO envelope rather than raw text.
     */
    @POST
    Call<JSONResultO> postResultCall(@Url String path, @Body Object body);

    /**
     * The Observable form of postResultCall.
     */
    @POST
    Observable<JSONResultO> postObservable(@Url String path, @Body Object body);

    /**
     * Like postObservable, but the body must be a BaseCommand.
     */
    @POST
    Observable<JSONResultO> postJson(@Url String path, @Body BaseCommand command);

    /**
     * 查询用户（当前登录用户的完整信息）
     */
    @POST("user/query")
    Observable<ApiResponse<Doctor>> queryUser(@Body UserQO query);

    /**
     * 通用配置：接口地址、图片前缀、入口、支付规则、七牛 token
     */
    @POST("common/config/query")
    Observable<ApiResponse<CommonConfig>> queryCommonConfig(@Body BaseCommand command);

    /**
     * 分享链接
     */
    @POST("common/share/query_url")
    Observable<ApiResponse<String>> queryShareUrl(@Body ShareApiCommand command);

    /**
     * 学分类别
     */
    @POST("common/score_type/query")
    Observable<ApiResponse<AgencyScoreTypeDTO>> queryScoreType(@Body BaseQO<String> query);

    /**
     * 字典（如党派）
     */
    @POST("common/dictionary/query")
    Observable<ApiResponse<List<CommonMap>>> queryDictionary(@Body CommonMapQO query);

    /**
     * 上传一张图片（表单字段 filename）
     */
    @Multipart
    @POST("common/image/upload")
    Observable<ApiResponse<Image>> uploadImage(@Part MultipartBody.Part image);

    /**
     * 上传多张图片（每张一个 filename 字段）
     */
    @Multipart
    @POST("common/image/upload_list")
    Observable<ApiResponse<List<Image>>> uploadImages(@Part List<MultipartBody.Part> images);
}
