/*
 * Shows one lesson's detail and its video items. initViews builds the repository, the adapter and
 * one OrderActionHandler, which is both the binding's handler and the adapter's item listener.
 * loadData queries with the id stored by handleIntent, keeps the returned view model in viewModel,
 * binds it and gives its items to the adapter. Tapping an item either plays it, depending on its
 * status, or offers to buy the lesson. A confirmed order is created through the repository and
 * paid with request code 18, and returning with that code reloads the detail.
 */
package com.calvera.dorlanor.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.bind.OrderViewModel;
import app.pay.util.PayUtils;
import app.ui.popup3.OrderPopupWindow;
import dorlanor.data.repository.DorlanorRepository;
import dorlanor.ui.callback.DismissDialogClickListener;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.activity.adapter.PersonLessonDetailAdapter;
import com.calvera.dorlanor.databinding.PublicLessonActivityDetailBinding;
import com.calvera.dorlanor.vm.detail.PublicLessonDetailVm;
import com.calvera.dorlanor.vm.detail.PublicLessonItemVm;

/**
 * 公需课——详情：课程介绍与视频列表。extra "id" 为课程id。
 */
public class DorlanorDetailActivity extends BaseBindToolbarActivity {

    public PublicLessonActivityDetailBinding detailBinding;
    public DorlanorRepository repository;
    public PersonLessonDetailAdapter adapter;
    public OrderActionHandler actionHandler;
    public PublicLessonDetailVm viewModel;
    /**
     * Comes from the "id" extra; used both for the detail query and as the order code.
     */
    public String lessonId;

    @Override
    public void initViews() {
        repository = new DorlanorRepository();
        adapter = new PersonLessonDetailAdapter();
        actionHandler = new OrderActionHandler();
        detailBinding = (PublicLessonActivityDetailBinding) inflateLayout(R.layout.public_lesson_activity_detail);
        detailBinding.setHandler(actionHandler);
        adapter.setItemListener(actionHandler);
        detailBinding.detailRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailBinding.detailRecycler.setAdapter(adapter);
    }

    @Override
    public void handleIntent(Intent intent) {
        lessonId = intent.getStringExtra("id");
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(getString(R.string.public_lesson_detail_title));
        return vm;
    }

    @Override
    public void loadData() {
        // Each call subscribes again, so a reload replaces the bound view model and the adapter's
        // items.
        repository.getLessonDetail(lessonId).subscribe(new BaseDataObserver<PublicLessonDetailVm>() {
            @Override
            public void onNext(PublicLessonDetailVm detailVm) {
                // Kept for the handler, which reads title, price, study count and cover from it.
                viewModel = detailVm;
                detailBinding.setVm(detailVm);
                adapter.setData(detailVm.items);
            }

            @Override
            public void onDataError(DataException e) {
                showToast(e.getMsg());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from paying: the videos may be open now
        if (requestCode == 18) {
            // Matches the code passed to startPay in onOrderConfirmed; the reload runs for any
            // result code, not only success.
            loadData();
        }
    }

    /**
     * Plays an open video; a locked one offers to buy the lesson.
     */
    public class OrderActionHandler implements PublicLessonDetailVm.DetailCallback, PublicLessonItemVm.ItemActions,
            OrderPopupWindow.OrderCallback {

        @Override
        public void isShowMoreAction() {
            // Flips the expand state, so false becomes true; does nothing before the detail has
            // loaded.
            if (viewModel != null) {
                viewModel.moreToggle.set(!viewModel.moreToggle.get());
            }
        }

        @Override
        public void onCoverClick(PublicLessonItemVm item) {
            // Status 2 plays through startPlayFinished and status 1 through startPlay; any other
            // status is treated as locked.
            if (item.status.get() == 2) {
                DorlanorPlayActivity.startPlayFinished(getContext(), item.resourceId, lessonId, item.mediaId,
                        item.title.get(), item.mediaUrl, viewModel.title.get());
            } else if (item.status.get() == 1) {
                DorlanorPlayActivity.startPlay(getContext(), item.resourceId, lessonId, item.mediaId,
                        item.title.get(), item.mediaUrl, viewModel.title.get());
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.public_lesson_detail_locked)
                        .setPositiveButton(R.string.public_lesson_detail_buy, (dialog, which) -> {
                            // The order popup is filled from the lesson, with the lesson id as
                            // order code; this handler is the popup's callback.
                            OrderViewModel order = new OrderViewModel();
                            order.code = lessonId;
                            order.subject.set(viewModel.title.get());
                            order.price.set(viewModel.price);
                            order.count.set(viewModel.studyCount);
                            order.remark.set(viewModel.cover.get());
                            new OrderPopupWindow(DorlanorDetailActivity.this, order, this).showOrderWindow();
                        })
                        .setNegativeButton(R.string.public_lesson_detail_cancel, new DismissDialogClickListener(this))
                        .create().show();
            }
        }

        @Override
        public void onOrderConfirmed(OrderViewModel order) {
            // Only the order's code is sent. The repository returns the business order, which
            // PayUtils then pays.
            repository.createLearningOrder(new BaseDataObserver<SingleBusinessOrderDTO>() {
                @Override
                public void onNext(SingleBusinessOrderDTO orderDTO) {
                    PayUtils.startPay(DorlanorDetailActivity.this, orderDTO, 18);
                }

                @Override
                public void onDataError(DataException e) {
                    showToast(e.getMsg());
                }
            }, order.code);
        }
    }
}
