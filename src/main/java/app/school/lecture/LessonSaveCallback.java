/*
 * Receives the outcome of one record's upload on the lesson edit screen and writes it into the
 * record's state. It reaches the screen through the source listener that owns it.
 */
package app.school.lecture;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.ui.HealthLessonEditActivity;
import com.calvera.school.ui.adapter.LectureDisplaySourceAdapter;

import app.school.upload.QiniuUploader;
import app.school.uploadrecord.UploadTaskRecord;

public class LessonSaveCallback implements QiniuUploader.UploadListener {

    public final UploadTaskRecord media;
    public final LectureDisplaySourceAdapter.ViewHolderEx holder;
    public final HealthLessonEditSourceListener owner;

    public LessonSaveCallback(HealthLessonEditSourceListener owner, UploadTaskRecord media, LectureDisplaySourceAdapter.ViewHolderEx holder) {
        this.owner = owner;
        this.media = media;
        this.holder = holder;
    }

    @Override
    public void onUploadSuccess(JSONResultO jsonResultO) {
        // A success schedules message 2 on the screen's handler 1000 ms later and then marks the
        // record with state 5.
        owner.activity.handler.sendEmptyMessageDelayed(2, 1000);
        media.state = 5;
    }

    @Override
    public void onUploadFailed(JSONResultO jsonResultO) {
        // A failure marks the record with state 6, closes the progress dialog and shows the server
        // message.
        media.state = 6;
        owner.activity.dismissProgressDialog();
        HealthLessonEditActivity.showMessage(owner.activity, jsonResultO.getMessage());
    }

    @Override
    public void onDismiss() {

    }
}
