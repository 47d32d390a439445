/*
 * Declares the binding for the report download layout: it holds that layout's single web view and
 * two bindable variables, an ActivityReportPreviewVm and its PreviewListener, which are set
 * through the two abstract setters.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm;

public abstract class ReportActivityDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ContentWebView webView;
    @Bindable
    public ActivityReportPreviewVm vm;
    @Bindable
    public ActivityReportPreviewVm.PreviewListener handler;

    /**
     * The web view is located by the subclass and passed in here; the field count sets how many
     * observable slots the base class tracks.
     */
    public ReportActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ContentWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setVm(@Nullable ActivityReportPreviewVm vm);

    public abstract void setHandler(@Nullable ActivityReportPreviewVm.PreviewListener handler);
}
