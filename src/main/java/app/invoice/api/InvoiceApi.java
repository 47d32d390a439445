package app.invoice.api;

import net.garrobex.ApiResponse;

import c.a.l;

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

import j.t.m;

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
    @m("invoice/query")
    l<ApiResponse<Pagination<Invoice>>> queryInvoices(@j.t.a_2 InvoiceQO invoiceQO);

    /**
     * 创建开票申请单
     * @param createInvoiceBlueRequestCommand   创建开票申请单对象
     * @return                                  空
     */
    @m("invoice/blue_request")
    l<ApiResponse<Object>> createBlueRequest(@j.t.a_2 CreateInvoiceBlueRequestCommand createInvoiceBlueRequestCommand);

    /**
     * 查询单据
     * @param invoiceQO 单据查询对象
     * @return 单据对象
     */
    @m("invoice/query")
    l<ApiResponse<Invoice>> queryInvoice(@j.t.a_2 InvoiceQO invoiceQO);

    /**
     * 查询订单分类项
     * @param invoiceOrderClassifyQO     订单分类查询对象
     * @return                      订单分类项列表
     */
    @m("invoice/invoiceOrderClassify/query")
    l<ApiResponse<List<InvoiceOrderClassify>>> queryOrderClassify(@j.t.a_2 InvoiceOrderClassifyQO invoiceOrderClassifyQO);

    /**
     * 根据单据查询订单
     * @param orderQO   订单查询对象
     * @return          分页的订单
     */
    @m("invoice/order/query_by_invoiceid")
    l<ApiResponse<Pagination<Order>>> queryOrdersByInvoiceId(@j.t.a_2 OrderQO orderQO);

    /**
     * 删除抬头信息
     */
    @m("invoice/titleInfo/delete")
    l<ApiResponse<Object>> deleteTitleInfo(@j.t.a_2 ModifyTitleInfoCommand modifyTitleInfoCommand);

    /**
     * 查询抬头信息
     */
    @m("invoice/titleInfo/query")
    l<ApiResponse<List<TitleInfo>>> queryTitleInfo(@j.t.a_2 TitleInfoQO titleInfoQO);

    /**
     * 查询开票地址
     */
    @m("invoice/titleInfo/query_default_address")
    l<ApiResponse<TitleConfig>> queryDefaultAddress(@j.t.a_2 BaseCommand baseCommand);

    /**
     * Creates the prepared blue invoice info; the response body carries no data.
     */
    @m("invoice/prepare_invoice_blue_info/create")
    l<ApiResponse<Object>> createPrepareBlueInfo(@j.t.a_2 CreatePrepareInvoiceBlueInfoCommand createPrepareInvoiceBlueInfoCommand);

    /**
     * Updates existing prepared blue invoice info; the response body carries no data.
     */
    @m("invoice/prepare_invoice_blue_info/update")
    l<ApiResponse<Object>> modifyPrepareBlueInfo(@j.t.a_2 ModifyPrepareInvoiceBlueInfoCommand modifyPrepareInvoiceBlueInfoCommand);

    /**
     * Fetches the prepared blue invoice info matching the query.
     */
    @m("invoice/prepare_invoice_blue_info/query")
    l<ApiResponse<InvoiceBluePreparedInfo>> queryPrepareBlueInfo(@j.t.a_2 PrepareInvoiceBlueInfoQO prepareInvoiceBlueInfoQO);

    /**
     * Fetches the information required to make out an invoice for the given command.
     */
    @m("invoice/prepare_invoice_blue_info/query_makeOutInvoiceInfo")
    l<ApiResponse<InvoiceRequiredInfo>> queryMakeOutInvoiceInfo(@j.t.a_2 PrepareInvoiceBlueIRequirednfoCommand prepareInvoiceBlueIRequirednfoCommand);

    /**
     * Queries orders by general criteria and returns them paged, unlike the lookup by invoice id.
     */
    @m("invoice/order/query")
    l<ApiResponse<Pagination<Order>>> queryOrders(@j.t.a_2 OrderQO orderQO);

    /**
     * Creates a title record and returns it as stored by the server.
     */
    @m("invoice/titleInfo/create")
    l<ApiResponse<TitleInfo>> createTitleInfo(@j.t.a_2 CreateTitleInfoCommand createTitleInfoCommand);

    /**
     * Posts billing query data for a sum check; success or failure comes only through the response
     * wrapper.
     */
    @m("invoice/check_sum")
    l<ApiResponse<Object>> checkSum(@j.t.a_2 BillingInfoQO billingInfoQO);

    /**
     * Returns every matching billing record as a plain list, without paging.
     */
    @m("invoice/billingInfo/query")
    l<ApiResponse<List<BillingInfo>>> queryBillingInfo(@j.t.a_2 BillingInfoQO billingInfoQO);
}
