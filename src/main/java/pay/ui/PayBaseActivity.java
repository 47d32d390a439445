/*
 * Runs the checkout screen: it reads a business order from the launch intent, has PayService build
 * the pay view model, then adds invoice status, balance availability and coupon choice to that
 * shared model. User actions arrive through PayActionHandler, which checks the chosen method and
 * amount before calling PayService.pay. The request observer then follows one of three paths. It
 * hands a third-party redirect to the subclass, refreshes the user and reports success, or reports
 * failure. Outcomes reach handlePayResult, which toasts failures and otherwise returns a
 * pay_result extra and finishes.
 */
package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.account.api.UserBridge;
import app.history.model.CloseCallback;
import app.pay.checkout.PayService;
import app.core.base.util.json.JsonUtils;
import app.util.StringUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBinding;
import com.calvera.cmpt.pay.model.dto.InvoiceStatus;
import com.calvera.cmpt.pay.ui.RightsAndInterestsPayFragment;
import com.calvera.cmpt.pay.vm.BasePayVM;

import router.Router2;
import router.RouteBuilder;

import pay.result.PayRedirectException;
import pay.result.PayResult;

/**
 * 支付activity
 *
 */
public abstract class PayBaseActivity extends BaseBindToolbarActivity {

    /**
     * Created in initViews and used by every later callback, so initViews must have run before
     * handleIntent or any observer fires.
     */
    public PayService paymentApi;
    /**
     * Shared screen state, bound to the layout. PayVmObserver fills it, then the invoice, balance,
     * coupon and method callbacks update it.
     */
    public BasePayVM payVm;
    /**
     * 等待对话框
     */
    public AlertDialog loadingDialog;
    /**
     * 点击事件
     */
    public PayActionHandler actionHandler;
    /**
     * Payment body binding. payVm and actionHandler must already exist when it is inflated, since
     * both are attached right after.
     */
    public PayActivityBasePayBinding binding2;

