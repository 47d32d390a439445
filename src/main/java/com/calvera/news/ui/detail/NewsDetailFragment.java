/*
 * Shows one news item: its HTML body in a WebView, attached media files in a RecyclerView, a share
 * button and pull-to-refresh. initArgs reads the news id, builds the list adapter, observes the
 * view model's LiveData and then hands the id to the view model. initViews wires the adapter, the
 * refresh listener and the WebView settings. Row taps arrive through
 * MediaItemVM.OnItemActionListener: opening works only for a fully downloaded file, and
 * downloading asks for confirmation before overwriting or using a non-wifi network, then queues a
 * DownloadManager task whose callbacks refresh the row status.
 */
package com.calvera.news.ui.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import net.garrobex.ApiResponse2;
import app.core.base.util.FileUtil;
import app.core.base.util.json.JsonUtils;
import app.news.api.NewsViewModel;
import app.bind.mvvm.RepositoryRegistry;
import app.history.model.ResetCallback;
import app.anim.WebViewPageClient;
import app.share.ShareHelper;
import app.ui.dialog.alert.AlertPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import support.common.util.StringUtils;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.news.R;
import com.calvera.news.databinding.NewsFragmentDetailBinding;
import com.calvera.news.databinding.NewsMediaItemBinding;

import java.io.File;
import java.util.List;

/**
 * news
 */
