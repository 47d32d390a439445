package com.calvera.knowledge.report.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.history.model.CloseCallback;

/**
 * The report preview screen: the preview html and the file to download.
 */
public class ActivityReportPreviewVm extends BaseObservable {

    public String url;

    public String name;

    public ObservableField<String> content = new ObservableField<>();

    /**
     * The file is on the device.
     */
    public ObservableBoolean loaded = new ObservableBoolean();

    public interface PreviewListener extends CloseCallback {

        void onDownloadClick(ActivityReportPreviewVm vm);
    }
}
