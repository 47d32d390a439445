/*
 * Base for repositories. It creates API service interfaces from the AppCore data source and feeds
 * a request observable into a LiveData, publishing a loading state first and then an error or the
 * wrapped final response. RepositoryRegistry calls onStop and onStart as page stacks fill and
 * empty.
 */
package app.bind.mvvm;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;

import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 类描述：各个业务 Repository 基类，负责提供网络方法
 */
public abstract class BaseRepository {

    public AppCore appComponent;

    public BaseRepository(AppCore dependency) {
        appComponent = dependency;
    }

    public <T> T createService(Class<T> apiService) {
        return appComponent.getDataSource().create(apiService);
    }

    public <T> void loadResource(@NonNull final MutableLiveData<ApiResponse2<T>> liveData, @NonNull Observable<ApiResponse<T>> apiResponseObservable) {
        // 判断如果正在加载中，就不用重复设值了
        if (liveData.getValue() != null && liveData.getValue().isLoading()) {
            // While the current value is loading, a new call returns without subscribing.
            return;
        }
        // LiveData allows setValue only on the main thread; other threads must use postValue.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.setValue(ApiResponse2.loading(null));
        } else {
            liveData.postValue(ApiResponse2.loading(null));
        }
        // The request runs on the IO scheduler, so the callbacks below post their results.
        apiResponseObservable.subscribeOn(Schedulers.io()).subscribe(new Observer() {
            public ApiResponse<T> response = null;

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object o) {
                // Keeps only the last emitted item, which is published on completion.
                response = (ApiResponse<T>) o;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                liveData.postValue(ApiResponse2.error(e));
            }

            @Override
            public void onComplete() {
                // If the observable completes without emitting, netResource receives null.
                liveData.postValue(ApiResponse2.netResource(response));
            }
        });
    }

    /**
     * 页面返回栈清空时调用
     */
    public abstract void onStart();

    /**
     * 页面首次入栈时调用
     */
    public abstract void onStop();
}
