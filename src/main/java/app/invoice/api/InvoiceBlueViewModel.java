/*
 * Keeps the state of an invoice-issuing screen in LiveData fields and sends the matching queries
 * and commands to InvoiceApi through loadResource. The state covers the pre-filled info, the
 * required info, the title, the order classify, the billing item, the chosen orders and their
 * total. The constructor wires MediatorLiveData sources so that a loaded list supplies a default
 * selection, and a classify change swaps the billing list using a per-classify cache. Required or
 * pre-filled info overwrites the current selections. setModuleOrder starts a chain: the pre-filled
 * info loads, and its success triggers loadRequiredInfo. Several getters load data lazily when
 * their value is null, and onStart clears everything for reuse.
 */
package app.invoice.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开票相关接口使用
 */
public class InvoiceBlueViewModel extends BaseRepository {

    /**
     * Pre-filled info for the current module order. The source observer on selectedOrderClassify
     * turns it into the classify, billing item, title, address and remark.
     */
    public MutableLiveData<ApiResponse2<InvoiceBluePreparedInfo>> preparedBlueInfo = new MutableLiveData<>();

    /**
     * Filled by loadRequiredInfo. Its billing item and classify ids are the ones
     * createPreparedInvoiceBlue sends.
     */
    public MutableLiveData<ApiResponse2<InvoiceRequiredInfo>> requiredInfo = new MutableLiveData<>();

    /**
     * Sent by createInvoiceBlue only when non-empty, but sent as-is, even null, by
     * modifyPreparedInvoice and createPreparedInvoiceBlue.
     */
    public MutableLiveData<String> addressEmail = new MutableLiveData<>();

    public MutableLiveData<String> customRemark = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<List<TitleInfo>>> titleInfoList = new MutableLiveData<>();
    /**
     * Billing lists keyed by classify id. Written each time billingInfoList receives successful
     * data, and read on a classify change and in loadBillingInfoList, so revisiting a classify
     * skips the query.
     */
    public Map<String, List<BillingInfo>> billingInfoCache = new HashMap<>();
    /**
     * Defaults to the first loaded title while nothing is selected. It can also be replaced by
     * pre-filled info or by setSelectedTitle.
     */
    public MediatorLiveData<TitleInfo> selectedTitle = new MediatorLiveData<>();
    public MutableLiveData<ApiResponse2<List<InvoiceOrderClassify>>> orderClassifyList = new MutableLiveData<>();
    /**
     * Wrapped in ApiResponse2 so it also carries the loading or failed status of whichever source
     * last posted. Its sources are orderClassifyList, requiredInfo and preparedBlueInfo, plus
     * setSelectedOrderClassify.
     */
    public MediatorLiveData<ApiResponse2<InvoiceOrderClassify>> selectedOrderClassify = new MediatorLiveData<>();
    public MutableLiveData<ApiResponse2<List<BillingInfo>>> billingInfoList = new MutableLiveData<>();
    public MediatorLiveData<BillingInfo> selectedBillingInfo = new MediatorLiveData<>();
    /**
     * Written only by setOrders.
     */
    public MutableLiveData<List<String>> orderIdList = new MutableLiveData<>();
    public MutableLiveData<Double> totalAmount = new MutableLiveData<>();

    public InvoiceApi invoiceService;
    public MutableLiveData<ApiResponse2<TitleConfig>> titleConfig = new MutableLiveData<>();

