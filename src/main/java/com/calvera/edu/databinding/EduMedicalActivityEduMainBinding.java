/*
 * Declares the binding for the main page layout. It holds final references to the included header
 * binding and the news RecyclerView, plus two bindable variables that a concrete subclass stores
 * through the abstract setters and reads on clicks.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Medical education main page: the included header, the news list and its "more" link.
 */
public abstract class EduMedicalActivityEduMainBinding extends ViewDataBinding {
    /**
     * The header's own binding, so its views and pending work are reached through this object
     * rather than by id lookups.
     */
    @NonNull
    public final EduMedicalViewMainHeaderBinding mainHeaderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainNewsList;
    @Bindable
    public app.edu.model.EduModelCallbacks mMainHeaderVm;
    @Bindable
    public app.edu.model.EduModelCallbacks.ModelCallback mMainHandler;

    /**
     * Stores only the view references; both variables stay null until their setters are called.
     */
    public EduMedicalActivityEduMainBinding(Object _bindingComponent, View _root, int _localFieldCount, EduMedicalViewMainHeaderBinding mainHeaderView, androidx.recyclerview.widget.RecyclerView mainNewsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainHeaderView = mainHeaderView;
        this.mainNewsList = mainNewsList;
    }

    public abstract void setMainHeaderVm(@Nullable app.edu.model.EduModelCallbacks mainHeaderVm);

    public abstract void setMainHandler(@Nullable app.edu.model.EduModelCallbacks.ModelCallback mainHandler);
}
