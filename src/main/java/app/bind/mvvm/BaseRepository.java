package app.bind.mvvm;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;

import net.garrobex.ApiResponse;
import net.garrobex.Resource;

import c.a.e0.b_2;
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

    public <T> void loadResource(@NonNull final MutableLiveData<Resource<T>> liveData, @NonNull Observable<ApiResponse<T>> apiResponseObservable) {
        // 判断如果正在加载中，就不用重复设值了
        if (liveData.getValue() != null && liveData.getValue().isLoading()) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.setValue(Resource.loading(null));
        } else {
            liveData.postValue(Resource.loading(null));
        }
        apiResponseObservable.subscribeOn(b_2.b()).subscribe(new Observer() {
            public ApiResponse<T> response = null;

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object o) {
                response = (ApiResponse<T>) o;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                liveData.postValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
                liveData.postValue(Resource.netResource(response));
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
