/*
 * Lets the user write a reply in a rich-text editor, either to a post or to one of its replies,
 * and attach uploaded pictures. onCreate reads the target ids from the intent and prepares the
 * editor. The upload button checks permission and opens a multi-select image picker with request
 * code 2. onActivityResult starts one upload per picked file and shows a non-cancelable dialog,
 * and finishUploadIfDone ends it once every tracked upload has reported. onReload checks the text
 * and builds CreatePostReplyCommand from the editor's HTML and the ids of images still present in
 * it, then sends it with ReplySubmitCallback.
 */
package com.calvera.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.common.text.util.StringUtils;
import app.user.AppConstants;
import app.user.AppUtils;
import app.main.base.util.upload.FileUploadRequest;
import app.core.group.PostApiUrls;
import group.ui.listener.ImageUploadFailureCallback;
import group.ui.listener.ImageUploadProgressCallback;
import group.ui.listener.ImageUploadSuccessCallback;
import group.ui.listener.ReplySubmitCallback;
import group.ui.listener.ReplyTextChangeListener;
import app.common.dialog.LoadingDialog;
import app.module.image.picker.config.ImagePickerConfig;

import okhttp3.Call;


import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.RichEditor;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.group.R;
import com.calvera.group.model.command.user.post.CreatePostReplyCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论帖子或对帖子的回复进行评论
 */
public class ReplyActivity extends BaseUserLoginActivity {

    /**
     * Only non-empty ids are copied into the reply command, so either target may be absent.
     */
    public String targetPostId;
    public String targetReplyId;
    /**
     * Default is -1 when the extra is missing; only a positive floor changes the title built for a
     * reply to a reply.
     */
    public int replyFloor;

    public ImageView pictureIcon;
    public RichEditor editor;
    /**
     * Uploaded images. onReload sends only those whose URL still appears in the editor HTML.
     */
    public List<Image> images = new ArrayList<>();
    public List<String> imageIds = new ArrayList<>();
    public Drawable pictureDrawable;
    public LinearLayout uploadButton;
    // 已选中的照片
    public ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        showBackIcon();
        setTitleText("");
        Intent intent = getIntent();
        //标题为回复指定的某一层
        targetPostId = intent.getStringExtra("post_id");
        targetReplyId = intent.getStringExtra("post_reply_id");
        replyFloor = intent.getIntExtra("REPLY_FLOOR_KEY", -1);
        if (TextUtils.isEmpty(targetReplyId)) {
            setTitle("");
        } else {
            setTitle(replyFloor > 0 ? StringUtils.appendAndBuild(StringUtils.newBuilder(""), replyFloor, "") : "");
        }

        pictureIcon = findViewById(R.id.img_reply_pictures);
        if (pictureDrawable == null) {
            pictureDrawable = getTintedDrawable(R.drawable.ic_post_picture, R.color.colorPrimary);
        }
        pictureIcon.setImageDrawable(pictureDrawable);

        editor = findViewById(R.id.edt_reply_content);

        // The editor height is fixed at half the screen height.
        editor.setEditorHeight(AppUtils.screenHeight / 2);

        uploadButton = findViewById(R.id.btn_reply_upload_pictures);
        // Making the button focusable in touch mode lets a tap move focus onto it; onClick then
        // returns focus to the editor.
        uploadButton.setFocusable(true);
        uploadButton.setFocusableInTouchMode(true);
        uploadButton.setOnClickListener(this);
        editor.focusEditor();
        editor.setHtml("");

