/*
 * Holds app-wide state in a lazily created singleton: the HTTP client, API URL and Retrofit,
 * current user, device id, city and province, common config and the WeChat API. initialize adds
 * forever-observers once through setupObservers, then posts the API URL and the cached user. The
 * URL observer rebuilds Retrofit. The user observer calls updateUser, which may fetch config. A
 * successful config is written to shared preferences and can post a new API URL, which rebuilds
 * Retrofit again. fillRequestHead reads the same live values to fill a request header, so
 * initialize must run first, on the main thread, because observeForever and setValue require it.
 */
package app.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import net.garrobex.ApiClient;
import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;
import net.garrobex.ExecutorConfig;
import app.user.AppConstants;
import app.user.AppUtils;
import app.user.UserSession;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import app.common.text.util.StringUtils;

import blockslot.Blockslot;

import com.calvera.baselibrary.R;
import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.RequestHead;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.operating.entity.PayTypeRule;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

import common.android.tools.SystemUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import router.RouteBuilder;
import router.Router2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 应用核心， 包括网络请求，当前用户，设备id等其他应用状态
 */
public class AppCore {

    /**
     * Application context, set in initialize; it is null before that, so toLogin, getScreenWidth
     * and the preference writers throw if called earlier.
     */
    public Context appContext;

    /**
     * 线程池配置
     */
    public ExecutorConfig executorConfig;

    /**
     * Built in initialize before the first URL post, because the URL observer skips rebuilding
     * Retrofit while this is null.
     */
    public ApiClient dataEngine;
    /**
     * 加载后的用户
     */
    public MutableLiveData<User> userLive = new MutableLiveData<>();

    /**
     * Latest config response, including loading and error states; fetchConfig skips starting a
     * request while the stored value is loading.
     */
    public MediatorLiveData< ApiResponse2<CommonConfig>> configLive = new MediatorLiveData<>();

    /**
     * Current API base URL; each change that reaches the observer rebuilds Retrofit into
     * retrofitLive.
     */
    public MutableLiveData<String> apiUrlLive = new MutableLiveData<>();

    /**
     * Retrofit for the current URL, read first by getDataSource.
     */
    public MutableLiveData<Retrofit> retrofitLive = new MutableLiveData<>();

    public IWXAPI wxApi;
    /**
     * Empty until registerWxApp reads the string resource; the config observer copies it into
     * every accepted CommonConfig.
     */
    public String wxAppId = "";

    /**
     * Same value as getImageSize, which is the screen width in pixels.
     */
    public int getMode() {
        return getImageSize();
    }

    public String loginRoute;

    /**
     * 客户端 key
     */
    public String clientKey;

    /**
     * 存储根目录
     */
    public String storageRoot;

    /**
     * Volatile so other threads see it; initialize sets it after the first setupObservers, which
     * keeps observers from being added twice.
     */
    public volatile boolean isInitialized = false;

    /**
     * Filled once when the class loads, from Blockslot.invokeS with the key shown; getNetToken
     * returns this same cached value every time.
     */
    public static String NET_TOKEN;
    static {
        NET_TOKEN = (String) Blockslot.invokeS("SecurityUtils#getNetToken");
    }

    public String getNetToken() {
        return NET_TOKEN;
    }


    public MutableLiveData<String> deviceIdLive = new MutableLiveData<>();
    /**
     * The "user_info" file, the same file UserSession.prefs opens; it stays null until initialize.
     */
    public static SharedPreferences sharedPrefs;

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public static volatile AppCore instance;

    public static AppCore getInstance() {
        if (instance == null) {
            synchronized (AppCore.class) {
                if (instance == null) {
                    instance = new AppCore();
                }
            }
        }
        return instance;
    }

    public MutableLiveData<String> cityIdLive = new MutableLiveData<>();

    public MutableLiveData<String> provinceIdLive = new MutableLiveData<>();

    /**
     * Registers lazily on first use; it still returns null if the wx_app_id resource is empty,
     * because registerWxApp then returns early.
     */
    public IWXAPI getWxApi() {
        if (wxApi == null) {
            registerWxApp(appContext);
        }
        return wxApi;
    }

