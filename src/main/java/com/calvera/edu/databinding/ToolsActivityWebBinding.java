/*
 * Declares the binding for the web tools layout, holding final references to a SwipeRefreshLayout
 * and a BaseWebView. It declares no bindable variables, so all behaviour comes from code that uses
 * these two views.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvera.baselibrary.base.view.BaseWebView;

/**
 * Binding of tools_activity_web: the pull-to-refresh root and the web view inside it.
 */
public abstract class ToolsActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final BaseWebView toolsWebview;

    /**
     * Both views are stored as given, with no check.
     */
    public ToolsActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refreshLayout, BaseWebView toolsWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolsWebview = toolsWebview;
    }
}