    /**
     * 显示提示
     */
    public static void showMessage(final PayBaseActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    @Override
    public void initViews() {
        paymentApi = new PayService();
        payVm = new BasePayVM();
        actionHandler = new PayActionHandler();
        binding2 = (PayActivityBasePayBinding) this.inflateLayout(R.layout.pay_activity_base_pay);
        binding2.setVm(payVm);
        binding2.setListener(actionHandler);
    }


    @Override
    public void loadData() {

    }

    @Override
    public CloseCallback createBackHandler() {
        return new CloseCallback() {
            @Override
            public void onClose() {
                // Going back counts as a cancellation. The "cancel" status is returned with
                // RESULT_OK and the activity finishes.
                handlePayResult(new PayResult("cancel", "支付取消"));
            }
        };
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("支付详情");
        return toolbarVm;
    }

    public static void showErrorMessage(PayBaseActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    /**
     * These static wrappers let inner observers and PaymentResponseListener drive this activity's
     * progress dialog and toasts. Both hide variants call dismissProgressDialog.
     */
    public static void showLoadingSilently(PayBaseActivity PayBaseActivity) {
        PayBaseActivity.showLoading();
    }

    public static void hideLoadingSilently(PayBaseActivity PayBaseActivity) {
        PayBaseActivity.dismissProgressDialog();
    }

    public static void showToast(PayBaseActivity PayBaseActivity, CharSequence text) {
        PayBaseActivity.showToast(text);
    }

    public static void hideLoading(PayBaseActivity PayBaseActivity) {
        PayBaseActivity.dismissProgressDialog();
    }

    public static Activity getActivity(PayBaseActivity PayBaseActivity) {
        return PayBaseActivity.getActivity();
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
            return;
        }
        this.loadingDialog.dismiss();
    }

    public void showLoadingDialog() {
        // Built once and reused. It is non-cancelable, so back presses and outside taps do not
        // close it.
        if (this.loadingDialog == null) {
            this.loadingDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("跳转中...")
                    .setCancelable(false)
                    .create();
        }
        // Prevents showing the same dialog instance twice.
        if (this.loadingDialog.isShowing()) {
            return;
        }
        this.loadingDialog.show();
    }

    public void showPayConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否完成支付?")
                .setPositiveButton("已完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both answers query the order status for payVm.pendingChannel, which was
                        // set from the last PayRedirectException. The outcome therefore comes from
                        // the status query, not from the button pressed.
                        paymentApi.queryOrderStatus(payVm.pendingChannel, new PayResultObserver());
                    }
                })
                .setNegativeButton("未完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        paymentApi.queryOrderStatus(payVm.pendingChannel, new PayResultObserver());
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    public void showAlert(String text) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(text)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 353 matches the rights fragment route opened in onRightsClick. 354 matches the invoice
        // route opened in onInvoiceClick.
        switch (requestCode) {
            case 353: {
                if (resultCode == RESULT_OK) {
                    String balanceDetailsId = null;
                    if (data != null) {
                        balanceDetailsId = data.getStringExtra("balanceDetailsId");
                        String chargingMethod = data.getStringExtra("chargingMethod");
                        // discountAmount falls back to 0 when the extra is absent. The coupon is
                        // applied only when a non-empty balanceDetailsId came back.
                        double discountAmount = data.getDoubleExtra("discountAmount", 0);
                        if (!TextUtils.isEmpty(balanceDetailsId)) {
                            payVm.setCoupon(balanceDetailsId, chargingMethod, discountAmount);
                        }
                    }
                    // When OK comes back without a coupon id (no data, or an empty id), the coupon
                    // is cleared and the user is refreshed. Through PaymentResponseListener, that
                    // refresh reports success and finishes the screen.
                    if (TextUtils.isEmpty(balanceDetailsId)) {
                        //清空权益券
                        payVm.setCoupon(null, null, 0);
                        PaymentRequestObserver observer = new PaymentRequestObserver();
                        showLoadingSilently(this);
                        UserBridge.refreshUserInfo(this.getContext(), new PaymentResponseListener(observer));
                    }

                }
                break;
            }
            case 354: {
                // Runs for any result code from the invoice screen, so the invoice flags are
                // re-read even if the user backed out.
                paymentApi.prepareInvoiceStatus(new InvoiceStatusObserver(), payVm.selectedItemName, payVm.selectedItemId);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Receives the change object of a PayRedirectException, called after payVm.pendingChannel has
     * been set to its pay id.
     */
    public abstract void onPayStateChanged(Object status);

    /**
     * 支付结果处理
     */
    public void handlePayResult(PayResult result) {
        // A "fail" result only shows its message and leaves the screen open for another attempt.
        // Any other status, including "cancel", is returned as the pay_result extra with
        // RESULT_OK.
        if ("fail".equals(result.status)) {
            showToast(result.message);
        } else {
            Intent data = new Intent();
            data.putExtra("pay_result", result.status);

            if ("cancel".equals(result.status) || "fail".equals(result.status)) {
                StringUtils.newBuilder("pay status is ").append(result.status).append(" , msg is ").append(result.message).toString();
                // A cancel result also carries its message as error_msg.
                data.putExtra("error_msg", result.message);
            }

            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Reads getIntent() rather than the parameter. payment_order_data is expected to hold a
        // SingleBusinessOrderDTO as JSON, and the parsed object is used directly.
        Intent paymentIntent = getIntent();
        String paymentStr = paymentIntent.getStringExtra("payment_order_data");
        SingleBusinessOrderDTO singlePaymentOrderDTO = JsonUtils.fromJson(paymentStr, SingleBusinessOrderDTO.class);

        //会议结算 不同的会议类型 单独设置不同的订单类型
        if (TextUtils.equals(singlePaymentOrderDTO.getBusinessOrderType(), "co_conference_sale") && singlePaymentOrderDTO.getConferenceBusinessType() != null) {
            switch (singlePaymentOrderDTO.getConferenceBusinessType()) {
                case "scene":
                    singlePaymentOrderDTO.setBusinessOrderType("co_conference_sale");
                    break;
                case "live":
                    singlePaymentOrderDTO.setBusinessOrderType("co_conference_live_sale");
                    break;
                case "credit":
                    singlePaymentOrderDTO.setBusinessOrderType("co_conference_credit_sale");
                    break;
            }
        }

        // The VM loads asynchronously, while both balances are copied at once from the cached
        // user. Each balance is set only when its whole accessor chain is non-null, otherwise the
        // field keeps its current value.
        paymentApi.loadPayVM(getContext(), singlePaymentOrderDTO, new PayVmObserver());
        if (this.user != null && user.getAccountRMB() != null && user.getAccountRMB().getBalance() != null && user.getAccountRMB().getBalance().getAvaiableAmount() != null) {
            payVm.balanceAmount.set(user.getAccountRMB().getBalance().getAvaiableAmount());
        }
        if (this.user != null && user.getAccountPoint() != null && user.getAccountPoint().getBalance() != null && user.getAccountPoint().getBalance().getAvaiableAmount() != null) {
            payVm.marksBalance.set(user.getAccountPoint().getBalance().getAvaiableAmount());
        }

    }

    /**
     * 支付VM观察者
     */
    public class PayVmObserver extends BaseDataObserver<Object> {

        public PayVmObserver() {
        }

        @Override
        public void onDataError(DataException error) {
            // handlePayResult only toasts a fail result, so the explicit finish is what closes the
            // screen when the VM cannot be built.
            handlePayResult(PayResult.fail(error.getMsg()));
            finish();
        }

        @Override
        public void onNext(Object response) {
            BasePayVM data = (BasePayVM) response;
            // Copies into the existing payVm instead of replacing it, so the binding set in
            // initViews keeps observing the same object.
            payVm.copyFrom(data);
            // Invoice status is queried on every load. The check that drives cashEnabled runs only
            // when both sourceId and selectedItemId are non-empty.
            paymentApi.prepareInvoiceStatus(new InvoiceStatusObserver(), payVm.selectedItemName, payVm.selectedItemId);
            if (!TextUtils.isEmpty(payVm.sourceId) && !TextUtils.isEmpty(payVm.selectedItemId)) {
                paymentApi.checkBalance(new InvoiceFlagObserver(), payVm.sourceId, payVm.selectedItemName, payVm.selectedItemId);
            }
        }
    }

    /**
     * 支付请求观察者
     */
    public class PaymentRequestObserver extends BaseDataObserver<Object> {

        public PaymentRequestObserver() {
        }

        /**
         * 所属的activity
         */
        public PayBaseActivity getOwner() {
            // Lets PaymentResponseListener reach the activity that created this observer.
            return PayBaseActivity.this;
        }

        @Override
        public void onDataError(DataException error) {
            handlePayResult(PayResult.fail(error.getMsg()));
        }

        @Override
        public void onError(Throwable throwable) {
            // A PayRedirectException does not count as a failure. Its pay id is kept for the
            // status query in showPayConfirmDialog, and its change object goes to the subclass;
            // every other error takes the default handling.
            if (throwable instanceof PayRedirectException) {
                PayRedirectException exception = (PayRedirectException) throwable;
                payVm.pendingChannel = exception.getPayId();
                onPayStateChanged(exception.getChange());
            } else {
                super.onError(throwable);
            }

        }

        @Override
        public void onNext(Object response) {
            Boolean result = (Boolean) response;

            // The progress dialog is shown before the user refresh starts. PaymentResponseListener
            // hides it and reports success once the refresh answers.
            showLoadingSilently(PayBaseActivity.this);
            UserBridge.refreshUserInfo(getContext(), new PaymentResponseListener(this));
        }
    }

    /**
     * 可用状态查询观察者
     */
    public class InvoiceFlagObserver extends BaseDataObserver<Object> {
        @Override
        public void onDataError(DataException error) {
            showMessage(PayBaseActivity.this, error.getMessage());
        }

        @Override
        public void onNext(Object response) {
            Boolean result = (Boolean) response;
            // A null response counts as false, leaving cash disabled.
            boolean show = (result != null && result);
            payVm.cashEnabled.set(show);
        }
    }

    /**
     * 发票查询结果请求解析器
     */
    public class InvoiceStatusObserver extends BaseDataObserver<Object> {
        @Override
        public void onDataError(DataException error) {
            // If invoice status cannot be loaded, the offline flag and both invoice flags are
            // cleared. With marksSelected false, the invoice check in onPayClick no longer blocks
            // payment.
            showErrorMessage(PayBaseActivity.this, error.getMessage());
            payVm.setOfflinePayFlag(false);

            payVm.marksSelected.set(false);
            payVm.balanceEnabled.set(false);
        }

        @Override
        public void onNext(Object response) {
            InvoiceStatus status = (InvoiceStatus) response;
            // Here marksSelected and balanceEnabled act as the "must prepare" and "has prepared"
            // invoice flags that onPayClick checks before paying.
            payVm.setOfflinePayFlag(status.showPreparedInvoice());
            payVm.marksSelected.set(status.mustPreparedInvoice());
            payVm.balanceEnabled.set(status.hasPreparedInvoice());
        }
    }

    /**
     * 支付结果的观察者
     */
    public class PayResultObserver extends BaseDataObserver<Object> {

        public PayResultObserver() {
        }

        @Override
        public void onDataError(DataException error) {
            handlePayResult(PayResult.fail(error.getMsg()));
        }

        @Override
        public void onNext(Object response) {
            // The status query emits a ready PayResult, which is passed straight to
            // handlePayResult.
            PayResult result = (PayResult) response;
            handlePayResult(result);
        }
    }


    public class PayActionHandler implements BasePayVM.PayChangeListener {

        public PayActionHandler() {
        }

        @Override
        public void onRightsClick(BasePayVM vm) {
            // Opens the rights fragment with request code 353; the chosen coupon comes back in
            // onActivityResult. The bundle keys are paired with VM fields exactly as written.
            RouteBuilder route = StringUtils.fragmentRoute(RightsAndInterestsPayFragment.class, 353);
            route.bundle.putString("PAYMENT_DOMAIN_ID", vm.sourceId);
            route.bundle.putString("PAYMENT_DOMAIN_TYPE", vm.selectedItemId);
            route.bundle.putString("KEY_ORDER_ID", vm.selectedItemName);
            route.navigate(PayBaseActivity.this);
        }

        @Override
        public void onProtocolClick(BasePayVM vm) {
            Router2.build("calvera://biz/user/pay/protocol").navigate((Context) PayBaseActivity.this);
        }

        @Override
        public void onInvoiceClick(BasePayVM vm) {
            // Passes the current pay amount to the invoice screen. Request code 354 makes its
            // return re-query invoice status.
            RouteBuilder route = Router2.build("calvera://biz/invoice/prepare");
            route.bundle.putDouble("fee", vm.payAmount.get());
            route.bundle.putString("order_id", vm.selectedItemName);
            route.bundle.putString("order_type", vm.selectedItemId);
            route.setRequestCode(354);
            route.navigate(getActivity(PayBaseActivity.this));
        }

        @Override
        public void onPayClick(BasePayVM vm) {
            // Blocks payment while an invoice is required (marksSelected true) but not prepared
            // (balanceEnabled false), unless the method is "offlinePay". For example,
            // required=true, prepared=false and method "alipay" shows the toast and returns.
            if (!vm.balanceEnabled.get() && vm.marksSelected.get()
                    && !TextUtils.equals(vm.selectedMethod.get(), "offlinePay")) {
                showToast(PayBaseActivity.this, "请先完善开票信息！");
                return;
            }

            double payPrice;
            // Picks the amount sent to the server: cash-like methods use payAmount and "marks"
            // uses marksPrice. With payAmount 100 and marksPrice 500, choosing marks sends 500. An
            // unknown method reports a failure without a request, and a null method throws in the
            // switch.
            switch (vm.selectedMethod.get()) {
                case "balance":
                case "offlinePay":
                case "alipay":
                case "wxpay":
                    payPrice = vm.payAmount.get();
                    break;
                case "marks":
                    payPrice = vm.marksPrice.get();
                    break;
                default:
                    handlePayResult(PayResult.fail("支付方式异常"));
                    return;
            }

            paymentApi.pay(vm.payChannel,
                    vm.selectedItemName,
                    vm.selectedItemId,
                    vm.selectedMethod.get(),
                    vm.itemSelected,
                    payPrice,
                    vm.couponCode,
                    new PaymentRequestObserver());
        }

        @Override
        public void onMethodSelected(BasePayVM vm, String method) {
            // Choosing balance or marks without enough funds shows an alert and keeps the previous
            // method. The alert text depends on whether more than one pay method is available.
            if ("balance".equals(method) && !vm.isBalanceSufficient()) {
                //如果还有其他的支付方式
                String text = vm.countAvailablePayMethods() > 1 ? vm.domainType : vm.domainId;
                showAlert(text);
                return;
            } else if ("marks".equals(method) && !vm.isMarksSufficient()) {
                String tips = vm.countAvailablePayMethods() > 1 ? vm.tenantCode : vm.orderId;
                showAlert(tips);
                return;
            }
            vm.setSelectedMethod(method);
        }
    }

}
