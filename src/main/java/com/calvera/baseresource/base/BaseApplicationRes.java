/*
 * Sets up the app process at startup and keeps app-wide state while activities come and go.
 * onCreate picks its work by process name: the ':update' process only opens the account layer,
 * while the main process also wires routing, analytics, push, activity tracking and a clipboard
 * listener. The lifecycle callbacks run the rest later. The start screen, or a first screen
 * restored from saved state, starts image loading, default-city lookup and crash reporting on
 * worker threads, asks for permissions and opens the splash screen. An invite code read from the
 * clipboard waits in inviteCode until the next resumed activity exchanges it for a recommendation
 * dialog.
 */
package com.calvera.baseresource.base;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.common.dialog.DialogVipRecommendVM;
import com.calvera.baseresource.common.viprecommend.VipRecommendQO;
import com.calvera.baseresource.common.viprecommend.entry.VipRecommend;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import app.image.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import router.RouteBuilder;
import router.RouteNavigator;
import router.Router2;
import app.user.AppConstants;
import app.user.AppUtils;
import app.user.UserSession;
import app.api.ApiService;
import app.api.AppCore;
import app.db.DbHelper;
import shared.app.base.engine.image.FadeInImageDisplayer;
import shared.app.base.engine.image.ImageCache;
import net.garrobex.ApiResponse;
import shared.app.base.lifecycle.ActivityLifecycleAdapter;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import app.anim.BaiduLocationListener;
import shared.app.res.common.dialog.VipRecommendDialog;
import app.push.handler.PushNotificationHandler;
import shared.app.res.common.vip.VipRecommendService;
import support.tools.permission.PermissionUtils;

/**
 * Application subclass that also listens for clipboard changes. It registers itself with the
 * clipboard in onCreate and unregisters in onTerminate.
 */
