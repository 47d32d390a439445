/*
 * Shows a conference's study files and downloads them on request. onCreate sets up a
 * non-refreshing list and loads every file whose lesson belongs to the conference, with media
 * included. requestDownload takes the activity and a row position. It queues a download of that
 * row's media into a cache file and updates the same row from each download callback.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.conference.listener2.StudyDataItemListener;
import app.shared.conference.ConferenceUrls;
import conference.pay.ConferenceHelper;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceStudyFile;
import com.calvera.conference.model.qo.ConferenceLessonQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceStudyFileQO;
import com.calvera.conference.ui.adapter.ConferenceStudyFileRecyclerAdapter;

import java.io.File;

/**
 * 会议电子资料：会议的学习资料，可下载、观看或打开。
 */
public class StudyDataDetailActivity extends BaseActivity {

    public String conferenceId;
    public IRecyclerView recyclerView;
    public ConferenceStudyFileRecyclerAdapter fileAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_data_detail);
        showBackIcon();
        setTitleLabel("电子资料");
        conferenceId = getIntent().getStringExtra("conference_id");
        fileAdapter = new ConferenceStudyFileRecyclerAdapter(this);
        fileAdapter.setOnFileClickListener(new StudyDataItemListener(this));
        recyclerView = findViewById(R.id.rv_study_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are off because the whole file list arrives in one query.
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(fileAdapter);

        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);
        ConferenceLessonQO lessonQO = new ConferenceLessonQO();
        lessonQO.setConferenceQO(conferenceQO);
        // Files are matched through their lesson's conference: the file query wraps a lesson
        // query, which wraps the conference id.
        ConferenceStudyFileQO qo = new ConferenceStudyFileQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // Media must be fetched, since requestDownload reads the download URL from it.
        qo.setFetchMedia(true);
        qo.setLessonQO(lessonQO);
        PostEngine.requestObject(ConferenceUrls.STUDY_FILE_QUERY, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                fileAdapter.setData(resultO.getList(ConferenceStudyFile.class));
            }
        });
    }

    /**
     * 下载资料到缓存，进度与结果刷新该行
     */
    public static void requestDownload(final StudyDataDetailActivity activity, final int position) {
        ConferenceStudyFile studyFile = (ConferenceStudyFile) activity.fileAdapter.getItem(position);
        // Files without media have nothing to download and are skipped without a message.
        if (null == studyFile.getMedia()) {
            return;
        }
        String url = studyFile.getMedia().getUrl();
        // The cache location is derived from the URL, and its parent folder and name become the
        // task's save directory and file name.
        File file = ConferenceHelper.getCacheFile(url);
        // The study file id becomes the task id, and the notification config uses the file's title
        // and the launcher icon.
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                .setId(studyFile.getId())
                .setUrl(url)
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setNotificationConfig(activity, studyFile.getTitle(), R.mipmap.ic_launcher)
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onCancel(DownloadTask task) {
                        // The position captured at call time is reused by every callback, so each
                        // update targets that same row index.
                        activity.fileAdapter.refreshItem(position);
                    }

                    @Override
                    public void onDownloadSuccess(DownloadTask task, File saveFile) {
                        activity.fileAdapter.refreshItem(position);
                    }

                    @Override
                    public void onDownloading(DownloadTask task, long currentBytes, long totalBytes, String speed) {
                        // Progress rebinds the row in place through the recycler view, while the
                        // other callbacks refresh it.
                        activity.fileAdapter.rebindItem(activity.recyclerView, position);
                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {
                        activity.fileAdapter.refreshItem(position);
                        // Errors also show a retry hint; the error code itself is not shown.
                        activity.showToast("下载失败!请稍后重试。");
                    }

                    @Override
                    public void onPause(DownloadTask task, long currentBytes, long totalBytes, String speed) {
                        activity.fileAdapter.refreshItem(position);
                    }
                }).build());
    }
}
