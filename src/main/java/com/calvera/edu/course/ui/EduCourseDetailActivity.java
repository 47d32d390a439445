/*
 * Shows one lesson's detail: handleIntent puts the id and type into the view model, loadData
 * fetches the lesson, and the observer copies it into the bound view model and fills the banner
 * and the resource grid. Tapping a resource opens videos straight from their URL. Other resources
 * go through downloadResource: a local copy opens at once, otherwise a confirmation dialog, then a
 * wifi check and startDownload. A successful download calls downloadResource again so the new file
 * opens. handleIntent writes into viewModel, so it needs initViews to have run first, and loadData
 * needs the id and label that handleIntent sets.
 */
package com.calvera.edu.course.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.base.config.DisplayConfig;
import app.core.base.util.FileUtil;
import app.base.tools.AppUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;

import com.calvera.edu.course.ui.adapter.EduCourseResAdapter;
import com.calvera.edu.databinding.EduMedicalActivityEduCourseDetailBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.util.Arrays;

import edu.pririvia.dialog.DownloadDialogCallback;
import edu.teldalor.net.LessonApi;
import edu.teldalor.vm.LessonDetail;
import edu.teldalor.vm.LessonResource;
import file.type.FileKind;
import support.common.util.StringUtils;
import com.youth.banner.loader.ImageLoader;

public class EduCourseDetailActivity extends BaseBindToolbarActivity {

    public EduMedicalActivityEduCourseDetailBinding binding;

    public EduCourseResAdapter resAdapter;

    public LessonApi repository;

    /*逻辑处理*/
    public CourseDetailHandler clickHandler;

    /*viewModel*/
    public LessonDetail viewModel;

    /**
     * The extra keys must match the ones handleIntent reads back.
     */
    public static void start(Context context, String dataId, String dataType) {
        Intent intent = new Intent(context, EduCourseDetailActivity.class);
        intent.putExtra("DATA_ID", dataId);
        intent.putExtra("DATA_TYPE", dataType);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        repository = new LessonApi();
        viewModel = new LessonDetail();
        clickHandler = new CourseDetailHandler();
        // Every later setup step works through this binding, so inflation has to come before
        // initData.
        binding = (EduMedicalActivityEduCourseDetailBinding) inflateLayout(R.layout.edu_medical_activity_edu_pririvia_detail);
        binding.setCourseDetailVm(viewModel);
        binding.setListener(clickHandler);
        resAdapter = new EduCourseResAdapter();
    }

