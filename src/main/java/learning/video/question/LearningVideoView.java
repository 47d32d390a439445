/*
 * Declares what the presenter needs from the video screen: showing title, URL and questions,
 * controlling playback, reading the position and showing messages.
 */
package learning.video.question;

import app.ui.mvp.ViewAction;

import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;

import java.util.List;

public interface LearningVideoView extends ViewAction {

    void setVideoTitle(String title);

    void setVideoUrl(String url);

    void setPlayEnabled(boolean enabled);

    void showQuestions(List<KBQuestionDTO> list);

    void updateQuestions(List<KBQuestionDTO> questionList);

    void showControls();

    void hideControls();

    void notifyQuestionChanged();

    void resetPlayer();

    void pausePlayback();

    void startPlayback();

    /**
     * Receives the saved play position in milliseconds.
     */
    void setSavedPosition(long position);

    /**
     * The presenter divides this by 1000 to compare with question play times in seconds and also
     * stores it as the resume position.
     */
    long getCurrentPosition();

    long getDuration();

    void showToast(String message);

    void hideLoading();

    void showErrorMessage(String message);
}
