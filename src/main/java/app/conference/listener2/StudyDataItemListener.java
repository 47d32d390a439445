/*
 * Handles the download and watch taps on study file rows. A download tap asks for confirmation
 * when the adapter reports the file is already downloaded; on confirm it deletes the cached copy
 * and requests a new download. A watch tap opens link-type videos through Router and plays audio
 * or video in PlayActivity, from the cache when present or from the remote URL otherwise. It asks
 * before streaming when Wi-Fi is off, and opens any other cached file with FileUtil.
 */
package app.conference.listener2;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.calvera.conference.model.entity.ConferenceStudyFile;
import com.calvera.conference.ui.PlayActivity;
import com.calvera.conference.ui.StudyDataDetailActivity;
import com.calvera.conference.ui.adapter.ConferenceStudyFileRecyclerAdapter;

import app.common.DeviceUtils;
import app.core.base.util.FileUtil;
import conference.pay.ConferenceHelper;
import router.Router;

import java.io.File;

public class StudyDataItemListener implements ConferenceStudyFileRecyclerAdapter.OnFileClickListener {

    public final StudyDataDetailActivity activity;

    public StudyDataItemListener(StudyDataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadClick(final int position) {
        // Files that are not yet downloaded skip the dialog and go straight to requestDownload.
        if (activity.fileAdapter.isDownloaded(position)) {
            new AlertDialog.Builder(activity)
                    .setTitle("确认")
                    .setMessage("该文件已存在，是否重新下载？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Any failure while finding or deleting the cached copy is swallowed,
                            // so the download request below still runs.
                            try {
                                ConferenceStudyFile file = (ConferenceStudyFile) activity.fileAdapter.getItem(position);
                                File cacheFile = ConferenceHelper.getCacheFile(file.getMedia().getUrl());
                                cacheFile.delete();
                            } catch (Exception e) {
                                //ignore
                            }
                            StudyDataDetailActivity.requestDownload(activity, position);
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            StudyDataDetailActivity.requestDownload(activity, position);
        }
    }

    @Override
    public void onWatchClick(int position) {
        final ConferenceStudyFile file = (ConferenceStudyFile) activity.fileAdapter.getItem(position);
        // Entries of type videourl are opened by their own url through the router, and the cache
        // and media url are not used.
        if (TextUtils.equals(file.getVideoType(), "videourl")) {
            Router.Holder.INSTANCE.open(file.getUrl());
            return;
        }
        String fullUrl;
        // If getting the media url throws for any reason, the method shows a toast and stops
        // instead of playing.
        try {
            ConferenceStudyFile item = (ConferenceStudyFile) activity.fileAdapter.getItem(position);
            fullUrl = item.getMedia().getUrl();
        } catch (Exception e) {
            activity.showToast("播放地址未知!");
            return;
        }
        File cacheFile = ConferenceHelper.getCacheFile(fullUrl);
        // Audio and video go to PlayActivity, which can stream them. Every other type must already
        // be cached, and FileUtil opens it.
        if (FileUtil.isVideoFile(cacheFile) || FileUtil.isAudioFile(cacheFile)) {
            ConferenceStudyFile item = (ConferenceStudyFile) activity.fileAdapter.getItem(position);
            // This url comes from the same item and field as fullUrl above, so innerFile is looked
            // up from the same url.
            String urlImgTxt = item.getMedia().getUrl();
            File innerFile = ConferenceHelper.getCacheFile(urlImgTxt);

            Intent intent = new Intent();
            intent.setClass(activity, PlayActivity.class);
            if (innerFile.exists()) {
                intent.putExtra("media_url", new StringBuilder("file://").append(innerFile.getAbsolutePath()).toString());
                activity.startActivity(intent);
            } else {
                if (DeviceUtils.isWifiConnected(activity)) {
                    intent.putExtra("media_url", urlImgTxt);
                    activity.startActivity(intent);
                } else {
                    intent.putExtra("media_url", urlImgTxt);
                    new AlertDialog.Builder(activity)
                            .setTitle("网络")
                            .setMessage("您正在使用的是非wifi网络,是否继续观看?")
                            .setPositiveButton("是", new StudyDataOpenListener(activity, intent))
                            .setNegativeButton("否", new StudyDataDismissListener(activity)).show();
                }
            }
        } else {
            if (cacheFile.exists()) {
                FileUtil.openFile(cacheFile, activity);
            } else {
                // A file that is not audio or video and is not cached cannot be opened, so the
                // user is told to download it first.
                activity.showToast("请先下载再观看!");
            }

        }
    }
}
