/*
 * Declares the header binding, holding final references to the banner view and the entry
 * RecyclerView, both set once in the constructor; it has no bindable variables.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the medical education main page: the banner and the entry grid.
 */
public abstract class EduMedicalViewMainHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner mainBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainEntry;

    /**
     * Stores the two views as passed, without checks.
     */
    public EduMedicalViewMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner mainBanner, androidx.recyclerview.widget.RecyclerView mainEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBanner = mainBanner;
        this.mainEntry = mainEntry;
    }
}
