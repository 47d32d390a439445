/*
 * Plays one learning resource, given as JSON in the "learning_resource_data" extra, and acts as
 * the LearningVideoView of a LearningVideoPresenter. onCreate parses the resource, hands it to the
 * presenter with bindResource and starts polling. From then on the presenter drives the screen
 * through the view methods here, which set the title and URL, fill the question list, seek, pause,
 * start and show or hide controls. onPause is forwarded to presenter.onPause and onDestroy to
 * presenter.clear, and back always returns RESULT_OK.
 */
package com.calvera.learning.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningResource;

import java.util.List;

import app.core.base.util.json.JsonUtils;
import app.learning.adapter.QuestionAdapter;
import learning.video.question.LearningVideoPresenter;
import learning.video.question.LearningVideoView;

/**
 * 继续教育资源播放：资源（"learning_resource_data"）的视频与它的知识点题目，播到题目处弹出作答，
 * 答完全部题目后更新学习进度
 */
public class LearningPlayActivity extends BaseActivity implements LearningVideoView {

    public LearningVideoPresenter presenter;

    public LearningResource resource;

    public VideoView videoView;

    public TextView titleView;

    public QuestionAdapter questionAdapter;

    public MediaController mediaController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learning_activity_play);
        showBackIcon();
        videoView = findViewById(R.id.video_learning_play);
        titleView = findViewById(R.id.tv_learning_play_title);
        // The adapter is attached before any questions exist; showQuestions and updateQuestions
        // later replace its items.
        questionAdapter = new QuestionAdapter(this);
        ((ListView) findViewById(R.id.list_learning_question)).setAdapter(questionAdapter);
        resource = JsonUtils.fromJson(getIntent().getStringExtra("learning_resource_data"), LearningResource.class);
        presenter = new LearningVideoPresenter(this);
        // The activity field is set before bindResource, so it is already in place for anything
        // bindResource does with it.
        presenter.activity = this;
        presenter.bindResource(resource);
        videoView.start();
        // polling for the questions' play times
        presenter.playVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clear();
    }

    @Override
    public void onBackPressed() {
        // the detail reloads its resources and their states
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setVideoUrl(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    /**
     * A learnt resource may be moved through; a new one plays without seeking past its questions.
     */
    @Override
    public void setPlayEnabled(boolean enabled) {
        // When enabled is false the controller becomes null and VideoView gets no controller, so
        // showControls and hideControls then do nothing.
        mediaController = enabled ? new MediaController(this) : null;
        videoView.setMediaController(mediaController);
    }

    @Override
    public void showQuestions(List<KBQuestionDTO> list) {
        questionAdapter.setItems(list);
    }

    @Override
    public void updateQuestions(List<KBQuestionDTO> questionList) {
        questionAdapter.setItems(questionList);
    }

    @Override
    public void showControls() {
        if (mediaController != null) {
            mediaController.show();
        }
    }

    @Override
    public void hideControls() {
        if (mediaController != null) {
            mediaController.hide();
        }
    }

    @Override
    public void notifyQuestionChanged() {
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetPlayer() {
        videoView.seekTo(0);
    }

    @Override
    public void pausePlayback() {
        videoView.pause();
    }

    @Override
    public void startPlayback() {
        videoView.start();
    }

    @Override
    public void setSavedPosition(long position) {
        // VideoView seeks in int milliseconds, so the long position is narrowed with a cast.
        videoView.seekTo((int) position);
    }

    @Override
    public long getCurrentPosition() {
        // VideoView reports int milliseconds, which are widened here to the interface's long;
        // getDuration works the same way.
        return videoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoView.getDuration();
    }

    @Override
    public void showToast(String message) {
        // Routes the view's toast request to BaseActivity's showToast.
        super.showToast(message);
    }

    /**
     * No message: a request is on its way.
     */
    @Override
    public void showErrorMessage(String message) {
        // A null message shows the loading indicator. Any other message hides it and toasts the
        // text, so one call both ends the wait and reports the error.
        if (message == null) {
            showLoading();
        } else {
            hideLoading();
            showToast(message);
        }
    }
}
