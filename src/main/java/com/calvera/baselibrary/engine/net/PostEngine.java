/*
 * Static network facade: initNet stores the shared AppCore, sets up the OkHttp and download
 * helpers, and keeps the base URL in api in step with the app's URL LiveData. JSON calls go
 * through the Retrofit ApiService from mAppData.getDataSource(). getRequestBody fills request
 * heads and serializes the request. The zip-based Observables run the POST on an io thread, turn
 * network failures into error results, and parse the reply on a computation thread. The older
 * listener methods deliver results on the main thread. The upload methods build multipart bodies,
 * optionally wrapped for progress, and send them through Retrofit or directly through the shared
 * OkHttpClient.
 */
package com.calvera.baselibrary.engine.net;

import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiService;
import app.api.AppCore;
import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;
import base.common.core.util.ThreadPoolHolder;
import base.common.core.util.image.CompressListener;
import app.main.base.util.upload.FileUploadRequest;
import base.common.core.util.image.ImageCompressTask;
import base.common.core.util.image.ImageCompressor;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.request.OkHttpClientManager;
import com.calvera.baselibrary.engine.net.okhttp.request.OkNetUtils;
import com.calvera.baselibrary.engine.net.progress.helper.ProgressHelper;
import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.RequestHead;
import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * 网络请求类
 */
public class PostEngine {

    public static final String TAG = "PostEngine";

    public static final String TAG_TIME = "PostTime";

    public static final String TAG_THREAD = "PostThread";

    /**
     * Shared app state that every request method reads. It stays null until initNet runs, so
     * initNet must be called before any other method here.
     */
    public static AppCore mAppData;

    /**
     * Base URL used to build the default upload address. It is seeded from apiUrlLive in initNet
     * and replaced by each non-null later value.
     */
    public static String api;

