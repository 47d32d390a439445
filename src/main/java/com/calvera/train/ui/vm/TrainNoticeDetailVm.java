/*
 * Holds a notice for the detail screen in two groups of fields. loadFrom seeds noticeId and the
 * notice fields from a list's TrainNotice; copyFrom then overwrites title, intro and date with
 * another instance's detail fields.
 */
package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.calvera.train.ui.model.TrainNotice;

/**
 * 通知详情: the server's notice (detail*) is shown through the notice* fields.
 */
public class TrainNoticeDetailVm extends BaseObservable {

    public String id;
    public String noticeId;

    public final ObservableField<String> noticeTitle = new ObservableField<>();
    public final ObservableField<String> noticeIntro = new ObservableField<>();
    public final ObservableField<String> noticeDate = new ObservableField<>();

    public final ObservableField<String> detailTitle = new ObservableField<>();
    public final ObservableField<String> detailContent = new ObservableField<>();
    public final ObservableField<String> detailAuthor = new ObservableField<>();
    public final ObservableField<String> detailDate = new ObservableField<>();

    public void loadFrom(TrainNotice notice) {
        // The id field is left as is; only noticeId takes the notice's id.
        noticeId = notice.id();
        noticeTitle.set(notice.title());
        noticeIntro.set(notice.intro());
        noticeDate.set(notice.date());
    }

    public void copyFrom(TrainNoticeDetailVm other) {
        // Content lands in noticeIntro; ids and detailAuthor are not copied, so noticeId keeps the
        // value loadFrom set.
        noticeTitle.set(other.detailTitle.get());
        noticeIntro.set(other.detailContent.get());
        noticeDate.set(other.detailDate.get());
    }

    public interface NoticeDetailListener {
    }
}