public class BaseApplicationRes extends BaseApplicationLib implements ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * API host
     */
    public String apiUrl;

    /**
     * Invite code parsed from the clipboard; null or empty means none is pending.
     * readInviteCodeFromClipboard sets it, and fetchVipRecommend consumes it and resets it to null
     * once its request completes.
     */
    public String inviteCode;

    /**
     * Class names of live activities, added in onActivityCreated and removed in
     * onActivityDestroyed. Two instances of one class add two entries, and each removal drops one.
     * relaunchHomeIfLast reads its size and contents to decide whether the app is closing without
     * a home screen.
     */
    public final List<String> activityNames = new ArrayList<>();

    public ClipboardManager clipboardManager;

    /**
     * False until the first activity of this process is created. It lets onActivityCreated tell a
     * first activity restored from saved state apart from screens opened later in the same
     * process.
     */
    private boolean anyActivityCreated;

    /**
     * Created lazily by initLocation; getLocationClient is the accessor that makes sure it exists.
     */
    public LocationClient locationClient;
    public BaiduLocationListener locationListener;

    /**
     * The recommendation dialog now shown, if any. It is held so that a new dialog can replace it
     * and the click handler can dismiss it.
     */
    public VipRecommendDialog vipRecommendDialog;

    /**
     * Kept only so that setOnLocationChangeListener can pass it on to locationListener.
     */
    public OnLocationChangeListener locationChangeListener;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        apiUrl = getResources().getString(R.string.app_api);
    }

    /**
     * Exchanges a pending invite code for a recommendation. The request runs on an IO thread and
     * the result is handled on the main thread. It is called on every resumed activity, so it does
     * nothing while inviteCode is empty. On error only a toast is shown and inviteCode is kept, so
     * the next resume tries again. On completion the code is always consumed.
     */
    public final void fetchVipRecommend(final Activity activity) {
        if (!TextUtils.isEmpty(inviteCode)) {
            VipRecommendQO vipRecommendQO = new VipRecommendQO();
            vipRecommendQO.setInviteCode(inviteCode);
            AppCore.getInstance().getDataSource().create(VipRecommendService.class).queryRecommend(vipRecommendQO)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<VipRecommend>>() {
                        // Last payload received. It stays null if no item arrives, the response is
                        // null or its data is null, and onComplete reports that case as an invalid
                        // code.
                        VipRecommend recommend = null;

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<VipRecommend> response) {
                            if (response != null) {
                                recommend = response.getData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(BaseApplicationRes.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            // Replacing the clip with empty text means a later clipboard read
                            // finds nothing and cannot bring the same code back. inviteCode is
                            // then cleared so further resumes skip the request.
                            BaseApplicationRes.this.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                            inviteCode = null;
                            if (null != recommend) {
                                showVipRecommendDialog(activity, recommend);
                            } else {
                                Toast.makeText(BaseApplicationRes.this, "该推荐码无效，请获取新的推荐码！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Creates the client on first use, so callers need not know whether initLocation has run.
     */
    public LocationClient getLocationClient() {
        if (locationClient == null) {
            initLocation();
        }
        return locationClient;
    }

    /**
     * Parses the shared-text format. The text must start with "calvera". The part between the first
     * ☞ and the first ☜ must equal app_name. The segment after the first '#' must be exactly
     * "VlP". The code is the segment between the first and second '€' and must be shorter than 20
     * chars. Example: "calvera☞Name☜#VlP#€ABC123€" gives "ABC123" when app_name is "Name". Any clip
     * that is not empty text overwrites inviteCode, often with "".
     */
    public final void readInviteCodeFromClipboard() {
        // Only the first item of the primary clip is read. Its text goes through String.valueOf,
        // so an item with no text gives the four-character string "null". That string fails the
        // prefix check, and inviteCode is cleared.
        if (clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            String text = String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
            if (!TextUtils.isEmpty(text)) {
                // Shared invite text: app name between ☞ and ☜, "VlP" after '#', invite code after '€'
                String appName = getString(R.string.app_name);
                String secret = "";
                String appSecret = "";
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(appName) && text.startsWith("calvera")) {
                    // If ☜ comes before ☞, no app name is taken.
                    int s = text.indexOf("☞");
                    int e = text.indexOf("☜");
                    if (s >= 0 && e > s) {
                        // substring(s, e) still begins with the ☞ itself, so the next line drops
                        // that first character. For "calvera☞Name☜", s is 7 and e is 12, giving
                        // "☞Name" and then "Name".
                        secret = text.substring(s, e);
                        secret = secret.substring(1);
                    }
                }
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(appName) && text.startsWith("calvera")) {
                    // Splitting on '#' puts the text between the first and second '#' at index 1.
                    // For "calvera☞Name☜#VlP#€ABC123€" that segment is exactly "VlP". A '#' inside
                    // the app name would shift this segment so that it no longer matches.
                    String[] appCodes = text.split("#");
                    if (!TextUtils.isEmpty(secret) && appName.equals(secret)
                            && appCodes.length > 1 && !TextUtils.isEmpty(appCodes[1])) {
                        if ("VlP".equals(appCodes[1])) {
                            // Index 1 of the '€' split is the text between the first and second
                            // '€', or everything after a single '€'. A code of 20 or more
                            // characters is dropped, and inviteCode becomes empty.
                            String[] inviteArr = text.split("€");
                            if (inviteArr.length > 1 && !TextUtils.isEmpty(inviteArr[1])) {
                                // invite code
                                if (inviteArr[1].length() < 20) {
                                    appSecret = inviteArr[1];
                                }
                            }
                        }
                    }
                }
                // Because this assignment also happens when nothing matched, copying unrelated
                // text discards a code that fetchVipRecommend has not used yet.
                inviteCode = appSecret;
            }
        }
    }

    /**
     * Opens the local database first, then the shared AppCore with the API host, cache file name,
     * client key and login route. The isInitialized guard makes repeated calls cheap, which
     * matters because onActivityCreated calls this for every activity.
     */
    public final void initAccount() {
        if (!AppCore.getInstance().isInitialized()) {
            DbHelper.getInstance().init();
            AppCore.getInstance().initialize(
                    getApplicationContext(),
                    apiUrl,
                    getResources().getString(R.string.app_cahche_file_name),
                    getResources().getString(R.string.app_client_key),
                    "calvera://biz/user/login",
                    isDebug
            );
        }
    }

    /**
     * Initializes the Baidu map SDK before creating the location client, then attaches one
     * BaiduLocationListener. Each call replaces locationClient and locationListener with new
     * instances.
     */
    public void initLocation() {
        SDKInitializer.initialize(getApplicationContext());
        locationClient = new LocationClient(getApplicationContext());
        locationListener = new BaiduLocationListener();
        locationClient.registerLocationListener(locationListener);
    }

    /**
     * Marks only the main process as the crash-upload process. The process name is the first line
     * of /proc/<pid>/cmdline, trimmed. If it cannot be read, processName stays null and the
     * process is treated as the main one. The user id is taken from the current session when this
     * runs.
     */
    public final void initBugly() {
        // Init bugly sdk.
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = null;
        BufferedReader input = null;
        try {
            int pid = android.os.Process.myPid();
            input = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = input.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        if (processName == null || processName.equals(packageName)) {
            strategy.setUploadProcess(true);
        } else {
            strategy.setUploadProcess(false);
        }
        // 初始化Bugly
        CrashReport.initCrashReport(this, getResources().getString(R.string.app_config_buglyappid), isDebug);
        CrashReport.enableBugly(true);
        CrashReport.setUserId(UserSession.getCurrentUser(getApplicationContext()).getId());
    }

    /**
     * Submits four independent startup tasks to a new cached thread pool, so they may run at the
     * same time and in any order. Nothing makes the image loader wait for the cache paths, or the
     * city lookup wait for the loader. The method returns at once, before any task has finished.
     */
    public final void initImageLoader() {
        ExecutorService mExecutor = Executors.newCachedThreadPool();
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                UploadImageManager.getInstance().initImageTempPath(AppCore.getInstance().getFileDirs().getCacheDir());
                // The AppConstants paths are derived from the app context. Code on other threads
                // sees them only after this task has run.
                AppConstants.baseDir = AppUtils.getApiHost(getApplicationContext());
                AppConstants.resourceDir = AppUtils.getImageApiUrl(getApplicationContext());
            }
        });
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                Context context = getApplicationContext();
                ImageCache.cacheDir = AppCore.getInstance().getFileDirs().getCacheDir();
                File cacheDir = new File(ImageCache.cacheDir);

                // Placeholders cover loading, empty and failed images. Images are cached in memory
                // and on disk and fade in over 300 ms.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(com.calvera.baselibrary.R.drawable.ic_default_image)
                        .showImageForEmptyUri(com.calvera.baselibrary.R.drawable.ic_default_image_stub)
                        .showImageOnFail(com.calvera.baselibrary.R.drawable.ic_default_image_error)
                        .showImageOnLoading(com.calvera.baselibrary.R.drawable.ic_default_image)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .displayer(new FadeInImageDisplayer(300, true, false, false))
                        .build();
                ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context.getApplicationContext());

                // Initialize ImageLoader with configuration.
                UnlimitedDiskCache tempCache = new UnlimitedDiskCache(cacheDir, null, new Md5FileNameGenerator());
                // The disk cache built above lives in the AppCore cache directory, names its files
                // by MD5 and has no size limit.
                builder.diskCache(tempCache);
                builder.defaultDisplayImageOptions(options);
                // At most three image loads run at once, and only one size of each image is kept
                // in memory.
                builder.threadPoolSize(3);
                builder.denyCacheImageMultipleSizesInMemory();
                // Connect timeout is 5 s and read timeout is 30 s, given as 5 * 1000 and 30 * 1000
                // milliseconds.
                builder.imageDownloader(new BaseImageDownloader(context.getApplicationContext(), 5 * 1000, 30 * 1000));
                builder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
                builder.writeDebugLogs();
                ImageLoaderConfiguration configs = builder.build();
                ImageLoader.getInstance().init(configs);
            }
        });
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                selectDefaultCity();
            }
        });
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                initBugly();
            }
        });
    }

    /**
     * Makes the city with code app_default_city_bdcode the active one. If the cached city already
     * has that Baidu code, it is used directly. Otherwise the bundled hot_city_list.txt is scanned
     * for the code and the match is saved. The city id, its province id when present, and a config
     * refresh then go to AppCore. It runs on a worker thread started by initImageLoader.
     */
    public final void selectDefaultCity() {
        City cachedCity = AppUtils.getCachedCity(this);
        String defaultCityBdCode = getResources().getString(R.string.app_default_city_bdcode);
        if (cachedCity == null || !TextUtils.equals(defaultCityBdCode, cachedCity.getBdCode())) {
            List<City> cities = null;
            try {
                InputStream inputStream = getAssets().open("hot_city_list.txt");
                cities = JsonUtils.readList(inputStream, City.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (cities == null) {
                // An unreadable or unparsable asset leaves AppCore without a city and skips the
                // config refresh.
                return;
            }
            // Cleared so that a cached city with a different code is never used. Example: the
            // cached code is A, the default is B, and B is not in the list, so AppCore keeps no
            // city id and fetchConfig is not called.
            cachedCity = null;
            for (int i = 0; i < cities.size(); i++) {
                City city = cities.get(i);
                if (TextUtils.equals(city.getBdCode(), defaultCityBdCode)) {
                    AppUtils.saveCity(this, city);
                    cachedCity = city;
                    break;
                }
            }
        }
        if (cachedCity != null) {
            String cityId = cachedCity.getId();
            AppCore.getInstance().setCityId(cityId);
            if (cachedCity.getProvince() != null) {
                String provinceId = cachedCity.getProvince().getId();
                AppCore.getInstance().setProvinceId(provinceId);
            }
            AppCore.getInstance().fetchConfig(true);
        }

    }

    /**
     * Configures the push agent, then registers the device. Registration reports back
     * asynchronously. On success the device token becomes AppCore's device id; on failure nothing
     * is changed.
     */
    public final void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName(getPackageName());
        // The push SDK plays the notification sound itself, whatever the server's setting.
        mPushAgent.setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
        configurePush(mPushAgent);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                String log = "device_token==" + deviceToken;
                AppCore.getInstance().setDeviceId(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                String log = "PushAgent.register error" + "  s==" + errCode + "\ns1==" + errDesc;
            }
        });
    }

    /**
     * Sets the notification channel name, a message handler and a click handler. Received messages
     * go first to PushNotificationHandler, and the SDK's default handling runs only when that call
     * returns true.
     */
    public final void configurePush(PushAgent pushAgent) {
        pushAgent.setNotificationChannelName("推送通知");
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public int getSmallIconId(Context context, UMessage uMessage) {
                int id = super.getSmallIconId(context, uMessage);
                // A negative id means the SDK found no icon, so the launcher icon is used instead.
                if (id < 0) {
                    id = R.mipmap.ic_launcher;
                }
                return id;
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                setInitialized(true);
            }

            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                String msgLog = "PushAgent umeng handleMessage msg:  " + JsonUtils.toJson(uMessage);
                String textLog = "PushAgent umeng handleMessage text:  " + uMessage.text + "\n umeng title:" + uMessage.title;
                String processLog = "PushAgent umeng getNotification process name==" + AppUtils.getProcessName();
                boolean  handleBySdk = PushNotificationHandler.instance.handleReceivedMessage(context, uMessage);
                if (handleBySdk) {
                    super.handleMessage(context, uMessage);
                }
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                String msgLog = "PushAgent umeng dealWithCustomAction msg:  " + JsonUtils.toJson(uMessage);
                PushNotificationHandler.instance.onMessageOpened(context, uMessage);
            }
        });
    }

    /**
     * Sends every navigation through ContainerActivity, passing the target class by canonical name
     * together with the builder's bundle. A plain Context starts a page; an Activity, support
     * Fragment or framework Fragment starts it for a result. A null builder gives a null bundle,
     * request code 0 and basicNavigate false, and a null flag or request code falls back to false
     * or 0. The serializer turns route arguments into JSON.
     */
    public final void initRouter() {
        Router2.init(getApplicationContext(), new RouteNavigator() {
            @Override
            public void navigate(Context context, Class cls, RouteBuilder builder) {
                Bundle bundle = null;
                String name = cls.getCanonicalName();
                boolean basicNavigate = false;
                if (null != builder) {
                    bundle = builder.getBundle();
                    basicNavigate = builder.getFlag() != null && builder.getFlag();
                }
                ContainerActivity.startPage(context, name, bundle, basicNavigate);
            }

            @Override
            public void navigate(Activity activity, Class cls, RouteBuilder builder) {
                Bundle bundle = null;
                int requestCode = 0;
                String name = cls.getCanonicalName();
                boolean basicNavigate = false;
                if (null != builder) {
                    bundle = builder.getBundle();
                    basicNavigate = builder.getFlag() != null && builder.getFlag();
                    requestCode = builder.getRequestCode() != null ? builder.getRequestCode() : 0;
                }
                ContainerActivity.startPageForResult(activity, name, bundle, requestCode, basicNavigate);
            }

            @Override
            public void navigate(Fragment fragment, Class cls, RouteBuilder builder) {
                Bundle bundle = null;
                int requestCode = 0;
                String name = cls.getCanonicalName();
                boolean basicNavigate = false;
                if (null != builder) {
                    bundle = builder.getBundle();
                    basicNavigate = builder.getFlag() != null && builder.getFlag();
                    requestCode = builder.getRequestCode() != null ? builder.getRequestCode() : 0;
                }
                ContainerActivity.startPageForResultFromFragment(fragment, name, bundle, requestCode, basicNavigate);
            }

            @Override
            public void navigate(android.app.Fragment fragment, Class cls, RouteBuilder builder) {
                Bundle bundle = null;
                int requestCode = 0;
                String name = cls.getCanonicalName();
                boolean basicNavigate = false;
                if (null != builder) {
                    bundle = builder.getBundle();
                    basicNavigate = builder.getFlag() != null && builder.getFlag();
                    requestCode = builder.getRequestCode() != null ? builder.getRequestCode() : 0;
                }
                ContainerActivity.startPageForResultFromFragment(fragment, name, bundle, requestCode, basicNavigate);
            }
        }, new RouteBuilder.Serializer() {
            @Override
            public String serialize(Object object) {
                return JsonUtils.toJson(object);
            }
        });
    }

    /**
     * Initializes MobSDK with the key and secret from resources. onActivityCreated calls it once
     * the permission request resolves, whether granted or denied.
     */
    public final void initMob() {
        MobSDK.init(
                this,
                getResources().getString(R.string.app_config_mobappkey),
                getResources().getString(R.string.app_config_mobappsecret)
        );
    }

    /**
     * Initializes Umeng analytics with a fixed channel name, turns on automatic page collection,
     * then sets up push. AppCore gets the registration id the agent already holds. The register
     * callback in initPush sets the device id again if registration succeeds.
     */
    public final void initUmeng() {
        UMConfigure.setLogEnabled(isDebug);
        UMConfigure.init(getApplicationContext(), getResources().getString(R.string.app_config_umengappkey),  "flavor_tencent", UMConfigure.DEVICE_TYPE_PHONE, getResources().getString(R.string.app_config_umengappsecret));
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        initPush();
        AppCore.getInstance().setDeviceId(PushAgent.getInstance(this).getRegistrationId());
    }

    /**
     * Tracks activities for the rest of the process. The callbacks record names, protect
     * credential screens, run deferred startup work, detect going to the background and relaunch
     * the app when the last screen without a home screen closes.
     */
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onEnterBackground(Activity lastActivity) {
                // When the app is backgrounded while neither the home screen nor the lock screen
                // is on top, a long toast says it keeps running. Any exception in these checks is
                // ignored.
                try {
                    boolean homeTop = AppUtils.isHomeAtTop(BaseApplicationRes.this);
                    KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    boolean mLocked = mKeyguardManager.inKeyguardRestrictedInputMode();
                    if (!homeTop && !mLocked) {
                        String appName = getResources().getString(R.string.app_name);
                        ToastUtil.show(BaseApplicationRes.this, appName + "已进入后台运行", Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onLeaveApp(Activity lastActivity) {
                // Fire-and-forget request on an IO thread whose results and errors are all
                // ignored. A tempCache directory is then made sure to exist.
                AppCore.getInstance().getDataSource().create(ApiService.class).postJson("common/checkTodayFirstLogin", new BaseCommand())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<JSONResultO>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(JSONResultO jsonResultO) {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                AppUtils.getOrCreateDir(lastActivity, "tempCache");
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Duplicates are allowed, so the list keeps one entry per live instance.
                activityNames.add(activity.getClass().getName());
                switch (activity.getClass().getName()) {
                    case "com.calvera.user.ui.common.LoginActivity":
                    case "com.calvera.user.ui.common.PasswordModifyActivity":
                    case "com.calvera.user.ui.common.RegisterActivity":
                    case "com.calvera.user.ui.common.ResetPWActivity":
                    case "com.calvera.user.ui.common.SponsorRegisterActivity":
                    case "com.calvera.user.ui.common.LoginGuideActivity":
                    case "com.calvera.doctor.ui.ApplyEditActivity":
                        // FLAG_SECURE keeps these login, password and application screens out of
                        // screenshots and off non-secure displays.
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                        break;
                    default:
                        break;
                }
                PushAgent.getInstance(getApplicationContext()).onAppStart();

                initAccount();
                // True only for the first activity created in this process, and only when it
                // carries saved state, meaning the system recreated a screen in a fresh process.
                // The flag is set right after, so later activities never match.
                boolean restoredAfterProcessDeath = savedInstanceState != null && !anyActivityCreated;
                anyActivityCreated = true;
                // Startup work runs for the start screen, or for a restored first screen that did
                // not pass through it. Both permission outcomes take the same path: MobSDK is
                // initialized and the splash screen replaces the current activity, so a denial
                // does not block startup.
                if (TextUtils.equals(activity.getClass().getName(), "com.calvera.StartActivity") || restoredAfterProcessDeath) {
                    initImageLoader();
                    PermissionUtils.requestPermissions(BaseApplicationRes.this, new PermissionActivity.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            initMob();
                            openSplashActivity(activity);
                        }

                        @Override
                        public void onDenied() {
                            initMob();
                            openSplashActivity(activity);
                        }
                    }, "需要读取设备信息、缓存文件信息", Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                // Retries the Umeng setup on every screen other than the start screen while there
                // is no push registration id.
                if (!TextUtils.equals(activity.getClass().getName(), "com.calvera.StartActivity")
                        && TextUtils.isEmpty(PushAgent.getInstance(getApplicationContext()).getRegistrationId())) {
                    initUmeng();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Checked on pause, stop and destroy. Whichever step first sees the activity
                // finishing removes its name, so the later steps find the list empty and do not
                // relaunch again.
                relaunchHomeIfLast(activity);
                // Last visible activity stopped: the app went to the background
                activityCount--;
                // A stop caused by a configuration change such as rotation does not count as going
                // to the background.
                if (activityCount <= 0 && !activity.isChangingConfigurations()) {
                    onEnterBackground(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                relaunchHomeIfLast(activity);
                // Only the first matching entry is removed, so closing one of two instances of a
                // class leaves the other recorded.
                if (activityNames.contains(activity.getClass().getName())) {
                    activityNames.remove(activity.getClass().getName());
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                relaunchHomeIfLast(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume may turn a pending invite code into a dialog on this activity.
                fetchVipRecommend(activity);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppUtils.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        if (TextUtils.equals(AppUtils.getProcessName(), getPackageName() + ":update")) {
            initAccount();
            return;
        }

        if (TextUtils.equals(AppUtils.getProcessName(), getPackageName() + ":channel")) {
            initAccount();
            initUmeng();
        }

        if (!TextUtils.equals(AppUtils.getProcessName(), getPackageName())) {
            return;
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The footer's spinner is 20 dp wide and high.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        initRouter();
        initAccount();
        initUmeng();

        registerLifecycleCallbacks();

        File storageFileDir = new File(AppUtils.getStorageRoot() + "/tempCache");
        if (!storageFileDir.exists()) {
            storageFileDir.mkdirs();
        }

        // The listener handles every later clipboard change. The direct read below picks up a code
        // copied before the app started.
        clipboardManager = AppUtils.getClipboardManager(this);
        clipboardManager.addPrimaryClipChangedListener(this);

        readInviteCodeFromClipboard();
    }

    /**
     * Each clipboard change parses the clip again, replacing any invite code not yet consumed.
     */
    @Override
    public void onPrimaryClipChanged() {
        readInviteCodeFromClipboard();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        clipboardManager.removePrimaryClipChangedListener(this);
    }

    /**
     * initLocation must have run first, for example through getLocationClient, because
     * locationListener is assigned only there.
     */
    public void setOnLocationChangeListener(OnLocationChangeListener onLocationChangeListener) {
        this.locationChangeListener = onLocationChangeListener;
        locationListener.setOnLocationListener(locationChangeListener);
    }

    /**
     * Starts the splash screen by class name in a new task and finishes the calling activity, so
     * that activity leaves the back stack.
     */
    public final void openSplashActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.calvera.guide.ui.SplashActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Restarts the app from its launcher entry when the only recorded activity is finishing and
     * the home screen is not recorded. Start and splash screens are exempt. Example: names holds
     * only a detail screen and the user backs out. On pause, isFinishing is true, so the name is
     * removed and the launch intent starts with CLEAR_TOP.
     */
    public final void relaunchHomeIfLast(Activity activity) {
        if (!activity.getClass().getName().equals("com.calvera.StartActivity")
                && !activity.getClass().getName().equals("com.calvera.guide.ui.SplashActivity")) {
            if (!activityNames.contains("com.calvera.home.ui.HomeActivity")) {
                if (activityNames.size() == 1) {
                    if (activity.isFinishing()) {
                        activityNames.remove(activity.getClass().getName());
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(launchIntent);
                    }
                }
            }
        }
    }

    /**
     * Receives Baidu location results; it is handed on through setOnLocationChangeListener.
     */
    public interface OnLocationChangeListener {
        void onReceiveLocation(BDLocation location);
    }

    /**
     * Replaces any visible recommendation dialog with a new one on this activity. A click routes
     * to the recommendation intro page, passing the view model's URL under vip_recommendUrl, and
     * then dismisses the dialog. The dialog is shown only while the activity is not finishing. A
     * previous dialog that exists but is hidden is simply dropped.
     */
    public final void showVipRecommendDialog(final Activity activity, VipRecommend recommend) {
        if (null != vipRecommendDialog && vipRecommendDialog.isShowing()) {
            vipRecommendDialog.dismiss();
            vipRecommendDialog = null;
        }
        vipRecommendDialog = new VipRecommendDialog(activity);
        vipRecommendDialog.setOnRecommendListener(new DialogVipRecommendVM.OnRecommendClickListener() {
            @Override
            public void onRecommendClick(DialogVipRecommendVM viewModel) {
                RouteBuilder builder = Router2.route("calvera://biz/vip/vip/recommendIntro");
                String url = viewModel.recommendUrl.getValue();
                builder.getBundle().putString("vip_recommendUrl", url);
                builder.go((Context) activity);
                if (null != vipRecommendDialog) {
                    vipRecommendDialog.dismiss();
                    vipRecommendDialog = null;
                }
            }
        });
        vipRecommendDialog.getViewModel().setRecommend(recommend);
        if (!activity.isFinishing()) {
            if (!vipRecommendDialog.isShowing()) {
                vipRecommendDialog.show();
            }
        }
    }
}
