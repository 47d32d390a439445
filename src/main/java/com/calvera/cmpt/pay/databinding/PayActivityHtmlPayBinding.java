package com.calvera.cmpt.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvera.cmpt.pay.widget.PayWebView;

/**
 * Abstract binding of pay_activity_html_pay: the web view of a third-party pay page.
 */
public abstract class PayActivityHtmlPayBinding extends ViewDataBinding {

    @NonNull
    public final PayWebView webView;

    public PayActivityHtmlPayBinding(Object bindingComponent, View root, int localFieldCount, PayWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
