/*
 * Wraps the pay backend calls used by checkout: building the pay view model with its channels,
 * placing a payment, reading an order's status, checking balance and fetching invoice status. Each
 * method builds an RxJava chain, subscribes it on the io scheduler and passes it with the caller's
 * observer to NetHelper.subscribe, so results and errors arrive only through that observer. The
 * labels loadPayVM can set on BasePayVM are alipay, wxpay, offlinePay, balance and marks, which
 * are exactly the five that pay accepts. pay reports third-party channels by failing with
 * PayRedirectException rather than by emitting a value.
 */
package app.pay.checkout;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.model.va.qo.PaymentOrderQO;
import com.calvera.baseresource.common.pay.model.PayChannelDTO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.model.PayModel;
import com.calvera.cmpt.pay.model.cmd.CommonPayCommand;
import com.calvera.cmpt.pay.model.cmd.InvoiceStatusCommand;
import com.calvera.cmpt.pay.model.dto.InvoiceStatus;
import com.calvera.cmpt.pay.model.dto.SinglePaymentOrderDTO;
import com.calvera.cmpt.pay.vm.BasePayVM;

import java.util.ArrayList;
import java.util.List;

import common.util.text.StringUtils;

import io.reactivex.schedulers.Schedulers;

import app.base.util.net.NetHelper;
import pay.parser.BooleanResultParser;
import pay.parser.InvoiceStatusParser;
import pay.parser.PayRuleLoader;
import pay.parser.PaymentOrderParser;
import pay.parser.SinglePaymentParser;
import pay.result.PayRedirectException;
import pay.result.PayResult;

