/*
 * Sends the paper-check requests and applies their results to view models on the main thread.
 * loadBeforeUpload fetches upload info and copies its title, ids and URL into the main view model.
 * loadOrderList posts the current page number and size, then turns the parsed order page into a
 * page of item view models. It then replaces or extends the item list and updates the paging
 * state. Both requests only toast on error, except that the list request also re-emits hasMore.
 */
package app.paper.request;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.model.Page;
import com.calvera.paper.model.qo.PaperCheckListQO;
import com.calvera.paper.model.vo.PaperDuplicateCheckOrder;
import com.calvera.paper.model.vo.UploadVO;
import com.calvera.paper.vm.FragmentPaperCheckMainVM;
import com.calvera.paper.vm.FragmentPaperCheckResultListVM;

import app.core.rx.util.StringUtils;
import app.util.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import app.paper.check.model.PaperCheckResultItemVM;

import java.util.List;

/**
 * description ： 检测加载业务逻辑
 */
public class PaperCheckLoader {

    public static void loadBeforeUpload(FragmentPaperCheckMainVM vm, boolean toast) {
        // UploadResultParser turns the payload into an UploadVO, and observeOn moves onNext to the
        // main thread that paperTitle.setValue needs.
        StringUtils.request("/paper/before_upload")
                .map(new UploadResultParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver() {
                    @Override
                    public void onDataError(DataException dataException) {
                        ToastUtil.showToast(BaseApplicationLib.getInstance(), dataException.getMessage(), 1);
                    }

                    @Override
                    public void onNext(Object data) {
                        UploadVO uploadVO = (UploadVO) data;
                        // paperTitle is live data, but paperId, paperUrl and orderId are plain
                        // fields that notify no one, so later code must read them directly.
                        vm.paperTitle.setValue(uploadVO.getPaperTitle());
                        vm.paperId = uploadVO.getPaperId();
                        vm.paperUrl = uploadVO.getUrl();
                        vm.orderId = uploadVO.getOrderId();
                        // The success toast is shown only after all four values have been applied.
                        if (toast) {
                            ToastUtil.showToast(BaseApplicationLib.getInstance(), "刷新成功", 1);
                        }
                    }
                });
    }

    public static void loadOrderList(FragmentPaperCheckResultListVM vm) {
        // pageIndex holds the index that the previous response returned; here it is narrowed to
        // int for the query.
        long pageNo = vm.pageIndex;
        int pageSize = vm.pageSize;
        BaseQO qo = new PaperCheckListQO();
        qo.setPageNo(Long.valueOf(pageNo).intValue());
        qo.setPageSize(pageSize);
        PostEngine.getNetPOSTResultObservable("/paper/order_list", qo)
                .map(new PaperCheckOrderPageParser())
                .map(new Function() {
                    @Override
                    public Object apply(Object data) throws Exception {
                        Page<PaperDuplicateCheckOrder> paperDuplicateCheckOrderPage = (Page<PaperDuplicateCheckOrder>) data;
                        // Page metadata is copied unchanged; only the order list is converted into
                        // item view models.
                        Page<PaperCheckResultItemVM> retPage = new Page<>(paperDuplicateCheckOrderPage.getIndex(), paperDuplicateCheckOrderPage.getNext(), paperDuplicateCheckOrderPage.isFirst(), paperDuplicateCheckOrderPage.isHasMore());
                        List<PaperDuplicateCheckOrder> list = paperDuplicateCheckOrderPage.getList();
                        boolean first = retPage.isFirst();
                        ObservableArrayList<PaperCheckResultItemVM> tempList = new ObservableArrayList<>();
                        // A null or empty order list yields a page with an empty item list.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                PaperDuplicateCheckOrder order = list.get(i);
                                PaperCheckResultItemVM retViewModel = new PaperCheckResultItemVM();
                                retViewModel.orderId = order.getId();
                                retViewModel.status.set(order.getCheckStatusAppStr());
                                retViewModel.submitTime.set(order.getCreateDate());
                                retViewModel.title.set(order.getPaperInfo().getTitle());
                                tempList.add(retViewModel);
                            }
                            // Only the first item of the first page is flagged as checking; items
                            // on later pages keep their default.
                            if (first) {
                                tempList.get(0).checking.set(true);
                            }
                        }
                        retPage.setList(tempList);
                        return retPage;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver() {
                    @Override
                    public void onDataError(DataException dataException) {
                        ToastUtil.showToast(BaseApplicationLib.getInstance(), dataException.getMessage(), 1);
                        // Setting hasMore to its own value sends it to observers again, so they
                        // can react to the failed load while paging state stays unchanged.
                        vm.hasMore.setValue(vm.hasMore.getValue());
                    }

                    @Override
                    public void onNext(Object data) {
                        Page<PaperCheckResultItemVM> page = (Page<PaperCheckResultItemVM>) data;
                        // A first page replaces items with a fresh list. Later pages are appended
                        // to the existing list, or dropped if items has no value yet.
                        if (page.isFirst()) {
                            ObservableArrayList<PaperCheckResultItemVM> list = new ObservableArrayList<>();
                            list.addAll(page.getList());
                            ((MutableLiveData) vm.items).setValue(list);
                        } else if (vm.items.getValue() != null) {
                            vm.items.getValue().addAll(page.getList());
                        }
                        // Example: a response with index 2 and hasMore true leaves pageIndex at 2,
                        // and hasMore true allows another request.
                        vm.pageIndex = page.getIndex();
                        vm.hasMore.setValue(page.isHasMore());
                    }
                });
    }
}
