package com.calvera.invoice.ui;

import android.content.Intent;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.invoice.ui.orders.OrderListFragment;

/**
 * 开票主页面: the order list, where the invoicing party is picked and orders are ticked for an
 * invoice.
 */
public class InvoiceMainActivity extends ContainerActivity {

    @Override
    public void showFragment(Intent intent) {
        intent.putExtra(EXTRA_FRAGMENT, OrderListFragment.class.getName());
        super.showFragment(intent);
    }
}
