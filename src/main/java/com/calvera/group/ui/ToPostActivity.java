/*
 * Runs the screen where a logged-in user writes a post with a title and rich HTML content for the
 * group whose id arrives in the intent extra "group_id", and closes at once when that id is empty
 * or no user is logged in. The upload button opens a multi-select image picker, and the chosen
 * files go into one upload task handled by ToPostUploadCallback. onReload checks the title and
 * content, then builds a CreatePostCommand with the editor HTML and the ids of listed images that
 * the HTML still references, and sends it through ToPostResultCallback. The static helpers let
 * those callbacks show a toast or dismiss the progress dialog on this activity.
 */
package com.calvera.group.ui;

import support.common.util.StringUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.user.AppConstants;
import app.user.AppUtils;
import app.image.ImageLoader;
import app.common.dialog.LoadingDialog;
import app.module.image.picker.config.ImagePickerConfig;
import app.core.group.PostApiUrls;
import group.ui.listener.ToPostResultCallback;
import group.ui.listener.ToPostUploadCallback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.RichEditor;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.group.R;
import com.calvera.group.model.command.user.post.CreatePostCommand;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToPostActivity extends BaseUserLoginActivity {
    /**
     * Read by onReload to map img tags in the content back to image ids; when it is null or empty
     * the command carries no image ids.
     */
    public List<Image> images = new ArrayList<>();
    /**
     * Handed to the picker as its preselected list, so earlier picks can show as already chosen.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public String groupId;
    public EditText titleEdit;
    public RichEditor contentEditor;
    public ImageView authorAvatar;
    public ImageView replyPictures;
    /**
     * Rebuilt from scratch on every valid onReload.
     */
    public List<String> imageIds;

    public LinearLayout uploadButton;
    /**
     * Replaced with a new dialog each time showLoadingDialog runs.
     */
    public LoadingDialog uploadDialog = null;

    /**
     * Tinted once and cached; later onCreate calls on the same instance reuse it.
     */
    public Drawable replyPlaceholder;

    /**
     * Static helpers take the activity as an argument so callback objects can act on it.
     */
    public static void showMessage(ToPostActivity activity, CharSequence message) {
        activity.showToast(message);

    }

    public static void hideLoadingOnSuccess(ToPostActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void hideLoadingOnFailed(ToPostActivity activity) {
        activity.dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_to_post);

        setTitle("发表帖子");

        setTitleText("发表");

        showBackIcon();

        groupId = this.getIntent().getStringExtra("group_id");

        // Without a group id nothing is bound: the missing id is logged and the screen closes.
        if (TextUtils.isEmpty(groupId)) {
            BuglyLog.e(TAG, "未获取到圈子id");
            finish();
            return;
        }

        if (!isLoggedIn()) {
            finish();
            return;
        }

        authorAvatar = findViewById(R.id.img_post_author);
        titleEdit = findViewById(R.id.edt_post_title);
        contentEditor = findViewById(R.id.edt_post_content);
        // The editor gets half the screen height.
        contentEditor.setEditorHeight(AppUtils.screenHeight / 2);

        uploadButton = findViewById(R.id.btn_post_upload_pictures);
        // The activity is the listener, so taps reach onClick below.
        uploadButton.setOnClickListener(this);

        replyPictures = findViewById(R.id.img_reply_pictures);
        if (replyPlaceholder == null) {
            replyPlaceholder = getTintedDrawable(R.drawable.ic_post_picture, R.color.colorPrimary);
        }
        replyPictures.setImageDrawable(replyPlaceholder);


        // gender is declared outside the try so the catch can still use it when the head image
        // lookup fails after gender was read; if getBaseInfo() itself fails, gender stays null and
        // the default head is used.
        String gender = null;
        String headUrl;
        try {
            gender = user.getBaseInfo().getGender();
            headUrl = user.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            // no head image: fall back to a bundled one matching the gender
            if (TextUtils.equals(gender, "male")) {
                headUrl = "drawable://" + R.drawable.photo_account_head_male;
            } else if (TextUtils.equals(gender, "female")) {
                headUrl = "drawable://" + R.drawable.photo_account_head_female;
            } else {
                headUrl = "drawable://" + R.drawable.photo_account_head_default;
            }
        }
        ImageLoader.getInstance().displayImage(headUrl, authorAvatar, null);
    }

    @Override
    public void onReload() {
        boolean isValid = true;
        //title validation
        if (TextUtils.isEmpty(titleEdit.getText().toString())) {
            isValid = false;
            showToast("请填写标题");
        }
        //content validation
        else if (!isContentValid()) {
            isValid = false;
            showToast("请填写内容");
            contentEditor.focusEditor();
        }

        if (isValid) {
            CreatePostCommand createPostCommand = new CreatePostCommand();
            createPostCommand.setUserId(getCurrentUser().getId());
            createPostCommand.setGroupId(groupId);
            createPostCommand.setTitle(titleEdit.getText().toString().trim());
            // The content is sent as raw editor HTML, image tags included.
            createPostCommand.setContent(contentEditor.getHtml());

            if (images != null && images.size() > 0) {
                // collect the ids of uploaded images still referenced in the content
                String html = contentEditor.getHtml();
                // resourceDir is put into the regex unescaped, and the lazy group stops at the
                // first dot followed by 2 to 6 characters and a quote. For example, src =
                // resourceDir + "a.b.jpg" followed by " alt=" captures "a", because ".b.jpg"
                // satisfies the rest. The alt attribute must follow src directly.
                String imageTagFormat = "<img src=\"" + AppConstants.resourceDir + "(.*?)\\..{2,6}\" alt=\"";
                Pattern pattern = Pattern.compile(imageTagFormat);
                Matcher matcher = pattern.matcher(html);

                imageIds = new ArrayList<>();
                // A working copy, so the images field is left untouched while matched entries are
                // removed.
                List<Image> remaining = new ArrayList<>(images);
                while (matcher.find()) {
                    String imgFilePath = matcher.group(1);
                    int targetImgIndex = -1;
                    for (int i = 0; i < remaining.size(); i++) {
                        String defImgPath = remaining.get(i).getSpecImageMap().get("default");
                        // The first uploaded image whose default path contains the captured name
                        // wins. It is removed from the working copy so it is not matched or reused again.
                        if (defImgPath.contains(imgFilePath)) {
                            targetImgIndex = i;
                            break;
                        }
                    }
                    // A tag whose name matches no remaining image is skipped silently, and a
                    // repeated tag can only match a different image.
                    if (targetImgIndex >= 0) {
                        Image targetImg = remaining.get(targetImgIndex);
                        imageIds.add(targetImg.getId());
                        remaining.remove(targetImgIndex);
                    }
                }
                // When no tag matches, setImageIds is never called.
                if (imageIds.size() > 0) {
                    createPostCommand.setImageIds(imageIds);
                }
            }

            // The loading indicator is dismissed through the static helpers once
            // ToPostResultCallback reports back.
            showLoading();
            PostEngine.requestObject(PostApiUrls.createApiUrl, createPostCommand, new ToPostResultCallback(this));
        }
    }

    /**
     * Converts the HTML to plain text and strips all whitespace. Content is invalid when the HTML
     * is empty or nothing visible is left, e.g. "<p> </p>" becomes "". If the conversion throws,
     * contentBuf can still be null and counts as empty. On failure the editor is focused.
     */
    public final boolean isContentValid() {

        boolean isValid = true;
        String contentBuf = null;
        try {
            contentBuf = Html.fromHtml(contentEditor.getHtml()).toString();
            contentBuf = contentBuf.trim();
            contentBuf = contentBuf.replaceAll("\\s", "");
            contentBuf = contentBuf.replaceAll("\r", "");
            contentBuf = contentBuf.replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(contentEditor.getHtml())) {
                isValid = false;
            } else if (TextUtils.isEmpty(contentBuf)) {
                isValid = false;
            }
            if (!isValid) {
                contentEditor.focusEditor();
            }
        }
        return isValid;
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the upload is running.
     */
    public void showLoadingDialog() {
        uploadDialog = new LoadingDialog(this);
        uploadDialog.setCancelable(false);
        uploadDialog.show();
    }


    public final void openImagePicker() {
        // When the check fails nothing opens here; a grant delivered under request code 18 retries
        // through onRequestPermissionsResult.
        if (StringUtils.checkPermission(this)) {
            ImagePickerConfig config = ImagePickerConfig.create();
            config.multiSelect = true;
            config.maxCount = 9;
            config.multi();
            config.selectedList = selectedPaths;

            // Request code 2 is what onActivityResult matches to start the upload.
            config.start(this, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Each returned path becomes a File, and all of them are uploaded together in a
                // single task.
                List<String> urlList = data.getStringArrayListExtra("select_result");

                List<File> fileList = new ArrayList<>();
                UploadImageTask.Builder builder = new UploadImageTask.Builder();

                for (int i = 0; i < urlList.size(); i++) {
                    fileList.add(new File(urlList.get(i)));
                }

                UploadImageTask task = builder
                        .setFileList(fileList)
                        .setNetResponseListener(new ToPostUploadCallback(this))
                        .build();
                UploadImageManager.getInstance().addUploadImageTask(task);

                showLoadingDialog();
            }
        } else if (requestCode == 34 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 18) {
            // Only the first permission's result decides whether the picker reopens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.btn_post_upload_pictures) {
            // Empty or whitespace-only content is cleared before the picker opens.
            if (!isContentValid()) {
                contentEditor.setHtml("");
            }
            if (!contentEditor.hasFocus()) {
                contentEditor.focusEditor();

            }
            openImagePicker();
        }
    }
}