    @Override
    public void loadData() {
        repository.loadLessonDetail(viewModel.id, viewModel.label, new CourseDetailObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("课程内容");
        return toolbarVm;
    }

    @Override
    public void initData() {
        // Each banner path is cast to String, which matches the one-element list built in
        // CourseDetailObserver; images rotate every 3000 ms.
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                AppUtils.loadRectImage(imageView, (String) path);
            }
        }).setBannerStyle(0).setDelayTime(3000).setOffscreenPageLimit(6);
        resAdapter.setListener(clickHandler);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Resources wrap into rows; with nested scrolling disabled the grid does not take scroll
        // gestures of its own.
        binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.divider_default_horizontal);
        itemDecoration.setDrawable(drawable);
        itemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(resAdapter);
        binding.contentWebView.setOnPageFinishedListener(new ContentWebView.OnPageFinishedListener() {
            @Override
            public void onPageFinished() {
                // Each time a page finishes loading, the web view is set back to the collapsed
                // height of 40 dp, e.g. density 3.0 gives 120 px.
                binding.contentWebView.getLayoutParams().height = Float.valueOf(DisplayConfig.density * 40).intValue();
                binding.contentWebView.requestLayout();
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        viewModel.id = intent.getStringExtra("DATA_ID");
        viewModel.label = intent.getStringExtra("DATA_TYPE");
    }

    public class CourseDetailObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            showError(e.getMsg());
        }

        @Override
        public void onNext(Object data) {
           /*获取培训详情*/
            LessonDetail detail = (LessonDetail) data;
            viewModel.copyFrom(detail);
            // The banner gets a one-element list holding the lesson's single image URL.
            binding.banner.setImages(Arrays.asList(detail.imageUrl.get())).start();
            resAdapter.setData(detail.resources);
        }
    }

    public class CourseDetailHandler implements LessonDetail.Callback, LessonResource.ResourceMarker {
        @Override
        public void onToggleExpand(LessonDetail detail) {
            // Flips the expanded flag, then applies WRAP_CONTENT when expanded or the 40 dp height
            // when collapsed; requestLayout is needed for the new height to take effect.
            detail.checked.set(!detail.checked.get());
            if (detail.checked.get()) {
                binding.contentWebView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.contentWebView.requestLayout();
            } else {
                binding.contentWebView.getLayoutParams().height = Float.valueOf(DisplayConfig.density * 40).intValue();
                binding.contentWebView.requestLayout();
            }
        }

        @Override
        public void onResourceClick(LessonResource resource) {
            // URLs without a "/" are rejected because downloadResource takes the file name from
            // the text after the last "/".
            if (TextUtils.isEmpty(resource.url) || !resource.url.contains("/")) {
                showError("地址异常!");
                return;
            }
            // Videos are handed to FileUtil.openUri with the mime type derived from their URL, and
            // nothing is saved; every other kind goes through the download flow.
            if (resource.kind == FileKind.VIDEO) {
                String filePath = resource.url;
                String extractPath = FileUtil.getMimeType(filePath);
                FileUtil.openUri(Uri.parse(filePath), extractPath, EduCourseDetailActivity.this.getContext());
            } else {
                downloadResource(resource.url);
            }
        }
    }

    public final void downloadResource(final String url) {
        if (TextUtils.isEmpty(url) || !url.contains("/")) {
            showError("地址异常!");
            return;
        }
        String fileNameWithSuffix = url.substring(url.lastIndexOf("/") + 1);
        final File file = new File(app.common.text.util.StringUtils.appendPath(new StringBuilder(), "/download"), fileNameWithSuffix);
        // An existing local copy opens without a prompt; otherwise the user confirms first, and
        // choosing back does nothing.
        if (file.exists()) {
            FileUtil.openFile(file, getContext());
        } else {
            AppUtils.showSimpleDialog(this, "是否点击下载该资源?", new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onOk() {
                    downloadIfNotWifi(EduCourseDetailActivity.this, file, url);
                }

                @Override
                public void onBack() {
                }
            });
        }
    }

    /**
     * Off wifi, a second confirmation is shown and DownloadDialogCallback gets the activity, file
     * and URL to continue with; on wifi the download starts directly.
     */
    public static void downloadIfNotWifi(final EduCourseDetailActivity detailActivity, File file, String url) {
        if (!StringUtils.isWifi(detailActivity.getContext())) {
            AppUtils.showSimpleDialog(detailActivity, "您正在使用的是非wifi网络,是否继续下载?", new DownloadDialogCallback(detailActivity, file, url));
        } else {
            detailActivity.startDownload(file, url);
        }
    }

    public void startDownload(final File file, final String url) {
        // The id is the URL's hash code as text, so the same URL always gets the same id, and the
        // name and directory come from file, so the download lands where downloadResource looks.
        DownloadTask task = new DownloadTask.Builder()
                .setUrl(url)
                .setId(Integer.toString(url.hashCode()))
                .setFileName(file.getName())
                .setSaveDirPath(file.getParent())
                .setNotificationConfig(this, file.getName(), R.drawable.ic_launcher)
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onDownloading(DownloadTask task, long soFarBytes, long total, String downloadSpeed) {
                    }

                    @Override
                    public void onDownloadSuccess(DownloadTask task, File file) {
                        // Since the task saved to the path that downloadResource checks, the
                        // repeated lookup finds the file and opens it instead of prompting again.
                        downloadResource(task.getUrl());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onPause(DownloadTask task, long soFarBytes, long total, String downloadSpeed) {
                    }

                    @Override
                    public void onCancel(DownloadTask task) {
                        // The partial file is deleted so a later tap does not find it through
                        // file.exists() and open an incomplete file.
                        file.delete();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(DownloadTask task, int errorType) {
                        file.delete();
                        dismissProgressDialog();
                        showError("下载失败!");
                    }
                })
                .build();

        DownloadManager.getInstance().addDownloadTask(task);
        // The progress dialog is dismissed on success, cancel and error.
        showProgressDialog("下载中");
    }
}
