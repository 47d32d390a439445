/*
 * Collects an external credit application and posts it. loadData fetches project types for the
 * dialog in chooseProject, and the text and date popups report back through listener classes that
 * are given this activity. Each picture slot copies the chosen image into the cache and uploads
 * it. The static methods let those listener classes update fields, close the progress dialog and
 * submit, since they work through the activity instance. confirmApply checks the required fields
 * in order before showing the confirm dialog.
 */
package com.calvera.credit.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.common.dialog.EditPopup;
import app.credit.api.CreditApi;
import app.credit.ui.listener.CreditApplyCallListener;
import app.credit.ui.listener.CreditApplyConfirmListener;
import app.credit.ui.listener.CreditApplyDateListener;
import app.credit.ui.listener.CreditApplyDismissListener;
import app.credit.ui.listener.CreditApplyImageListener;
import app.credit.ui.listener.CreditApplyNameListener;
import app.credit.ui.listener.CreditApplyTitleListener;
import app.credit.ui.listener.CreditApplyUploadProgressListener;
import app.main.base.util.upload.FileUploadRequest;
import app.ui.datepicker.BirthdayPopup;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.credit.R;
import com.calvera.credit.model.command.CreditApplyCommand;
import com.calvera.credit.model.entity.CreditProjectType;
import com.calvera.demonstration.ui.view.ItemApplyView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 申请外部学分：项目类型、学分来源、职称、获得时间与证明图片（最多三张）
 */
public class CreditApplyActivity extends BaseLogicDataBindingActivity implements View.OnClickListener {

    /**
     * Request code for the image picker; onActivityResult ignores any result that carries a
     * different code.
     */
    public static final int REQUEST_IMAGE = 21;

    public SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年MM月");

    public ItemApplyView projectItem;

    public ItemApplyView originItem;

    public ItemApplyView titleItem;

    public ItemApplyView dateItem;

    /**
     * The three picture slots in layout order; a slot's position in this list is the imageIndex
     * used for its cache file and its upload.
     */
    public List<ImageView> imageViews;

    /**
     * Null until the project type request succeeds, and null again if the response carries no
     * page.
     */
    public List<CreditProjectType> projectTypes;

    /**
     * Chosen entry from projectTypes; confirmApply refuses to continue while it is null.
     */
    public CreditProjectType projectType;

    public String scoreOrigin;

    public String professionalTitle;

    public Date scoreDate;

    /**
     * 已上传的图片，按上传完成的先后
     */
    public List<Image> images;

    /**
     * 正在选图的图片位置
     */
    public int imageIndex;

    @Override
    public void initBinding() {
        setContentView(R.layout.activity_credit_apply);
    }

