/*
 * Shows a diagnose questionnaire inside a reply so that the asker can fill in answers and attach
 * images. onCreate wires the views, then a QuestionnaireRepositoryImpl loads the questionnaire
 * from the template and reply ids in the intent, and the result goes to a load listener. send gets
 * the answers from the ConsultTableUiEx through a response listener, builds the submit command and
 * uploads each picked image. submitWithImageIds then sends the command with the image ids.
 * imagePaths holds local files not yet uploaded, and the static refresh helpers are the entry
 * points the listener classes call back into.
 */
package com.calvera.question.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.base.util.upload.FileUploadRequest;
import app.question.diagnose.QuestionnaireRepositoryImpl;
import app.question.diagnose.context.QuestionnaireContext;
import question.api.QuestionnaireUrls;
import question.consult.listener.ConsultCallListener;
import question.consult.listener.ConsultImageUploadListener;
import question.consult.listener.ConsultQuestionnaireLoadListener;
import question.consult.listener.ConsultTableImageClickListener;
import question.consult.listener.ConsultTableImageListClickListener;
import question.consult.listener.ConsultUploadProgressListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.question.R;
import com.calvera.question.adapter.ConsultTableAdapter;
import com.calvera.question.model.command.user.diagnose.CreateDiagnoseAnswerCommand;
import com.calvera.question.model.command.user.diagnose.SubmitQuestionnaireAnswersCommand;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.view.ConsultTableUiEx;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 回复中的问卷：提问人填写答案与图片，医生查看
 */
public class ConsultTableActivity extends BaseActivity implements QuestionnaireContext {

    public static final int REQUEST_IMAGE = 1;

    /**
     * send returns at once while this is null, so answers cannot be submitted before a
     * questionnaire is present.
     */
    public DiagnoseQuestionnaire questionnaire;
    /**
     * 问题作者的用户ID：与之相同的用户填写问卷
     */
    public String questionId;
    public ConsultTableUiEx consultTableView;
    public View chooseLayout;
    public RadioGroup permissionGroup;
    public View sendButton;
    public View showImageButton;
    public RecyclerView imageList;
    public ConsultTableAdapter tableAdapter;
    /**
     * Local paths of picked images awaiting upload; send starts one upload per entry, and a long
     * press removes the matching entry.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_activity_consult_table);
        setTitleLabel("问卷");
        showBackIcon();
        questionId = getIntent().getStringExtra("DIAGNOSE_QUESTION_KEY");
        consultTableView = (ConsultTableUiEx) findViewById(R.id.question_table);
        chooseLayout = findViewById(R.id.question_table_choose);
        permissionGroup = (RadioGroup) findViewById(R.id.question_table_permission);
        sendButton = findViewById(R.id.question_table_send);
        showImageButton = findViewById(R.id.question_table_add_image);
        imageList = (RecyclerView) findViewById(R.id.question_table_images);
        // The image grid has four columns.
        imageList.setLayoutManager(new GridLayoutManager(this, 4));
        tableAdapter = new ConsultTableAdapter(this);
        tableAdapter.setOnTableItemClickListener(new ConsultTableImageClickListener(this));
        imageList.setAdapter(tableAdapter);
        showImageButton.setOnClickListener(v ->
                PhotoCaptureActivity.startCapture(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE, REQUEST_IMAGE));
        sendButton.setOnClickListener(v -> send());
        // The repository gets the current user through a field, set before the fetch starts.
        QuestionnaireRepositoryImpl repository = new QuestionnaireRepositoryImpl(this);
        repository.currentUser = getCurrentUser();
        // The loading state is cleared by refreshHeader or refreshContent.
        showLoading();
        repository.fetchQuestionnaire(getIntent().getStringExtra("DIAGNOSE_TEMPLATEID_KEY"),
                getIntent().getStringExtra("DIAGNOSE_QUESTIONREPLAYID_KEY"), new ConsultQuestionnaireLoadListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            List<String> paths = new ArrayList<>();
            paths.add(data.getData().getPath());
            imagePaths.addAll(paths);
            // The path goes into imagePaths for upload and into the adapter for display. From the
            // first pick onward, image taps go to the list click listener instead of the one set
            // in onCreate.
            tableAdapter.addFilePaths(paths);
            tableAdapter.setOnTableItemClickListener(new ConsultTableImageListClickListener(this));
        }
    }

    /**
     * 长按删除未提交的图片
     */
    public void bindLongClickListener() {
        tableAdapter.setOnTableLongClickListener((view, pos) -> {
            String url = tableAdapter.getImages().get(pos).getSpecImageMap().get("default");
            imagePaths.remove(url.replace("file://", ""));
            tableAdapter.removeAt(pos);
        });
    }

