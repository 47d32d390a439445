/*
 * Lets the user write a new free consult or edit one of their own questions: a title, a
 * description of the condition and uploaded images. If the intent's question JSON decodes to a
 * question, the screen is in edit mode and submit sends a modify command. Otherwise submit sends a
 * create command aimed at the optional doctor id. The image ids collected by UploadImageTask, and
 * the list of tasks still running, are shared state that submit checks before sending. Responses,
 * retry and finishing go through listener classes that call back into the static helpers here.
 */
package com.calvera.question.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.core.base.util.json.JsonUtils;
import app.main.base.util.upload.FileUploadRequest;
import question.consult.listener.ConsultEditSubmitClickListener;
import question.consult.listener.ConsultReplyResponseListener;
import question.consult.listener.ConsultRetryClickListener;
import question.consult.listener.ConsultSubmitResponseListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.question.R;
import com.calvera.question.model.command.user.CreateQuestionCommand;
import com.calvera.question.model.command.user.ModifyQuestionBySelfCommand;
import com.calvera.question.model.entity.Question;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提问或修改自己的咨询：标题、病情描述与图片
 */
public class ConsultEditActivity extends BaseActivity {

    /**
     * Request code for the photo capture result, matched in onActivityResult.
     */
    public static final int REQUEST_IMAGE = 1;

    public EditText titleEdit;
    public EditText situationEdit;
    /**
     * 修改时的原问题，提问时为空
     */
    public Question question;
    /**
     * Target doctor from the doctor_id extra; may be null, and only the create command uses it.
     */
    public String doctorId;
    /**
     * Decides the result code in finishWithResult: true gives RESULT_OK, false gives
     * RESULT_CANCELED.
     */
    public boolean hasChanges = false;
    /**
     * Uploads not yet answered; each task removes itself on success or failure, and submit refuses
     * to send while this list is non-empty.
     */
    public List<UploadImageTask> runningTasks = new ArrayList<>();
    /**
     * Ids of images uploaded so far, sent as the image ids when creating or as ids to add when
     * modifying.
     */
    public List<String> imageIds = new ArrayList<>();

    /**
     * 消息 2：重试提交
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // The handler is bound to the main looper, so submit, which reads the EditTexts, runs on
        // the UI thread even when the message is posted from another thread.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                submit();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_activity_consult_edit);
        setTitle("免费咨询");
        showBackIcon();
        titleEdit = (EditText) findViewById(R.id.question_edit_title);
        situationEdit = (EditText) findViewById(R.id.question_edit_situation);
        doctorId = getIntent().getStringExtra("doctor_id");
        String questionJson = getIntent().getStringExtra("question");
        if (!TextUtils.isEmpty(questionJson)) {
            question = JsonUtils.fromJson(questionJson, Question.class);
        }
        // Fields are prefilled only when the question has content; a question without content
        // stays in edit mode with empty fields.
        if (question != null && question.getContent() != null) {
            titleEdit.setText(question.getContent().getTitle());
            situationEdit.setText(question.getContent().getSituation());
        }
        // The capture screen reports back to onActivityResult under REQUEST_IMAGE.
        findViewById(R.id.question_edit_image).setOnClickListener(v ->
                PhotoCaptureActivity.startCapture(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE, REQUEST_IMAGE));
        findViewById(R.id.question_edit_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying a data URI is handled; its path becomes a one-element
        // list handed to the confirm dialog's upload listener.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ArrayList<String> selectedList = new ArrayList<>();
            selectedList.add(data.getData().getPath());
            new AlertDialog.Builder(this).setMessage("上传选中的图片？")
                    .setPositiveButton("上传", new ConsultEditSubmitClickListener(this, selectedList))
                    .setNegativeButton("取消", null).show();
        }
    }

    /**
     * 提交咨询：新问题或修改
     */
    public void submit() {
        // Both inputs are trimmed first, so text made only of spaces counts as empty and is
        // rejected.
        String title = titleEdit.getText().toString().trim();
        String situation = situationEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入咨询标题");
            return;
        }
        if (TextUtils.isEmpty(situation)) {
            showToast("请描述您的病情");
            return;
        }
        // imageIds only grows when an upload succeeds, so sending now would leave out images still
        // in flight.
        if (!runningTasks.isEmpty()) {
            showToast("图片上传中，请稍候");
            return;
        }
        // Edit mode depends on question alone; doctorId plays no part in the choice.
        if (question == null) {
            CreateQuestionCommand command = new CreateQuestionCommand();
            command.setUserId(getCurrentUser().getId());
            command.setTitle(title);
            command.setSituation(situation);
            command.setTargetDoctorUserId(doctorId);
            command.setImageIds(imageIds);
            PostEngine.requestObject("/question/create", command, new ConsultSubmitResponseListener(this));
        } else {
            ModifyQuestionBySelfCommand command = new ModifyQuestionBySelfCommand();
            command.setQuestionId(question.getId());
            command.setTitle(title);
            command.setSituation(situation);
            // Only the newly uploaded ids are sent, as ids to add to the existing question.
            command.setAddImageIds(imageIds);
            PostEngine.requestObject("/question/modify", command, new ConsultReplyResponseListener(this));
        }
    }

    /**
     * A static entry point, so listener classes holding the activity can show a toast.
     */
    public static void showToastFor(ConsultEditActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * 提交失败：提示并可重试
     */
    public static void showAlert(ConsultEditActivity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton("重试", new ConsultRetryClickListener(activity))
                .setNegativeButton("取消", null).show();
    }

    /**
     * Tells the caller RESULT_OK only when hasChanges is true, then closes;
     * ConsultationGuidanceActivity closes itself too when it gets RESULT_OK.
     */
    public static void finishWithResult(ConsultEditActivity activity) {
        activity.setResult(activity.hasChanges ? RESULT_OK : RESULT_CANCELED);
        activity.finish();
    }

    /**
     * 上传一张图片，成功后记下图片ID
     */
    public class UploadImageTask extends AsyncTask<String, Void, Void> {

        public final String path;

        /**
         * The file to upload is taken from this path, not from the arguments passed to execute.
         */
        public UploadImageTask(String path) {
            this.path = path;
        }

        @Override
        public Void doInBackground(String... paths) {
            // The outcome is reported through the listener rather than through the task's result,
            // which is always null.
            PostEngine.uploadData(new FileUploadRequest(new File(path)), null, new NetResponseListener() {
                @Override
                public void onSuccess(JSONResultO resultO) {
                    // Both branches remove the task first, so submit is unblocked even when the
                    // upload fails or returns no image.
                    runningTasks.remove(UploadImageTask.this);
                    Image image = resultO.getObject(Image.class);
                    if (image != null) {
                        imageIds.add(image.getId());
                    }
                }

                @Override
                public void onFailed(JSONResultO resultO) {
                    runningTasks.remove(UploadImageTask.this);
                    showToast(resultO.getMessage());
                }
            }, null);
            return null;
        }
    }
}