    @Override
    public void initView() {
        projectItem = findViewById(R.id.credit_apply_project);
        originItem = findViewById(R.id.credit_apply_origin);
        titleItem = findViewById(R.id.credit_apply_title);
        dateItem = findViewById(R.id.credit_apply_date);
        // Arrays.asList gives a fixed-size list, so there are always exactly three slots, and
        // indexOf in onClick maps a tapped view to 0, 1 or 2.
        imageViews = Arrays.asList((ImageView) findViewById(R.id.credit_apply_img_1),
                (ImageView) findViewById(R.id.credit_apply_img_2), (ImageView) findViewById(R.id.credit_apply_img_3));
        // Every clickable control, back button included, goes to onClick; the back button has no
        // branch of its own there and reaches the final finish call.
        for (View view : new View[]{projectItem, originItem, titleItem, dateItem, imageViews.get(0), imageViews.get(1),
                imageViews.get(2), findViewById(R.id.credit_apply_back), findViewById(R.id.credit_apply_submit)}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void loadData() {
        // Pagination result type; only the list inside the page is kept, not its paging data.
        BaseQO<String> query = new BaseQO<>();
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject(CreditApi.queryProjectTypeUrl, query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO page = resultO.getObject(PaginationO.class);
                projectTypes = page == null ? null : page.getList(CreditProjectType.class);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Branches test ids first, the picture slots are matched by identity through imageViews,
        // and any other view, which here is only the back button, closes the page.
        if (id == R.id.credit_apply_project) {
            chooseProject();
        } else if (id == R.id.credit_apply_origin) {
            new EditPopup(this, 281, originItem.getText().toString(), "请输入学分来源:", 50, new CreditApplyNameListener(this)).show();
        } else if (id == R.id.credit_apply_title) {
            new EditPopup(this, 281, titleItem.getText().toString(), "请输入职称:", 50, new CreditApplyTitleListener(this)).show();
        } else if (id == R.id.credit_apply_date) {
            BirthdayPopup popup = new BirthdayPopup(this, new CreditApplyDateListener(this));
            popup.setFieldVisibility(true, true, false);
            popup.show();
        } else if (id == R.id.credit_apply_submit) {
            confirmApply();
        } else if (imageViews.contains(v)) {
            // Remembers which slot was tapped, because the picker result arrives later in
            // onActivityResult, which reads this index for the file name and the upload listener.
            imageIndex = imageViews.indexOf(v);
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
        } else {
            finish();
        }
    }

    /**
     * Builds the titles array in the same order as projectTypes, so the tapped position indexes
     * straight back into the list: with three types, tapping the second gives which = 1 and
     * projectTypes.get(1). When no types are loaded it only shows a toast.
     */
    public void chooseProject() {
        if (projectTypes == null || projectTypes.isEmpty()) {
            showToast("暂无项目类型");
            return;
        }
        String[] titles = new String[projectTypes.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = projectTypes.get(i).getTitle();
        }
        new AlertDialog.Builder(this).setItems(titles, (dialog, which) -> {
            projectType = projectTypes.get(which);
            projectItem.setText(projectType.getTitle());
        }).show();
    }

    /**
     * 检查必填项，确认后提交
     */
    public void confirmApply() {
        // Checks stop at the first missing field, so only one toast shows at a time. A source or
        // title of only spaces counts as missing because it is trimmed first. Pictures are not
        // checked.
        if (projectType == null) {
            showToast("请选择项目类型");
        } else if (scoreOrigin == null || scoreOrigin.trim().isEmpty()) {
            showToast("请填写学分来源");
        } else if (professionalTitle == null || professionalTitle.trim().isEmpty()) {
            showToast("请填写职称");
        } else if (scoreDate == null) {
            showToast("请选择获得时间");
        } else {
            // Nothing is sent here; both buttons hand the activity to listener classes.
            new AlertDialog.Builder(this).setTitle("确定提交?")
                    .setPositiveButton("确定", new CreditApplyConfirmListener(this))
                    .setNegativeButton("取消", new CreditApplyDismissListener(this)).show();
        }
    }

    /**
     * 选中的图片上传后显示在所点的位置
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on a different request, a cancelled pick or a missing content Uri, and leaves
        // the slot and the upload state untouched.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // One cache file per slot: slot 1 writes credit_apply_1.jpg, so picking again for the same
        // slot overwrites the earlier copy.
        File file = new File(getCacheDir(), "credit_apply_" + imageIndex + ".jpg");
        // try-with-resources closes both streams; any exception while opening, reading or writing
        // shows the failure toast and returns before an upload starts.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read reports no more data.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            showToast("读取图片失败");
            return;
        }
        // This dialog stays up until something calls dismissProgressDialog, such as the static
        // hide helpers below.
        showProgressDialog("上传中...");
        // imageIndex is passed by value here, so a later tap on another slot does not change the
        // index this listener was given.
        PostEngine.uploadData(new FileUploadRequest(file), new CreditApplyUploadProgressListener(this),
                new CreditApplyImageListener(this, imageIndex), new CreditApplyCallListener(this));
    }

    /**
     * Both the field and the row must change, because confirmApply checks the field while the user
     * sees the row.
     */
    public static void updateScoreFrom(CreditApplyActivity activity, String scoreOrigin) {
        activity.scoreOrigin = scoreOrigin;
        activity.originItem.setText(scoreOrigin);
    }

    /**
     * Static so that code holding only the activity can close the progress dialog; it does the
     * same as hideProgressOnError.
     */
    public static void hideProgressOnCancel(CreditApplyActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void hideProgressOnError(CreditApplyActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * 提交申请，成功后关闭
     */
    public static void submitApply(final CreditApplyActivity activity) {
        // Copies the page's fields into a new command at call time; images becomes an empty list
        // when no upload has been recorded.
        CreditApplyCommand command = new CreditApplyCommand();
        command.projectType = activity.projectType;
        command.scoreOrigin = activity.scoreOrigin;
        command.professionalTitle = activity.professionalTitle;
        command.scoreDate = activity.scoreDate;
        command.images = activity.images == null ? new ArrayList<Image>() : activity.images;
        // Both callbacks dismiss this dialog, the failure one through hideProgressOnError, so it
        // does not stay open once a reply arrives.
        activity.showProgressDialog("提交中...");
        PostEngine.requestObject(CreditApi.applyUrl, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                activity.dismissProgressDialog();
                activity.showToast("提交成功");
                // On success the page closes, and on failure it stays filled so the form can be
                // sent again.
                activity.finish();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                hideProgressOnError(activity);
                activity.showToast(resultO.getMessage());
            }
        });
    }
}
