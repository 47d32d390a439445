/*
 * Lists the application center's apps with pull-to-refresh and scroll paging, and downloads or
 * installs an app when its item is clicked. loadPage posts a pagination query; on success it
 * records the page, fills the adapter and updates the list's more-data state. The refresh listener
 * and loadPageOf call back into loadPage. downloadApp takes the target file from the adapter and
 * installs it when the adapter reports full progress; otherwise it queues a download whose
 * callbacks only repaint the list through refreshList.
 */
package com.calvera.application.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.calvera.application.R;
import com.calvera.application.model.entity.Application;
import com.calvera.application.model.qo.ApplicationQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;

import java.io.File;
import java.util.List;

import app.center.list.AppListAdapter;
import app.center.ui.AppCenterRefreshListener;
import app.center.ui.AppItemClickListener;
import app.util.InstallHelper;
import app.util.ToastUtil;

/**
 * 应用中心: the apps of the organisation, a page at a time; an app that is installed opens, one that
 * is not downloads and, once downloaded, installs.
 */
public class AppCenterActivity extends BaseActivity {

    public PullToRefreshListView pullRefreshListView;
    public AppListAdapter adapter;
    /**
     * The last page loaded successfully; it changes only in onSuccess, so a failed request leaves
     * it as it was.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * Static entry to loadPage for callers that hold only the activity.
     */
    public static void loadPageOf(AppCenterActivity activity, int pageNo) {
        activity.loadPage(pageNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.down_activity_app_center);
        showBackIcon();
        setTitle("应用中心");
        pullRefreshListView = findViewById(R.id.down_list_app_center);
        pullRefreshListView.setPullRefreshEnabled(true);
        pullRefreshListView.setScrollLoadEnabled(true);
        pullRefreshListView.setOnRefreshListener(new AppCenterRefreshListener(this));
        ListView listView = pullRefreshListView.getRefreshableView();
        adapter = new AppListAdapter(this);
        adapter.setOnFileClickListener(new AppItemClickListener(this));
        listView.setAdapter(adapter);
        // The first request is made at creation; as page 1, its result replaces any items.
        loadPage(1);
    }

    /**
     * Page 1 replaces the list, later pages add to it.
     */
    public final void loadPage(final int page) {
        ApplicationQO qo = new ApplicationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        // With pageSize 10, page 3 asks for items 21 to 30.
        qo.setPageSize(pageSize);
        PostEngine.requestObject("/common/application/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                pageNo = page;
                List<Application> list = pagination.getList(Application.class);
                // Page 2 or later adds to the rows already shown; page 1 replaces them.
                if (page > 1) {
                    adapter.addItems(list);
                } else {
                    adapter.setItems(list);
                }
                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
                // Scroll loading stops once the server reports the last page.
                pullRefreshListView.setHasMoreData(!pagination.isLastPage());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Both refresh indicators are stopped on failure too, whichever gesture started
                // the request.
                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * A downloaded package installs; otherwise its download starts, and the list follows its
     * progress. An app with no name has no file to download to and is left as it is.
     */
    public void downloadApp(int position) {
        final File file;
        try {
            file = adapter.getDownloadFile(position);
        } catch (Exception e) {
            // If the file cannot be found, the click ends with only a stack trace.
            e.printStackTrace();
            return;
        }
        // At progress 100 or more the package is installed instead of being fetched again.
        if (adapter.getDownloadProgress(position) >= 100) {
            InstallHelper.install(file, null);
            return;
        }
        Application item = adapter.getItem(position);
        // A missing media or an empty url both end at the toast below.
        String url = item.getMedia() == null ? null : item.getMedia().getUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(this, "服务器没有此app下载地址", Toast.LENGTH_LONG);
            return;
        }
        // The task saves into file's parent, so that directory is created before the task is
        // queued.
        file.getParentFile().mkdirs();
        // The task is keyed by the app's id and saved at the adapter's path for this row.
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                .setId(item.getId())
                .setUrl(url)
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onDownloading(DownloadTask task, long downloadedSize, long totalSize, String speed) {
                        refreshList();
                    }

                    @Override
                    public void onDownloadSuccess(DownloadTask task, File downloaded) {
                        refreshList();
                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {
                        // The partial file is deleted before the list repaints.
                        file.delete();
                        refreshList();
                    }
                })
                .build());
        // Repaints at once so the row reflects the queued download.
        refreshList();
    }

    public final void refreshList() {
        // runOnUiThread lets the download callbacks call this from any thread, while the adapter
        // is still notified on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