    public InvoiceBlueViewModel(AppCore appCore) {
        super(appCore);
        //使用请求列表数据直接赋值
        invoiceService = createService(InvoiceApi.class);

        // Posts the first title only if no title is selected yet and the response succeeded with a
        // non-empty list. For example, a list [A, B] with nothing selected selects A.
        selectedTitle.addSource(titleInfoList, new Observer<ApiResponse2<List<TitleInfo>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<TitleInfo>> response) {
                if (response != null) {
                    if (selectedTitle.getValue() == null && response.isSucceed() && response.getData() != null && !response.getData().isEmpty()) {
                        selectedTitle.postValue(response.getData().get(0));
                    }
                }
            }
        });

        // Any change to the classify list first clears the chosen order ids, because orders belong
        // to one classify. The first classify becomes the default only while none is selected; it
        // is wrapped with convert so it keeps the list response's status.
        selectedOrderClassify.addSource(orderClassifyList, new Observer<ApiResponse2<List<InvoiceOrderClassify>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<InvoiceOrderClassify>> response) {
                //选中分类的更新,需要重置订单id列表
                setOrders(null);
                if (response != null) {
                    if (selectedOrderClassify.getValue() == null && response.isSucceed() && response.getData() != null && !response.getData().isEmpty()) {
                        selectedOrderClassify.postValue(ApiResponse2.convert(response, response.getData().get(0)));
                    }
                }
            }
        });
        //选中的计费项随着选中的分类改变之后进行改变,查询是异步的
        selectedBillingInfo.addSource(selectedOrderClassify, new Observer<ApiResponse2<InvoiceOrderClassify>>() {
            // Loading responses are ignored. On success the cache is checked for the new classify
            // id. On a miss, billingInfoList is set to null, which is exactly the state in which
            // loadBillingInfoList sends a fresh query. On failure, the failure status is copied
            // into billingInfoList with no data.
            @Override
            public void onChanged(@Nullable ApiResponse2<InvoiceOrderClassify> response) {
                if (response != null && !response.isLoading()) {
                    if (response.isSucceed() && response.getData() != null) {
                        List<BillingInfo> result = billingInfoCache.get(response.getData().getId());
                        if (result != null && !result.isEmpty()) {
                            billingInfoList.setValue(ApiResponse2.success(result));
                        } else {
                            billingInfoList.setValue(null);
                        }
                    } else {
                        //失败的状态,数据都不存在了
                        billingInfoList.setValue(ApiResponse2.convert(response, null));
                    }
                }
            }
        });
        //分类类型的改变,引起计费项改变
        selectedBillingInfo.addSource(billingInfoList, new Observer<ApiResponse2<List<BillingInfo>>>() {
            // Because setValue at the cache-hit branch also lands here, a cached list is put back
            // under the same key. This branch relies on selectedOrderClassify holding data
            // whenever a successful list arrives.
            @Override
            public void onChanged(@Nullable ApiResponse2<List<BillingInfo>> response) {
                if (response != null && !response.isLoading()) {
                    if (response.isSucceed() && response.getData() != null) {
                        billingInfoCache.put(selectedOrderClassify.getValue().getData().getId(), response.getData());
                        // An existing choice is kept, so the first item becomes the default only
                        // on a first load.
                        if (selectedBillingInfo.getValue() == null && !response.getData().isEmpty()) {
                            //初始化默认
                            selectedBillingInfo.postValue(response.getData().get(0));
                        }
                    } else {
                        // A failed or empty-data list clears the billing selection.
                        selectedBillingInfo.postValue(null);
                    }
                }
            }
        });
        //如果是必填信息有返回,更新计费项
        selectedOrderClassify.addSource(requiredInfo, new Observer<ApiResponse2<InvoiceRequiredInfo>>() {
            // Builds a BillingInfo and a classify carrying only ids and names from the required
            // info. The classify response is posted every time, even while loading, so screens see
            // the loading state. The billing item is posted only once loading ends, and it is null
            // on failure.
            @Override
            public void onChanged(@Nullable ApiResponse2<InvoiceRequiredInfo> response) {
                if (response != null) {
                    InvoiceOrderClassify classify = null;
                    BillingInfo billingInfo = null;
                    if (response.isSucceed() && response.getData() != null) {
                        InvoiceRequiredInfo info = response.getData();
                        billingInfo = new BillingInfo();
                        billingInfo.setId(info.getBillingInfoId());
                        billingInfo.setXmmcRequest(info.getBillingInfoXmmcRequest());

                        classify = new InvoiceOrderClassify();
                        classify.setId(info.getInvoiceOrderClassifyId());
                        classify.setName(info.getInvoiceOrderClassifyName());
                    }
                    if (!response.isLoading()) {
                        selectedBillingInfo.postValue(billingInfo);
                    }
                    selectedOrderClassify.postValue(ApiResponse2.convert(response, classify));
                }
            }
        });
        //通过开票待审核的预选数据,设置计费项和分类的默认选中值预填充
        selectedOrderClassify.addSource(preparedBlueInfo, new Observer<ApiResponse2<InvoiceBluePreparedInfo>>() {
            // Pre-fill objects are built only when the data has a non-null id, which marks a saved
            // record. The classify is built only if its own id is present. Once loading ends, all
            // five values are posted, so a response with no saved record clears any earlier
            // selections, address and remark.
            @Override
            public void onChanged(@Nullable ApiResponse2<InvoiceBluePreparedInfo> response) {
                if (response != null) {
                    InvoiceOrderClassify classify = null;
                    BillingInfo billingInfo = null;
                    TitleInfo title = null;
                    String addressText = null;
                    String remarkText = null;
                    if (response.isSucceed() && response.getData() != null) {
                        if (response.getData().getId() != null) {
                            InvoiceBluePreparedInfo prepare = response.getData();
                            if (prepare.getInvoiceOrderClassifyId() != null) {
                                classify = new InvoiceOrderClassify();
                                classify.setId(prepare.getInvoiceOrderClassifyId());
                            }
                            addressText = prepare.getAddressEmail();
                            remarkText = prepare.getZdybz();
                            billingInfo = new BillingInfo();
                            billingInfo.setId(prepare.getBillingInfoId());
                            billingInfo.setXmmcRequest(prepare.getBillingInfoXmmcRequest());
                            title = new TitleInfo();
                            title.setId(prepare.getTitleInfoId());
                            title.setGmfMcRequest(prepare.getGmfMcRequest());
                            title.setGmfNsrsbhRequest(prepare.getGmfNsrsbhRequest());
                        }
                    }
                    //成功是需要进行下一步的操作,发起请求,查询新的必填信息对象
                    if (response.isSucceed()) {
                        // Runs on every successful response, even one without a saved record, so
                        // required info is always fetched after the pre-fill check.
                        loadRequiredInfo();
                    }
                    //加载完成后才更新预填充信息
                    if (!response.isLoading()) {
                        selectedBillingInfo.postValue(billingInfo);
                        selectedTitle.postValue(title);
                        addressEmail.postValue(addressText);
                        customRemark.postValue(remarkText);
                    }
                    selectedOrderClassify.postValue(ApiResponse2.convert(response, classify));
                }
            }
        });
    }

    /**
     * Null or empty input posts a null id list and returns early, leaving totalAmount as it was.
     * Otherwise ids are collected in order and amounts summed: orders with amounts 12.5 and 7.5
     * give ids [a, b] and a total of 20.0. Both values are posted, so observers see them only
     * after the main thread runs.
     */
    public void setOrders(List<Order> orders) {
        if (orders == null || orders.isEmpty()) {
            orderIdList.postValue(null);
            return;
        }
        List<String> data = new ArrayList<>();
        double totalAmount = 0L;
        for (Order item : orders) {
            data.add(item.getId());
            totalAmount = totalAmount + item.getAmount();
        }
        this.totalAmount.postValue(totalAmount);
        orderIdList.postValue(data);
    }

    /**
     * 业务相关订单
     */
    public String moduleOrderId;
    public String orderType;

    /**
     * 设置业务订单信息
     */
    public void setModuleOrder(String orderId, String orderType) {
        // Both fields must be set before the load below, because loadPreparedBlueInfo reads them
        // to build its query.
        this.moduleOrderId = orderId;
        this.orderType = orderType;
        loadPreparedBlueInfo();
    }

    /**
     * 设置选中的抬头
     */
    public void setSelectedTitle(TitleInfo info) {
        selectedTitle.postValue(info);
    }

    /**
     * 设置选中的计费项
     */
    public void setSelectedBillingInfo(BillingInfo info) {
        selectedBillingInfo.postValue(info);
    }

    /**
     * 查询计费项
     */
    public void loadBillingInfos(String classifyId, List<String> orderIds) {
        // Asks for the billing items of one classify, limited to the given order ids, as a list
        // result. The reply feeds the observer chain above, which fills the cache and the default
        // selection.
        BillingInfoQO qo = new BillingInfoQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setInvoiceOrderClassifyId(classifyId);
        qo.setOrderIdList(orderIds);
        loadResource(billingInfoList, invoiceService.queryBillingInfo(qo));
    }

    /**
     * 开票请求发起
     */
    public void createInvoiceBlue(MutableLiveData<ApiResponse2<Object>> responseLiveData) {
        // Reads the current selections directly. A classify with data, a selected title and a
        // selected billing item must all exist before this is called.
        String classifyId = selectedOrderClassify.getValue().getData().getId();
        List<String> orderIds = orderIdList.getValue();
        TitleInfo title = getSelectedTitle().getValue();
        String titleId = title.getId();
        String billingInfoId = getSelectedBillingInfo().getValue().getId();
        CreateInvoiceBlueRequestCommand command = new CreateInvoiceBlueRequestCommand();
        command.setInvoiceOrderClassifyId(classifyId);
        command.setTitleInfoId(titleId);
        command.setOrderIdList(orderIds);
        command.setBillingInfoId(billingInfoId);
        // TextUtils.isEmpty treats null and "" alike, so blank address or remark values are left
        // off the command.
        if (!TextUtils.isEmpty(addressEmail.getValue())) {
            command.setAddressEmail(addressEmail.getValue());
        }
        if (!TextUtils.isEmpty(customRemark.getValue())) {
            command.setZdybz(customRemark.getValue());
        }
        loadResource(responseLiveData, invoiceService.createBlueRequest(command));
    }

    /**
     * 查询订单
     */
    public void loadOrdersByClassify(MutableLiveData<ApiResponse2<Pagination<Order>>> responseLiveData, int pageNo, String classifyId) {
        // The page size is fixed at 10, and pageNo is passed through unchanged.
        OrderQO qo = new OrderQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        qo.setInvoiceOrderClassifyId(classifyId);
        loadResource(responseLiveData, invoiceService.queryOrders(qo));
    }

    public void setSelectedOrderClassify(InvoiceOrderClassify classify) {
        // Wrapped as a success, so the classify observer swaps billingInfoList to the cached list
        // for this classify, or to null.
        selectedOrderClassify.postValue(ApiResponse2.success(classify));
    }

    /**
     * 查询是否有可计费项
     */
    public void loadBillingInfosByClassify(MutableLiveData<ApiResponse2<Object>> liveData, String classifyId) {
        // Only the classify id is set; unlike loadBillingInfos, no result type is given. The
        // request goes to checkSum.
        BillingInfoQO qo = new BillingInfoQO();
        qo.setInvoiceOrderClassifyId(classifyId);
        loadResource(liveData, invoiceService.checkSum(qo));
    }

    public void createTitleInfo(MutableLiveData<ApiResponse2<TitleInfo>> liveData, String gmfMc, String gmfNsrsbh) {
        CreateTitleInfoCommand command = new CreateTitleInfoCommand();
        command.setGmfMcRequest(gmfMc);
        command.setGmfNsrsbhRequest(gmfNsrsbh);
        loadResource(liveData, invoiceService.createTitleInfo(command));
    }

    public void loadInvoices(MutableLiveData<ApiResponse2<Pagination<Invoice>>> liveData, int pageNo) {
        // The page size is fixed at 10, with no filter beyond the page.
        InvoiceQO qo = new InvoiceQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        loadResource(liveData, invoiceService.queryInvoices(qo));
    }

    public void loadInvoice(String invoiceId, MutableLiveData<ApiResponse2<Invoice>> liveData) {
        InvoiceQO qo = new InvoiceQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(invoiceId);
        loadResource(liveData, invoiceService.queryInvoice(qo));
    }

    public void loadOrdersByInvoice(MutableLiveData<ApiResponse2<Pagination<Order>>> liveData, int pageNo, String invoiceId) {
        OrderQO qo = new OrderQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        qo.setInvoiceId(invoiceId);
        loadResource(liveData, invoiceService.queryOrdersByInvoiceId(qo));
    }

    /**
     * 修改抬头信息
     */
    public void modifyTitleInfo(MutableLiveData<ApiResponse2<Object>> liveData, String id) {
        // Sends a command holding only the id, through invoiceService.deleteTitleInfo.
        ModifyTitleInfoCommand command = new ModifyTitleInfoCommand();
        command.setId(id);
        loadResource(liveData, invoiceService.deleteTitleInfo(command));
    }

    /**
     * 待开票预填写信息
     */
    public void modifyPreparedInvoice(MutableLiveData<ApiResponse2<Object>> liveData, String id) {
        // Needs a selected title. The address and remark go as they are, null included.
        ModifyPrepareInvoiceBlueInfoCommand command = new ModifyPrepareInvoiceBlueInfoCommand();
        command.setId(id);
        command.setTitleInfoId(getSelectedTitle().getValue().getId());
        command.setAddressEmail(getAddressEmail().getValue());
        command.setZdybz(getCustomRemark().getValue());
        loadResource(liveData, invoiceService.modifyPrepareBlueInfo(command));
    }

    public void createPreparedInvoiceBlue(MutableLiveData<ApiResponse2<Object>> responseLiveData) {
        // The billing item and classify come from requiredInfo, not from the user's selections, so
        // a successful requiredInfo with data must already be loaded. moduleOrderId and orderType
        // come from setModuleOrder.
        String billingInfoId = getRequiredInfo().getValue().getData().getBillingInfoId();
        String classifyId = getRequiredInfo().getValue().getData().getInvoiceOrderClassifyId();
        CreatePrepareInvoiceBlueInfoCommand command = new CreatePrepareInvoiceBlueInfoCommand();
        command.setModuleOrderId(moduleOrderId);
        command.setOrderType(orderType);
        command.setAddressEmail(addressEmail.getValue());
        command.setZdybz(customRemark.getValue());
        command.setBillingInfoId(billingInfoId);
        command.setInvoiceOrderClassifyId(classifyId);
        command.setTitleInfoId(getSelectedTitle().getValue().getId());
        loadResource(responseLiveData, invoiceService.createPrepareBlueInfo(command));
    }

    /**
     * Resets all state so the repository can be reused for a new order. setValue applies these
     * values straight away on the main thread, so the next getter reloads.
     */
    @Override
    public void onStart() {
        // Null values pass through every source observer above as no-ops, since each returns early
        // on a null response.
        preparedBlueInfo.setValue(null);
        requiredInfo.setValue(null);
        moduleOrderId = null;
        orderType = null;
        addressEmail.setValue(null);
        customRemark.setValue(null);
        titleInfoList.setValue(null);
        selectedTitle.setValue(null);
        // Cleared together with the lists, so billing items cached for an earlier order are not
        // reused.
        billingInfoCache.clear();
        billingInfoList.setValue(null);
        selectedBillingInfo.setValue(null);
        orderClassifyList.setValue(null);
        selectedOrderClassify.setValue(null);
        orderIdList.setValue(null);
        totalAmount.setValue(null);
        titleConfig.setValue(null);
    }

    @Override
    public void onStop() {

    }

    public MutableLiveData<ApiResponse2<InvoiceBluePreparedInfo>> getPreparedBlueInfo() {
        return preparedBlueInfo;
    }

    /**
     * 加载开票待确认的预填写信息
     */
    public void loadPreparedBlueInfo() {
        // Fetches a single record for the module order set by setModuleOrder.
        PrepareInvoiceBlueInfoQO qo = new PrepareInvoiceBlueInfoQO();
        qo.setModuleOrderId(moduleOrderId);
        qo.setOrderType(orderType);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(preparedBlueInfo, invoiceService.queryPrepareBlueInfo(qo));
    }

    public MutableLiveData<String> getCustomRemark() {
        return customRemark;
    }

    public MutableLiveData<ApiResponse2<InvoiceRequiredInfo>> getRequiredInfo() {
        return requiredInfo;
    }

    //加载必填信息
    public final void loadRequiredInfo() {
        // Called from the preparedBlueInfo observer after a successful load. It can also be called
        // directly once the module order is set.
        PrepareInvoiceBlueIRequirednfoCommand command = new PrepareInvoiceBlueIRequirednfoCommand();
        command.setModuleOrderId(moduleOrderId);
        command.setOrderType(orderType);
        loadResource(requiredInfo, invoiceService.queryMakeOutInvoiceInfo(command));
    }

    public MutableLiveData<BillingInfo> getSelectedBillingInfo() {
        return selectedBillingInfo;
    }

    public MutableLiveData<ApiResponse2<InvoiceOrderClassify>> getSelectedOrderClassify() {
        // Reloads the classify list whenever nothing is selected, even if the list is already
        // loaded. The list observer then selects the first entry.
        if (selectedOrderClassify.getValue() == null) {
            loadOrderClassifyList();
        }
        return selectedOrderClassify;
    }

    public MutableLiveData<TitleInfo> getSelectedTitle() {
        return selectedTitle;
    }

    public MutableLiveData<ApiResponse2<List<TitleInfo>>> getTitleInfoList() {
        // Loads only while the value is null, so a failed response stays in place until
        // loadTitleInfoList is called again.
        if (titleInfoList.getValue() == null) {
            loadTitleInfoList();
        }
        return titleInfoList;
    }

    public LiveData<ApiResponse2<TitleConfig>> getTitleConfig() {
        // Loads when the value is null, or when it has failed and is not loading. For example,
        // null triggers a load, a failed response triggers a reload, and a success or a load in
        // progress does not.
        if ((titleConfig.getValue() == null || titleConfig.getValue().isFailed())
                && (titleConfig.getValue() == null || !titleConfig.getValue().isLoading())) {
            loadResource(titleConfig, invoiceService.queryDefaultAddress(new BaseCommand()));
        }
        return titleConfig;
    }

    public void loadTitleInfoList() {
        TitleInfoQO qo = new TitleInfoQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        loadResource(titleInfoList, invoiceService.queryTitleInfo(qo));
    }

    public MutableLiveData<String> getAddressEmail() {
        return addressEmail;
    }

    public LiveData<ApiResponse2<List<BillingInfo>>> loadBillingInfoList() {
        // Needs a selected classify with data. Nothing happens while billingInfoList already holds
        // a value. Otherwise a cached list is posted as a success, or, when there is no cache
        // entry or it is empty, a query is sent for the current classify and order ids.
        String classifyId = selectedOrderClassify.getValue().getData().getId();
        List<String> orderIds = orderIdList.getValue();
        if (billingInfoList.getValue() == null) {
            List<BillingInfo> result = billingInfoCache.get(classifyId);
            if (result != null && !result.isEmpty()) {
                billingInfoList.postValue(ApiResponse2.success(result));
            } else {
                loadBillingInfos(classifyId, orderIds);
            }
        }
        return billingInfoList;
    }

    public MutableLiveData<ApiResponse2<List<InvoiceOrderClassify>>> getOrderClassifyList() {
        // Loads only while the value is null.
        if (orderClassifyList.getValue() == null) {
            loadOrderClassifyList();
        }
        return orderClassifyList;
    }

    /**
     * Each reply passes through the classify source observer, which clears the chosen orders.
     */
    public void loadOrderClassifyList() {
        InvoiceOrderClassifyQO qo = new InvoiceOrderClassifyQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        loadResource(orderClassifyList, invoiceService.queryOrderClassify(qo));
    }

    public MutableLiveData<List<String>> getOrderIdList() {
        return orderIdList;
    }

    public MutableLiveData<Double> getTotalAmount() {
        return totalAmount;
    }

}