public class NewsDetailFragment extends BaseMvvmFragment<NewsFragmentDetailBinding, NewsDetailVM>
        implements NewsDetailVM.NewsDetailListener, OnRefreshListener, MediaItemVM.OnItemActionListener {
    /**
     * Created in initArgs and attached in initViews, so initViews depends on initArgs having run
     * first.
     */
    public BaseBindAdapter<MediaItemVM> adapter;
    /**
     * Set from a successful loadStatus result and null until then; the share dialog receives
     * whatever value it holds when tapped.
     */
    public String shareUrl = null;

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_detail;
    }

    @Override
    public String getPageName() {
        return "news";
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        return new ResetCallback() {
            @Override
            public void onReset() {
                // The same shareUrl is passed both as the second and the last argument, together
                // with the current page title.
                ShareHelper.showShareDialog(getContext(), shareUrl, viewModel.titleText.getValue(), shareUrl);
            }
        };
    }

    @Override
    public void initArgs(Bundle args) {
        //args
        String newsId = args.getString("news_id");
        // Without an id the host is closed and nothing below runs, so no adapter or observers are
        // created.
        if (TextUtils.isEmpty(newsId)) {
            showToast("未获取到新闻id！");
            finishHost();
            return;
        }
        String entryName = "新闻";
        // Any failure reading or parsing the entry JSON, as well as an empty name, falls back to
        // the default label, which then gets the detail suffix in the toolbar title.
        try {

            String entryDataJson = args.getString("entry_data");
            MainEntry mainEntry = JsonUtils.fromJson(entryDataJson, MainEntry.class);
            entryName = mainEntry.getName();
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(entryName)) {
            entryName = "新闻";
        }
        getToolbarVm().title.set(entryName + "详情");
        getToolbarVm().rightIcon.set(getResources().getDrawable(R.drawable.base_ic_share_gray));

        //observer
        adapter = new BaseBindAdapter<MediaItemVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, MediaItemVM item) {
                if (holder.getBinding() instanceof NewsMediaItemBinding) {
                    NewsMediaItemBinding binding = (NewsMediaItemBinding) holder.getBinding();
                    // A lifecycle owner is needed for the row's LiveData-backed views to receive
                    // updates; setting the fragment as listener routes row taps to onOpen and
                    // onDownload below.
                    binding.setLifecycleOwner(NewsDetailFragment.this);
                    binding.setVm(item);
                    binding.setListener(NewsDetailFragment.this);
                }
            }

            @Override
            public int getItemLayout(int position) {
                // Every row uses the same layout, whatever its position.
                return R.layout.news_media_item;
            }
        };
        viewModel.detailResult.observe(this, new Observer<ApiResponse2<NewsDetailVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<NewsDetailVM> result) {
                if (result == null) {
                    return;
                }
                // Both branches stop the refresh spinner, and the flag tells the layout whether
                // the refresh succeeded; a result that is neither failed nor succeeded leaves it
                // running.
                if (result.isFailed()) {
                    showToast(result.getMessage());
                    binding.refreshLayout.finishRefresh(false);
                } else if (result.isSucceed()) {
                    binding.refreshLayout.finishRefresh(true);
                }
            }
        });
        viewModel.contentText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // With a null base URL the content loads as about:blank, so relative links inside
                // the HTML have no site to resolve against.
                binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        });
        viewModel.mediaItems.observe(this, new Observer<List<MediaItemVM>>() {
            @Override
            public void onChanged(@Nullable List<MediaItemVM> mediaItemVMS) {
                // The list is handed to the adapter as delivered, including null.
                adapter.setItems(mediaItemVMS);
            }
        });
        viewModel.loadStatus.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<String> result) {
                if (result != null && result.isSucceed()) {
                    shareUrl = result.getData();
                }
            }
        });

        //load
        viewModel.setNewsId(newsId);
    }

    /**
     * Called from bindData once binding and viewModel exist.
     */
    public void initViews() {
        binding.setVm(viewModel);
        binding.setListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        //set item
        binding.recyclerView.setAdapter(adapter);

        //add decoration
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        binding.webView.getSettings().setJavaScriptEnabled(true);  //设置支持js
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true); //加载图片
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);    //设置只有一列
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //设置不使用缓存

        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        binding.webView.setWebViewClient(new WebViewPageClient(true));

    }

    @Override
    public NewsDetailVM createViewModel() {
        return getViewModel(NewsDetailVM.class);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The page name from getPageName is passed to the registry along with NewsViewModel to
        // build the factory.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), NewsViewModel.class);
    }

    @Override
    public void bindData(NewsFragmentDetailBinding binding, NewsDetailVM viewModel) {
        initViews();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The spinner is stopped by the detailResult observer set up in initArgs, not here.
        viewModel.loadNews();
    }

    @Override
    public void onOpen(MediaItemVM item) {
        // isDownloaded requires the full declared size on disk, so a partial download shows the
        // download-first toast instead of opening.
        if (item.isDownloaded()) {
            FileUtil.openFile(item.getDownloadFile(), getContext());
        } else {
            showToast("请先下载再查看");
        }
    }

    @Override
    public void onDownload(final MediaItemVM item) {
        // An existing complete file is overwritten only after the user agrees; the yes button
        // deletes it and starts the same download path, including the wifi check, while no
        // listener is set for the no button.
        if (item.isDownloaded()) {
            AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
            builder.title = "确认";
            builder.setMessage("该文件已存在，是否重新下载？");
            builder.positiveText = "是";
            builder.positiveListener = new AlertPopup.ButtonClickListener() {
                @Override
                public void onButtonClick(AlertPopup popup, View view) {
                    //remove file
                    item.getDownloadFile().delete();
                    downloadMedia(item);
                }
            };
            builder.negativeText = "否";
            builder.create().show();
        } else {
            downloadMedia(item);
        }

    }

    public void downloadMedia(final MediaItemVM item) {
        downloadMedia(item, false);
    }

    /**
     * The existing comment explains the wifi prompt; the rest of the method builds one download
     * task for this item.
     */
    private void downloadMedia(final MediaItemVM item, boolean networkConfirmed) {

        // On a non-wifi network the user must confirm; on "yes" this method is called again with
        // the network confirmed and proceeds without asking again.
        if (!networkConfirmed && !StringUtils.isWifiConnected(getContext())) {
            AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
            builder.title = "网络";
            builder.setMessage("您正在使用的是非wifi网络,是否继续下载?");
            builder.positiveText = "是";
            builder.positiveListener =
                            new AlertPopup.ButtonClickListener() {
                                @Override
                                public void onButtonClick(AlertPopup popup, View view) {

                                    downloadMedia(item, true);

                                }
                            };
            builder.negativeText = "否";
            builder.create().show();
            return;
        }


        // The save directory and file name come from getDownloadFile, so the finished file lands
        // where isDownloaded and onOpen look for it.
        final File file = item.getDownloadFile();

        // The task id is the media id, and the notification title is whatever title value the item
        // currently holds.
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                .setId(item.getId())
                .setUrl(item.getUrl())
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setNotificationConfig(getContext(), item.titleLiveData.getValue(), R.mipmap.ic_launcher)
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onDownloadSuccess(DownloadTask task, File file) {
                        showToast("下载成功");
                        item.updateStatus();

                    }

                    @Override
                    public void onDownloading(DownloadTask task, long downloadSize, long fileSize, String progress) {
                        // Every callback calls updateStatus; while the download is in progress the
                        // local length differs from the declared size, so the row keeps its
                        // download status until the file is complete.
                        item.updateStatus();

                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {

                        String msg = "onError==" + errorCode;

                        // Codes 8 and 7 get network-specific and storage-specific messages; any
                        // other code gets the generic failure message.
                        switch (errorCode) {
                            case 8:
                                showToast("下载失败!网络异常!请稍后重试。");
                                break;
                            case 7:
                                showToast("下载失败!外部存储卡读写异常!请稍后重试。");
                                break;
                            default:
                                showToast("下载失败!请稍后重试。");
                        }
                        item.updateStatus();

                    }

                    @Override
                    public void onCancel(DownloadTask task) {
                        item.updateStatus();

                    }

                    @Override
                    public void onPause(DownloadTask task, long downloadSize, long fileSize, String progress) {
                        item.updateStatus();

                    }
                }).build());
    }
}