    /**
     * Creates the executors and adds the four forever-observers; calling it again would register
     * each observer a second time, so callers go through initialize's isInitialized guard.
     */
    public final synchronized void setupObservers() {
        //初始化线程池
        executorConfig = new ExecutorConfig(
                Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(10),
                Executors.newFixedThreadPool(10),
                new ExecutorConfig.MainThreadExecutor()
        );

        //监听网络请求地址改变，重新构建 Retrofit
        apiUrlLive.observeForever(new Observer<String>() {
            @Override
            public void onChanged(@Nullable String api) {
                //重置数据源
                getNetToken();
                // Empty URLs are ignored. The new Retrofit is posted, not set, so a getDataSource
                // call before the post lands builds its own instance.
                if (!TextUtils.isEmpty(api) && dataEngine != null) {
                    Retrofit newDatasource = dataEngine.buildRetrofit(api);
                    retrofitLive.postValue(newDatasource);
                }
            }
        });

        //监听设备id改变
        deviceIdLive.observeForever(new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Ignores empty ids and any id arriving before initialize sets appContext;
                // initialize later saves such an early id itself.
                if (TextUtils.isEmpty(s) || appContext == null) {
                    return;
                }
                // deviceIdLive already holds s here, so setDeviceId sees no change and posts
                // nothing, which keeps this observer from looping.
                AppCore.getInstance().setDeviceId(s);

                // Stored under "device_id" in "user_info", the fallback fillRequestHead reads when
                // no live id exists.
                if (getSharedPrefs() != null) {
                    getSharedPrefs().edit().putString("device_id", s).apply();
                }
                // The user is unchanged, so updateUser passes force false and config is fetched
                // only if none has been loaded yet.
                updateUser(AppCore.this, currentUser);
            }
        });

        //监听配置参数变化
        configLive.observeForever(new Observer<ApiResponse2<CommonConfig>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<CommonConfig> resource) {
                // Skips loading, failed and empty responses, including the loading value
                // fetchConfig posts before each request.
                if (resource == null || !resource.isSucceed() || resource.getData() == null) {
                    return;
                }

                CommonConfig config = resource.getData();
                // The locally registered WeChat id replaces whatever the server sent.
                config.setWxAppID(getWxAppIdOf(AppCore.this));
                AppUtils.commonConfig = config;

                String api = config.getApiAddressSSL();
                String currentApiAddress = apiUrlLive.getValue();
                //刷新数据源
                if (!TextUtils.equals(currentApiAddress, api)) {
                    getApiUrlLive(AppCore.this).postValue(api);
                }

                //刷新静态常量，
                AppConstants.baseDir = api;
                AppConstants.resourceDir = config.getImagePrefix();

                //保存config
                String baseApi = api;
                String imageApi = config.getImagePrefix();
                List<MainEntry> entries = config.getMainEntryList();
                List<PayTypeRule> rules = config.getPayTypeRules();
                Context context = appContext;

                // 保存入口配置
                if (context != null) {

                    // The entry list is passed as received, whether or not the config carried one.
                    entryStore.saveEntryData(context, entries);

                    //保存支付规则
                    Context from = appContext;
                    // The pay-rule file is rewritten only when the config has at least one rule; a
                    // null or empty list leaves the earlier rules stored.
                    if (from != null && rules != null && rules.size() != 0) {
                        SharedPreferences file = from.getSharedPreferences("config_base_payrule", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = file.edit();
                        // Clears the whole file in the same edit as the new rules (a clear is applied
                        // first), so business types absent from the new config do not keep stale rules
                        // and no pay screen reads the file empty in between.
                        editor.clear();

                        // Groups rules by business type and drops rules with an empty type. For
                        // example, types A, B, A give the key "A_pay_rule" holding a JSON list of
                        // two rules and "B_pay_rule" holding one.
                        Map<String, List<PayTypeRule>> map = new HashMap<>();
                        for (PayTypeRule rule : rules) {
                            String type = rule.getBusinessType();
                            if (TextUtils.isEmpty(type)) {
                                continue;
                            }
                            if (map.containsKey(type)) {
                                map.get(type).add(rule);
                            } else {
                                List<PayTypeRule> ruleList = new ArrayList<>();
                                ruleList.add(rule);
                                map.put(type, ruleList);
                            }
                        }

                        for (Map.Entry<String, List<PayTypeRule>> ruleEntry : map.entrySet()) {
                            editor.putString(StringUtils.appendAll(new StringBuilder(), ruleEntry.getKey(), "_pay_rule"), JsonUtils.toJson(ruleEntry.getValue()));
                        }

                        editor.apply();
                    }


                    //保存api地址
                    context = appContext;
                    // AppUtils.prefs is opened lazily on "config_base", the file that receives
                    // api, image_api and qiniu_token below.
                    if (AppUtils.prefs == null) {
                        AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = AppUtils.prefs.edit();
                    // An empty value removes the key instead of storing an empty string, so a
                    // later read finds no entry.
                    if (TextUtils.isEmpty(api)) {
                        editor.remove("api");
                    } else {
                        editor.putString("api", api);
                    }

                    if (TextUtils.isEmpty(imageApi)) {
                        editor.remove("image_api");
                    } else {
                        editor.putString("image_api", imageApi);
                    }
                    editor.apply();

                    //七牛 token
                    context = appContext;
                    String qiniuToken = config.getQiniuToken();
                    if (AppUtils.prefs == null) {
                        AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
                    }
                    // Same rule: an empty token removes "qiniu_token", so an old token is not kept
                    // after the server stops sending one.
                    if (TextUtils.isEmpty(qiniuToken)) {
                        AppUtils.prefs.edit().remove("qiniu_token").apply();
                    } else {
                        AppUtils.prefs.edit().putString("qiniu_token", qiniuToken).apply();
                    }

                }

            }
        });


        //监听用户登录
        userLive.observeForever(new Observer<User>() {
            @Override
            public void onChanged(@Nullable User user) {
                // Every user change, including the null posted at logout, goes through updateUser,
                // which may fetch config and set the push alias.
                updateUser(AppCore.this, user);
            }
        });
    }

    /**
     * Reloads the logged-in user from the server on the io scheduler. Without observeOn, onNext
     * also runs on that thread; setSession posts the result to userLive, so observers still see it
     * on the main thread.
     */
    public void refreshUser() {
        if (!isLoggedIn()) {
            return;
        }
        UserQO query = new UserQO();
        query.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        query.setId(getUserId());

        getDataSource()
                .create(ApiService.class)
                .queryUser(query)
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        // Unsuccessful responses and null data leave the session unchanged; errors
                        // are only printed.
                        if (apiResponse.isSuccessful() && apiResponse.getData() != null) {
                            // The response data must be a Doctor; any other type fails this cast.
                            Doctor user = (Doctor) apiResponse.getData();
                            if (user != null) {
                                // A forbidden account shows a toast and is logged out; its session
                                // is not saved.
                                if (user.getStatus() != null && user.getStatus().getForbidden()) {
                                    ToastUtil.show(appContext, "您的帐号已被禁用，请联系管理人员", Toast.LENGTH_LONG);
                                    UserSession.logout(appContext);
                                    return;
                                }
                                // Only "com.calvera" is forced to "user" here, while
                                // UserSession.setSession also forces it for "com.calvera.pmp".
                                if (TextUtils.equals(appContext.getPackageName(), "com.calvera")) {
                                    user.setUserType("user");
                                }
                                UserSession.setSession(appContext, user, true);
                            } else {
                                ToastUtil.show(appContext, "您的帐号已被禁用，请联系管理人员", Toast.LENGTH_LONG);
                                UserSession.logout(appContext);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = "refresh user info onError:" + e;
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The URL passed to initialize. getDataSource falls back to it, and fetchConfig always builds
     * its client from it.
     */
    public String baseApiUrl;

    /**
     * 当前用户
     */
    public User currentUser = null;

    /**
     * Order matters: observers exist before values are posted, appContext and sharedPrefs are set
     * before anything reads them, and dataEngine is built before the URL post so the observer can
     * use it. A repeated call skips the observers but replaces every field, dataEngine and
     * fileDirs included.
     */
    public void initialize(Context context, String api, String storage, String appKey, String loginRoute, boolean debug) {
        if (!isInitialized) {
            setupObservers();

            registerWxApp(context);
        }
        isInitialized = true;
        appContext = context.getApplicationContext();
        sharedPrefs = appContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);

        // Saves a device id that arrived while appContext was still null, when the observer
        // dropped it.
        if (!TextUtils.isEmpty(deviceIdLive.getValue())) {
            getSharedPrefs().edit().putString("device_id", deviceIdLive.getValue()).apply();
        }

        baseApiUrl = api;
        storageRoot = storage;
        clientKey = appKey;
        this.loginRoute = loginRoute;
        debugMode = debug;

        fileDirs = new StorageDirs(appContext, storage, storage);
        dataEngine = new ApiClient(appContext, this);

        //构建 Retrofit
        String apiReal = AppUtils.getApiHost(appContext);
        if (TextUtils.isEmpty(apiReal)) {
            apiReal = api;
        }
        apiUrlLive.postValue(apiReal);

        //加载当前缓存用户事例
        User user = null;
        // The stored "login" flag decides whether the cached user is read; otherwise the app
        // starts with no user.
        boolean logged = UserSession.isLoggedIn(appContext);
        if (logged) {
            user = UserSession.getCurrentUser(appContext);
        }
        // setValue runs the user observer right away, so updateUser executes here on the calling
        // thread, which must be the main thread.
        userLive.setValue(user);

        // 初始化网络
        PostEngine.initNet(appContext, this);

        // The URL post above has not landed yet, so on a first call getDataSource builds Retrofit
        // from baseApiUrl.
        refreshUser();
    }

    /**
     * Compares the previous user's id and type with the new user's and forces a config fetch if
     * either changed. For example, going from no user to id "42" of type "doctor" forces a fetch,
     * while the same user posted again does not. It then sets the push alias when an id and a push
     * registration id both exist.
     */
    public static void updateUser(AppCore app, User user) {
        String lastUserId = null;
        String lastUserType = null;
        String userId = null;
        String userType = null;
        if (app.currentUser != null) {
            lastUserId = app.currentUser.getId();
            lastUserType = app.currentUser.getUserType();
        }
        app.currentUser = user;
        if (user != null) {
            userId = user.getId();
            userType = user.getUserType();
        }
        app.fetchConfig(!TextUtils.equals(lastUserId, userId) || !TextUtils.equals(lastUserType, userType));
        PushAgent mPushAgent = PushAgent.getInstance(app.appContext);
        if (!TextUtils.isEmpty(userId) && mPushAgent.getRegistrationId() != null) {
            // UserSession.logout deletes the alias using this same alias type string.
            mPushAgent.setAlias(userId, "calvera", new AliasCallback(app, userId));
        }
    }

    /**
     * 是否是医生或医疗工作者
     */
    public boolean isMedicalUser() {
        // The isLoggedIn guard ensures getUser is not null on the next line.
        if (!isLoggedIn()) {
            return false;
        }
        String userType = getUser().getUserType();
        return TextUtils.equals(userType, "medical_worker") ||
                TextUtils.equals(userType, "doctor");
    }

    public boolean isMedicalWorker() {
        return isLoggedIn() && TextUtils.equals(getUser().getUserType(), "medical_worker");
    }

    public boolean isDoctor() {
        return isLoggedIn() && TextUtils.equals(getUser().getUserType(), "doctor");
    }

    /**
     * Opens the login screen (the route given to initialize as loginRoute).
     */
    public void toLogin() {
        // Uses the route given to initialize; appContext and loginRoute are null before that.
        Router2.route(loginRoute).start(appContext);
    }

    public int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Size asked of the image server for pictures shown across the screen.
     */
    public int getImageSize() {
        return getScreenWidth();
    }

    /**
     * Clears the stored session only when a user is present, but always opens the login screen
     * with the "mode" extra and clears the user.
     */
    public void logout() {
        if (isLoggedIn()) {
            UserSession.logout(appContext);
        }

        RouteBuilder route = Router2.route(loginRoute);
        route.extras.putString("mode", "user_login_deviceId_change");
        route.start(appContext);
        // postValue may be called from any thread, but observers get the change later on the main
        // thread, so isLoggedIn can still return true just after this returns.
        userLive.postValue(null);

    }

    /**
     * 是否初始化
     *
     * @return boolean
     */
    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * 是否已登录
     *
     * @return boolean
     */
    public boolean isLoggedIn() {
        // Based on userLive, not on the "login" flag that UserSession.isLoggedIn reads; the two
        // can differ until a posted value lands.
        return userLive.getValue() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 用户
     * <p>
     * 用户没有登录时返回 null
     *
     * @return user
     */
    public <T extends User> T getUser() {
        if (!isLoggedIn()) {
            return null;
        }
        // Unchecked cast: asking for the wrong subtype fails only where the caller uses the
        // result.
        return (T) userLive.getValue();
    }

    public <T extends User> T getLoginUser() {
        return getUser();
    }

    /**
     * 当期用户id
     *
     * @return string
     */
    public String getUserId() {
        if (!isLoggedIn()) {
            return null;
        }
        return getUser().getId();
    }

    /**
     * 数据源
     *
     * @return Retrofit
     */
    public Retrofit getDataSource() {
        // Uses the cached Retrofit if present; otherwise builds one from the current URL, falling
        // back to baseApiUrl, and caches it. Two calls before the post lands can each build one.
        Retrofit result = retrofitLive.getValue();
        if (result != null) {
            return result;
        }
        String api = apiUrlLive.getValue();
        // Only null falls back to baseApiUrl; an empty string is passed to buildRetrofit as is.
        if (api == null) {
            api = baseApiUrl;
        }
        result = dataEngine.buildRetrofit(api);
        retrofitLive.postValue(result);
        return result;
    }

    public static String getWxAppIdOf(AppCore app) {
        return app.wxAppId;
    }

    public boolean debugMode = false;

    public static MutableLiveData<String> getApiUrlLive(AppCore app) {
        return app.apiUrlLive;
    }

    /**
     * 设置当前城市
     *
     * @param cityId cityId
     */
    public void setCityId(String cityId) {
        // On the main thread the value is set at once, so fetchConfig can read it right away; from
        // other threads it arrives later. fetchConfig does nothing until a city or province is
        // known.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            cityIdLive.setValue(cityId);
        } else {
            cityIdLive.postValue(cityId);
        }
    }

    /**
     * 设置当前省份
     *
     * @param provinceId provinceId
     */
    public void setProvinceId(String provinceId) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            provinceIdLive.setValue(provinceId);
        } else {
            provinceIdLive.postValue(provinceId);
        }
    }


    /**
     * Shared EntryManager instance; the config observer saves entry lists into it, and the getters
     * below read from it.
     */
    public final EntryManager entryStore = EntryManager.INSTANCE;

    public LiveData<List<MainEntry>>  getEntriesLive(EntryManager.PositionType entryType) {
       return entryStore.getEntriesLive(appContext, entryType);
    }

    public List<MainEntry> getEntries(EntryManager.PositionType entryType) {
        return entryStore.getEntries(appContext, entryType);
    }

    public List<MainEntry> getEntryList(EntryManager.PositionType entryType) {
        return getEntries(entryType);
    }

    public LiveData<List<MainEntry>> getConfigLive(EntryManager.PositionType entryType) {
        return getEntriesLive(entryType);
    }

    /**
     * 注册微信应用
     *
     * @param context c
     */
    public final void registerWxApp(Context context) {
        // The id is read from resources only while it is empty; if it is still empty, no API is
        // created and wxApi stays null.
        if (TextUtils.isEmpty(wxAppId)) {
            wxAppId = context.getString(R.string.wx_app_id);
        }
        if (TextUtils.isEmpty(wxAppId)) {
            return;
        }
        //注册微信服务
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        wxApi.registerApp(wxAppId);

        //注册应用状态广播
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp(wxAppId);
            }
        };
        context.registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Returns null while a request is loading, after a failure, or before any fetch.
     */
    public CommonConfig getCommonConfig() {
        ApiResponse2<CommonConfig> resource = configLive.getValue();
        if (resource != null
                && resource.isSucceed()
                && resource.getData() != null) {
            return resource.getData();
        }
        return null;
    }

    /**
     * Posts only a real change; the device-id observer then stores the id and runs updateUser
     * again.
     */
    public void setDeviceId(String deviceId) {
        String lastId = deviceIdLive.getValue();
        if (!TextUtils.equals(lastId, deviceId)) {
            deviceIdLive.postValue(deviceId);
        }
    }

    public RequestHead fillRequestHead(RequestHead header) {

        // A null header is replaced by a new one, so callers may pass null.
        if (header == null) {
            header = new RequestHead();
        }

        //客户端类型
        header.setClientType("android");

        //客户端key
        header.setClientKey(this.clientKey);

        //时间
        header.setTimestamp(System.currentTimeMillis());

        //当前城市
        header.setCurrentCityId(null);
        header.setCurrentProvinceId(null);
        String currentCityId = cityIdLive.getValue();
        String currentProvinceId = provinceIdLive.getValue();
        // Only one location is sent: the city wins, and the province is used only when the city is
        // empty. For example, city "" and province "11" send just province "11".
        if (!TextUtils.isEmpty(currentCityId)) {
            header.setCurrentCityId(currentCityId);
        } else if (!TextUtils.isEmpty(currentProvinceId)) {
            header.setCurrentProvinceId(currentProvinceId);
        }

        //客户端类型
        header.setClientType("android");

        //设备id
        String deviceId = deviceIdLive.getValue();
        // The push registration id is tried only when the live id is null; an empty string skips
        // straight to the stored "device_id".
        if (deviceId == null) {
            PushAgent mPushAgent = PushAgent.getInstance(appContext);
            deviceId = mPushAgent.getRegistrationId();
        }

        if (TextUtils.isEmpty(deviceId)) {
            // getSharedPrefs is null until initialize has run.
            deviceId = getSharedPrefs().getString("device_id", null);

        }

        if (TextUtils.isEmpty(deviceId)) {
            setDeviceId(deviceId);
        }
        header.setDeviceId(deviceId);

        //当前用户
        header.setCurrentUserId(getUserId());

        //版本号
        header.setVersion(SystemUtils.getAppVersion(BaseApplicationLib.getInstance()));

        return header;
    }

    /**
     * 请求配置信息
     *
     */
    public void fetchConfig(boolean force) {
        // Returns early while a request is loading, when not forced and a config already exists,
        // or when neither city nor province is known. Otherwise it posts loading and queries on
        // io, delivering the result on the main thread.
        synchronized (AppCore.class) {
            ApiResponse2<CommonConfig> resource = configLive.getValue();
            if (resource != null && resource.isLoading()) {
                return;
            }
            if (!force && getCommonConfig() != null) {
                return;
            }
            String city_id = cityIdLive.getValue();
            String province_id = provinceIdLive.getValue();

            if (city_id == null && province_id == null) {
                return;
            }
            configLive.postValue(ApiResponse2.loading(null));

            BaseCommand request = new BaseCommand();
            // Uses baseApiUrl, the URL passed to initialize, not the URL currently in apiUrlLive.
            dataEngine.buildRetrofit(baseApiUrl)
                    .create(ApiService.class)
                    .queryCommonConfig(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ApiResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse apiResponse) {
                            // netResource decides success or failure; the config observer applies
                            // only a succeeded result that carries data.
                            ApiResponse2<CommonConfig> resource = ApiResponse2.netResource(apiResponse);
                            configLive.setValue(resource);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The stored error makes getCommonConfig return null, so the next
                            // non-forced fetchConfig tries again.
                            configLive.setValue(ApiResponse2.error(e));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public static MediatorLiveData getConfigLive(AppCore app) {
        return app.configLive;
    }

    /**
     * SharedPreferences获取用户信息
     */
    public static SharedPreferences getSharedPrefs() {
        return sharedPrefs;
    }


    public StorageDirs fileDirs;

    /**
     * Null until initialize creates the directories.
     */
    public StorageDirs getFileDirs() {
        return fileDirs;
    }


    /**
     * Empties the HTTP cache, so that the next requests are answered by the server.
     */
    public void clearCache() {
        try {
            // An IOException from eviction is printed and otherwise ignored.
            dataEngine.httpClient.cache().evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static ApiClient getDataEngine(AppCore app) {
        return app.dataEngine;
    }

}
