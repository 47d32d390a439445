/*
 * Plays a learning video with quiz questions set at given play seconds. bindResource chooses a
 * complete cached file or the remote URL, restores the saved position for this user and learning,
 * and hands the questions to the view. progressTask checks the play position once a second; when
 * an unanswered question's second is reached, it opens the question popup, sets questionPending
 * and pauses through resumeVideo. An answer goes through submitAnswer, which updates the local
 * question and then either resumes through playVideo or, once every question is answered, calls
 * updateSchedule. The activity field must be set before bindResource runs.
 */
package learning.video.question;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import app.core.base.util.html.HtmlImageGetter;
import app.core.base.util.json.JsonUtils;
import app.user.AppUtils;
import app.user.UserSession;
import app.learning.api.LearningUrls;
import app.learning.popup.LearningResultPopup;
import app.learning.popup.QuestionOptionPopup;
import app.ui.mvp.ActionHolder;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.learning.model.command.CreateLearningResourceAnswerCommand;
import com.calvera.learning.model.command.ModifyLearningScheduleCommand;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.UserLearningSchedule;

import support.ui.window.WindowUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

public class LearningVideoPresenter extends ActionHolder<LearningVideoView> {

    public Activity activity;
    /**
     * Created with the no-argument constructor, so progressTask runs on the looper of the thread
     * that builds the presenter.
     */
    public Handler handler = new Handler();
    /**
     * Built on first need in updateSchedule and reused; DialogContinueCallback dismisses it and
     * resumes playback.
     */
    public LearningResultPopup finishDialog;
    public AlertDialog alertDialog;
    public QuestionOptionPopup questionDialog;
    public LearningResource resource;
    /**
     * The same objects are updated in submitAnswer, so the next poll sees their new answer status.
     */
    public List<KBQuestionDTO> questions;
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long playPosition = viewAction.getCurrentPosition();
            long duration = viewAction.getDuration();
            // Milliseconds are cut to whole seconds for comparison with play times, e.g. 65400 ms
            // gives 65, so a question at 60 is due.
            int time = (int) (playPosition / 1000f);
            String timeLog = "video t==" + time;
            // With a null or empty list the task returns without posting itself again, so polling
            // stops.
            if (questions != null && questions.size() > 0) {
                for (int i = 0; i < questions.size(); i++) {
                    KBQuestionDTO question = questions.get(i);
                    double pT = question.getPlayTime();
                    String playTimeLog = "video pT==" + pT;
                    // previousTime becomes the play time of the question before this reached one;
                    // for the first question it is its own time if answered, else 0.
                    if (!questionPending && pT <= time) {
                        if (i > 0) {
                            KBQuestionDTO nextQuestion = questions.get(i - 1);
                            double preTime = nextQuestion.getPlayTime();
                            previousTime = (int) preTime;
                        } else {
                            if (checkQuestionAnswered(questions.get(i))) {
                                previousTime = (int) pT;
                            } else {
                                previousTime = 0;
                            }
                        }
                    } else {
                        // Skips questions not yet reached, and every later one once a question is
                        // pending in this run.
                        continue;
                    }

                    // Any unanswered question whose second has been reached fires, so a seek or a
                    // poll delay that jumps past that second still shows it.
                    if (pT <= time) {
                        // Only questions still in status "wait" open the popup.
                        if (!checkQuestionAnswered(questions.get(i))) {
                            // Set before the loop goes on, so later reached questions are skipped
                            // and the task stops posting itself below.
                            questionPending = true;
                            questionDialog = new QuestionOptionPopup(activity, new QuestionAnswerCallback(LearningVideoPresenter.this, question));
                            questionDialog.showAtLocation(questionDialog.anchorView, Gravity.CENTER, 0, 0);
                            WindowUtils.setBackgroundAlpha(0.2F, questionDialog.activity);
                            questionDialog.question = question;
                            questionDialog.adapter.clearItems();
                            // The header shows the one-based question number and the title
                            // rendered as HTML with its images.
                            questionDialog.headerView.setText(Html.fromHtml(new StringBuilder().append(i + 1).append("、").append(question.getTitle()).toString(), new HtmlImageGetter(questionDialog.headerView), null));
                            if (TextUtils.equals(question.getAnswerStatus(), "right")) {
                                questionDialog.confirmView.setText("继续播放");
                            } else {
                                questionDialog.confirmView.setText("确定");
                            }
                            // The standard answer is a JSON list whose first entry is the correct
                            // option key; the user's earlier answer is preselected.
                            List<String> standardAnswers = JsonUtils.parseList(question.getStandardAnswer(), String.class);
                            String answerKey = question.getJudgeAnswer();
                            questionDialog.adapter.answerKey = answerKey;
                            questionDialog.adapter.lockedAnswerKey = standardAnswers.get(0);
                            questionDialog.adapter.selectedKey = answerKey;
                            // If no option key matches the earlier answer, selectedOption keeps
                            // its previous value.
                            for (KBOptionDTO option : question.getOptions()) {
                                if (TextUtils.equals(option.getOptionKey(), answerKey)) {
                                    questionDialog.selectedOption = option;
                                }
                            }
                            questionDialog.adapter.setItems(question.getOptions());
                            // Called straight after the popup is shown, so the current position is
                            // saved and playback is paused while the question is open.
                            resumeVideo();
                        }
                    }
                }
                String previousTimeLog = "video previousTime==" + previousTime;
                if (questionPending) {
                    // No repost while a question is open; playVideo posts the task again after an
                    // answer.
                    handler.removeCallbacks(this);
                } else {
                    // Removing first keeps at most one pending run of the task.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Set true when the popup opens; OptionClickListener and QuestionAnswerCallback clear it.
     */
    public boolean questionPending = false;
    /**
     * Derived each poll from question play times in seconds.
     */
    public int previousTime = 0;

    public LearningVideoPresenter(LearningVideoView v) {
        super(v);
    }

    /**
     * Needs activity set, since its preferences are read through it.
     */
    public final void bindResource(LearningResource resource) {
        this.resource = resource;
        viewAction.setVideoTitle(this.resource.getTitle());
        File videoFile = getCacheFile();
        Uri uri;
        int size = -1;
        try {
            // Any failure to read or parse the size leaves -1, which forces the remote URL below.
            size = Integer.parseInt(this.resource.getMedia().getStorageInfoMap().get("size"));
            String sizeLog = "fileSize==" + size + "   videoFile length==" + videoFile.length();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The cache is used only when the file exists and its length equals the positive server
        // size, e.g. 1048576 bytes on both sides.
        if (videoFile.exists() && videoFile.length() == size && size > 0) {
            uri = Uri.fromFile(getCacheFile());
        } else {
            String url = this.resource.getMedia().getUrl();
            String urlLog = "url==" + url;
            StringBuilder stringBuilder = new StringBuilder();
            // Each CJK character is percent-encoded alone through URLEncoder; every other
            // character, including reserved ones, is copied as is.
            for (int i = 0; i < url.length(); i++) {
                char ch = url.charAt(i);
                if (AppUtils.isCjkChar(ch)) {
                    stringBuilder.append(URLEncoder.encode(String.valueOf(ch)));
                } else {
                    stringBuilder.append(ch);
                }
            }
            String builderLog = "stringBuilder==" + stringBuilder;
            uri = Uri.parse(stringBuilder.toString());
        }

        viewAction.setVideoUrl(uri.toString());

        questions = this.resource.getQuestionDto();
        viewAction.showQuestions(questions);
        Context context = activity;
        String learningId = this.resource.getLearning().getId();
        String learningResourceId = this.resource.getId();
        // Preferences file is named userId:learningId with key resource_id: plus the resource id;
        // saveResourceId writes the same entry. Zero means nothing is stored.
        long savedPosition = context.getSharedPreferences(
                String.format("%s:%s", UserSession.getCurrentUser(context).getId(), learningId), Context.MODE_PRIVATE)
                .getLong("resource_id:" + learningResourceId, 0);
        if (savedPosition > 0) {
            viewAction.setSavedPosition(savedPosition);
        }

        // Playback is allowed only when the resource status is "open".
        viewAction.setPlayEnabled(isResourceOpen());
    }

    /**
     * Requires resource to be set. The cache directory is created on demand, and the file name is
     * title, underscore, id and suffix, e.g. Intro_42.mp4.
     */
    public File getCacheFile() throws NullPointerException {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/learningCache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File videoFile = new File(dir, resource.getTitle() + "_" + resource.getId() + "." + resource.getMedia().getStorageInfoMap().get("suffix"));
        return videoFile;
    }

    /**
     * The value kept is the play position passed in by resumeVideo; 0 removes the entry, and
     * nothing is written once saveProgressEnabled is false.
     */
    public final void saveResourceId(long resourceId) {
        if (!saveProgressEnabled) {
            return;
        }
        Context context = activity;
        String learningId = resource.getLearning().getId();
        String learningResourceId = resource.getId();
        SharedPreferences preferences = context.getSharedPreferences(
                String.format("%s:%s", UserSession.getCurrentUser(context).getId(), learningId), Context.MODE_PRIVATE);
        if (resourceId == 0) {
            preferences.edit().remove("resource_id:" + learningResourceId).apply();
        } else {
            preferences.edit().putLong("resource_id:" + learningResourceId, resourceId).apply();
        }
    }

    /**
     * False for a null resource or any status other than "open".
     */
    public boolean isResourceOpen() {
        if (resource != null) {
            if (TextUtils.equals(resource.getResourceStatus(), "open")) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Any status other than "wait", including null, counts as answered; a null question counts as
     * unanswered.
     */
    public final boolean checkQuestionAnswered(KBQuestionDTO question) {
        if (question != null) {
            String answerStatus = question.getAnswerStatus();
            if (!TextUtils.equals(answerStatus, "wait")) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Sends one answer for this resource to the server; the local question list changes only after
     * the server confirms.
     */
    public void submitAnswer(boolean correct, String answer,String questionId) {
        CreateLearningResourceAnswerCommand answerCommand = new CreateLearningResourceAnswerCommand();
        answerCommand.setLearningId(resource.getLearning().getId());
        answerCommand.setLearningResourceId(resource.getId());
        answerCommand.setAnswer(answer);
        answerCommand.setQuestionId(questionId);
        answerCommand.setUserId(UserSession.getCurrentUser(activity).getId());

        viewAction.showErrorMessage(null);
        PostEngine.requestObject(LearningUrls.ANSWER_URL, answerCommand, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // clear sets viewAction to null, so a reply that arrives after it is dropped.
                if (viewAction == null) {
                    return;
                }
                viewAction.hideLoading();
                viewAction.showToast("答案已提交");
                // Finds the question by id; setting i to the list size ends the loop after the
                // first match.
                for (int i = 0; i < questions.size(); i++) {
                    KBQuestionDTO q = questions.get(i);
                    if (TextUtils.equals(q.getQuestionId(), questionId)) {
                        KBQuestionDTO question = questions.get(i);
                        // A correct answer records the first standard answer as the judged answer;
                        // a wrong one records the given key, such as "-1" for a skipped question.
                        if (correct) {
                            List<String> standardAnswers = JsonUtils.parseList(question.getStandardAnswer(), String.class);
                            question.setAnswerStatus("right");
                            question.setJudgeAnswer(standardAnswers.get(0));
                        } else {
                            question.setAnswerStatus("wrong");
                            question.setJudgeAnswer(answer);
                        }
                        viewAction.notifyQuestionChanged();
                        i = questions.size();
                    }
                }

                // With every question answered the schedule is updated, which restarts playback
                // itself in most branches.
                if (allAnswered()) {
                    updateSchedule();
                } else {
                    playVideo();
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                if (viewAction == null) {
                    return;
                }
                viewAction.hideLoading();
                viewAction.showControls();
                viewAction.showToast("提交失败，请稍后再答!");
                // Playback paused for the question goes on, and polling brings the question back.
                playVideo();
            }
        });
    }

    /**
     * True for a null or empty list; a question that throws while being checked counts as
     * unanswered.
     */
    public final boolean allAnswered() {
        boolean answered = true;
        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                try {
                    if (!checkQuestionAnswered(questions.get(i))) {
                        answered = false;
                    }
                } catch (Exception e) {
                    answered = false;
                }
            }
        }

        return answered;
    }

    /**
     * Cleared for good in updateSchedule once the schedule reaches its last sort.
     */
    public boolean saveProgressEnabled = true;

    /**
     * If a question is still unanswered, playback just resumes and no request is sent.
     */
    public void updateSchedule() {
        if (!allAnswered()) {
            playVideo();
            return;
        }

        ModifyLearningScheduleCommand scheduleCommand = new ModifyLearningScheduleCommand();
        scheduleCommand.setLearningId(resource.getLearning().getId());
        scheduleCommand.setLearningResourceId(resource.getId());
        scheduleCommand.setUserId(UserSession.getCurrentUser(activity).getId());
        viewAction.showErrorMessage(null);
        PostEngine.requestObject(LearningUrls.MODIFY_SCHEDULE_URL, scheduleCommand, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                if (viewAction == null) {
                    return;
                }
                viewAction.hideLoading();
                // Marked open locally so isResourceOpen reports true without a reload.
                resource.setResourceStatus("open");
                UserLearningSchedule userLearningSchedule = resultO.getObject(UserLearningSchedule.class);
                final int answerSort = userLearningSchedule.getAnswerSort();
                final int resourceMaxSort = userLearningSchedule.getResourceMaxSort();
                // E.g. answerSort 5 with resourceMaxSort 5 clears the whole preferences file and
                // stops saving; 3 with 5 removes only this resource's position.
                if (answerSort >= resourceMaxSort) {
                    saveProgressEnabled = false;
                    Context context = activity;
                    String learningId = resource.getLearning().getId();
                    SharedPreferences preferences = context.getSharedPreferences(String.format("%s:%s", UserSession.getCurrentUser(context).getId(), learningId), Context.MODE_PRIVATE);
                    preferences.edit().clear().apply();
                } else {
                    saveResourceId(0);
                }
                // The finish popup is shown only for a completed schedule with questions;
                // otherwise playback and polling restart.
                if (userLearningSchedule.getQuestionNum() > 0) {
                    if (answerSort >= resourceMaxSort) {
                        if (finishDialog == null) {
                            finishDialog = new LearningResultPopup(activity, new DialogContinueCallback(LearningVideoPresenter.this));
                        }
                        finishDialog.showResult(userLearningSchedule);
                    } else {
                        playVideo();
                    }

                } else {
                    playVideo();
                }

                // Runs in every success branch, after the popup or playback starts.
                reportSchedule(userLearningSchedule.getId());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                if (viewAction == null) {
                    return;
                }
                viewAction.hideLoading();
                // On failure playback stays paused with controls shown, and progressTask is not
                // posted again here.
                new AlertDialog.Builder(activity).setTitle("对不起！修改课程学习状态失败!请稍后再试!").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (viewAction == null) {
                            return;
                        }
                        viewAction.resetPlayer();
                        viewAction.pausePlayback();
                        viewAction.showControls();
                    }
                }).create().show();
            }
        });
    }

    /**
     * Saves the position, stops polling and pauses playback; polling starts again through
     * playVideo after an answer.
     */
    public void resumeVideo() {
        saveResourceId(viewAction.getCurrentPosition());
        handler.removeCallbacks(progressTask);
        viewAction.pausePlayback();
    }

    /**
     * Starts playback and restarts polling one second later.
     */
    public void playVideo() {
        viewAction.startPlayback();
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 1000);
    }

    public void onPause() {
    }

    /**
     * Posts the schedule id to the reset URL; success is ignored and a failure shows the server
     * message.
     */
    public final void  reportSchedule(String scheduleId) {
        ModifyLearningScheduleCommand command = new ModifyLearningScheduleCommand();
        command.setScheduleId(scheduleId);
        PostEngine.requestObject(LearningUrls.RESET_SCHEDULE_URL, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                if (viewAction == null) {
                    return;
                }
                viewAction.showErrorMessage(resultO.getMessage());
            }
        });
    }

    /**
     * viewAction is set to null before callbacks are removed; network callbacks that arrive later
     * return without touching it.
     */
    @Override
    public void clear() {
        viewAction = null;
        handler.removeCallbacks(progressTask);
    }
}
