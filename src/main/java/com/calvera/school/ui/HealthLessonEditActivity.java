/*
 * Builds the add-lesson form in code: title and introduction inputs, a button that picks audio or
 * video, and a list of picked files. On start, a room parsed from "health_special_data" is queried
 * again from the server by id. Each picked file becomes an UploadTaskRecord in pendingSources and
 * in the adapter. onFileUploaded collects stored names in uploadedKeys. onReload checks the title
 * and that uploadedKeys is not empty, then posts a create command with one item per key. The
 * create response goes to a listener chosen by whether selectedSpecial is set.
 */
package com.calvera.school.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.FileUtil;
import app.core.base.util.json.JsonUtils;
import app.school.lecture.HealthLessonDetailLoadListener;
import app.school.lecture.HealthLessonDetailOpenListener;
import app.school.lecture.HealthLessonEditDisplayListener;
import app.school.lecture.HealthLessonEditSourceListener;
import app.school.lecture.HealthLessonSpecialOpenListener;
import app.school.uploadrecord.UploadTaskRecord;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.health.lesson.CreateHealthLessonCommand;
import com.calvera.school.model.health.lesson.CreateHealthLessonItemCommand;
import com.calvera.school.model.qo.HealthSpecialQO;
import com.calvera.school.ui.adapter.LectureDisplaySourceAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加内容: a new lesson of the lecture room passed as "health_special_data": title, introduction
 * and its media (video 1, audio 2), each uploaded on a click before "提交" stores the lesson.
 */
public class HealthLessonEditActivity extends BaseActivity {

    /**
     * Lets onActivityResult tell the media picker's result apart from any other request.
     */
    public static final int REQUEST_MEDIA = 0x5102;

    /** The room as passed in, and as the server holds it. */
    public HealthSpecial special;
    /**
     * Only its null state is read here. In onReload it picks the listener that handles the create
     * response.
     */
    public HealthSpecial selectedSpecial;
    /**
     * One record per picked file, in pick order. Picking alone does not add to uploadedKeys.
     */
    public List<UploadTaskRecord> pendingSources = new ArrayList<>();
    public List<UploadTaskRecord> existingItems = new ArrayList<>();
    /** The uploaded media: file name (the stored key) of each. */
    public List<String> uploadedKeys = new ArrayList<>();
    public LectureDisplaySourceAdapter sourceAdapter;
    public EditText titleEdit;
    public EditText introEdit;

    /** 1: an upload completed; 2: its progress view is done. */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissProgressDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleEdit = new EditText(this);
        titleEdit.setHint("请输入标题");
        introEdit = new EditText(this);
        introEdit.setHint("请输入简介");
        Button addButton = new Button(this);
        addButton.setText("添加音视频");
        addButton.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "audio/*"}), REQUEST_MEDIA));
        RecyclerView sourceList = new RecyclerView(this);
        sourceList.setLayoutManager(new LinearLayoutManager(this));
        sourceAdapter = new LectureDisplaySourceAdapter(this);
        // Both listeners get the activity, so they reach its lists and adapter through the public
        // fields.
        sourceAdapter.setOnItemClickListener(new HealthLessonEditSourceListener(this));
        sourceAdapter.setOnDeleteListener(new HealthLessonEditDisplayListener(this));
        sourceList.setAdapter(sourceAdapter);
        layout.addView(titleEdit);
        layout.addView(introEdit);
        layout.addView(addButton);
        layout.addView(sourceList);
        setContentView(layout);
        setTitleLabel("添加内容");
        showBackIcon();
        setTitleText("提交");

        // When fromJson gives null, no room query is sent, and the lesson is later created with a
        // null room id.
        special = JsonUtils.fromJson(getIntent().getStringExtra("health_special_data"), HealthSpecial.class);
        if (special != null) {
            HealthSpecialQO qo = new HealthSpecialQO();
            qo.setId(special.getId());
            // RESULT_TYPE_UNIQUE asks for the single matching room instead of a list.
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            PostEngine.requestObject("/health/special/query", qo, new HealthLessonDetailLoadListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a URI is ignored.
        if (requestCode != REQUEST_MEDIA || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The content URI is turned into a file path. With no path nothing is recorded, and the
        // user gets a toast.
        String path = FileUtil.getPath(this, data.getData());
        if (TextUtils.isEmpty(path)) {
            showToast("获取文件失败");
            return;
        }
        UploadTaskRecord record = new UploadTaskRecord();
        record.title = path;
        // The file name becomes the key. For example, "/sdcard/Movies/a.mp4" gives the key
        // "a.mp4", and the title keeps the full path.
        record.key = new File(path).getName();
        String type = getContentResolver().getType(data.getData());
        // A MIME type starting with "audio" gives 2. Anything else, including a null type, gives
        // 1. So "audio/mpeg" gives 2 and "video/mp4" gives 1.
        record.type = type != null && type.startsWith("audio") ? 2 : 1;
        // Read before addItem, so it is the zero-based index the new row gets. With two rows
        // already listed it is 2.
        record.position = sourceAdapter.getItemCount();
        pendingSources.add(record);
        sourceAdapter.addItem(record);
    }

    /**
     * Names are appended in arrival order with no duplicate check. The same name reported twice
     * yields two lesson items.
     */
    public void onFileUploaded(File file, String name) {
        uploadedKeys.add(name);
    }

    public void showProgressDialog() {
        showProgressDialog("上传中");
    }

    /** "提交" */
    @Override
    public void onReload() {
        // Trimmed first, so a title of only spaces counts as empty.
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        // At least one media must have reported its upload. Picked files that are not uploaded do
        // not count.
        if (uploadedKeys.isEmpty()) {
            showToast("请上传音视频");
            return;
        }
        CreateHealthLessonCommand command = new CreateHealthLessonCommand();
        command.setHealthSpecialId(special == null ? null : special.getId());
        command.setTitle(title);
        command.setIntro(introEdit.getText().toString().trim());
        List<CreateHealthLessonItemCommand> items = new ArrayList<>();
        // Each stored name becomes one item, used as both the media id and the item title, in
        // upload order.
        for (String key : uploadedKeys) {
            CreateHealthLessonItemCommand item = new CreateHealthLessonItemCommand();
            item.setMediaId(key);
            item.setTitle(key);
            items.add(item);
        }
        command.setCreateItemCommands(items);
        PostEngine.requestObject("/health/lesson/create", command, selectedSpecial != null
                ? new HealthLessonSpecialOpenListener(this) : new HealthLessonDetailOpenListener(this));
    }

    public static Handler getHandler(HealthLessonEditActivity activity) {
        return activity.handler;
    }

    /**
     * These five helpers show the message the same way, as a plain toast.
     */
    public static void showMessage(HealthLessonEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showNotice(HealthLessonEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showAlert(HealthLessonEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showWarning(HealthLessonEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static void showInfo(HealthLessonEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