/**
 * @description：订单支付接口封装
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PayService {

    /**
     * Validates the business order and copies its data into a new BasePayVM, then chooses where
     * the channel list comes from. With a pay URL, the locally enabled channels are bound
     * directly. Without one, the server pay rules for the order type are fetched and filtered
     * against the local channels. Exceptions thrown inside flatMap reach the observer as onError.
     */
    public void loadPayVM(Context context, SingleBusinessOrderDTO singleBusinessOrderDTO, BaseDataObserver<? super BasePayVM> observer) {
        NetHelper.subscribe(
                Observable.just(new Pair<>(context, singleBusinessOrderDTO))
                        .flatMap(new Function<Pair<Context, SingleBusinessOrderDTO>, Observable<BasePayVM>>() {
                            @Override
                            public Observable<BasePayVM> apply(Pair<Context, SingleBusinessOrderDTO> listener) throws Exception {
                                // Order id and order type are both required. The type is also what
                                // selects the server pay rules further down.
                                if (listener.second == null || StringUtils.isEmpty(listener.second.getBusinessOrderId())) {
                                    throw new DataException("支付订单数据不存在");
                                }
                                if (StringUtils.isEmpty(listener.second.getBusinessOrderType())) {
                                    throw new DataException("");
                                }
                                SingleBusinessOrderDTO singleBusinessOrderDTO = listener.second;

                                // The order id, type, pay URL, remark and domain id are copied
                                // into the view model fields named here. The pay URL stored in
                                // payChannel is the same value that decides the branch at the end.
                                BasePayVM basePayVM = new BasePayVM();
                                basePayVM.selectedItemName = singleBusinessOrderDTO.getBusinessOrderId();
                                basePayVM.selectedItemId = singleBusinessOrderDTO.getBusinessOrderType();
                                basePayVM.payChannel = singleBusinessOrderDTO.getPayUrl();
                                basePayVM.hintText.set(singleBusinessOrderDTO.getRemark());
                                basePayVM.sourceId = singleBusinessOrderDTO.getDomainId();

                                // Because && binds tighter than ||, this rejects an order when
                                // both amounts are missing or when either amount that is present
                                // is negative. For example, amount 12.5 with no point amount
                                // passes, while a null amount with point amount -1 fails.
                                if (singleBusinessOrderDTO.getAmount() == null && singleBusinessOrderDTO.getPointAmount() == null
                                        || (singleBusinessOrderDTO.getAmount() != null && singleBusinessOrderDTO.getAmount() < 0)
                                        || (singleBusinessOrderDTO.getPointAmount() != null && singleBusinessOrderDTO.getPointAmount() < 0)) {
                                    throw new DataException("");
                                }
                                //支付基础数据设置
                                {
                                    // A missing amount becomes 0. A points-only order with point
                                    // amount 300 therefore gets defaultAmount 0, payAmount 0 and
                                    // marksPrice 300.
                                    basePayVM.defaultAmount.set(singleBusinessOrderDTO.getAmount() == null ? 0d : singleBusinessOrderDTO.getAmount());
                                    basePayVM.payAmount.set(singleBusinessOrderDTO.getAmount() == null ? 0d : singleBusinessOrderDTO.getAmount());
                                    basePayVM.marksPrice.set(singleBusinessOrderDTO.getPointAmount() == null ? 0d : singleBusinessOrderDTO.getPointAmount());
                                    //预警信息
                                    if (singleBusinessOrderDTO.getBalanceAlert() != null) {
                                        basePayVM.domainId = singleBusinessOrderDTO.getBalanceAlert().getMsg();
                                        basePayVM.domainType = singleBusinessOrderDTO.getBalanceAlert().getMultiMsg();
                                    }
                                    if (singleBusinessOrderDTO.getPointAlert() != null) {
                                        basePayVM.orderId = singleBusinessOrderDTO.getPointAlert().getMsg();
                                        basePayVM.tenantCode = singleBusinessOrderDTO.getPointAlert().getMultiMsg();
                                    }
                                }
                                //支付方式设置
                                PayChannelDTO payChannelDTO = listener.second.getPayChannelDTO();
                                // Each enabled flag adds one label, in the fixed order alipay,
                                // wxpay, offlinePay, balance, marks. A null flag counts as off,
                                // and a null PayChannelDTO leaves the list empty.
                                List<String> initChannels = new ArrayList<>();
                                if (payChannelDTO != null) {
                                    if (payChannelDTO.getAlipayPayChannel() != null && payChannelDTO.getAlipayPayChannel()) {
                                        initChannels.add("alipay");
                                    }
                                    if (payChannelDTO.getWxPayChannel() != null && payChannelDTO.getWxPayChannel()) {
                                        initChannels.add("wxpay");
                                    }
                                    if (payChannelDTO.getOfflinePayChannel() != null && payChannelDTO.getOfflinePayChannel()) {
                                        initChannels.add("offlinePay");
                                    }
                                    if (payChannelDTO.getBalancePayChannel() != null && payChannelDTO.getBalancePayChannel()) {
                                        initChannels.add("balance");
                                    }
                                    if (payChannelDTO.getPointPayChannel() != null && payChannelDTO.getPointPayChannel()) {
                                        initChannels.add("marks");
                                    }
                                }
                                //预警信息默认值设置
                                if (StringUtils.isEmpty(basePayVM.domainId)) {
                                    basePayVM.domainId = listener.first.getString(R.string.pay_normal_balance_alert_msg);
                                }
                                if (StringUtils.isEmpty(basePayVM.domainType)) {
                                    basePayVM.domainType =listener.first.getString(R.string.pay_normal_balance_alert_multi_msg);
                                }
                                if (StringUtils.isEmpty(basePayVM.orderId)) {
                                    basePayVM.orderId = listener.first.getString(R.string.pay_normal_marks_alert_msg);
                                }
                                if (StringUtils.isEmpty(basePayVM.tenantCode)) {
                                    basePayVM.tenantCode = listener.first.getString(R.string.pay_normal_marks_alert_multi_msg);
                                }
                                Observable<BasePayVM> ret;
                                //直接解析支付渠道
                                if (listener.second.getPayUrl() != null) {
                                    ret = Observable.just(new Pair<>(basePayVM, initChannels))
                                            .map(new PayChannelsBinder(this));
                                } else {
                                    //业务线查询-服务端过滤掉不允许的支付方式
                                    ret = Observable.zip(
                                            Observable.just(new Pair<>(listener.first, listener.second.getBusinessOrderType()))
                                                    .map(new PayRuleLoader())
                                                    .map(new PayChannelLabelMapper(this))
                                                    .subscribeOn(Schedulers.io()),
                                            Observable.just(new Pair<>(basePayVM, initChannels)),
                                            new PayChannelFilter(this)
                                    );
                                }
                                return ret;
                            }
                        })
                        .subscribeOn(Schedulers.io()),
                observer
        );
    }


    /**
     * Looks up one payment order by id, asking for a unique result, and reduces its status to a
     * PayResult.
     */
    public void queryOrderStatus(String paymentOrderId, BaseDataObserver<? super PayResult> observer) {
        PaymentOrderQO paymentOrderQO = new PaymentOrderQO();
        paymentOrderQO.setId(paymentOrderId);
        paymentOrderQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        NetHelper.subscribe(
                PostEngine.getNetPOSTResultObservable("/order/query", paymentOrderQO)
                        .map(new PaymentOrderParser())
                        .map(new Function<PaymentOrder, PayResult>() {
                            @Override
                            public PayResult apply(PaymentOrder paymentOrder) throws Exception {
                                // Only pay_success counts as success; un_pay, pay_fail and any
                                // other status give a failure result. A null status makes the
                                // String switch throw NullPointerException, which reaches the
                                // observer as an error.
                                switch (paymentOrder.getStatus()) {
                                    case "pay_success":
                                        return PayResult.success();
                                    case "un_pay":
                                        return PayResult.fail("");
                                    case "pay_fail":
                                        return PayResult.fail("");
                                    default:
                                        return PayResult.fail("");
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io()),
                observer
        );
    }


    /**
     * Asks the backend whether the user's balance covers the order identified by domain id, domain
     * order id and domain type. Unlike the other methods here, the observer is the first
     * parameter.
     */
    public void checkBalance(BaseDataObserver<? super Boolean> observer, final String domainId, final String domainOrderId, final String domainType) {
        PaymentOrderQO paymentOrderQO = new PaymentOrderQO();
        paymentOrderQO.setDomainId(domainId);
        paymentOrderQO.setDomainType(domainType);
        paymentOrderQO.setDomainOrderId(domainOrderId);

        // BooleanResultParser reduces the response to the Boolean the observer receives.
        NetHelper.subscribe(
                PostEngine.getNetPOSTResultObservable("/importantPersonBalance/checkUserBalanceInfoByOrderId", paymentOrderQO)
                        .map(new BooleanResultParser())
                        .subscribeOn(Schedulers.io()),
                observer
        );
    }


    /**
     * Places a payment in three steps: it checks the client channel label, builds a
     * CommonPayCommand for the order type and posts it to the pay URL, then interprets the
     * returned payment order. Balance, points and offline payments finish by emitting true. Alipay
     * and wx channels end in PayRedirectException carrying the charge, so the observer must treat
     * that error as the signal to launch the third-party payment.
     */
    public void pay(String businessOrderId, String businessType, String paymentChannel, String payRuleId, boolean isH5Pay, double amount, String payUrl, BaseDataObserver<? super Boolean> observer) {

        NetHelper.subscribe(
                Observable.just(new PayModel(businessType, paymentChannel, businessOrderId, payRuleId, isH5Pay, amount, payUrl))
                        .flatMap(new Function<PayModel, Observable<SinglePaymentOrderDTO>>() {
                            @Override
                            public Observable<SinglePaymentOrderDTO> apply(PayModel payEntity) throws Exception {
                                String serverChannel;
                                String payUrl;
                                String businessOrderId;
                                // Only the five client labels that loadPayVM produces are accepted
                                // here. Anything else, including the server codes wx or point,
                                // fails with DataException before any request is sent.
                                switch (payEntity.getChannel()) {
                                    case "alipay":
                                        serverChannel = payEntity.isH5Mode() ? "" : "";
                                        break;
                                    case "wxpay":
                                        serverChannel = payEntity.isH5Mode() ? "" : "";
                                        break;
                                    case "balance":
                                        serverChannel = "";
                                        break;
                                    case "marks":
                                        serverChannel = "";
                                        break;
                                    case "offlinePay":
                                        serverChannel = "";
                                        break;
                                    default:
                                        throw new DataException("支付方式异常");
                                }
                                CommonPayCommand commonPayCommand = new CommonPayCommand();
                                //兼容-后台没有特意为业务配置payUrl
                                if (payEntity.getPayUrl() == null || payEntity.getPayUrl().isEmpty()) {
                                    switch (payEntity.getOrderType()) {
                                        case "ac_academia":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "me_member_apply":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "conference_sponsor_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "conference_replace_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "honoraria":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "co_conference_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "co_conference_live_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "co_conference_credit_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "paper_duplicate_check":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "cl_learning_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "public_lesson_learning_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "ex_offline_exam_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "kb_lesson_market_sale":
                                        case "kb_lesson_thesis_sale":
                                        case "kb_lesson_recovery_sale":
                                        case "kb_lesson_alliance_sale":
                                        case "kb_lesson_memoir_sale":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        case "VIP":
                                            payUrl = NetHelper.urlHandle("", "/pay");
                                            businessOrderId = payEntity.getOrderId();
                                            break;
                                        default:
                                            throw new DataException("业务支付地址不存在");
                                    }
                                    switch (payEntity.getOrderType()) {
                                        case "ac_academia":
                                            commonPayCommand.setAcademiaOrderId(businessOrderId);
                                            break;
                                        case "honoraria":
                                            commonPayCommand.setHonorariaOrderId(businessOrderId);
                                            break;
                                        case "me_member_apply":
                                            commonPayCommand.setMemberApplyOrderId(businessOrderId);
                                            break;
                                        case "conference_sponsor_sale":
                                            commonPayCommand.setSponsorOrderId(businessOrderId);
                                            break;
                                        case "conference_replace_sale":
                                            commonPayCommand.setReplaceOrderId(businessOrderId);
                                            break;
                                        // The three conference sale types share the conference
                                        // order id field and differ only in the business type they
                                        // send: scene, live or credit.
                                        case "co_conference_sale":
                                            commonPayCommand.setConferenceOrderId(businessOrderId);
                                            commonPayCommand.setBusinessType("scene");
                                            break;
                                        case "co_conference_live_sale":
                                            commonPayCommand.setConferenceOrderId(businessOrderId);
                                            commonPayCommand.setBusinessType("live");
                                            break;
                                        case "co_conference_credit_sale":
                                            commonPayCommand.setConferenceOrderId(businessOrderId);
                                            commonPayCommand.setBusinessType("credit");
                                            break;
                                        case "paper_duplicate_check":
                                            commonPayCommand.setPaperOrderId(businessOrderId);
                                            break;
                                        case "cl_learning_sale":
                                            commonPayCommand.setLearningOrderId(businessOrderId);
                                            break;
                                        case "public_lesson_learning_sale":
                                            commonPayCommand.setPublicLearningOrderId(businessOrderId);
                                            break;
                                        case "ex_offline_exam_sale":
                                            commonPayCommand.setOfflineExamOrderId(businessOrderId);
                                            break;
                                        // All five lesson sale types share the lesson sale order
                                        // id field.
                                        case "kb_lesson_market_sale":
                                        case "kb_lesson_thesis_sale":
                                        case "kb_lesson_recovery_sale":
                                        case "kb_lesson_alliance_sale":
                                        case "kb_lesson_memoir_sale":
                                            commonPayCommand.setLessonSaleOrderId(businessOrderId);
                                            break;
                                        // VIP uses the generic business order id field, the same
                                        // field used when a pay URL is supplied.
                                        case "VIP":
                                            commonPayCommand.setBusinessOrderId(businessOrderId);
                                            break;
                                        default:
                                            throw new DataException("");
                                    }
                                } else {
                                    // A supplied pay URL is used as it is for any order type, and
                                    // the id always goes in the generic business order id field.
                                    payUrl = payEntity.getPayUrl();
                                    businessOrderId = payEntity.getOrderId();
                                    commonPayCommand.setBusinessOrderId(businessOrderId);
                                }
                                // These settings come after the branch so that both paths send the
                                // channel, the wap flag and the balance details id.
                                commonPayCommand.setPayChannel(serverChannel);
                                commonPayCommand.setIsWap(payEntity.isH5Mode());
                                commonPayCommand.setBalanceDetailsId(payEntity.getBalanceDetailsId());
                                // The request goes to whichever URL was chosen above, and
                                // SinglePaymentParser turns the response into the payment order
                                // DTO checked in the next step.
                                return PostEngine.getNetPOSTResultObservable(payUrl, commonPayCommand)
                                        .map(new SinglePaymentParser());
                            }
                        })
                        .map(new Function<SinglePaymentOrderDTO, Boolean>() {
                            @Override
                            public Boolean apply(SinglePaymentOrderDTO paymentOrderDTO) throws Exception {
                                // A response without a payment order, or without its channel,
                                // fails with DataException rather than counting as success.
                                if (paymentOrderDTO.getPaymentOrder() == null) {
                                    throw new DataException("");
                                }
                                PaymentOrder paymentOrder = paymentOrderDTO.getPaymentOrder();
                                if (paymentOrder.getPayChannel() == null) {
                                    throw new DataException("");
                                }
                                // The server's channel code decides the outcome. Balance, point
                                // and offlinePay finish in the app and emit true. The four
                                // third-party codes, app or wap, need charge data.
                                switch (paymentOrder.getPayChannel()) {
                                    case "balance":
                                    case "point":
                                    case "offlinePay":
                                        return true;
                                    case "alipay":
                                    case "alipay_wap":
                                    case "wx":
                                    case "wx_wap":
                                        // A third-party channel without charge data cannot be
                                        // launched, so it fails with DataException instead of
                                        // PayRedirectException.
                                        if (paymentOrder.getCharge() == null) {
                                            throw new DataException("三方支付信息不存在");
                                        }
                                        //抛出异常,用作流程处理
                                        throw new PayRedirectException(paymentOrderDTO.getPaymentOrderId(), paymentOrder.getCharge());
                                    default:
                                        throw new DataException("支付渠道错误");
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io()),
                observer
        );
    }


    /**
     * Fetches the pay-page invoice status for an order, sending the business order id as the
     * module order id together with the order type. InvoiceStatusParser turns the response into
     * the InvoiceStatus the observer receives.
     */
    public void prepareInvoiceStatus(BaseDataObserver<? super InvoiceStatus> observer, String businessOrderId, final String orderType) {
        final InvoiceStatusCommand invoiceStatusCommand = new InvoiceStatusCommand();
        invoiceStatusCommand.setModuleOrderId(businessOrderId);
        invoiceStatusCommand.setOrderType(orderType);
        NetHelper.subscribe(
                PostEngine.getNetPOSTResultObservable("/invoice/prepare_invoice_blue_info/pay_page_prepare_invoice_status", invoiceStatusCommand)
                        .map(new InvoiceStatusParser())
                        .subscribeOn(Schedulers.io()),
                observer
        );
    }

}
