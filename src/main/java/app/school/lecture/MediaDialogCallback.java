/*
 * Removes one media record from the lesson edit screen when the user confirms the dialog. Records
 * already online are also added to existingItems, and for any other record the upload is cancelled
 * first.
 */
package app.school.lecture;

import android.text.TextUtils;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;

import app.school.upload.QiniuUploader;
import app.school.uploadrecord.UploadTaskRecord;

/**
 * 媒体资源列表对话框
 *
 */
public class MediaDialogCallback implements SimpleDialogFragment.ButtonListener {

    public final UploadTaskRecord media;
    public final int position;
    public final HealthLessonEditDisplayListener owner;

    public MediaDialogCallback(HealthLessonEditDisplayListener owner, UploadTaskRecord media, int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onOk() {
        // title is where the record keeps its URL, and an empty one makes OK do nothing.
        String url = media.title;
        if (!TextUtils.isEmpty(url)) {
            // position must still be this record's index in sourceAdapter when the user confirms.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                //已经在网上了
                owner.owner.sourceAdapter.removeItem(position);
                owner.owner.existingItems.add(media);
            } else {
                //上传线程取消
                QiniuUploader instance = QiniuUploader.instance;
                (instance == null ? new QiniuUploader() : instance).cancelUpload(media.title);
                owner.owner.sourceAdapter.removeItem(position);
                String.valueOf(position);
            }
        }
    }

    @Override
    public void onBack() {

    }
}
