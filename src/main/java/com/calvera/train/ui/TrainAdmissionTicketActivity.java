/*
 * Shows the applicant's admission ticket and lets the user save it to the gallery. initViews
 * builds the view model, presenter, binding and a TrainRepository. loadData then asks the
 * repository for the ticket, and TicketDataObserver copies the returned id and title pair into the
 * view model. The share action downloads the file named by the view model's ticketTitle, and
 * SaveImageObserver asks the media scanner to index the saved file before confirming with a toast.
 */
package com.calvera.train.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Pair;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import com.calvera.train.databinding.TrainActivityAdmissionTicketBinding;
import com.calvera.train.ui.vm.TrainAdmissionTicketVm;

import java.io.File;

import train.data.TrainRepository;

/**
 * 准考证查看
 */

public class TrainAdmissionTicketActivity extends BaseBindToolbarActivity {

    public TrainAdmissionTicketVm viewModel;

    public TrainActivityAdmissionTicketBinding binding;

    public TicketActionListener actionListener;

    /**
     * Created in initViews, so both loadData and the share action depend on initViews having run
     * first.
     */
    public TrainRepository request;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrainAdmissionTicketActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        viewModel = new TrainAdmissionTicketVm();
        actionListener = new TicketActionListener();
        binding = (TrainActivityAdmissionTicketBinding) inflateLayout(R.layout.train_activity_admission_ticket);
        binding.setViewModel(viewModel);
        binding.setPresenter(actionListener);

        // 请求处理
        request = new TrainRepository();
    }

    @Override
    public void loadData() {
        // The result arrives in TicketDataObserver, which is the only place ticketId and
        // ticketTitle are filled.
        request.loadTicketImage(new TicketDataObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("准考证");
        return toolbarVm;
    }

    public class TicketActionListener implements TrainAdmissionTicketVm.TicketListener {

        /** Saves the ticket image. */
        @Override
        public void share() {
            // Passes whatever ticketTitle holds at tap time. If the ticket has not loaded yet,
            // this is the view model's initial value rather than the repository's second pair
            // element.
            request.downloadFile(getContext(), viewModel.ticketTitle.get(), new SaveImageObserver());
        }
    }

    /**
     * 获取准考证信息观察者
     */
    public class TicketDataObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object response) {
            // The repository result is expected to be a Pair: first becomes the ticket id and
            // second the title, which the share action later uses to download.
            Pair<String, String> result = (Pair<String, String>) response;
            viewModel.ticketId = result.first;
            viewModel.ticketTitle.set(result.second);
        }
    }

    /**
     * 保存图片观察者
     */
    public class SaveImageObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object response) {
            File file = (File) response;
            // Broadcasting a media-scan request for the file URI lets the system gallery index the
            // new image, which the toast message below relies on.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            showToast("准考证已保存到系统相册");
        }
    }
}
