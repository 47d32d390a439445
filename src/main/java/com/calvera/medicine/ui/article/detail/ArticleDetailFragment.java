/*
 * Shows the detail of an article or a journal: its HTML body in a WebView and its attachments in a
 * list, each row with its own download action. initArgs picks which id to load, sets the toolbar
 * title, builds the media adapter and observes three LiveData of the view model. The result stream
 * ends the refresh indicator, the content stream fills the WebView, and the media stream matches
 * every attachment to a running download task or its local file before the rows are shown. Row
 * clicks come back through MediaItemActionListener and pause, confirm a re-download, open the file
 * or start a download, asking first on a non-wifi network.
 */
package com.calvera.medicine.ui.article.detail;

import support.common.util.StringUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.base.util.FileUtil;
import app.ui.article.detail.handler.ArticleDetailNoOpListener;
import app.ui.article.detail.handler.ArticleMediaDeleteListener;
import app.anim.WebViewPageClient;
import app.ui.dialog.alert.AlertPopup;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineArticleFragmentDetailBinding;
import com.calvera.medicine.databinding.MedicineArticleItemMediaBinding;

import net.garrobex.ApiResponse2;

import java.io.File;
import java.util.List;

/**
 * 文章详情
 *
 */
public class ArticleDetailFragment extends BaseMedicineFragment<MedicineArticleFragmentDetailBinding, ArticleDetailVM>
        implements MediaItemVM.MediaItemActionListener {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ArticleDetailFragment() {
    }

    @Override
    public ArticleDetailVM createViewModel() {
        // The view model comes from the base class helper, so the instance is shared through its
        // owner rather than created here.
        return getViewModel(ArticleDetailVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.medicine_article_fragment_detail;
    }

    /**
     * Wires the binding to the view model, attaches the media adapter and configures the WebView
     * that renders the article HTML delivered by contentLiveData.
     */
    public void initViews() {
        binding.setVm(viewModel);
        binding.refreshLayout.setOnRefreshListener(new ArticleDetailNoOpListener(this));
        binding.recyclerView.setAdapter(mediaAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportZoom(true);
        /**设置自动加载图片 */
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应内容
        // The page is requested with no cache, so each load asks again rather than reusing a
        // stored copy.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        WebViewPageClient loader = new WebViewPageClient(true);
        // Page navigation inside the WebView goes through WebViewPageClient.
        binding.webView.setWebViewClient(loader);
    }

    @Override
    public void onBindingCreated(MedicineArticleFragmentDetailBinding binding, ArticleDetailVM vm) {
        initViews();
    }

    /**
     * Created in initArgs, attached to the RecyclerView in initViews, and filled by the
     * mediaListLiveData observer.
     */
    public BaseBindAdapter<MediaItemVM> mediaAdapter;
    /**
     * The shared download manager instance; tasks are looked up by media id, which is the id
     * startDownload gives each task.
     */
    public DownloadManager downloadManager;

    @Override
    public void initArgs(Bundle bundle) {
        // A non-empty article id wins over a journal id. If the bundle is null, getString throws,
        // the exception is swallowed and both ids stay null, which leads to the toast-and-finish
        // branch.
        String articleId = null;
        String journalId = null;
        try {
            articleId = bundle.getString("article_id");
            journalId = bundle.getString("journal_id");
        } catch (Exception x) {
            /*ignore*/
        }

        if (!TextUtils.isEmpty(articleId)) {
            viewModel.loadArticle(articleId);
        } else if (!TextUtils.isEmpty(journalId)) {
            viewModel.loadJournal(journalId);
        } else {
            showToast("未获取到文章id！");

            // Returns before the adapter and observers are set up, because there is nothing to
            // load.
            finishHost();
            return;
        }

        // getString can return null for a missing key, so the default is applied again afterwards;
        // with no title the toolbar shows "详情".
        String title = "详情";
        try {
            title = bundle.getString("title");
        } catch (Exception x) {
            /*ignore*/
        }
        title = TextUtils.isEmpty(title) ? "详情" : title;
        getToolbarVm().title.set(title);

        downloadManager = DownloadManager.getInstance();

        // Every row inflates the media item layout and gets its item view model plus this fragment
        // as the click listener.
        mediaAdapter = new BaseBindAdapter<MediaItemVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.medicine_article_item_media;
            }

            @Override
            public void bind(BaseBindViewHolder holder, MediaItemVM data) {
                if (holder.getBinding() instanceof MedicineArticleItemMediaBinding) {
                    MedicineArticleItemMediaBinding binding = (MedicineArticleItemMediaBinding) holder.getBinding();
                    // The lifecycle owner lets the row binding observe the item's MutableLiveData
                    // fields, so status and progress changes redraw the row.
                    binding.setLifecycleOwner(ArticleDetailFragment.this);
                    binding.setVm(data);
                    binding.setListener(ArticleDetailFragment.this);
                }
            }

        };

        // resultLiveData is assigned only inside loadArticle or loadJournal, so this subscription
        // must come after one of those calls above. Observing it is also what makes the mapping in
        // the view model run.
        viewModel.resultLiveData.observe(this, new Observer<ApiResponse2<ArticleDetailVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ArticleDetailVM> articleDetailVMApiResponse) {
                if (articleDetailVMApiResponse != null) {
                    // A failure shows the message and ends the refresh as failed; success ends it
                    // as successful; any other state leaves the indicator unchanged.
                    if (articleDetailVMApiResponse.isFailed()) {
                        showToast(articleDetailVMApiResponse.getMessage());
                        binding.refreshLayout.finishRefresh(false);
                    } else if (articleDetailVMApiResponse.isSucceed()) {
                        binding.refreshLayout.finishRefresh(true);
                    }
                }
            }
        });

        viewModel.contentLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Null or empty content is skipped, keeping the current page. The HTML is
                    // loaded as a UTF-8 string with no base URL.
                    binding.webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                }
            }
        });

        viewModel.mediaListLiveData.observe(this, new Observer<List<MediaItemVM>>() {
            @Override
            public void onChanged(@Nullable List<MediaItemVM> mediaItemVMS) {
                if (mediaItemVMS != null) {
                    if (mediaItemVMS.size() > 0) {
                        // Every load creates new item view models, so each one must be matched
                        // again to any download already in progress or already on disk.
                        for (MediaItemVM itemVM : mediaItemVMS) {
                            // 检测下载状态
                            DownloadTask downloadTask = downloadManager.getDownloadTask(itemVM.getMediaId());
                            // A task with a URL counts as active. Its listener is pointed at the
                            // new item, so later progress callbacks update this row.
                            if (downloadTask != null && !TextUtils.isEmpty(downloadTask.getUrl())) {
                                //已有下载任务、更新进度
                                downloadTask.setListener(itemVM.getDownloadListener());
                                itemVM.statusLiveData.setValue(downloadTask.getDownloadStatus());
                                int rate = 0;
                                // Progress is only computed while downloading (status 2). For
                                // example, 524288 local bytes of 2097152 gives 524288*100/2097152
                                // = 25, so the text reads "已下载25%". Multiplying before dividing in
                                // long arithmetic avoids a result truncated to 0.
                                if (downloadTask.getDownloadStatus() == 2 && itemVM.getMediaSize() > 0) {
                                    rate = (int) (itemVM.getLocalFileSize() * 100 / itemVM.getMediaSize());
                                }
                                itemVM.updateActionText("" + rate);
                            } else {
                                //无下载任务、检测本地文件
                                itemVM.statusLiveData.setValue(1);
                                // With no task, the status comes from sizes. An unknown size (-1)
                                // gives 4, no local bytes gives 1, a partial file gives 6 and a
                                // full-size or larger file gives 5. For example, 400 of 1000 bytes
                                // gives 6.
                                if (itemVM.getMediaSize() < 0) {
                                    itemVM.statusLiveData.setValue(4);
                                } else if (itemVM.getLocalFileSize() == 0) {
                                    itemVM.statusLiveData.setValue(1);
                                } else if (itemVM.getLocalFileSize() > 0 && itemVM.getLocalFileSize() < itemVM.getMediaSize()) {
                                    itemVM.statusLiveData.setValue(6);
                                } else if (itemVM.getLocalFileSize() > 0 && itemVM.getLocalFileSize() >= itemVM.getMediaSize()) {
                                    itemVM.statusLiveData.setValue(5);
                                }
                                itemVM.updateActionText("");
                            }
                        }
                    }
                    // An empty list still clears the rows; a null list leaves the adapter as it
                    // was.
                    mediaAdapter.setData(mediaItemVMS);
                }
            }
        });

    }

    @Override
    public void onDownloadClick(final MediaItemVM itemVM) {
        // A click before any status is set is ignored.
        if (itemVM == null || itemVM.statusLiveData == null || itemVM.statusLiveData.getValue() == null) {
            return;
        }
        DownloadTask task = downloadManager.getDownloadTask(itemVM.getMediaId());
        // Status 2 (downloading) pauses the task, status 5 (downloaded) asks before downloading
        // again, and any other status starts a download.
        if (itemVM.statusLiveData.getValue() == 2) {
            if (task != null) {
                // 暂停
                downloadManager.pause(task.getId());
            }
        } else if (itemVM.statusLiveData.getValue() == 5) {
            AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
            builder.title = "确认";
            builder.setMessage("该文件已存在，是否重新下载？");
            builder.positiveText = "是";
            // The "是" button hands the item to ArticleMediaDeleteListener.
            builder.positiveListener = new ArticleMediaDeleteListener(this, itemVM);
            builder.negativeText = "否";
            builder.create().show();
        } else {
            startDownload(itemVM);
        }
    }

    @Override
    public void onMediaClick(MediaItemVM itemVM) {
        // Opening is only offered when the local file matches the declared size exactly; otherwise
        // the user is told to download first.
        if (itemVM.isDownloaded()) {
            FileUtil.openFile(itemVM.getLocalFile(), getContext());
        } else {
            showToast("请先下载再查看");
        }
    }

    /**
     * The public entry always passes through the network check.
     */
    public final void startDownload(final MediaItemVM itemVM) {
        startDownload(itemVM, false);
    }

    private void startDownload(final MediaItemVM itemVM, boolean networkConfirmed) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity for dialogs or notifications, so nothing happens.
        if (itemVM == null || activity == null) {
            return;
        }
        // On a non-wifi network the user has to confirm first. The positive button calls this
        // method again with the network already confirmed, so the download starts.
        if (!networkConfirmed && !StringUtils.isWifi(activity)) {//看看网络
            AlertPopup.Builder builder = new AlertPopup.Builder(activity);
            builder.title = "网络";
            builder.setMessage("您正在使用的是非wifi网络,是否继续下载?");
            builder.positiveText = "是";
            builder.positiveListener = new AlertPopup.ButtonClickListener() {
                @Override
                public void onButtonClick(AlertPopup alertPopup, View view) {
                    startDownload(itemVM, true);
                }
            };
            builder.negativeText = "否";
            builder.create().show();
            return;
        }

        // The task saves into the same directory and under the same file name that getLocalFile
        // computes, so later size checks find the downloaded bytes. Using the media id as the task
        // id lets getDownloadTask find the task again.
        File file = itemVM.getLocalFile();

        //创建下载任务
        DownloadTask downloadTask = new DownloadTask.Builder()
                .setId(itemVM.getMediaId())
                .setUrl(itemVM.getMediaUrl())
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setListener(itemVM.getDownloadListener())
                .setNotificationConfig(activity, itemVM.titleLiveData.getValue(), R.mipmap.ic_launcher)
                .build();

        //添加下载任务
        downloadManager.addDownloadTask(downloadTask);
    }
}
