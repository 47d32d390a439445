package com.calvera.bind.base.mvvm;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

/**
 * View model base: the app holder and the page's repository, handed in by VMFactory.
 *
 * @param <R> the repository the view model loads through
 */
public class BaseVM<R extends BaseRepository> extends ViewModel {

    public AppCore appHolder;

    public R repository;

    public BaseVM(AppCore appHolder, R repository) {
        this.appHolder = appHolder;
        this.repository = repository;
    }

    public Resources getResources() {
        return appHolder.appContext.getResources();
    }
}
