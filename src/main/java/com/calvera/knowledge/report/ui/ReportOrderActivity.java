/*
 * Shows a report's order page with its price and lets the user pay. start packs id, cover, title
 * and both prices into extras. initViews must run before handleIntent, which fills the view model
 * it creates. loadData asks whether the user is a member and sets the price actually paid.
 * OrderResultCallback sends a created order to PayUtils under REQUEST_PAY, and a RESULT_OK for
 * that request closes the screen.
 */
package com.calvera.knowledge.report.ui;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.bind.base.BaseBindActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportActivityOrderBinding;

import app.pay.util.PayUtils;
import app.report.state.ReportOrderViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import knowledge.report.data.ReportRepository;

/**
 * 报告订单：报告的价格、会员价，提交后创建订单并去支付
 */
public class ReportOrderActivity extends BaseBindActivity {

    /**
     * onActivityResult matches on this code, so the payment must be started with it.
     */
    public static final int REQUEST_PAY = 308;

    public ReportOrderViewModel viewModel;

    public ReportActivityOrderBinding binding;

    public OrderActionListener listener;

    public ReportRepository repository;

    /**
     * Read from "DATA_MEMBER_PRICE", or 0 when missing; loadData uses it for members.
     */
    public double memberPrice;

    /**
     * memberPrice and price are unboxed to double by putExtra, so both must be non-null.
     */
    public static void start(Context context, String id, String cover, String title, Double memberPrice, Double price) {
        Intent starter = new Intent(context, ReportOrderActivity.class);
        starter.putExtra("DATA_ID", id);
        starter.putExtra("DATA_COVER", cover);
        starter.putExtra("DATA_TITLE", title);
        starter.putExtra("DATA_MEMBER_PRICE", memberPrice);
        starter.putExtra("DATA_PRICE", price);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        // The binding sets the content view, so no separate setContentView is needed.
        binding = DataBindingUtil.setContentView(this, R.layout.report_activity_order);
        viewModel = new ReportOrderViewModel();
        binding.setVm(viewModel);
        listener = new OrderActionListener();
        binding.setListener(listener);
        repository = new ReportRepository();
    }

    @Override
    public void handleIntent(Intent intent) {
        viewModel.id = intent.getStringExtra("DATA_ID");
        viewModel.cover.set(intent.getStringExtra("DATA_COVER"));
        viewModel.title.set(intent.getStringExtra("DATA_TITLE"));
        // A missing price reads as 0.
        viewModel.price.set(intent.getDoubleExtra("DATA_PRICE", 0));
        memberPrice = intent.getDoubleExtra("DATA_MEMBER_PRICE", 0);
    }

    @Override
    public void loadData() {
        // A member pays the members' price.
        repository.memberStateObservable(getCurrentUser().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean member) {
                        // For example, with memberPrice 9.9 and price 19.9, a member gets
                        // realPrice 9.9 and vipLevel 1, and a non-member gets 19.9 and 0.
                        viewModel.realPrice.set(member ? memberPrice : viewModel.price.get());
                        viewModel.vipLevel.set(member ? 1 : 0);
                    }

                    @Override
                    public void onDataError(DataException e) {
                        // On error the real price and level are left as they were.
                        showToast(e.getMsg());
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // paid: back to the report, which opens its file now
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            // Closes this screen only after a paid result for REQUEST_PAY.
            finish();
        }
    }

    /**
     * Bound to the layout as its listener; getActivity gives the bound handlers this activity.
     */
    public class OrderActionListener implements ReportOrderViewModel.ReportOrderListener {

        public ReportOrderActivity getActivity() {
            return ReportOrderActivity.this;
        }
    }

    /**
     * The created order goes to payment.
     */
    public class OrderResultCallback extends BaseDataObserver<PaymentOrder> {

        @Override
        public void onNext(PaymentOrder order) {
            // The report id is set as the order's domain id before payment, so the payment refers
            // to this report.
            order.setDomainId(viewModel.id);
            // The result comes back to onActivityResult under REQUEST_PAY.
            PayUtils.startPayOrder(ReportOrderActivity.this, order, REQUEST_PAY);
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }
    }
}
