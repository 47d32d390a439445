/*
 * One row of the notice list; toNotice packs the id and current field values into a TrainNotice
 * for the detail screen, with publisher passed as author and selected left out.
 */
package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.train.ui.model.TrainNotice;

/**
 * 通知列表项
 */
public class TrainNoticeVm extends BaseObservable {

    public String id;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> introduction = new ObservableField<>();
    public final ObservableField<String> publisher = new ObservableField<>();
    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();

    public TrainNotice toNotice() {
        // Reads each field at call time, so edits made after binding are included.
        return TrainNotice.create().id(id).title(title.get()).intro(introduction.get()).author(publisher.get()).date(createDate.get());
    }

    public interface NoticeListener {
    }
}
