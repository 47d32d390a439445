/*
 * Builds the VIP intro page address by appending a pay-status query parameter to sourceUrl, with
 * the parameter chosen once at construction from whether a logged-in user is a VIP.
 */
package com.calvera.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.common.text.util.StringUtils;

import app.api.AppCore;

/**
 * VM
 */
public class VipIntroVM extends AndroidViewModel {

    /**
     * 是否是会员
     */
    @NonNull
    public final MutableLiveData<Boolean> isVip = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<String> sourceUrl = new MutableLiveData<>();

    /**
     * 会员专享页的地址
     */
    @NonNull
    public final LiveData<String> finalUrl;

    public String payStatusParam = "";

    public VipIntroVM(@NonNull Application application) {
        super(application);

        // The login and VIP state is checked only here, so a later login or upgrade leaves isVip
        // and the parameter unchanged until a new instance is made.
        if (AppCore.getInstance().isLoggedIn() && AppCore.getInstance().getUser().isVip()) {
            isVip.setValue(true);
            payStatusParam = "&payStatus=renew";
        } else {
            isVip.setValue(false);
            payStatusParam = "&payStatus=establish";
        }

        // The parameter begins with '&', so it extends an existing query: for a VIP, source
        // 'page?id=1' becomes 'page?id=1&payStatus=renew'. A null source maps to null, and the
        // mapping runs only while finalUrl is observed.
        finalUrl = Transformations.map(sourceUrl, new Function<String, String>() {
            @Override
            public String apply(String input) {
                if (input == null) {
                    return null;
                }
                StringBuilder stringBuilder = StringUtils.newBuilder(input);
                stringBuilder.append(payStatusParam);
                return stringBuilder.toString();
            }
        });
    }
}
