package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The membership intro page: the address from the server, the page address with the membership
 * flag, and the address the web view loads once the page's bridge is in place.
 */
public class MembershipIntroVM extends AndroidViewModel {

    /**
     * The page address as the server gives it; null when it gave none.
     */
    @NonNull
    public final MutableLiveData<String> sourceUrl = new MutableLiveData<>();

    /**
     * The address the page flags are appended to.
     */
    @NonNull
    public final LiveData<String> baseUrl = sourceUrl;

    /**
     * The address with the membership flag.
     */
    @NonNull
    public final MutableLiveData<String> pageUrl = new MutableLiveData<>();

    /**
     * True once the page's JavaScript bridge is registered.
     */
    @NonNull
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>();

    /**
     * What the web view loads: pageUrl, once ready.
     */
    @NonNull
    public final MediatorLiveData<String> url = new MediatorLiveData<>();

    public MembershipIntroVM(@NonNull Application application) {
        super(application);
        Observer<Object> update = new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (Boolean.TRUE.equals(ready.getValue()) && pageUrl.getValue() != null) {
                    url.setValue(pageUrl.getValue());
                }
            }
        };
        url.addSource(pageUrl, update);
        url.addSource(ready, update);
    }
}
