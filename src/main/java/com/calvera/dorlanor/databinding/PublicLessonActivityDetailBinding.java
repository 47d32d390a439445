/*
 * Declares the binding contract for the lesson detail screen. It holds the web view and recycler
 * taken from the layout, plus two bindable variables: a PublicLessonDetailVm and its
 * DetailCallback. Subclasses assign these in setVm and setHandler and then schedule a rebind.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.dorlanor.vm.detail.PublicLessonDetailVm;

public abstract class PublicLessonActivityDetailBinding extends ViewDataBinding {

    @NonNull
    public final ContentWebView contentWebView;
    @NonNull
    public final RecyclerView detailRecycler;

    @Bindable
    public PublicLessonDetailVm mVm;

    @Bindable
    public PublicLessonDetailVm.DetailCallback mHandler;

    /**
     * Both views arrive already resolved from the inflated layout, and _localFieldCount, the
     * number of observables the subclass may watch, is passed on unchanged.
     */
    public PublicLessonActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView detailRecycler, ContentWebView contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRecycler = detailRecycler;
        this.contentWebView = contentWebView;
    }

    public abstract void setVm(@Nullable PublicLessonDetailVm vm);

    public abstract void setHandler(@Nullable PublicLessonDetailVm.DetailCallback handler);
}