    /**
     * LiveData.observeForever must be called on the main thread, so this method has to run there.
     * The observer it registers is never removed, so api follows URL changes for the life of the
     * process.
     */
    public static void initNet(Context context, AppCore appData) {
        mAppData = appData;
        // Only the root directory's name, not its full path, is passed on as the log path.
        String logPath = mAppData.fileDirs.getRootDir().getName();
        OkNetUtils.init(context.getApplicationContext(), logPath);
        DownloadManager.init(context.getApplicationContext());
        //获取当前域名
        api = mAppData.apiUrlLive.getValue();
        mAppData.apiUrlLive.observeForever(new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@Nullable String newApi) {
                // A null emission is ignored, so api keeps the last real URL instead of being
                // cleared.
                if (newApi == null) {
                    return;
                }
                api = newApi;
            }
        });
    }

    @Deprecated
    public static void getCommonConfig(Context context) {

    }

    /**
     * Waits for the first finished state of configLive and reports it once to the listener.
     */
    @Deprecated
    public static void getCommonConfig(Context context, final NetResponseListener listener) {
        final androidx.lifecycle.Observer<ApiResponse2<CommonConfig>> configLiveObserver = new androidx.lifecycle.Observer<ApiResponse2<CommonConfig>>() {
            // Holds a reference to this observer so that the Runnable below can remove this same
            // instance.
            public final androidx.lifecycle.Observer<ApiResponse2<CommonConfig>> mResourceObserver = this;

            @Override
            public void onChanged(@Nullable ApiResponse2<CommonConfig> response) {
                // Loading states are skipped and the observer stays registered until a terminal
                // response arrives.
                if (response==null || response.isLoading()) {
                    return;
                }
                if (response.isSucceed() && listener!=null) {
                    listener.onSuccess(new JSONResultO(response.getCode(), response.getMessage(), response.getData()));
                } else if (response.isFailed() && listener!=null) {
                    listener.onFailed(new JSONResultO(response.getError().getCode(), response.getMessage(), response.getData()));
                }
                //移除通用配置的监听
                mAppData.executorConfig.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        mAppData.configLive.removeObserver(mResourceObserver);
                    }
                });
            }
        };
        mAppData.configLive.observeForever(configLiveObserver);
    }

    public static String getCancelledTag() {
        return cancelledTag;
    }

    public static void setCancelledTag(String cancelledTag) {
        PostEngine.cancelledTag = cancelledTag;
    }

    public static String getCurrentTag() {
        return currentTag;
    }

    /**
     * Making a tag current again clears a matching cancellation. For example, with cancelledTag
     * "A", setCurrentTag("A") leaves cancelledTag null and currentTag "A". setCurrentTag(null)
     * never clears the cancelled tag.
     */
    public static void setCurrentTag(String currentTag) {
        if (TextUtils.equals(currentTag, PostEngine.cancelledTag) && currentTag != null) {
            PostEngine.cancelledTag = null;
        }
        PostEngine.currentTag = currentTag;
    }

    /**
     * These tags are public static fields, so writing them directly bypasses the clearing rule in
     * setCurrentTag.
     */
    public static String currentTag;

    public static String cancelledTag;

    /**
     * Returns the JSON text to POST. A null request gives "". A String is used as-is, so it must
     * already be JSON. BaseCommand and BaseQO objects get their head replaced in place by the
     * filled head before serialization.
     */
    public static String getRequestBody(Object request) throws Exception {
        if (request == null) {
            return "";
        }
        String requestBody;
        if (request instanceof BaseCommand) {
            BaseCommand command = (BaseCommand) request;
            RequestHead requestHead = command.getHead();
            //对传递的requestHead进行修改
            requestHead = mAppData.fillRequestHead(requestHead);
            if (requestHead != null) {
                command.setHead(requestHead);
            } else {
                // A null filled head aborts the request with DataException before anything is
                // sent. getNetPOSTResultObservable turns this into an error emission.
                throw new DataException("请求头异常!");
            }
            requestBody = JsonUtils.toJson(request);
        } else if (request instanceof BaseQO) {
            BaseQO baseQO = (BaseQO) request;
            RequestHead requestHead = baseQO.getHead();
            //对传递的requestHead进行修改
            requestHead = mAppData.fillRequestHead(requestHead);
            if (requestHead != null) {
                baseQO.setHead(requestHead);
            } else {
                throw new DataException("请求头异常!");
            }
            requestBody = JsonUtils.toJson(request);
        } else if (request instanceof String) {
            requestBody = (String) request;
        } else {
            requestBody = JsonUtils.toJson(request);
        }
        return requestBody;
    }

    @Deprecated
    public static RequestHead getRequestHead() {
        return mAppData.fillRequestHead(null);
    }

    /**
     * Only wraps the path in a single-item Observable. No request is made here.
     */
    public static Observable<String> getNetGETObservable(String path) {
        return Observable.just(path);
    }

    /**
     * Maps any throwable to a JSONResultO with code "-1" and a readable message.
     * SocketTimeoutException extends IOException, so it is tested inside the IOException branch to
     * get its own timeout text before the generic network-error text.
     */
    public static JSONResultO handleError(Throwable throwable) {
        String errMsg = "";
        if (throwable instanceof IOException) {
            if (throwable instanceof SocketTimeoutException) {
                errMsg = "网络超时";
            } else {
                errMsg = "网络错误:\n" + throwable.getMessage();
            }
        } else if (throwable instanceof NetworkOnMainThreadException) {
            errMsg = "异常:不能在主分支上进行网络请求";
        } else {
            errMsg = "网络异常!\n" + throwable.getMessage();
        }
        JSONResultO jsonResultO = new JSONResultO();
        jsonResultO.setCode("-1");
        jsonResultO.setMessage(errMsg);
        return jsonResultO;
    }

    /**
     * The raw response string is delivered as data with code "0", and failures arrive as code
     * "-1". Both listener calls run on the main thread.
     */
    @Deprecated
    public static void get(String path, final NetResponseListener listener) {
        // Retrofit relative paths must not start with a slash, so the leading slash is removed.
        // For example, "/user/info" becomes "user/info".
        if (path != null && path.startsWith("/")) {
            path = path.substring(1, path.length());
        }
        mAppData.getDataSource().create(ApiService.class).get(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(new JSONResultO("0", "其他数据结构!", s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This inline mapping has no timeout branch, so a SocketTimeoutException
                        // gets the generic network-error message rather than handleError's timeout
                        // text.
                        String errMsg = "";
                        if (e instanceof IOException) {
                            errMsg = "网络错误:\n" + e.getMessage();
                        } else if (e instanceof NetworkOnMainThreadException) {
                            errMsg = "异常:不能在主分支上进行网络请求";
                        } else {
                            errMsg = "网络异常!\n" + e.getMessage();
                        }
                        JSONResultO jsonResultO = new JSONResultO();
                        jsonResultO.setCode("-1");
                        jsonResultO.setMessage(errMsg);
                        listener.onFailed(jsonResultO);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Blocking call that returns the body text. It must run off the main thread, where Android
     * throws NetworkOnMainThreadException. A non-2xx status is raised as an IOException carrying
     * the HTTP status message.
     */
    public static String get(String path) throws IOException {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        retrofit2.Response<String> execute = mAppData.getDataSource().create(ApiService.class).getCall(path).execute();
        if (!execute.isSuccessful()) {
            throw new IOException(execute.message());
        }
        return execute.body();
    }

    /**
     * 第一个参数为path，后一个参数为object对象
     */
    @Deprecated
    public static void get(final String path, Object request, final NetResponseListener listener) {
        String newPath = path;
        if (newPath != null && newPath.startsWith("/")) {
            newPath = newPath.substring(1, newPath.length());
        }
        // The request object is handed to ApiService as given and is not passed through
        // getRequestBody, so no request head is filled here.
        mAppData.getDataSource().create(ApiService.class).getObservable(newPath, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(new JSONResultO("0", "其他数据结构!", s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errMsg = "";
                        if (e instanceof IOException) {
                            errMsg = "网络错误:\n" + e.getMessage();
                        } else if (e instanceof NetworkOnMainThreadException) {
                            errMsg = "异常:不能在主分支上进行网络请求";
                        } else {
                            errMsg = "网络异常!\n" + e.getMessage();
                        }
                        JSONResultO jsonResultO = new JSONResultO();
                        jsonResultO.setCode("-1");
                        jsonResultO.setMessage(errMsg);
                        listener.onFailed(jsonResultO);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * POST请求
     */
    @Deprecated
    public static void requestObject(String path, BaseCommand baseCommand, NetResponseListener responseListener) {
        PostEngine.retrofitPost(path, baseCommand, responseListener);
    }

    /**
     * POST请求
     */
    @Deprecated
    public static void requestObject(String path, BaseQO baseQO, NetResponseListener responseListener) {
        PostEngine.retrofitPost(path, baseQO, responseListener);
    }

    /**
     * Both single-item sources are observed on io, so zip calls POSTBiFunction on an io thread.
     * The result emits exactly one response string.
     */
    public static Observable<String> getNetPOSTObservable(String path, String requestBody) {
        return Observable.zip(Observable.just(path).observeOn(Schedulers.io()),
                Observable.just(requestBody).observeOn(Schedulers.io()), new POSTBiFunction());
    }

    /**
     * The returned function never fails for network or HTTP errors, because postWithoutError turns
     * them into a code "-1" result.
     */
    public static BiFunction<String, Object, JSONResultO> newPostBiFunction() {
        return new BiFunction<String, Object, JSONResultO>() {
            @Override
            public JSONResultO apply(@NonNull String path, @NonNull Object request) throws Exception {
                return PostEngine.postWithoutError(path, request);
            }
        };
    }

    /**
     * Retrofit parses the reply straight into JSONResultO. A non-2xx status becomes an
     * IOException, and a successful response with no body returns null.
     */
    public static JSONResultO postResult(String path, Object request) throws IOException {
        String newPath = path.startsWith("/") ? path.substring(1) : path;
        retrofit2.Response<JSONResultO> execute = mAppData.getDataSource().create(ApiService.class).postResultCall(newPath, request).execute();
        if (!execute.isSuccessful()) {
            throw new IOException(execute.message());
        }
        return execute.body();
    }

    public static String post(String path, String requestBody) throws IOException {
        String newPath = path.startsWith("/") ? path.substring(1) : path;
        retrofit2.Response<String> execute = mAppData.getDataSource().create(ApiService.class).postCall(newPath, requestBody).execute();
        if (!execute.isSuccessful()) {
            throw new IOException(execute.message());
        }
        return execute.body();
    }

    /**
     * Catches every Exception, including the IOException from postResult and parse failures, and
     * returns handleError's result, so callers always get an object and never an exception.
     */
    public static JSONResultO postWithoutError(String path, Object request) {
        JSONResultO jsonResultO;
        try {
            jsonResultO = postResult(path, request);
        } catch (Exception e) {
            e.printStackTrace();
            jsonResultO = handleError(e);
        }
        return jsonResultO;
    }

    /**
     * Runs the POST for a zipped (path, body) pair. Only IOException is caught: it becomes an
     * error result serialized back to JSON, so the downstream DeserializeFunction still receives
     * parseable text. Any other exception ends the stream with onError.
     */
    public static class POSTBiFunction implements BiFunction<String/*path*/, String/*requestBody*/, String/*responseBody*/> {

        private POSTBiFunction() {
        }

        @Override
        public String apply(@NonNull String path, @NonNull String requestBody) throws Exception {
            String responseBody;
            try {
                responseBody = PostEngine.post(path, requestBody);
            } catch (IOException e) {
                e.printStackTrace();
                JSONResultO jsonResultO = handleError(e);
                responseBody = JsonUtils.toJson(jsonResultO);
            }
            return responseBody;
        }
    }

    public static POSTBiFunction getPostBiFunction() {
        return new POSTBiFunction();
    }

    /**
     * getRequestBody runs at assembly time, so its exceptions are caught here. They come back as
     * an Observable that reports the error on subscription instead of being thrown to the caller.
     */
    public static Observable<JSONResultO> getNetPOSTResultObservable(String path, Object request) {
        try {
            return getNetPOSTObservable(path, getRequestBody(request))
                    .observeOn(Schedulers.computation())
                    .map(getDeserializeFunction());
        } catch (final Exception e) {
            return new Observable<JSONResultO>() {
                @Override
                protected void subscribeActual(Observer<? super JSONResultO> observer) {
                    observer.onError(e);
                }
            };
        }
    }

    /**
     * Overload for a body that is already serialized. It skips head filling and goes straight to
     * the POST and parse chain.
     */
    public static Observable<JSONResultO> getNetPOSTResultObservable(String path, String requestBody) {
        return getNetPOSTObservable(path, requestBody)
                .observeOn(Schedulers.computation())
                .map(getDeserializeFunction());
    }

    /**
     * Can be passed to onErrorReturn so that a stream error becomes a code "-1" result instead of
     * terminating the subscriber with onError.
     */
    public static Function<Throwable, JSONResultO> getErrorFunction() {
        return new Function<Throwable, JSONResultO>() {
            @Override
            public JSONResultO apply(@NonNull Throwable throwable) throws Exception {
                return PostEngine.handleError(throwable);
            }
        };
    }

    /**
     * Parses the response text into JSONResultO. It runs on the computation thread chosen by the
     * callers' observeOn.
     */
    public static class DeserializeFunction implements Function<String, JSONResultO> {

        private DeserializeFunction() {
        }

        @Override
        public JSONResultO apply(@NonNull String s) throws Exception {
            String computationThreadId = "computation thread id==" + Thread.currentThread().getId();
            long computationStartTime = System.currentTimeMillis();
            JSONResultO jsonResultO = JsonUtils.fromJson(s, JSONResultO.class);
            String computationUseTime = "computation用时" + (System.currentTimeMillis() - computationStartTime) + " 毫秒";
            String computationCurrentTime = "computation end time-->" + System.currentTimeMillis();
            // Text that parses to null, such as the JSON literal null, is turned into a
            // DataException so that downstream maps never receive null.
            if (jsonResultO == null) {
                throw new DataException("数据解析为null!");
            }
            return jsonResultO;
        }
    }

    public static DeserializeFunction getDeserializeFunction() {
        return new DeserializeFunction();
    }

    /**
     * A result that is not a success fails the stream with the server's message. On success,
     * getObject(clazz) is wrapped with fromNullable, so missing data arrives as an absent Optional
     * instead of an error.
     */
    public static <T> Observable<Optional<T>> getDataNullableObservable(String path, Object request, final Class<T> clazz) {
        return getNetPOSTResultObservable(path, request)
                .map(new Function<JSONResultO, Optional<T>>() {
                    @Override
                    public Optional<T> apply(@NonNull JSONResultO jsonResultO) throws Exception {
                        if (jsonResultO.isSuccess()) {
                            return Optional.fromNullable(jsonResultO.getObject(clazz));
                        } else {
                            throw new DataException(jsonResultO.getMessage());
                        }
                    }
                });
    }

    /**
     * Stricter than getDataNullableObservable: an absent Optional becomes a DataException, so
     * subscribers get a value or an error, never nothing.
     */
    public static <T> Observable<T> getDataObservable(String path, Object request, final Class<T> clazz) {
        return getDataNullableObservable(path, request, clazz)
                .map(new Function<Optional<T>, T>() {
                    @Override
                    public T apply(@NonNull Optional<T> tDataResult) throws Exception {
                        if (tDataResult.isPresent()) {
                            return tDataResult.get();
                        } else {
                            throw new DataException("未获取到数据");
                        }
                    }
                });
    }

    public static <T> Observable<List<T>> getDataListObservable(String path, Object request, final Class<T> dataClz) {
        return getNetPOSTResultObservable(path, request)
                .map(new Function<JSONResultO, List<T>>() {
                    @Override
                    public List<T> apply(@NonNull JSONResultO jsonResultO) throws Exception {
                        // A successful result with null data is treated as malformed and raised as
                        // DataException. Converting non-null data is left to getList.
                        if (jsonResultO.isSuccess()) {
                            if (jsonResultO.getData() != null) {
                                return jsonResultO.getList(dataClz);
                            }
                            throw new DataException("返回列表数据结构异常！");
                        } else {
                            throw new DataException(jsonResultO.getMessage());
                        }
                    }
                });
    }

    /**
     * Listener-style POST. The parsed JSONResultO is routed by isSuccess to onSuccess or onFailed
     * on the main thread. Transport errors are wrapped as code "-1" and also go to onFailed.
     */
    @Deprecated
    public static void retrofitPost(final String path, Object request, final NetResponseListener response) {
        String newPath = path;
        if (newPath != null && newPath.startsWith("/")) {
            newPath = newPath.substring(1, newPath.length());
        }
        mAppData.getDataSource().create(ApiService.class).postObservable(newPath, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JSONResultO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JSONResultO jsonResultO) {
                        // A null listener is allowed and simply drops the result. The same check
                        // guards onError below.
                        if (response == null) {
                            return;
                        }
                        if (jsonResultO.isSuccess()) {
                            response.onSuccess(jsonResultO);
                        } else {
                            response.onFailed(jsonResultO);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errMsg = "";
                        if (e instanceof IOException) {
                            errMsg = "网络错误:\n" + e.getMessage();
                        } else if (e instanceof NetworkOnMainThreadException) {
                            errMsg = "异常:不能在主分支上进行网络请求";
                        } else {
                            errMsg = "网络异常!\n" + e.getMessage();
                        }
                        JSONResultO jsonResultO = new JSONResultO();
                        jsonResultO.setCode("-1");
                        jsonResultO.setMessage(errMsg);
                        if (response == null) {
                            return;
                        }
                        response.onFailed(jsonResultO);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 文件上传
     */
    public static void uploadData(FileUploadRequest image, UIProgressListener uiProgressListener, NetResponseListener response, final OnCallListener callListener) {
        // Default upload address built from the current api value. The result is always non-null,
        // so the url null check in the delegate never triggers from this path.
        String url = api + "/common/image/upload";
        uploadData(url, image, uiProgressListener, response, callListener);
    }

    /**
     * 图片传递
     */
    public static void uploadData(final String url, final FileUploadRequest image, final UIProgressListener uiProgressListener, final NetResponseListener response) {
        // Variant without a call listener, so the caller cannot get hold of the Call to cancel it.
        uploadData(url, image, uiProgressListener, response, null);
    }

    /**
     * 图片传递
     */
    public static void uploadData(final String url, final FileUploadRequest image, final UIProgressListener uiProgressListener, final NetResponseListener response, final OnCallListener callListener) {
        // A null url fails synchronously with code "-2" on the caller's thread before any
        // compression starts.
        if (url == null) {
            JSONResultO jsonResultO = new JSONResultO();
            jsonResultO.setCode("-2");
            jsonResultO.setMessage("请求地址异常!");
            response.onFailed(jsonResultO);
            return;
        }
        CompressListener compressListener = new CompressListener() {

            @Override
            public void compressListener(ImageCompressor.Result imageResult) {
                String name = image.getName();
                if (TextUtils.isEmpty(name)) {
                    name = "temp_image.jpg";
                }
                //接下来开始上传图片
                Call event = uploadData(url, imageResult.bytes, name, uiProgressListener, response);
                if (callListener != null) {
                    callListener.onListenCall(event);
                }
            }
        };
        //对图片进行压缩
        ThreadPoolHolder threadPool = ImageCompressor.threadPool;
        // The second argument evaluates to 1,048,576 (1024 × 1024) and is handed to
        // ImageCompressTask unchanged.
        ImageCompressTask compressTask = new ImageCompressTask(image, 1 * 1024 * 1024, compressListener);
        ExecutorService executor = threadPool.executor;
        // With no executor on the compressor's pool, the task is not submitted, and neither the
        // upload nor any listener callback happens.
        if (executor != null) {
            executor.submit(compressTask);
        }
    }

    /**
     * Receives the OkHttp Call of an image upload once it has been enqueued, so it can be kept and
     * cancelled later.
     */
    public interface OnCallListener {
        void onListenCall(Call callEvent);
    }

    //对上传文件加上传进度返回
    public static Call uploadData(String url, byte[] imageData, String imageSimpleName, UIProgressListener uiProgressListener, final NetResponseListener response) {
        // Same "-2" early failure as the compressing overload. Here it returns null, so callers
        // must handle a null Call.
        if (url == null) {
            JSONResultO jsonResultO = new JSONResultO();
            jsonResultO.setCode("-2");
            jsonResultO.setMessage("请求地址异常!");
            response.onFailed(jsonResultO);
            return null;
        } else {
            String urls = "url==" + url;
        }
        OkHttpClient client = OkHttpClientManager.getInstance().getClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), imageData);
        Call call = client.newCall(new Request.Builder()
                .url(url)
                .method("POST", ProgressHelper.addProgressRequestListener(new MultipartBody.Builder(UUID.randomUUID().toString())
                        .setType(MultipartBody.FORM)
                        .addPart(MultipartBody.Part.create(Headers.of("Content-Disposition",
                                "form-data; name=\"filename\";filename=\"" + imageSimpleName + "\""), requestBody))
                        .build(), uiProgressListener))
                .build());
        // enqueue runs these callbacks on OkHttp's background threads, not the main thread. The
        // raw Call and Response are passed through unchanged for the listener to read and close.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                response.processError(call, e);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                response.processData(call, httpResponse);
            }
        };
        call.enqueue(callback);
        // Returned right after enqueue so the caller can cancel the in-flight upload.
        return call;
    }


    /**
     * Only builds the POST request and does not send it. Every file becomes a "filename" part
     * typed with mediaType. An empty array makes MultipartBody.Builder.build() throw
     * IllegalStateException, because a multipart body needs at least one part.
     */
    public static Request getFilesRequest(File[] files, String path, MediaType mediaType, UIProgressListener uiProgressListener) {
        String UUID_STRING_NAME = UUID.randomUUID().toString();
        MultipartBody.Builder builder = new MultipartBody.Builder(UUID_STRING_NAME).setType(MultipartBody.FORM);
        // 遍历files，以“filename”作为key添加到builder
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), RequestBody.create(mediaType, file));
            builder.addPart(part);
        }
        //监听
        if (uiProgressListener == null) {
            return new Request.Builder()
                    .url(path)
                    .method("POST", builder.build())
                    .build();
        } else {
            return new Request.Builder()
                    .url(path)
                    .method("POST", ProgressHelper.addProgressRequestListener(builder.build(), uiProgressListener))
                    .build();
        }
    }

    /**
     * Uploads one file through ApiService.uploadImage. Progress is tracked on the file body alone,
     * not on the whole multipart body. The server reply is mapped into JSONResultO and delivered
     * on the main thread.
     */
    public static void uploadFile(File file, MediaType mediaType, final UIProgressListener uiProgressListener, final NetResponseListener response) {

        RequestBody requestBody = RequestBody.create(mediaType, file);
        RequestBody progressBody = uiProgressListener == null ? requestBody : ProgressHelper.addProgressRequestListener(requestBody, uiProgressListener);
        // 表单头取自带进度的请求体，实际上传的也是带进度的请求体
        MultipartBody.Part body = MultipartBody.Part.create(MultipartBody.Part.createFormData("filename", file.getName(), progressBody).headers(), progressBody);
        // Observable.just with subscribeOn(io) makes the Retrofit call inside flatMap run on an io
        // thread.
        Observable.just(body)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MultipartBody.Part, ObservableSource<ApiResponse<Image>>>() {
                    @Override
                    public ObservableSource<ApiResponse<Image>> apply(MultipartBody.Part image) throws Exception {
                        return mAppData.getDataSource().create(ApiService.class)
                                .uploadImage(image);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Image> webResult) {
                        // Code, data and message are copied the same way in both branches. Only
                        // isSuccessful decides between onSuccess and onFailed.
                        JSONResultO jsonResultO = new JSONResultO();
                        if (webResult.isSuccessful()) {
                            jsonResultO.setCode(webResult.getCode());
                            jsonResultO.setData(webResult.getData());
                            jsonResultO.setMessage(webResult.getMessage());
                            response.onSuccess(jsonResultO);
                        } else {
                            jsonResultO.setCode(webResult.getCode());
                            jsonResultO.setData(webResult.getData());
                            jsonResultO.setMessage(webResult.getMessage());
                            response.onFailed(jsonResultO);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed, then the error is mapped inline: timeouts
                        // fall under the generic IOException text and the code is "-1".
                        e.printStackTrace();
                        String errMsg = "";
                        if (e instanceof IOException) {
                            errMsg = "网络错误:\n" + e.getMessage();
                        } else if (e instanceof NetworkOnMainThreadException) {
                            errMsg = "异常:不能在主分支上进行网络请求";
                        } else {
                            errMsg = "网络异常!\n" + e.getMessage();
                        }
                        JSONResultO jsonResultO = new JSONResultO();
                        jsonResultO.setCode("-1");
                        jsonResultO.setMessage(errMsg);
                        response.onFailed(jsonResultO);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Multi-file form of uploadFile. Every part gets its own progress wrapper sharing the one
     * listener, so the listener receives a separate stream of updates for each file body rather
     * than one combined total.
     */
    public static void uploadFiles(List<File> fileList, MediaType mediaType, final UIProgressListener uiProgressListener, final NetResponseListener response) {
        // Parts are added in fileList order, so the server receives them in the same order as the
        // list.
        List<MultipartBody.Part> bodyList = new ArrayList<>(fileList.size());
        for (File file : fileList) {
            RequestBody requestBody = RequestBody.create(mediaType, file);
            RequestBody progressBody = uiProgressListener == null ? requestBody : ProgressHelper.addProgressRequestListener(requestBody, uiProgressListener);
            // 表单头取自带进度的请求体，实际上传的也是带进度的请求体
            MultipartBody.Part body = MultipartBody.Part.create(MultipartBody.Part.createFormData("filename", file.getName(), progressBody).headers(), progressBody);
            bodyList.add(body);
        }

        // The whole list is sent as a single uploadImages request on an io thread, and the one
        // ApiService reply of List<Image> is reported on the main thread.
        Observable.just(bodyList)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<MultipartBody.Part>, ObservableSource<ApiResponse<List<Image>>>>() {
                    @Override
                    public ObservableSource<ApiResponse<List<Image>>> apply(List<MultipartBody.Part> parts) throws Exception {
                        return mAppData.getDataSource().create(ApiService.class)
                                .uploadImages(parts);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<Image>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<Image>> webResult) {
                        // As in uploadFile, the reply's code, data (here the list of images) and
                        // message are copied whatever the outcome. isSuccessful picks the listener
                        // method.
                        JSONResultO jsonResultO = new JSONResultO();
                        if (webResult.isSuccessful()) {
                            jsonResultO.setCode(webResult.getCode());
                            jsonResultO.setData(webResult.getData());
                            jsonResultO.setMessage(webResult.getMessage());
                            response.onSuccess(jsonResultO);
                        } else {
                            jsonResultO.setCode(webResult.getCode());
                            jsonResultO.setData(webResult.getData());
                            jsonResultO.setMessage(webResult.getMessage());
                            response.onFailed(jsonResultO);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, then mapped inline to a code "-1" result with the
                        // same messages as uploadFile.
                        e.printStackTrace();
                        String errMsg = "";
                        if (e instanceof IOException) {
                            errMsg = "网络错误:\n" + e.getMessage();
                        } else if (e instanceof NetworkOnMainThreadException) {
                            errMsg = "异常:不能在主分支上进行网络请求";
                        } else {
                            errMsg = "网络异常!\n" + e.getMessage();
                        }
                        JSONResultO jsonResultO = new JSONResultO();
                        jsonResultO.setCode("-1");
                        jsonResultO.setMessage(errMsg);
                        response.onFailed(jsonResultO);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