        editor.setOnTextChangeListener(new ReplyTextChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_reply_upload_pictures) {
            //如果无回复内容,重置内容
            if (!hasContent()) {
                editor.setHtml("");
            }
            if (!editor.hasFocus()) {
                editor.focusEditor();
            }
            pickImages();
        }
    }

    /**
     * 是否有回复内容(文字)
     */
    public final boolean hasContent() {
        // When parsing throws, txtContent may still be null, and the check below then treats the
        // reply as empty.
        String htmlContent = null;
        String txtContent = null;
        boolean hasText = true;
        try {
            htmlContent = editor.getHtml();
            // The HTML is reduced to plain text, trimmed, and cleared of line breaks, so markup or
            // blank lines alone do not count as content.
            txtContent = Html.fromHtml(htmlContent).toString().trim();
            txtContent = txtContent.replaceAll("", "");
            txtContent = txtContent.replaceAll("\r", "");
            txtContent = txtContent.replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(editor.getHtml()) || TextUtils.isEmpty(txtContent)) {
            hasText = false;
            // This also moves focus to the editor when it is empty, so callers get that side
            // effect from the check.
            editor.focusEditor();
        }
        return hasText;
    }

    @Override
    public void onReload() {
        boolean canSubmit;

        // 通过内容是否有输入值，判断是否提交
        canSubmit = hasContent();

        // Without text the request is not sent, even when images were uploaded.
        if (!canSubmit) {
            showToast("");
            editor.focusEditor();
            return;
        }
        canSubmit = true;

        if (canSubmit) {
            CreatePostReplyCommand createPostReplyCommand = new CreatePostReplyCommand();
            //创建者
            createPostReplyCommand.setUserId(getCurrentUser().getId());
            //回复内容
            createPostReplyCommand.setContent(editor.getHtml());
            if (!TextUtils.isEmpty(targetPostId)) {
                createPostReplyCommand.setTargetPostId(targetPostId);
            }
            if (!TextUtils.isEmpty(targetReplyId)) {
                createPostReplyCommand.setTargetPostReplyId(targetReplyId);
            }
            //回复包含图片的,收集图片ID
            if(null != images && images.size()>0){
                //迭代每一条图片,查看图片url是否在回复中被删除,
                //把ImageIds传过去
                String htmlContent = editor.getHtml();
                Pattern htmlImageSrcPattern = Pattern.compile(StringUtils.newBuilder("<img src=\"").append(AppConstants.resourceDir)
                        .append("").toString());
                Matcher matcher = htmlImageSrcPattern.matcher(htmlContent);
                imageIds = new ArrayList<>();
                // Matched images are taken out of this copy, so two tags with the same path pair
                // with two different image records.
                List<Image> remaining = new ArrayList<>(images);
                while (matcher.find()) {
                    String path = matcher.group(1);
                    int matchedIndex = -1;
                    // Takes the first remaining image whose default URL contains the matched path;
                    // setting i to the size ends the loop after that match. For example, if A and
                    // B were uploaded but only B's tag remains, imageIds is [B].
                    for (int i = 0; i < remaining.size(); i++) {
                        String defaultImg = remaining.get(i).getSpecImageMap().get("default");
                        if (defaultImg.contains(path)) {
                            matchedIndex = i;
                            i= remaining.size();
                        }
                    }
                    if (matchedIndex >= 0) {
                        imageIds.add(remaining.get(matchedIndex).getId());
                        remaining.remove(matchedIndex);
                    }
                }
                // The image id list is attached only when at least one image matched.
                if (imageIds.size() > 0) {
                    createPostReplyCommand.setImageIds(imageIds);
                }
            }

            showLoading();
            PostEngine.requestObject(PostApiUrls.createReplyUrl, createPostReplyCommand, new ReplySubmitCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 is the one pickImages passes to the picker.
            case 2:
                if (Activity.RESULT_OK == resultCode) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // 本地选择器，获取到的图片路径
                    String path = "";
                    for (int index = 0; index < pathList.size(); index++) {
                        path = pathList.get(index);
                        FileUploadRequest uploadRequest = new FileUploadRequest(new File(path));
                        // 设置文件上传需要检查尺寸的参数
                        uploadRequest.maxHeight = AppUtils.screenHeight;
                        uploadRequest.maxWidth = AppUtils.screenWidth;
                        PostEngine.uploadData(uploadRequest, new ImageUploadSuccessCallback(this),
                                new ImageUploadFailureCallback(this), new ImageUploadProgressCallback(this));
                    }
                    // A single dialog is shown after every upload has started, not one for each
                    // file.
                    showProgressDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片时的加载对话框
     */
    public LoadingDialog uploadDialog = null;

    /**
     * A new non-cancelable dialog is created on each call and stored in uploadDialog, which
     * finishUploadIfDone later switches to its success state.
     */
    public void showProgressDialog() {
        uploadDialog = new LoadingDialog(this);
        uploadDialog.setCancelable(false);
        uploadDialog.show();
    }

    /**
     * 图片上传任务及成功、失败计数
     */
    public List<Call> uploadTasks = new ArrayList<>();
    public int doneCount = 0;
    public int failedCount = 0;

    /**
     * Returns true once successes plus failures equal the number of tracked tasks, then reports
     * both counts and marks the dialog done. For example, with 3 tasks, 2 done and 1 failed gives
     * 3, so it finishes.
     */
    public static boolean finishUploadIfDone(ReplyActivity activity) {
        boolean isDone = false;
        if (activity.doneCount + activity.failedCount == activity.uploadTasks.size()) {
            isDone = true;
            activity.showToast(activity.doneCount + "" + activity.failedCount + "");
            activity.uploadDialog.showSuccess();
        }
        return isDone;
    }

    public static void refreshState(ReplyActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void refreshPage(ReplyActivity activity) {
        activity.dismissProgressDialog();
    }

    public static String getTitleText(ReplyActivity activity) {
        return activity.TAG;
    }



    /**
     * 选择图片
     */
    public final void pickImages() {
        // When the permission check fails nothing opens here; a grant that arrives under request
        // code 18 calls this method again.
        if (!support.common.util.StringUtils.checkPermission(ReplyActivity.this)) {
            return;
        }
        ImagePickerConfig config = ImagePickerConfig.getInstance();
        // 启动多选模式
        config.multiSelect = true;
        // Up to 9 images can be chosen at once, and the current selectedPaths are passed in as the
        // starting selection.
        config.maxCount = 9;
        config.init();
        config.selectedPaths = selectedPaths;
        config.start(this, 2);
    }

    /**
     * 通过 onRequestPermissionsResult函数 取获取权限的结果
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 权限请求结果，有2个值： `PERMISSION_GRANTED` 表示允许权限 ;`PERMISSION_DENIED`表示拒绝权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 18:
                //判断是否有权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImages();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
