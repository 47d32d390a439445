/*
 * Ties a RecommendPageLoader to a BaseVM and exposes contentText as live data for the intro page;
 * it adds no logic of its own.
 */
package com.calvera.vip.vm;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;

import vip.recommend.RecommendPageLoader;

import com.calvera.bind.base.mvvm.BaseVM;

/**
 * vm
 */
public class VipRecommendIntroVM extends BaseVM<RecommendPageLoader> {

    public MutableLiveData<String> contentText = new MutableLiveData<>();


    public VipRecommendIntroVM(AppCore appCore, RecommendPageLoader loader) {
        super(appCore, loader);
    }


}
