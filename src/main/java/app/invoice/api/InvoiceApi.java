/*
 * Declares the Retrofit endpoints of the invoice module; each method posts its argument as the
 * request body to a path relative to the Retrofit base URL and returns an RxJava Observable of the
 * server's ApiResponse wrapper. With Retrofit's RxJava adapter the request is only sent when the
 * Observable is subscribed. Paged results come wrapped in Pagination, multi-item results in List,
 * and calls whose reply carries no typed data use Object.
 */
package app.invoice.api;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.invoice.data.model.command.CreateInvoiceBlueRequestCommand;
import com.calvera.invoice.data.model.command.CreatePrepareInvoiceBlueInfoCommand;
import com.calvera.invoice.data.model.command.CreateTitleInfoCommand;
import com.calvera.invoice.data.model.command.ModifyPrepareInvoiceBlueInfoCommand;
import com.calvera.invoice.data.model.command.ModifyTitleInfoCommand;
import com.calvera.invoice.data.model.command.PrepareInvoiceBlueIRequirednfoCommand;
import com.calvera.invoice.data.model.qo.BillingInfoQO;
import com.calvera.invoice.data.model.qo.InvoiceOrderClassifyQO;
import com.calvera.invoice.data.model.qo.InvoiceQO;
import com.calvera.invoice.data.model.qo.OrderQO;
import com.calvera.invoice.data.model.qo.PrepareInvoiceBlueInfoQO;
import com.calvera.invoice.data.model.qo.TitleInfoQO;
import com.calvera.invoice.data.model.vo.BillingInfo;
import com.calvera.invoice.data.model.vo.Invoice;
import com.calvera.invoice.data.model.vo.InvoiceBluePreparedInfo;
import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;
import com.calvera.invoice.data.model.vo.InvoiceRequiredInfo;
import com.calvera.invoice.data.model.vo.Order;
import com.calvera.invoice.data.model.vo.TitleConfig;
import com.calvera.invoice.data.model.vo.TitleInfo;


import java.util.List;

/**
 * Invoice模块网络访问接口的统一定义
 */

public interface InvoiceApi {
    /**
     * 查询单据
     * @param invoiceQO 单据查询对象
     * @return 分页的单据对象
     */
    @POST("invoice/query")
    Observable<ApiResponse<Pagination<Invoice>>> queryInvoices(@Body InvoiceQO invoiceQO);

    /**
     * 创建开票申请单
     * @param createInvoiceBlueRequestCommand   创建开票申请单对象
     * @return                                  空
     */
    @POST("invoice/blue_request")
    Observable<ApiResponse<Object>> createBlueRequest(@Body CreateInvoiceBlueRequestCommand createInvoiceBlueRequestCommand);

    /**
     * 查询单据
     * @param invoiceQO 单据查询对象
     * @return 单据对象
     */
    @POST("invoice/query")
    Observable<ApiResponse<Invoice>> queryInvoice(@Body InvoiceQO invoiceQO);

    /**
     * 查询订单分类项
     * @param invoiceOrderClassifyQO     订单分类查询对象
     * @return                      订单分类项列表
     */
    @POST("invoice/invoiceOrderClassify/query")
    Observable<ApiResponse<List<InvoiceOrderClassify>>> queryOrderClassify(@Body InvoiceOrderClassifyQO invoiceOrderClassifyQO);

    /**
     * 根据单据查询订单
     * @param orderQO   订单查询对象
     * @return          分页的订单
     */
    @POST("invoice/order/query_by_invoiceid")
    Observable<ApiResponse<Pagination<Order>>> queryOrdersByInvoiceId(@Body OrderQO orderQO);

    /**
     * 删除抬头信息
     */
    @POST("invoice/titleInfo/delete")
    Observable<ApiResponse<Object>> deleteTitleInfo(@Body ModifyTitleInfoCommand modifyTitleInfoCommand);

    /**
     * 查询抬头信息
     */
    @POST("invoice/titleInfo/query")
    Observable<ApiResponse<List<TitleInfo>>> queryTitleInfo(@Body TitleInfoQO titleInfoQO);

    /**
     * 查询开票地址
     */
    @POST("invoice/titleInfo/query_default_address")
    Observable<ApiResponse<TitleConfig>> queryDefaultAddress(@Body BaseCommand baseCommand);

    /**
     * Creates prepared blue-invoice information from the given command; the reply carries no typed
     * data.
     */
    @POST("invoice/prepare_invoice_blue_info/create")
    Observable<ApiResponse<Object>> createPrepareBlueInfo(@Body CreatePrepareInvoiceBlueInfoCommand createPrepareInvoiceBlueInfoCommand);

    /**
     * Updates previously prepared blue-invoice information, under the same path family as the
     * create call.
     */
    @POST("invoice/prepare_invoice_blue_info/update")
    Observable<ApiResponse<Object>> modifyPrepareBlueInfo(@Body ModifyPrepareInvoiceBlueInfoCommand modifyPrepareInvoiceBlueInfoCommand);

    /**
     * Fetches the prepared blue-invoice information matching the query object.
     */
    @POST("invoice/prepare_invoice_blue_info/query")
    Observable<ApiResponse<InvoiceBluePreparedInfo>> queryPrepareBlueInfo(@Body PrepareInvoiceBlueInfoQO prepareInvoiceBlueInfoQO);

    /**
     * Fetches the information needed to make out an invoice, posted as a command object rather
     * than a query object.
     */
    @POST("invoice/prepare_invoice_blue_info/query_makeOutInvoiceInfo")
    Observable<ApiResponse<InvoiceRequiredInfo>> queryMakeOutInvoiceInfo(@Body PrepareInvoiceBlueIRequirednfoCommand prepareInvoiceBlueIRequirednfoCommand);

    /**
     * Queries orders page by page; the by-invoice variant above posts the same OrderQO type to a
     * different path.
     */
    @POST("invoice/order/query")
    Observable<ApiResponse<Pagination<Order>>> queryOrders(@Body OrderQO orderQO);

    /**
     * Creates a title record and returns it as the server saved it.
     */
    @POST("invoice/titleInfo/create")
    Observable<ApiResponse<TitleInfo>> createTitleInfo(@Body CreateTitleInfoCommand createTitleInfoCommand);

    /**
     * Posts the billing query to the check-sum path; the outcome is carried by the ApiResponse
     * itself, with no typed payload.
     */
    @POST("invoice/check_sum")
    Observable<ApiResponse<Object>> checkSum(@Body BillingInfoQO billingInfoQO);

    /**
     * Takes the same BillingInfoQO type as checkSum but returns the matching billing records as a
     * list.
     */
    @POST("invoice/billingInfo/query")
    Observable<ApiResponse<List<BillingInfo>>> queryBillingInfo(@Body BillingInfoQO billingInfoQO);
}
