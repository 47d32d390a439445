/*
 * Handles the download and watch buttons on the detail page's study-file list. Downloading an item
 * that is already on disk first asks for confirmation, deletes the cached copy, and then goes
 * through the activity's Wi-Fi-checked download. Watching opens "videourl" items through the
 * router, plays audio and video in PlayActivity from the cache or the network, and hands other
 * cached files to FileUtil.openFile. The cached file is always located from the item's media URL
 * via ConferenceHelper.getCacheFile, so downloading and watching agree on the same path.
 */
package app.conference.listener2;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.util.text.builder.StringUtils;
import app.core.base.util.FileUtil;
import com.calvera.conference.model.entity.ConferenceStudyFile;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.PlayActivity;
import com.calvera.conference.ui.adapter.ConferenceStudyFileRecyclerAdapter;
import conference.pay.ConferenceHelper;
import app.common.DeviceUtils;
import router.Router;

import java.io.File;

/**
 * 文档按钮点击事件监听器
 *
 */
public class ConferenceStudyFileClickListener implements ConferenceStudyFileRecyclerAdapter.OnFileClickListener {

    /**
     * 目标对象
     */
    public final ConferenceDetailActivity activity;

    public ConferenceStudyFileClickListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadClick(final int position){
        // Asks before re-downloading; the positive answer removes the cached file so the new
        // download starts from nothing.
        if(activity.studyFileAdapter.isDownloaded(position)){
            new AlertDialog.Builder(activity).setTitle("\u786e\u8ba4").setMessage("\u8be5\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u662f\u5426\u91cd\u65b0\u4e0b\u8f7d\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try{
                        // The cache path comes from the media URL. If the item has no media or the
                        // delete throws, the exception is ignored and the download still runs.
                        File file = ConferenceHelper.getCacheFile(((ConferenceStudyFile)(activity.studyFileAdapter.getItem(position))).getMedia().getUrl());
                        file.delete();
                    }catch (Exception e){

                    }
                    ConferenceDetailActivity.downloadWithWifiCheck(activity,position);
                }
            }).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }else{
            // Not downloaded yet, so it goes straight to the Wi-Fi-checked download.
            ConferenceDetailActivity.downloadWithWifiCheck(activity,position);
        }
    }

    @Override
    public void onWatchClick( int position){
        ConferenceStudyFile conferenceStudyFile = (ConferenceStudyFile) activity.studyFileAdapter.getItem(position);
        // Items whose video type is "videourl" carry their own link in getUrl. They skip caching
        // and PlayActivity, and the router decides how to open them.
        if(TextUtils.equals(conferenceStudyFile.getVideoType(),"videourl")){
            Router.Holder.INSTANCE.open(conferenceStudyFile.getUrl());
        } else {
            String fileUrl = null;
            try {
                // A missing media object ends the click here with a toast, before any player is
                // started.
                fileUrl = ((ConferenceStudyFile)(activity.studyFileAdapter.getItem(position))).getMedia().getUrl();
            }catch (Exception e){
                activity.showToast("\u64ad\u653e\u5730\u5740\u672a\u77e5!");
                return;
            }

            File file = ConferenceHelper.getCacheFile(fileUrl);
            // Audio and video can stream from the network when not cached; any other type can only
            // be opened once it has been downloaded.
            if (FileUtil.isVideoFile(file) || FileUtil.isAudioFile(file)) {
                Intent intent = new Intent();
                intent.setClass(activity, PlayActivity.class);

                File playFile = ConferenceHelper.getCacheFile(fileUrl);
                if (playFile.exists()) {
                    intent.putExtra("media_url", StringUtils.newBuilder("file://").append(playFile.getAbsolutePath()).toString());
                    activity.startActivity(intent);
                } else {
                    // On Wi-Fi the remote URL is played at once, without asking.
                    if (DeviceUtils.isWifiConnected(activity)) {
                        intent.putExtra("media_url", fileUrl);
                        activity.startActivity(intent);
                    } else {
                        // Off Wi-Fi, the intent is prepared with the remote URL first. The
                        // dialog's yes answer goes to StartPlayClickListener, which receives that
                        // intent, and the no answer goes to CancelPlayClickListener.
                        intent.putExtra("media_url", fileUrl);
                        new AlertDialog.Builder(activity)
                                .setTitle("\u7f51\u7edc")
                                .setMessage("\u60a8\u6b63\u5728\u4f7f\u7528\u7684\u662f\u975ewifi\u7f51\u7edc,\u662f\u5426\u7ee7\u7eed\u89c2\u770b?")
                                .setPositiveButton("\u662f", new StartPlayClickListener(activity, intent))
                                .setNegativeButton("\u5426", new CancelPlayClickListener(activity))
                                .show();
                    }
                }
            } else {
                // Non-media files are opened only from the local cache; when no cached file
                // exists, a toast is shown instead.
                if (file.exists()) {
                    FileUtil.openFile(file, activity);
                } else {
                    activity.showToast("\u8bf7\u5148\u4e0b\u8f7d\u518d\u89c2\u770b!");
                }

            }
        }
    }
}