    /**
     * Adds already uploaded images to the grid; they are not put into imagePaths, so send does not
     * upload them again.
     */
    public void loadImages(List<Image> images) {
        tableAdapter.addImages(images);
    }

    /**
     * 校验答案，上传新图片，再提交
     */
    public void send() {
        if (questionnaire == null) {
            return;
        }
        // onSuccess receives the table's answers as the result data, cast to a list of answer
        // commands; onFailed only shows the message.
        consultTableView.setResponseListener(new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                SubmitQuestionnaireAnswersCommand command = new SubmitQuestionnaireAnswersCommand();
                command.setQuestionnaireId(questionnaire.getId());
                command.setUserId(getCurrentUser().getId());
                command.setCreateDiagnoseAnswerCommands((List<CreateDiagnoseAnswerCommand>) resultO.getData());
                // The rbToCurDoctor button limits visibility to the current doctor; any other
                // choice, including no choice, means all doctors.
                command.setShowPermission(permissionGroup.getCheckedRadioButtonId() == R.id.rbToCurDoctor
                        ? SubmitQuestionnaireAnswersCommand.CURRENT_DOCTOR : SubmitQuestionnaireAnswersCommand.ALL_DOCTOR);
                showProgressDialog("提交中");
                // With no images the command is sent at once with an empty id list and a failure
                // count of 0, skipping the uploads.
                if (imagePaths.isEmpty()) {
                    submitWithImageIds(command, new ArrayList<>(), 0);
                    return;
                }
                // A single listener is shared by all uploads and is given their count and the
                // command.
                ConsultImageUploadListener uploadListener = new ConsultImageUploadListener(ConsultTableActivity.this, imagePaths.size(), command);
                for (String path : imagePaths) {
                    PostEngine.uploadData(new FileUploadRequest(new File(path)), new ConsultUploadProgressListener(ConsultTableActivity.this),
                            uploadListener, new ConsultCallListener(ConsultTableActivity.this));
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * A positive failCount only adds a toast, for example 2张图片上传失败 for 2; the command is still
     * submitted with the ids given.
     */
    public void submitWithImageIds(SubmitQuestionnaireAnswersCommand command, List<String> imageIds, int failCount) {
        if (failCount > 0) {
            showToast(failCount + "张图片上传失败");
        }
        command.setAddImageIds(imageIds);
        PostEngine.requestObject(QuestionnaireUrls.submitAnswersPath, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // The progress dialog opened in send is dismissed on both outcomes, but only
                // success closes the screen.
                dismissProgressDialog();
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * 问卷加载失败
     */
    public static void refreshHeader(ConsultTableActivity activity) {
        activity.hideLoading();
    }

    /**
     * 问卷已加载
     */
    public static void refreshContent(ConsultTableActivity activity) {
        activity.hideLoading();
    }

    /**
     * 图片上传结束（有失败）
     */
    public static void refreshList(ConsultTableActivity activity) {
        activity.tableAdapter.notifyDataSetChanged();
    }

    /**
     * 图片全部上传成功
     */
    public static void refreshView(ConsultTableActivity activity) {
        activity.tableAdapter.notifyDataSetChanged();
    }
}
