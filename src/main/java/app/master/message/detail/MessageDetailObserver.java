/*
 * Fills the message detail screen from one MsgNotice. It keeps the notice on the activity, writes
 * the title, formatted time and content into its views, and falls back to placeholder texts when
 * the time or content cannot be read.
 */
package app.master.message.detail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.master.mvp.message.detail.MessageDetailActivity;

import java.util.Date;

/**
 * 消息详情观察者
 * MessageDetailObserver
 */

public class MessageDetailObserver implements Observer<MsgNotice> {

    /**
     * 外部容器
     * outer class
     */
    public final MessageDetailActivity activity;

    public MessageDetailObserver(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MsgNotice msgNotice) {

        // keep message
        activity.msgNotice = msgNotice;

        // notice title
        activity.titleView.setText(msgNotice.getTitle());

        // notice time
        String noticeTime = "暂无时间";
        // Any exception while reading or formatting the date, such as a null date, keeps the
        // placeholder time text.
        try {
            Date pastDueDate = msgNotice.getPastDueDate();
            noticeTime = MessageDetailActivity.DATE_FORMAT.format(pastDueDate);
        } catch (Exception ignore) {
        }

        activity.timeView.setText(noticeTime);

        // notice content
        String content = "暂无内容";
        // A null message text makes getContent throw and keeps the placeholder; a null content
        // returned without an exception is passed on as is.
        try {
            String msgText = msgNotice.getMsgText().getContent();
            content = msgText;
        } catch (Exception ignore) {
        }

        activity.contentView.loadText(content);
    }

    @Override
    public void onError(Throwable e) {
        MessageDetailActivity.showMessage(activity, e.getMessage());
        activity.dismissProgressDialog();
        activity.finish();
    }

    @Override
    public void onComplete() {
        MessageDetailActivity.reloadData(activity);
    }

}
