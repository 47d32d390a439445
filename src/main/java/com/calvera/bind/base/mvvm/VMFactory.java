package com.calvera.bind.base.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import java.lang.reflect.Constructor;

/**
 * Builds a page's view models with the page's repository: a view model with an (AppCore,
 * repository) constructor gets both, any other is built with its no-argument constructor.
 *
 * @param <R> the repository of the page
 */
public class VMFactory<R extends BaseRepository> implements ViewModelProvider.Factory {

    public final AppCore appHolder;

    public final R repository;

    public VMFactory(AppCore appHolder, R repository) {
        this.appHolder = appHolder;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0].isAssignableFrom(AppCore.class) && types[1].isInstance(repository)) {
                    return modelClass.cast(constructor.newInstance(appHolder, repository));
                }
            }
            return modelClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create view model " + modelClass.getName(), e);
        }
    }
}
