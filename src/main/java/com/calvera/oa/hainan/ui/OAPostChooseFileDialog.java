/*
 * A full-screen dialog that lists documents and lets the user download or open the one that is
 * selected. showDialog flattens each OAPostDocVm into a Model and passes the list as JSON in the
 * arguments. onCreateView parses that JSON back into fresh view models and binds them.
 * FileClickHandler reacts to the click according to the shared viewModel.chooseFileHint.
 * download's listener writes progress back into the same view model and hint, so the bound layout
 * follows each download.
 */
package com.calvera.oa.hainan.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.OrientationHelper;

import app.core.base.util.FileUtil;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import lesson.util.PublicLessonUtils;
import common.library.module.files.ui.DocLayoutManager;
import support.common.util.StringUtils;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.Model;
import com.calvera.oa.hainan.databinding.OaHainanDialogChooseFileBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocumentAdapter;
import com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 待选文件
 */
public class OAPostChooseFileDialog extends DialogFragment {

    /**
     * The binding, handler, view model and adapter are created in onCreateView and onStart and are
     * shared by the click handler and the download listener.
     */
    public OaHainanDialogChooseFileBinding binding;
    public FileClickHandler handler;
    public OAPostDocDialogChooseFileVm viewModel;
    public OAItemPostDocumentAdapter adapter;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the dialog exists, so getDialog() is usable here. The ARGB value
        // 0x66000000 is black at alpha 0x66 (102 of 255), which dims the screen behind the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x66000000));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL combined with a no-action-bar theme, together with the MATCH_PARENT window
        // layout, makes the dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel=new OAPostDocDialogChooseFileVm();
        handler=new FileClickHandler();
        // "DATA_LIST" is only written by showDialog, so the dialog expects to be opened through
        // that method.
        List<Model> datas = JsonUtils.parseArray(getArguments().getString("DATA_LIST"), Model.class);
        // building viewModel
        List<OAPostDocVm> files = new ArrayList<>();
        for (Model input : datas) {
            OAPostDocVm vm = new OAPostDocVm();
            // These mappings must mirror showDialog.
            vm.docId=input.getId();
            vm.name.set(input.getName());
            vm.url=input.getUrl();
            files.add(vm);
        }
        // The rebuilt list is stored on the view model so that onStart can hand it to the adapter
        // later.
        viewModel.files=files;
        binding = DataBindingUtil.inflate(inflater, R.layout.oa_hainan_dialog_choose_file, container, false);
        binding.setViewModel(viewModel);
        binding.setHandler(handler);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built on every onStart and refilled from viewModel.files, so the list
        // is rebound each time the dialog becomes visible again.
        adapter = new OAItemPostDocumentAdapter(handler);
        Context context = getContext();
        binding.recyclerView.setLayoutManager(new DocLayoutManager(this, context, OrientationHelper.VERTICAL, false, 2));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // The null check skips loading the adapter when no file list was stored.
        if (viewModel.files != null) {
            adapter.setData(viewModel.files);
        }
    }

    /**
     * Each file keeps only its id, name and url. Selection, position and other view-model state do
     * not survive the trip into the dialog.
     */
    public static void showDialog(FragmentManager manager, List<OAPostDocVm> files) {
        OAPostChooseFileDialog oaPostChooseFileDialog=new OAPostChooseFileDialog();
        Bundle args=new Bundle();
        List<Model> datas=new ArrayList<>();
        for (OAPostDocVm file : files) {
            Model model=new Model();
            model.setId(file.docId);
            model.setName(file.name.get());
            model.setUrl(file.url);
            datas.add(model);
        }
        args.putString("DATA_LIST", JsonUtils.toJson(datas));
        oaPostChooseFileDialog.setArguments(args);
        // The class's simple name is used as the fragment tag.
        oaPostChooseFileDialog.show(manager,OAPostChooseFileDialog.class.getSimpleName());
    }

    /**
     * This object is bound both as the dialog-level callback and as the callback for each file
     * item.
     */
    public class FileClickHandler implements OAPostDocDialogChooseFileVm.OAPostDocDialogChooseFileCallback, OAPostDocVm.OAPostDocCallback {

        @Override
        public void onFileClick(OAPostDocDialogChooseFileVm oaPostDocDialogChooseFileVm) {
            // If the list is empty or missing, the method returns silently without showing the
            // hint toast.
            if (oaPostDocDialogChooseFileVm.files==null||oaPostDocDialogChooseFileVm.files.size()<=0) return;
            // Only the first selected file whose hint matches a case is acted on, because each
            // case returns.
            for (OAPostDocVm file : oaPostDocDialogChooseFileVm.files) {
                if (file.selected.get()) {
                    final OAPostDocVm doc = file;
                    // The hint is a shared state machine driven by the download listener. "下载"
                    // sets it to "下载中.." once bytes arrive, and success sets it to "打开". Error,
                    // pause, cancel or an empty download reset it to "下载".
                    switch (oaPostDocDialogChooseFileVm.chooseFileHint.get()) {
                        case "下载":
                            //动态获取读写权限,并下载
                            StringUtils.requestPermission(getContext(), new PermissionActivity.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // The download starts only after the write-storage permission
                                    // is granted. A denial shows a toast instead.
                                    download(doc);
                                }

                                @Override
                                public void onDenied() {
                                    ToastUtil.showToast(getContext(), "请授权读写权限", Toast.LENGTH_LONG);
                                }
                            }, "请授权读写权限", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            return;
                        //下载中
                        case "下载中..":
                            Toast.makeText(getContext(), R.string.oa_post_choose_file_downloading, Toast.LENGTH_SHORT).show();
                            return;
                        //下载好了可以打开了
                        case "打开":
                            // The path is rebuilt from the url with the same PublicLessonUtils
                            // call that download uses to choose the save location, so both resolve
                            // to the same file.
                            FileUtil.openFile(PublicLessonUtils.getDownloadFile(doc.url), getContext());
                            return;
                    }
                }
            }
            // This is reached when nothing is selected, or when a selected file's hint matches
            // none of the cases.
            Toast.makeText(getContext(), R.string.oa_post_choose_file_hint, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下载
     */
    public final void download(final OAPostDocVm vm) {
        // The url doubles as the task id, so cancel(vm.url) below finds this task. It also
        // determines where the file is saved, and the open case looks it up by the same url.
        File downloadFile = PublicLessonUtils.getDownloadFile(vm.url);
        // Because the url is also the task id, starting a second download for the same url uses
        // the same id.
        DownloadTask downloadTask = new DownloadTask.Builder()
                .setId(vm.url)
                .setUrl(vm.url)
                .setSaveDirPath(downloadFile.getParent())
                .setFileName(downloadFile.getName())
                .setListener(
                        new DownloadTaskListener() {
                            @Override
                            public void onDownloading(DownloadTask task, long downloadedSize, long totalSize, String downloadSpeedString) {
                                // A total size of zero is treated as a missing file. The task is
                                // cancelled and the hint goes back to the download state.
                                if (totalSize == 0) {
                                    // getContext() is checked because callbacks can arrive after
                                    // the dialog is detached. The view-model updates below still
                                    // run in that case.
                                    if (getContext() != null) Toast.makeText(getContext(), "文件不存在", Toast.LENGTH_SHORT).show();
                                    DownloadManager.getInstance().cancel(vm.url);
                                    // The hint changes only if this file is still selected, so
                                    // progress on one file does not overwrite the hint shown for
                                    // another.
                                    if (vm.selected.get()) {
                                        viewModel.chooseFileHint.set("下载");
                                    }
                                } else {
                                    // position moves to 1 while downloading, to 2 on success, and
                                    // back to 0 on error, pause or cancel.
                                    vm.position.set(1);
                                    if (vm.selected.get()) {
                                        viewModel.chooseFileHint.set("下载中..");
                                    }
                                }
                            }

                            @Override
                            public void onDownloadSuccess(DownloadTask task, File targetFile) {
                                vm.position.set(2);
                                if (vm.selected.get()) {
                                    viewModel.chooseFileHint.set("打开");
                                }
                            }

                            @Override
                            public void onError(DownloadTask task, int errorCode) {
                                vm.position.set(0);
                                if (vm.selected.get()) {
                                    viewModel.chooseFileHint.set("下载");
                                }
                                // The view-model reset above runs even without a context; only the
                                // toast needs one.
                                if (getContext() == null) return;
                                // Error codes 8 and 7 each get their own message, and every other
                                // code gets a generic failure message.
                                switch (errorCode) {
                                    case 8:
                                        Toast.makeText(getContext(), "下载失败!网络异常!请稍后重试。", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 7:
                                        Toast.makeText(getContext(), "下载失败!外部存储卡读写异常!请稍后重试。", Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        Toast.makeText(getContext(), "下载失败!请稍后重试。", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onPause(DownloadTask task, long downloadedSize, long totalSize, String downloadSpeedString) {
                                // A paused download resets the state the same way as an error, so
                                // the next click offers to download again.
                                vm.position.set(0);
                                if (vm.selected.get()) {
                                    viewModel.chooseFileHint.set("下载");
                                }
                            }

                            @Override
                            public void onCancel(DownloadTask task) {
                                vm.position.set(0);
                                if (vm.selected.get()) {
                                    viewModel.chooseFileHint.set("下载");
                                }
                            }
                        })
                .build();
        // The task is handed to the shared DownloadManager singleton, which runs it and makes the
        // listener callbacks above.
        DownloadManager.getInstance().addDownloadTask(downloadTask);
    }
}
