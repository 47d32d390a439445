/*
 * Shows a third-party pay page in a web view and then asks the user to confirm; each pay state
 * change loads its page and opens the confirm dialog.
 */
package com.calvera.cmpt.pay.ui;

import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.databinding.PayActivityHtmlPayBinding;

import pay.ui.PayBaseActivity;

/**
 * 网页支付：三方支付页在网页中打开，用户确认后查询订单状态
 */
public class HtmlPayActivity extends PayBaseActivity {

    public PayActivityHtmlPayBinding htmlBinding;

    @Override
    public void initViews() {
        super.initViews();
        // 网页支付
        payVm.itemSelected = true;
    }

    @Override
    public void onPayStateChanged(Object status) {
        // The layout is inflated on the first state change and reused after.
        if (htmlBinding == null) {
            htmlBinding = inflateLayout(R.layout.pay_activity_html_pay);
        }
        String page = String.valueOf(status);
        if (page.startsWith("http://") || page.startsWith("https://")) {
            htmlBinding.webView.loadUrl(page);
        } else {
            htmlBinding.webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
        showPayConfirmDialog();
    }
}
